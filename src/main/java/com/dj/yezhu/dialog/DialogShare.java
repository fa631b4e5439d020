/*
 * Shows a full-screen share popup with WeChat, QQ, Alipay and a configurable last item. The tapped
 * row goes to an OnViewListener, and then the popup closes. The constructor relabels the last item
 * according to type, wires every row, and shows the window at once on a transparent background.
 * Cancel, and touches that reach the root, only close it.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dj.yezhu.R;
import com.dj.yezhu.utils.ListenerUtils;
import com.dj.yezhu.utils.UtilBox;

/**
 * 分享到弹窗
 */

public class DialogShare extends PopupWindow {

    @BindView(R.id.llayout_share_wechat)
    LinearLayout llayoutShareWechat;

    @BindView(R.id.llayout_share_qq)
    LinearLayout llayoutShareQq;

    @BindView(R.id.llayout_share_alipay)
    LinearLayout llayoutShareAlipay;

    @BindView(R.id.tv_share_cancel)
    TextView tvShareCancel;

    @BindView(R.id.iv_share_message)
    ImageView ivShareMessage;

    @BindView(R.id.tv_share_message)
    TextView tvShareMessage;

    @BindView(R.id.llayout_share_message)
    LinearLayout llayoutShareMessage;

    /**
     * 修改最后一个图标的名字和图片
     *
     * @param type 当type=0时修改为复制链接，type=1时修改为保存图片，其他不处理
     */
    public DialogShare(Context context, int type, final ListenerUtils.OnViewListener listener) {
        super(context);
        View view = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.dialog_share, null);
        ButterKnife.bind(this, view);
        // Any type other than 0 or 1 keeps the text and icon declared in the layout.
        if (type == 0) {
            tvShareMessage.setText("复制链接");
            ivShareMessage.setImageResource(R.mipmap.fzlj);
        } else if (type == 1) {
            tvShareMessage.setText("保存图片");
            ivShareMessage.setImageResource(R.mipmap.bctp);
        }
        tvShareCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        // All four share rows forward the clicked view itself, so the caller must branch on its
        // id. The relabelled last row keeps the id llayout_share_message whatever type set.
        llayoutShareWechat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onCallback(view);
                // dismiss follows the callback, so if the listener throws, the popup stays open.
                dismiss();
            }
        });
        llayoutShareQq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onCallback(view);
                dismiss();
            }
        });
        llayoutShareAlipay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onCallback(view);
                dismiss();
            }
        });
        llayoutShareMessage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onCallback(view);
                dismiss();
            }
        });
        setContentView(view);
        //设置键盘弹出方式
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // The full-screen size lets the root view receive the outside touches handled below.
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        UtilBox.fitPopupWindowOverStatusBar(DialogShare.this, true);
        setFocusable(true);
        ColorDrawable dw = new ColorDrawable(Color.TRANSPARENT);
        setBackgroundDrawable(dw);
        // 设置动画
        setAnimationStyle(R.style.pupopWindowAnimation);
        // 设置view,窗口将显示的位置
        showAtLocation(view, Gravity.CENTER, 0, 0);
        // Touches that no share row or cancel consumes reach the root and close the popup with no
        // callback.
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                dismiss();
                return true;
            }
        });
    }
}
