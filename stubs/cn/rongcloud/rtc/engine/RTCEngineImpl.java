// Stand-in for the RongCloud RTC engine: there is no engine, so each message sent to it is only logged.
package cn.rongcloud.rtc.engine;

import android.util.Log;

import java.util.Arrays;

public class RTCEngineImpl {

    private static final RTCEngineImpl INSTANCE = new RTCEngineImpl();

    public static RTCEngineImpl getInstance() {
        return INSTANCE;
    }

    public void sendMessage(int what, Object... args) {
        Log.d("RTCEngineImpl", "sendMessage " + what + " " + Arrays.toString(args));
    }
}
