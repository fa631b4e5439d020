/*
 * Shows a modal agreement prompt that can't be cancelled, kept as one shared instance in a static
 * field. Show builds and displays the dialog only when none exists. It attaches two clickable red
 * spans to the text, which report "0" and "1" to the listener without closing anything. The
 * confirm button calls Hide and then reports "confirm". Hide dismisses the dialog and clears the
 * static field, which lets the next Show build a fresh dialog.
 */
package com.dj.yezhu.dialog;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.dj.yezhu.R;
import com.dj.yezhu.utils.ListenerUtils;

/**
 * @name DialogAgreement
 * @describe 用户协议弹框
 */
public class DialogAgreement extends android.app.Dialog {

    /**
     * Shared by every caller. While it is set, further Show calls return this same dialog and
     * their arguments are not used.
     */
    public static DialogAgreement dialog = null;
    private static Context mContext;

    public DialogAgreement(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        mContext = context;
    }

    /**
     * When a dialog already exists, it is returned as is: not rebuilt, not re-shown, and the new
     * ctx and listener are ignored.
     */
    public static DialogAgreement Show(Context ctx, ListenerUtils.OnStringListener listener) {
        if (dialog == null) {
            dialog = new DialogAgreement(ctx, R.style.custom_progress);
            dialog.setTitle("");
            dialog.setContentView(R.layout.dialog_agreement);
            TextView content = dialog.findViewById(R.id.tv_dialogAgreement_content);
            TextView confirm = dialog.findViewById(R.id.tv_dialogAgreement_confirm);
            SpannableStringBuilder builder = new SpannableStringBuilder("1.在浏览使用时，我们会收集、使用设备标识信息用于推荐。\n" +
                    "2.我们可能会申请位置权限，用于帮助丰富信息推荐维度。\n" +
                    "3.你可以查看完整版《用户协议》和《隐私政策》以便了解我们收集、使用、共享、存储信息的情况，以及对信息的保护措施。\n\n" +
                    "如果你同意请点击下面的按钮以接受我们的服务。");

            //单独设置单击事件
            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    listener.onCallback("0");
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    ds.setColor(ContextCompat.getColor(ctx, R.color.red));
                }
            };

            //单独设置单击事件
            ClickableSpan clickableSpan2 = new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    listener.onCallback("1");
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    ds.setColor(ContextCompat.getColor(ctx, R.color.red));
                }
            };

            // The offsets are fixed character positions in the builder's text, so editing any text
            // before them changes which characters are clickable. The exclusive flags keep a span
            // from growing when text is inserted at its edges.
            builder.setSpan(clickableSpan, 67, 73, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.setSpan(clickableSpan2, 74, 80, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            content.setText(builder);
            //设置超链接可以触发事件
            content.setMovementMethod(LinkMovementMethod.getInstance());
            //去除highlight所带来的背景色
            content.setHighlightColor(Color.TRANSPARENT);
            confirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Hide runs before the callback, so the static field is already null and the
                    // listener may call Show again to build a new dialog.
                    Hide();
                    listener.onCallback("confirm");
                }
            });
            // Back presses and outside touches don't close it. From within the dialog, only the
            // confirm button does.
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            dialog.getWindow().getAttributes().gravity = Gravity.CENTER;
            WindowManager.LayoutParams arr = dialog.getWindow().getAttributes();
            arr.dimAmount = 0.5f;
            dialog.getWindow().setAttributes(arr);

            if (!dialog.isShowing()) {
                dialog.show();
            }
        }
        return dialog;
    }

    public static void Hide() {
        // If the dialog exists but is not showing, nothing happens and the reference stays set, so
        // a later Show returns that hidden dialog without showing it.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
            dialog = null;
        }
    }
}
