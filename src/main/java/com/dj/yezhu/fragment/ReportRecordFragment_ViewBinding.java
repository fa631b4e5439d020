/*
 * Connects the fragment's three view fields to the views with matching ids in the inflated layout,
 * throwing if any is missing or of the wrong type. unbind sets those fields and the stored target
 * to null, so a second call throws and the fragment's views may be null in late callbacks.
 */
package com.dj.yezhu.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dj.yezhu.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ReportRecordFragment_ViewBinding implements Unbinder {
  private ReportRecordFragment target;

  public ReportRecordFragment_ViewBinding(ReportRecordFragment target, View source) {
    this.target = target;

    target.rvReportRecord = Utils.findRequiredViewAsType(source, R.id.rv_reportRecord, "field 'rvReportRecord'", RecyclerView.class);
    target.refreshReportRecord = Utils.findRequiredViewAsType(source, R.id.refresh_reportRecord, "field 'refreshReportRecord'", SmartRefreshLayout.class);
    target.ivIncludeNoData = Utils.findRequiredViewAsType(source, R.id.iv_include_noData, "field 'ivIncludeNoData'", ImageView.class);
  }

  @Override
  public void unbind() {
    ReportRecordFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvReportRecord = null;
    target.refreshReportRecord = null;
    target.ivIncludeNoData = null;
  }
}
