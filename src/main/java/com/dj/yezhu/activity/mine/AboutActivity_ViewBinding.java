/*
 * Connects AboutActivity's two LinearLayout fields to their views and routes clicks on either view
 * to the activity's OnClick. The constructor stores each view and its listener, and unbind undoes
 * both.
 */
package com.dj.yezhu.activity.mine;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dj.yezhu.R;

public class AboutActivity_ViewBinding implements Unbinder {
  private AboutActivity target;

  private View llayoutAboutYszcView;

  private View llayoutAboutYhxyView;

  /**
   * With no explicit root, views are looked up under the window's decor view, so the layout must
   * already be set.
   */
  public AboutActivity_ViewBinding(AboutActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AboutActivity_ViewBinding(final AboutActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.llayout_about_yszc, "field 'llayoutAboutYszc' and method 'OnClick'");
    target.llayoutAboutYszc = Utils.castView(view, R.id.llayout_about_yszc, "field 'llayoutAboutYszc'", LinearLayout.class);
    llayoutAboutYszcView = view;
    // Both listeners call the same OnClick, which uses the view id to tell the rows apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llayout_about_yhxy, "field 'llayoutAboutYhxy' and method 'OnClick'");
    target.llayoutAboutYhxy = Utils.castView(view, R.id.llayout_about_yhxy, "field 'llayoutAboutYhxy'", LinearLayout.class);
    llayoutAboutYhxyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  /**
   * A second unbind throws, because target is nulled on the first call.
   */
  @Override
  public void unbind() {
    AboutActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llayoutAboutYszc = null;
    target.llayoutAboutYhxy = null;

    // Listeners are removed and view references dropped so the views no longer hold the activity
    // through these objects.
    llayoutAboutYszcView.setOnClickListener(null);
    llayoutAboutYszcView = null;
    llayoutAboutYhxyView.setOnClickListener(null);
    llayoutAboutYhxyView = null;
  }
}
