/*
 * Drives the community service tab: a housekeeper card filled from one server call, two
 * four-column tile grids filled from the module list call, and fixed shortcut rows that open
 * service screens. init binds the views, registers for bus events and builds empty grids before
 * getModules and housekeeper are requested, because their responses write into those grids and
 * views. Clicks on tiles and rows pick a destination by label or view id. The public monitoring
 * tile runs a chain of calls: getDeviceList decides between getToken, which leads to goToVideo on
 * the SDK path, and getTokenNet, which opens EquipmentActivity. Bus events reload the card or the
 * modules, or toggle a tile's select flag.
 */
package com.dj.yezhu.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dj.yezhu.MyApplication;
import com.dj.yezhu.R;
import com.dj.yezhu.activity.ScanActivity;
import com.dj.yezhu.activity.mine.FaceActivity;
import com.dj.yezhu.activity.mine.FaceResultActivity;
import com.dj.yezhu.activity.service.CarActivity;
import com.dj.yezhu.activity.service.ComplaintActivity;
import com.dj.yezhu.activity.service.ConvenienceActivity;
import com.dj.yezhu.activity.service.EquipmentActivity;
import com.dj.yezhu.activity.service.InteractionActivity;
import com.dj.yezhu.activity.service.PassActivity;
import com.dj.yezhu.activity.service.PhoneActivity;
import com.dj.yezhu.activity.service.PropertyNoticeActivity;
import com.dj.yezhu.activity.service.PropertyPayActivity;
import com.dj.yezhu.activity.service.QuestionnaireActivity;
import com.dj.yezhu.activity.service.RecommendActivity;
import com.dj.yezhu.activity.service.ReportActivity;
import com.dj.yezhu.activity.service.VideoActivity;
import com.dj.yezhu.activity.service.VisitorActivity;
import com.dj.yezhu.adapter.ClassAdapter;
import com.dj.yezhu.bean.CommonBean;
import com.dj.yezhu.bean.DeviceListBean2;
import com.dj.yezhu.bean.GetModulesBean;
import com.dj.yezhu.bean.HouseKeeperBean;
import com.dj.yezhu.bean.TokenBean;
import com.dj.yezhu.bean.VedioTokenBean;
import com.dj.yezhu.event.CommonEvent;
import com.dj.yezhu.player.SdkInitParams;
import com.dj.yezhu.player.SdkInitTool;
import com.dj.yezhu.player.ServerAreasEnum;
import com.dj.yezhu.player.SpTool;
import com.dj.yezhu.player.ValueKeys;
import com.dj.yezhu.utils.ListenerUtils;
import com.dj.yezhu.utils.MyUrl;
import com.dj.yezhu.utils.OkHttp;
import com.dj.yezhu.utils.ToastUtils;
import com.dj.yezhu.utils.UtilBox;
import com.dj.yezhu.utils.VariableUtils;
import com.dj.yezhu.utils.glide.GlideUtil;
import com.dj.yezhu.view.RoundImageView20;
import com.google.gson.Gson;
import com.google.zxing.integration.android.IntentIntegrator;
import com.videogo.exception.BaseException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Screen logic lives here; the layout comes from setBaseView, and all view setup starts in init
 * rather than in the constructor.
 */
public class ThreeFragment extends BaseFragment {

    /**
     * These views are injected by ButterKnife.bind in init and are null until then, so nothing may
     * touch them earlier.
     */
    @BindView(R.id.iv_communityService)
    RoundImageView20 ivCommunityService;
    @BindView(R.id.tv_communityService_name)
    TextView tvCommunityServiceName;
    @BindView(R.id.tv_communityService_phone)
    TextView tvCommunityServicePhone;
    @BindView(R.id.tv_communityService_fzlc)
    TextView tvCommunityServiceFzlc;
    @BindView(R.id.tv_communityService_fwgy)
    TextView tvCommunityServiceFwgy;
    @BindView(R.id.rv_communityService_zhgj)
    RecyclerView rvCommunityServiceZhgj;
    @BindView(R.id.llayout_communityService_tsby)
    LinearLayout llayoutCommunityServiceTsby;
    @BindView(R.id.llayout_communityService_wygg)
    LinearLayout llayoutCommunityServiceWygg;
    @BindView(R.id.llayout_communityService_gqjk)
    LinearLayout llayoutCommunityServiceGqjk;
    @BindView(R.id.llayout_communityService_hjsj)
    LinearLayout llayoutCommunityServiceHjsj;
    @BindView(R.id.llayout_communityService_wdcl)
    LinearLayout llayoutCommunityServiceWdcl;
    @BindView(R.id.llayout_communityService_llhd)
    LinearLayout llayoutCommunityServiceLlhd;
    @BindView(R.id.rv_communityService_znfw)
    RecyclerView rvCommunityServiceZnfw;
    @BindView(R.id.llayout_communityService_wjdc)
    LinearLayout llayoutCommunityServiceWjdc;
    @BindView(R.id.llayout_communityService_cydh)
    LinearLayout llayoutCommunityServiceCydh;
    @BindView(R.id.llayout_communityService_bsbx)
    LinearLayout llayoutCommunityServiceBsbx;
    @BindView(R.id.llayout_communityService_wyjf)
    LinearLayout llayoutCommunityServiceWyjf;
    @BindView(R.id.llayout_communityService_fktx)
    LinearLayout llayoutCommunityServiceFktx;

    /**
     * Housekeeper number used by the dial click; it stays empty until housekeeper() succeeds, so
     * an early tap only shows the "no contact" toast.
     */
    String phone="";
    /**
     * Tiles of the first grid; created in initView and afterwards only cleared and refilled by
     * getModules or flagged by refreshEventBus.
     */
    List<CommonBean> listZhgj;
    ClassAdapter adapterZhgj;
    /**
     * Tiles of the second grid, handled the same way as listZhgj and read by the same label-based
     * click dispatch.
     */
    List<CommonBean> listZnfw;
    ClassAdapter adapterZnfw;


    public ThreeFragment() {
        // Required empty public constructor
    }

    @Override
    public int setBaseView() {
        return R.layout.fragment_three;
    }

    @Override
    public void init(View mineView) {
        // Binding must come first because initView configures the bound RecyclerViews.
        ButterKnife.bind(this, mineView);
        EventBus.getDefault().register(this);

        // initView has to run before the two requests: their callbacks clear and fill listZhgj and
        // listZnfw and notify the adapters, all of which initView creates.
        initView();
        getModules();
        housekeeper();

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Balances the register call in init, so the bus stops delivering events to a destroyed
        // fragment.
        EventBus.getDefault().unregister(this);
    }

    /**
     * The events are delivered on the main thread because the handlers touch adapters and views.
     * "hdGf" and "hdTsby" set the select flag on the listZhgj tile whose label matches, and "hdWj"
     * on the listZnfw tile. An event value of "1" sets it to true; any other value, including null,
     * sets it to false. If no tile carries that label, nothing changes.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshEventBus(CommonEvent event) {
        // A login or an explicit refresh repeats the housekeeper request, so the card shows the
        // data for the current member.
        if ("login".equals(event.getTag()) || "refreshHouseKeeper".equals(event.getTag())) {
            housekeeper();
        } else if ("hdGf".equals(event.getTag())) {
            for (int i = 0; i < listZhgj.size(); i++) {
                if ("物业公告".equals(listZhgj.get(i).getA())) {
                    listZhgj.get(i).setSelect("1".equals(event.getA()));
                    // This notify runs inside the loop, once for each tile whose label matches, so
                    // two tiles with the same label cause two refreshes.
                    adapterZhgj.notifyDataSetChanged();
                }
            }
        } else if ("hdTsby".equals(event.getTag())) {
            for (int i = 0; i < listZhgj.size(); i++) {
                if ("投诉表扬".equals(listZhgj.get(i).getA())) {
                    listZhgj.get(i).setSelect("1".equals(event.getA()));
                    adapterZhgj.notifyDataSetChanged();
                }
            }
        } else if ("hdWj".equals(event.getTag())) {
            for (int i = 0; i < listZnfw.size(); i++) {
                if ("问卷调查".equals(listZnfw.get(i).getA())) {
                    listZnfw.get(i).setSelect("1".equals(event.getA()));
                    adapterZnfw.notifyDataSetChanged();
                }
            }
        } else if ("getModules".equals(event.getTag())) {
            // Rebuilds both grids from the server, for example after the current community changes
            // the module list.
            getModules();
        }
    }

    /**
     * One handler serves all the fixed rows plus the housekeeper image and phone text; isFastClick
     * drops repeated taps before any screen is opened.
     */
    @OnClick({
            R.id.llayout_communityService_tsby,
            R.id.llayout_communityService_wygg,
            R.id.llayout_communityService_gqjk,
            R.id.llayout_communityService_hjsj,
            R.id.llayout_communityService_wdcl,
            R.id.llayout_communityService_llhd,
            R.id.llayout_communityService_wjdc,
            R.id.tv_communityService_phone,
            R.id.llayout_communityService_cydh,
            R.id.llayout_communityService_bsbx,
            R.id.iv_communityService_bxr,
            R.id.llayout_communityService_wyjf,
            R.id.llayout_communityService_fktx,
    })

    public void OnClick(View view) {
        if (UtilBox.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            //常用电话
            case R.id.llayout_communityService_cydh:
                UtilBox.intent(mContext, PhoneActivity.class);
                break;
            //邻里互动
            case R.id.llayout_communityService_llhd:
                UtilBox.intent(mContext, InteractionActivity.class);
                break;
            //我的车辆
            case R.id.llayout_communityService_wdcl:
                UtilBox.intent(mContext, CarActivity.class);
                break;
            //报事报修
            case R.id.llayout_communityService_bsbx:
                UtilBox.intent(mContext, ReportActivity.class);
                break;
            //投诉表扬
            case R.id.llayout_communityService_tsby:
                UtilBox.intent(mContext, ComplaintActivity.class);
                break;
            //物业通知
            case R.id.llayout_communityService_wygg:
                UtilBox.intent(mContext, PropertyNoticeActivity.class);
                break;
            //问卷调查
            case R.id.llayout_communityService_wjdc:
                UtilBox.intent(mContext, QuestionnaireActivity.class);
                break;
            case R.id.llayout_communityService_gqjk:
                // Both of these rows only show a "not yet open" toast and start no screen.
                ToastUtils.showToast(mContext, "暂未开通");
                break;
            case R.id.llayout_communityService_hjsj:
                ToastUtils.showToast(mContext, "暂未开通");
                break;
            //物业缴费
            case R.id.llayout_communityService_wyjf:
                UtilBox.intent(mContext, PropertyPayActivity.class);
                break;
            //访客通行
            case R.id.llayout_communityService_fktx:
                UtilBox.intent(mContext, VisitorActivity.class);
                break;
            //拨打管家电话
            case R.id.iv_communityService_bxr:
            // The image and the phone text share this branch; the number comes from the last
            // housekeeper response, and an empty or null value gets a toast instead of a call.
            case R.id.tv_communityService_phone:
                if (!TextUtils.isEmpty(phone)) {
                    UtilBox.callPhone(mContext, phone);
                } else {
                    ToastUtils.showToast(mContext, "暂无联系方式");
                }
                break;
            default:
                break;
        }
    }

    /**
     * Sets up both grids with four columns, each backed by its own list and adapter. Item clicks
     * switch on the tile label (getA) rather than on its position, so the order the server sends
     * does not matter. A label that no case lists does nothing.
     */
    private void initView() {
        visibleBar(R.color.transparent);

        listZhgj = new ArrayList<>();
        adapterZhgj = new ClassAdapter(mContext, listZhgj);
        rvCommunityServiceZhgj.setFocusable(false);
        rvCommunityServiceZhgj.setLayoutManager(new GridLayoutManager(mContext, 4));
        rvCommunityServiceZhgj.setAdapter(adapterZhgj);

        adapterZhgj.setOnItemClickListener(new ListenerUtils.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                switch (listZhgj.get(position).getA()){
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
                    case "常用电话":
                        UtilBox.intent(mContext, PhoneActivity.class);
                        break;
                    case "投诉表扬":
                        UtilBox.intent(mContext, ComplaintActivity.class);
                        break;
                    case "扫码充电":
                        // The scan runs through ZXing's IntentIntegrator bound to the host
                        // activity, with ScanActivity as the capture screen, so the scan result
                        // goes back to the activity rather than to this fragment.
                        new IntentIntegrator(getActivity()).setOrientationLocked(false)
                                .setCaptureActivity(ScanActivity.class)
                                .initiateScan();
                        break;
                    case "楼盘推荐":
                        UtilBox.intent(mContext, RecommendActivity.class);
                        break;
                }
            }
        });

        listZnfw = new ArrayList<>();
        adapterZnfw = new ClassAdapter(mContext, listZnfw);
        rvCommunityServiceZnfw.setFocusable(false);
        rvCommunityServiceZnfw.setLayoutManager(new GridLayoutManager(mContext, 4));
        rvCommunityServiceZnfw.setAdapter(adapterZnfw);


        adapterZnfw.setOnItemClickListener(new ListenerUtils.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Read once per click; only the monitoring case uses it, and 0 sends it through
                // getDeviceList, while any other value goes straight to getTokenNet.
                int apiUrl = VariableUtils.getInstance().getApiUrl();
                switch (listZnfw.get(position).getA()){
                    case "我的车辆":
                        UtilBox.intent(mContext, CarActivity.class);
                        break;
                    case "人脸通行":

                        // A member with no stored face image goes to FaceActivity for capture,
                        // otherwise to FaceResultActivity; both get an empty "id" extra.
                        String face = VariableUtils.getInstance().getMember().getFaceImg();
                        Bundle bundle1 = new Bundle();
                        bundle1.putString("id", "");
                        if (TextUtils.isEmpty(face)) {
                            UtilBox.intent(mContext, FaceActivity.class, bundle1);
                        } else {
                            UtilBox.intent(mContext, FaceResultActivity.class, bundle1);
                        }
                        break;
                    case "通行二维码":
                        UtilBox.intent(mContext, PassActivity.class);
                        break;
                    case "公区监控":
                        if (apiUrl == 0) {
                            getDeviceList();
                        } else {
                            getTokenNet();
                        }
                        break;
                    case "访客通行":
                        UtilBox.intent(mContext, VisitorActivity.class);
                        break;
                    case "问卷调查":
                        UtilBox.intent(mContext, QuestionnaireActivity.class);
                        break;
                    case "便民服务":
                        startActivity(new Intent(mContext, ConvenienceActivity.class));
                        break;
                }
            }
        });

    }


    /**
     * Asks the server for the current community's monitoring type. A data type of "0" continues
     * with getToken and the SDK video path; any other type continues with getTokenNet. A response
     * with null data, or an error, ends the chain with no message.
     */
    private void getDeviceList() {
        String communityId = VariableUtils.getInstance().getMember().getCurrentCommunityId();
        Map<String, String> params = new HashMap<>();
        params.put("communityId", communityId);
        OkHttp.post(mContext, "公区监控", MyUrl.getDeviceList, params, "", true, new ListenerUtils.OnOkhttpListener() {
            @Override
            public void onResponse(String result) {
                DeviceListBean2 bean = new Gson().fromJson(result, DeviceListBean2.class);
                if (bean.getData() != null) {
                    if ("0".equals(bean.getData().getType())) {
                        //萤石云
                        getToken();
                    } else {
                        //网络监控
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
     * Posts the current community id and, when data comes back, opens EquipmentActivity with the
     * returned cloudEyeId and token as extras. Null data or an error leaves the user on this
     * screen with no feedback.
     */
    private void getTokenNet() {
        String communityId = VariableUtils.getInstance().getMember().getCurrentCommunityId();
        Map<String, String> params = new HashMap<>();
        params.put("communityId", communityId);
        OkHttp.post(mContext, "获取Token", MyUrl.getToken, params, "", true, new ListenerUtils.OnOkhttpListener() {
            @Override
            public void onResponse(String result) {
                TokenBean bean = new Gson().fromJson(result, TokenBean.class);
                if (bean.getData() == null) {
                    return;
                }
                startActivity(new Intent(mContext, EquipmentActivity.class)
                        .putExtra("cloudEyeId", bean.getData().getCloudEyeId())
                        .putExtra("token", bean.getData().getToken())
                );
            }

            @Override
            public void onError() {

            }
        });

    }


    /**
     * Requests an access token for the video SDK from the remote token endpoint, using the app key
     * and secret as form fields, and passes it to goToVideo with an empty device serial.
     */
    private void getToken() {
        Map<String, String> params = new HashMap<>();
        params.put("appKey", "YOUR_APP_KEY");
        params.put("appSecret", "YOUR_APP_SECRET");
        OkHttp.post(mContext, "getToken", "https://open.ys7.com/api/lapp/token/get", params, "", true, new ListenerUtils.OnOkhttpListener() {
            @Override
            public void onResponse(String result) {
                VedioTokenBean bean = new Gson().fromJson(result, VedioTokenBean.class);
                goToVideo(bean.getData().getAccessToken(),"");
            }

            @Override
            public void onError() {

            }
        });

    }

    /**
     * 去视频监控
     */
    private void goToVideo(String accessToken, String deviceSerial) {
        // The SDK is set up on the calling thread with the fresh access token; the check that
        // follows runs on a worker thread because it makes a blocking SDK call.
        SdkInitParams sdkInitParams = SdkInitParams.createBy(null);
        sdkInitParams.openApiServer="https://open.ys7.com";
        sdkInitParams.openAuthApiServer="https://openauth.ys7.com";
        sdkInitParams.appKey = "YOUR_APP_KEY";
        sdkInitParams.accessToken = accessToken;

        SdkInitTool.initSdk(MyApplication.getApp(), sdkInitParams);
        new Thread(new Runnable() {
            @Override
            public void run() {
                //检验appKey和token是否合法
                if (checkAppKeyAndAccessToken()) {
                    //记录曾经成功加载过的appKey...
                    SdkInitParams params = SdkInitParams.createBy((ServerAreasEnum) null);
                    params.openApiServer="https://open.ys7.com";
                    params.openAuthApiServer="https://openauth.ys7.com";
                    params.appKey = "YOUR_APP_KEY";
                    saveLastSdkInitParams(params);
                    jumpToCameraListActivity(deviceSerial);
                }
            }
        }).start();
    }

    /**
     * Probes the token with a small device list request (arguments 0 and 1). Success returns true.
     * A BaseException returns false after a toast: error code 400031 gets the bad network text,
     * every other code gets the login expired text.
     */
    private boolean checkAppKeyAndAccessToken() {
        boolean res = true;
        try {
            MyApplication.getOpenSDK().getDeviceList(0, 1);
        } catch (BaseException e) {
            e.printStackTrace();
            int errorCode = e.getErrorCode();
            Log.e("---", "Error code is " + errorCode);
            String errorMsg;
            if (errorCode != 400031) {
                errorMsg = mContext.getResources().getString(R.string.login_expire);
            } else {
                errorMsg = mContext.getResources().getString(R.string.tip_of_bad_net);
            }
            ToastUtils.showToast(mContext, errorMsg);
            res = false;
        }
        return res;
    }

    /**
     * Clears accessToken just before the parameters are turned into a string and stored under
     * SDK_INIT_PARAMS, so that stored string is built with the token field set to null.
     */
    private void saveLastSdkInitParams(SdkInitParams params) {
        params.accessToken = null;
        SpTool.storeValue(ValueKeys.SDK_INIT_PARAMS, params.toString());
    }

    /**
     * The serial goes under the enum name of DEVICE_SERIAL, so VideoActivity must read it with
     * that same key; from goToVideo it is always the empty string.
     */
    private void jumpToCameraListActivity(String deviceSerial) {
        Intent intent = new Intent(mContext, VideoActivity.class);
        intent.putExtra(ValueKeys.DEVICE_SERIAL.name(), deviceSerial);
        startActivity(intent);
    }
    //数据模拟
    private void initData() {

        listZhgj.add(new CommonBean("物业缴费"));
        listZhgj.add(new CommonBean("报事报修"));
        listZhgj.add(new CommonBean("物业公告"));
        listZhgj.add(new CommonBean("邻里互动"));
        listZhgj.add(new CommonBean("常用电话"));

        listZhgj.add(new CommonBean("扫码充电"));
        listZhgj.add(new CommonBean("投诉表扬"));
        listZhgj.add(new CommonBean("楼盘推荐"));
        adapterZhgj.notifyDataSetChanged();


        listZnfw.add(new CommonBean("我的车辆"));
        listZnfw.add(new CommonBean("人脸通行"));
        listZnfw.add(new CommonBean("通行二维码"));
        listZnfw.add(new CommonBean("公区监控"));
        listZnfw.add(new CommonBean("访客通行"));
        listZnfw.add(new CommonBean("问卷调查"));
        listZnfw.add(new CommonBean("便民服务"));
        adapterZnfw.notifyDataSetChanged();


    }
    /**
     * Fetches the housekeeper card and fills the image, name, phone, buildings and motto views.
     * Null data is swapped for an empty DataBean so the view updates below still run; with an
     * empty bean the card shows just the label prefixes plus whatever the bean's getters return.
     * The phone field is also set here for the dial click.
     */
    private void housekeeper(){
        Map<String, String> params = new HashMap<>();
        params.put("","");
        OkHttp.post(mContext, "我的管家", MyUrl.housekeeper, params, null,true, new ListenerUtils.OnOkhttpListener() {
            @Override
            public void onResponse(String result) {
                HouseKeeperBean bean = new Gson().fromJson(result, HouseKeeperBean.class);
                if (bean.getData() == null) {
                    bean.setData(new HouseKeeperBean.DataBean());
                }
                GlideUtil.ShowImage(bean.getData().getImg(),ivCommunityService);
                UtilBox.setText(tvCommunityServiceName,bean.getData().getName());
                phone=bean.getData().getPhone();
                // The prefix is added to the displayed text only; the phone field keeps the bare
                // number used for dialing.
                UtilBox.setText(tvCommunityServicePhone,"联系方式: "+phone);
                UtilBox.setText(tvCommunityServiceFzlc,"负责楼栋: "+bean.getData().getBuildNumName());
                UtilBox.setText(tvCommunityServiceFwgy,bean.getData().getMotto());


            }

            @Override
            public void onError() {

            }
        });

    }


    /**
     * Sends the member and community ids and rebuilds both grids from the result. The lists are
     * cleared first, so a response always replaces the old tiles; an error response leaves the
     * previous tiles as they were.
     */
    private void getModules() {
        Map<String, String> params = new HashMap<>();
        params.put("memberId", VariableUtils.getInstance().getMember().getId());
        params.put("communityId", VariableUtils.getInstance().getMember().getCurrentCommunityId());
        OkHttp.post(mContext, "功能列表", MyUrl.getModules, params, "", true, new ListenerUtils.OnOkhttpListener() {
            @Override
            public void onResponse(String result) {

                Log.e( "getModules: ", result);
                GetModulesBean bean = new Gson().fromJson(result, GetModulesBean.class);
                listZhgj.clear();
                listZnfw.clear();
                if (bean.getData() != null) {

                    // Each module goes to a grid by its mmName, in server order; names missing
                    // from both case lists are dropped. For example, modules named 物业缴费, 我的车辆 and
                    // another unknown name give one tile in each grid, and the unknown one shows
                    // nowhere.
                    for (int i = 0; i < bean.getData().size(); i++) {
                        GetModulesBean.DataDTO dataDTO = bean.getData().get(i);
                        switch (dataDTO.getMmName()){
                            case "物业缴费":
                            case "报事报修":
                            case "物业公告":
                            case "邻里互动":
                            case "常用电话":
                            case "扫码充电":
                            case "投诉表扬":
                            case "楼盘推荐":
                                CommonBean commonBean1 = new CommonBean();
                                commonBean1.setA(dataDTO.getMmName());
                                commonBean1.setImg(dataDTO.getMmImg());
                                listZhgj.add(commonBean1);
                                break;
                            case "我的车辆":
                            case "人脸通行":
                            case "通行二维码":
                            case "公区监控":
                            case "访客通行":
                            case "问卷调查":
                            case "便民服务":
                                CommonBean commonBean2 = new CommonBean();
                                commonBean2.setA(dataDTO.getMmName());
                                commonBean2.setImg(dataDTO.getMmImg());
                                listZnfw.add(commonBean2);
                                break;
                        }
                    }

                    adapterZhgj.notifyDataSetChanged();
                    adapterZnfw.notifyDataSetChanged();
                } else {
                    // With no data the grids fall back to a built-in set of eight and seven tiles
                    // with labels only and no images.
                    listZhgj.add(new CommonBean("物业缴费"));
                    listZhgj.add(new CommonBean("报事报修"));
                    listZhgj.add(new CommonBean("物业公告"));
                    listZhgj.add(new CommonBean("邻里互动"));
                    listZhgj.add(new CommonBean("常用电话"));
                    listZhgj.add(new CommonBean("扫码充电"));
                    listZhgj.add(new CommonBean("投诉表扬"));
                    listZhgj.add(new CommonBean("楼盘推荐"));
                    adapterZhgj.notifyDataSetChanged();


                    listZnfw.add(new CommonBean("我的车辆"));
                    listZnfw.add(new CommonBean("人脸通行"));
                    listZnfw.add(new CommonBean("通行二维码"));
                    listZnfw.add(new CommonBean("公区监控"));
                    listZnfw.add(new CommonBean("访客通行"));
                    listZnfw.add(new CommonBean("问卷调查"));
                    listZnfw.add(new CommonBean("便民服务"));
                    adapterZnfw.notifyDataSetChanged();


                }


            }
            @Override
            public void onError() {
            }
        });
    }
}
