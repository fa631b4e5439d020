/*
 * Runs the app's home screen: five bottom tabs, four of them fragments shown in one container,
 * plus the work done when the app is opened. onCreate builds the fragments, prepares a one-shot
 * location client, requests user info, a start-page image and update info, and asks for runtime
 * permissions; location starts only once fine location is granted. Tab taps go through OnClick,
 * which resets every tab with setView, highlights one and calls changeFragment, which tracks the
 * visible tab in prePosition. On resume a flag in VariableUtils sends push handling to initPush.
 * EventBus CommonEvent tags re-fetch user info or start an incoming video call: getRongyuntoken,
 * RongIM.connect, then updateCallAccess, which installs the call callbacks.
 */
package com.dj.yezhu.activity;

import android.Manifest;
import android.app.Notification;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jpush.android.api.BasicPushNotificationBuilder;
import cn.jpush.android.api.JPushInterface;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.dj.yezhu.MyApplication;
import com.dj.yezhu.R;
import com.dj.yezhu.activity.hikvision.VoiceTalkActivity;
import com.dj.yezhu.activity.login.FastActivity;
import com.dj.yezhu.activity.service.ChargeActivity;
import com.dj.yezhu.activity.service.PropertyNoticeActivity;
import com.dj.yezhu.activity.service.PropertyNoticeDetailActivity;
import com.dj.yezhu.activity.shop.ShopActivity;
import com.dj.yezhu.badge.BadgeNumberManager;
import com.dj.yezhu.bean.InfoBean;
import com.dj.yezhu.bean.JGNotifyBean;
import com.dj.yezhu.bean.RongyunregistBean;
import com.dj.yezhu.bean.StartPageBean;
import com.dj.yezhu.bean.UpdateBean;
import com.dj.yezhu.dialog.DialogVersion;
import com.dj.yezhu.dialog.DialogVersionBack;
import com.dj.yezhu.dialog.DialogVersionProgress;
import com.dj.yezhu.event.CommonEvent;
import com.dj.yezhu.fragment.FiveFragment;
import com.dj.yezhu.fragment.FourFragment;
import com.dj.yezhu.fragment.OneFragment;
import com.dj.yezhu.fragment.ThreeFragment;
import com.dj.yezhu.fragment.TwoFragment;
import com.dj.yezhu.utils.ListenerUtils;
import com.dj.yezhu.utils.MyUrl;
import com.dj.yezhu.utils.OkHttp;
import com.dj.yezhu.utils.SHA;
import com.dj.yezhu.utils.SharedPreferenceUtil;
import com.dj.yezhu.utils.ToastUtils;
import com.dj.yezhu.utils.UtilBox;
import com.dj.yezhu.utils.VariableUtils;
import com.dj.yezhu.utils.glide.GlideUtil;
import com.google.gson.Gson;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.hikvision.cloud.sdk.CloudOpenSDK;
import com.hikvision.cloud.sdk.core.OnCommonCallBack;
import com.tbruyelle.rxpermissions3.Permission;
import com.tbruyelle.rxpermissions3.RxPermissions;
import com.xiaomi.mipush.sdk.MiPushClient;

import io.reactivex.rxjava3.functions.Consumer;
import io.rong.callkit.RongyunListner;
import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;

import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Random;
import java.util.Set;

import me.goldze.mvvmhabit.binding.command.BindingConsumer;
import me.goldze.mvvmhabit.bus.Messenger;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeActivity extends BaseActivity {
    /**
     * Container that changeFragment adds the tab fragments into; they are later only hidden and
     * shown, never removed.
     */
    @BindView(R.id.main_layout)
    FrameLayout mainLayout;
    @BindView(R.id.llayout_main_navigation)
    LinearLayout llayoutMainNavigation;
    /**
     * The five tab fragments are created once per onCreate and kept so that a hidden tab keeps its
     * state when shown again.
     */
    OneFragment fragment1;
    TwoFragment fragment2;
    ThreeFragment fragment3;
    FourFragment fragment4;
    FiveFragment fragment5;
    /**
     * Tab icons and labels are looked up by hand in initView, not bound by ButterKnife. Index n
     * here matches fragment[n-1] and the click target lyn.
     */
    private ImageView img1;
    private ImageView img2;
    private ImageView img3;
    private ImageView img4;
    private ImageView img5;
    private TextView tv1;
    private TextView tv2;
    private TextView tv3;
    private TextView tv4;
    private TextView tv5;

    /**
     * Slots 0 to 4 map to tabs ly1 to ly5. Slot 1 is filled, but the ly2 click opens ShopActivity
     * and never shows it.
     */
    private Fragment[] fragment;

    /**
     * Index of the fragment now shown. It starts at -1 so the first changeFragment call has
     * nothing to hide.
     */
    private int prePosition = -1;

    /**
     * Unread-message dot: getInfo shows it when the server reports messages, and the "readMessage"
     * event hides it.
     */
    @BindView(R.id.iv_main_message)
    ImageView ivMainMessage;

    /**
     * Order matters: initView must come before the info and push paths that touch the tab views.
     * initLocation must come before the permission request, whose fine-location grant calls
     * startLocation on the client it builds.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        // Logs the Xiaomi push and JPush registration ids only; nothing else in this class reads
        // them.
        UtilBox.Log("小米通道配置结果:" + MiPushClient.getRegId(getApplicationContext()));//获取小米
        UtilBox.Log("JPush-RegistrationID:" + JPushInterface.getRegistrationID(mContext));
        initView();
        initLocation();
        getInfo("0");// 获取用户信息
        startPage();// 启动页
        findUpdate();// 检查版本更新
        // requestEach emits one Permission result per name. Only storage and fine location are
        // acted on; the coarse location, camera and audio results are ignored here.
        RxPermissions rxPermission = new RxPermissions(this); // 申请权限
        rxPermission.requestEach(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO,
                Manifest.permission.ACCESS_FINE_LOCATION).subscribe(new Consumer<Permission>() {
            @Override
            public void accept(Permission permission) throws Throwable {
                // The two denial branches do the same thing. A denial with or without "don't ask
                // again" only shows a toast.
                if (Manifest.permission.WRITE_EXTERNAL_STORAGE.equals(permission.name)) {
                    if (permission.granted) {    //申请成功
                        // With storage granted, the "compress" folder under the app path is
                        // deleted, so compressed images from an earlier run do not pile up.
                        UtilBox.Log("删除压缩图片:" + UtilBox.DeleteFolder(UtilBox.getPath(mContext, "compress")));  //删除之前的压缩图片
                    } else if (permission.shouldShowRequestPermissionRationale) {  //申请失败但没有点击不再提示
                        ToastUtils.showToast(mContext, "获取储存空间权限失败");
                    } else {
                        ToastUtils.showToast(mContext, "获取储存空间权限失败");   //申请失败且点击不再提示
                    }
                }
                if (Manifest.permission.ACCESS_FINE_LOCATION.equals(permission.name)) {
                    if (permission.granted) {    //申请成功
                        UtilBox.Log("获取位置权限成功");
                        // Location starts only here, so a user who never grants fine location
                        // never gets a fix.
                        mLocationClient.startLocation();
                    } else if (permission.shouldShowRequestPermissionRationale) {  //申请失败但没有点击不再提示
                        // A denial posts the same empty-city "location" event as a failed fix, so
                        // subscribers handle both cases one way.
                        EventBus.getDefault().post(new CommonEvent("location", ""));
                        ToastUtils.showToast(mContext, "获取位置权限失败");
                    } else {
                        EventBus.getDefault().post(new CommonEvent("location", ""));
                        ToastUtils.showToast(mContext, "获取位置权限失败");   //申请失败且点击不再提示
                    }
                }
            }
        });
        // Any "login" message sent through Messenger opens FastActivity while this activity is
        // registered.
        Messenger.getDefault().register(this, "login", String.class, new BindingConsumer<String>() {
            @Override
            public void call(String o) {
                startActivity(new Intent(mContext, FastActivity.class));
            }
        });
    }

    /**
     * Every return to this screen posts "refreshApi". A pending push is handled here and not in
     * onCreate, so taps on a notification that bring back an existing HomeActivity are also
     * handled.
     */
    @Override
    protected void onResume() {
        super.onResume();
        EventBus.getDefault().post(new CommonEvent("refreshApi"));
        // The flag is set to 1 when the app is opened from a push. initPush resets it to 0 at
        // once, so each push is handled only once.
        if (VariableUtils.getInstance().getIsReadMessage() == 1) {// 1为推送消息
            initPush();
        } else {
            UtilBox.Log("无推送消息");
        }
    }

    /**
     * Public and null until initLocation succeeds. onDestroy checks for null because
     * initialisation can fail inside the try block.
     */
    public AMapLocationClient mLocationClient = null;
    public AMapLocationClientOption mLocationOption = null;

    /**
     * Only configures the client: battery-saving mode, a single fix and the listener. Starting it
     * is left to the fine-location grant in onCreate. Any exception is logged, and the client may
     * stay null.
     */
    private void initLocation() {
        try {
            //初始化定位
            mLocationClient = new AMapLocationClient(getApplicationContext());
            //初始化AMapLocationClientOption对象
            mLocationOption = new AMapLocationClientOption();
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Battery_Saving);//省电模式
            //获取一次定位结果：
            mLocationOption.setOnceLocation(true);
            //设置定位参数
            mLocationClient.setLocationOption(mLocationOption);
            //设置定位回调监听
            mLocationClient.setLocationListener(new AMapLocationListener() {
                @Override
                public void onLocationChanged(AMapLocation location) {
                    // A null location is ignored without posting any event.
                    if (location != null) {
                        // Error code 0 is a successful fix. Latitude, longitude and city are saved
                        // to preferences so later screens can read the last known place without
                        // waiting for a new fix.
                        if (location.getErrorCode() == 0) {
                            UtilBox.Log("定位成功");
                            String province = location.getProvince();//省
                            String city = location.getCity();//市
                            String district = location.getDistrict();//区
                            SharedPreferenceUtil.SaveData("locationLat", location.getLatitude());//纬度
                            SharedPreferenceUtil.SaveData("locationLon", location.getLongitude());//经度
                            SharedPreferenceUtil.SaveData("location", city);

                            // Coordinates travel as strings in the event; for example, a latitude
                            // of 30.5 is sent as "30.5".
                            EventBus.getDefault().post(new CommonEvent("location", city, location.getLatitude() + "", location.getLongitude() + ""));
                        } else {
                            EventBus.getDefault().post(new CommonEvent("location", ""));
                            ToastUtils.showToast(mContext, "定位失败");
                            UtilBox.Log("定位失败, ErrCode:" + location.getErrorCode() + ", errInfo:" + location.getErrorInfo());
                        }
                    }
                }
            });
        } catch (Exception e) {
            UtilBox.Log("初始化定位失败");
            e.printStackTrace();
        }
    }

    /**
     * Unregisters from EventBus and releases the location client, so no event or fix is delivered
     * to a destroyed activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (mLocationClient != null) mLocationClient.onDestroy();
    }

    /**
     * Runs on the main thread so handlers can touch views. Each tag maps to one action; unknown
     * tags are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshEventBus(CommonEvent event) {
        if ("goToTwo".equals(event.getTag())) {// 跳转
            // A non-empty id is passed to ShopActivity as the "id" extra; without one the shop
            // opens with no extra.
            if (event.getId() != null && !"".equals(event.getId())) {
                Bundle bundle = new Bundle();
                bundle.putString("id", event.getId());
                startActivity(new Intent(mContext, ShopActivity.class).putExtra("id", event.getId()));
            } else {
                startActivity(new Intent(mContext, ShopActivity.class));
            }
        } else if ("readMessage".equals(event.getTag())) {// 消息为已读
            ivMainMessage.setVisibility(View.GONE);
        } else if ("refreshMainInfo".equals(event.getTag()) || "login".equals(event.getTag())) {// 重新获取用户信息
            getInfo("0");
        } else if ("refreshInfo".equals(event.getTag())) {// 重新获取用户信息2
            getInfo("2");
        } else if ("refreshMainInfoStatus".equals(event.getTag())) {// 重新获取用户信息 3
            // Re-fetches only while the current member's house status is not "1". The mode comes
            // from the event's A value, so the sender decides which getInfo branches run.
            if (!"1".equals(VariableUtils.getInstance().getMember().getCurrentHouseStatus())) {
                getInfo(event.getA());
            }
        } else if ("recivevidio".equals(event.getTag())) {// 收到视频呼叫
            // The event's C value is the call number, which is passed down the whole call chain
            // through to EndRongyunvidio.
            getRongyuntoken(event.getC());
        }
    }


    /**
     * Builds the fragment array, looks up the tab views, resets them with setView, then selects
     * tab 0. setView must run before the highlight, or the first tab would be overwritten with its
     * unselected icon.
     */
    private void initView() {
        goneBar();
        fragment = new Fragment[5];
        fragment1 = new OneFragment();
        fragment2 = new TwoFragment();
        fragment3 = new ThreeFragment();
        fragment4 = new FourFragment();
        fragment5 = new FiveFragment();
        fragment[0] = fragment1;
        fragment[1] = fragment2;
        fragment[2] = fragment3;
        fragment[3] = fragment4;
        fragment[4] = fragment5;
        img1 = findViewById(R.id.img1);
        img2 = findViewById(R.id.img2);
        img3 = findViewById(R.id.img3);
        img4 = findViewById(R.id.img4);
        img5 = findViewById(R.id.img5);

        tv1 = findViewById(R.id.tv1);
        tv2 = findViewById(R.id.tv2);
        tv3 = findViewById(R.id.tv3);
        tv4 = findViewById(R.id.tv4);
        tv5 = findViewById(R.id.tv5);
        setView();
        img1.setImageResource(R.mipmap.shouye_p);
        tv1.setTextColor(ContextCompat.getColor(mContext, R.color.blue_navigation));
        changeFragment(0);
    }

    /**
     * Clears the pending push state first, so a return below still leaves it handled: the flag,
     * the launcher badge (skipped on Xiaomi devices), the notification tray and the stored count.
     * The JPush default then becomes lights only, because setSoundAndVibrate(false, false) picks
     * DEFAULT_LIGHTS.
     */
    private void initPush() {
        VariableUtils.getInstance().setIsReadMessage(0);
        if (!"Xiaomi".equals(Build.MANUFACTURER)) {
            BadgeNumberManager.from(mContext).setBadgeNumber(0);
        }
        JPushInterface.clearAllNotifications(mContext);// 清除推送的通知栏
        SharedPreferenceUtil.SaveData("NotifyNum", 0);
        setSoundAndVibrate(false, false);// 设置声音
        String type = getIntent().getStringExtra("type");
        String id = getIntent().getStringExtra("id");
        String cmdType = getIntent().getStringExtra("cmdType");
        // A non-empty "type" extra means the intent carries the push fields directly; otherwise
        // the payload is read from preferences in the else branch.
        if (!TextUtils.isEmpty(type)) {
            if ("1".equals(type)) {
                // A type "1" push with no cmdType opens the message tab (index 3), only for a
                // logged-in user.
                if (TextUtils.isEmpty(cmdType)) {
                    if (!UtilBox.isLogin(mContext)) return;
                    setView();
                    img4.setImageResource(R.mipmap.xiaoxi_xz);
                    tv4.setTextColor(ContextCompat.getColor(mContext, R.color.blue_navigation));
                    changeFragment(3);
                } else {
                    if ("1".equals(cmdType)) {// 可视对讲

                        // An intercom push without a room number is rejected with a toast; all
                        // other intercom fields are passed through as received, even if empty.
                        if (!TextUtils.isEmpty(getIntent().getStringExtra("roomNum"))) {
                            goToRealPlay(getIntent().getStringExtra("authorization"), getIntent().getStringExtra("deviceSerial"),
                                    getIntent().getStringExtra("channelNo"),
                                    getIntent().getStringExtra("personId"),
                                    getIntent().getStringExtra("deviceId"),
                                    getIntent().getStringExtra("roomNum"),
                                    getIntent().getStringExtra("periodNumber"),
                                    getIntent().getStringExtra("buildingNumber"),
                                    getIntent().getStringExtra("unitNumber"),
                                    getIntent().getStringExtra("floorNumber"),
                                    getIntent().getStringExtra("devIndex"),
                                    getIntent().getStringExtra("unitType")
                            );
                        } else {
                            ToastUtils.showToast(mContext, "房间号为空");
                        }
                    }
                }
            } else if ("2".equals(type)) {// 公告
                if (!UtilBox.isLogin(mContext)) return;
                if (!UtilBox.isCertify()) return;
                // Both activities are started back to back, so the notice detail opens on top of
                // the notice list (tab index 1) and Back returns to that list. Type "2" sends
                // detail type "1".
                Bundle bundle = new Bundle();
                bundle.putInt("index", 1);
                UtilBox.intent(mContext, PropertyNoticeActivity.class, bundle);
                Bundle bundle1 = new Bundle();
                bundle1.putString("id", id);
                bundle1.putString("type", "1");
                UtilBox.intent(mContext, PropertyNoticeDetailActivity.class, bundle1);
            } else if ("3".equals(type)) {// 特殊补贴 跳通知详情本地
                if (!UtilBox.isLogin(mContext)) return;
                if (!UtilBox.isCertify()) return;
                // Same pattern as a type "2" push, but with list index 0 and detail type "2".
                Bundle bundle = new Bundle();
                bundle.putInt("index", 0);
                UtilBox.intent(mContext, PropertyNoticeActivity.class, bundle);
                Bundle bundle1 = new Bundle();
                bundle1.putString("id", id);
                bundle1.putString("type", "2");
                UtilBox.intent(mContext, PropertyNoticeDetailActivity.class, bundle1);
            }
        } else {
            UtilBox.Log("收到推送消息  点击图标进入");
            // The stored notification JSON holds its real payload as an escaped JSON string in its
            // messageId field. Stripping backslashes turns, for example, {\"type\":\"1\"} into
            // {"type":"1"}, which is then parsed a second time.
            String jgnotify = SharedPreferenceUtil.getStringData("notifyMessage");
            try {
                // For an empty or missing stored string, Gson returns null and the getter throws.
                // That throw, and any malformed JSON, ends in the Throwable catch below, which
                // only logs.
                JGNotifyBean jgNotifyBean = new Gson().fromJson(jgnotify, JGNotifyBean.class);
                if (!TextUtils.isEmpty(jgNotifyBean.getMessageId())) {
                    String notifyMessage = jgNotifyBean.getMessageId().replaceAll("\\\\", "");// 去掉所有反斜杠
                    JGNotifyBean jgNotifyBean1 = new Gson().fromJson(notifyMessage, JGNotifyBean.class);
                    if ("1".equals(jgNotifyBean1.getType())) {
                        if ("1".equals(jgNotifyBean1.getCmdType())) {// 可视对讲
                            if (jgNotifyBean1.getHaiKangDataVO() != null) {
                                // This path has no device index in the payload, so an empty string
                                // is passed for devIndex.
                                goToRealPlay(
                                        jgNotifyBean1.getAuthorization(),
                                        jgNotifyBean1.getDeviceSerial(),
                                        jgNotifyBean1.getChannelNo(),
                                        jgNotifyBean1.getPersonId(),
                                        jgNotifyBean1.getDeviceId(),
                                        jgNotifyBean1.getHaiKangDataVO().getRoomNumber(),
                                        jgNotifyBean1.getHaiKangDataVO().getPeriodNumber(),
                                        jgNotifyBean1.getHaiKangDataVO().getBuildingNumber(),
                                        jgNotifyBean1.getHaiKangDataVO().getUnitNumber(),
                                        jgNotifyBean1.getHaiKangDataVO().getFloorNumber(),
                                        "",
                                        jgNotifyBean1.getHaiKangDataVO().getUnitType()
                                );
                            }
                        }
                    }
                }
            } catch (Throwable throwable) {
                UtilBox.Log("出问题了:" + throwable.getMessage());
            }
        }
        // The stored payload is cleared after any path that reaches here. The early returns for
        // logged-out or uncertified users above skip this line.
        SharedPreferenceUtil.SaveData("notifyMessage", "");
    }

    /**
     * Maps the two flags to one notification default: vibrate only, sound only, both
     * (DEFAULT_ALL), or lights when neither is set. The result replaces JPush's default builder
     * for later notifications.
     */
    private void setSoundAndVibrate(boolean playSound, boolean playVibrate) {
        BasicPushNotificationBuilder builder = new BasicPushNotificationBuilder(mContext);
        if (playVibrate && !playSound) {//震动
            builder.notificationDefaults = Notification.DEFAULT_VIBRATE;
        } else if (playSound && !playVibrate) {//声音
            builder.notificationDefaults = Notification.DEFAULT_SOUND;
        } else if (playSound && playVibrate) {//声音+震动
            builder.notificationDefaults = Notification.DEFAULT_ALL;
        } else {
            builder.notificationDefaults = Notification.DEFAULT_LIGHTS;//呼吸灯
        }
        JPushInterface.setDefaultPushNotificationBuilder(builder);
    }

    /**
     * Before any tab logic, every tap posts "refreshMainInfoStatus", which may re-fetch user info
     * in refreshEventBus.
     */
    @OnClick({R.id.ly1, R.id.ly2, R.id.ly3, R.id.ly4, R.id.ly5})
    public void OnClick(View mView) {
        EventBus.getDefault().post(new CommonEvent("refreshMainInfoStatus", "0"));
        switch (mView.getId()) {
            // Tab 1 also marks the message screen as read, refreshes the home notices and
            // re-fetches info in mode "2", which skips the alias update.
            case R.id.ly1:
                setView();
                img1.setImageResource(R.mipmap.shouye_p);
                tv1.setTextColor(ContextCompat.getColor(mContext, R.color.blue_navigation));
                changeFragment(0);
                EventBus.getDefault().post(new CommonEvent("refreshMessageRead"));// 消息界面为已读
                EventBus.getDefault().post(new CommonEvent("refreshHomeNotice"));// 首页公告刷新
                getInfo("2");// 获取用户信息
                break;
            case R.id.ly2:
                // The second tab opens ShopActivity instead of switching fragments, so the
                // highlight and prePosition stay as they were.
                UtilBox.intent(mContext, ShopActivity.class);
                break;
            case R.id.ly3:
                // The login and certification checks return before setView, so a refused tap
                // leaves the current tab highlighted.
                if (!UtilBox.isLogin(mContext)) return;
                if (!UtilBox.isCertify()) return;
                setView();
                // The selected icon here is the same resource setView applies, so only the label
                // colour marks this tab as selected.
                img3.setImageResource(R.mipmap.fuwu);
                tv3.setTextColor(ContextCompat.getColor(mContext, R.color.blue_navigation));
                changeFragment(2);
                EventBus.getDefault().post(new CommonEvent("refreshMessageRead"));// 消息界面为已读
                getInfo("2");// 获取用户信息
                break;
            case R.id.ly4:
                if (!UtilBox.isLogin(mContext)) return;
                setView();
                img4.setImageResource(R.mipmap.xiaoxi_xz);
                tv4.setTextColor(ContextCompat.getColor(mContext, R.color.blue_navigation));
                changeFragment(3);
                // Tab 4 asks the message screen to load its messages rather than mark them as
                // read.
                EventBus.getDefault().post(new CommonEvent("refreshMessage"));// 消息界面获取消息
                break;
            case R.id.ly5:
                if (!UtilBox.isLogin(mContext)) return;
                setView();
                img5.setImageResource(R.mipmap.wd_xz);
                tv5.setTextColor(ContextCompat.getColor(mContext, R.color.blue_navigation));
                changeFragment(4);
                EventBus.getDefault().post(new CommonEvent("refreshMineInfo"));// 刷新我的页面
                EventBus.getDefault().post(new CommonEvent("refreshMessageRead"));// 消息界面为已读
                break;
        }
    }

    /**
     * Puts every tab into its unselected icon and colour. Callers then style exactly one tab as
     * selected.
     */
    private void setView() {
        tv1.setTextColor(ContextCompat.getColor(mContext, R.color.text_navigation));
        tv2.setTextColor(ContextCompat.getColor(mContext, R.color.text_navigation));
        tv3.setTextColor(ContextCompat.getColor(mContext, R.color.text_navigation));
        tv4.setTextColor(ContextCompat.getColor(mContext, R.color.text_navigation));
        tv5.setTextColor(ContextCompat.getColor(mContext, R.color.text_navigation));
        img1.setImageResource(R.mipmap.shouye);
        img2.setImageResource(R.mipmap.shch);
        img3.setImageResource(R.mipmap.fuwu);
        img4.setImageResource(R.mipmap.xiaoxi);
        img5.setImageResource(R.mipmap.wode_h);
    }


    /**
     * Hides the old fragment and shows the new one, adding it to main_layout only on first use.
     * For example, going from 0 to 3 hides fragment[0] and adds fragment[3]; going back hides
     * fragment[3] and shows the already-added fragment[0]. commitAllowingStateLoss avoids a crash
     * if this runs after the state has been saved.
     */
    private void changeFragment(int position) {
        if (position == prePosition) { // 如果点击了相同的按钮，则不需要切换直接返回
            return;
        }
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        if (prePosition != -1) {
            ft.hide(fragment[prePosition]);
        }
        if (fragment[position].isAdded()) {
            ft.show(fragment[position]);
        } else {
            ft.add(R.id.main_layout, fragment[position]).show(fragment[position]);
        }
        ft.commitAllowingStateLoss();
        prePosition = position;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back sends the user to the launcher instead of finishing, so the activity and its tabs
        // stay alive in the background.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Intent intent = new Intent(Intent.ACTION_MAIN);
            intent.addCategory(Intent.CATEGORY_HOME);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                    Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
            startActivity(intent);
            return true;
        } else {
            return super.onKeyDown(keyCode, event);// 其他事件交给 onKeyDown 方法处理
        }
    }

    /**
     * Does nothing without a saved token. The argument picks the follow-up work: "0" and "1"
     * re-register the push alias and tags, "1" also opens certification, and "0" and "2" post the
     * three red-dot flags. Any other value runs only the alias block.
     */
    private void getInfo(String isShowLoad) {
        if (TextUtils.isEmpty(SharedPreferenceUtil.getStringData("token"))) return;
        Map<String, String> map = new HashMap<>();
        OkHttp.post(mContext, "获取用户信息", MyUrl.getInfo, map, "", true, new ListenerUtils.OnOkhttpListener() {
            @Override
            public void onResponse(String data) {
                InfoBean info = new Gson().fromJson(data, InfoBean.class);
                // The points price is sent at the top level of the response and copied onto the
                // member, so readers of the shared member in VariableUtils find it there.
                info.getMember().setJifenPrice(info.getJifenPrice());
                VariableUtils.getInstance().setMember(info.getMember());
                ivMainMessage.setVisibility(info.isHasMsg() ? View.VISIBLE : View.GONE);
                if (!"2".equals(isShowLoad)) {// 首页推送 不更新别名为号码
                    Random ra1 = new Random();
                    // A random number from 0 to 999 serves as the JPush request sequence for
                    // setAlias; it is saved as "aliasint" so a later callback can be matched to
                    // it. The alias itself is the member id.
                    int aliasint = ra1.nextInt(1000);
                    JPushInterface.setAlias(mContext, aliasint, info.getMember().getId());// 设置别名
                    SharedPreferenceUtil.SaveData("aliasint", aliasint);
                    String currentHouse = info.getMember().getCurrentHouse();
                    // The current house is pushed as the only tag, so pushes can target a house;
                    // with no current house, the tags are left unchanged.
                    if (!TextUtils.isEmpty(currentHouse)) {
                        Set<String> mswTag = new HashSet<>();
                        mswTag.add(currentHouse);
                        JPushInterface.setTags(mContext, new Random().nextInt(1000), mswTag);
                    }
                    EventBus.getDefault().post(new CommonEvent("houseInfo"));// 缴费界面网络请求参数及地址
                    EventBus.getDefault().post(new CommonEvent("refreshMineInfo"));// 刷新我的页面
                }
                if ("1".equals(isShowLoad)) {// 重新认证
                    UtilBox.goToCertify(mContext);
                }
                // Each flag is posted as "1" or "0", so a screen gets an explicit clear as well as
                // a set. For example, hasMsgGg "1" posts hdGf "1", and any other value, null
                // included, posts "0".
                if ("0".equals(isShowLoad) || "2".equals(isShowLoad)) {// 初始化请求
                    String hasMsgGg = info.getMember().getHasMsgGg();// 公告
                    String hasMsgTsby = info.getMember().getHasMsgTsby();// 特殊补贴
                    String hasMsgWj = info.getMember().getHasMsgWj();// 问卷
                    if ("1".equals(hasMsgGg)) {
                        EventBus.getDefault().post(new CommonEvent("hdGf", "1"));
                    } else {
                        EventBus.getDefault().post(new CommonEvent("hdGf", "0"));
                    }
                    if ("1".equals(hasMsgTsby)) {
                        EventBus.getDefault().post(new CommonEvent("hdTsby", "1"));
                    } else {
                        EventBus.getDefault().post(new CommonEvent("hdTsby", "0"));
                    }
                    if ("1".equals(hasMsgWj)) {
                        EventBus.getDefault().post(new CommonEvent("hdWj", "1"));
                    } else {
                        EventBus.getDefault().post(new CommonEvent("hdWj", "0"));
                    }
                }
            }

            @Override
            public void onError() {
            }
        });
    }

    /**
     * The map holds one entry with an empty key and value. The returned image URL is downloaded as
     * a bitmap and stored as bytes under "start" in preferences.
     */
    private void startPage() {
        Map<String, String> map = new HashMap<>();
        map.put("", "");
        OkHttp.post(mContext, "启动页", MyUrl.startPage, map, "", true, new ListenerUtils.OnOkhttpListener() {
            @Override
            public void onResponse(String data) {
                StartPageBean bean = new Gson().fromJson(data, StartPageBean.class);
                GlideUtil.getBitmap(bean.getData(), new ListenerUtils.OnBitmapListener() {
                    @Override
                    public void onCallback(Bitmap bitmap) {
                        UtilBox.Log("成功");
                        SharedPreferenceUtil.setBean("start", UtilBox.getBytes(bitmap));
                    }
                });
            }

            @Override
            public void onError() {
            }
        });
    }

    /**
     * Sends the installed version with type "1". An isUpdate of 0 offers an optional update; 1
     * forces one; any other value shows nothing.
     */
    private void findUpdate() {
        Map<String, String> map = new HashMap<>();
        map.put("versionNo", "" + UtilBox.getVersion(mContext));
        map.put("type", "1");
        OkHttp.post(mContext, "检查更新", MyUrl.findUpdate, map, "", true, new ListenerUtils.OnOkhttpListener() {
            @Override
            public void onResponse(String data) {
                UpdateBean bean = new Gson().fromJson(data, UpdateBean.class);
                Integer isUpdate = bean.getIsUpdate();
                String versionUrl = bean.getDownUrl();
                if (isUpdate == 0) {// 提示更新
                    new DialogVersion(mContext, bean.getVersionRemark(), new ListenerUtils.OnViewListener() {
                        @Override
                        public void onCallback(View mView) {
                            new DialogVersionProgress(mContext, true, versionUrl);
                        }
                    });
                } else if (isUpdate == 1) {// 强制更新
                    // A forced update needs the storage grant before downloading. On Android O and
                    // later, the app must also be allowed to install packages.
                    DialogVersionBack.Show(mContext, bean.getVersionRemark(), new ListenerUtils.OnViewListener() {
                        @Override
                        public void onCallback(View mView) {
                            RxPermissions rxPermission = new RxPermissions(HomeActivity.this); // 申请权限
                            rxPermission.requestEach(
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(new Consumer<Permission>() {
                                @Override
                                public void accept(Permission permission) throws Throwable {
                                    if (Manifest.permission.WRITE_EXTERNAL_STORAGE.equals(permission.name)) {
                                        if (permission.granted) {    //申请成功
                                            if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)) {
                                                boolean b = mContext.getPackageManager().canRequestPackageInstalls();
                                                if (!b) {
                                                    // Opens the system screen for installing unknown
                                                    // apps for this package. Request code 110 brings the
                                                    // user back to onActivityResult, which runs the
                                                    // whole check again.
                                                    Uri packageUri = Uri.parse("package:" + mContext.getPackageName());
                                                    startActivityForResult(new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES,
                                                            packageUri), 110);
                                                } else {
                                                    new DialogVersionProgress(mContext, true, versionUrl);
                                                }
                                            } else {
                                                new DialogVersionProgress(mContext, true, versionUrl);
                                            }
                                        } else if (permission.shouldShowRequestPermissionRationale) {  //申请失败但没有点击不再提示
                                            ToastUtils.showToast(mContext, "获取储存空间权限失败");
                                        } else {
                                            ToastUtils.showToast(mContext, "获取储存空间权限失败");   //申请失败且点击不再提示
                                        }
                                    }
                                }
                            });
                        }
                    });
                }
            }

            @Override
            public void onError() {

            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 110) {
            // When install permission is now granted, or not needed below O, findUpdate runs
            // again, so the server re-decides and the forced dialog shows again.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O || getPackageManager().canRequestPackageInstalls()) {
                findUpdate();
            } else {
                ToastUtils.showToast(mContext, "获取安装权限失败");
            }
        } else {
            // Any other result is offered to the ZXing parser, which returns null when the result
            // did not come from a scan; such results are ignored.
            IntentResult result = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
            if (result != null) {
                //有内容
                if (result.getContents() != null && !TextUtils.isEmpty(result.getContents())) {
                    String scanResult = result.getContents();
                    //处理扫描结果
                    UtilBox.Log("扫描结果：" + scanResult);
                    // Content beginning with "http", such as a web address, is refused as not
                    // being a device code. Any other text is passed as "code" to ChargeActivity.
                    if (scanResult.startsWith("http")) {
                        ToastUtils.showToast(mContext, "请扫描设备二维码");
                    } else {
                        ToastUtils.showToast(mContext, "扫描成功");
                        Bundle bundle = new Bundle();
                        bundle.putString("code", scanResult);
                        UtilBox.intent(mContext, ChargeActivity.class, bundle);
                    }
                } else {
                    ToastUtils.showToast(mContext, "未扫描到数据");
                }
            }
        }
    }

    /**
     * Supplies the layout that holds main_layout, the navigation bar and the tab views used in
     * initView.
     */
    @Override
    public int setBaseView() {
        return R.layout.activity_home;
    }

    @Override
    public String setTitleText() {
        return null;
    }


    // 海康可视对讲
    private void goToRealPlay(String authorization, String deviceSerial, String channelNo, String personId, String deviceId,
                              String roomNum, String periodNumber, String buildingNumber, String unitNumber, String floorNumber, String devIndex, String unitType) {
        // A push carries "bearer x"; the SDK and the intercom take x. The prefix is removed before
        // the trim, so no space is left in front of x.
        String appToken = TextUtils.isEmpty(authorization) ? authorization : authorization.replaceAll("bearer", "").trim();
        // The loading dialog is dismissed in both SDK callbacks. On success, every argument, with
        // the stripped token in place of the raw authorization, is passed on to VoiceTalkActivity.
        UtilBox.showDialog(mContext, "");
        // 设置日志调试状态及数据缓存加密后初始化SDK
        CloudOpenSDK.getInstance().setLogDebugMode(true)
                .setDataCacheEncrypt(true, "123456")
                .init(MyApplication.getApp(), appToken, new OnCommonCallBack() {
                    @Override
                    public void onSuccess() {
                        UtilBox.dismissDialog();
                        UtilBox.Log("可视对讲初始化成功");
                        startActivity(new Intent(mContext, VoiceTalkActivity.class)
                                .putExtra("roomNum", roomNum)
                                .putExtra("periodNumber", periodNumber)
                                .putExtra("buildingNumber", buildingNumber)
                                .putExtra("unitNumber", unitNumber)
                                .putExtra("floorNumber", floorNumber)
                                .putExtra("devIndex", devIndex)
                                .putExtra("unitType", unitType)
                                .putExtra("deviceId", deviceId)
                                .putExtra("personId", personId)
                                .putExtra("authorization", appToken)
                                .putExtra("deviceSerial", deviceSerial)
                                .putExtra("channelNo", channelNo)
                        );
                    }

                    @Override
                    public void onFailed(Exception e) {
                        UtilBox.dismissDialog();
                        ToastUtils.showToast(mContext, "可视对讲初始化失败");
                        UtilBox.Log("可视对讲初始化失败:" + e.getMessage());
                    }
                });
    }

    // 获取融云token 及登录
    public void getRongyuntoken(String callNo) {
        // The request carries the member id as userId. The headers sign it as SHA-1 of the secret,
        // nonce and timestamp joined in that order. Nonce is the current time in whole seconds and
        // timestamp is in milliseconds; at 5,432 ms, for example, they are "5" and "5432". If
        // SHA-1 is missing, the Signature header is left out and the request is still sent.
        Map<String, String> map = new HashMap<>();
        map.put("userId", VariableUtils.getInstance().getMember().getId());
        map.put("name", "测试2");
        Map<String, String> head = new HashMap<>();
        String nonce = (System.currentTimeMillis() / 1000) + "";
        String timestamp = System.currentTimeMillis() + "";
        head.put("App-Key", "YOUR_RONGCLOUD_APP_KEY");
        head.put("Nonce", nonce);
        head.put("Timestamp", timestamp);
        try {
            head.put("Signature", SHA.sha1("YOUR_RONGCLOUD_APP_SECRET" + nonce + timestamp));
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        OkHttp.post(this, "获取融云token", MyUrl.rongyungetToken, map, head, "", false, new ListenerUtils.OnOkhttpListener() {
            @Override
            public void onError() {
            }

            @Override
            public void onResponse(String data) {
                RongyunregistBean rongyunregistBean = new Gson().fromJson(data, RongyunregistBean.class);
                // The token is saved and then read back from preferences for connect, so the
                // stored value is the one used.
                SharedPreferenceUtil.SaveData("rongyuntoken", rongyunregistBean.getToken());
                RongIM.connect(SharedPreferenceUtil.getStringData("rongyuntoken"), new RongIMClient.ConnectCallback() {
                    @Override
                    public void onSuccess(String userId) {
                        Log.e("onSuccess: ", "融云连接成功");
                        // Only after a successful connection is the server told that video may be
                        // let through.
                        updateCallAccess(callNo);// 告知服务器允许视频接入
                    }

                    @Override
                    public void onError(RongIMClient.ConnectionErrorCode errorCode) {
                        Log.e("onSuccess: ", "连接失败");
                        // An existing connection counts as connected and also proceeds. Other
                        // errors end the chain, and the call is not accepted.
                        if (errorCode == RongIMClient.ConnectionErrorCode.RC_CONNECTION_EXIST) {
                            updateCallAccess(callNo);// 告知服务器允许视频接入
                        }
                    }

                    @Override
                    public void onDatabaseOpened(RongIMClient.DatabaseOpenStatus code) {

                    }
                });
            }
        });
    }

    // 告知服务器允许视频接入
    public void updateCallAccess(String callNo) {
        // Once the server confirms access, the static RongyunListner.listner is replaced, so the
        // callbacks refer to this call's number only, and any earlier call's listener is dropped.
        Map<String, String> map = new HashMap<>();
        map.put("callNo", callNo);
        OkHttp.post(this, "告知服务器允许视频接入", MyUrl.updateCallAccess, map, "", false, new ListenerUtils.OnOkhttpListener() {
            @Override
            public void onError() {

            }

            @Override
            public void onResponse(String data) {
                RongyunListner.listner = new RongyunListner.Okstartvido() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onEnd() {
                        // The end of the call is reported with the same call number that was
                        // accepted.
                        EndRongyunvidio(callNo);
                    }

                    @Override
                    public void accpt() {// 同意上传人脸
                        // The consent request re-sends the same map, so the server receives only
                        // the call number; the outcome is only logged.
                        OkHttp.post(HomeActivity.this, "是否同意上传人脸", MyUrl.updateCallAgreeFace, map, "", false, new ListenerUtils.OnOkhttpListener() {
                            @Override
                            public void onError() {
                                Log.e("是否同意上传人脸: ", "失败");
                            }

                            @Override
                            public void onResponse(String data) {
                                Log.e("是否同意上传人脸: ", data);
                            }
                        });
                    }
                };
            }
        });
    }

    // 结束视频通话
    public void EndRongyunvidio(String callNo) {
        // Tells the server this call has ended; any response or failure is ignored.
        Map<String, String> map = new HashMap<>();
        map.put("callNo", callNo);
        OkHttp.post(this, "结束视频通话", MyUrl.updateCallend, map, "", false, new ListenerUtils.OnOkhttpListener() {
            @Override
            public void onError() {

            }

            @Override
            public void onResponse(String data) {

            }
        });
    }

}
