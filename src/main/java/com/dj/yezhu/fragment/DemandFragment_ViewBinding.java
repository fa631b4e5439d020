/*
 * Connects a DemandFragment to its inflated layout. The constructor finds each view by id, checks
 * its type and stores it in the fragment's fields. It sends clicks on both buttons to the
 * fragment's OnClick through DebouncingOnClickListener. unbind reverses this by clearing the
 * fields and click listeners, and it may run only once.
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

public class DemandFragment_ViewBinding implements Unbinder {
  private DemandFragment target;

  /**
   * The two button views are kept here, apart from the fragment fields, so unbind can still remove
   * their listeners after it has nulled those fields.
   */
  private View tvConvenienceFbView;

  private View tvConvenienceWdView;

  public DemandFragment_ViewBinding(final DemandFragment target, View source) {
    this.target = target;

    target.rvConvenience = Utils.findRequiredViewAsType(source, R.id.rv_convenience, "field 'rvConvenience'", RecyclerView.class);
    target.refreshConvenience = Utils.findRequiredViewAsType(source, R.id.refresh_convenience, "field 'refreshConvenience'", SmartRefreshLayout.class);
    target.ivIncludeNoData = Utils.findRequiredViewAsType(source, R.id.iv_include_noData, "field 'ivIncludeNoData'", ImageView.class);
    target.rvConvenienceType = Utils.findRequiredViewAsType(source, R.id.rv_convenience_type, "field 'rvConvenienceType'", RecyclerView.class);
    View view;
    // findRequiredView throws if the layout lacks this id. castView then checks the view's type
    // before it is stored.
    view = Utils.findRequiredView(source, R.id.tv_convenience_fb, "field 'tvConvenienceFb' and method 'OnClick'");
    target.tvConvenienceFb = Utils.castView(view, R.id.tv_convenience_fb, "field 'tvConvenienceFb'", TextView.class);
    tvConvenienceFbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_convenience_wd, "field 'tvConvenienceWd' and method 'OnClick'");
    target.tvConvenienceWd = Utils.castView(view, R.id.tv_convenience_wd, "field 'tvConvenienceWd'", TextView.class);
    tvConvenienceWdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DemandFragment target = this.target;
    // target is cleared on the first call, so a second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvConvenience = null;
    target.refreshConvenience = null;
    target.ivIncludeNoData = null;
    target.rvConvenienceType = null;
    target.tvConvenienceFb = null;
    target.tvConvenienceWd = null;

    tvConvenienceFbView.setOnClickListener(null);
    tvConvenienceFbView = null;
    tvConvenienceWdView.setOnClickListener(null);
    tvConvenienceWdView = null;
  }
}
