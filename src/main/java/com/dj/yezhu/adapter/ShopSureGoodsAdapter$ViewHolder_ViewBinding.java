/*
 * Looks up the five views of one ShopSureGoodsAdapter row by resource id, including a
 * RoundImageView15 picture, and stores them in the ViewHolder. unbind clears them again and may
 * run only once.
 */
package com.dj.yezhu.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dj.yezhu.R;
import com.dj.yezhu.view.RoundImageView15;

public class ShopSureGoodsAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second call is detected and rejected.
   */
  private ShopSureGoodsAdapter.ViewHolder target;

  public ShopSureGoodsAdapter$ViewHolder_ViewBinding(ShopSureGoodsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws with the quoted field name if the id is absent from source or the view is
    // not of the requested class.
    target.itemShopSureGoods = Utils.findRequiredViewAsType(source, R.id.item_shopSureGoods, "field 'itemShopSureGoods'", RoundImageView15.class);
    target.itemTvShopSureGoodsName = Utils.findRequiredViewAsType(source, R.id.item_tv_shopSureGoods_name, "field 'itemTvShopSureGoodsName'", TextView.class);
    target.itemTvShopSureGoodsPrice = Utils.findRequiredViewAsType(source, R.id.item_tv_shopSureGoods_price, "field 'itemTvShopSureGoodsPrice'", TextView.class);
    target.itemTvShopSureGoodsNum = Utils.findRequiredViewAsType(source, R.id.item_tv_shopSureGoods_num, "field 'itemTvShopSureGoodsNum'", TextView.class);
    target.itemLlayoutShopSureGoods = Utils.findRequiredViewAsType(source, R.id.item_llayout_shopSureGoods, "field 'itemLlayoutShopSureGoods'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ShopSureGoodsAdapter.ViewHolder target = this.target;
    // A second unbind throws because the fields were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemShopSureGoods = null;
    target.itemTvShopSureGoodsName = null;
    target.itemTvShopSureGoodsPrice = null;
    target.itemTvShopSureGoodsNum = null;
    target.itemLlayoutShopSureGoods = null;
  }
}
