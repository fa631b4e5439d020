/*
 * Shows a single spinner dialog tied to an OkHttpUtils request tag, with a 500 ms quiet period
 * between dialogs. Show, Hide and user cancellation all stamp lastTime. Show builds a dialog only
 * when none is held and more than 500 ms have passed since the last stamp. Otherwise it only
 * restamps and returns the current dialog, which may be null. Hide dismisses the dialog only when
 * its tag matches the tag stored by the Show that built it.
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
import com.zhy.http.okhttp.OkHttpUtils;

public class HttpProgress extends Dialog {
    private HttpProgress(Context context, int themeResId) {
        super(context, themeResId);
    }

    private static HttpProgress dialog;
    private static String mTag;
    private static long lastTime;

    public static HttpProgress Show(Context context, boolean cancelable, CharSequence message,final String tag) {
        // For example, Hide at 1000 ms and then Show at 1300 ms: 300 is not over 500, so no dialog
        // appears and lastTime becomes 1300, which means a dialog can next appear only after 1800.
        if (dialog == null && (System.currentTimeMillis() - lastTime) > 500) {
            mTag = tag;
            lastTime = System.currentTimeMillis();
            dialog = new HttpProgress(context, R.style.custom_progress);
            dialog.setTitle("");
            dialog.setContentView(R.layout.dialog_progress);

            if (TextUtils.isEmpty(message)) {
                dialog.findViewById(R.id.message).setVisibility(View.GONE);
            } else {
                TextView txt = dialog.findViewById(R.id.message);
                txt.setText(message);
            }

            dialog.findViewById(R.id.iv_progress).startAnimation(AnimationUtils.loadAnimation(context, R.anim.rotate_anim));

            dialog.setCancelable(cancelable);
            // Touching outside never cancels; when cancelable is true, only the back key does, and
            // that runs the listener below.
            dialog.setCanceledOnTouchOutside(false);

            dialog.getWindow().getAttributes().gravity = Gravity.CENTER;
            WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
            lp.dimAmount = 0.0f;
            dialog.getWindow().setAttributes(lp);

            if (!dialog.isShowing()) {
                dialog.show();
            }
            dialog.setOnCancelListener(new OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    lastTime = System.currentTimeMillis();
                    // Cancelling the dialog also cancels every OkHttpUtils request that carries
                    // the same tag.
                    OkHttpUtils.getInstance().cancelTag(tag);
                    HttpProgress.dialog = null;
                }
            });
        } else {
            lastTime = System.currentTimeMillis();
        }
        return dialog;
    }

    public static void Hide(String tag) {
        lastTime = System.currentTimeMillis();
        if (dialog != null && dialog.isShowing() && mTag.equals(tag)){
            try{
                dialog.dismiss();
                dialog = null;
            }catch (Exception e){
                dialog = null;
                UtilBox.Log("弹框销毁失败");
            }
        }
    }
}
