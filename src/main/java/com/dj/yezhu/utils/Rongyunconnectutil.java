/*
 * Connects the current member to the messaging service and reports call events for one call number
 * to the app server. Construction starts the chain: fetch a messaging token with signed headers,
 * store it in shared preferences, connect RongIM with it, and post the call-accepted signal once
 * connected or already connected. After the server answers that post, a static
 * RongyunListner.listner is installed, and its end and accept callbacks post the hang-up and
 * face-consent signals for the same call number. Every step is asynchronous, so the constructor
 * returns before any of it finishes.
 */
package com.dj.yezhu.utils;

import android.content.Context;
import android.util.Log;

import com.dj.yezhu.bean.RongyunregistBean;
import com.google.gson.Gson;

import io.rong.callkit.RongyunListner;
import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;

import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.Map;

public class Rongyunconnectutil {
    /**
     * Starting the token fetch here means creating the object is enough to begin the whole
     * connect-and-report chain.
     */
    public Rongyunconnectutil(Context context, String callNo) {
        getRongyuntoken(context, callNo);
    }

    public void getRongyuntoken(Context context, String callNo) {
        Map<String, String> map = new HashMap<>();
        map.put("userId", VariableUtils.getInstance().getMember().getId());
        map.put("name", "测试2");

        Map<String, String> headers = new HashMap<>();
        // Nonce is the current time in seconds and Timestamp the time in milliseconds. The
        // Signature is SHA.sha1 of the secret, nonce and timestamp joined in that order.
        String nonce = System.currentTimeMillis() / 1000L + "";

        String timestamp = System.currentTimeMillis() + "";
        headers.put("App-Key", "YOUR_APP_KEY");
        headers.put("Nonce", nonce);
        headers.put("Timestamp", timestamp);
        try {
            headers.put("Signature", SHA.sha1("YOUR_APP_SECRET" + nonce + timestamp));
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }

        OkHttp.post(context, "获取融云token", MyUrl.rongyungetToken, map, headers, "", false, new ListenerUtils.OnOkhttpListener() {
            @Override
            public void onResponse(String data) {
                RongyunregistBean bean = new Gson().fromJson(data, RongyunregistBean.class);
                // The token is saved and then read back from preferences rather than passed
                // directly, so the connect call uses whatever is stored under rongyuntoken.
                SharedPreferenceUtil.SaveData("rongyuntoken", bean.getToken());
                RongIM.connect(SharedPreferenceUtil.getStringData("rongyuntoken"), new RongIMClient.ConnectCallback() {
                    @Override
                    public void onSuccess(String s) {
                        Log.e("onSuccess: ", "融云连接成功");
                        updateCallAccess(context, callNo);

                    }

                    @Override
                    public void onError(RongIMClient.ConnectionErrorCode e) {
                        Log.e("onSuccess: ", "连接失败");
                        // 已连接时同样通知服务器接通
                        if (e == RongIMClient.ConnectionErrorCode.RC_CONNECTION_EXIST) {
                            updateCallAccess(context, callNo);
                        }
                    }

                    @Override
                    public void onDatabaseOpened(RongIMClient.DatabaseOpenStatus databaseOpenStatus) {

                    }
                });

            }

            @Override
            public void onError() {

            }
        });
    }

    /**
     * 音视频通话接通接口
     */
    public void updateCallAccess(Context context, String callNo) {
        Map<String, String> map = new HashMap<>();
        map.put("callNo", callNo);
        OkHttp.post(context, "告知服务器允许视频接入", MyUrl.updateCallAccess, map, "", false, new ListenerUtils.OnOkhttpListener() {
            @Override
            public void onResponse(String data) {
                // The listener is a static field, so each successful accept response replaces the
                // previous call's handlers; onStart does nothing.
                RongyunListner.listner = new RongyunListner.Okstartvido() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onEnd() {
                        EndRongyunvidio(callNo, context);
                    }

                    @Override
                    public void accpt() {
                        // Reuses the map built for the accept post, so the consent request carries
                        // the same callNo.
                        OkHttp.post(context, "是否同意上传人脸", MyUrl.updateCallAgreeFace, map, "", false, new ListenerUtils.OnOkhttpListener() {
                            @Override
                            public void onError() {
                                Log.e("是否同意上传人脸: ", "失败");
                            }

                            @Override
                            public void onResponse(String data) {
                                Log.e("是否同意上传人脸: ", data);
                                ToastUtils.showToast(context, "同意访客上传人脸");

                            }
                        });
                    }
                };

            }

            @Override
            public void onError() {

            }
        });
    }

    /**
     * 结束视频通话
     */
    public void EndRongyunvidio(String callNo, Context context) {
        // Both callbacks are empty, so the outcome of the hang-up report is neither logged nor
        // passed back to the caller.
        Map<String, String> map = new HashMap<>();
        map.put("callNo", callNo);
        OkHttp.post(context, "结束视频通话", MyUrl.updateCallend, map, "", false, new ListenerUtils.OnOkhttpListener() {
            @Override
            public void onError() {

            }

            @Override
            public void onResponse(String data) {

            }
        });
    }

}
