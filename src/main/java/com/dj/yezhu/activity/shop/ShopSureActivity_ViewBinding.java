/*
 * Connects ShopSureActivity's fields to views in its layout and sends clicks on five of those
 * views to the activity's single OnClick method, then reverses both in unbind. The constructor
 * looks every view up by resource id under one root view. It type-checks the views held as
 * TextView, ImageView, LinearLayout or RecyclerView, and keeps its own reference to each clickable
 * view. unbind clears the activity's fields first, then detaches the listeners through those kept
 * references, and may run only once per binding.
 */
package com.dj.yezhu.activity.shop;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dj.yezhu.R;

public class ShopSureActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, which is how a second unbind is detected.
   */
  private ShopSureActivity target;

  /**
   * Kept apart from the activity's field so unbind can still detach the listener after that field
   * has been nulled.
   */
  private View tvShopSureXsClickView;

  private View tvShopSureZdClickView;

  private View llayoutShopSureAdsClickView;

  private View tvShopSureConfirmClickView;

  /**
   * The only reference to the back icon: it has a click handler but no activity field.
   */
  private View ivShopSureBackClickView;

  /**
   * Uses the window's decor view as the root, so ids are searched across the whole window; the
   * content view has to be set before this runs or the required lookups throw.
   */
  public ShopSureActivity_ViewBinding(ShopSureActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ShopSureActivity_ViewBinding(final ShopSureActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent under source; the description string only names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.tv_shopSure_xs, "field 'tvShopSureXs' and method 'OnClick'");
    target.tvShopSureXs = Utils.castView(view, R.id.tv_shopSure_xs, "field 'tvShopSureXs'", TextView.class);
    tvShopSureXsClickView = view;
    // The debouncing listener ignores clicks that arrive right after one it has just delivered.
    // OnClick receives the clicked view, so it has to tell the five views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_shopSure_zd, "field 'tvShopSureZd' and method 'OnClick'");
    target.tvShopSureZd = Utils.castView(view, R.id.tv_shopSure_zd, "field 'tvShopSureZd'", TextView.class);
    tvShopSureZdClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // These two are held as plain View, so no type is checked.
    target.viewShopSureXs = Utils.findRequiredView(source, R.id.view_shopSure_xs, "field 'viewShopSureXs'");
    target.viewShopSureZd = Utils.findRequiredView(source, R.id.view_shopSure_zd, "field 'viewShopSureZd'");
    target.ivShopSureAds = Utils.findRequiredViewAsType(source, R.id.iv_shopSure_ads, "field 'ivShopSureAds'", ImageView.class);
    target.tvShopSureNoAds = Utils.findRequiredViewAsType(source, R.id.tv_shopSure_noAds, "field 'tvShopSureNoAds'", TextView.class);
    target.tvShopSureAdsName = Utils.findRequiredViewAsType(source, R.id.tv_shopSure_adsName, "field 'tvShopSureAdsName'", TextView.class);
    target.tvShopSureAdsDetail = Utils.findRequiredViewAsType(source, R.id.tv_shopSure_adsDetail, "field 'tvShopSureAdsDetail'", TextView.class);
    target.ivShopSureMore = Utils.findRequiredViewAsType(source, R.id.iv_shopSure_more, "field 'ivShopSureMore'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.llayout_shopSure_ads, "field 'llayoutShopSureAds' and method 'OnClick'");
    target.llayoutShopSureAds = Utils.castView(view, R.id.llayout_shopSure_ads, "field 'llayoutShopSureAds'", LinearLayout.class);
    llayoutShopSureAdsClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.rvShopSure = Utils.findRequiredViewAsType(source, R.id.rv_shopSure, "field 'rvShopSure'", RecyclerView.class);
    target.tvShopSurePrice = Utils.findRequiredViewAsType(source, R.id.tv_shopSure_price, "field 'tvShopSurePrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_shopSure_confirm, "field 'tvShopSureConfirm' and method 'OnClick'");
    target.tvShopSureConfirm = Utils.castView(view, R.id.tv_shopSure_confirm, "field 'tvShopSureConfirm'", TextView.class);
    tvShopSureConfirmClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_shopSure_back, "method 'OnClick'");
    ivShopSureBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ShopSureActivity target = this.target;
    // A repeated call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvShopSureXs = null;
    target.tvShopSureZd = null;
    target.viewShopSureXs = null;
    target.viewShopSureZd = null;
    target.ivShopSureAds = null;
    target.tvShopSureNoAds = null;
    target.tvShopSureAdsName = null;
    target.tvShopSureAdsDetail = null;
    target.ivShopSureMore = null;
    target.llayoutShopSureAds = null;
    target.rvShopSure = null;
    target.tvShopSurePrice = null;
    target.tvShopSureConfirm = null;

    // Removing the listeners drops the anonymous classes that hold the activity, so these views no
    // longer keep it reachable.
    tvShopSureXsClickView.setOnClickListener(null);
    tvShopSureXsClickView = null;
    tvShopSureZdClickView.setOnClickListener(null);
    tvShopSureZdClickView = null;
    llayoutShopSureAdsClickView.setOnClickListener(null);
    llayoutShopSureAdsClickView = null;
    tvShopSureConfirmClickView.setOnClickListener(null);
    tvShopSureConfirmClickView = null;
    ivShopSureBackClickView.setOnClickListener(null);
    ivShopSureBackClickView = null;
  }
}
