/*
 * Binds PropertyNoticeActivity's back icon, tab layout and view pager from a source view into the
 * activity's fields, and routes debounced clicks on the back icon to the activity's OnClick. The
 * clicked view is kept in a field so that unbind can detach its listener. unbind then clears all
 * three fields and works only once.
 */
package com.dj.yezhu.activity.service;

import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dj.yezhu.R;
import com.google.android.material.tabs.TabLayout;

public class PropertyNoticeActivity_ViewBinding implements Unbinder {
  private PropertyNoticeActivity target;

  private View view7f0902f5;

  public PropertyNoticeActivity_ViewBinding(PropertyNoticeActivity target) {
    // The one-argument form uses the window's decor view as the lookup root, so the activity's
    // content view must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public PropertyNoticeActivity_ViewBinding(final PropertyNoticeActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_propertyNotice_back, "field 'ivPropertyNoticeBack' and method 'OnClick'");
    target.ivPropertyNoticeBack = Utils.castView(view, R.id.iv_propertyNotice_back, "field 'ivPropertyNoticeBack'", ImageView.class);
    view7f0902f5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    target.tlayoutNotice = Utils.findRequiredViewAsType(source, R.id.tlayout_notice, "field 'tlayoutNotice'", TabLayout.class);
    target.vpNotice = Utils.findRequiredViewAsType(source, R.id.vp_notice, "field 'vpNotice'", ViewPager.class);
  }

  @Override
  public void unbind() {
    PropertyNoticeActivity target = this.target;
    // target was nulled by the first unbind, so a second call fails here instead of clearing
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPropertyNoticeBack = null;
    target.tlayoutNotice = null;
    target.vpNotice = null;

    view7f0902f5.setOnClickListener(null);
    view7f0902f5 = null;
  }
}
