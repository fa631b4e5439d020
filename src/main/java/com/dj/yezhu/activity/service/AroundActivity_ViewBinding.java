/*
 * Finds AroundActivity's nine view fields under a root and assigns them, and attaches debounced
 * click listeners to the fold toggle and navigation views. Both listeners forward to the
 * activity's OnClick, where the view id picks the action. The two clickable views are kept in
 * their own fields so unbind can detach their listeners after clearing the activity's fields.
 * unbind may run once; the nulled target makes a second call throw.
 */
package com.dj.yezhu.activity.service;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.dj.yezhu.R;
import com.google.android.material.tabs.TabLayout;

public class AroundActivity_ViewBinding implements Unbinder {
  private AroundActivity target;

  private View viewLlayoutAroundGone;

  private View viewLlayoutAroundDzq;

  public AroundActivity_ViewBinding(AroundActivity target) {
    // The root defaults to the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public AroundActivity_ViewBinding(final AroundActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the layout lacks the id, so a missing view fails at bind time rather
    // than on first use.
    target.mvArouond = Utils.findRequiredViewAsType(source, R.id.mv_arouond, "field 'mvArouond'", MapView.class);
    view = Utils.findRequiredView(source, R.id.llayout_around_gone, "field 'llayoutAroundGone' and method 'OnClick'");
    target.llayoutAroundGone = Utils.castView(view, R.id.llayout_around_gone, "field 'llayoutAroundGone'", LinearLayout.class);
    viewLlayoutAroundGone = view;
    // Passes the clicked view on, so its llayout_around_gone id selects the fold branch in
    // OnClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.tvAroundTitle = Utils.findRequiredViewAsType(source, R.id.tv_around_title, "field 'tvAroundTitle'", TextView.class);
    target.tvAroundInfo = Utils.findRequiredViewAsType(source, R.id.tv_around_info, "field 'tvAroundInfo'", TextView.class);
    target.tlaoutAround = Utils.findRequiredViewAsType(source, R.id.tlaout_around, "field 'tlaoutAround'", TabLayout.class);
    target.vpAround = Utils.findRequiredViewAsType(source, R.id.vp_around, "field 'vpAround'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.llayout_around_dzq, "field 'llayoutAroundDzq' and method 'OnClick'");
    target.llayoutAroundDzq = Utils.castView(view, R.id.llayout_around_dzq, "field 'llayoutAroundDzq'", LinearLayout.class);
    viewLlayoutAroundDzq = view;
    // Same handler as above; the llayout_around_dzq id selects the route branch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.llayoutAroundInfo = Utils.findRequiredViewAsType(source, R.id.llayout_around_info, "field 'llayoutAroundInfo'", LinearLayout.class);
    target.ivAround = Utils.findRequiredViewAsType(source, R.id.iv_around, "field 'ivAround'", ImageView.class);
  }

  @Override
  public void unbind() {
    AroundActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mvArouond = null;
    target.llayoutAroundGone = null;
    target.tvAroundTitle = null;
    target.tvAroundInfo = null;
    target.tlaoutAround = null;
    target.vpAround = null;
    target.llayoutAroundDzq = null;
    target.llayoutAroundInfo = null;
    target.ivAround = null;

    // Listeners are removed so the views no longer call into the released activity.
    viewLlayoutAroundGone.setOnClickListener(null);
    viewLlayoutAroundGone = null;
    viewLlayoutAroundDzq.setOnClickListener(null);
    viewLlayoutAroundDzq = null;
  }
}
