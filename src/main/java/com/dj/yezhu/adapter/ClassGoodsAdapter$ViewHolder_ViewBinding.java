/*
 * Connects the image, name and container views of one ClassGoodsAdapter row to a
 * ClassGoodsAdapter.ViewHolder's fields, and clears them again on unbind. Unbind works once per
 * binding.
 */
package com.dj.yezhu.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dj.yezhu.R;
import com.dj.yezhu.view.RoundImageView15;

public class ClassGoodsAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound; unbind sets this to null to mark the bindings as cleared.
   */
  private ClassGoodsAdapter.ViewHolder target;

  public ClassGoodsAdapter$ViewHolder_ViewBinding(ClassGoodsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The image is looked up as the RoundImageView15 type, so the layout must declare that view
    // with that class or the cast fails here.
    target.itemRvClassGoods = Utils.findRequiredViewAsType(source, R.id.item_rv_classGoods, "field 'itemRvClassGoods'", RoundImageView15.class);
    target.itemTvClassGoods = Utils.findRequiredViewAsType(source, R.id.item_tv_classGoods, "field 'itemTvClassGoods'", TextView.class);
    target.itemLlayoutClassGoods = Utils.findRequiredViewAsType(source, R.id.item_llayout_classGoods, "field 'itemLlayoutClassGoods'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ClassGoodsAdapter.ViewHolder target = this.target;
    // Calling unbind twice throws rather than clearing an already cleared holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemRvClassGoods = null;
    target.itemTvClassGoods = null;
    target.itemLlayoutClassGoods = null;
  }
}
