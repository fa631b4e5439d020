/*
 * Binds HomeActivity's main container, navigation bar and message icon to their fields. It also
 * wires five views, ly1 to ly5, to send clicks to target.OnClick through ButterKnife's debouncing
 * listener. Each clickable view is kept in its own field so unbind can remove its listener. unbind
 * then clears all references, and a second call throws.
 */
package com.dj.yezhu.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dj.yezhu.R;

public class HomeActivity_ViewBinding implements Unbinder {
  private HomeActivity target;

  /**
   * Kept only so unbind can remove this view's click listener. The same holds for ly2View through
   * ly5View.
   */
  private View ly1View;

  private View ly2View;

  private View ly3View;

  private View ly4View;

  private View ly5View;

  public HomeActivity_ViewBinding(HomeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HomeActivity_ViewBinding(final HomeActivity target, View source) {
    this.target = target;

    // One local is reused for each clickable view, and each is copied into its own field before
    // the next lookup.
    View view;
    target.mainLayout = Utils.findRequiredViewAsType(source, R.id.main_layout, "field 'mainLayout'", FrameLayout.class);
    target.llayoutMainNavigation = Utils.findRequiredViewAsType(source, R.id.llayout_main_navigation, "field 'llayoutMainNavigation'", LinearLayout.class);
    target.ivMainMessage = Utils.findRequiredViewAsType(source, R.id.iv_main_message, "field 'ivMainMessage'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ly1, "method 'OnClick'");
    ly1View = view;
    // The debouncing listener drops repeat taps in quick succession, so OnClick does not run twice
    // for one tap. All five tabs share the same handler, which can tell them apart by the view it
    // receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ly2, "method 'OnClick'");
    ly2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ly3, "method 'OnClick'");
    ly3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ly4, "method 'OnClick'");
    ly4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ly5, "method 'OnClick'");
    ly5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    HomeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before anything else, so a repeated unbind throws instead of running into
    // the cleared view fields.
    this.target = null;

    target.mainLayout = null;
    target.llayoutMainNavigation = null;
    target.ivMainMessage = null;

    // Removing each listener before dropping the view reference stops these views from keeping the
    // activity alive after unbind.
    ly1View.setOnClickListener(null);
    ly1View = null;
    ly2View.setOnClickListener(null);
    ly2View = null;
    ly3View.setOnClickListener(null);
    ly3View = null;
    ly4View.setOnClickListener(null);
    ly4View = null;
    ly5View.setOnClickListener(null);
    ly5View = null;
  }
}
