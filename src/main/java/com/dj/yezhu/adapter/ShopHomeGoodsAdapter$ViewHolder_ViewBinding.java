/*
 * Looks up the seven views of a recommended-goods row and assigns them to
 * ShopHomeGoodsAdapter.ViewHolder, then nulls those fields on unbind. The lookups run in the
 * constructor, so a row layout missing any id fails as soon as the holder is created.
 */
package com.dj.yezhu.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dj.yezhu.R;
import com.dj.yezhu.view.RoundTopImageView20;

public class ShopHomeGoodsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ShopHomeGoodsAdapter.ViewHolder target;

  public ShopHomeGoodsAdapter$ViewHolder_ViewBinding(ShopHomeGoodsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The image field is typed RoundTopImageView20, so the view with this id in the layout must be
    // of that class, or the typed lookup fails.
    target.itemIvShopHomeGoods = Utils.findRequiredViewAsType(source, R.id.item_iv_shop_home_goods, "field 'itemIvShopHomeGoods'", RoundTopImageView20.class);
    target.itemTvShopHomeGoodsTitle = Utils.findRequiredViewAsType(source, R.id.item_tv_shop_home_goods_title, "field 'itemTvShopHomeGoodsTitle'", TextView.class);
    target.itemTvShopHomeGoodsPrice = Utils.findRequiredViewAsType(source, R.id.item_tv_shop_home_goods_price, "field 'itemTvShopHomeGoodsPrice'", TextView.class);
    target.itemTvShopHomeGoodsNum = Utils.findRequiredViewAsType(source, R.id.item_tv_shop_home_goods_num, "field 'itemTvShopHomeGoodsNum'", TextView.class);
    target.itemLlayoutShopHomeGoods = Utils.findRequiredViewAsType(source, R.id.item_llayout_shop_home_goods, "field 'itemLlayoutShopHomeGoods'", LinearLayout.class);
    // This id mixes camelCase with the underscore style of its siblings, and it must match the
    // layout exactly as written.
    target.itemTvShopHomeGoodsPoints = Utils.findRequiredViewAsType(source, R.id.item_tv_shopHomeGoods_points, "field 'itemTvShopHomeGoodsPoints'", TextView.class);
    target.itemTvShopHomeGoodsPriceSc = Utils.findRequiredViewAsType(source, R.id.item_tv_shop_home_goods_priceSc, "field 'itemTvShopHomeGoodsPriceSc'", TextView.class);
  }

  @Override
  public void unbind() {
    ShopHomeGoodsAdapter.ViewHolder target = this.target;
    // A second unbind throws because target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemIvShopHomeGoods = null;
    target.itemTvShopHomeGoodsTitle = null;
    target.itemTvShopHomeGoodsPrice = null;
    target.itemTvShopHomeGoodsNum = null;
    target.itemLlayoutShopHomeGoods = null;
    target.itemTvShopHomeGoodsPoints = null;
    target.itemTvShopHomeGoodsPriceSc = null;
  }
}
