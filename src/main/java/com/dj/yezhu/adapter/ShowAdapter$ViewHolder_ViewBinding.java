/*
 * Fills the two image views of a ShowAdapter row, the picture and the delete icon, by resource id.
 * unbind sets them to null and may run only once.
 */
package com.dj.yezhu.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dj.yezhu.R;

public class ShowAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ShowAdapter.ViewHolder target;

  public ShowAdapter$ViewHolder_ViewBinding(ShowAdapter.ViewHolder target, View source) {
    this.target = target;

    target.itemPic = Utils.findRequiredViewAsType(source, R.id.item_pic, "field 'itemPic'", ImageView.class);
    target.itemDelete = Utils.findRequiredViewAsType(source, R.id.item_delete, "field 'itemDelete'", ImageView.class);
  }

  @Override
  public void unbind() {
    ShowAdapter.ViewHolder target = this.target;
    // A repeated unbind throws instead of silently returning.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemPic = null;
    target.itemDelete = null;
  }
}
