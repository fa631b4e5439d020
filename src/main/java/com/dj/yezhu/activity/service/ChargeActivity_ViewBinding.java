/*
 * Connects ChargeActivity's view fields to the views with matching ids under a root view, which
 * defaults to the window's decor view. Clicks on the port, WeChat, Alipay, confirm and points rows
 * are sent to the activity's OnClick. Each clickable view is also kept in a field here, so unbind
 * can remove its listener after it has nulled the activity's fields.
 */
package com.dj.yezhu.activity.service;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dj.yezhu.R;

public class ChargeActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null value means the bindings were already
   * cleared.
   */
  private ChargeActivity target;

  /**
   * Kept apart from the activity's fields because unbind nulls those first and still needs these
   * views to remove their listeners.
   */
  private View llayoutChargeCdkView;
  private View llayoutChargeWxView;
  private View llayoutChargeAlipayView;
  private View includeConfirmView;
  private View llayoutChargeJifenView;

  public ChargeActivity_ViewBinding(ChargeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChargeActivity_ViewBinding(final ChargeActivity target, View source) {
    this.target = target;

    View view;
    target.rvCharge = Utils.findRequiredViewAsType(source, R.id.rv_charge, "field 'rvCharge'", RecyclerView.class);
    target.tvChargeCdk = Utils.findRequiredViewAsType(source, R.id.tv_charge_cdk, "field 'tvChargeCdk'", TextView.class);
    // Looked up as a plain View and then cast, so the same reference can both fill the typed field
    // and be stored here to receive the listener.
    view = Utils.findRequiredView(source, R.id.llayout_charge_cdk, "field 'llayoutChargeCdk' and method 'OnClick'");
    target.llayoutChargeCdk = Utils.castView(view, R.id.llayout_charge_cdk, "field 'llayoutChargeCdk'", LinearLayout.class);
    llayoutChargeCdkView = view;
    // The listener forwards the click to OnClick, which tells the five rows apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    target.ivChargeWeChat = Utils.findRequiredViewAsType(source, R.id.iv_charge_weChat, "field 'ivChargeWeChat'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.llayout_charge_wx, "field 'llayoutChargeWx' and method 'OnClick'");
    target.llayoutChargeWx = Utils.castView(view, R.id.llayout_charge_wx, "field 'llayoutChargeWx'", LinearLayout.class);
    llayoutChargeWxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    target.ivChargeAlipay = Utils.findRequiredViewAsType(source, R.id.iv_charge_alipay, "field 'ivChargeAlipay'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.llayout_charge_alipay, "field 'llayoutChargeAlipay' and method 'OnClick'");
    target.llayoutChargeAlipay = Utils.castView(view, R.id.llayout_charge_alipay, "field 'llayoutChargeAlipay'", LinearLayout.class);
    llayoutChargeAlipayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.include_confirm, "field 'includeConfirm' and method 'OnClick'");
    target.includeConfirm = Utils.castView(view, R.id.include_confirm, "field 'includeConfirm'", TextView.class);
    includeConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    target.tvChargeJifen = Utils.findRequiredViewAsType(source, R.id.tv_charge_jifen, "field 'tvChargeJifen'", TextView.class);
    target.ivChargeJifen = Utils.findRequiredViewAsType(source, R.id.iv_charge_jifen, "field 'ivChargeJifen'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.llayout_charge_jifen, "field 'llayoutChargeJifen' and method 'OnClick'");
    target.llayoutChargeJifen = Utils.castView(view, R.id.llayout_charge_jifen, "field 'llayoutChargeJifen'", LinearLayout.class);
    llayoutChargeJifenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    // llayoutCharge is bound without a listener; the activity changes only its visibility.
    target.llayoutCharge = Utils.findRequiredViewAsType(source, R.id.llayout_charge, "field 'llayoutCharge'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ChargeActivity target = this.target;
    // Calling unbind a second time throws here instead of working on fields that were already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvCharge = null;
    target.tvChargeCdk = null;
    target.llayoutChargeCdk = null;
    target.ivChargeWeChat = null;
    target.llayoutChargeWx = null;
    target.ivChargeAlipay = null;
    target.llayoutChargeAlipay = null;
    target.includeConfirm = null;
    target.tvChargeJifen = null;
    target.ivChargeJifen = null;
    target.llayoutChargeJifen = null;
    target.llayoutCharge = null;

    // Removing each listener drops the anonymous listener that holds target, so these views no
    // longer refer to the activity.
    llayoutChargeCdkView.setOnClickListener(null);
    llayoutChargeCdkView = null;
    llayoutChargeWxView.setOnClickListener(null);
    llayoutChargeWxView = null;
    llayoutChargeAlipayView.setOnClickListener(null);
    llayoutChargeAlipayView = null;
    includeConfirmView.setOnClickListener(null);
    includeConfirmView = null;
    llayoutChargeJifenView.setOnClickListener(null);
    llayoutChargeJifenView = null;
  }
}
