/*
 * Fills the picture and delete-icon image views of a ShowAdapter5 row by resource id. unbind sets
 * them to null and may run only once.
 */
package com.dj.yezhu.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dj.yezhu.R;

public class ShowAdapter5$ViewHolder_ViewBinding implements Unbinder {
  private ShowAdapter5.ViewHolder target;

  public ShowAdapter5$ViewHolder_ViewBinding(ShowAdapter5.ViewHolder target, View source) {
    this.target = target;

    target.itemPic = Utils.findRequiredViewAsType(source, R.id.item_pic, "field 'itemPic'", ImageView.class);
    target.itemDelete = Utils.findRequiredViewAsType(source, R.id.item_delete, "field 'itemDelete'", ImageView.class);
  }

  @Override
  public void unbind() {
    ShowAdapter5.ViewHolder target = this.target;
    // Calling unbind again throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemPic = null;
    target.itemDelete = null;
  }
}
