/*
 * Binds the single plate-character TextView of a CarNumAdapter row and clears it on unbind; a
 * second unbind throws.
 */
package com.dj.yezhu.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dj.yezhu.R;

public class CarNumAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CarNumAdapter.ViewHolder target;

  @UiThread
  public CarNumAdapter$ViewHolder_ViewBinding(CarNumAdapter.ViewHolder target, View source) {
    this.target = target;

    // Throws if item_tv_carNum is missing from the row or is not a TextView.
    target.itemTvCarNum = Utils.findRequiredViewAsType(source, R.id.item_tv_carNum, "field 'itemTvCarNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarNumAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemTvCarNum = null;
  }
}
