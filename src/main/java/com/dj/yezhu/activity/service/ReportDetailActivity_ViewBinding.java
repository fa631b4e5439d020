/*
 * Binds the views of ReportDetailActivity's layout into its fields and routes taps on two of them
 * to the activity's OnClick method. The constructor looks up each id under a root view, casts it
 * to the field's type and keeps references to the two clickable views. unbind() reverses that: it
 * nulls every field, detaches both listeners, and can run only once per binding.
 */
package com.dj.yezhu.activity.service;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dj.yezhu.R;

/**
 * Holds the target activity between construction and unbind(), so one binding instance serves one
 * activity instance.
 */
public class ReportDetailActivity_ViewBinding implements Unbinder {
  /**
   * Stays non-null while views are bound; unbind() sets it to null and then uses it as its
   * "already cleared" check.
   */
  private ReportDetailActivity target;

  /**
   * Keeps the tappable image view after binding so that unbind() can remove its click listener.
   */
  private View view7f0902f9;

  /**
   * Keeps the tappable text view after binding so that unbind() can remove its click listener.
   */
  private View view7f0908c4;

  /**
   * Uses the window's decor view as the search root, so every id in the activity's window can be
   * found; the content view must already be set, because required lookups throw when an id is
   * absent.
   */
  public ReportDetailActivity_ViewBinding(ReportDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ReportDetailActivity_ViewBinding(final ReportDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view is not the requested class,
    // and the quoted description goes into that error message.
    target.ivReportDetailState = Utils.findRequiredViewAsType(source, R.id.iv_reportDetail_state, "field 'ivReportDetailState'", ImageView.class);
    target.tvReportDetailState = Utils.findRequiredViewAsType(source, R.id.tv_reportDetail_state, "field 'tvReportDetailState'", TextView.class);
    target.tvReportDetailGdbh = Utils.findRequiredViewAsType(source, R.id.tv_reportDetail_gdbh, "field 'tvReportDetailGdbh'", TextView.class);
    target.tvReportDetailLb = Utils.findRequiredViewAsType(source, R.id.tv_reportDetail_lb, "field 'tvReportDetailLb'", TextView.class);
    target.tvReportDetailNr = Utils.findRequiredViewAsType(source, R.id.tv_reportDetail_nr, "field 'tvReportDetailNr'", TextView.class);
    target.rvReportDetail = Utils.findRequiredViewAsType(source, R.id.rv_reportDetail, "field 'rvReportDetail'", RecyclerView.class);
    target.tvReportDetailDd = Utils.findRequiredViewAsType(source, R.id.tv_reportDetail_dd, "field 'tvReportDetailDd'", TextView.class);
    target.tvReportDetailBxr = Utils.findRequiredViewAsType(source, R.id.tv_reportDetail_bxr, "field 'tvReportDetailBxr'", TextView.class);
    // This view is found once and then cast, because the same instance must both fill a field and
    // receive the click listener.
    view = Utils.findRequiredView(source, R.id.iv_reportDetail_bxr, "field 'ivReportDetailBxr' and method 'OnClick'");
    target.ivReportDetailBxr = Utils.castView(view, R.id.iv_reportDetail_bxr, "field 'ivReportDetailBxr'", ImageView.class);
    view7f0902f9 = view;
    // The debouncing listener ignores further taps on debounced views until the main thread
    // re-enables them, so a quick double tap reaches OnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Both clickable views call the same target.OnClick, which must tell them apart by the
        // view's id.
        target.OnClick(v);
      }
    });
    target.tvReportDetailFy = Utils.findRequiredViewAsType(source, R.id.tv_reportDetail_fy, "field 'tvReportDetailFy'", TextView.class);
    target.tvReportDetailZffs = Utils.findRequiredViewAsType(source, R.id.tv_reportDetail_zffs, "field 'tvReportDetailZffs'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_reportDetail_conform, "field 'tvReportDetailConform' and method 'OnClick'");
    target.tvReportDetailConform = Utils.castView(view, R.id.tv_reportDetail_conform, "field 'tvReportDetailConform'", TextView.class);
    view7f0908c4 = view;
    // Same wiring as the image view above: after a debounced tap, OnClick receives this text view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    target.tvReportDetailWxru = Utils.findRequiredViewAsType(source, R.id.tv_reportDetail_wxru, "field 'tvReportDetailWxru'", TextView.class);
    target.tvReportDetailWcsj = Utils.findRequiredViewAsType(source, R.id.tv_reportDetail_wcsj, "field 'tvReportDetailWcsj'", TextView.class);
    target.tvReportDetailWcsm = Utils.findRequiredViewAsType(source, R.id.tv_reportDetail_wcsm, "field 'tvReportDetailWcsm'", TextView.class);
    target.rvReportDetailWcsm = Utils.findRequiredViewAsType(source, R.id.rv_reportDetail_wcsm, "field 'rvReportDetailWcsm'", RecyclerView.class);
    target.tvReportDetailBxsj = Utils.findRequiredViewAsType(source, R.id.tv_reportDetail_bxsj, "field 'tvReportDetailBxsj'", TextView.class);
    target.tvReportDetailJdsj = Utils.findRequiredViewAsType(source, R.id.tv_reportDetail_jdsj, "field 'tvReportDetailJdsj'", TextView.class);
    target.llayoutReportDetailJdsj = Utils.findRequiredViewAsType(source, R.id.llayout_reportDetail_jdsj, "field 'llayoutReportDetailJdsj'", LinearLayout.class);
    target.tvReportDetailWcsj2 = Utils.findRequiredViewAsType(source, R.id.tv_reportDetail_wcsj2, "field 'tvReportDetailWcsj2'", TextView.class);
    target.llayoutReportDetailWcsj = Utils.findRequiredViewAsType(source, R.id.llayout_reportDetail_wcsj, "field 'llayoutReportDetailWcsj'", LinearLayout.class);
    target.llayoutReportDetailWx = Utils.findRequiredViewAsType(source, R.id.llayout_reportDetail_wx, "field 'llayoutReportDetailWx'", LinearLayout.class);
    target.tvReportDetailQxsj = Utils.findRequiredViewAsType(source, R.id.tv_reportDetail_qxsj, "field 'tvReportDetailQxsj'", TextView.class);
    target.llayoutReportDetailQxsj = Utils.findRequiredViewAsType(source, R.id.llayout_reportDetail_qxsj, "field 'llayoutReportDetailQxsj'", LinearLayout.class);
    target.llayoutReportDetailMoney = Utils.findRequiredViewAsType(source, R.id.llayout_reportDetail_money, "field 'llayoutReportDetailMoney'", LinearLayout.class);
    target.llayoutReportDetailWc = Utils.findRequiredViewAsType(source, R.id.llayout_reportDetail_wc, "field 'llayoutReportDetailWc'", LinearLayout.class);
    target.tvReportDetailYykssj = Utils.findRequiredViewAsType(source, R.id.tv_reportDetail_yykssj, "field 'tvReportDetailYykssj'", TextView.class);
    target.llayoutReportDetailYykssj = Utils.findRequiredViewAsType(source, R.id.llayout_reportDetail_yykssj, "field 'llayoutReportDetailYykssj'", LinearLayout.class);
    target.tvReportDetailYyjssj = Utils.findRequiredViewAsType(source, R.id.tv_reportDetail_yyjssj, "field 'tvReportDetailYyjssj'", TextView.class);
    target.llayoutReportDetailYyjssj = Utils.findRequiredViewAsType(source, R.id.llayout_reportDetail_yyjssj, "field 'llayoutReportDetailYyjssj'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ReportDetailActivity target = this.target;
    // A second unbind() call fails here instead of silently nulling fields that were already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding drops its own reference to the activity first, so it no longer keeps the
    // activity reachable.
    this.target = null;

    // Nulls every bound field so the activity stops referring to views of the layout it is
    // releasing.
    target.ivReportDetailState = null;
    target.tvReportDetailState = null;
    target.tvReportDetailGdbh = null;
    target.tvReportDetailLb = null;
    target.tvReportDetailNr = null;
    target.rvReportDetail = null;
    target.tvReportDetailDd = null;
    target.tvReportDetailBxr = null;
    target.ivReportDetailBxr = null;
    target.tvReportDetailFy = null;
    target.tvReportDetailZffs = null;
    target.tvReportDetailConform = null;
    target.tvReportDetailWxru = null;
    target.tvReportDetailWcsj = null;
    target.tvReportDetailWcsm = null;
    target.rvReportDetailWcsm = null;
    target.tvReportDetailBxsj = null;
    target.tvReportDetailJdsj = null;
    target.llayoutReportDetailJdsj = null;
    target.tvReportDetailWcsj2 = null;
    target.llayoutReportDetailWcsj = null;
    target.llayoutReportDetailWx = null;
    target.tvReportDetailQxsj = null;
    target.llayoutReportDetailQxsj = null;
    target.llayoutReportDetailMoney = null;
    target.llayoutReportDetailWc = null;
    target.tvReportDetailYykssj = null;
    target.llayoutReportDetailYykssj = null;
    target.tvReportDetailYyjssj = null;
    target.llayoutReportDetailYyjssj = null;

    // Removing the anonymous listeners matters because each of them captures target; if they
    // stayed on the views, the views would keep the activity reachable.
    view7f0902f9.setOnClickListener(null);
    view7f0902f9 = null;
    view7f0908c4.setOnClickListener(null);
    view7f0908c4 = null;
  }
}
