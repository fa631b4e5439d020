/*
 * Lists the merchants of one industry in a RecyclerView, with three sort tabs. Every load sends
 * the current sort type, the saved location, the industry id from the arguments and the search
 * text, and the result replaces the list. A ShopListSearch event changes the search text and
 * reloads while keeping the sort. Tapping a merchant opens ShopDetailActivity2 with its business
 * id, for logged-in users only.
 */
package com.dj.yezhu.fragment.shop;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dj.yezhu.R;
import com.dj.yezhu.activity.shop.ShopDetailActivity2;
import com.dj.yezhu.adapter.ShopListAdapter;
import com.dj.yezhu.bean.ShopListBean;
import com.dj.yezhu.event.CommonEvent;
import com.dj.yezhu.fragment.BaseFragment;
import com.dj.yezhu.utils.ListenerUtils;
import com.dj.yezhu.utils.MyUrl;
import com.dj.yezhu.utils.OkHttp;
import com.dj.yezhu.utils.SharedPreferenceUtil;
import com.dj.yezhu.utils.UtilBox;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ShopListFragment1 extends BaseFragment {

    @BindView(R.id.rv_shopList)
    RecyclerView rvShopList;
    @BindView(R.id.tv_shopList_zh)
    TextView tvShopListZh;
    @BindView(R.id.tv_shopList_xl)
    TextView tvShopListXl;
    @BindView(R.id.tv_shopList_jl)
    TextView tvShopListJl;
    @BindView(R.id.iv_include_noData)
    ImageView ivIncludeNoData;

    List<ShopListBean.DataBean> list;
    ShopListAdapter adapter;
    String sortType = "0";//0：综合，1：销量，2：距离
    String searchKey = "";

    @Override
    public int setBaseView() {
        return R.layout.fragment_shop_list1;
    }

    @Override
    public void init(View view) {
        ButterKnife.bind(this, view);
        EventBus.getDefault().register(this);
        initView();
        getMerchantList();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshEventBus(CommonEvent c) {
        // Only the search text changes here. The selected sort tab is kept for the reload.
        if ("ShopListSearch".equals(c.getTag())) {
            searchKey = c.getA();
            getMerchantList();
        }
    }

    @OnClick({R.id.tv_shopList_zh, R.id.tv_shopList_xl, R.id.tv_shopList_jl})
    public void OnClick(View view) {
        // The keyboard is hidden before the fast-click check, so even an ignored tap closes it.
        UtilBox.hintKeyboard(getActivity());
        if (UtilBox.isFastClick()) {
            return;
        }
        // All three tabs are reset to the plain color first, so only the tapped one ends up
        // highlighted.
        initTab();
        switch (view.getId()) {
            case R.id.tv_shopList_zh:
                tvShopListZh.setTextColor(ContextCompat.getColor(mContext, R.color.themeColor_shop));
                sortType = "0";
                break;
            case R.id.tv_shopList_xl:
                tvShopListXl.setTextColor(ContextCompat.getColor(mContext, R.color.themeColor_shop));
                sortType = "1";
                break;
            case R.id.tv_shopList_jl:
                tvShopListJl.setTextColor(ContextCompat.getColor(mContext, R.color.themeColor_shop));
                sortType = "2";
                break;
        }
        // Reloads on every accepted tap, including a tap on the tab that is already selected.
        getMerchantList();
    }

    private void initTab() {
        tvShopListZh.setTextColor(ContextCompat.getColor(mContext, R.color.color9));
        tvShopListXl.setTextColor(ContextCompat.getColor(mContext, R.color.color9));
        tvShopListJl.setTextColor(ContextCompat.getColor(mContext, R.color.color9));
    }

    private void initView() {
        // The first tab is highlighted at start to match the initial sortType "0".
        tvShopListZh.setTextColor(ContextCompat.getColor(mContext, R.color.themeColor_shop));
        list = new ArrayList<>();
        // The adapter gets the same list object that getMerchantList clears and refills before
        // calling notifyDataSetChanged.
        adapter = new ShopListAdapter(mContext, list);
        rvShopList.setLayoutManager(new LinearLayoutManager(mContext));
        rvShopList.setAdapter(adapter);

        adapter.setOnItemClickListener(new ListenerUtils.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // A merchant opens only for logged-in users. Its business id goes to the detail
                // screen as the "id" extra.
                if (UtilBox.isLogin(mContext)) {
                    startActivity(new Intent(mContext, ShopDetailActivity2.class)
                            .putExtra("id", list.get(position).getBusinessId()));
                }
            }
        });
    }


    private void getMerchantList() {
        Map<String, String> map = new HashMap<>();
        map.put("sortType", sortType);
        // The coordinates come from the saved locationLon and locationLat values.
        map.put("longitude", SharedPreferenceUtil.getStringData("locationLon"));
        map.put("latitude", SharedPreferenceUtil.getStringData("locationLat"));
        // getArguments() must be non-null and carry "type", which is sent as industryId.
        map.put("industryId", getArguments().getString("type"));
        map.put("businessName", searchKey);
        OkHttp.post(mContext, "商家列表", MyUrl.getMerchantList, map, null, true, new ListenerUtils.OnOkhttpListener() {
            @Override
            public void onResponse(String data) {
                ShopListBean bean = new Gson().fromJson(data, ShopListBean.class);
                // A response with null data leaves the current list and the no-data image
                // unchanged. An empty list shows the image.
                if (bean.getData() != null) {
                    list.clear();
                    list.addAll(bean.getData());
                    adapter.notifyDataSetChanged();
                    // When the image field is null, the list still updates and only the image
                    // toggle is skipped.
                    if (ivIncludeNoData != null) {
                        if (list.size() == 0) {
                            ivIncludeNoData.setVisibility(View.VISIBLE);
                        } else {
                            ivIncludeNoData.setVisibility(View.GONE);
                        }
                    }
                }
            }

            @Override
            public void onError() {

            }
        });
    }
}
