/*
 * Wires RecommendActivity's annotated fields to the views of its layout and routes both clickable
 * layouts to its OnClick handler, then undoes all of that in unbind. Every lookup is a required
 * one, so a missing view id fails at bind time instead of leaving a null field. The two click
 * views are kept so that unbind can detach their listeners after it clears the target's fields.
 */
package com.dj.yezhu.activity.service;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dj.yezhu.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class RecommendActivity_ViewBinding implements Unbinder {
  private RecommendActivity target;

  private View cityClickView;
  private View dtzfClickView;

  public RecommendActivity_ViewBinding(RecommendActivity target) {
    // Uses the window's decor view as the root, so the lookups search the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public RecommendActivity_ViewBinding(final RecommendActivity target, View source) {
    this.target = target;

    View view;
    target.tvRecommendCity = Utils.findRequiredViewAsType(source, R.id.tv_recommend_city, "field 'tvRecommendCity'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llayout_recommend_city, "field 'llayoutRecommendCity' and method 'OnClick'");
    target.llayoutRecommendCity = Utils.castView(view, R.id.llayout_recommend_city, "field 'llayoutRecommendCity'", LinearLayout.class);
    cityClickView = view;
    // Clicks pass through ButterKnife's debouncing listener before they reach OnClick, which also
    // has its own fast-click check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.etRecommendSearch = Utils.findRequiredViewAsType(source, R.id.et_recommend_search, "field 'etRecommendSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.llayout_recommend_dtzf, "field 'llayoutRecommendDtzf' and method 'OnClick'");
    target.llayoutRecommendDtzf = Utils.castView(view, R.id.llayout_recommend_dtzf, "field 'llayoutRecommendDtzf'", LinearLayout.class);
    dtzfClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.rvRecommend = Utils.findRequiredViewAsType(source, R.id.rv_recommend, "field 'rvRecommend'", RecyclerView.class);
    target.refreshRecommend = Utils.findRequiredViewAsType(source, R.id.refresh_recommend, "field 'refreshRecommend'", SmartRefreshLayout.class);
    target.ivIncludeNoData = Utils.findRequiredViewAsType(source, R.id.iv_include_noData, "field 'ivIncludeNoData'", ImageView.class);
  }

  @Override
  public void unbind() {
    RecommendActivity target = this.target;
    // A second unbind call fails here, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRecommendCity = null;
    target.llayoutRecommendCity = null;
    target.etRecommendSearch = null;
    target.llayoutRecommendDtzf = null;
    target.rvRecommend = null;
    target.refreshRecommend = null;
    target.ivIncludeNoData = null;

    // The listeners are removed so these views no longer hold references to the activity.
    cityClickView.setOnClickListener(null);
    cityClickView = null;
    dtzfClickView.setOnClickListener(null);
    dtzfClickView = null;
  }
}
