/*
 * Binds PropertyPayRecordActivity's list, refresh layout and empty-state image from the view tree
 * by id, and clears them again on unbind.
 */
package com.dj.yezhu.activity.service;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dj.yezhu.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class PropertyPayRecordActivity_ViewBinding implements Unbinder {
  private PropertyPayRecordActivity target;

  @UiThread
  public PropertyPayRecordActivity_ViewBinding(PropertyPayRecordActivity target) {
    // Uses the window's decor view as the lookup root, so any view in the activity's layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PropertyPayRecordActivity_ViewBinding(PropertyPayRecordActivity target, View source) {
    this.target = target;

    // Each lookup fails if the id is missing or the view has a different type, rather than leaving
    // the field null.
    target.rvPayRecord = Utils.findRequiredViewAsType(source, R.id.rv_payRecord, "field 'rvPayRecord'", RecyclerView.class);
    target.refreshPayRecord = Utils.findRequiredViewAsType(source, R.id.refresh_payRecord, "field 'refreshPayRecord'", SmartRefreshLayout.class);
    target.ivIncludeNoData = Utils.findRequiredViewAsType(source, R.id.iv_include_noData, "field 'ivIncludeNoData'", ImageView.class);
  }

  @Override
  public void unbind() {
    PropertyPayRecordActivity target = this.target;
    // The target is nulled first, so a second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvPayRecord = null;
    target.refreshPayRecord = null;
    target.ivIncludeNoData = null;
  }
}
