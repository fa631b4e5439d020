/*
 * Sets an icon badge count on a notification by reflection: it reads the extraNotification field
 * and invokes that object's setMessageCount(int). Any exception, such as a missing field, is only
 * printed.
 */
package com.dj.yezhu.badge;

import android.app.Notification;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class BadgeNumberManagerXiaoMi {
    public static void setBadgeNumber(Notification notification, int i) {
        try {
            Field field = notification.getClass().getDeclaredField("extraNotification");
            Object extraNotification = field.get(notification);
            Method method = extraNotification.getClass().getDeclaredMethod("setMessageCount", int.class);
            method.invoke(extraNotification, i);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
