// Stand-in for the JPush SDK: there is no push service here; registration is empty, the alias is kept on this
// device (as the service would hold it for this device) and tag calls are only logged.
package cn.jpush.android.api;

import android.content.Context;
import android.util.Log;

import java.util.Set;

public class JPushInterface {

    private static final String TAG = "JPushInterface";

    /** The alias this device is known by to the push service, null when none is set. */
    public static String alias;

    public static String getRegistrationID(Context context) {
        return "";
    }

    public static void clearAllNotifications(Context context) {
    }

    public static void setDefaultPushNotificationBuilder(BasicPushNotificationBuilder builder) {
    }

    public static void setAlias(Context context, int sequence, String alias) {
        Log.d(TAG, "setAlias " + sequence + " " + alias);
        JPushInterface.alias = alias;
    }

    public static void deleteAlias(Context context, int sequence) {
        Log.d(TAG, "deleteAlias " + sequence);
        alias = null;
    }

    public static void setTags(Context context, int sequence, Set<String> tags) {
        Log.d(TAG, "setTags " + sequence + " " + tags);
    }

    public static void cleanTags(Context context, int sequence) {
        Log.d(TAG, "cleanTags " + sequence);
    }
}
