/*
 * Shows a map centred on a building with a red marker, a collapsible panel with the building's
 * name and region, and five tabbed AroundFragment pages beneath. The map's lifecycle is driven by
 * forwarding each activity callback to the MapView. Location, title and starting tab arrive as
 * intent extras, while the name and region come from the static HouseDetailActivity.fangchan.
 * "POI_search" events from EventBus redraw the map with a second marker for the chosen place, and
 * the navigation button opens an AMap driving route from the stored user location to the building.
 */
package com.dj.yezhu.activity.service;

import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Poi;
import com.amap.api.navi.AmapNaviPage;
import com.amap.api.navi.AmapNaviParams;
import com.amap.api.navi.AmapNaviType;
import com.dj.yezhu.R;
import com.dj.yezhu.activity.BaseActivity;
import com.dj.yezhu.adapter.TabFragmentAdapter;
import com.dj.yezhu.bean.HouseShowDeatailBean;
import com.dj.yezhu.event.CommonEvent;
import com.dj.yezhu.fragment.AroundFragment;
import com.dj.yezhu.utils.SharedPreferenceUtil;
import com.dj.yezhu.utils.UtilBox;
import com.google.android.material.tabs.TabLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 周边资源页面 - 公交，商超等
 */


public class AroundActivity extends BaseActivity {

    @BindView(R.id.mv_arouond)
    MapView mvArouond;
    @BindView(R.id.llayout_around_gone)
    LinearLayout llayoutAroundGone;
    @BindView(R.id.tv_around_title)
    TextView tvAroundTitle;
    @BindView(R.id.tv_around_info)
    TextView tvAroundInfo;
    @BindView(R.id.tlaout_around)
    TabLayout tlaoutAround;
    @BindView(R.id.vp_around)
    ViewPager vpAround;
    @BindView(R.id.llayout_around_dzq)
    LinearLayout llayoutAroundDzq;
    @BindView(R.id.llayout_around_info)
    LinearLayout llayoutAroundInfo;
    @BindView(R.id.iv_around)
    ImageView ivAround;

    TabFragmentAdapter tabFragmentAdapter;
    /**
     * Map controller obtained in initMap; every marker method uses it, so initMap must run first.
     */
    AMap aMap;
    /**
     * Building coordinates from the intent, kept so the home marker can be redrawn after each
     * search.
     */
    double lat;
    double lng;
    /**
     * Building name, used as the route's destination label.
     */
    String title;

    @Override
    public int setBaseView() {
        return R.layout.activity_around;
    }

    @Override
    public String setTitleText() {
        return "周边资源";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered before anything else and unregistered in onDestroy.
        EventBus.getDefault().register(this);
        ButterKnife.bind(this);
        //初始化地图
        initMap(savedInstanceState);
        initView();

        // Missing extras default to 0, which places the marker at latitude 0, longitude 0.
        lat = getIntent().getDoubleExtra("lat", 0);
        lng = getIntent().getDoubleExtra("lng", 0);
        title = getIntent().getStringExtra("title");
        //添加Marker
        addMarker(lat, lng);

        // Requires HouseDetailActivity.fangchan to be set beforehand; its name and region fill the
        // info panel.
        HouseShowDeatailBean.DataBean.FangchanBean bean = HouseDetailActivity.fangchan;
        UtilBox.setText(tvAroundTitle, bean.getBuildingName());
        UtilBox.setText(tvAroundInfo, bean.getBuildingRegion());

    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshEventBus(CommonEvent event) {
        // Clearing removes the previous tip marker, so the home marker is added back first; the
        // tip marker's zoom-12 camera move runs last, so the view ends on the chosen place.
        if ("POI_search".equals(event.getTag())) {
            aMap.clear(true);

            addMarker(lat, lng);
            addTipMarker(event.getXx(), event.getYy(), event.getA());
        }
    }

    @OnClick({R.id.llayout_around_gone, R.id.llayout_around_dzq,})
    public void OnClick(View view) {
        if (UtilBox.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.llayout_around_gone:
                // Toggles the info panel and swaps the arrow icon to match its new state.
                if (llayoutAroundInfo.getVisibility() == View.GONE) {
                    llayoutAroundInfo.setVisibility(View.VISIBLE);
                    ivAround.setImageResource(R.mipmap.zhedie);
                } else {
                    llayoutAroundInfo.setVisibility(View.GONE);
                    ivAround.setImageResource(R.mipmap.zhedie1);
                }
                break;
            case R.id.llayout_around_dzq:
                // The start point comes from coordinates stored under "locationLat" and
                // "locationLon" in shared preferences; the end point is the building.
                Poi start = new Poi("我的位置", new LatLng(SharedPreferenceUtil.getDoubleData("locationLat"), SharedPreferenceUtil.getDoubleData("locationLon")), "");
                Poi end = new Poi(title, new LatLng(lat, lng), "");

                // No waypoint is passed, and the route type is driving.
                AmapNaviParams params = new AmapNaviParams(start, null, end, AmapNaviType.DRIVER);
                AmapNaviPage.getInstance().showRouteActivity(mContext,
                        params, null);
                break;
        }
    }

    private void initView() {
        tabFragmentAdapter = new TabFragmentAdapter(getSupportFragmentManager());
        tabFragmentAdapter.addTab(new AroundFragment(), "交通", "公交");
        tabFragmentAdapter.addTab(new AroundFragment(), "学校", "学校");
        tabFragmentAdapter.addTab(new AroundFragment(), "医疗", "医院");
        tabFragmentAdapter.addTab(new AroundFragment(), "餐饮", "餐饮");
        tabFragmentAdapter.addTab(new AroundFragment(), "购物", "购物");
        vpAround.setAdapter(tabFragmentAdapter);


        // Starting tab comes from the "index" extra, defaulting to 0 for the first tab.
        vpAround.setCurrentItem(getIntent().getIntExtra("index", 0));

        // A limit of 5 exceeds the 4 neighbours any of the five pages can have, so all tab
        // fragments stay alive while switching.
        vpAround.setOffscreenPageLimit(5);
        tlaoutAround.setupWithViewPager(vpAround);
        UtilBox.setTabLayoutStyle(mContext, tlaoutAround, tabFragmentAdapter, R.color.white, R.color.white, 30, 28);

    }

    /**
     * Must run after binding, since it uses mvArouond, and before any marker is added.
     */
    private void initMap(Bundle savedInstanceState) {
        //在activity执行onCreate时执行mMapView.onCreate(savedInstanceState)，实现地图生命周期管理
        mvArouond.onCreate(savedInstanceState);
        //初始化地图控制器对象
        if (aMap == null) {
            aMap = mvArouond.getMap();
        }
        //设置缩放按钮是否显示
        aMap.getUiSettings().setZoomControlsEnabled(false);
        aMap.getUiSettings().setTiltGesturesEnabled(false); // 禁用倾斜
        aMap.getUiSettings().setRotateGesturesEnabled(false); // 禁用旋转手势
    }

    /*
     *
     * 添加水滴Marker
     * */
    private void addMarker(double lat, double lng) {
        MarkerOptions options = new MarkerOptions();
        options.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.dingwei_red)));
        LatLng latLng = new LatLng(lat, lng);
        options.position(latLng);
        aMap.addMarker(options);
        // Each home marker moves the camera onto it at zoom 15.
        aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15));
    }

    /*
     *
     * 添加tip的水滴Marker
     * */
    private void addTipMarker(double lat, double lng, String title) {
        // Uses a different icon and carries the place name as its title; the camera moves to it at
        // zoom 12, wider than the home marker's 15.
        MarkerOptions options = new MarkerOptions();
        options.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.hwz)));
        LatLng latLng = new LatLng(lat, lng);
        options.position(latLng);
        options.title(title);
        aMap.addMarker(options);
        aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 12));
    }

    /**
     * 方法必须重写
     */
    @Override
    protected void onResume() {
        super.onResume();
        // Each lifecycle forward keeps the MapView in step with the activity.
        mvArouond.onResume();
    }

    /**
     * 方法必须重写
     */
    @Override
    protected void onPause() {
        super.onPause();
        mvArouond.onPause();
    }

    /**
     * 方法必须重写
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        mvArouond.onDestroy();
        // Pairs with the register in onCreate, so the destroyed activity receives no further
        // events.
        EventBus.getDefault().unregister(this);
    }

    /**
     * 方法必须重写
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mvArouond.onSaveInstanceState(outState);
    }
}
