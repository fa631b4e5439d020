/*
 * Shows a full-screen popup with a message and a single button, displayed immediately on
 * construction. The constructor binds two views, sets the message, and wires the button to dismiss
 * and then call the listener. It then configures the window to cover the screen and status bar and
 * shows it. A touch that reaches the root view also dismisses, without calling the listener.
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

public class DialogCar extends PopupWindow {

    @BindView(R.id.tv_dialog_msg)
    TextView tvDialogMsg;
    @BindView(R.id.tv_dialog_confirm)
    TextView tvDialogConfirm;

    /**
     * msg fills the message view. The listener receives the clicked confirm view after the popup
     * has been dismissed.
     */
    public DialogCar(Context context, String msg, ListenerUtils.OnViewListener listener) {
        super(context);
        LayoutInflater li = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        View view = li.inflate(R.layout.dialog_car, null);
        ButterKnife.bind(this, view);

        tvDialogMsg.setText(msg);
        tvDialogConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                listener.onCallback(v);
            }
        });
        setContentView(view);
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        UtilBox.fitPopupWindowOverStatusBar(this, true);
        setFocusable(true);
        ColorDrawable dw = new ColorDrawable(0x00000000);
        setBackgroundDrawable(dw);
        //修改自定义动画效果
        setAnimationStyle(R.style.pupopWindowAnimation);
        // Unlike the sibling popups here, showing is not wrapped in a try, so an exception from
        // showAtLocation propagates out of the constructor.
        showAtLocation(view, Gravity.CENTER, 0, 0);
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning true consumes the touch, and the listener is not called on this path.
                dismiss();
                return true;
            }
        });
    }

}
