/*
 * Binds MyConvenienceActivity's tab layout, pager and publish button to its fields from a source
 * view, by default the window's decor view. Publish clicks go through a debouncing listener to the
 * activity's OnClick. The publish view is kept so that unbind can detach that listener after
 * nulling the three fields; calling unbind twice throws.
 */
package com.dj.yezhu.activity.shop;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dj.yezhu.R;
import com.google.android.material.tabs.TabLayout;

public class MyConvenienceActivity_ViewBinding implements Unbinder {
  private MyConvenienceActivity target;

  /**
   * Held here because unbind clears the target's tvConvenienceFb before it removes the listener.
   */
  private View tvConvenienceFbView;

  public MyConvenienceActivity_ViewBinding(MyConvenienceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyConvenienceActivity_ViewBinding(final MyConvenienceActivity target, View source) {
    this.target = target;

    target.tabConvenience = Utils.findRequiredViewAsType(source, R.id.tab_convenience, "field 'tabConvenience'", TabLayout.class);
    target.vpConvenience = Utils.findRequiredViewAsType(source, R.id.vp_convenience, "field 'vpConvenience'", ViewPager.class);
    View view;
    // A missing id fails at this lookup with this description, before any cast or listener is set.
    view = Utils.findRequiredView(source, R.id.tv_convenience_fb, "field 'tvConvenienceFb' and method 'OnClick'");
    target.tvConvenienceFb = Utils.castView(view, R.id.tv_convenience_fb, "field 'tvConvenienceFb'", TextView.class);
    tvConvenienceFbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    MyConvenienceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabConvenience = null;
    target.vpConvenience = null;
    target.tvConvenienceFb = null;

    tvConvenienceFbView.setOnClickListener(null);
    tvConvenienceFbView = null;
  }
}
