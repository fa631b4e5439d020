/*
 * Binds a VisitorRecordFragment's record list, its refresh layout and its no-data image by id, and
 * throws during construction if any is absent or of the wrong type. unbind nulls those three
 * fields. No listeners are set here; the fragment attaches its own.
 */
package com.dj.yezhu.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dj.yezhu.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class VisitorRecordFragment_ViewBinding implements Unbinder {
  private VisitorRecordFragment target;

  public VisitorRecordFragment_ViewBinding(VisitorRecordFragment target, View source) {
    this.target = target;

    target.rvVisitorRecord = Utils.findRequiredViewAsType(source, R.id.rv_visitorRecord, "field 'rvVisitorRecord'", RecyclerView.class);
    target.refreshVisitorRecord = Utils.findRequiredViewAsType(source, R.id.refresh_visitorRecord, "field 'refreshVisitorRecord'", SmartRefreshLayout.class);
    target.ivIncludeNoData = Utils.findRequiredViewAsType(source, R.id.iv_include_noData, "field 'ivIncludeNoData'", ImageView.class);
  }

  @Override
  public void unbind() {
    VisitorRecordFragment target = this.target;
    // target doubles as the bound flag: a second unbind finds it null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvVisitorRecord = null;
    target.refreshVisitorRecord = null;
    target.ivIncludeNoData = null;
  }
}
