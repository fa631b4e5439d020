/*
 * Looks up the thirteen views of one report-record row inside the row's root view and stores them
 * in the fields of a ReportRecordAdapter.ViewHolder. unbind clears those same fields again.
 * ButterKnife.bind in the holder's constructor creates this object, so every field is set before
 * onBindViewHolder first uses the holder. The target reference is the only state kept, and whether
 * it is null tells whether the bindings are still in place.
 */
package com.dj.yezhu.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dj.yezhu.R;

public class ReportRecordAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the holder whose fields were filled; unbind sets it to null, so a non-null value means
   * the bindings are live.
   */
  private ReportRecordAdapter.ViewHolder target;

  /**
   * Each lookup searches source by id and throws an exception naming the quoted field if the view
   * is missing or has the wrong type. A layout edit that drops or retypes one of these ids
   * therefore fails when the row is created, rather than leaving a null field to fail later in
   * onBindViewHolder.
   */
  public ReportRecordAdapter$ViewHolder_ViewBinding(ReportRecordAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.itemTvReportRecordGdbh = Utils.findRequiredViewAsType(source, R.id.item_tv_reportRecord_gdbh, "field 'itemTvReportRecordGdbh'", TextView.class);
    target.itemTvReportRecordState = Utils.findRequiredViewAsType(source, R.id.item_tv_reportRecord_state, "field 'itemTvReportRecordState'", TextView.class);
    target.itemTvReportRecordLb = Utils.findRequiredViewAsType(source, R.id.item_tv_reportRecord_lb, "field 'itemTvReportRecordLb'", TextView.class);
    target.itemTvReportRecordNr = Utils.findRequiredViewAsType(source, R.id.item_tv_reportRecord_nr, "field 'itemTvReportRecordNr'", TextView.class);
    target.itemTvReportRecordDd = Utils.findRequiredViewAsType(source, R.id.item_tv_reportRecord_dd, "field 'itemTvReportRecordDd'", TextView.class);
    target.itemTvReportRecordBxr = Utils.findRequiredViewAsType(source, R.id.item_tv_reportRecord_bxr, "field 'itemTvReportRecordBxr'", TextView.class);
    target.itemIvReportRecordBxr = Utils.findRequiredViewAsType(source, R.id.item_iv_reportRecord_bxr, "field 'itemIvReportRecordBxr'", ImageView.class);
    target.itemTvReportRecordFy = Utils.findRequiredViewAsType(source, R.id.item_tv_reportRecord_fy, "field 'itemTvReportRecordFy'", TextView.class);
    target.itemTvReportRecordTime = Utils.findRequiredViewAsType(source, R.id.item_tv_reportRecord_time, "field 'itemTvReportRecordTime'", TextView.class);
    target.itemTvReportRecordConform = Utils.findRequiredViewAsType(source, R.id.item_tv_reportRecord_conform, "field 'itemTvReportRecordConform'", TextView.class);
    target.llayoutReportRecord = Utils.findRequiredViewAsType(source, R.id.llayout_reportRecord, "field 'llayoutReportRecord'", LinearLayout.class);
    target.itemLlayoutReportRecordFy = Utils.findRequiredViewAsType(source, R.id.item_llayout_reportRecord_fy, "field 'itemLlayoutReportRecordFy'", LinearLayout.class);
    // This field keeps a snake_case name, so the quoted name in the error message matches it
    // exactly.
    target.item_tv_reportRecord_sqtk = Utils.findRequiredViewAsType(source, R.id.item_tv_reportRecord_sqtk, "field 'item_tv_reportRecord_sqtk'", TextView.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local and the field is nulled before the views are cleared, so a
    // second call finds null and throws instead of repeating the work.
    ReportRecordAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping every view reference stops the holder from keeping the row's views reachable after
    // unbinding.
    target.itemTvReportRecordGdbh = null;
    target.itemTvReportRecordState = null;
    target.itemTvReportRecordLb = null;
    target.itemTvReportRecordNr = null;
    target.itemTvReportRecordDd = null;
    target.itemTvReportRecordBxr = null;
    target.itemIvReportRecordBxr = null;
    target.itemTvReportRecordFy = null;
    target.itemTvReportRecordTime = null;
    target.itemTvReportRecordConform = null;
    target.llayoutReportRecord = null;
    target.itemLlayoutReportRecordFy = null;
    target.item_tv_reportRecord_sqtk = null;
  }
}
