/*
 * Attaches click listeners to ShopActivity's four bottom-bar containers, ly1 to ly4, and sends
 * every tap to the activity's OnClick, which picks the tab by view id. No fields of the activity
 * are set here. The views are kept in fields only so unbind can detach their listeners, each of
 * which captures the activity.
 */
package com.dj.yezhu.activity.shop;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dj.yezhu.R;

public class ShopActivity_ViewBinding implements Unbinder {
  private ShopActivity target;

  private View ly1ClickView;
  private View ly2ClickView;
  private View ly3ClickView;
  private View ly4ClickView;

  public ShopActivity_ViewBinding(ShopActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ShopActivity_ViewBinding(final ShopActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException if ly1 is missing from the layout, so all four
    // containers must exist for the activity to bind.
    view = Utils.findRequiredView(source, R.id.ly1, "method 'OnClick'");
    ly1ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ly2, "method 'OnClick'");
    ly2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ly3, "method 'OnClick'");
    ly3ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ly4, "method 'OnClick'");
    ly4ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Nulling target first makes a repeated unbind throw. Since the activity has no bound fields,
    // unbind only clears the listeners.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;


    ly1ClickView.setOnClickListener(null);
    ly1ClickView = null;
    ly2ClickView.setOnClickListener(null);
    ly2ClickView = null;
    ly3ClickView.setOnClickListener(null);
    ly3ClickView = null;
    ly4ClickView.setOnClickListener(null);
    ly4ClickView = null;
  }
}
