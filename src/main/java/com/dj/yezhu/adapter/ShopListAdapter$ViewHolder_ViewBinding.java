/*
 * Connects the rows of a shop list to the views inside their layout. The constructor finds each
 * view under the row's root by id, checks its type and stores it in the matching field of the
 * holder. unbind later clears those fields. It is the binding that ButterKnife.bind in
 * ShopListAdapter.ViewHolder loads, so the field names here must stay the same as those in the
 * holder class.
 */
package com.dj.yezhu.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dj.yezhu.R;
import com.dj.yezhu.view.RoundImageView20;

public class ShopListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields get filled in. It is set to null on unbind, which marks this binding
   * as used up.
   */
  private ShopListAdapter.ViewHolder target;

  /**
   * Each lookup searches source for the given id and fails if the view is missing or is not of the
   * stated class. The quoted field name only appears in that error message. The first view that
   * fails stops the constructor, so later fields stay unset.
   */
  public ShopListAdapter$ViewHolder_ViewBinding(ShopListAdapter.ViewHolder target, View source) {
    this.target = target;

    target.itemLlayoutShopHomeShop = Utils.findRequiredViewAsType(source, R.id.item_llayout_shopHomeShop, "field 'itemLlayoutShopHomeShop'", LinearLayout.class);
    target.itemIvShopHomeShop = Utils.findRequiredViewAsType(source, R.id.item_iv_shop_home_shop, "field 'itemIvShopHomeShop'", RoundImageView20.class);
    target.itemTvShopHomeShopState = Utils.findRequiredViewAsType(source, R.id.item_tv_shop_home_shop_state, "field 'itemTvShopHomeShopState'", TextView.class);
    target.itemTvShopHomeShopName = Utils.findRequiredViewAsType(source, R.id.item_tv_shop_home_shop_name, "field 'itemTvShopHomeShopName'", TextView.class);
    target.itemIvShopHomeShop1 = Utils.findRequiredViewAsType(source, R.id.item_iv_shop_home_shop1, "field 'itemIvShopHomeShop1'", ImageView.class);
    target.itemIvShopHomeShop2 = Utils.findRequiredViewAsType(source, R.id.item_iv_shop_home_shop2, "field 'itemIvShopHomeShop2'", ImageView.class);
    target.itemIvShopHomeShop3 = Utils.findRequiredViewAsType(source, R.id.item_iv_shop_home_shop3, "field 'itemIvShopHomeShop3'", ImageView.class);
    target.itemIvShopHomeShop4 = Utils.findRequiredViewAsType(source, R.id.item_iv_shop_home_shop4, "field 'itemIvShopHomeShop4'", ImageView.class);
    target.itemIvShopHomeShop5 = Utils.findRequiredViewAsType(source, R.id.item_iv_shop_home_shop5, "field 'itemIvShopHomeShop5'", ImageView.class);
    target.itemTvShopHomeShopPf = Utils.findRequiredViewAsType(source, R.id.item_tv_shop_home_shop_pf, "field 'itemTvShopHomeShopPf'", TextView.class);
    target.itemTvShopHomeShopRj = Utils.findRequiredViewAsType(source, R.id.item_tv_shop_home_shop_rj, "field 'itemTvShopHomeShopRj'", TextView.class);
    target.itemTvShopHomeShopAds = Utils.findRequiredViewAsType(source, R.id.item_tv_shop_home_shop_ads, "field 'itemTvShopHomeShopAds'", TextView.class);
    target.itemTvShopHomeShopJl = Utils.findRequiredViewAsType(source, R.id.item_tv_shop_home_shop_jl, "field 'itemTvShopHomeShopJl'", TextView.class);
    target.itemTvShopHomeShopClass = Utils.findRequiredViewAsType(source, R.id.item_tv_shop_home_shop_class, "field 'itemTvShopHomeShopClass'", TextView.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local and the field is cleared before the views are released. A
    // second call then sees null and throws instead of running again.
    ShopListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The holder's fields are nulled so it no longer keeps the row's views after unbinding.
    target.itemLlayoutShopHomeShop = null;
    target.itemIvShopHomeShop = null;
    target.itemTvShopHomeShopState = null;
    target.itemTvShopHomeShopName = null;
    target.itemIvShopHomeShop1 = null;
    target.itemIvShopHomeShop2 = null;
    target.itemIvShopHomeShop3 = null;
    target.itemIvShopHomeShop4 = null;
    target.itemIvShopHomeShop5 = null;
    target.itemTvShopHomeShopPf = null;
    target.itemTvShopHomeShopRj = null;
    target.itemTvShopHomeShopAds = null;
    target.itemTvShopHomeShopJl = null;
    target.itemTvShopHomeShopClass = null;
  }
}
