/*
 * Fills VisitorRecordActivity's TabLayout and ViewPager fields from a root view, failing if either
 * id is missing or of the wrong type. unbind clears both fields and can be called only once.
 */
package com.dj.yezhu.activity.service;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dj.yezhu.R;
import com.google.android.material.tabs.TabLayout;

public class VisitorRecordActivity_ViewBinding implements Unbinder {
  private VisitorRecordActivity target;

  public VisitorRecordActivity_ViewBinding(VisitorRecordActivity target) {
    // Searches from the window's decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public VisitorRecordActivity_ViewBinding(VisitorRecordActivity target, View source) {
    this.target = target;

    target.tlayoutVisitorRecord = Utils.findRequiredViewAsType(source, R.id.tlayout_visitorRecord, "field 'tlayoutVisitorRecord'", TabLayout.class);
    target.vpVisitorRecord = Utils.findRequiredViewAsType(source, R.id.vp_visitorRecord, "field 'vpVisitorRecord'", ViewPager.class);
  }

  @Override
  public void unbind() {
    VisitorRecordActivity target = this.target;
    // The null target is the marker that unbind has already run, so a second call throws instead
    // of clearing anything again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tlayoutVisitorRecord = null;
    target.vpVisitorRecord = null;
  }
}
