// Stand-in for the RongCloud IM kit: connect hands the token to the IM's navigation, which on this machine is the
// host of the token service that yezhu.rongyunUrl names (the back-end stand-in); it accepts only tokens that the
// token service issued.
package io.rong.imkit;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import io.rong.imlib.RongIMClient;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class RongIM {

    /** The user id of the open connection, null when not connected. */
    public static volatile String connectedUserId;

    /**
     * Answers on the main thread: onSuccess with the token's user, RC_CONNECTION_EXIST when already connected,
     * RC_CONN_TOKEN_INCORRECT for a token the service did not issue, RC_NET_UNAVAILABLE without a network.
     */
    public static void connect(final String token, final RongIMClient.ConnectCallback callback) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                String userId = null;
                RongIMClient.ConnectionErrorCode error;
                if (connectedUserId != null) {
                    error = RongIMClient.ConnectionErrorCode.RC_CONNECTION_EXIST;
                } else {
                    String tokenUrl = System.getProperty("yezhu.rongyunUrl", "https://nav.cn.ronghub.com").trim();
                    String navi = tokenUrl.replaceFirst("^(https?://[^/]+).*$", "$1") + "/navi.json";
                    Request request = new Request.Builder().url(navi)
                            .post(new FormBody.Builder().add("token", token == null ? "" : token).build()).build();
                    try (Response response = new OkHttpClient().newCall(request).execute()) {
                        JsonObject reply = JsonParser.parseString(response.body().string()).getAsJsonObject();
                        if (reply.get("code").getAsInt() == 200) {
                            userId = reply.get("userId").getAsString();
                            connectedUserId = userId;
                            error = null;
                        } else {
                            error = RongIMClient.ConnectionErrorCode.RC_CONN_TOKEN_INCORRECT;
                        }
                    } catch (Exception e) {
                        error = RongIMClient.ConnectionErrorCode.RC_NET_UNAVAILABLE;
                    }
                }
                final String id = userId;
                final RongIMClient.ConnectionErrorCode code = error;
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        if (callback == null) {
                            return;
                        }
                        if (code == null) {
                            callback.onSuccess(id);
                        } else {
                            callback.onError(code);
                        }
                    }
                });
            }
        }).start();
    }
}
