// Stand-in for me.goldze.mvvmhabit.utils.ToastUtils (MVVMHabit): a short toast through the application context.
package me.goldze.mvvmhabit.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

public final class ToastUtils {
    private ToastUtils() {
    }

    public static void showShort(final String message) {
        new Handler(Looper.getMainLooper()).post(() -> {
            Context context = application();
            if (context != null) {
                Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /** The running application, as Android's ActivityThread knows it. */
    private static Context application() {
        try {
            return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (Exception e) {
            return null;
        }
    }
}
