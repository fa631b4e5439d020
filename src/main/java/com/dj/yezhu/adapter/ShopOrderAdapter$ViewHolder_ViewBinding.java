/*
 * Finds each view a shop order row needs inside the inflated row view and stores it in the
 * matching field of a ShopOrderAdapter.ViewHolder, then clears those fields again on unbind. All
 * lookups happen once, in the constructor, before the holder is used; unbind works once, after
 * which this binding no longer refers to the holder.
 */
package com.dj.yezhu.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dj.yezhu.R;

public class ShopOrderAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled; set to null by unbind, which also marks this binding as
   * already cleared.
   */
  private ShopOrderAdapter.ViewHolder target;

  public ShopOrderAdapter$ViewHolder_ViewBinding(ShopOrderAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an error naming the quoted field if the id is missing from
    // source or the view is not of the given class, so a layout change shows up when the row is
    // created.
    target.itemLlayoutShopOrder = Utils.findRequiredViewAsType(source, R.id.item_llayout_shopOrder, "field 'itemLlayoutShopOrder'", LinearLayout.class);
    target.itemTvShopOrder = Utils.findRequiredViewAsType(source, R.id.item_tv_shopOrder, "field 'itemTvShopOrder'", TextView.class);
    target.itemTvShopOrderState = Utils.findRequiredViewAsType(source, R.id.item_tv_shopOrder_state, "field 'itemTvShopOrderState'", TextView.class);
    target.llayoutShopOrderShop = Utils.findRequiredViewAsType(source, R.id.llayout_shopOrder_shop, "field 'llayoutShopOrderShop'", LinearLayout.class);
    target.itemRvShopOrder = Utils.findRequiredViewAsType(source, R.id.item_rv_shopOrder, "field 'itemRvShopOrder'", RecyclerView.class);
    target.itemTvShopOrderPrice = Utils.findRequiredViewAsType(source, R.id.item_tv_shopOrder_price, "field 'itemTvShopOrderPrice'", TextView.class);
    target.itemTvShopOrderCancal = Utils.findRequiredViewAsType(source, R.id.item_tv_shopOrder_cancal, "field 'itemTvShopOrderCancal'", TextView.class);
    target.itemTvShopOrderConfirm = Utils.findRequiredViewAsType(source, R.id.item_tv_shopOrder_confirm, "field 'itemTvShopOrderConfirm'", TextView.class);
    target.itemLlayoutShopOrderButton = Utils.findRequiredViewAsType(source, R.id.item_llayout_shopOrder_button, "field 'itemLlayoutShopOrderButton'", LinearLayout.class);
    target.itemTvShopOrderTime = Utils.findRequiredViewAsType(source, R.id.item_tv_shopOrder_time, "field 'itemTvShopOrderTime'", TextView.class);
    target.itemTvShopOrderLogistics = Utils.findRequiredViewAsType(source, R.id.item_tv_shopOrder_logistics, "field 'itemTvShopOrderLogistics'", TextView.class);
    target.itemLlayoutShopOrderTime = Utils.findRequiredViewAsType(source, R.id.item_llayout_shopOrder_time, "field 'itemLlayoutShopOrderTime'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ShopOrderAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are nulled, so the holder's views are released
    // even though the local copy is still used below.
    this.target = null;

    target.itemLlayoutShopOrder = null;
    target.itemTvShopOrder = null;
    target.itemTvShopOrderState = null;
    target.llayoutShopOrderShop = null;
    target.itemRvShopOrder = null;
    target.itemTvShopOrderPrice = null;
    target.itemTvShopOrderCancal = null;
    target.itemTvShopOrderConfirm = null;
    target.itemLlayoutShopOrderButton = null;
    target.itemTvShopOrderTime = null;
    target.itemTvShopOrderLogistics = null;
    target.itemLlayoutShopOrderTime = null;
  }
}
