/*
 * Binds PhoneActivity's recycler view, refresh layout and no-data image from the given root and
 * clears them in unbind; no click listeners are attached.
 */
package com.dj.yezhu.activity.service;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dj.yezhu.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class PhoneActivity_ViewBinding implements Unbinder {
  private PhoneActivity target;

  /**
   * Uses the window's decor view as root, so the content view must already be set.
   */
  public PhoneActivity_ViewBinding(PhoneActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PhoneActivity_ViewBinding(PhoneActivity target, View source) {
    this.target = target;

    target.rvPhone = Utils.findRequiredViewAsType(source, R.id.rv_phone, "field 'rvPhone'", RecyclerView.class);
    target.refreshPhone = Utils.findRequiredViewAsType(source, R.id.refresh_phone, "field 'refreshPhone'", SmartRefreshLayout.class);
    target.ivIncludeNoData = Utils.findRequiredViewAsType(source, R.id.iv_include_noData, "field 'ivIncludeNoData'", ImageView.class);
  }

  @Override
  public void unbind() {
    PhoneActivity target = this.target;
    // target is cleared just below, so calling unbind twice fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvPhone = null;
    target.refreshPhone = null;
    target.ivIncludeNoData = null;
  }
}
