/*
 * Builds and shows a full-screen popup with a remark text and two buttons. Cancel only dismisses,
 * while confirm dismisses and then passes the clicked view to the caller's listener. It anchors to
 * the activity's decor view when the context is an Activity, and otherwise to its own inflated
 * view.
 */
package com.dj.yezhu.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dj.yezhu.R;
import com.dj.yezhu.utils.ListenerUtils;
import com.dj.yezhu.utils.UtilBox;

/**
 * 版本更新提示(可稍后更新)，点“立即更新”关闭弹窗后回调
 */
public class DialogVersion extends PopupWindow {

    public DialogVersion(Context mContext, String remark, final ListenerUtils.OnViewListener listener) {
        super(mContext);
        View view = ((LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.dialog_version, null);
        ((TextView) view.findViewById(R.id.tv_version_remark)).setText(remark);
        view.findViewById(R.id.tv_version_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        view.findViewById(R.id.tv_version_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                // listener must be non-null. It is called after dismiss, so the popup is already
                // closing when the callback runs.
                listener.onCallback(v);
            }
        });
        setContentView(view);
        setWidth(LayoutParams.MATCH_PARENT);
        setHeight(LayoutParams.MATCH_PARENT);
        UtilBox.fitPopupWindowOverStatusBar(this, true);
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setAnimationStyle(R.style.pupopWindowAnimation);
        // An Activity context supplies its decor view as the anchor. CENTER gravity with zero
        // offsets places the popup in the middle of that window.
        View parent = mContext instanceof Activity ? ((Activity) mContext).getWindow().getDecorView() : view;
        showAtLocation(parent, Gravity.CENTER, 0, 0);
    }
}
