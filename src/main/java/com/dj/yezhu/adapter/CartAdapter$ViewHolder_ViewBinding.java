/*
 * Connects the four view fields of a CartAdapter.ViewHolder to views in an inflated shop-cart item
 * and later releases them. The constructor looks up every view by id and type at once. unbind
 * clears them and may run only once per binding.
 */
package com.dj.yezhu.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dj.yezhu.R;

public class CartAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the bound holder until unbind; the null left behind marks the binding as spent.
   */
  private CartAdapter.ViewHolder target;

  public CartAdapter$ViewHolder_ViewBinding(CartAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field, if the id is missing or the view has another
    // type.
    target.itemIvShopCartAll = Utils.findRequiredViewAsType(source, R.id.item_iv_shopCart_all, "field 'itemIvShopCartAll'", ImageView.class);
    target.itemTvShopCartTitle = Utils.findRequiredViewAsType(source, R.id.item_tv_shopCart_title, "field 'itemTvShopCartTitle'", TextView.class);
    target.itemLlayoutShopCart = Utils.findRequiredViewAsType(source, R.id.item_llayout_shopCart, "field 'itemLlayoutShopCart'", LinearLayout.class);
    target.itemRvShopCart = Utils.findRequiredViewAsType(source, R.id.item_rv_shopCart, "field 'itemRvShopCart'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CartAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemIvShopCartAll = null;
    target.itemTvShopCartTitle = null;
    target.itemLlayoutShopCart = null;
    target.itemRvShopCart = null;
  }
}
