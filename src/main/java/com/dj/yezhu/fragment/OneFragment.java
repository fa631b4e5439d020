/*
 * Builds the home screen: module grid, goods grid, weather, ambient panel, notice tickers and
 * house header. Server data arrives through REST callbacks, and other screens drive refreshes by
 * posting CommonEvent tags. The location tag loads weather and mall goods. The houseInfo tag loads
 * houses and notices. The server module list decides which grid entries and side panels appear.
 * Lists, adapters and bound views are set up in init before any callback uses them. The current
 * house, owner flag and API mode live in the VariableUtils singleton, which this class both reads
 * and writes.
 */
package com.dj.yezhu.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.weather.LocalWeatherForecastResult;
import com.amap.api.services.weather.LocalWeatherLive;
import com.amap.api.services.weather.LocalWeatherLiveResult;
import com.amap.api.services.weather.WeatherSearch;
import com.amap.api.services.weather.WeatherSearchQuery;
import com.dj.yezhu.MyApplication;
import com.dj.yezhu.R;
import com.dj.yezhu.activity.service.CarActivity;
import com.dj.yezhu.activity.service.ConvenienceActivity;
import com.dj.yezhu.activity.service.EquipmentActivity;
import com.dj.yezhu.activity.service.InteractionActivity;
import com.dj.yezhu.activity.service.PhoneActivity;
import com.dj.yezhu.activity.service.PropertyNoticeActivity;
import com.dj.yezhu.activity.service.PropertyPayActivity;
import com.dj.yezhu.activity.service.ReportActivity;
import com.dj.yezhu.activity.service.VideoActivity;
import com.dj.yezhu.activity.service.VisitorActivity;
import com.dj.yezhu.adapter.ClassAdapter;
import com.dj.yezhu.adapter.GoodsAdapter;
import com.dj.yezhu.bean.AmbientDataBean;
import com.dj.yezhu.bean.BaseBean;
import com.dj.yezhu.bean.CommonBean;
import com.dj.yezhu.bean.DeviceListBean2;
import com.dj.yezhu.bean.GetModulesBean;
import com.dj.yezhu.bean.GoodBean;
import com.dj.yezhu.bean.HomeBean;
import com.dj.yezhu.bean.HouseListBean;
import com.dj.yezhu.bean.NoticeHintBean;
import com.dj.yezhu.bean.TokenBean;
import com.dj.yezhu.bean.TuijianBean;
import com.dj.yezhu.bean.VedioTokenBean;
import com.dj.yezhu.dialog.Dialog;
import com.dj.yezhu.dialog.DialogList;
import com.dj.yezhu.dialog.DialogRecommend;
import com.dj.yezhu.event.CommonEvent;
import com.dj.yezhu.player.SdkInitParams;
import com.dj.yezhu.player.SdkInitTool;
import com.dj.yezhu.player.ServerAreasEnum;
import com.dj.yezhu.player.SpTool;
import com.dj.yezhu.player.ValueKeys;
import com.dj.yezhu.utils.ListenerUtils;
import com.dj.yezhu.utils.MyUrl;
import com.dj.yezhu.utils.OkHttp;
import com.dj.yezhu.utils.SharedPreferenceUtil;
import com.dj.yezhu.utils.ToastUtils;
import com.dj.yezhu.utils.UtilBox;
import com.dj.yezhu.utils.VariableUtils;
import com.dj.yezhu.view.limitscroll.LimitScrollAdapter;
import com.dj.yezhu.view.limitscroll.LimitScrollTextView;
import com.google.gson.Gson;
import com.videogo.exception.BaseException;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 首页
 */
public class OneFragment extends BaseFragment {

    /**
     * ButterKnife injects the views below in init; they stay null until then, so nothing that
     * touches them may run earlier.
     */
    @BindView(R.id.iv_home_logo)
    ImageView ivHomeLogo;
    @BindView(R.id.iv_home_yjht)
    ImageView ivHomeYjht;
    @BindView(R.id.tv_home_yjht)
    TextView tvHomeYjht;
    @BindView(R.id.iv_home_tq)
    ImageView ivHomeTq;
    @BindView(R.id.tv_home_tq)
    TextView tvHomeTq;
    @BindView(R.id.tv_home_wyrc)
    LimitScrollTextView tvHomeWyrc;
    @BindView(R.id.tv_home_wytz)
    LimitScrollTextView tvHomeWytz;
    @BindView(R.id.llayout_home_yjht)
    LinearLayout llayoutHomeYjht;
    @BindView(R.id.tv_home_ckgd)
    TextView tvHomeCkgd;
    @BindView(R.id.rv_home_class)
    RecyclerView rvHomeClass;
    @BindView(R.id.rv_home_goods)
    RecyclerView rvHomeGoods;
    @BindView(R.id.llayout_home_goods)
    LinearLayout llayoutHomeGoods;
    @BindView(R.id.llayout_home_name)
    LinearLayout llayoutHomeName;
    @BindView(R.id.tv_home_name)
    TextView tvHomeName;
    @BindView(R.id.llayout_home_xq)
    LinearLayout llayoutHomeXq;
    @BindView(R.id.tv_home_ads)
    TextView tvHomeAds;
    @BindView(R.id.tv_home_wyrc_zwgx)
    TextView tvHomeWyrcZwgx;
    @BindView(R.id.tv_home_wytz_zwgx)
    TextView tvHomeWytzZwgx;
    @BindView(R.id.tv_home_eyht)
    TextView tvHomeEyht;
    @BindView(R.id.tv_home_fj)
    TextView tvHomeFj;
    @BindView(R.id.tv_home_fx)
    TextView tvHomeFx;
    @BindView(R.id.tv_home_pm)
    TextView tvHomePm;
    @BindView(R.id.tv_home_jtsd)
    TextView tvHomeJtsd;
    @BindView(R.id.tv_home_wd)
    TextView tvHomeWd;
    @BindView(R.id.ambient_ll)
    LinearLayout ambient_ll;

    /**
     * listXq holds only approved houses as CommonBean rows: display name, house id (getB), member
     * name (getC) and community name (getD), as built in myHouseList.
     */
    List<CommonBean> listClass, listGoods, listXq;
    /**
     * Mirrors the last house-list response; setCurrentHouse searches it by house id to fill the
     * header.
     */
    List<HouseListBean.DataBean> listHouse;
    ClassAdapter adapterClass;
    GoodsAdapter adapterGoods;
    /**
     * Filled by noticeList and handed to adapterWyrc with type 0.
     */
    List<NoticeHintBean.DataBean.TongzhiBean> listWyrc;  //物业日常
    /**
     * Filled by noticeList and handed to adapterWytz with type 1.
     */
    List<NoticeHintBean.DataBean.GongshiBean> listWytz;  //物业通知
    LimitScrollAdapter adapterWyrc, adapterWytz;

    @Override
    public int setBaseView() {
        // Layout inflated by BaseFragment, whose root is later passed to init.
        return R.layout.fragment_one;
    }

    /**
     * Empty strings until the first location event; getshouye is then called with longitude first,
     * matching its parameter order.
     */
    String Latitude = "",Longitude = "";//纬度，经度
    @Override
    public void init(View view) {
        // Binding must come first because initView and every callback write to these views.
        ButterKnife.bind(this, view);
        // Events are received only between this register and the unregister in onDestroy.
        EventBus.getDefault().register(this);
        // initView creates the lists and adapters that the getModules and tuijian callbacks fill,
        // so it must run before those requests.
        initView();
        getModules();
        tuijian();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshEventBus(CommonEvent event) {
        // For this tag, field a carries the city, b the latitude and c the longitude.
        if ("location".equals(event.getTag())) {
            String city = event.getA();
            Latitude = event.getB();
            Longitude = event.getC();
            UtilBox.Log("定位城市:"+city);
            // An empty city skips the AMap query and shows the failure text at once, but the mall
            // request below still runs.
            if (!TextUtils.isEmpty(city)) {
                initWeather(city);
            } else {
                tvHomeTq.setText("获取天气失败");
            }
            //商城首页
            getshouye(Longitude,Latitude);
        } else if ("houseInfo".equals(event.getTag())) {
            // With no current house, the header and both tickers are hidden and the cached
            // describe text from noticeList stands in for the first ticker.
            if (TextUtils.isEmpty(VariableUtils.getInstance().getMember().getCurrentHouse())) {
                llayoutHomeName.setVisibility(View.GONE);
                llayoutHomeXq.setVisibility(View.GONE);
                tvHomeWyrc.setVisibility(View.GONE);
                tvHomeWytz.setVisibility(View.GONE);
                tvHomeWyrcZwgx.setVisibility(View.VISIBLE);
                tvHomeWyrcZwgx.setText(SharedPreferenceUtil.getStringData("describe"));
                tvHomeWytzZwgx.setVisibility(View.VISIBLE);
            } else {
                //获取房产列表
                myHouseList(0);
                //获取公示通知
                noticeList();
            }
        } else if ("removeHouse".equals(event.getTag())) {
            //获取房产列表
            myHouseList(1);
        } else if ("refreshHomeNotice".equals(event.getTag())) {
            // Reloads only the tickers; the house header is left as is.
            noticeList();
        } else if ("hdGf".equals(event.getTag())) {
            // Marks the notice-board entry selected when field a is "1"; the adapter is notified
            // once per matching entry.
            for (int i = 0; i < listClass.size(); i++) {
                if ("物业公告".equals(listClass.get(i).getA())) {
                    listClass.get(i).setSelect("1".equals(event.getA()));
                    adapterClass.notifyDataSetChanged();
                }
            }
        } else if ("refreshApi".equals(event.getTag())) {
            UtilBox.Log("刷新Api");
            // API mode 0 shows the lift-call label and icon; any other mode hides them, the same
            // rule initView applies at startup.
            if (VariableUtils.getInstance().getApiUrl() == 0) {
                tvHomeYjht.setVisibility(View.VISIBLE);
                ivHomeYjht.setVisibility(View.VISIBLE);
            } else {
                tvHomeYjht.setVisibility(View.GONE);
                ivHomeYjht.setVisibility(View.GONE);
            }
        } else if ("refreshMineInfo".equals(event.getTag())) {
            //获取功能
            EventBus.getDefault().post(new CommonEvent("getModules"));
            // Posts getModules for other subscribers, then reloads this fragment's own grid.
            getModules();
        }
    }

    @OnClick({R.id.llayout_home_yjht, R.id.tv_home_ckgd, R.id.llayout_home_name})
    public void OnClick(View view) {
        // isFastClick drops repeated taps before any branch runs.
        if (UtilBox.isFastClick()) return;
        switch (view.getId()) {
            case R.id.llayout_home_yjht:
                // Lift calls work only in API mode 0 and need login and certification; callLift
                // runs only after the confirm dialog's positive button.
                if (VariableUtils.getInstance().getApiUrl() == 0) {
                    if (!UtilBox.isLogin(mContext)) return;
                    if (!UtilBox.isCertify()) return;
                    new Dialog(mContext, "确定", "是否确认使用一键呼梯帮您远程呼叫电梯", new ListenerUtils.OnViewListener() {
                        @Override
                        public void onCallback(View view) {
                            callLift();
                        }
                    });
                }
                break;
            case R.id.tv_home_ckgd:
                // Posted without an id, so the receiver gets no item to open.
                EventBus.getDefault().post(new CommonEvent("goToTwo"));
                break;
            case R.id.llayout_home_name:  //切换房产
                if (!UtilBox.isLogin(mContext)) return;
                // Mode 2 reloads houses and then opens the picker from the fresh list.
                myHouseList(2);
                break;
        }
    }

    private void initView() {

        // Same visibility rule as the refreshApi branch.
        if (VariableUtils.getInstance().getApiUrl() == 0) {
            tvHomeYjht.setVisibility(View.VISIBLE);
            ivHomeYjht.setVisibility(View.VISIBLE);
        } else {
            tvHomeYjht.setVisibility(View.GONE);
            ivHomeYjht.setVisibility(View.GONE);
        }

        //设置默认天气
        String weather = SharedPreferenceUtil.getStringData("weather");
        // The cached text from the last successful AMap result shows until a new query answers.
        if (!TextUtils.isEmpty(weather))
            tvHomeTq.setText(weather);

        // Both tickers ignore the clicked position; each opens PropertyNoticeActivity on a fixed
        // tab.
        listWyrc = new ArrayList<>();
        adapterWyrc = new LimitScrollAdapter();
        tvHomeWyrc.setDataAdapter(adapterWyrc);
        tvHomeWyrc.setOnItemClickListener(new LimitScrollTextView.OnItemClickListener() {
            @Override
            public void onItemClick(int pos) {
                if (!UtilBox.isLogin(mContext)) return;
                if (!UtilBox.isCertify()) return;
                Bundle bundle = new Bundle();
                // The first ticker opens tab 1, the second tab 0.
                bundle.putInt("index", 1);
                UtilBox.intent(mContext, PropertyNoticeActivity.class, bundle);
            }
        });
        listWytz = new ArrayList<>();
        adapterWytz = new LimitScrollAdapter();
        tvHomeWytz.setDataAdapter(adapterWytz);
        tvHomeWytz.setOnItemClickListener(new LimitScrollTextView.OnItemClickListener() {
            @Override
            public void onItemClick(int pos) {
                if (!UtilBox.isLogin(mContext)) return;
                if (!UtilBox.isCertify()) return;
                Bundle bundle = new Bundle();
                bundle.putInt("index", 0);
                UtilBox.intent(mContext, PropertyNoticeActivity.class, bundle);
            }
        });

        // These lists are only ever cleared and refilled in place, followed by an adapter notify.
        listXq = new ArrayList<>();
        listHouse = new ArrayList<>();
        listClass = new ArrayList<>();
        adapterClass = new ClassAdapter(mContext, listClass);
        rvHomeClass.setFocusable(false);
        // Four-column module grid.
        rvHomeClass.setLayoutManager(new GridLayoutManager(mContext, 4));
        rvHomeClass.setAdapter(adapterClass);
        adapterClass.setOnItemClickListener(new ListenerUtils.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int pos) {
                // Every module needs login and certification before the label switch runs.
                if (!UtilBox.isLogin(mContext)) return;
                if (!UtilBox.isCertify()) return;

                int apiUrl = VariableUtils.getInstance().getApiUrl();
                // Dispatch is by the label in getA; a label with no case does nothing.
                switch(listClass.get(pos).getA()){
                    case "物业缴费":
                        UtilBox.intent(mContext, PropertyPayActivity.class);
                        break;
                    case "报事报修":
                        UtilBox.intent(mContext, ReportActivity.class);
                        break;
                    case "物业公告":
                        UtilBox.intent(mContext, PropertyNoticeActivity.class);
                        break;
                    case "邻里互动":
                        UtilBox.intent(mContext, InteractionActivity.class);
                        break;
                    case "公区监控":
                        // In API mode 0 the device list decides which token route to take; other
                        // modes go straight to the platform token.
                        if (apiUrl == 0) {
                            getDeviceList();
                        }else {
                            getTokenNet();
                        }
                        break;
                    case "访客通行":
                        UtilBox.intent(mContext, VisitorActivity.class);
                        break;
                    case "我的车辆":
                        UtilBox.intent(mContext, CarActivity.class);
                        break;
                    case "便民服务":
                        startActivity(new Intent(mContext, ConvenienceActivity.class));
                        break;
                    case "常用电话":
                        UtilBox.intent(mContext, PhoneActivity.class);
                        break;
                    default:
                        break;
                }
            }
        });
        listGoods = new ArrayList<>();
        adapterGoods = new GoodsAdapter(mContext, listGoods);
        rvHomeGoods.setFocusable(false);
        // Two-column goods grid.
        rvHomeGoods.setLayoutManager(new GridLayoutManager(mContext, 2));
        rvHomeGoods.setAdapter(adapterGoods);
        adapterGoods.setOnItemClickListener(new ListenerUtils.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int pos) {
                CommonEvent event = new CommonEvent("goToTwo");
                // Posts the goods id so the tab switcher can open that item.
                event.setId(listGoods.get(pos).getId());
                EventBus.getDefault().post(event);
            }
        });
    }

    /**
     * 获取天气
     */
    private void initWeather(String city) {
        // Builds an AMap live-weather search; the catch handles an AMapException raised while
        // building it, and results arrive later on the listener.
        try {
            //检索参数为城市和天气类型，实况天气为WeatherSearchQuery.WEATHER_TYPE_LIVE、天气预报为WeatherSearchQuery.WEATHER_TYPE_FORECAST
            WeatherSearchQuery query = new WeatherSearchQuery(city, WeatherSearchQuery.WEATHER_TYPE_LIVE);
            WeatherSearch weatherSearch = new WeatherSearch(mContext);
            weatherSearch.setOnWeatherSearchListener(new WeatherSearch.OnWeatherSearchListener() {
                @Override
                public void onWeatherLiveSearched(LocalWeatherLiveResult localWeatherLiveResult, int code) {
                    // Any code but AMap's success leaves the cached icon and shows the failure
                    // text.
                    if (code == AMapException.CODE_AMAP_SUCCESS) {
                        // A success code with no live data still counts as failure and toasts.
                        if (localWeatherLiveResult != null && localWeatherLiveResult.getLiveResult() != null) {
                            LocalWeatherLive localWeatherLive = localWeatherLiveResult.getLiveResult();
                            UtilBox.Log("发布时间:"+localWeatherLive.getReportTime());
                            UtilBox.Log("天气:"+localWeatherLive.getWeather());
                            UtilBox.Log("温度:"+localWeatherLive.getTemperature() + "°");
                            UtilBox.Log("湿度:"+localWeatherLive.getHumidity() + "%");
                            UtilBox.Log(localWeatherLive.getWindDirection() + "风     " + localWeatherLive.getWindPower() + "级");

                            String weather = localWeatherLive.getWeather();
                            // The same string goes to the cache and the label, for example weather
                            // "X" and temperature "12" give "X  12°C", with two spaces.
                            SharedPreferenceUtil.SaveData("weather", weather + "  " + localWeatherLive.getTemperature() + "°C");
                            tvHomeTq.setText(weather + "  " + localWeatherLive.getTemperature() + "°C");
                            // The first keyword found in this order picks the icon, so a text
                            // holding both the first and last keyword gets the first icon; no
                            // match gives the default icon.
                            if (weather.contains("雪")) {
                                ivHomeTq.setImageResource(R.mipmap.tq_xue);
                            } else if (weather.contains("云")) {
                                ivHomeTq.setImageResource(R.mipmap.tq_yun);
                            } else if (weather.contains("风")) {
                                ivHomeTq.setImageResource(R.mipmap.tq_feng);
                            } else if (weather.contains("尘")) {
                                ivHomeTq.setImageResource(R.mipmap.tq_fuchen);
                            } else if (weather.contains("霾")) {
                                ivHomeTq.setImageResource(R.mipmap.tq_mai);
                            } else if (weather.contains("沙")) {
                                ivHomeTq.setImageResource(R.mipmap.tq_sha);
                            } else if (weather.contains("雾")) {
                                ivHomeTq.setImageResource(R.mipmap.tq_wu);
                            } else if (weather.contains("阴")) {
                                ivHomeTq.setImageResource(R.mipmap.tq_yin);
                            } else if (weather.contains("雨")) {
                                ivHomeTq.setImageResource(R.mipmap.tq_yu);
                            } else {
                                ivHomeTq.setImageResource(R.mipmap.tq_qing);
                            }
                        } else {
                            ToastUtils.showToast(mContext, "未返回天气信息");
                            tvHomeTq.setText("获取天气失败");
                        }
                    } else {
                        UtilBox.Log("获取天气失败,code:" + code);
                        tvHomeTq.setText("获取天气失败");
                    }
                }

                @Override
                public void onWeatherForecastSearched(LocalWeatherForecastResult localWeatherForecastResult, int code) {

                }
            });
            //异步搜索天气
            weatherSearch.setQuery(query);
            // Returns at once; one of the listener callbacks above handles the result.
            weatherSearch.searchWeatherAsyn();

        } catch (AMapException e) {
            UtilBox.Log("获取天气失败");
            tvHomeTq.setText("获取天气失败");
            e.printStackTrace();
        }
    }

    /**
     * 功能列表
     */
    private void initData() {
        // Appends without clearing, so calling it on a filled list duplicates the eight entries.
        listClass.add(new CommonBean("物业缴费"));
        listClass.add(new CommonBean("报事报修"));
        listClass.add(new CommonBean("物业公告"));
        listClass.add(new CommonBean("邻里互动"));
        listClass.add(new CommonBean("公区监控"));
        listClass.add(new CommonBean("访客通行"));
        listClass.add(new CommonBean("我的车辆"));
        listClass.add(new CommonBean("便民服务"));
        adapterClass.notifyDataSetChanged();
    }

    /**
     * 公示通知列表
     */
    private void noticeList() {
        // Needs a saved token and a current house with status "1"; otherwise the tickers keep
        // their present state.
        if (TextUtils.isEmpty(SharedPreferenceUtil.getStringData("token"))) return;
        if (!"1".equals(VariableUtils.getInstance().getMember().getCurrentHouseStatus()))
            return;
        Map<String, String> params = new HashMap<>();
        params.put("", "");
        OkHttp.post(mContext, "公示/通知窗口", MyUrl.noticeList, params, null, true, new ListenerUtils.OnOkhttpListener() {
            @Override
            public void onResponse(String response) {
                NoticeHintBean noticeHintBean = new Gson().fromJson(response, NoticeHintBean.class);
                String describe = noticeHintBean.getData().getDescribe();
                UtilBox.Log("默认提示语" + describe);
                // An empty describe is cached as the placeholder text, and the houseInfo branch
                // and setCurrentHouse later show this cached value.
                SharedPreferenceUtil.SaveData("describe", TextUtils.isEmpty(describe) ? "暂无更新" : describe);
                tvHomeWyrcZwgx.setText(SharedPreferenceUtil.getStringData("describe"));

                List<NoticeHintBean.DataBean.TongzhiBean> tongzhiList = noticeHintBean.getData().getTongzhi();
                // An empty list shows the placeholder; otherwise the list is replaced and the
                // ticker restarts with type 0.
                if (tongzhiList.size() == 0) {
                    tvHomeWyrc.setVisibility(View.GONE);
                    tvHomeWyrcZwgx.setVisibility(View.VISIBLE);
                } else {
                    tvHomeWyrc.setVisibility(View.VISIBLE);
                    tvHomeWyrcZwgx.setVisibility(View.GONE);
                    listWyrc.clear();
                    listWyrc.addAll(tongzhiList);
                    adapterWyrc.setDatas(mContext, tvHomeWyrc, listWyrc, 0);
                }

                List<NoticeHintBean.DataBean.GongshiBean> gongshiList = noticeHintBean.getData().getGongshi();
                // Same handling for the second list, with ticker type 1.
                if (gongshiList.size() == 0) {
                    tvHomeWytz.setVisibility(View.GONE);
                    tvHomeWytzZwgx.setVisibility(View.VISIBLE);
                } else {
                    tvHomeWytz.setVisibility(View.VISIBLE);
                    tvHomeWytzZwgx.setVisibility(View.GONE);
                    listWytz.clear();
                    listWytz.addAll(gongshiList);
                    adapterWytz.setDatas(mContext, tvHomeWytz, listWytz, 1);
                }
            }

            @Override
            public void onError() {
            }
        });
    }

    /**
     * 房产列表
     */
    private void myHouseList(int index) {
        // Index 0 refreshes the header, 1 picks a new current house after a removal, and 2 opens
        // the house picker; all three first rebuild listHouse and listXq.
        Map<String, String> params = new HashMap<>();
        params.put("", "");
        OkHttp.post(mContext, "房产列表", MyUrl.myHouseList, params, null, true, new ListenerUtils.OnOkhttpListener() {
            @Override
            public void onResponse(String response) {
                HouseListBean houseInfoBean = new Gson().fromJson(response, HouseListBean.class);
                listHouse.clear();
                listHouse.addAll(houseInfoBean.getData());
                // The total count includes houses that are not approved.
                VariableUtils.getInstance().setHouseSize(listHouse.size());
                listXq.clear();
                String currentHouse = VariableUtils.getInstance().getMember().getCurrentHouse();
                String currentHouseStatus = VariableUtils.getInstance().getMember().getCurrentHouseStatus();
                for (int i = 0; i < listHouse.size(); i++) {
                    HouseListBean.DataBean data = listHouse.get(i);
                    // Display name is community, building, unit and house joined with no
                    // separator.
                    String name = data.getCommunityName() + data.getBuildNumName() + data.getUnitName() + data.getHouseName();
                    // Houses without checkstatus "1" are left out of listXq, so they never appear
                    // in the picker or become current here.
                    if ("1".equals(data.getCheckstatus())) {  //审核通过
                        // Only the approved house that matches the current id, and only while the
                        // current status is "1", fills the header, sets the global house and is
                        // marked selected.
                        if (data.getHouseId().equals(currentHouse) && "1".equals(currentHouseStatus)) {
                            llayoutHomeName.setVisibility(View.VISIBLE);  // 设置住户名
                            llayoutHomeXq.setVisibility(View.VISIBLE);    // 设置小区
                            UtilBox.setText(tvHomeName, data.getMemberName() + "的家");
                            UtilBox.setText(tvHomeAds, data.getCommunityName());
                            VariableUtils.getInstance().setHouse(data);
                            //业主
                            if ("1".equals(data.getMemberStatus())) {
                                VariableUtils.getInstance().setOwner(true);
                            } else {
                                VariableUtils.getInstance().setOwner(false);
                            }
                            listXq.add(new CommonBean(name, data.getHouseId(), data.getMemberName(), data.getCommunityName(), true));
                        } else {
                            listXq.add(new CommonBean(name, data.getHouseId(), data.getMemberName(), data.getCommunityName(), false));
                        }
                    }
                }
                //解除认证成功后
                if (index == 1) {
                    // With no approved house left, the server's current house is cleared through
                    // the empty-id path of setCurrentHouse.
                    if (listXq.size() == 0) {
                        setCurrentHouse("");
                        //更新我的页面
                        EventBus.getDefault().post(new CommonEvent("refreshMainInfo"));
                    } else {
                        // pos stays 0 when the old current id is not among approved houses: with
                        // ids [h1, h2], current h3 gives h1, and current h2 gives pos 1.
                        int pos = 0;
                        for (int i = 0; i < listXq.size(); i++) {
                            if (listXq.get(i).getB().equals(currentHouse)) {
                                pos = i;
                            }
                        }
                        // The server is told and the local member and header are set at once,
                        // before that request answers.
                        setCurrentHouse(listXq.get(pos).getB());
                        VariableUtils.getInstance().getMember().setCurrentHouse(listXq.get(pos).getB());
                        llayoutHomeName.setVisibility(View.VISIBLE);
                        llayoutHomeXq.setVisibility(View.VISIBLE);
                        UtilBox.setText(tvHomeName, listXq.get(pos).getC() + "的家");
                        UtilBox.setText(tvHomeAds, listXq.get(pos).getD());
                    }
                } else if (index == 2) {
                    // With no approved house, no picker opens.
                    if (listXq.size() == 0) return;
                    new DialogList(mContext, listXq, new ListenerUtils.OnStringListener() {
                        @Override
                        public void onCallback(String... item) {
                            // item[1] is passed on as the house id of the chosen row.
                            setCurrentHouse(item[1]);
                        }
                    });
                }
            }

            @Override
            public void onError() {
            }
        });
    }

    /**
     * 切换房产
     */
    private void setCurrentHouse(final String houseId) {
        // An empty houseId means "no house"; the response body is not parsed, and any response
        // triggers the local update.
        Map<String, String> params = new HashMap<>();
        params.put("houseId", houseId);
        OkHttp.post(mContext, "切换房产", MyUrl.setCurrentHouse, params, "", true, new ListenerUtils.OnOkhttpListener() {
            @Override
            public void onResponse(String response) {
                // The no-house path clears the member's current house and status, shows both
                // placeholders and removes all JPush tags.
                if (TextUtils.isEmpty(houseId)) {//无房产
                    VariableUtils.getInstance().getMember().setCurrentHouse("");
                    VariableUtils.getInstance().getMember().setCurrentHouseStatus("");
                    tvHomeWyrc.setVisibility(View.GONE);
                    tvHomeWyrcZwgx.setVisibility(View.VISIBLE);
                    tvHomeWyrcZwgx.setText(SharedPreferenceUtil.getStringData("describe"));
                    tvHomeWytz.setVisibility(View.GONE);
                    tvHomeWytzZwgx.setVisibility(View.VISIBLE);
                    //极光推送清空tag
                    JPushInterface.cleanTags(mContext, new Random().nextInt(1000));
                } else {
                    // The current id is stored before noticeList runs, though noticeList still
                    // checks the stored house status.
                    VariableUtils.getInstance().getMember().setCurrentHouse(houseId);
                    noticeList();
                    // If the id is missing from listHouse, the header, global house, push tag and
                    // owner flag keep their old values.
                    for (int i = 0; i < listHouse.size(); i++) {
                        if (houseId.equals(listHouse.get(i).getHouseId())) {
                            UtilBox.setText(tvHomeName, listHouse.get(i).getMemberName() + "的家");
                            UtilBox.setText(tvHomeAds, listHouse.get(i).getCommunityName());
                            VariableUtils.getInstance().setHouse(listHouse.get(i));

                            //极光推送设置tag
                            Set<String> set = new HashSet<>();
                            set.add(listHouse.get(i).getHouseId());
                            // JPush tags this device with the house id; the sequence number is
                            // random in 0–999.
                            JPushInterface.setTags(mContext, new Random().nextInt(1000), set);
                            //业主
                            if ("1".equals(listHouse.get(i).getMemberStatus())) {
                                VariableUtils.getInstance().setOwner(true);
                            } else {
                                VariableUtils.getInstance().setOwner(false);
                            }
                        }
                    }
                    // The goods section is shown only after a real house is chosen.
                    llayoutHomeGoods.setVisibility(View.VISIBLE);
                    rvHomeGoods.setVisibility(View.VISIBLE);
                    //更新管家界面
                    EventBus.getDefault().post(new CommonEvent("refreshHouseKeeper"));
                    //更新我的界面
                    EventBus.getDefault().post(new CommonEvent("refreshMainInfo"));
                }
            }

            @Override
            public void onError() {
            }
        });
    }

    /**
     * 呼叫电梯
     */
    private void callLift() {
        Map<String, String> params = new HashMap<>();
        params.put("", "");
        OkHttp.post(mContext, "呼叫电梯", MyUrl.callLift, params, "", true, new ListenerUtils.OnOkhttpListener() {
            @Override
            public void onResponse(String response) {
                BaseBean baseBean = new Gson().fromJson(response, BaseBean.class);
                // The server's message is toasted whether or not the call succeeded.
                ToastUtils.showToast(mContext, baseBean.getMsg());
            }

            @Override
            public void onError() {
            }
        });
    }

    /**
     * 获取公区监控Token
     */
    private void getTokenNet() {
        // The community id comes from the member record; the response's token and cloudEyeId go to
        // EquipmentActivity as extras.
        String communityId = VariableUtils.getInstance().getMember().getCurrentCommunityId();
        Map<String, String> params = new HashMap<>();
        params.put("communityId", communityId);
        OkHttp.post(mContext, "获取Token", MyUrl.getToken, params, "", true, new ListenerUtils.OnOkhttpListener() {
            @Override
            public void onResponse(String response) {
                TokenBean bean = new Gson().fromJson(response, TokenBean.class);
                startActivity(new Intent(mContext, EquipmentActivity.class).putExtra("cloudEyeId", bean.getData().getCloudEyeId()).putExtra("token", bean.getData().getToken()));
            }

            @Override
            public void onError() {
            }
        });
    }

    /**
     * 公区监控
     */
    private void getDeviceList() {
        // Data type "0" leads to the video-cloud token route; any other type uses getTokenNet, and
        // null data does nothing.
        String communityId = VariableUtils.getInstance().getMember().getCurrentCommunityId();
        Map<String, String> params = new HashMap<>();
        params.put("communityId", communityId);
        OkHttp.post(mContext, "公区监控", MyUrl.getDeviceList, params, "", true, new ListenerUtils.OnOkhttpListener() {
            @Override
            public void onResponse(String response) {
                DeviceListBean2 response1 = new Gson().fromJson(response, DeviceListBean2.class);
                if (null != response1.getData()) {
                    if ("0".equals(response1.getData().getType())) {
                        getToken();
                    } else {
                        getTokenNet();
                    }
                }
            }

            @Override
            public void onError() {
            }
        });
    }

    /**
     * 获取token
     */
    private void getToken() {
        Map<String, String> params = new HashMap<>();
        // App key and secret go to the video cloud's token endpoint; the returned access token
        // opens the device list with an empty serial.
        params.put("appKey", "YOUR_EZVIZ_APP_KEY");
        params.put("appSecret", "YOUR_EZVIZ_APP_SECRET");
        OkHttp.post(mContext, "getToken", "https://open.ys7.com/api/lapp/token/get", params, "", true, new ListenerUtils.OnOkhttpListener() {
            @Override
            public void onResponse(String response) {
                VedioTokenBean bean = new Gson().fromJson(response, VedioTokenBean.class);
                goToVideo(bean.getData().getAccessToken(), "");
            }

            @Override
            public void onError() {
            }
        });
    }

    /**
     * 前往设备选择列表
     */
    private void goToVideo(String accessToken, String deviceSerial) {
        // The SDK is initialised with the token on the calling thread, before the background check
        // that depends on it.
        SdkInitParams sdkInitParams;
        sdkInitParams = SdkInitParams.createBy(null);

        sdkInitParams.openApiServer = "https://open.ys7.com";
        sdkInitParams.openAuthApiServer = "https://openauth.ys7.com";
        sdkInitParams.appKey = "YOUR_EZVIZ_APP_KEY";
        sdkInitParams.accessToken = accessToken;
        SdkInitTool.initSdk(MyApplication.getApp(), sdkInitParams);

        // The check blocks on a network device-list call, so it runs on a new thread; deviceSerial
        // is captured by the Runnable.
        new Thread(new Runnable() {
            @Override
            public void run() {
                if (checkAppKeyAndAccessToken()) {
                    // A second parameter set, without the token, is built only for saving.
                    SdkInitParams init_params = SdkInitParams.createBy((ServerAreasEnum) null);
                    init_params.openApiServer = "https://open.ys7.com";
                    init_params.openAuthApiServer = "https://openauth.ys7.com";
                    init_params.appKey = "YOUR_EZVIZ_APP_KEY";
                    // 保存此次初始化参数
                    saveLastSdkInitParams(init_params);
                    jumpToCameraListActivity(deviceSerial);
                }
            }
        }).start();
    }

    /**
     * 建议在子线程调用,检查上次的APPKEY和Token值是否正确
     *
     * @return true 正常使用, false 校验失败
     */
    private boolean checkAppKeyAndAccessToken() {
        // Starts true and turns false only when the device-list probe throws.
        boolean vrification = true;
        // 通过获取设备列表检测AppKey和AccessToken是否正常
        try {
            // Asks for page 0 with one device; only a thrown exception matters, the result is
            // discarded.
            MyApplication.getOpenSDK().getDeviceList(0, 1);
        } catch (BaseException e) {
            e.printStackTrace();
            Log.e("---", "Error code is " + e.getErrorCode());
            String msg;
            // Every code other than the network one is reported as an expired login.
            switch (e.getErrorCode()) {
                // 网络异常
                case 400031:
                    msg = mContext.getResources().getString(R.string.tip_of_bad_net);
                    break;
                default:
                    msg = mContext.getResources().getString(R.string.login_expire);
                    break;
            }
            ToastUtils.showToast(mContext, msg);
            vrification = false;
        }

        return vrification;
    }

    /**
     * 保存最后使用的AppKey,AccessToken
     *
     * @param sdkInitParams
     */
    private void saveLastSdkInitParams(SdkInitParams sdkInitParams) {
        // The token is nulled on the passed object before it is stored, so the saved string never
        // holds it.
        sdkInitParams.accessToken = null;
        SpTool.storeValue(ValueKeys.SDK_INIT_PARAMS, sdkInitParams.toString());
    }

    /**
     * 跳转到设备列表
     *
     * @param deviceSerial
     */
    private void jumpToCameraListActivity(String deviceSerial) {
        Intent intent = new Intent(mContext, VideoActivity.class);
        // The extra key is the enum constant's name; this class always passes an empty serial.
        intent.putExtra(ValueKeys.DEVICE_SERIAL.name(), deviceSerial);
        startActivity(intent);
    }

    /**
     * 商城首页
     */
    private void getshouye(String Longitude,String Latitude) {
        Map<String, String> params = new HashMap<>();
        // Coordinates are sent as given, so they are empty strings if the location event carried
        // none.
        params.put("longitude", Longitude);
        params.put("latitude", Latitude);
        OkHttp.post(mContext, "商城首页", MyUrl.getshouye, params, "", true, new ListenerUtils.OnOkhttpListener() {
            @Override
            public void onResponse(String response) {
                HomeBean bean = new Gson().fromJson(response, HomeBean.class);
                // A missing data or recommendation list leaves the previous goods on screen.
                if (bean.getData() != null && bean.getData().getRecommendedShop() != null) {
                    listGoods.clear();
                    //推荐商品
                    for (int i = 0; i < bean.getData().getRecommendedShop().size(); i++) {
                        GoodBean goodBean = bean.getData().getRecommendedShop().get(i);
                        // Numeric fields are turned into strings by concatenating them with an
                        // empty string.
                        listGoods.add(new CommonBean(goodBean.getGoodName(), goodBean.getGoodPrice() + "", goodBean.getNum() + "", goodBean.getGoodImg(), goodBean.getGoodId(), goodBean.getGoodPoints() + "",goodBean.getMarketPrice()+""));
                        // Runs once per added item rather than once after the loop.
                        adapterGoods.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void onError() {
            }
        });

    }

    /**
     * 获取环境指标
     */
    private void ambientData() {
        // Six ambient readings go straight into their labels.
        OkHttp.post(mContext, "环境指标", MyUrl.ambientData, new HashMap<>(), "", true, new ListenerUtils.OnOkhttpListener() {
            @Override
            public void onResponse(String response) {
                AmbientDataBean ambientDataBean = new Gson().fromJson(response, AmbientDataBean.class);
                UtilBox.setText(tvHomeWd, ambientDataBean.getData().getTemperature());
                UtilBox.setText(tvHomeJtsd, ambientDataBean.getData().getHumidity());
                UtilBox.setText(tvHomePm, ambientDataBean.getData().getPm25());
                UtilBox.setText(tvHomeEyht, ambientDataBean.getData().getO2c());
                UtilBox.setText(tvHomeFj, ambientDataBean.getData().getWindSpeed());
                UtilBox.setText(tvHomeFx, ambientDataBean.getData().getWindDirection());
            }

            @Override
            public void onError() {
            }
        });
    }


    /**
     * 获取推荐商品
     */
    private void tuijian() {
        // Uses OkHttpUtils directly, not the OkHttp helper, so the four headers, including the
        // saved token as Authorization, are set here by hand.
        Map<String, String> params = new HashMap<>();
        params.put("", "");
        Map<String, String> headers = new HashMap<>();
        headers.put("app-id", "YOUR_APP_ID");
        headers.put("third-session", "YOUR_THIRD_SESSION");
        headers.put("Content-Type", "application/x-www-form-urlencoded");
        headers.put("Authorization", SharedPreferenceUtil.getStringData("token"));
        OkHttpUtils.post().url(MyUrl.shouyetanchuangtuijian).params(params).headers(headers).build().execute(new StringCallback() {
            @Override
            public void onResponse(String response, int id) {

                UtilBox.Log("推荐-出参:"+response);
                TuijianBean bean = new Gson().fromJson(response, TuijianBean.class);
                // Acts only when the code is 200 and data is present; anything else is dropped
                // silently.
                if(bean!=null && bean.getCode() == 200 && bean.getData()!=null){
                    String goodImg = bean.getData().getGoodImg();  //商品图片
                    String goodId = bean.getData().getGoodId();
                    String goodName = bean.getData().getGoodName();

                    // The popup shows only while the foreground activity is HomeActivity, so
                    // leaving the home screen before the reply suppresses it.
                    if ("com.dj.yezhu.activity.HomeActivity".equals(UtilBox.getClassName(mContext))) {
                        new DialogRecommend(mContext, goodImg,goodName,goodId);
                    }else{
                        UtilBox.Log("已跳转到其他页面,不显示推荐内容");
                    }

                }



            }

            @Override
            public void onError(Call call, Exception e, int id) {

            }
        });
    }

    /**
     * 功能列表
     */
    private void getModules() {
        Map<String, String> params = new HashMap<>();
        // Sends the member id and current community id; the reply replaces the whole grid.
        params.put("memberId",VariableUtils.getInstance().getMember().getId());
        params.put("communityId",VariableUtils.getInstance().getMember().getCurrentCommunityId());
        OkHttp.post(mContext, "功能列表", MyUrl.getModules, params, "", true, new ListenerUtils.OnOkhttpListener() {
            @Override
            public void onResponse(String response) {
                Log.e("getModules: ",response );
                GetModulesBean modulesBean = new Gson().fromJson(response, GetModulesBean.class);
                // The grid, lift panel and ambient panel are reset before rebuilding, so each
                // reappears only if the reply asks for it.
                listClass.clear();
                llayoutHomeYjht.setVisibility(View.GONE);
                ambient_ll.setVisibility(View.GONE);
                if(modulesBean.getData()!=null){
                    for (int i = 0; i <modulesBean.getData().size() ; i++) {

                        // The eight known names become grid entries in the server's order, the
                        // lift name only shows its panel, and other names are skipped.
                        switch (modulesBean.getData().get(i).getMmName()){
                            case "物业缴费":
                            case "报事报修":
                            case "物业公告":
                            case "邻里互动":
                            case "公区监控":
                            case "访客通行":
                            case "我的车辆":
                            case "便民服务":
                                CommonBean bean = new CommonBean();
                                bean.setA(modulesBean.getData().get(i).getMmName());
                                bean.setImg(modulesBean.getData().get(i).getMmImg());
                                listClass.add(bean);
                                break;
                            case "一键呼梯":
                                llayoutHomeYjht.setVisibility(View.VISIBLE);
                                break;
                        }
                        // Only the first module's flag decides the ambient panel: data whose first
                        // entry has 1 shows the panel and loads readings, and later entries' flags
                        // are never read.
                        if(i==0  &&  modulesBean.getData().get(i).getIsHuanjingDisplay() == 1 ){
                            ambient_ll.setVisibility(View.VISIBLE);
                            ambientData();
                        }

                    }
                    adapterClass.notifyDataSetChanged();
                }else{
                    listClass.add(new CommonBean("物业缴费"));
                    listClass.add(new CommonBean("报事报修"));
                    listClass.add(new CommonBean("物业公告"));
                    listClass.add(new CommonBean("邻里互动"));
                    listClass.add(new CommonBean("公区监控"));
                    listClass.add(new CommonBean("访客通行"));
                    listClass.add(new CommonBean("我的车辆"));
                    listClass.add(new CommonBean("便民服务"));
                    adapterClass.notifyDataSetChanged();
                    llayoutHomeYjht.setVisibility(View.VISIBLE);
                    ambient_ll.setVisibility(View.VISIBLE);
                    ambientData();
                }



            }

            @Override
            public void onError() {
            }
        });
    }
}
