/*
 * Builds the shop home screen: an auto-turning banner, a four-column category grid, a list of
 * recommended shops and a two-column grid of recommended goods. init binds views, initView creates
 * each adapter over an empty list, and then getshouye posts the stored location and fills all four
 * sections from one response. Each list is cleared and refilled in place because the adapters hold
 * those same list objects. Opening a shop, a good or a goods banner needs UtilBox.isLogin to
 * return true; category taps and web banners do not.
 */
package com.dj.yezhu.fragment.shop;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.dj.yezhu.R;
import com.dj.yezhu.activity.WebActivity;
import com.dj.yezhu.activity.shop.GoodsActivity;
import com.dj.yezhu.activity.shop.ShopDetailActivity2;
import com.dj.yezhu.activity.shop.ShopListActivity;
import com.dj.yezhu.adapter.ShopHomeClassAdapter;
import com.dj.yezhu.adapter.ShopHomeGoodsAdapter;
import com.dj.yezhu.adapter.ShopHomeShopAdapter;
import com.dj.yezhu.bean.BannerBean;
import com.dj.yezhu.bean.ShopHomeBean;
import com.dj.yezhu.event.CommonEvent;
import com.dj.yezhu.fragment.BaseFragment;
import com.dj.yezhu.utils.BannerHolder;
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

/**
 * 首页
 */
public class HomeFragment extends BaseFragment {
    @BindView(R.id.banner)
    ConvenientBanner banner;
    @BindView(R.id.rv_shopHome_class)
    RecyclerView rvShopHomeClass;
    @BindView(R.id.tv_shopHome_shop)
    TextView tvShopHomeShop;
    @BindView(R.id.rv_shopHome_shop)
    RecyclerView rvShopHomeShop;
    @BindView(R.id.tv_shopHome_goods)
    TextView tvShopHomeGoods;
    @BindView(R.id.rv_shopHome_goods)
    RecyclerView rvShopHomeGoods;

    ShopHomeClassAdapter adapterClass;
    ShopHomeShopAdapter adapterShop;
    ShopHomeGoodsAdapter adapterGoods;

    List<ShopHomeBean.DataBean.IndustryBean> listClass;//分类列表
    List<ShopHomeBean.DataBean.RecommendedBusinessBean> listShop;//商家列表
    List<ShopHomeBean.DataBean.RecommendedShopBean> listGoods;//商品列表
    /**
     * Rebuilt on each home response and read by the banner click listener by position, so its
     * order must match the pages shown.
     */
    private List<BannerBean> banners = new ArrayList<>();

    @Override
    public void init(View view) {
        ButterKnife.bind(this, view);

        initView();

        getshouye();
    }

    @OnClick({R.id.iv_shopHome, R.id.tv_shopHome_shop, R.id.tv_shopHome_goods})
    public void OnClick(View view) {
        // The keyboard is hidden before the fast-click check, so even a rejected rapid tap still
        // dismisses it.
        UtilBox.hintKeyboard(getActivity());
        if (UtilBox.isFastClick()) return;

        switch (view.getId()) {
            case R.id.iv_shopHome://返回
                getActivity().finish();
                break;
            case R.id.tv_shopHome_goods:
                //更多商品 -》切换到分类
                EventBus.getDefault().post(new CommonEvent("goToClass"));
                break;
            case R.id.tv_shopHome_shop:
                //更多商家
                startActivity(new Intent(mContext, ShopListActivity.class));
                break;
        }
    }

    private void initView() {
        //分类
        listClass = new ArrayList<>();
        adapterClass = new ShopHomeClassAdapter(mContext, listClass);
        rvShopHomeClass.setLayoutManager(new GridLayoutManager(mContext, 4));
        rvShopHomeClass.setAdapter(adapterClass);
        // Category taps open ShopListActivity with the category id and, unlike the shop and goods
        // taps below, skip the login check.
        adapterClass.setOnItemClickListener(new ListenerUtils.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                //分类商家
                startActivity(new Intent(mContext, ShopListActivity.class)
                        .putExtra("id", listClass.get(position).getId()));
            }
        });

        //商家
        listShop = new ArrayList<>();
        adapterShop = new ShopHomeShopAdapter(mContext, listShop);
        rvShopHomeShop.setLayoutManager(new LinearLayoutManager(mContext));
        rvShopHomeShop.setAdapter(adapterShop);
        adapterShop.setOnItemClickListener(new ListenerUtils.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                //商家详情
                if (UtilBox.isLogin(mContext)) {
                    startActivity(new Intent(mContext, ShopDetailActivity2.class)
                            .putExtra("id", listShop.get(position).getBusinessId()));
                }
            }
        });

        //商品
        listGoods = new ArrayList<>();
        adapterGoods = new ShopHomeGoodsAdapter(mContext, listGoods);
        rvShopHomeGoods.setLayoutManager(new GridLayoutManager(mContext, 2));
        rvShopHomeGoods.setAdapter(adapterGoods);
        adapterGoods.setOnItemClickListener(new ListenerUtils.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                //商品详情
                if (UtilBox.isLogin(mContext)) {
                    startActivity(new Intent(mContext, GoodsActivity.class)
                            .putExtra("id", listGoods.get(position).getGoodId()));
                }
            }
        });
    }

    //商城首页
    private void getshouye() {
        Map<String, String> map = new HashMap<>();
        // Longitude and latitude are sent as whatever strings are stored in shared preferences
        // under these keys.
        map.put("longitude", SharedPreferenceUtil.getStringData("locationLon"));
        map.put("latitude", SharedPreferenceUtil.getStringData("locationLat"));
        OkHttp.post(mContext, "商城首页", MyUrl.getshouye, map, "", true, new ListenerUtils.OnOkhttpListener() {
            @Override
            public void onResponse(String json) {
                ShopHomeBean bean = new Gson().fromJson(json, ShopHomeBean.class);
                // A null data returns before any section is touched, so the screen keeps its
                // previous content.
                if (bean.getData() == null) return;

                //轮播图
                List<ShopHomeBean.DataBean.RotationChartBean> rotation = bean.getData().getRotationChart();
                banners.clear();
                // Each rotation chart entry becomes one BannerBean built from 0, its link type,
                // its image address and its jump URL, in the same order as received.
                for (int i = 0; i < rotation.size(); i++) {
                    BannerBean b1 = new BannerBean(0,
                            rotation.get(i).getLinkType(),
                            rotation.get(i).getImgAddr(),
                            rotation.get(i).getJumpUrl());
                    banners.add(b1);
                }
                // Called after banners is refilled, because it hands that list to the banner and
                // decides looping from its size.
                initBanner();

                //分类
                listClass.clear();
                listClass.addAll(bean.getData().getIndustry());
                adapterClass.notifyDataSetChanged();

                //商家
                listShop.clear();
                listShop.addAll(bean.getData().getRecommendedBusiness());
                adapterShop.notifyDataSetChanged();

                //商品
                listGoods.clear();
                listGoods.addAll(bean.getData().getRecommendedShop());
                adapterGoods.notifyDataSetChanged();
            }

            @Override
            public void onError() {

            }
        });
    }

    // 轮播图
    private void initBanner() {
        // Pages come from BannerHolder over banner_house_detail; gray and white indicator dots are
        // centred and pages turn every 3000 ms.
        banner.setPages(new CBViewHolderCreator() {
            @Override
            public Holder createHolder(View itemView) {
                return new BannerHolder(itemView);
            }

            @Override
            public int getLayoutId() {
                return R.layout.banner_house_detail;
            }
        }, banners).setPointViewVisible(true)
                .setPageIndicator(new int[]{R.drawable.banner_gray, R.drawable.banner_white})
                .startTurning(3000)
                .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL)
                .setOnItemClickListener(new OnItemClickListener() {//点击事件
                    @Override
                    public void onItemClick(int position) {
                        UtilBox.Log("点击轮播图");

                        String name = banners.get(position).getName();
                        // The value from getName() picks the target: 0 opens WebActivity with
                        // jumpUrl as url, 1 opens GoodsActivity with jumpUrl as the good id after
                        // a login check, and any other value does nothing.
                        if ("0".equals(name)) {
                            Bundle bundle = new Bundle();
                            bundle.putString("url", banners.get(position).getJumpUrl());
                            UtilBox.intent(mContext, WebActivity.class, bundle);
                        } else if ("1".equals(name)) {
                            if (UtilBox.isLogin(mContext)) {
                                startActivity(new Intent(mContext, GoodsActivity.class)
                                        .putExtra("id", banners.get(position).getJumpUrl()));
                            }
                        }
                    }
                });
        // 只有一张图时不循环
        banner.setCanLoop(banners.size() != 1);
    }

    @Override
    public int setBaseView() {
        return R.layout.fragment_shop_home;
    }
}
