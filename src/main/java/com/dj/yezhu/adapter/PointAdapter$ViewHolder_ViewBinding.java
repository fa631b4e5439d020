/*
 * Binds and clears the name, time and amount TextViews of a PointAdapter.ViewHolder. The
 * constructor looks up all three, and unbind nulls them and may be called only once.
 */
package com.dj.yezhu.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dj.yezhu.R;

public class PointAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PointAdapter.ViewHolder target;

  public PointAdapter$ViewHolder_ViewBinding(PointAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each call throws if the ID is absent from source or does not resolve to a TextView. The
    // quoted field name is used in the error.
    target.itemTvPointName = Utils.findRequiredViewAsType(source, R.id.item_tv_point_name, "field 'itemTvPointName'", TextView.class);
    target.itemTvPointTime = Utils.findRequiredViewAsType(source, R.id.item_tv_point_time, "field 'itemTvPointTime'", TextView.class);
    target.itemTvPointNum = Utils.findRequiredViewAsType(source, R.id.item_tv_point_num, "field 'itemTvPointNum'", TextView.class);
  }

  @Override
  public void unbind() {
    PointAdapter.ViewHolder target = this.target;
    // A repeated unbind throws, because target was nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemTvPointName = null;
    target.itemTvPointTime = null;
    target.itemTvPointNum = null;
  }
}
