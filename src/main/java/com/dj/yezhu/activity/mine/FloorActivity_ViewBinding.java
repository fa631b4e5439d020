/*
 * Fills the four view fields of FloorActivity from its layout by id and clears them again on
 * unbind. No listeners are attached, so unbinding only nulls fields.
 */
package com.dj.yezhu.activity.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dj.yezhu.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FloorActivity_ViewBinding implements Unbinder {
  private FloorActivity target;

  public FloorActivity_ViewBinding(FloorActivity target) {
    // Uses the window's decor view as the root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public FloorActivity_ViewBinding(FloorActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or its view has another type.
    target.rvFloor = Utils.findRequiredViewAsType(source, R.id.rv_floor, "field 'rvFloor'", RecyclerView.class);
    target.refreshFloor = Utils.findRequiredViewAsType(source, R.id.refresh_floor, "field 'refreshFloor'", SmartRefreshLayout.class);
    target.ivIncludeNoData = Utils.findRequiredViewAsType(source, R.id.iv_include_noData, "field 'ivIncludeNoData'", ImageView.class);
    target.etFloorSearch = Utils.findRequiredViewAsType(source, R.id.et_floor_search, "field 'etFloorSearch'", EditText.class);
  }

  @Override
  public void unbind() {
    FloorActivity target = this.target;
    // A second unbind throws, because target is cleared first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvFloor = null;
    target.refreshFloor = null;
    target.ivIncludeNoData = null;
    target.etFloorSearch = null;
  }
}
