/*
 * Looks up and later clears the picture and delete ImageViews of a PicEvaluateAdapter.ViewHolder.
 * The constructor binds both views, and unbind nulls them once.
 */
package com.dj.yezhu.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dj.yezhu.R;

public class PicEvaluateAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PicEvaluateAdapter.ViewHolder target;

  public PicEvaluateAdapter$ViewHolder_ViewBinding(PicEvaluateAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // A missing ID or a non-ImageView view makes the lookup throw, naming the field in the
    // message.
    target.itemPic = Utils.findRequiredViewAsType(source, R.id.item_pic, "field 'itemPic'", ImageView.class);
    target.itemDelete = Utils.findRequiredViewAsType(source, R.id.item_delete, "field 'itemDelete'", ImageView.class);
  }

  @Override
  public void unbind() {
    PicEvaluateAdapter.ViewHolder target = this.target;
    // Calling unbind twice throws rather than clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemPic = null;
    target.itemDelete = null;
  }
}
