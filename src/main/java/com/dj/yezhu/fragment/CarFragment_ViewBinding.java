/*
 * Connects CarFragment's four view fields to views found by id and sends clicks on the confirm
 * TextView to the fragment's OnClick. unbind clears those fields and detaches the click listener.
 */
package com.dj.yezhu.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dj.yezhu.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CarFragment_ViewBinding implements Unbinder {
  private CarFragment target;

  /**
   * Kept so unbind can remove the click listener from the same view it was set on.
   */
  private View viewIncludeConfirm;

  public CarFragment_ViewBinding(final CarFragment target, View source) {
    this.target = target;

    target.rvCar = Utils.findRequiredViewAsType(source, R.id.rv_car, "field 'rvCar'", RecyclerView.class);
    target.refreshCar = Utils.findRequiredViewAsType(source, R.id.refresh_car, "field 'refreshCar'", SmartRefreshLayout.class);
    target.ivIncludeNoData = Utils.findRequiredViewAsType(source, R.id.iv_include_noData, "field 'ivIncludeNoData'", ImageView.class);
    View view;
    // Found once as a plain View and then cast, so one view serves both as the includeConfirm
    // field and as the click source.
    view = Utils.findRequiredView(source, R.id.include_confirm, "field 'includeConfirm' and method 'OnClick'");
    target.includeConfirm = Utils.castView(view, R.id.include_confirm, "field 'includeConfirm'", TextView.class);
    viewIncludeConfirm = view;
    // The debouncing listener suppresses rapid repeat clicks before forwarding to OnClick, which
    // also applies its own fast-click check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    CarFragment target = this.target;
    // unbind may run once; a second call finds target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvCar = null;
    target.refreshCar = null;
    target.ivIncludeNoData = null;
    target.includeConfirm = null;

    // Detaching the listener stops the view from calling into the fragment after unbinding.
    viewIncludeConfirm.setOnClickListener(null);
    viewIncludeConfirm = null;
  }
}
