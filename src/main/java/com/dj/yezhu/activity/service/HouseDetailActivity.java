/*
 * Shows one property listing: its media, sales details, location map, floor plans, advisers and
 * nearby places. onCreate sets up the map and the three lists, then posts the listing id from the
 * launching Intent to the detail endpoint. The response fills the listing fields, lat, lng and
 * title, which the navigation, "see more" and nearby-search clicks then read. Nearby places come
 * from an AMap POI search within 1000 m of the listing, starting with the bus keyword and rerun
 * per category tab. The map and the video player are driven from the activity's lifecycle methods,
 * and the parsed listing is kept in a static field until onDestroy clears it.
 */
package com.dj.yezhu.activity.service;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.dj.yezhu.R;
import com.dj.yezhu.activity.BaseActivity;
import com.dj.yezhu.adapter.AdapterLphx;
import com.dj.yezhu.adapter.AdapterZbzy;
import com.dj.yezhu.adapter.AdapterZygw;
import com.dj.yezhu.bean.BannerBean;
import com.dj.yezhu.bean.CommonBean;
import com.dj.yezhu.bean.HouseShowDeatailBean;
import com.dj.yezhu.utils.BannerHolder;
import com.dj.yezhu.utils.ListenerUtils;
import com.dj.yezhu.utils.MyUrl;
import com.dj.yezhu.utils.OkHttp;
import com.dj.yezhu.utils.SharedPreferenceUtil;
import com.dj.yezhu.utils.ToastUtils;
import com.dj.yezhu.utils.UtilBox;
import com.dj.yezhu.view.imagezoom.ImageZoom;
import com.google.gson.Gson;
import com.tencent.liteav.demo.superplayer.SuperPlayerDef;
import com.tencent.liteav.demo.superplayer.SuperPlayerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 楼盘房产详情
 */
public class HouseDetailActivity extends BaseActivity {

    /**
     * Bound by ButterKnife.bind in onCreate, so none of these views may be touched before that
     * call; this one wraps both the image banner and the video player and is hidden when the
     * listing has neither.
     */
    @BindView(R.id.rlayout_houseDetail)
    RelativeLayout rlayoutHouseDetail;
    @BindView(R.id.banner_houseDetail)
    ConvenientBanner bannerHouseDetail;
    @BindView(R.id.videoPlayer)
    SuperPlayerView videoPlayer;
    /**
     * Despite the rv prefix these are LinearLayouts: the two media tab rows, each holding a pair
     * of tab labels; the click handler shows exactly one row at a time.
     */
    @BindView(R.id.rv_houseDetail_tp)
    LinearLayout rvHouseDetailTp;
    @BindView(R.id.rv_houseDetail_sp)
    LinearLayout rvHouseDetailSp;
    @BindView(R.id.tv_houseDetail_tp1)
    TextView tvHouseDetailTp1;
    @BindView(R.id.tv_houseDetail_tp2)
    TextView tvHouseDetailTp2;
    @BindView(R.id.tv_houseDetail_sp1)
    TextView tvHouseDetailSp1;
    @BindView(R.id.tv_houseDetail_sp2)
    TextView tvHouseDetailSp2;
    @BindView(R.id.tv_houseDetail_title)
    TextView tvHouseDetailTitle;
    @BindView(R.id.tv_houseDetail_info)
    TextView tvHouseDetailInfo;
    @BindView(R.id.item_tv_houseDetail_money)
    TextView itemTvHouseDetailMoney;
    @BindView(R.id.tv_houseDetail_lpjj)
    TextView tvHouseDetailLpjj;
    @BindView(R.id.tv_houseDetail_kpsj)
    TextView tvHouseDetailKpsj;
    @BindView(R.id.tv_houseDetail_lpdz)
    TextView tvHouseDetailLpdz;
    /**
     * Needs its onCreate, onResume, onPause, onSaveInstanceState and onDestroy forwarded from the
     * activity, which the overrides below do.
     */
    @BindView(R.id.mv_houseDetail)
    MapView mvHouseDetail;
    @BindView(R.id.llayout_houseDetail_lphx)
    LinearLayout llayoutHouseDetailLphx;
    @BindView(R.id.rv_houseDetail_lphx)
    RecyclerView rvHouseDetailLphx;
    @BindView(R.id.llayout_houseDetail_zygw_more)
    LinearLayout llayoutHouseDetailZygwMore;
    @BindView(R.id.rv_houseDetail_zygw)
    RecyclerView rvHouseDetailZygw;
    @BindView(R.id.tv_houseDetail_confirm)
    TextView tvHouseDetailConfirm;
    @BindView(R.id.tv_houseDetail_lpjj_title)
    TextView tvHouseDetailLpjjTitle;
    @BindView(R.id.tv_houseDetail_kpsj_title)
    TextView tvHouseDetailKpsjTitle;
    @BindView(R.id.tv_houseDetail_lpdz_title)
    TextView tvHouseDetailLpdzTitle;
    @BindView(R.id.llayout_houseDetail_dh)
    LinearLayout llayoutHouseDetailDh;
    @BindView(R.id.llayout_houseDetail_zbzy_more)
    LinearLayout llayoutHouseDetailZbzyMore;
    @BindView(R.id.tv_houseDetail_gj)
    TextView tvHouseDetailGj;
    @BindView(R.id.tv_houseDetail_xx)
    TextView tvHouseDetailXx;
    @BindView(R.id.tv_houseDetail_yy)
    TextView tvHouseDetailYy;
    @BindView(R.id.tv_houseDetail_gw)
    TextView tvHouseDetailGw;
    @BindView(R.id.tv_houseDetail_cy)
    TextView tvHouseDetailCy;
    @BindView(R.id.rv_houseDetail_zbzy)
    RecyclerView rvHouseDetailZbzy;
    /**
     * Receives requestDisallowInterceptTouchEvent from the map's touch listener so a drag on the
     * map pans the map instead of scrolling the page.
     */
    @BindView(R.id.sv_houseDetail)
    NestedScrollView svHouseDetail;
    @BindView(R.id.llayout_houseDetail_zygw)
    LinearLayout llayoutHouseDetailZygw;
    @BindView(R.id.llayout_houseDetail_zbzy)
    LinearLayout llayoutHouseDetailZbzy;
    @BindView(R.id.llayout_houseDetail_gdlpxx)
    LinearLayout llayoutHouseDetailGdlpxx;


    /**
     * Both stay 0 until the detail response sets them, so navigation, "see more" and POI searches
     * fired before the response use the point (0, 0).
     */
    double lng, lat; //经纬度
    /**
     * Set from the building name in the response; passed to the marker, the navigation end point
     * and AroundActivity.
     */
    String title = "";
    AMap aMap;
    /**
     * Rebuilt from the comma-separated image string before each initBanner call; the banner click
     * listener indexes into this same list.
     */
    private List<BannerBean> banners = new ArrayList<>();
    /**
     * Public and static so it can be read without an instance of this activity; it holds the last
     * parsed listing and is set to null in onDestroy.
     */
    public static HouseShowDeatailBean.DataBean.FangchanBean fangchan;

    AdapterLphx adapterLphx;
    List<HouseShowDeatailBean.DataBean.HuxingBean> listLphx;
    /**
     * Public and static like fangchan; it is created empty in initView and filled by the detail
     * response, and the adviser click handler reads phone numbers from it by position.
     */
    public static List<HouseShowDeatailBean.DataBean.GuwenBean> listZygw;
    AdapterZygw adapterZygw;
    AdapterZbzy adapterZbzy;
    /**
     * Backing list for the nearby-places adapter; it is replaced by each successful POI search
     * result.
     */
    List<CommonBean> listZbzy;


    /**
     * Handles the media tabs, navigation, the "more" links and the five nearby-category tabs
     * through one switch on the view id.
     */
    @OnClick({R.id.tv_houseDetail_tp1, R.id.tv_houseDetail_tp2, R.id.tv_houseDetail_sp1, R.id.tv_houseDetail_sp2,
            R.id.llayout_houseDetail_gdlpxx, R.id.tv_houseDetail_confirm, R.id.llayout_houseDetail_zygw_more,
            R.id.llayout_houseDetail_zbzy_more, R.id.llayout_houseDetail_dh, R.id.tv_houseDetail_cy, R.id.tv_houseDetail_gw,
            R.id.tv_houseDetail_yy, R.id.tv_houseDetail_xx, R.id.tv_houseDetail_gj})
    public void OnClick(View view) {
        // A click is dropped when UtilBox.isFastClick() returns true, which keeps a quick double
        // tap from starting an activity twice.
        if (UtilBox.isFastClick()) {
            return;
        }

        switch (view.getId()) {
            // The first label in either tab row selects video: the player and the video tab row
            // become visible and the banner and image tab row are hidden.
            case R.id.tv_houseDetail_tp1:
            case R.id.tv_houseDetail_sp1:  //视频事件
                videoPlayer.setVisibility(View.VISIBLE);
                bannerHouseDetail.setVisibility(View.GONE);
                rvHouseDetailSp.setVisibility(View.VISIBLE);
                rvHouseDetailTp.setVisibility(View.GONE);
                break;
            // The second label in either row selects images, reversing the visibility set by the
            // video case.
            case R.id.tv_houseDetail_tp2:
            case R.id.tv_houseDetail_sp2:  //图片事件
                videoPlayer.setVisibility(View.GONE);
                bannerHouseDetail.setVisibility(View.VISIBLE);
                rvHouseDetailSp.setVisibility(View.GONE);
                rvHouseDetailTp.setVisibility(View.VISIBLE);
                break;
            case R.id.llayout_houseDetail_gdlpxx:
                startActivity(new Intent(mContext, HouseInfoActivity.class));
                break;
            case R.id.tv_houseDetail_confirm: //联系顾问
                // listZygw is empty until the detail response arrives, and also when the listing
                // has no advisers, so in both cases this shows a toast instead of opening
                // AdviserActivity.
                if (listZygw.size() == 0) {
                    ToastUtils.showToast(mContext, "暂无置业顾问");
                    return;
                }
                startActivity(new Intent(mContext, AdviserActivity.class));
                break;
            // Unlike the confirm button this opens AdviserActivity without checking the list; the
            // row holding it is hidden when the response has no advisers.
            case R.id.llayout_houseDetail_zygw_more:
                startActivity(new Intent(mContext, AdviserActivity.class));
                break;
            // Passes the building name and coordinates so the next screen can search around the
            // same point.
            case R.id.llayout_houseDetail_zbzy_more:  //查看更多
                startActivity(new Intent(mContext, AroundActivity.class)
                        .putExtra("title", title)
                        .putExtra("lng", lng)
                        .putExtra("lat", lat)
                );
                break;
            case R.id.llayout_houseDetail_dh: //导航
                // The start point is the location last saved in shared preferences under
                // locationLat and locationLon; the end point is the listing's coordinates, with no
                // waypoint, using the driving route mode.
                Poi start = new Poi("我的位置", new LatLng(SharedPreferenceUtil.getDoubleData("locationLat"), SharedPreferenceUtil.getDoubleData("locationLon")), "");
                Poi end = new Poi(title, new LatLng(lat, lng), "");
                AmapNaviPage.getInstance().showRouteActivity(mContext, new AmapNaviParams(start, null, end, AmapNaviType.DRIVER), null);
                break;
            // Each category case clears all five tab backgrounds first, highlights the tapped tab,
            // then runs a new POI search with that category keyword.
            case R.id.tv_houseDetail_cy:
                initZbzy();
                tvHouseDetailCy.setBackgroundResource(R.drawable.bg_blue_corner_49);
                initPoiSearch("餐饮");
                break;
            case R.id.tv_houseDetail_xx:
                initZbzy();
                tvHouseDetailXx.setBackgroundResource(R.drawable.bg_blue_corner_49);
                initPoiSearch("学校");
                break;
            case R.id.tv_houseDetail_yy:
                initZbzy();
                tvHouseDetailYy.setBackgroundResource(R.drawable.bg_blue_corner_49);
                initPoiSearch("医院");
                break;
            case R.id.tv_houseDetail_gw:
                initZbzy();
                tvHouseDetailGw.setBackgroundResource(R.drawable.bg_blue_corner_49);
                initPoiSearch("购物");
                break;
            case R.id.tv_houseDetail_gj:
                initZbzy();
                tvHouseDetailGj.setBackgroundResource(R.drawable.bg_blue_corner_49);
                initPoiSearch("公交");
                break;


        }

    }

    //初始化周边住用
    private void initZbzy() {
        // Resets every category tab to a transparent background so that only the tab highlighted
        // after this call looks selected.
        tvHouseDetailGj.setBackgroundColor(ContextCompat.getColor(mContext, R.color.transparent));
        tvHouseDetailXx.setBackgroundColor(ContextCompat.getColor(mContext, R.color.transparent));
        tvHouseDetailYy.setBackgroundColor(ContextCompat.getColor(mContext, R.color.transparent));
        tvHouseDetailGw.setBackgroundColor(ContextCompat.getColor(mContext, R.color.transparent));
        tvHouseDetailCy.setBackgroundColor(ContextCompat.getColor(mContext, R.color.transparent));
    }

    //查询兴趣点（POI）
    private void initPoiSearch(String keyword) {
        // The category keyword is the only search term; the search area comes from the circular
        // bound set below rather than from a city.
        PoiSearch.Query query = new PoiSearch.Query(keyword, "", "");
        PoiSearch poiSearch = null;
        try {
            // If the PoiSearch constructor throws, the exception is only printed and the method
            // returns below, so the list keeps its previous results.
            poiSearch = new PoiSearch(this, query);
        } catch (AMapException e) {
            e.printStackTrace();
        }
        if (poiSearch == null) {
            return;
        }
        // LatLonPoint takes latitude first, matching the order used by the marker's LatLng.
        LatLonPoint center = new LatLonPoint(lat, lng);
        // Limits results to a 1000 m radius around the listing.
        poiSearch.setBound(new PoiSearch.SearchBound(center, 1000));
        // The callback fires asynchronously after searchPOIAsyn; on a non-success code or a null
        // result the list is left as it was.
        poiSearch.setOnPoiSearchListener(new PoiSearch.OnPoiSearchListener() {
            @Override
            public void onPoiSearched(PoiResult poiResult, int i) {
                //解析result获取POI信息
                if (i != AMapException.CODE_AMAP_SUCCESS || poiResult == null) {
                    return;
                }
                ArrayList<PoiItem> list = poiResult.getPois();
                // The old results are cleared only after a successful search, so a failed search
                // keeps the previous category's rows.
                listZbzy.clear();
                for (int j = 0; j < list.size(); j++) {
                    // Each row pairs the POI title with its distance, which getDistance gives in
                    // metres, run through UtilBox.div with 1000 and 2 and suffixed "km".
                    listZbzy.add(new CommonBean(list.get(j).getTitle(), UtilBox.div(list.get(j).getDistance(), 1000, 2) + "km"));
                }
                adapterZbzy.notifyDataSetChanged();
            }

            @Override
            public void onPoiItemSearched(PoiItem poiItem, int i) {

            }
        });
        poiSearch.searchPOIAsyn();
    }

    //初始化地图
    private void initMap(Bundle savedInstanceState) {
        //在activity执行onCreate时执行mMapView.onCreate(savedInstanceState)，实现地图生命周期管理
        mvHouseDetail.onCreate(savedInstanceState);
        // getMap is called only when aMap is not yet set; addTipMarker later relies on aMap being
        // non-null, which is why onCreate calls this before the detail request.
        if (aMap == null) {
            aMap = mvHouseDetail.getMap();
        }
        // While a finger is down on the map the scroll view is told not to intercept touches; on
        // ACTION_UP the parent may intercept again, restoring page scrolling.
        aMap.setOnMapTouchListener(new AMap.OnMapTouchListener() {
            @Override
            public void onTouch(MotionEvent motionEvent) {
                // 触摸事件
                if (motionEvent.getAction() == MotionEvent.ACTION_UP) {   //手指抬起
                    svHouseDetail.requestDisallowInterceptTouchEvent(false);
                } else {
                    svHouseDetail.requestDisallowInterceptTouchEvent(true);
                }

            }
        });
        // Hides the zoom buttons and turns off tilt and rotate gestures, leaving pan and pinch
        // zoom.
        aMap.getUiSettings().setZoomControlsEnabled(false);  //缩放按钮隐藏
        aMap.getUiSettings().setTiltGesturesEnabled(false);//用于修改地图的手势是否可用
        aMap.getUiSettings().setRotateGesturesEnabled(false);//用于修改地图的手势是否可用
    }

    /**
     * 方法必须重写
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The map view saves its own state into the same bundle that initMap later hands back to
        // mvHouseDetail.onCreate.
        mvHouseDetail.onSaveInstanceState(outState);
    }

    /**
     * 方法必须重写
     */
    @Override
    protected void onResume() {
        super.onResume();
        mvHouseDetail.onResume();
        // The player is resumed only when it was playing or paused before leaving, so a player
        // that never started is not touched.
        if (videoPlayer.getPlayerState() == SuperPlayerDef.PlayerState.PLAYING || videoPlayer.getPlayerState() == SuperPlayerDef.PlayerState.PAUSE) {
            //重新回到该页面时，继续播放视频
            videoPlayer.onResume();
        }
        // Coming back while the video is fullscreen re-applies the fullscreen system UI flags,
        // which the system may have cleared while the activity was away.
        if (videoPlayer.getPlayerMode() == SuperPlayerDef.PlayerMode.FULLSCREEN) { //处理视频全屏
            // 隐藏虚拟按键, 并且全屏
            View decorView = getWindow().getDecorView();
            if (decorView == null) {
                // Returning here skips only the flag changes; the map and player were already
                // resumed above.
                return;
            }
            // Between Honeycomb and KitKat only hide-navigation and fullscreen are set; from
            // KitKat on, immersive sticky is added so the bars return only briefly when swiped.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.HONEYCOMB && Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
                decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN);
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_FULLSCREEN);
            }

        }

    }

    /**
     * 方法必须重写
     */
    @Override
    protected void onPause() {
        super.onPause();
        // The player is paused before the map, mirroring onResume, so the video stops while the
        // activity is in the background.
        videoPlayer.onPause();
        mvHouseDetail.onPause();
    }

    /**
     * 方法必须重写
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The player is released and reset and the map destroyed here; fangchan is then set to
        // null so the static field does not keep the last listing.
        videoPlayer.release();
        videoPlayer.resetPlayer();
        mvHouseDetail.onDestroy();
        fangchan = null; //置空
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must come first because every later step uses the injected views.
        ButterKnife.bind(this);

        // Order matters: the map and aMap must exist and the adapters and lists must be created
        // before the detail request's callback uses them for the marker, the POI search and the
        // list updates.
        initMap(savedInstanceState);
        initView();
        houseShowDetail();
    }

    /**
     * 初始化页面
     */
    private void initView() {

        //楼盘户型
        listLphx = new ArrayList<>();
        // The adapter holds listLphx itself, so the response updates it by clearing and refilling
        // the list and then notifying, without making a new adapter.
        adapterLphx = new AdapterLphx(mContext, listLphx);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);//设置水平显示
        rvHouseDetailLphx.setLayoutManager(linearLayoutManager);
        rvHouseDetailLphx.setAdapter(adapterLphx);
        // The floor-plan item listener has an empty body, so tapping a plan does nothing here.
        adapterLphx.setOnItemClickListener(new ListenerUtils.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
            }
        });

        //置业顾问
        listZygw = new ArrayList<>();
        adapterZygw = new AdapterZygw(mContext, listZygw);
        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(mContext);
        linearLayoutManager2.setOrientation(LinearLayoutManager.HORIZONTAL);//设置水平显示
        rvHouseDetailZygw.setLayoutManager(linearLayoutManager2);
        rvHouseDetailZygw.setAdapter(adapterZygw);
        // The adapter reports the clicked child view, so the switch acts only on the item's outer
        // layout and ignores any other view ids.
        adapterZygw.setOnItemClickListener(new ListenerUtils.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                switch (view.getId()) {
                    case R.id.item_llayout_zygw:
                        // Reads the phone number by adapter position from the static list, which
                        // the response keeps in sync with the adapter.
                        String adviserPhone = listZygw.get(position).getAdviserPhone();
                        if (TextUtils.isEmpty(adviserPhone)) {
                            ToastUtils.showToast(mContext, "暂无联系方式");
                        } else {
                            UtilBox.callPhone(mContext, adviserPhone);
                        }
                        break;
                }
            }
        });

        //周边住用   默认是公交
        listZbzy = new ArrayList<>();
        adapterZbzy = new AdapterZbzy(mContext, listZbzy);
        // Unlike the two horizontal lists above, nearby places use the default vertical layout.
        rvHouseDetailZbzy.setLayoutManager(new LinearLayoutManager(mContext));//设置垂直显示
        rvHouseDetailZbzy.setAdapter(adapterZbzy);
        adapterZbzy.setOnItemClickListener(new ListenerUtils.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
            }
        });

    }

    /**
     * 楼盘房产详情
     */
    private void houseShowDetail() {
        Map<String, String> map = new HashMap<>();
        // The listing id comes from the launching Intent's "id" extra and is the only request
        // parameter.
        map.put("id", getIntent().getStringExtra("id"));
        OkHttp.post(mContext, "楼盘房产详情", MyUrl.houseShowDetail, map, "", true, new ListenerUtils.OnOkhttpListener() {
            @Override
            public void onResponse(String result) {
                HouseShowDeatailBean bean = new Gson().fromJson(result, HouseShowDeatailBean.class);
                // Keeps the parsed listing in the static field; the steps below read all their
                // display values from it.
                fangchan = bean.getData().getFangchan();

                // rotationMapImg is a comma-separated list of image addresses, e.g. "a.jpg,b.jpg"
                // gives two banner pages; each address goes into BannerBean's third argument.
                String rotationMapImg = fangchan.getRotationMapImg();
                if (!TextUtils.isEmpty(rotationMapImg)) {
                    String[] split = rotationMapImg.split(",");
                    banners.clear();
                    for (int i = 0; i < split.length; i++) {
                        BannerBean innerBean = new BannerBean(0, "", split[i], "");
                        banners.add(innerBean);
                    }
                    initBanner();
                } else {
                    // With no images, the banner and both tab rows are hidden; the block below can
                    // still show the video.
                    bannerHouseDetail.setVisibility(View.GONE);
                    rvHouseDetailSp.setVisibility(View.GONE);
                    rvHouseDetailTp.setVisibility(View.GONE);
                }

                // The video path is prefixed with MyUrl.baseUrl, while image addresses are used as
                // the response gives them.
                String buildingVideo = MyUrl.baseUrl + fangchan.getBuildingVideo();
                if (!TextUtils.isEmpty(fangchan.getBuildingVideo())) {
                    playVideoModel(buildingVideo);
                } else {
                    videoPlayer.setVisibility(View.GONE);
                    rvHouseDetailSp.setVisibility(View.GONE);
                    rvHouseDetailTp.setVisibility(View.GONE);
                }

                // Four outcomes follow: no media hides the whole media area; video only shows the
                // player; images only show the banner; both show the player with the video tab
                // row, leaving the banner for the image tab.
                if (TextUtils.isEmpty(rotationMapImg) && TextUtils.isEmpty(fangchan.getBuildingVideo())) {
                    rlayoutHouseDetail.setVisibility(View.GONE);
                } else {    //banner
                    rlayoutHouseDetail.setVisibility(View.VISIBLE);
                    if (!TextUtils.isEmpty(fangchan.getBuildingVideo()) && TextUtils.isEmpty(rotationMapImg)) {
                        playVideoModel(buildingVideo);
                        bannerHouseDetail.setVisibility(View.GONE);
                        rvHouseDetailSp.setVisibility(View.GONE);
                        rvHouseDetailTp.setVisibility(View.GONE);
                    } else {
                        if (TextUtils.isEmpty(fangchan.getBuildingVideo()) && !TextUtils.isEmpty(rotationMapImg)) {
                            // When images exist, the banner list is rebuilt here or below with the
                            // address in the third BannerBean argument. This replaces the list
                            // built from the same string earlier.
                            String[] split = rotationMapImg.split(",");
                            banners.clear();
                            for (int i = 0; i < split.length; i++) {
                                BannerBean innerBean = new BannerBean(0, "", split[i], "");
                                banners.add(innerBean);
                            }
                            initBanner();
                            videoPlayer.setVisibility(View.GONE);
                            rvHouseDetailSp.setVisibility(View.GONE);
                            rvHouseDetailTp.setVisibility(View.GONE);
                        } else {
                            // With both media present the video is shown first: the banner is
                            // built but hidden, and the video tab row is visible so the user can
                            // switch to images.
                            playVideoModel(buildingVideo);

                            String[] split = rotationMapImg.split(",");
                            banners.clear();
                            for (int i = 0; i < split.length; i++) {
                                BannerBean innerBean = new BannerBean(0, "", split[i], "");
                                banners.add(innerBean);
                            }
                            initBanner();

                            bannerHouseDetail.setVisibility(View.GONE);
                            rvHouseDetailSp.setVisibility(View.VISIBLE);
                            rvHouseDetailTp.setVisibility(View.GONE);
                        }
                    }
                }

                title = fangchan.getBuildingName();
                UtilBox.setText(tvHouseDetailTitle, title);
                String typeOfBuilding = fangchan.getTypeOfBuilding();
                String salesStatus = fangchan.getSalesStatus();
                // A salesStatus of "0" shows 在售 and any other value, null included, shows 待售,
                // followed by three spaces and the building type.
                UtilBox.setText(tvHouseDetailInfo, ("0".equals(salesStatus) ? "在售" : "待售") + "   " + typeOfBuilding);
                UtilBox.setText(itemTvHouseDetailMoney, fangchan.getBuildingPrice());

                //楼盘基本信息
                String buildingInfoPrice = fangchan.getBuildingInfoPrice();
                // An empty price shows 待定; otherwise 元 is appended, e.g. "12000" becomes "12000元".
                UtilBox.setText(tvHouseDetailLpjj, TextUtils.isEmpty(buildingInfoPrice) ? "待定" : buildingInfoPrice + "元");
                String openingTime = fangchan.getOpeningTime();
                UtilBox.setText(tvHouseDetailKpsj, TextUtils.isEmpty(openingTime) ? "待定" : openingTime);
                UtilBox.setText(tvHouseDetailLpdz, fangchan.getBuildingAddress());

                //添加marker
                lat = UtilBox.getDouble(fangchan.getLat());
                lng = UtilBox.getDouble(fangchan.getLng());
                // Runs only after lat and lng are set, so the marker and camera use the listing's
                // position.
                addTipMarker(lat, lng, title);

                //初始化周边住用
                initPoiSearch("公交");

                //楼盘户型
                List<HouseShowDeatailBean.DataBean.HuxingBean> huxing = bean.getData().getHuxing();
                listLphx.clear();
                // The list is replaced rather than appended to, so any rows already present are
                // discarded.
                listLphx.addAll(huxing);//楼盘户型
                adapterLphx.notifyDataSetChanged();
                // The floor-plan section is only ever hidden here, never made visible again in
                // this class.
                if (listLphx.size() == 0) { //如果户型为空，隐藏
                    llayoutHouseDetailLphx.setVisibility(View.GONE);
                }

                //置业顾问
                List<HouseShowDeatailBean.DataBean.GuwenBean> guwen = bean.getData().getGuwen();
                listZygw.clear();
                // After this, listZygw's size decides whether the confirm button opens
                // AdviserActivity or shows the empty toast.
                listZygw.addAll(guwen);
                adapterZygw.notifyDataSetChanged();
                if (listZygw.size() == 0) { //如果顾问为空，隐藏
                    llayoutHouseDetailZygw.setVisibility(View.GONE);
                }

            }

            // Errors are ignored here, so on a failed request the page keeps its empty lists and
            // default field values.
            @Override
            public void onError() {
            }
        });
    }

    /**
     * 初始化轮播图
     */
    private void initBanner() {

        // setPages is given the current banners list; each page is inflated from
        // banner_house_detail and bound through BannerHolder.
        bannerHouseDetail.setPages(new CBViewHolderCreator() {
            @Override
            public Holder createHolder(View itemView) {
                return new BannerHolder(itemView);
            }

            @Override
            public int getLayoutId() {
                return R.layout.banner_house_detail;
            }
        }, banners).setPointViewVisible(true).setPageIndicator(new int[]{R.drawable.banner_gray, R.drawable.banner_theme})  //设置两个点图片作为翻页指示器，不设置则没有指示器
                .startTurning(3000)  //设置自动切换（同时设置了切换时间间隔）
                .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL)   //设置指示器的方向
                .setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        // A tap opens the tapped page's image address in the zoom viewer; position
                        // indexes the same banners list passed to setPages.
                        ImageZoom.show(mContext, banners.get(position).getImgAddr());//图片放大器

                    }
                });
        // One image turns looping off, so a lone page does not cycle to itself; any other count
        // loops.
        bannerHouseDetail.setCanLoop(banners.size() == 1 ? false : true);//只有一张图片时不循环播放

    }

    //播放视频
    private void playVideoModel(String videoUrl) {
        // Playback starts immediately, and the callback set after it covers fullscreen changes and
        // the small-mode back button.
        videoPlayer.play(videoUrl);
        videoPlayer.setPlayerViewCallback(new SuperPlayerView.OnSuperPlayerViewCallback() {
            @Override
            public void onStartFullScreenPlay() {
                UtilBox.Log("开始全屏播放");
            }

            @Override
            public void onStopFullScreenPlay() {
                UtilBox.Log("结束全屏播放");
            }

            @Override
            public void onClickSmallReturnBtn() {
                UtilBox.Log("点击小播放模式的返回按钮");
                // The small-mode back button closes the whole activity rather than only stopping
                // the video.
                HouseDetailActivity.this.finish();

            }
        });
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        if (keyCode == KeyEvent.KEYCODE_BACK) {//点击返回键的情况
            // In fullscreen, back returns the player to window mode and the event is consumed; in
            // any other state it falls through to the default back handling.
            if (videoPlayer.getPlayerMode() == SuperPlayerDef.PlayerMode.FULLSCREEN) {
                // 全屏模式下按返回键切换回窗口模式
                videoPlayer.switchPlayMode(SuperPlayerDef.PlayerMode.WINDOW);
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    //添加marker
    private void addTipMarker(double lat, double lng, String title) {
        // The marker uses the red location icon decoded from resources; each call adds a new
        // marker without removing earlier ones.
        MarkerOptions options = new MarkerOptions();
        options.icon(BitmapDescriptorFactory.fromBitmap(
                BitmapFactory.decodeResource(getResources(), R.mipmap.dingwei_red)));  //红色
        LatLng p_mark = new LatLng(lat, lng);
        options.position(p_mark);
        aMap.addMarker(options);
        // Moves the camera directly to the marker at zoom level 12, with no animation.
        aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(p_mark, 12));  //地图移动到定位处
    }



    @Override
    public int setBaseView() {
        // Supplies the layout that the base class inflates, which must be in place before
        // ButterKnife binds the views.
        return R.layout.activity_house_detail;
    }

    @Override
    public String setTitleText() {
        // A single space, not an empty string, is given as the title text.
        return " ";
    }
}
