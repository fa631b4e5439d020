/*
 * Shows a short toast with a custom layout at the bottom center of the screen, keeping one static
 * reference so each new message cancels the previous one instead of queueing behind it.
 */
package com.dj.yezhu.utils;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.dj.yezhu.R;

public class ToastUtils {
    private static Toast toast;

    public static void showToast(Context context, String s) {
        if (context == null) {
            return;
        }
        try {
            // Null context and null or empty text return without showing anything, and any
            // exception while building or showing is logged instead of thrown.
            if (TextUtils.isEmpty(s)) {
                return;
            }
            if (toast != null) {
                toast.cancel();
                toast = null;
            }
            toast = new Customtoast(context, s);
            toast.show();
        } catch (Exception e) {
            e.printStackTrace();
            UtilBox.Log("可能在子线程调了Toast");
        }
    }

    private static class Customtoast extends Toast {
        public Customtoast(Context context, String message){
            super(context);
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View toastLayout = inflater.inflate(
                    R.layout.item_toast, null);
            // The item_toast layout must contain a TextView with id textView_toast, or setText
            // fails.
            TextView textView_toast = toastLayout
                    .findViewById(R.id.textView_toast);
            textView_toast.setText(message);
            setDuration(Toast.LENGTH_SHORT);
            setView(toastLayout);
            setGravity(Gravity.BOTTOM | Gravity.CENTER, 0, UtilBox.px2mm(context,180.0F));
        }
    }
}
