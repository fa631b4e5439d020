/*
 * Connects AroundFragment's three view fields to views found by id when it is constructed, and
 * clears them again in unbind.
 */
package com.dj.yezhu.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dj.yezhu.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AroundFragment_ViewBinding implements Unbinder {
  private AroundFragment target;

  public AroundFragment_ViewBinding(AroundFragment target, View source) {
    this.target = target;

    // Throws if the layout lacks the id or the view has another type, so the layout must contain
    // all three views.
    target.rvAround = Utils.findRequiredViewAsType(source, R.id.rv_around, "field 'rvAround'", RecyclerView.class);
    target.refreshAround = Utils.findRequiredViewAsType(source, R.id.refresh_around, "field 'refreshAround'", SmartRefreshLayout.class);
    target.ivIncludeNoData = Utils.findRequiredViewAsType(source, R.id.iv_include_noData, "field 'ivIncludeNoData'", ImageView.class);
  }

  @Override
  public void unbind() {
    AroundFragment target = this.target;
    // unbind may run once; a second call finds target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvAround = null;
    target.refreshAround = null;
    target.ivIncludeNoData = null;
  }
}
