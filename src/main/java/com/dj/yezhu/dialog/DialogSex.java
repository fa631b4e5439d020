/*
 * Shows a full-screen gender picker that highlights the current value. The tapped option view goes
 * to an OnViewListener, and then the popup closes. The constructor inflates, binds, colours and
 * wires the views, then shows the window on a translucent dark background. setClick gives every
 * option the same forward-then-dismiss behaviour.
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

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dj.yezhu.R;
import com.dj.yezhu.utils.ListenerUtils;
import com.dj.yezhu.utils.UtilBox;

/**
 * 修改性别
 */
public class DialogSex extends PopupWindow {

    @BindView(R.id.tv_sex_boy)
    TextView tvSexBoy;

    @BindView(R.id.tv_sex_girl)
    TextView tvSexGirl;

    @BindView(R.id.tv_sex_qx)
    TextView tvSexQx;

    public DialogSex(Context context, String sex, final ListenerUtils.OnViewListener listener) {
        super(context);
        View view = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.dialog_sex, null);
        ButterKnife.bind(this, view);
        // Only the exact strings 先生 and 女士 get highlighted; null or any other value leaves both
        // options in the layout's colour.
        if ("先生".equals(sex)) {
            tvSexBoy.setTextColor(ContextCompat.getColor(context, R.color.blue));
        } else if ("女士".equals(sex)) {
            tvSexGirl.setTextColor(ContextCompat.getColor(context, R.color.blue));
        }
        setClick(tvSexBoy, listener);
        setClick(tvSexGirl, listener);
        // The cancel view also goes through setClick, so the listener is called for cancel too and
        // has to check the view id.
        setClick(tvSexQx, listener);
        setContentView(view);
        //设置键盘弹出方式
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        //弹窗覆盖状态栏
        UtilBox.fitPopupWindowOverStatusBar(DialogSex.this, true);
        setFocusable(true);
        ColorDrawable dw = new ColorDrawable(0x50000000);
        setBackgroundDrawable(dw);
        // 设置动画
        setAnimationStyle(R.style.pupopWindowAnimation);
        // 设置view,窗口将显示的位置
        showAtLocation(view, Gravity.CENTER, 0, 0);
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                dismiss();
                return true;
            }
        });
    }

    /**
     * Forwards the clicked view to the listener, then dismisses. Because dismiss runs second, an
     * exception in the listener leaves the popup open.
     */
    private void setClick(View view, final ListenerUtils.OnViewListener listener) {
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onCallback(view);
                dismiss();
            }
        });
    }
}
