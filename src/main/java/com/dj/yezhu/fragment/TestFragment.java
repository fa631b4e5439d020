/*
 * Lists one merchant's goods in one category, filtered by a name search key, and replaces the
 * whole list on each response without paging. The category id and first search key come from the
 * fragment arguments, and the merchant id comes from the host activity's intent. init reads them
 * and builds the adapter before the first request. A SearchShopDetail event swaps in a new key and
 * reloads, and the subscription lasts from init until onDestroy.
 */
package com.dj.yezhu.fragment;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dj.yezhu.R;
import com.dj.yezhu.adapter.ShopGoodsAdapter;
import com.dj.yezhu.bean.ShopGoodsBean;
import com.dj.yezhu.event.CommonEvent;
import com.dj.yezhu.utils.ListenerUtils;
import com.dj.yezhu.utils.MyUrl;
import com.dj.yezhu.utils.OkHttp;
import com.dj.yezhu.utils.UtilBox;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TestFragment extends BaseFragment {

    @BindView(R.id.rv_shopClassGoods)
    RecyclerView rvShopClassGoods;


    ShopGoodsAdapter adapterGoods;
    List<ShopGoodsBean.DataBean> listGoods;

    /**
     * Category id, overwritten from the "id" argument in initView and sent as fenleiid.
     */
    String classId = "";

    String searchKey = "";

    @Override
    public int setBaseView() {
        return R.layout.fragment_test;
    }

    @Override
    public void init(View mBaseView) {
        ButterKnife.bind(this, mBaseView);
        ButterKnife.bind(this, mBaseView);
        EventBus.getDefault().register(this);
        // Must be read before getMerchantGood, which sends it as goodName.
        searchKey = getArguments().getString("searchKey");
        initView();
        getMerchantGood();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshEventBus(CommonEvent event) {
        // Every registered instance reacts to this tag, so each reloads its own category with the
        // same new key.
        if ("SearchShopDetail".equals(event.getTag())) {
            searchKey = event.getA();
            getMerchantGood();
        }
    }

    private void initView() {
        classId = getArguments().getString("id");
        listGoods = new ArrayList<>();
        adapterGoods = new ShopGoodsAdapter(mContext, listGoods);
        rvShopClassGoods.setLayoutManager(new LinearLayoutManager(mContext));
        rvShopClassGoods.setAdapter(adapterGoods);
    }


    private void getMerchantGood() {
        Map<String, String> map = new HashMap<>();
        map.put("fenleiid", classId);
        // The merchant id comes from the host activity's intent, not from this fragment's
        // arguments.
        map.put("businessId", getActivity().getIntent().getStringExtra("id"));
        map.put("goodName", searchKey);
        OkHttp.post(mContext, "商家商品", MyUrl.getMerchantGood, map, null, true, new ListenerUtils.OnOkhttpListener() {
            @Override
            public void onResponse(String response) {
                ShopGoodsBean bean = new Gson().fromJson(response, ShopGoodsBean.class);
                // Each response replaces the list, since there is no paging.
                listGoods.clear();
                listGoods.addAll(bean.getData());
                adapterGoods.notifyDataSetChanged();
                UtilBox.Log("商品数量:" + listGoods.size());
            }

            // On failure the goods already shown stay as they are.
            @Override
            public void onError() {

            }
        });
    }
}
