/*
 * Binds SettingActivity's views for ButterKnife: the constructor finds each view by id, assigns
 * the activity's fields, and attaches debouncing click listeners that forward to OnClick. The view
 * fields hold the six clickable views so unbind can detach their listeners after clearing the
 * activity's fields. unbind works once; a second call throws.
 */
package com.dj.yezhu.activity.mine;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dj.yezhu.R;

public class SettingActivity_ViewBinding implements Unbinder {
  private SettingActivity target;

  private View viewb20;

  private View viewd65;

  private View viewd51;

  private View viewd45;

  private View view3b2;

  private View viewd53;

  public SettingActivity_ViewBinding(SettingActivity target) {
    // The one-argument form binds against the window's decor view, so the activity's layout must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout; the description string names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.llayout_mine_grxxsz, "field 'llayoutMineGrxxsz' and method 'OnClick'");
    target.llayoutMineGrxxsz = Utils.castView(view, R.id.llayout_mine_grxxsz, "field 'llayoutMineGrxxsz'", LinearLayout.class);
    viewb20 = view;
    // Repeated clicks in quick succession are dropped here before OnClick applies its own
    // fast-click check; every row forwards to the same OnClick, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llayout_mine_zhaqsz, "field 'llayoutMineZhaqsz' and method 'OnClick'");
    target.llayoutMineZhaqsz = Utils.castView(view, R.id.llayout_mine_zhaqsz, "field 'llayoutMineZhaqsz'", LinearLayout.class);
    viewd65 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llayout_mine_rltx, "field 'llayoutMineRltx' and method 'OnClick'");
    target.llayoutMineRltx = Utils.castView(view, R.id.llayout_mine_rltx, "field 'llayoutMineRltx'", LinearLayout.class);
    viewd51 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llayout_mine_bbgx, "field 'llayoutMineBbgx' and method 'OnClick'");
    target.llayoutMineBbgx = Utils.castView(view, R.id.llayout_mine_bbgx, "field 'llayoutMineBbgx'", LinearLayout.class);
    viewd45 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.include_confirm, "field 'includeConfirm' and method 'OnClick'");
    target.includeConfirm = Utils.castView(view, R.id.include_confirm, "field 'includeConfirm'", TextView.class);
    view3b2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llayout_mine_sjhsz, "field 'llayoutMineSjhsz' and method 'OnClick'");
    target.llayoutMineSjhsz = Utils.castView(view, R.id.llayout_mine_sjhsz, "field 'llayoutMineSjhsz'", LinearLayout.class);
    viewd53 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // tvMineBbgx only displays text, so it is looked up by type without a listener or a stored
    // view reference.
    target.tvMineBbgx = Utils.findRequiredViewAsType(source, R.id.tv_mine_bbgx, "field 'tvMineBbgx'", TextView.class);
  }

  @Override
  public void unbind() {
    SettingActivity target = this.target;
    // A null target means unbind already ran, so a repeated call fails with this exception instead
    // of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llayoutMineGrxxsz = null;
    target.llayoutMineZhaqsz = null;
    target.llayoutMineRltx = null;
    target.llayoutMineBbgx = null;
    target.includeConfirm = null;
    target.llayoutMineSjhsz = null;
    target.tvMineBbgx = null;

    // Removing the listeners stops the views from holding the anonymous classes that reference the
    // old target.
    viewb20.setOnClickListener(null);
    viewb20 = null;
    viewd65.setOnClickListener(null);
    viewd65 = null;
    viewd51.setOnClickListener(null);
    viewd51 = null;
    viewd45.setOnClickListener(null);
    viewd45 = null;
    view3b2.setOnClickListener(null);
    view3b2 = null;
    viewd53.setOnClickListener(null);
    viewd53 = null;
  }
}
