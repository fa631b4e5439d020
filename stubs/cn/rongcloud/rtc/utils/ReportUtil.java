// Stand-in for the RongCloud RTC SDK's status reporter: each report is written to the log only.
package cn.rongcloud.rtc.utils;

import android.util.Log;

import java.util.Arrays;

public class ReportUtil {

    public enum TAG {
        SOUND_EFFECT_INIT, SOUND_EFFECT_RELEASE, SOUND_EFFECT_PITCH, SOUND_EFFECT_TEMPO, SOUND_EFFECT_RATE,
        PLAYER_STATE,
        VOICE_BEAUTIFIER_INIT, VOICE_BEAUTIFIER_INIT_INTERNAL, VOICE_BEAUTIFIER_START,
        VOICE_BEAUTIFIER_START_INTERNAL, VOICE_BEAUTIFIER_PROCESS, VOICE_BEAUTIFIER_STOP,
        VOICE_BEAUTIFIER_UNINIT, VOICE_BEAUTIFIER_PRESET, VOICE_BEAUTIFIER_ENBALE,
        VOICE_BEAUTIFIER_PITCH, VOICE_BEAUTIFIER_RESET;

        public String getTag() {
            return name();
        }
    }

    public static void libTask(TAG tag, String keys, Object... values) {
        log("libTask", tag, keys, values);
    }

    public static void libStatus(TAG tag, String keys, Object... values) {
        log("libStatus", tag, keys, values);
    }

    public static void libRes(TAG tag) {
        log("libRes", tag, "");
    }

    public static void libError(TAG tag, String keys, Object... values) {
        log("libError", tag, keys, values);
    }

    public static void appTask(TAG tag, String keys, Object... values) {
        log("appTask", tag, keys, values);
    }

    public static void appStatus(TAG tag, String keys, Object... values) {
        log("appStatus", tag, keys, values);
    }

    public static void appRes(TAG tag, String keys, Object... values) {
        log("appRes", tag, keys, values);
    }

    public static void appError(TAG tag, String keys, Object... values) {
        log("appError", tag, keys, values);
    }

    private static void log(String kind, TAG tag, String keys, Object... values) {
        Log.d("ReportUtil", kind + " " + tag.getTag() + " " + keys + " " + Arrays.toString(values));
    }
}
