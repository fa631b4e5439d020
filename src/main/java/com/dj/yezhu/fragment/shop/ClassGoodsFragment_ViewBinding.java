/*
 * Binds ClassGoodsFragment's list and no-data image fields from a root view by id and clears them.
 * Lookups fail if a view is missing or of the wrong type; unbind nulls both fields and the stored
 * target, so calling it twice throws IllegalStateException.
 */
package com.dj.yezhu.fragment.shop;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dj.yezhu.R;

public class ClassGoodsFragment_ViewBinding implements Unbinder {
  private ClassGoodsFragment target;

  public ClassGoodsFragment_ViewBinding(ClassGoodsFragment target, View source) {
    this.target = target;

    target.rvShopClassGoods = Utils.findRequiredViewAsType(source, R.id.rv_shopClassGoods, "field 'rvShopClassGoods'", RecyclerView.class);
    target.ivIncludeNoData = Utils.findRequiredViewAsType(source, R.id.iv_include_noData, "field 'ivIncludeNoData'", ImageView.class);
  }

  @Override
  public void unbind() {
    ClassGoodsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvShopClassGoods = null;
    target.ivIncludeNoData = null;
  }
}
