package com.dj.yezhu.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;
import android.widget.TextView;

import com.dj.yezhu.R;
import com.dj.yezhu.utils.ListenerUtils;

/**
 * 强制更新：不能关闭，只能“立即更新”；同一时间只显示一个
 */
public class DialogVersionBack extends Dialog {

    private static DialogVersionBack dialog;

    private DialogVersionBack(Context context) {
        super(context, R.style.custom_progress);
    }

    public static DialogVersionBack Show(Context context, String remark, final ListenerUtils.OnViewListener listener) {
        if (dialog != null && dialog.isShowing() && isSameContext(dialog, context)) {
            return dialog;
        }
        dialog = new DialogVersionBack(context);
        dialog.setContentView(R.layout.dialog_version);
        ((TextView) dialog.findViewById(R.id.tv_version_remark)).setText(remark);
        dialog.findViewById(R.id.tv_version_cancel).setVisibility(View.GONE);
        dialog.findViewById(R.id.view_version_line).setVisibility(View.GONE);
        dialog.findViewById(R.id.tv_version_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onCallback(v);
            }
        });
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        return dialog;
    }

    private static boolean isSameContext(Dialog d, Context context) {
        Context c = d.getContext();
        return c == context
                || (c instanceof ContextWrapper && ((ContextWrapper) c).getBaseContext() == context);
    }
}
