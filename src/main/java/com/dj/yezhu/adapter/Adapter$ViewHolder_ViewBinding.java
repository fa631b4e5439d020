/*
 * Fills Adapter.ViewHolder's itemTvTest with the TextView found under the row view, and unbind
 * clears it; a second unbind throws IllegalStateException because the first call nulls the target.
 */
package com.dj.yezhu.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dj.yezhu.R;

public class Adapter$ViewHolder_ViewBinding implements Unbinder {
  private Adapter.ViewHolder target;

  public Adapter$ViewHolder_ViewBinding(Adapter.ViewHolder target, View source) {
    this.target = target;

    target.itemTvTest = Utils.findRequiredViewAsType(source, R.id.item_tv_test, "field 'itemTvTest'", TextView.class);
  }

  @Override
  public void unbind() {
    Adapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemTvTest = null;
  }
}
