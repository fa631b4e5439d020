/*
 * Looks up the nine child views of a shop-goods row by resource id and stores them in the matching
 * fields of ShopGoodsAdapter.ViewHolder. The constructor fills every field right away through
 * Utils.findRequiredViewAsType, and unbind sets the same fields back to null. Each binding object
 * can be unbound a single time, because unbind also drops its own reference to the holder.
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

public class ShopGoodsAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields this object fills and later clears; set to null by unbind, which is how a
   * repeated unbind is detected.
   */
  private ShopGoodsAdapter.ViewHolder target;

  /**
   * Each lookup puts the field name in its description string, so a view that is missing from the
   * row, or has a different type, fails with an error naming that field.
   */
  public ShopGoodsAdapter$ViewHolder_ViewBinding(ShopGoodsAdapter.ViewHolder target, View source) {
    this.target = target;

    target.itemIvShopGoods = Utils.findRequiredViewAsType(source, R.id.item_iv_shopGoods, "field 'itemIvShopGoods'", RoundImageView15.class);
    target.itemTvShopGoodsTitle = Utils.findRequiredViewAsType(source, R.id.item_tv_shopGoods_title, "field 'itemTvShopGoodsTitle'", TextView.class);
    target.itemTvShopGoodsPoints = Utils.findRequiredViewAsType(source, R.id.item_tv_shopGoods_points, "field 'itemTvShopGoodsPoints'", TextView.class);
    target.itemTvShopGoodsYs = Utils.findRequiredViewAsType(source, R.id.item_tv_shopGoods_ys, "field 'itemTvShopGoodsYs'", TextView.class);
    target.itemTvShopGoodsPrice = Utils.findRequiredViewAsType(source, R.id.item_tv_shopGoods_price, "field 'itemTvShopGoodsPrice'", TextView.class);
    target.itemIvShopGoodsJian = Utils.findRequiredViewAsType(source, R.id.item_iv_shopGoods_jian, "field 'itemIvShopGoodsJian'", ImageView.class);
    target.itemTvShopGoodsNum = Utils.findRequiredViewAsType(source, R.id.item_tv_shopGoods_num, "field 'itemTvShopGoodsNum'", TextView.class);
    target.itemIvShopGoodsJia = Utils.findRequiredViewAsType(source, R.id.item_iv_shopGoods_jia, "field 'itemIvShopGoodsJia'", ImageView.class);
    target.itemLlayoutShopGoods = Utils.findRequiredViewAsType(source, R.id.item_llayout_shopGoods, "field 'itemLlayoutShopGoods'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ShopGoodsAdapter.ViewHolder target = this.target;
    // A second call finds target already null and throws, so each binding object must be unbound
    // exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field means the holder no longer references the row's views after unbind.
    target.itemIvShopGoods = null;
    target.itemTvShopGoodsTitle = null;
    target.itemTvShopGoodsPoints = null;
    target.itemTvShopGoodsYs = null;
    target.itemTvShopGoodsPrice = null;
    target.itemIvShopGoodsJian = null;
    target.itemTvShopGoodsNum = null;
    target.itemIvShopGoodsJia = null;
    target.itemLlayoutShopGoods = null;
  }
}
