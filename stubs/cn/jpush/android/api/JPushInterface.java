// Stand-in for the JPush SDK: there is no push service here; registration is empty and alias/tag calls are only logged.
package cn.jpush.android.api;

import android.content.Context;
import android.util.Log;

import java.util.Set;

public class JPushInterface {

    private static final String TAG = "JPushInterface";

    public static String getRegistrationID(Context context) {
        return "";
    }

    public static void clearAllNotifications(Context context) {
    }

    public static void setDefaultPushNotificationBuilder(BasicPushNotificationBuilder builder) {
    }

    public static void setAlias(Context context, int sequence, String alias) {
        Log.d(TAG, "setAlias " + sequence + " " + alias);
    }

    public static void deleteAlias(Context context, int sequence) {
        Log.d(TAG, "deleteAlias " + sequence);
    }

    public static void setTags(Context context, int sequence, Set<String> tags) {
        Log.d(TAG, "setTags " + sequence + " " + tags);
    }

    public static void cleanTags(Context context, int sequence) {
        Log.d(TAG, "cleanTags " + sequence);
    }
}
