/*
 * Connects a ReportEvaluateActivity to its layout by finding an edit text, a text view, a recycler
 * view, ten image views and a confirm text view under a root view and storing them in the
 * activity's fields. Clicks on the ten image views and the confirm view all go to the activity's
 * single OnClick method through debouncing listeners. The binder keeps its own references to those
 * eleven clickable views so that unbind can remove their listeners after it has cleared the
 * activity's fields. unbind may run only once per binder, after the constructor, and a second call
 * throws IllegalStateException.
 */
package com.dj.yezhu.activity.service;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dj.yezhu.R;

public class ReportEvaluateActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, and that null is how a second unbind is
   * detected.
   */
  private ReportEvaluateActivity target;

  /**
   * Separate copy of the clickable view, because unbind nulls the activity's field before it
   * removes this view's listener; the same holds for the other ten view fields below.
   */
  private View ivReportEvaluateSd1View;

  private View ivReportEvaluateSd2View;

  private View ivReportEvaluateSd3View;

  private View ivReportEvaluateSd4View;

  private View ivReportEvaluateSd5View;

  private View ivReportEvaluateZl1View;

  private View ivReportEvaluateZl2View;

  private View ivReportEvaluateZl3View;

  private View ivReportEvaluateZl4View;

  private View ivReportEvaluateZl5View;

  private View includeConfirmView;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content view must already
   * be in place or the required lookups fail.
   */
  public ReportEvaluateActivity_ViewBinding(ReportEvaluateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws if the id is missing or the view has the wrong type, and the
   * quoted field name appears in that error.
   */
  public ReportEvaluateActivity_ViewBinding(final ReportEvaluateActivity target, View source) {
    this.target = target;

    View view;
    target.etReportEvaluate = Utils.findRequiredViewAsType(source, R.id.et_reportEvaluate, "field 'etReportEvaluate'", EditText.class);
    target.tvReportEvaluate = Utils.findRequiredViewAsType(source, R.id.tv_reportEvaluate, "field 'tvReportEvaluate'", TextView.class);
    target.rvReportEvaluate = Utils.findRequiredViewAsType(source, R.id.rv_reportEvaluate, "field 'rvReportEvaluate'", RecyclerView.class);
    // Each clickable view follows the same four steps: find, cast to the field's type, remember it
    // for unbind, and attach the click listener.
    view = Utils.findRequiredView(source, R.id.iv_reportEvaluate_sd1, "field 'ivReportEvaluateSd1' and method 'OnClick'");
    target.ivReportEvaluateSd1 = Utils.castView(view, R.id.iv_reportEvaluate_sd1, "field 'ivReportEvaluateSd1'", ImageView.class);
    ivReportEvaluateSd1View = view;
    // Butter Knife's debouncing listener drops a click that arrives while an earlier one is still
    // pending, so a fast double tap reaches OnClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All eleven listeners call the same handler, so OnClick has to tell the views apart by
        // the id of v.
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_reportEvaluate_sd2, "field 'ivReportEvaluateSd2' and method 'OnClick'");
    target.ivReportEvaluateSd2 = Utils.castView(view, R.id.iv_reportEvaluate_sd2, "field 'ivReportEvaluateSd2'", ImageView.class);
    ivReportEvaluateSd2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_reportEvaluate_sd3, "field 'ivReportEvaluateSd3' and method 'OnClick'");
    target.ivReportEvaluateSd3 = Utils.castView(view, R.id.iv_reportEvaluate_sd3, "field 'ivReportEvaluateSd3'", ImageView.class);
    ivReportEvaluateSd3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_reportEvaluate_sd4, "field 'ivReportEvaluateSd4' and method 'OnClick'");
    target.ivReportEvaluateSd4 = Utils.castView(view, R.id.iv_reportEvaluate_sd4, "field 'ivReportEvaluateSd4'", ImageView.class);
    ivReportEvaluateSd4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_reportEvaluate_sd5, "field 'ivReportEvaluateSd5' and method 'OnClick'");
    target.ivReportEvaluateSd5 = Utils.castView(view, R.id.iv_reportEvaluate_sd5, "field 'ivReportEvaluateSd5'", ImageView.class);
    ivReportEvaluateSd5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_reportEvaluate_zl1, "field 'ivReportEvaluateZl1' and method 'OnClick'");
    target.ivReportEvaluateZl1 = Utils.castView(view, R.id.iv_reportEvaluate_zl1, "field 'ivReportEvaluateZl1'", ImageView.class);
    ivReportEvaluateZl1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_reportEvaluate_zl2, "field 'ivReportEvaluateZl2' and method 'OnClick'");
    target.ivReportEvaluateZl2 = Utils.castView(view, R.id.iv_reportEvaluate_zl2, "field 'ivReportEvaluateZl2'", ImageView.class);
    ivReportEvaluateZl2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_reportEvaluate_zl3, "field 'ivReportEvaluateZl3' and method 'OnClick'");
    target.ivReportEvaluateZl3 = Utils.castView(view, R.id.iv_reportEvaluate_zl3, "field 'ivReportEvaluateZl3'", ImageView.class);
    ivReportEvaluateZl3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_reportEvaluate_zl4, "field 'ivReportEvaluateZl4' and method 'OnClick'");
    target.ivReportEvaluateZl4 = Utils.castView(view, R.id.iv_reportEvaluate_zl4, "field 'ivReportEvaluateZl4'", ImageView.class);
    ivReportEvaluateZl4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_reportEvaluate_zl5, "field 'ivReportEvaluateZl5' and method 'OnClick'");
    target.ivReportEvaluateZl5 = Utils.castView(view, R.id.iv_reportEvaluate_zl5, "field 'ivReportEvaluateZl5'", ImageView.class);
    ivReportEvaluateZl5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    // The confirm view is cast to TextView, unlike the ten image views above.
    view = Utils.findRequiredView(source, R.id.include_confirm, "field 'includeConfirm' and method 'OnClick'");
    target.includeConfirm = Utils.castView(view, R.id.include_confirm, "field 'includeConfirm'", TextView.class);
    includeConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    ReportEvaluateActivity target = this.target;
    // Fails fast on a repeated unbind instead of clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else so that even a partly finished unbind marks the binder as used.
    this.target = null;

    target.etReportEvaluate = null;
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
    target.includeConfirm = null;

    // Removing the listeners drops their references to the activity, so a detached view no longer
    // keeps it alive.
    ivReportEvaluateSd1View.setOnClickListener(null);
    ivReportEvaluateSd1View = null;
    ivReportEvaluateSd2View.setOnClickListener(null);
    ivReportEvaluateSd2View = null;
    ivReportEvaluateSd3View.setOnClickListener(null);
    ivReportEvaluateSd3View = null;
    ivReportEvaluateSd4View.setOnClickListener(null);
    ivReportEvaluateSd4View = null;
    ivReportEvaluateSd5View.setOnClickListener(null);
    ivReportEvaluateSd5View = null;
    ivReportEvaluateZl1View.setOnClickListener(null);
    ivReportEvaluateZl1View = null;
    ivReportEvaluateZl2View.setOnClickListener(null);
    ivReportEvaluateZl2View = null;
    ivReportEvaluateZl3View.setOnClickListener(null);
    ivReportEvaluateZl3View = null;
    ivReportEvaluateZl4View.setOnClickListener(null);
    ivReportEvaluateZl4View = null;
    ivReportEvaluateZl5View.setOnClickListener(null);
    ivReportEvaluateZl5View = null;
    includeConfirmView.setOnClickListener(null);
    includeConfirmView = null;
  }
}
