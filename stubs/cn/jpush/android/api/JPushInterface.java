// Stand-in for the JPush SDK: registration is empty, the alias is kept on this device (as the service would hold it
// for this device) and tag calls are only logged. push() is the push service's side, which tests play: a push
// addressed to the alias this device holds is broadcast to the app's receiver with the SDK's actions and extras.
package cn.jpush.android.api;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import java.util.Set;

public class JPushInterface {

    private static final String TAG = "JPushInterface";

    public static final String ACTION_MESSAGE_RECEIVED = "cn.jpush.android.intent.MESSAGE_RECEIVED";
    public static final String ACTION_NOTIFICATION_RECEIVED = "cn.jpush.android.intent.NOTIFICATION_RECEIVED";
    public static final String ACTION_NOTIFICATION_OPENED = "cn.jpush.android.intent.NOTIFICATION_OPENED";
    /** The push's extras, a JSON text. */
    public static final String EXTRA_EXTRA = "cn.jpush.android.EXTRA";
    /** The notification's text. */
    public static final String EXTRA_ALERT = "cn.jpush.android.ALERT";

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

    /**
     * The push service delivering a push sent to an alias: when this device holds the alias, the app's receiver
     * gets the action (ACTION_NOTIFICATION_RECEIVED, ACTION_NOTIFICATION_OPENED or ACTION_MESSAGE_RECEIVED) with
     * the alert and the extras JSON. Answers whether it was delivered.
     */
    public static boolean push(Context context, String toAlias, String action, String alert, String extras) {
        if (toAlias == null || !toAlias.equals(alias)) {
            return false;
        }
        context.sendBroadcast(new Intent(action).setPackage(context.getPackageName()).addCategory(context.getPackageName())
                .putExtra(EXTRA_ALERT, alert).putExtra(EXTRA_EXTRA, extras));
        return true;
    }
}
