/*
 * Connects DialogPay's view fields to the views in an inflated layout and disconnects them later.
 * The constructor fills every field, and unbind releases the popup and sets each field back to
 * null.
 */
package com.dj.yezhu.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dj.yezhu.R;

public class DialogPay_ViewBinding implements Unbinder {
  private DialogPay target;

  /**
   * Every lookup is required. ButterKnife's findRequiredViewAsType fails with an exception naming
   * the field when source lacks the id or the view has another type, so a layout change shows up
   * here at bind time.
   */
  public DialogPay_ViewBinding(DialogPay target, View source) {
    this.target = target;

    target.tvPayTitle = Utils.findRequiredViewAsType(source, R.id.tv_pay_title, "field 'tvPayTitle'", TextView.class);
    target.tvPayMoney = Utils.findRequiredViewAsType(source, R.id.tv_pay_money, "field 'tvPayMoney'", TextView.class);
    target.tvPayIntegral = Utils.findRequiredViewAsType(source, R.id.tv_pay_integral, "field 'tvPayIntegral'", TextView.class);
    target.ivPayIntegral = Utils.findRequiredViewAsType(source, R.id.iv_pay_integral, "field 'ivPayIntegral'", ImageView.class);
    target.tvPayMoneyReal = Utils.findRequiredViewAsType(source, R.id.tv_pay_moneyReal, "field 'tvPayMoneyReal'", TextView.class);
    target.ivPayWechat = Utils.findRequiredViewAsType(source, R.id.iv_pay_wechat, "field 'ivPayWechat'", ImageView.class);
    target.ivPayAlipay = Utils.findRequiredViewAsType(source, R.id.iv_pay_alipay, "field 'ivPayAlipay'", ImageView.class);
    target.includeConfirm = Utils.findRequiredViewAsType(source, R.id.include_confirm, "field 'includeConfirm'", TextView.class);
    target.llayoutPayIntegral = Utils.findRequiredViewAsType(source, R.id.llayout_pay_integral, "field 'llayoutPayIntegral'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    DialogPay target = this.target;
    // unbind works only once. The first call clears target, so a second call throws instead of
    // quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPayTitle = null;
    target.tvPayMoney = null;
    target.tvPayIntegral = null;
    target.ivPayIntegral = null;
    target.tvPayMoneyReal = null;
    target.ivPayWechat = null;
    target.ivPayAlipay = null;
    target.includeConfirm = null;
    target.llayoutPayIntegral = null;
  }
}
