/*
 * Looks up the views a LookEvaluateActivity needs in its layout, stores them in the activity's
 * fields, and clears those fields again on unbind. All lookups happen in the constructor, so the
 * activity's layout must already be set when it runs. unbind is meant to run once; after it, the
 * activity's view fields are null.
 */
package com.dj.yezhu.activity.service;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dj.yezhu.R;

public class LookEvaluateActivity_ViewBinding implements Unbinder {
  private LookEvaluateActivity target;

  /**
   * With no explicit root, the window's decor view is searched, which covers all content set on
   * the activity.
   */
  public LookEvaluateActivity_ViewBinding(LookEvaluateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LookEvaluateActivity_ViewBinding(LookEvaluateActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the layout or the view is not of the named
    // class, so a renamed id or changed widget type fails here at bind time rather than as a null
    // later; the quoted text names the field in that error.
    target.tvReportEvaluate = Utils.findRequiredViewAsType(source, R.id.tv_reportEvaluate, "field 'tvReportEvaluate'", TextView.class);
    target.rvReportEvaluate = Utils.findRequiredViewAsType(source, R.id.rv_reportEvaluate, "field 'rvReportEvaluate'", RecyclerView.class);
    // Two rows of five image views follow, the Sd group and the Zl group, each bound by its
    // numbered id.
    target.ivReportEvaluateSd1 = Utils.findRequiredViewAsType(source, R.id.iv_reportEvaluate_sd1, "field 'ivReportEvaluateSd1'", ImageView.class);
    target.ivReportEvaluateSd2 = Utils.findRequiredViewAsType(source, R.id.iv_reportEvaluate_sd2, "field 'ivReportEvaluateSd2'", ImageView.class);
    target.ivReportEvaluateSd3 = Utils.findRequiredViewAsType(source, R.id.iv_reportEvaluate_sd3, "field 'ivReportEvaluateSd3'", ImageView.class);
    target.ivReportEvaluateSd4 = Utils.findRequiredViewAsType(source, R.id.iv_reportEvaluate_sd4, "field 'ivReportEvaluateSd4'", ImageView.class);
    target.ivReportEvaluateSd5 = Utils.findRequiredViewAsType(source, R.id.iv_reportEvaluate_sd5, "field 'ivReportEvaluateSd5'", ImageView.class);
    target.ivReportEvaluateZl1 = Utils.findRequiredViewAsType(source, R.id.iv_reportEvaluate_zl1, "field 'ivReportEvaluateZl1'", ImageView.class);
    target.ivReportEvaluateZl2 = Utils.findRequiredViewAsType(source, R.id.iv_reportEvaluate_zl2, "field 'ivReportEvaluateZl2'", ImageView.class);
    target.ivReportEvaluateZl3 = Utils.findRequiredViewAsType(source, R.id.iv_reportEvaluate_zl3, "field 'ivReportEvaluateZl3'", ImageView.class);
    target.ivReportEvaluateZl4 = Utils.findRequiredViewAsType(source, R.id.iv_reportEvaluate_zl4, "field 'ivReportEvaluateZl4'", ImageView.class);
    target.ivReportEvaluateZl5 = Utils.findRequiredViewAsType(source, R.id.iv_reportEvaluate_zl5, "field 'ivReportEvaluateZl5'", ImageView.class);
  }

  @Override
  public void unbind() {
    LookEvaluateActivity target = this.target;
    // Reading target into a local and nulling the member first makes a second unbind fail fast
    // instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvReportEvaluate = null;
    target.rvReportEvaluate = null;
    target.ivReportEvaluateSd1 = null;
    target.ivReportEvaluateSd2 = null;
    target.ivReportEvaluateSd3 = null;
    target.ivReportEvaluateSd4 = null;
    target.ivReportEvaluateSd5 = null;
    target.ivReportEvaluateZl1 = null;
    target.ivReportEvaluateZl2 = null;
    target.ivReportEvaluateZl3 = null;
    target.ivReportEvaluateZl4 = null;
    target.ivReportEvaluateZl5 = null;
  }
}
