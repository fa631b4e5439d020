/*
 * Binds LogisticsActivity's views to its fields by looking each one up by id under a source view,
 * which is the window's decor view unless another is passed. Clicks on the copy text go to the
 * activity's OnClick. The constructor fills the fields and keeps the copy view so that unbind can
 * later detach its listener. unbind nulls every field it set and may run only once.
 */
package com.dj.yezhu.activity.shop;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dj.yezhu.R;

public class LogisticsActivity_ViewBinding implements Unbinder {
  private LogisticsActivity target;

  /**
   * Kept apart from the activity's own field so that unbind can still remove the click listener
   * after the target's fields have been cleared.
   */
  private View tvLogisticsCopyView;

  public LogisticsActivity_ViewBinding(LogisticsActivity target) {
    // Searches from the decor view, so the activity's content view must already be set before
    // binding.
    this(target, target.getWindow().getDecorView());
  }

  public LogisticsActivity_ViewBinding(final LogisticsActivity target, View source) {
    this.target = target;

    target.tvLogisticsNum = Utils.findRequiredViewAsType(source, R.id.tv_logistics_num, "field 'tvLogisticsNum'", TextView.class);
    View view;
    // Looked up untyped first because this one view is both a field and a click source; a missing
    // id fails here with this description.
    view = Utils.findRequiredView(source, R.id.tv_logistics_copy, "field 'tvLogisticsCopy' and method 'OnClick'");
    target.tvLogisticsCopy = Utils.castView(view, R.id.tv_logistics_copy, "field 'tvLogisticsCopy'", TextView.class);
    tvLogisticsCopyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    target.rvLogistics = Utils.findRequiredViewAsType(source, R.id.rv_logistics, "field 'rvLogistics'", RecyclerView.class);
    target.llayoutLogistics = Utils.findRequiredViewAsType(source, R.id.llayout_logistics, "field 'llayoutLogistics'", LinearLayout.class);
    target.tvLogisticsNo = Utils.findRequiredViewAsType(source, R.id.tv_logistics_no, "field 'tvLogisticsNo'", TextView.class);
    target.tvLogisticsCompany = Utils.findRequiredViewAsType(source, R.id.tv_logistics_company, "field 'tvLogisticsCompany'", TextView.class);
  }

  @Override
  public void unbind() {
    LogisticsActivity target = this.target;
    // A second call throws instead of doing nothing, because the target was nulled by the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLogisticsNum = null;
    target.tvLogisticsCopy = null;
    target.rvLogistics = null;
    target.llayoutLogistics = null;
    target.tvLogisticsNo = null;
    target.tvLogisticsCompany = null;

    tvLogisticsCopyView.setOnClickListener(null);
    tvLogisticsCopyView = null;
  }
}
