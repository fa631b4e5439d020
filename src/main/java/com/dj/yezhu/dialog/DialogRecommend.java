/*
 * Shows a full-screen recommendation popup with an image and a title. It closes on its own after a
 * countdown, or on a tap on skip, close, or outside the card. When a logged-in user taps the card,
 * it opens the goods page for the given id. The constructor does everything: the image loads
 * through GlideUtil, the countdown starts before the window is shown, and the click handlers only
 * dismiss or start the activity.
 */
package com.dj.yezhu.dialog;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dj.yezhu.R;
import com.dj.yezhu.activity.shop.GoodsActivity;
import com.dj.yezhu.utils.TimeCount;
import com.dj.yezhu.utils.UtilBox;
import com.dj.yezhu.utils.glide.GlideUtil;
import com.dj.yezhu.view.RoundImageView15;

/**
 * 推荐页面
 */
public class DialogRecommend extends PopupWindow {

    @BindView(R.id.iv_recommend_pic)
    RoundImageView15 ivRecommendPic;

    @BindView(R.id.iv_iv_recommend_close)
    ImageView ivIvRecommendClose;

    @BindView(R.id.tv_iv_recommend_time)
    TextView tvIvRecommendTime;

    @BindView(R.id.tv_recommend_title)
    TextView tvRecommendTitle;

    @BindView(R.id.rlayout_recommend)
    RelativeLayout rlayoutRecommend;

    public DialogRecommend(final Context mContext, String url, String title, final String id) {
        super(mContext);
        View view = ((LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.dialog_recommend, null);
        ButterKnife.bind(this, view);
        GlideUtil.ShowImage(url, ivRecommendPic);
        tvRecommendTitle.setText(title);
        //倒计时关闭
        new TimeCount(6000L, 1000L, new TimeCount.OnCountDownTimerListener() {
            @Override
            public void onTick(long l) {
                // The label divides the tick value by 1000, so a value of 5000 reads 跳过5s.
                tvIvRecommendTime.setText("跳过" + l / 1000L + "s");
            }

            @Override
            public void onFinish() {
                dismiss();
            }
        }).start();
        tvIvRecommendTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        ivIvRecommendClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        rlayoutRecommend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // When the login check fails, nothing shown here happens. When it passes, the
                // activity starts but the popup is not dismissed here.
                if (UtilBox.isLogin(mContext)) {
                    mContext.startActivity(new Intent(mContext, GoodsActivity.class).putExtra("id", id));
                }
            }
        });
        setContentView(view);
        //设置键盘弹出方式
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        //弹窗覆盖状态栏
        UtilBox.fitPopupWindowOverStatusBar(DialogRecommend.this, true);
        setFocusable(true);
        // 0x50000000 is black with alpha 0x50, which gives a translucent dim behind the card
        // rather than a fully transparent background.
        ColorDrawable dw = new ColorDrawable(0x50000000);
        setBackgroundDrawable(dw);
        // 设置动画
        setAnimationStyle(R.style.pupopWindowAnimation);
        // 设置view,窗口将显示的位置
        try {
            showAtLocation(view, Gravity.CENTER, 0, 0);
        } catch (Exception e) {
            UtilBox.Log("弹框报错:" + e.toString());
        }

        // Any touch not consumed by a child view ends the popup.
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                dismiss();
                return true;
            }
        });
    }
}
