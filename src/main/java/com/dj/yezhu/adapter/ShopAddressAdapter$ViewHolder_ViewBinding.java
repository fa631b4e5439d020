/*
 * Finds the six views of one shop-address row by id and assigns them to a
 * ShopAddressAdapter.ViewHolder. unbind later clears them. ButterKnife.bind in the holder's
 * constructor creates this object, and the target field marks whether the bindings are still in
 * place.
 */
package com.dj.yezhu.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dj.yezhu.R;

public class ShopAddressAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ShopAddressAdapter.ViewHolder target;

  /**
   * A missing id or a wrong view type throws an exception naming the quoted field, so a mismatch
   * with the row layout shows up when the row is created.
   */
  public ShopAddressAdapter$ViewHolder_ViewBinding(ShopAddressAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvShopAddressName = Utils.findRequiredViewAsType(source, R.id.tv_shopAddress_name, "field 'tvShopAddressName'", TextView.class);
    target.tvShopAddressDetail = Utils.findRequiredViewAsType(source, R.id.tv_shopAddress_detail, "field 'tvShopAddressDetail'", TextView.class);
    target.itemIvShopAddress = Utils.findRequiredViewAsType(source, R.id.item_iv_shopAddress, "field 'itemIvShopAddress'", ImageView.class);
    target.itemLlayoutShopAddressDefault = Utils.findRequiredViewAsType(source, R.id.item_llayout_shopAddress_default, "field 'itemLlayoutShopAddressDefault'", LinearLayout.class);
    target.itemLlayoutShopAddressEdit = Utils.findRequiredViewAsType(source, R.id.item_llayout_shopAddress_edit, "field 'itemLlayoutShopAddressEdit'", LinearLayout.class);
    target.itemLlayoutShopAddressDel = Utils.findRequiredViewAsType(source, R.id.item_llayout_shopAddress_del, "field 'itemLlayoutShopAddressDel'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ShopAddressAdapter.ViewHolder target = this.target;
    // Nulling target before the views are cleared makes a second unbind throw
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields lets the row's views go once the holder no longer needs them.
    target.tvShopAddressName = null;
    target.tvShopAddressDetail = null;
    target.itemIvShopAddress = null;
    target.itemLlayoutShopAddressDefault = null;
    target.itemLlayoutShopAddressEdit = null;
    target.itemLlayoutShopAddressDel = null;
  }
}
