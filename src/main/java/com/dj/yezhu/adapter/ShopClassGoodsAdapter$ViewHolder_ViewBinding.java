/*
 * Connects the two views of a ShopClassGoodsAdapter row to its holder's fields. The constructor
 * looks up the title label and the nested goods list by id in the row view. Unbind clears both
 * fields again and may run only once.
 */
package com.dj.yezhu.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dj.yezhu.R;

public class ShopClassGoodsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ShopClassGoodsAdapter.ViewHolder target;

  public ShopClassGoodsAdapter$ViewHolder_ViewBinding(ShopClassGoodsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.itemTvShopClassGoodsTitle = Utils.findRequiredViewAsType(source, R.id.item_tv_shopClassGoods_title, "field 'itemTvShopClassGoodsTitle'", TextView.class);
    target.itemRvShopClassGoods = Utils.findRequiredViewAsType(source, R.id.item_rv_shopClassGoods, "field 'itemRvShopClassGoods'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopClassGoodsAdapter.ViewHolder target = this.target;
    // A second unbind finds the target already cleared and fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemTvShopClassGoodsTitle = null;
    target.itemRvShopClassGoods = null;
  }
}
