/*
 * Lists the shops of one category, each with its goods, and reloads that list when a search
 * keyword arrives. init registers the fragment on EventBus and onDestroy unregisters it, so
 * refreshEventBus can receive SearchClass events while the fragment lives. getClassShopGoods
 * requests page 1 with the current classId and searchKey and replaces the list wholesale. Taps on
 * a shop or on one of its goods open a detail screen only when UtilBox.isLogin returns true.
 */
package com.dj.yezhu.fragment.shop;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dj.yezhu.R;
import com.dj.yezhu.activity.shop.GoodsActivity;
import com.dj.yezhu.activity.shop.ShopDetailActivity2;
import com.dj.yezhu.adapter.ShopClassGoodsAdapter;
import com.dj.yezhu.bean.ClassShopGoodsBean;
import com.dj.yezhu.event.CommonEvent;
import com.dj.yezhu.fragment.BaseFragment;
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

/**
 * 商家分类的商品
 */
public class ClassGoodsFragment extends BaseFragment {
    @BindView(R.id.rv_shopClassGoods)
    RecyclerView rvShopClassGoods;
    @BindView(R.id.iv_include_noData)
    ImageView ivIncludeNoData;

    ShopClassGoodsAdapter adapterGoods;

    List<ClassShopGoodsBean.DataBean.DatasBean> listGoods;//商品列表
    String classId = "";//选中分类的id
    String searchKey = "";//搜索关键词

    @Override
    public void init(View view) {
        ButterKnife.bind(this, view);
        // Pairs with unregister in onDestroy; the subscriber method below receives nothing without
        // it.
        EventBus.getDefault().register(this);

        searchKey = getArguments().getString("searchKey");

        initView();
        // initView must come first because it sets classId and creates listGoods, both used by the
        // request and its callback.
        getClassShopGoods();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshEventBus(CommonEvent commonEvent) {
        // Only the SearchClass tag is handled; the event's second value, the typed keyword,
        // replaces searchKey before the reload.
        if ("SearchClass".equals(commonEvent.getTag())) {
            searchKey = commonEvent.getA();
            getClassShopGoods();
        }
    }

    private void initView() {
        classId = getArguments().getString("id");

        listGoods = new ArrayList<>();
        adapterGoods = new ShopClassGoodsAdapter(mContext, listGoods);
        rvShopClassGoods.setLayoutManager(new LinearLayoutManager(mContext));
        rvShopClassGoods.setAdapter(adapterGoods);

        adapterGoods.setOnItemClickListener(new ListenerUtils.OnItemClickListener() {//店铺
            @Override
            public void onItemClick(View view, int position) {
                if (UtilBox.isLogin(mContext)) {
                    startActivity(new Intent(mContext, ShopDetailActivity2.class)
                            .putExtra("id", listGoods.get(position).getUserId()));
                }
            }
        });
        // The two indices address a nested list: position picks the shop in listGoods and
        // position2 the good in that shop's goodList; e.g. (1, 0) opens the first good of the
        // second shop.
        adapterGoods.setOnItemClickListener2(new ListenerUtils.OnItemClickListener2() {//商品
            @Override
            public void onItemClick(View view, int position, int position2) {
                if (UtilBox.isLogin(mContext)) {
                    ClassShopGoodsBean.DataBean.DatasBean.GoodListBean goodBean =
                            listGoods.get(position).getGoodList().get(position2);
                    startActivity(new Intent(mContext, GoodsActivity.class)
                            .putExtra("id", goodBean.getGoodId()));
                }
            }
        });
    }

    //分类下商家列表
    private void getClassShopGoods() {
        Map<String, String> map = new HashMap<>();
        map.put("industryId", classId);
        // Page number is fixed at 1, so each load shows only the first page of results.
        map.put("pageNum", "1");
        map.put("businessName", searchKey);
        OkHttp.post(mContext, "分类下商家列表", MyUrl.getIndustryData, map, null, true, new ListenerUtils.OnOkhttpListener() {
            @Override
            public void onResponse(String json) {
                ClassShopGoodsBean bean = new Gson().fromJson(json, ClassShopGoodsBean.class);
                // Clearing before adding makes a new search replace the list rather than append; a
                // null data or datas leaves it empty, which shows the no-data image.
                listGoods.clear();
                if (bean.getData() != null && bean.getData().getDatas() != null)
                    listGoods.addAll(bean.getData().getDatas());
                adapterGoods.notifyDataSetChanged();

                // When the view field is null the no-data image toggle is skipped, while the list
                // update above still happens.
                if (ivIncludeNoData != null) {
                    if (listGoods.size() == 0) ivIncludeNoData.setVisibility(View.VISIBLE);
                    else ivIncludeNoData.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError() {
            }
        });
    }

    @Override
    public int setBaseView() {
        return R.layout.fragment_class_goods;
    }
}
