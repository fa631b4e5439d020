/*
 * Binds the single label view of an InteractionClassAdapter row holder by id, throwing if the row
 * lacks it, and clears it on unbind, which may run only once.
 */
package com.dj.yezhu.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dj.yezhu.R;

public class InteractionClassAdapter$ViewHolder_ViewBinding implements Unbinder {
  private InteractionClassAdapter.ViewHolder target;

  public InteractionClassAdapter$ViewHolder_ViewBinding(InteractionClassAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.itemTvInteractionClass = Utils.findRequiredViewAsType(source, R.id.item_tv_interactionClass, "field 'itemTvInteractionClass'", TextView.class);
  }

  @Override
  public void unbind() {
    InteractionClassAdapter.ViewHolder target = this.target;
    // Because target is cleared first, a repeated unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemTvInteractionClass = null;
  }
}
