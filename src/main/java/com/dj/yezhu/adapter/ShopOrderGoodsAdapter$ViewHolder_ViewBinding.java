/*
 * Finds the image, name, price, quantity and container views of one goods row and stores them in a
 * ShopOrderGoodsAdapter.ViewHolder, then nulls them on unbind. The constructor does every lookup
 * at once; unbind can run only once.
 */
package com.dj.yezhu.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dj.yezhu.R;
import com.dj.yezhu.view.RoundImageView15;

public class ShopOrderGoodsAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; null after unbind, which then makes another unbind throw.
   */
  private ShopOrderGoodsAdapter.ViewHolder target;

  public ShopOrderGoodsAdapter$ViewHolder_ViewBinding(ShopOrderGoodsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // A missing id or a view of another class makes the lookup fail with an error naming the
    // quoted field.
    target.itemShopOrderGoods = Utils.findRequiredViewAsType(source, R.id.item_shopOrderGoods, "field 'itemShopOrderGoods'", RoundImageView15.class);
    target.itemTvShopOrderGoodsName = Utils.findRequiredViewAsType(source, R.id.item_tv_shopOrderGoods_name, "field 'itemTvShopOrderGoodsName'", TextView.class);
    target.itemTvShopOrderGoodsPrice = Utils.findRequiredViewAsType(source, R.id.item_tv_shopOrderGoods_price, "field 'itemTvShopOrderGoodsPrice'", TextView.class);
    target.itemTvShopOrderGoodsNum = Utils.findRequiredViewAsType(source, R.id.item_tv_shopOrderGoods_num, "field 'itemTvShopOrderGoodsNum'", TextView.class);
    target.itemLlayoutShopOrderGoods = Utils.findRequiredViewAsType(source, R.id.item_llayout_shopOrderGoods, "field 'itemLlayoutShopOrderGoods'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ShopOrderGoodsAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemShopOrderGoods = null;
    target.itemTvShopOrderGoodsName = null;
    target.itemTvShopOrderGoodsPrice = null;
    target.itemTvShopOrderGoodsNum = null;
    target.itemLlayoutShopOrderGoods = null;
  }
}
