/*
 * Shows how LogisticsAdapter.ViewHolder gets its six view fields from the views of an inflated
 * item row, and how it later releases them. The constructor looks up each view by id in the source
 * view and stores it on the target holder. unbind clears the holder reference first and then sets
 * each field to null, so a second call to unbind throws.
 */
package com.dj.yezhu.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dj.yezhu.R;

public class LogisticsAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being bound; unbind sets it to null, and that null is how a repeated unbind is
   * detected.
   */
  private LogisticsAdapter.ViewHolder target;

  public LogisticsAdapter$ViewHolder_ViewBinding(LogisticsAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredView throws at bind time if the id is missing from the layout, so the field is
    // never left null. The two line views are kept as plain View because LogisticsAdapter only
    // changes their visibility.
    target.itemViewLogisticsTop = Utils.findRequiredView(source, R.id.item_view_logistics_top, "field 'itemViewLogisticsTop'");
    target.itemIvLogistics = Utils.findRequiredViewAsType(source, R.id.item_iv_logistics, "field 'itemIvLogistics'", ImageView.class);
    target.itemViewLogisticsBottom = Utils.findRequiredView(source, R.id.item_view_logistics_bottom, "field 'itemViewLogisticsBottom'");
    target.itemTvLogisticsState = Utils.findRequiredViewAsType(source, R.id.item_tv_logistics_state, "field 'itemTvLogisticsState'", TextView.class);
    target.itemTvLogisticsInfo = Utils.findRequiredViewAsType(source, R.id.item_tv_logistics_info, "field 'itemTvLogisticsInfo'", TextView.class);
    target.itemTvLogisticsTime = Utils.findRequiredViewAsType(source, R.id.item_tv_logistics_time, "field 'itemTvLogisticsTime'", TextView.class);
  }

  @Override
  public void unbind() {
    LogisticsAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemViewLogisticsTop = null;
    target.itemIvLogistics = null;
    target.itemViewLogisticsBottom = null;
    target.itemTvLogisticsState = null;
    target.itemTvLogisticsInfo = null;
    target.itemTvLogisticsTime = null;
  }
}
