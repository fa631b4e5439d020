/*
 * Binds the two views of one shop-category row, an indicator and a label, into a
 * ShopClassAdapter.ViewHolder, and clears them on unbind. A second unbind throws because target is
 * nulled on the first.
 */
package com.dj.yezhu.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dj.yezhu.R;

public class ShopClassAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ShopClassAdapter.ViewHolder target;

  public ShopClassAdapter$ViewHolder_ViewBinding(ShopClassAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The indicator uses findRequiredView with no type check because its field is a plain View;
    // the label is checked as a TextView.
    target.itemViewShopClass = Utils.findRequiredView(source, R.id.item_view_shop_class, "field 'itemViewShopClass'");
    target.itemTvShopClass = Utils.findRequiredViewAsType(source, R.id.item_tv_shop_class, "field 'itemTvShopClass'", TextView.class);
  }

  @Override
  public void unbind() {
    ShopClassAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemViewShopClass = null;
    target.itemTvShopClass = null;
  }
}
