/*
 * Connects the three views of an around-list row to AroundAdapter.ViewHolder and releases them on
 * unbind. The constructor looks each view up by id in the row and writes it to the holder field.
 * unbind nulls the holder reference first and then the fields, so a second call throws.
 */
package com.dj.yezhu.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dj.yezhu.R;

public class AroundAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AroundAdapter.ViewHolder target;

  @UiThread
  public AroundAdapter$ViewHolder_ViewBinding(AroundAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from item_around or the view is not of the requested
    // class, naming the field in the message.
    target.itemTvAroundIndex = Utils.findRequiredViewAsType(source, R.id.item_tv_around_index, "field 'itemTvAroundIndex'", TextView.class);
    target.itemTvAroundTitle = Utils.findRequiredViewAsType(source, R.id.item_tv_around_title, "field 'itemTvAroundTitle'", TextView.class);
    target.itemLlayoutAround = Utils.findRequiredViewAsType(source, R.id.item_llayout_around, "field 'itemLlayoutAround'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AroundAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemTvAroundIndex = null;
    target.itemTvAroundTitle = null;
    target.itemLlayoutAround = null;
  }
}
