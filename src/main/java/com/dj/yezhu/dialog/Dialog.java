/*
 * Shows a full-screen popup with a message and two buttons as soon as it is constructed, so
 * callers need nothing beyond `new`. The constructor inflates the layout, binds the four views by
 * id, wires the buttons, then sets up the window to cover the screen and status bar and shows it.
 * Only the confirm button reaches the caller's listener. Cancel, and any touch that reaches the
 * root view, just dismiss.
 */
package com.dj.yezhu.dialog;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dj.yezhu.R;
import com.dj.yezhu.utils.ListenerUtils;
import com.dj.yezhu.utils.UtilBox;

/**
 * @name Dialog
 * @describe 简单提示弹框
 */
public class Dialog extends PopupWindow {

    @BindView(R.id.tv_dialog_msg)
    TextView tvDialogMsg;
    @BindView(R.id.view_dialog_line)
    View viewDialogLine;
    @BindView(R.id.tv_dialog_confirm)
    TextView tvDialogConfirm;
    @BindView(R.id.tv_dialog_cancel)
    TextView tvDialogCancel;

    /**
     * The cancel argument becomes the text of the confirm button, and msg fills the message view.
     * The listener is called with the clicked confirm view.
     */
    public Dialog(Context context, String cancel, String msg, ListenerUtils.OnViewListener listener) {
        super(context);
        LayoutInflater li = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = li.inflate(R.layout.dialog, null);
        // Must run before any field access below, because the annotated views are unset until
        // binding fills them from the inflated layout.
        ButterKnife.bind(this, view);
        tvDialogMsg.setText(msg);
        tvDialogConfirm.setText(cancel);
        //确定
        tvDialogConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses first and only then calls back, so the listener runs with the popup
                // already closing.
                dismiss();
                listener.onCallback(v);
            }
        });
        //取消
        tvDialogCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        setContentView(view);
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        UtilBox.fitPopupWindowOverStatusBar(this, true);
        setFocusable(true);
        ColorDrawable dw = new ColorDrawable(0x50000000);
        setBackgroundDrawable(dw);
        //修改自定义动画效果
        setAnimationStyle(R.style.pupopWindowAnimation);
        // Any exception from showing is logged rather than thrown, so the constructor still
        // returns a popup that may not be on screen.
        try {
            showAtLocation(view, Gravity.CENTER, 0, 0);
        } catch (Exception e) {
            UtilBox.Log("弹框报错:" + e.toString());
        }
        // Registered after showing. Returning true consumes the event, so the first touch of any
        // kind that reaches the root view closes the popup.
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                dismiss();
                return true;
            }
        });
    }


}
