/*
 * Sets the DialyFragment fields for the list, the refresh layout and the no-data image to views
 * found by id in the inflated layout; the lookup throws if a view is missing or has the wrong
 * type. unbind clears all three fields and throws if called a second time.
 */
package com.dj.yezhu.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dj.yezhu.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DialyFragment_ViewBinding implements Unbinder {
  private DialyFragment target;

  public DialyFragment_ViewBinding(DialyFragment target, View source) {
    this.target = target;

    target.rvDialy = Utils.findRequiredViewAsType(source, R.id.rv_dialy, "field 'rvDialy'", RecyclerView.class);
    target.refreshDialy = Utils.findRequiredViewAsType(source, R.id.refresh_dialy, "field 'refreshDialy'", SmartRefreshLayout.class);
    target.ivIncludeNoData = Utils.findRequiredViewAsType(source, R.id.iv_include_noData, "field 'ivIncludeNoData'", ImageView.class);
  }

  @Override
  public void unbind() {
    DialyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvDialy = null;
    target.refreshDialy = null;
    target.ivIncludeNoData = null;
  }
}
