/*
 * Attaches ShopPayActivity's price label, payment-method icons and clickable rows to its fields,
 * and routes clicks on the back icon, both method rows and the confirm button to the single
 * OnClick method. Each required lookup fails with the quoted description if the layout lacks that
 * view. The four clickable views are also kept here, so unbind can remove their listeners after
 * clearing the activity's fields.
 */
package com.dj.yezhu.activity.shop;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dj.yezhu.R;

public class ShopPayActivity_ViewBinding implements Unbinder {
  private ShopPayActivity target;

  /**
   * These four views are kept only so unbind can remove their click listeners.
   */
  private View ivShopPayBackView;

  private View llayoutShopPayZfbView;

  private View llayoutShopPayWxView;

  private View tvShopPayConfirmView;

  public ShopPayActivity_ViewBinding(ShopPayActivity target) {
    // Searches from the window's decor view, which holds the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public ShopPayActivity_ViewBinding(final ShopPayActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_shopPay_back, "field 'ivShopPayBack' and method 'OnClick'");
    target.ivShopPayBack = Utils.castView(view, R.id.iv_shopPay_back, "field 'ivShopPayBack'", ImageView.class);
    ivShopPayBackView = view;
    // Rapid repeat clicks are dropped before reaching OnClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.tvShopPayPrice = Utils.findRequiredViewAsType(source, R.id.tv_shopPay_price, "field 'tvShopPayPrice'", TextView.class);
    target.ivShopSureZfb = Utils.findRequiredViewAsType(source, R.id.iv_shopSure_zfb, "field 'ivShopSureZfb'", ImageView.class);
    // The Alipay row, not its icon, takes the click; OnClick then marks the icon selected.
    view = Utils.findRequiredView(source, R.id.llayout_shopPay_zfb, "field 'llayoutShopPayZfb' and method 'OnClick'");
    target.llayoutShopPayZfb = Utils.castView(view, R.id.llayout_shopPay_zfb, "field 'llayoutShopPayZfb'", LinearLayout.class);
    llayoutShopPayZfbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.ivShopSureWx = Utils.findRequiredViewAsType(source, R.id.iv_shopSure_wx, "field 'ivShopSureWx'", ImageView.class);
    // The WeChat row is wired the same way as the Alipay row, so one OnClick decides by view id.
    view = Utils.findRequiredView(source, R.id.llayout_shopPay_wx, "field 'llayoutShopPayWx' and method 'OnClick'");
    target.llayoutShopPayWx = Utils.castView(view, R.id.llayout_shopPay_wx, "field 'llayoutShopPayWx'", LinearLayout.class);
    llayoutShopPayWxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // Confirm shares OnClick with the other buttons and is told apart by its view id.
    view = Utils.findRequiredView(source, R.id.tv_shopPay_confirm, "field 'tvShopPayConfirm' and method 'OnClick'");
    target.tvShopPayConfirm = Utils.castView(view, R.id.tv_shopPay_confirm, "field 'tvShopPayConfirm'", TextView.class);
    tvShopPayConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ShopPayActivity target = this.target;
    // Rejects a second unbind; target is cleared right after to arm this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivShopPayBack = null;
    target.tvShopPayPrice = null;
    target.ivShopSureZfb = null;
    target.llayoutShopPayZfb = null;
    target.ivShopSureWx = null;
    target.llayoutShopPayWx = null;
    target.tvShopPayConfirm = null;

    // Each listener is removed so none of the four keeps the activity referenced.
    ivShopPayBackView.setOnClickListener(null);
    ivShopPayBackView = null;
    llayoutShopPayZfbView.setOnClickListener(null);
    llayoutShopPayZfbView = null;
    llayoutShopPayWxView.setOnClickListener(null);
    llayoutShopPayWxView = null;
    tvShopPayConfirmView.setOnClickListener(null);
    tvShopPayConfirmView = null;
  }
}
