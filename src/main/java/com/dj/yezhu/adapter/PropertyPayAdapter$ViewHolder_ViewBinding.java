/*
 * Fills the nine child views of one property-pay row into the fields of a
 * PropertyPayAdapter.ViewHolder, and clears them again. ButterKnife.bind in the holder's
 * constructor finds this class by its name and calls the constructor with the holder and its
 * inflated row. Each lookup by id must succeed or it throws, so item_property_pay has to contain
 * every id used here. unbind undoes the binding and may succeed only once per instance.
 */
package com.dj.yezhu.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dj.yezhu.R;

public class PropertyPayAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields are being filled. It is set to null by unbind, and that null is how a
   * repeated unbind is detected.
   */
  private PropertyPayAdapter.ViewHolder target;

  @UiThread
  public PropertyPayAdapter$ViewHolder_ViewBinding(PropertyPayAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The quoted field name is used only in the error message when the id is missing or the view
    // is not of the requested class.
    target.itemTvPropertyPayJm = Utils.findRequiredViewAsType(source, R.id.item_tv_propertyPay_jm, "field 'itemTvPropertyPayJm'", TextView.class);
    target.itemTvPropertyPaySf = Utils.findRequiredViewAsType(source, R.id.item_tv_propertyPay_sf, "field 'itemTvPropertyPaySf'", TextView.class);
    target.itemIvPropertyPay = Utils.findRequiredViewAsType(source, R.id.item_iv_propertyPay, "field 'itemIvPropertyPay'", ImageView.class);
    target.itemTvPropertyPayDdbh = Utils.findRequiredViewAsType(source, R.id.item_tv_propertyPay_ddbh, "field 'itemTvPropertyPayDdbh'", TextView.class);
    target.itemTvPropertyPayFw = Utils.findRequiredViewAsType(source, R.id.item_tv_propertyPay_fw, "field 'itemTvPropertyPayFw'", TextView.class);
    target.itemTvPropertyPayMoney = Utils.findRequiredViewAsType(source, R.id.item_tv_propertyPay_money, "field 'itemTvPropertyPayMoney'", TextView.class);
    target.itemTvPropertyPayYsrq = Utils.findRequiredViewAsType(source, R.id.item_tv_propertyPay_ysrq, "field 'itemTvPropertyPayYsrq'", TextView.class);
    target.itemTvPropertyPayType = Utils.findRequiredViewAsType(source, R.id.item_tv_propertyPay_type, "field 'itemTvPropertyPayType'", TextView.class);
    target.itemLlayoutPropertyPay = Utils.findRequiredViewAsType(source, R.id.item_llayout_propertyPay, "field 'itemLlayoutPropertyPay'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PropertyPayAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so any later call stops at the check above.
    this.target = null;

    // Dropping these references lets the row's views be collected even if the holder object itself
    // stays reachable.
    target.itemTvPropertyPayJm = null;
    target.itemTvPropertyPaySf = null;
    target.itemIvPropertyPay = null;
    target.itemTvPropertyPayDdbh = null;
    target.itemTvPropertyPayFw = null;
    target.itemTvPropertyPayMoney = null;
    target.itemTvPropertyPayYsrq = null;
    target.itemTvPropertyPayType = null;
    target.itemLlayoutPropertyPay = null;
  }
}
