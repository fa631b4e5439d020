/*
 * Shows a full-screen payment popup where the user picks WeChat or Alipay and can spend member
 * points against the amount. It reports the choice through an OnStringListener and then closes.
 * The constructor does all the work: it inflates and binds the layout, works out the whole-yuan
 * deduction dk and its point cost finalKy from the member's balance and the points-per-yuan rate,
 * wires the click handlers, and shows the window at once. The handlers share the selected state of
 * three image views, and the confirm button reads that state back to build its callback.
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
import com.dj.yezhu.utils.ToastUtils;
import com.dj.yezhu.utils.UtilBox;
import com.dj.yezhu.utils.VariableUtils;

/**
 * 支付页面
 */
public class DialogPay extends PopupWindow {

    @BindView(R.id.tv_pay_title)
    TextView tvPayTitle;

    @BindView(R.id.tv_pay_money)
    TextView tvPayMoney;

    @BindView(R.id.tv_pay_integral)
    TextView tvPayIntegral;

    @BindView(R.id.iv_pay_integral)
    ImageView ivPayIntegral;

    @BindView(R.id.tv_pay_moneyReal)
    TextView tvPayMoneyReal;

    @BindView(R.id.iv_pay_wechat)
    ImageView ivPayWechat;

    @BindView(R.id.iv_pay_alipay)
    ImageView ivPayAlipay;

    @BindView(R.id.include_confirm)
    TextView includeConfirm;

    @BindView(R.id.llayout_pay_integral)
    LinearLayout llayoutPayIntegral;

    public DialogPay(final Context mContext, final String money, final String pointsPerYuan, final ListenerUtils.OnStringListener listener) {
        super(mContext);
        View view = ((LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.dialog_pay, null);
        ButterKnife.bind(this, view);
        // WeChat starts selected only when its app is installed; otherwise Alipay starts selected,
        // so one method is chosen when the popup opens.
        final boolean weChatPay = UtilBox.isWeChatAppInstalled(mContext);
        if (weChatPay) {
            ivPayWechat.setSelected(true);
            ivPayAlipay.setSelected(false);
        } else {
            ivPayWechat.setSelected(false);
            ivPayAlipay.setSelected(true);
        }
        includeConfirm.setText("立即支付");
        // The original amount and the amount to pay start out equal; the second changes only when
        // the points toggle is switched on.
        tvPayMoney.setText(UtilBox.ddf(2, money));
        tvPayMoneyReal.setText(UtilBox.ddf(2, money));
        //积分大于用处比例
        double memberPoints = UtilBox.getDouble(VariableUtils.getInstance().getMember().getMemberPoints());
        double moneyD = UtilBox.getDouble(money);
        double d2 = UtilBox.getDouble(pointsPerYuan);
        if (memberPoints >= d2) {
            llayoutPayIntegral.setVisibility(View.VISIBLE);
        }
        // dk is the deduction in whole yuan, capped at the order amount. With rate 100 and amount
        // 25.5, a balance of 1000 is not above 2550, so dk = (int)(1000 / 100) = 10. A balance of
        // 5000 is above 2550, so dk = (int) 25.5 = 25. Both branches drop fractions.
        int dk = memberPoints > moneyD * d2 ? (int) moneyD : (int) (memberPoints / d2);
        // Points spent for the deduction: 10 yuan at rate 100 costs 1000 points, and 25 yuan costs
        // 2500.
        final int finalKy = (int) (dk * d2);
        tvPayIntegral.setText("可用" + finalKy + "积分抵扣" + dk + "元");
        // This sets the final visibility of the points row and overrides the earlier balance
        // check, so the row shows only when at least one whole yuan can be deducted.
        if (dk > 0) {
            llayoutPayIntegral.setVisibility(View.VISIBLE);
        } else {
            //可用积分不足一元，直接隐藏
            llayoutPayIntegral.setVisibility(View.GONE);
        }
        //切换是否使用积分抵扣
        ivPayIntegral.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The toggle is flipped first and then read back, so the shown amount follows the
                // new state. With amount 25.5 and dk 25, the selected state shows 25.5 - 25.
                ivPayIntegral.setSelected(!ivPayIntegral.isSelected());
                if (ivPayIntegral.isSelected()) {
                    tvPayMoneyReal.setText(UtilBox.ddf(2, moneyD - dk));
                } else {
                    tvPayMoneyReal.setText(UtilBox.ddf(2, money));
                }
            }
        });
        //微信点击
        ivPayWechat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Uses the install check made when the popup opened; without WeChat the current
                // selection stays and only a toast appears.
                if (weChatPay) {
                    ivPayWechat.setSelected(true);
                    ivPayAlipay.setSelected(false);
                } else {
                    ToastUtils.showToast(mContext, "请先安装微信客户端");
                }
            }
        });
        //支付宝点击
        ivPayAlipay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ivPayWechat.setSelected(false);
                ivPayAlipay.setSelected(true);
            }
        });
        //确定，回调支付方式和积分抵扣
        includeConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Keeps the callback from firing while no payment method is selected.
                if (!ivPayWechat.isSelected() && !ivPayAlipay.isSelected()) {
                    ToastUtils.showToast(mContext, "请选择支付方式");
                    return;
                }
                // Arguments are: the method ("0" WeChat, "1" Alipay); the points flag ("0" when
                // the deduction is selected, "1" when not); the point cost; and the yuan
                // deduction. The last two are sent whether or not the deduction is selected.
                listener.onCallback(ivPayWechat.isSelected() ? "0" : "1", !ivPayIntegral.isSelected() ? "1" : "0", "" + finalKy, "" + dk);
                dismiss();
            }
        });
        setContentView(view);
        //设置键盘弹出方式
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // Full width and height make the root cover the screen, so the touch listener below can
        // catch taps outside the content.
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        //弹窗覆盖状态栏
        UtilBox.fitPopupWindowOverStatusBar(DialogPay.this, true);
        setFocusable(true);
        ColorDrawable dw = new ColorDrawable(Color.TRANSPARENT);
        setBackgroundDrawable(dw);
        // 设置动画
        setAnimationStyle(R.style.pupopWindowAnimation);
        // 设置view,窗口将显示的位置
        showAtLocation(view, Gravity.CENTER, 0, 0);
        // Touches that no child view consumes reach the root and close the popup without calling
        // the listener.
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                dismiss();
                return true;
            }
        });
    }

}
