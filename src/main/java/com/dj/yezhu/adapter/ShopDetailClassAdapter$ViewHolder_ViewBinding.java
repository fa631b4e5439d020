/*
 * Connects the single label of a ShopDetailClassAdapter row to its holder. The constructor finds
 * the label by id in the row view, and unbind nulls it once, failing if the bindings were already
 * cleared.
 */
package com.dj.yezhu.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dj.yezhu.R;

public class ShopDetailClassAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ShopDetailClassAdapter.ViewHolder target;

  public ShopDetailClassAdapter$ViewHolder_ViewBinding(ShopDetailClassAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.itemTvShopDetailClass = Utils.findRequiredViewAsType(source, R.id.item_tv_shopDetailClass, "field 'itemTvShopDetailClass'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopDetailClassAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind hit the check above.
    this.target = null;

    target.itemTvShopDetailClass = null;
  }
}
