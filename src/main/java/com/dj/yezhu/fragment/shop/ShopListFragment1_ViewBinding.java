/*
 * Looks up a ShopListFragment1's three clickable text views, its RecyclerView and its no-data
 * image in the inflated layout and assigns them to the fragment's fields. Taps on any of the three
 * text views are passed to the fragment's single OnClick, which receives the tapped view. unbind
 * reverses this: it nulls the fields and detaches the listeners, and it may run only once.
 */
package com.dj.yezhu.fragment.shop;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dj.yezhu.R;

public class ShopListFragment1_ViewBinding implements Unbinder {
  private ShopListFragment1 target;

  /**
   * The three clickable views are kept here as well as in the target's fields, so unbind can still
   * reach them to remove their listeners after the target's fields are nulled.
   */
  private View tvShopListZhView;

  private View tvShopListXlView;

  private View tvShopListJlView;

  public ShopListFragment1_ViewBinding(final ShopListFragment1 target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_shopList_zh, "field 'tvShopListZh' and method 'OnClick'");
    target.tvShopListZh = Utils.castView(view, R.id.tv_shopList_zh, "field 'tvShopListZh'", TextView.class);
    tvShopListZhView = view;
    // All three listeners forward to the same OnClick, so the fragment must tell the views apart
    // by the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_shopList_xl, "field 'tvShopListXl' and method 'OnClick'");
    target.tvShopListXl = Utils.castView(view, R.id.tv_shopList_xl, "field 'tvShopListXl'", TextView.class);
    tvShopListXlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_shopList_jl, "field 'tvShopListJl' and method 'OnClick'");
    target.tvShopListJl = Utils.castView(view, R.id.tv_shopList_jl, "field 'tvShopListJl'", TextView.class);
    tvShopListJlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // These two views get no listener, so no extra View reference is kept for them.
    target.rvShopList = Utils.findRequiredViewAsType(source, R.id.rv_shopList, "field 'rvShopList'", RecyclerView.class);
    target.ivIncludeNoData = Utils.findRequiredViewAsType(source, R.id.iv_include_noData, "field 'ivIncludeNoData'", ImageView.class);
  }

  @Override
  public void unbind() {
    ShopListFragment1 target = this.target;
    // target is nulled on the first call, so a second unbind fails here instead of clearing
    // bindings twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvShopListZh = null;
    target.tvShopListXl = null;
    target.tvShopListJl = null;
    target.rvShopList = null;
    target.ivIncludeNoData = null;

    // Listeners are removed so the views no longer hold callbacks that reference the fragment.
    tvShopListZhView.setOnClickListener(null);
    tvShopListZhView = null;
    tvShopListXlView.setOnClickListener(null);
    tvShopListXlView = null;
    tvShopListJlView.setOnClickListener(null);
    tvShopListJlView = null;
  }
}
