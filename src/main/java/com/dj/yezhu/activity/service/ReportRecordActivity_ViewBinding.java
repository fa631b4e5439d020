/*
 * Butter Knife binder that fills ReportRecordActivity's tab layout and view pager from a root
 * view, and nulls them again once on unbind.
 */
package com.dj.yezhu.activity.service;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dj.yezhu.R;
import com.google.android.material.tabs.TabLayout;

public class ReportRecordActivity_ViewBinding implements Unbinder {
  private ReportRecordActivity target;

  public ReportRecordActivity_ViewBinding(ReportRecordActivity target) {
    // The decor view is the lookup root, so this must run after the content view is set.
    this(target, target.getWindow().getDecorView());
  }

  public ReportRecordActivity_ViewBinding(ReportRecordActivity target, View source) {
    this.target = target;

    target.tlaoutReportRecord = Utils.findRequiredViewAsType(source, R.id.tlaout_reportRecord, "field 'tlaoutReportRecord'", TabLayout.class);
    target.vpReportRecord = Utils.findRequiredViewAsType(source, R.id.vp_reportRecord, "field 'vpReportRecord'", ViewPager.class);
  }

  @Override
  public void unbind() {
    ReportRecordActivity target = this.target;
    // A second unbind throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tlaoutReportRecord = null;
    target.vpReportRecord = null;
  }
}
