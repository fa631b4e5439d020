/*
 * Binds the nine view fields of a CartGoodsAdapter.ViewHolder to views in the goods item layout
 * and releases them on unbind. All lookups happen in one pass in the constructor, so a holder is
 * fully wired before its adapter binds data. unbind nulls every field and refuses a second call.
 */
package com.dj.yezhu.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dj.yezhu.R;
import com.dj.yezhu.view.RoundImageView15;

public class CartGoodsAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; that null is what lets unbind detect a repeated call.
   */
  private CartGoodsAdapter.ViewHolder target;

  public CartGoodsAdapter$ViewHolder_ViewBinding(CartGoodsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.itemIvShopCartGoodsCheck = Utils.findRequiredViewAsType(source, R.id.item_iv_shopCartGoods_check, "field 'itemIvShopCartGoodsCheck'", ImageView.class);
    // The picture view is checked against the RoundImageView15 type, so the layout must declare
    // that class or a subclass of it.
    target.itemIvShopCartGoods = Utils.findRequiredViewAsType(source, R.id.item_iv_shopCartGoods, "field 'itemIvShopCartGoods'", RoundImageView15.class);
    target.itemTvShopCartGoodsTitle = Utils.findRequiredViewAsType(source, R.id.item_tv_shopCartGoods_title, "field 'itemTvShopCartGoodsTitle'", TextView.class);
    target.itemTvShopCartGoodsPoints = Utils.findRequiredViewAsType(source, R.id.item_tv_shopCartGoods_points, "field 'itemTvShopCartGoodsPoints'", TextView.class);
    target.itemTvShopCartGoodsPrice = Utils.findRequiredViewAsType(source, R.id.item_tv_shopCartGoods_price, "field 'itemTvShopCartGoodsPrice'", TextView.class);
    target.itemIvShopCartGoodsJian = Utils.findRequiredViewAsType(source, R.id.item_iv_shopCartGoods_jian, "field 'itemIvShopCartGoodsJian'", ImageView.class);
    target.itemTvShopCartGoodsNum = Utils.findRequiredViewAsType(source, R.id.item_tv_shopCartGoods_num, "field 'itemTvShopCartGoodsNum'", TextView.class);
    target.itemIvShopCartGoodsJia = Utils.findRequiredViewAsType(source, R.id.item_iv_shopCartGoods_jia, "field 'itemIvShopCartGoodsJia'", ImageView.class);
    target.itemLlayoutShopCartGoods = Utils.findRequiredViewAsType(source, R.id.item_llayout_shopCartGoods, "field 'itemLlayoutShopCartGoods'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Reads and clears this.target before touching the fields, so a second unbind sees null and
    // throws instead of nulling an already released holder.
    CartGoodsAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemIvShopCartGoodsCheck = null;
    target.itemIvShopCartGoods = null;
    target.itemTvShopCartGoodsTitle = null;
    target.itemTvShopCartGoodsPoints = null;
    target.itemTvShopCartGoodsPrice = null;
    target.itemIvShopCartGoodsJian = null;
    target.itemTvShopCartGoodsNum = null;
    target.itemIvShopCartGoodsJia = null;
    target.itemLlayoutShopCartGoods = null;
  }
}
