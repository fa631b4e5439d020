/*
 * Looks up the seven views of one ShopSureAdapter row by resource id and stores each in the
 * matching ViewHolder field. unbind then sets those fields to null again. Binding happens once, in
 * the constructor, and unbind may run only once after it.
 */
package com.dj.yezhu.adapter;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dj.yezhu.R;

public class ShopSureAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields are filled. unbind sets it to null, which is how a second unbind call
   * is detected.
   */
  private ShopSureAdapter.ViewHolder target;

  public ShopSureAdapter$ViewHolder_ViewBinding(ShopSureAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup fails with an exception if the id is missing from source or the view has a
    // different class. The quoted text names the field in that error.
    target.itemTvShopSureTitle = Utils.findRequiredViewAsType(source, R.id.item_tv_shopSure_title, "field 'itemTvShopSureTitle'", TextView.class);
    target.itemLlayoutShopSure = Utils.findRequiredViewAsType(source, R.id.item_llayout_shopSure, "field 'itemLlayoutShopSure'", LinearLayout.class);
    target.itemRvShopSureGoods = Utils.findRequiredViewAsType(source, R.id.item_rv_shopSure_goods, "field 'itemRvShopSureGoods'", RecyclerView.class);
    target.itemTvShopSureSpzj = Utils.findRequiredViewAsType(source, R.id.item_tv_shopSure_spzj, "field 'itemTvShopSureSpzj'", TextView.class);
    target.itemTvShopSureYfje = Utils.findRequiredViewAsType(source, R.id.item_tv_shopSure_yfje, "field 'itemTvShopSureYfje'", TextView.class);
    target.itemTvShopSureHint = Utils.findRequiredViewAsType(source, R.id.item_tv_shopSure_hint, "field 'itemTvShopSureHint'", TextView.class);
    target.iitemEtShopSure = Utils.findRequiredViewAsType(source, R.id.iitem_et_shopSure, "field 'iitemEtShopSure'", EditText.class);
  }

  @Override
  public void unbind() {
    ShopSureAdapter.ViewHolder target = this.target;
    // A repeated unbind throws instead of doing nothing. The holder's fields were already cleared
    // the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemTvShopSureTitle = null;
    target.itemLlayoutShopSure = null;
    target.itemRvShopSureGoods = null;
    target.itemTvShopSureSpzj = null;
    target.itemTvShopSureYfje = null;
    target.itemTvShopSureHint = null;
    target.iitemEtShopSure = null;
  }
}
