/*
 * Shows a full-screen popup for sending either a link or a picture. The tapped row goes to an
 * OnViewListener, and then the popup closes. The constructor inflates and binds the layout, wires
 * the cancel view and the two option rows, and shows the window at once on a transparent
 * background. A tap that reaches the root view also closes it.
 */
package com.dj.yezhu.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dj.yezhu.R;
import com.dj.yezhu.utils.ListenerUtils;
import com.dj.yezhu.utils.UtilBox;

/**
 * 发送链接图片弹窗
 */

public class DialogSend extends PopupWindow {

    @BindView(R.id.llayout_send_link)
    LinearLayout llayoutSendLink;

    @BindView(R.id.llayout_send_pic)
    LinearLayout llayoutSendPic;

    @BindView(R.id.tv_send_cancel)
    TextView tvSendCancel;

    public DialogSend(Context context, final ListenerUtils.OnViewListener listener) {
        super(context);
        View view = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.dialog_send, null);
        ButterKnife.bind(this, view);
        // Cancel only closes the popup; the listener is not called.
        tvSendCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        // Both option rows share one listener and pass the clicked view itself, so the caller
        // tells link from picture by the view's id.
        llayoutSendLink.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onCallback(view);
                // dismiss runs after the callback, so if the listener throws, the popup stays
                // open.
                dismiss();
            }
        });
        llayoutSendPic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onCallback(view);
                dismiss();
            }
        });
        setContentView(view);
        //设置键盘弹出方式
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        //弹窗覆盖状态栏
        UtilBox.fitPopupWindowOverStatusBar(DialogSend.this, true);
        setFocusable(true);
        ColorDrawable dw = new ColorDrawable(Color.TRANSPARENT);
        setBackgroundDrawable(dw);
        // 设置动画
        setAnimationStyle(R.style.pupopWindowAnimation);
        // 设置view,窗口将显示的位置
        showAtLocation(view, Gravity.CENTER, 0, 0);
        // Touches not consumed by the option rows or cancel fall through to the full-screen root
        // and close the popup without a callback.
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                dismiss();
                return true;
            }
        });
    }
}
