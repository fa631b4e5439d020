/*
 * Binds a CarActivity's tab layout and view pager fields to the views with those ids, found under
 * a given root view or, by default, the activity window's decor view, and sets both fields back to
 * null when unbind is called.
 */
package com.dj.yezhu.activity.service;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dj.yezhu.R;
import com.google.android.material.tabs.TabLayout;

public class CarActivity_ViewBinding implements Unbinder {
  private CarActivity target;

  public CarActivity_ViewBinding(CarActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CarActivity_ViewBinding(CarActivity target, View source) {
    this.target = target;

    target.tlayoutCar = Utils.findRequiredViewAsType(source, R.id.tlayout_car, "field 'tlayoutCar'", TabLayout.class);
    target.vpCar = Utils.findRequiredViewAsType(source, R.id.vp_car, "field 'vpCar'", ViewPager.class);
  }

  @Override
  public void unbind() {
    CarActivity target = this.target;
    // A second unbind call fails here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tlayoutCar = null;
    target.vpCar = null;
  }
}
