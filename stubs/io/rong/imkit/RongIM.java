// Stand-in for the RongCloud IM kit: there is no IM server here, so every connect fails as without network.
package io.rong.imkit;

import android.os.Handler;
import android.os.Looper;

import io.rong.imlib.RongIMClient;

public class RongIM {

    /**
     * Answers on the main thread with RC_NET_UNAVAILABLE.
     */
    public static void connect(String token, final RongIMClient.ConnectCallback callback) {
        if (callback == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onError(RongIMClient.ConnectionErrorCode.RC_NET_UNAVAILABLE);
            }
        });
    }
}
