/*
 * Sets the number on the launcher icon badge. It chooses one of three mechanisms from
 * Build.MANUFACTURER: a content-provider call, or one of two broadcast intents. Each one sends the
 * package name, the launch activity's class name and the number. Manufacturers not matched get no
 * call, and exceptions inside the try are logged instead of being thrown.
 */
package com.dj.yezhu.badge;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

import com.dj.yezhu.utils.UtilBox;

/**
 * 桌面角标数字，按手机品牌设置；小米的角标跟随通知(见 BadgeNumberManagerXiaoMi)
 */
public class BadgeNumberManager {

    private Context mContext;

    private BadgeNumberManager(Context context) {
        // Keeps the application context, so an Activity passed to from() is not held by this
        // object.
        mContext = context.getApplicationContext();
    }

    public static BadgeNumberManager from(Context context) {
        return new BadgeNumberManager(context);
    }

    public void setBadgeNumber(int number) {
        ComponentName launcher = getLauncherComponent();
        // Without a launch intent there is no class name to send, so nothing is sent.
        if (launcher == null) return;
        try {
            String brand = Build.MANUFACTURER;
            // The manufacturer is compared with the MobileBrand constants without regard to case.
            if (MobileBrand.HUAWEI.equalsIgnoreCase(brand)) {
                Bundle extra = new Bundle();
                extra.putString("package", mContext.getPackageName());
                extra.putString("class", launcher.getClassName());
                extra.putInt("badgenumber", number);
                mContext.getContentResolver().call(Uri.parse("content://com.huawei.android.launcher.settings/badge/"),
                        "change_badge", null, extra);
            } else if (MobileBrand.VIVO.equalsIgnoreCase(brand)) {
                Intent intent = new Intent("launcher.action.CHANGE_APPLICATION_NOTIFICATION_NUM");
                intent.putExtra("packageName", mContext.getPackageName());
                intent.putExtra("className", launcher.getClassName());
                intent.putExtra("notificationNum", number);
                mContext.sendBroadcast(intent);
            } else if (MobileBrand.SAMSUNG.equalsIgnoreCase(brand) || MobileBrand.LG.equalsIgnoreCase(brand)) {
                Intent intent = new Intent("android.intent.action.BADGE_COUNT_UPDATE");
                intent.putExtra("badge_count", number);
                intent.putExtra("badge_count_package_name", mContext.getPackageName());
                intent.putExtra("badge_count_class_name", launcher.getClassName());
                mContext.sendBroadcast(intent);
            }
        } catch (Exception e) {
            // Only the exception message is logged; the badge stays as it was.
            UtilBox.Log("设置角标失败:" + e.getMessage());
        }
    }

    private ComponentName getLauncherComponent() {
        Intent intent = mContext.getPackageManager().getLaunchIntentForPackage(mContext.getPackageName());
        return intent == null ? null : intent.getComponent();
    }
}
