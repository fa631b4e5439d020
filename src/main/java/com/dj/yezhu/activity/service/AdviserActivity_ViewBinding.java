/*
 * Looks up AdviserActivity's list, refresh layout and no-data image under a root and assigns them;
 * unbind nulls them and throws if called a second time. No click handlers are attached.
 */
package com.dj.yezhu.activity.service;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dj.yezhu.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AdviserActivity_ViewBinding implements Unbinder {
  private AdviserActivity target;

  public AdviserActivity_ViewBinding(AdviserActivity target) {
    // The root defaults to the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public AdviserActivity_ViewBinding(AdviserActivity target, View source) {
    this.target = target;

    target.rvAdviser = Utils.findRequiredViewAsType(source, R.id.rv_adviser, "field 'rvAdviser'", RecyclerView.class);
    target.refreshAdviser = Utils.findRequiredViewAsType(source, R.id.refresh_adviser, "field 'refreshAdviser'", SmartRefreshLayout.class);
    target.ivIncludeNoData = Utils.findRequiredViewAsType(source, R.id.iv_include_noData, "field 'ivIncludeNoData'", ImageView.class);
  }

  @Override
  public void unbind() {
    AdviserActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvAdviser = null;
    target.refreshAdviser = null;
    target.ivIncludeNoData = null;
  }
}
