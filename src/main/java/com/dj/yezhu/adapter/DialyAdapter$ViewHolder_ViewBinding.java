/*
 * Attaches a DialyAdapter.ViewHolder's date text and nested image RecyclerView to the row's views.
 * Unbind drops the holder and nulls both fields.
 */
package com.dj.yezhu.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dj.yezhu.R;

public class DialyAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DialyAdapter.ViewHolder target;

  @UiThread
  public DialyAdapter$ViewHolder_ViewBinding(DialyAdapter.ViewHolder target, View source) {
    this.target = target;

    target.itemTvDialy = Utils.findRequiredViewAsType(source, R.id.item_tv_dialy, "field 'itemTvDialy'", TextView.class);
    // The view is cast to RecyclerView, so the item_rv_dialy view in the row must be one or the
    // lookup throws.
    target.itemRvDialy = Utils.findRequiredViewAsType(source, R.id.item_rv_dialy, "field 'itemRvDialy'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    DialyAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemTvDialy = null;
    target.itemRvDialy = null;
  }
}
