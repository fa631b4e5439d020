/*
 * Binds DailyActivity's tab layout and pager fields by id, with a cast to each field's type.
 * unbind clears both fields and rejects a second call.
 */
package com.dj.yezhu.activity;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dj.yezhu.R;
import com.google.android.material.tabs.TabLayout;

public class DailyActivity_ViewBinding implements Unbinder {
  private DailyActivity target;

  public DailyActivity_ViewBinding(DailyActivity target) {
    // With only the activity given, views are searched from its window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public DailyActivity_ViewBinding(DailyActivity target, View source) {
    this.target = target;

    // If a required view is missing, binding fails right away instead of leaving a null field.
    target.tlaoutDaily = Utils.findRequiredViewAsType(source, R.id.tlaout_daily, "field 'tlaoutDaily'", TabLayout.class);
    target.vpDaily = Utils.findRequiredViewAsType(source, R.id.vp_daily, "field 'vpDaily'", ViewPager.class);
  }

  @Override
  public void unbind() {
    DailyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a repeated unbind throws "Bindings already cleared."
    this.target = null;

    target.tlaoutDaily = null;
    target.vpDaily = null;
  }
}
