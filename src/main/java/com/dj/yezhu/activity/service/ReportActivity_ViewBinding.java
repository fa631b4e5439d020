/*
 * Finds the views of a ReportActivity screen under a root view, stores them in the activity's
 * fields, and sends clicks on six of them to the activity's single OnClick method. The constructor
 * does every lookup and listener setup in one pass. unbind reverses this by nulling the activity's
 * fields and detaching the listeners. The six clickable views are also kept in this object so that
 * unbind can still reach them after the activity's fields are cleared.
 */
package com.dj.yezhu.activity.service;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dj.yezhu.R;

/**
 * Binding object returned to the activity as an Unbinder; it keeps the activity only until unbind
 * runs.
 */
public class ReportActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a second unbind call is detected.
   */
  private ReportActivity target;

  /**
   * Clickable views held here so their listeners can be removed in unbind; the view behind xqView
   * has no activity field at all, so this is its only reference.
   */
  private View bxlbView;
  private View yykssjView;
  private View yyjssjView;
  private View zffsView;
  private View confirmView;
  private View xqView;

  /**
   * Uses the window's decor view as the search root, so it must run after the activity has set its
   * content view, or the required lookups find nothing and fail.
   */
  public ReportActivity_ViewBinding(ReportActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ReportActivity_ViewBinding(final ReportActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: it is found as a plain View, then cast for the field, so the
    // listener goes on the same instance that is stored.
    View view;
    target.tvReportAddress = Utils.findRequiredViewAsType(source, R.id.tv_report_address, "field 'tvReportAddress'", TextView.class);
    target.tvReportPhone = Utils.findRequiredViewAsType(source, R.id.tv_report_phone, "field 'tvReportPhone'", TextView.class);
    target.tvReportBxlb = Utils.findRequiredViewAsType(source, R.id.tv_report_bxlb, "field 'tvReportBxlb'", TextView.class);
    // A missing view makes the lookup throw, and the message names the field and method given in
    // this description string.
    view = Utils.findRequiredView(source, R.id.llayout_report_bxlb, "field 'llayoutReportBxlb' and method 'OnClick'");
    target.llayoutReportBxlb = Utils.castView(view, R.id.llayout_report_bxlb, "field 'llayoutReportBxlb'", LinearLayout.class);
    bxlbView = view;
    // The debouncing listener ignores further taps until the current click has been handled, so a
    // quick double tap reaches OnClick once; the clicked view is passed on so OnClick can tell the
    // sources apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.etReportMessage = Utils.findRequiredViewAsType(source, R.id.et_report_message, "field 'etReportMessage'", EditText.class);
    target.rvReport = Utils.findRequiredViewAsType(source, R.id.rv_report, "field 'rvReport'", RecyclerView.class);
    target.tvReportYykssj = Utils.findRequiredViewAsType(source, R.id.tv_report_yykssj, "field 'tvReportYykssj'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llayout_report_yykssj, "field 'llayoutReportYykssj' and method 'OnClick'");
    target.llayoutReportYykssj = Utils.castView(view, R.id.llayout_report_yykssj, "field 'llayoutReportYykssj'", LinearLayout.class);
    yykssjView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.tvReportYyjssj = Utils.findRequiredViewAsType(source, R.id.tv_report_yyjssj, "field 'tvReportYyjssj'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llayout_report_yyjssj, "field 'llayoutReportYyjssj' and method 'OnClick'");
    target.llayoutReportYyjssj = Utils.castView(view, R.id.llayout_report_yyjssj, "field 'llayoutReportYyjssj'", LinearLayout.class);
    yyjssjView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.tvReportFwlx = Utils.findRequiredViewAsType(source, R.id.tv_report_fwlx, "field 'tvReportFwlx'", TextView.class);
    target.llayoutReportFwlx = Utils.findRequiredViewAsType(source, R.id.llayout_report_fwlx, "field 'llayoutReportFwlx'", LinearLayout.class);
    target.tvReportFy = Utils.findRequiredViewAsType(source, R.id.tv_report_fy, "field 'tvReportFy'", TextView.class);
    target.llayoutReportFy = Utils.findRequiredViewAsType(source, R.id.llayout_report_fy, "field 'llayoutReportFy'", LinearLayout.class);
    target.tvReportZffs = Utils.findRequiredViewAsType(source, R.id.tv_report_zffs, "field 'tvReportZffs'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llayout_report_zffs, "field 'llayoutReportZffs' and method 'OnClick'");
    target.llayoutReportZffs = Utils.castView(view, R.id.llayout_report_zffs, "field 'llayoutReportZffs'", LinearLayout.class);
    zffsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.include_confirm, "field 'includeConfirm' and method 'OnClick'");
    // This view is cast to TextView rather than LinearLayout, so the layout must give
    // include_confirm a TextView-compatible type or the cast fails.
    target.includeConfirm = Utils.castView(view, R.id.include_confirm, "field 'includeConfirm'", TextView.class);
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.tv_reporttip_fwlx = Utils.findRequiredViewAsType(source, R.id.tv_reporttip_fwlx, "field 'tv_reporttip_fwlx'", TextView.class);
    // Bound for its click only, so nothing is written to the activity for this view.
    view = Utils.findRequiredView(source, R.id.llayout_report_xq, "method 'OnClick'");
    xqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The field is read into a local and cleared before any other work, so a repeated call finds
    // null and throws instead of running the clearing twice.
    ReportActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every view field set in the constructor, so the activity no longer holds these views
    // after unbind.
    target.tvReportAddress = null;
    target.tvReportPhone = null;
    target.tvReportBxlb = null;
    target.llayoutReportBxlb = null;
    target.etReportMessage = null;
    target.rvReport = null;
    target.tvReportYykssj = null;
    target.llayoutReportYykssj = null;
    target.tvReportYyjssj = null;
    target.llayoutReportYyjssj = null;
    target.tvReportFwlx = null;
    target.llayoutReportFwlx = null;
    target.tvReportFy = null;
    target.llayoutReportFy = null;
    target.tvReportZffs = null;
    target.llayoutReportZffs = null;
    target.includeConfirm = null;
    target.tv_reporttip_fwlx = null;

    // Removing each listener drops the anonymous listener that captured the activity, so the views
    // no longer refer back to it.
    bxlbView.setOnClickListener(null);
    bxlbView = null;
    yykssjView.setOnClickListener(null);
    yykssjView = null;
    yyjssjView.setOnClickListener(null);
    yyjssjView = null;
    zffsView.setOnClickListener(null);
    zffsView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
    xqView.setOnClickListener(null);
    xqView = null;
  }
}
