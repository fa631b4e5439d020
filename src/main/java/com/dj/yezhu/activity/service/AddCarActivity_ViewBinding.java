/*
 * Connects AddCarActivity's four view fields to views found under a root and routes clicks on the
 * confirm view to the activity's OnClick. unbind reverses this and may run only once; a second
 * call throws.
 */
package com.dj.yezhu.activity.service;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dj.yezhu.R;
import com.dj.yezhu.view.CustomKeyboard;

public class AddCarActivity_ViewBinding implements Unbinder {
  private AddCarActivity target;

  private View viewIncludeConfirm;

  /**
   * Uses the window's decor view as the search root.
   */
  public AddCarActivity_ViewBinding(AddCarActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddCarActivity_ViewBinding(final AddCarActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, so the layout must contain every bound id.
    view = Utils.findRequiredView(source, R.id.include_confirm, "field 'includeConfirm' and method 'OnClick'");
    target.includeConfirm = Utils.castView(view, R.id.include_confirm, "field 'includeConfirm'", TextView.class);
    // Kept so that unbind can detach the listener.
    viewIncludeConfirm = view;
    // The debounced listener forwards to OnClick, which also applies its own fast-click guard.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.keyboard = Utils.findRequiredViewAsType(source, R.id.keyboard, "field 'keyboard'", CustomKeyboard.class);
    target.rvAddCar = Utils.findRequiredViewAsType(source, R.id.rv_addCar, "field 'rvAddCar'", RecyclerView.class);
    target.tvAddCarTitle = Utils.findRequiredViewAsType(source, R.id.tv_addCar_title, "field 'tvAddCarTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    AddCarActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind hit the exception above.
    this.target = null;

    target.includeConfirm = null;
    target.keyboard = null;
    target.rvAddCar = null;
    target.tvAddCarTitle = null;

    viewIncludeConfirm.setOnClickListener(null);
    viewIncludeConfirm = null;
  }
}
