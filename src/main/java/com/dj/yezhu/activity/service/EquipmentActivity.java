/*
 * Shows the current community's camera devices in one of two lists and opens live playback when
 * one is tapped. onCreate binds the views, builds both lists with their adapters and tap handlers,
 * then requests the device list. The response fills one list and hides the other list's view. A
 * tap reads the device serial and channel from the item; if the cloud SDK is already initialised
 * (isInit), RealPlayActivity starts at once, otherwise goToRealPlay initialises the SDK with the
 * token first and starts playback only on success.
 */
package com.dj.yezhu.activity.service;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dj.yezhu.MyApplication;
import com.dj.yezhu.R;
import com.dj.yezhu.activity.BaseActivity;
import com.dj.yezhu.activity.hikvision.RealPlayActivity;
import com.dj.yezhu.adapter.EquipmentAdapter;
import com.dj.yezhu.adapter.EquipmentAdapter2;
import com.dj.yezhu.bean.DeviceListBean;
import com.dj.yezhu.bean.DeviceListBean2;
import com.dj.yezhu.bean.EqLinkBean;
import com.dj.yezhu.bean.EquipmentBean;
import com.dj.yezhu.utils.HttpProgress;
import com.dj.yezhu.utils.ListenerUtils;
import com.dj.yezhu.utils.MyUrl;
import com.dj.yezhu.utils.OkHttp;
import com.dj.yezhu.utils.ToastUtils;
import com.dj.yezhu.utils.UtilBox;
import com.dj.yezhu.utils.VariableUtils;
import com.google.gson.Gson;
import com.hikvision.cloud.sdk.CloudOpenSDK;
import com.hikvision.cloud.sdk.core.OnCommonCallBack;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class EquipmentActivity extends BaseActivity {
    @BindView(R.id.rv_video)
    RecyclerView rvVideo;
    @BindView(R.id.rv_video2)
    RecyclerView rvVideo2;
    /**
     * Adapters hold these same list instances, so the lists are cleared and refilled in place and
     * then followed by notifyDataSetChanged rather than replaced.
     */
    EquipmentAdapter adapter;
    EquipmentAdapter2 adapter2;
    List<DeviceListBean.DataBean> list;
    List<DeviceListBean2.DataBean.DataBeanX> list2;

    /**
     * Comes from the "token" intent extra and is passed to the SDK init; goToRealPlay may rewrite
     * it in place.
     */
    String token = "";
    /**
     * Read from the "cloudEyeId" extra; getDeviceList does not use it and takes the member's
     * current community id instead.
     */
    String communityId = "";
    /**
     * Stays false until an SDK init succeeds, and nothing resets it afterwards, so later taps in
     * this activity skip initialisation.
     */
    boolean isInit = false;

    @Override
    public int setBaseView() {
        return R.layout.activity_video;
    }

    @Override
    public String setTitleText() {
        return "公区监控";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        initView();
        getDeviceList();
    }

    private void initView() {
        token = getIntent().getStringExtra("token");
        communityId = getIntent().getStringExtra("cloudEyeId");
        list = new ArrayList<>();
        adapter = new EquipmentAdapter(mContext, list);
        rvVideo.setLayoutManager(new LinearLayoutManager(mContext));
        rvVideo.setAdapter(adapter);
        adapter.setOnItemClickListener(new ListenerUtils.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // eqLink is a JSON string on the item, and it is parsed per tap into the device
                // serial and channel number that playback needs.
                String eqLink = list.get(position).getEqLink();
                EqLinkBean bean = new Gson().fromJson(eqLink, EqLinkBean.class);
                // Both list handlers share this branch, so a successful init from either list
                // serves taps in both.
                if (isInit) {
                    startActivity(new Intent(mContext, RealPlayActivity.class)
                            .putExtra("channelNo", bean.getChannelNo())
                            .putExtra("deviceSerial", bean.getDeviceSerial()));
                } else {
                    goToRealPlay(bean.getDeviceSerial(), bean.getChannelNo());
                }
            }
        });

        list2 = new ArrayList<>();
        adapter2 = new EquipmentAdapter2(mContext, list2);
        rvVideo2.setLayoutManager(new LinearLayoutManager(mContext));
        rvVideo2.setAdapter(adapter2);
        adapter2.setOnItemClickListener(new ListenerUtils.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Same flow as the first list, but with items from the second response format.
                String eqLink = list2.get(position).getEqLink();
                EqLinkBean bean = new Gson().fromJson(eqLink, EqLinkBean.class);
                if (isInit) {
                    startActivity(new Intent(mContext, RealPlayActivity.class)
                            .putExtra("channelNo", bean.getChannelNo())
                            .putExtra("deviceSerial", bean.getDeviceSerial()));
                } else {
                    goToRealPlay(bean.getDeviceSerial(), bean.getChannelNo());
                }
            }
        });
    }

    /**
     * Shows a progress dialog that each SDK callback dismisses. On failure isInit stays false, so
     * the next tap calls this method again and retries the init.
     */
    private void goToRealPlay(String deviceSerial, int channelNo) {
        UtilBox.showDialog(mContext, "");
        if (!TextUtils.isEmpty(token)) {
            // This overwrites the token field, so later requests also see the shortened value.
            // The prefix is matched in any letter case and surrounding whitespace is trimmed, so
            // "Bearer abc" becomes "abc".
            token = token.trim().replaceAll("(?i)bearer", "").trim();
        }
        // Debug logging and cache encryption are set on the singleton before init so they apply to
        // that init.
        CloudOpenSDK.getInstance()
                .setLogDebugMode(true)
                .setDataCacheEncrypt(true, "123456")
                .init(MyApplication.getApp(), token, new OnCommonCallBack() {
                    @Override
                    public void onSuccess() {
                        UtilBox.dismissDialog();
                        UtilBox.Log("可视对讲初始化成功");
                        // Set before starting playback so that returning to this screen and
                        // tapping again goes straight to RealPlayActivity.
                        isInit = true;
                        // deviceSerial and channelNo come from the tapped item captured when this
                        // method was called, not from later taps.
                        startActivity(new Intent(mContext, RealPlayActivity.class)
                                .putExtra("channelNo", channelNo)
                                .putExtra("deviceSerial", deviceSerial));
                    }

                    @Override
                    public void onFailed(Exception e) {
                        UtilBox.dismissDialog();
                        ToastUtils.showToast(mContext, "公区监控初始化失败,请重试");
                        UtilBox.Log("可视对讲初始化失败:" + e.getMessage());
                    }
                });
    }

    private void getEquipment() {
        HttpProgress.Show(mContext, true, "", "");
        Map<String, String> headers = new HashMap<>();
        headers.put("Authorization", token);
        Map<String, String> map = new HashMap<>();
        map.put("communityId", communityId);
        map.put("pageNo", "1");
        map.put("pageSize", "100");
        OkHttpUtils.get()
                .url("https://api2.hik-cloud.com/api/v1/estate/devices/channels/actions/listByCommunityId")
                .params(map)
                .headers(headers)
                .tag("https://api2.hik-cloud.com/api/v1/estate/devices/channels/actions/listByCommunityId")
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                HttpProgress.Hide("");
                UtilBox.TER(mContext);
            }

            @Override
            public void onResponse(String response, int id) {
                HttpProgress.Hide("");
                UtilBox.Log("设备通道列表-出参:" + response);
                if (!TextUtils.isEmpty(response)) {
                    EquipmentBean bean = new Gson().fromJson(response, EquipmentBean.class);
                    bean.getCode();
                } else {
                    ToastUtils.showToast(mContext, "未返回内容");
                }
            }
        });
    }

    private void getDeviceList() {
        // The community id comes from the logged-in member held by VariableUtils, not from the
        // intent.
        String currentCommunityId = VariableUtils.getInstance().getMember().getCurrentCommunityId();
        Map<String, String> params = new HashMap<>();
        params.put("communityId", currentCommunityId);
        OkHttp.post(mContext, "设备列表", MyUrl.getDeviceList, params
                , "", true, new ListenerUtils.OnOkhttpListener() {
                    @Override
                    public void onResponse(String result) {
                        // The response comes in one of two formats; fall back to the second when the first fails
                        try {
                            DeviceListBean bean = new Gson().fromJson(result, DeviceListBean.class);
                            // Any exception in this block sends control to the catch: a failed
                            // parse, or getData() returning null, which makes addAll throw after
                            // the list is cleared.
                            list.clear();
                            list.addAll(bean.getData());
                            adapter.notifyDataSetChanged();
                            // With the first format the second list is hidden, so only one of the
                            // two lists is ever shown for a given response.
                            rvVideo2.setVisibility(View.GONE);
                        } catch (Exception e) {
                            // Nothing catches an exception here, so a response that matches
                            // neither format propagates out of the callback.
                            DeviceListBean2 bean = new Gson().fromJson(result, DeviceListBean2.class);
                            list2.clear();
                            list2.addAll(bean.getData().getData());
                            adapter2.notifyDataSetChanged();
                            rvVideo.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onError() {

                    }
                });
    }
}
