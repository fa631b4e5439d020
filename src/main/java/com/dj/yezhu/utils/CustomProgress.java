/*
 * Shows at most one centred spinner dialog at a time through a static instance. Show builds and
 * displays a dialog only when none exists. Hide, or any dismissal of the held dialog, clears the
 * static reference so that the next Show builds a new one. While a dialog is held, further Show
 * calls return it unchanged and ignore their message and cancelable arguments.
 */
package com.dj.yezhu.utils;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import com.dj.yezhu.R;

public class CustomProgress extends Dialog {
    public CustomProgress(Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * Shared by every caller; null means no spinner is held.
     */
    public static CustomProgress dialog;

    public static CustomProgress Show(Context context, boolean cancelable, CharSequence message) {
        if (dialog == null) {
            dialog = new CustomProgress(context, R.style.custom_progress);
            dialog.setTitle("");
            dialog.setContentView(R.layout.dialog_progress);

            // An empty or null message hides the text view so only the rotating icon shows.
            if (TextUtils.isEmpty(message)) {
                dialog.findViewById(R.id.message).setVisibility(View.GONE);
            } else {
                TextView txt = dialog.findViewById(R.id.message);
                txt.setText(message);
            }

            dialog.findViewById(R.id.iv_progress).startAnimation(AnimationUtils.loadAnimation(context, R.anim.rotate_anim));

            dialog.setCancelable(cancelable);
            dialog.setCanceledOnTouchOutside(cancelable);
            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface d) {
                    // Clears the reference only if the dismissed dialog is still the held one, so
                    // a late callback from an older instance cannot drop a newer dialog.
                    if (dialog == d) {
                        dialog = null;
                    }
                }
            });

            dialog.getWindow().getAttributes().gravity = Gravity.CENTER;
            WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
            // Zero dim keeps the screen behind the spinner undarkened.
            lp.dimAmount = 0.0f;
            dialog.getWindow().setAttributes(lp);

            if (!dialog.isShowing()) {
                dialog.show();
            }
        }
        return dialog;
    }

    public static void Hide() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
            dialog = null;
        }
    }
}
