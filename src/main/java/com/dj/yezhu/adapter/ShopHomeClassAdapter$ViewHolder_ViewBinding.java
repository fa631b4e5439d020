/*
 * Binds the image, name and outer layout of a shop-home class row to
 * ShopHomeClassAdapter.ViewHolder by resource id, and clears them on unbind. A missing or wrongly
 * typed view fails in the constructor with a message naming the field.
 */
package com.dj.yezhu.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dj.yezhu.R;

public class ShopHomeClassAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ShopHomeClassAdapter.ViewHolder target;

  public ShopHomeClassAdapter$ViewHolder_ViewBinding(ShopHomeClassAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.itemIvShopHomeClass = Utils.findRequiredViewAsType(source, R.id.item_iv_shop_home_class, "field 'itemIvShopHomeClass'", ImageView.class);
    target.itemTvShopHomeClass = Utils.findRequiredViewAsType(source, R.id.item_tv_shop_home_class, "field 'itemTvShopHomeClass'", TextView.class);
    target.itemLlayoutShopHomeClass = Utils.findRequiredViewAsType(source, R.id.item_llayout_shop_home_class, "field 'itemLlayoutShopHomeClass'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ShopHomeClassAdapter.ViewHolder target = this.target;
    // Unbinding twice throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemIvShopHomeClass = null;
    target.itemTvShopHomeClass = null;
    target.itemLlayoutShopHomeClass = null;
  }
}
