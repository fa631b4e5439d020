/*
 * Connects a RecommendAdapter.ViewHolder to the six views of an item_recommend row: the image,
 * name, price, info line, address and the clickable container. The constructor finds each view by
 * id, checks its class and stores it in the matching holder field. unbind sets all six back to
 * null so the holder stops referencing the row. The order is construct once, then unbind at most
 * once.
 */
package com.dj.yezhu.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dj.yezhu.R;
import com.dj.yezhu.view.RoundImageView20;

public class RecommendAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RecommendAdapter.ViewHolder target;

  @UiThread
  public RecommendAdapter$ViewHolder_ViewBinding(RecommendAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws, with the quoted field name in its message, when the row lacks that id or
    // the view is of another class. The image view must be a RoundImageView20, not a plain
    // ImageView.
    target.itemIvRecommend = Utils.findRequiredViewAsType(source, R.id.item_iv_recommend, "field 'itemIvRecommend'", RoundImageView20.class);
    target.itemTvRecommend = Utils.findRequiredViewAsType(source, R.id.item_tv_recommend, "field 'itemTvRecommend'", TextView.class);
    target.itemTvRecommendMoney = Utils.findRequiredViewAsType(source, R.id.item_tv_recommend_money, "field 'itemTvRecommendMoney'", TextView.class);
    target.itemTvRecommendInfo = Utils.findRequiredViewAsType(source, R.id.item_tv_recommend_info, "field 'itemTvRecommendInfo'", TextView.class);
    target.itemTvRecommendAds = Utils.findRequiredViewAsType(source, R.id.item_tv_recommend_ads, "field 'itemTvRecommendAds'", TextView.class);
    target.itemLlayoutRecommend = Utils.findRequiredViewAsType(source, R.id.item_llayout_recommend, "field 'itemLlayoutRecommend'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    RecommendAdapter.ViewHolder target = this.target;
    // Unbinding twice is an error: the first call nulls target, so any later call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemIvRecommend = null;
    target.itemTvRecommend = null;
    target.itemTvRecommendMoney = null;
    target.itemTvRecommendInfo = null;
    target.itemTvRecommendAds = null;
    target.itemLlayoutRecommend = null;
  }
}
