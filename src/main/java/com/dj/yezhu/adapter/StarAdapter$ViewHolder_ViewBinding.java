/*
 * Binds a StarAdapter.ViewHolder to its row view. The constructor finds the star ImageView by id
 * and stores it in the holder, and unbind clears that field.
 */
package com.dj.yezhu.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dj.yezhu.R;

public class StarAdapter$ViewHolder_ViewBinding implements Unbinder {
  private StarAdapter.ViewHolder target;

  public StarAdapter$ViewHolder_ViewBinding(StarAdapter.ViewHolder target, View source) {
    this.target = target;

    target.itemIvStar = Utils.findRequiredViewAsType(source, R.id.item_iv_star, "field 'itemIvStar'", ImageView.class);
  }

  @Override
  public void unbind() {
    StarAdapter.ViewHolder target = this.target;
    // The first unbind nulls target, so calling unbind a second time throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemIvStar = null;
  }
}
