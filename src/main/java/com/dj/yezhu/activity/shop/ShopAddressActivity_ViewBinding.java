/*
 * Connects the activity's annotated fields to views found under a root view and sends clicks on
 * the back icon and the add label to the activity's OnClick through debouncing listeners. unbind
 * reverses this by clearing the fields and the listeners.
 */
package com.dj.yezhu.activity.shop;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dj.yezhu.R;

public class ShopAddressActivity_ViewBinding implements Unbinder {
  private ShopAddressActivity target;

  private View  ivShopAddressView;

  private View  tvShopAddressView;

  public ShopAddressActivity_ViewBinding(ShopAddressActivity target) {
    // Uses the window's decor view as the root, so every view is looked up across the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public ShopAddressActivity_ViewBinding(final ShopAddressActivity target, View source) {
    this.target = target;

    View view;
    // The "required" lookups throw with the quoted field description if the id is absent from the
    // layout, rather than leaving the field null.
    target.rvShopAddress = Utils.findRequiredViewAsType(source, R.id.rv_shopAddress, "field 'rvShopAddress'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_shopAddress, "field 'tvShopAddress' and method 'OnClick'");
    target.tvShopAddress = Utils.castView(view, R.id.tv_shopAddress, "field 'tvShopAddress'", TextView.class);
    // The view is kept so unbind can detach its listener after the activity field is cleared.
    tvShopAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_shopAddress, "field 'ivShopAddress' and method 'OnClick'");
    target.ivShopAddress = Utils.castView(view, R.id.iv_shopAddress, "field 'ivShopAddress'", ImageView.class);
    ivShopAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    target.ivIncludeNoData = Utils.findRequiredViewAsType(source, R.id.iv_include_noData, "field 'ivIncludeNoData'", ImageView.class);
  }

  @Override
  public void unbind() {
    ShopAddressActivity target = this.target;
    // A second unbind call fails here because target was set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvShopAddress = null;
    target.tvShopAddress = null;
    target.ivShopAddress = null;
    target.ivIncludeNoData = null;

    tvShopAddressView.setOnClickListener(null);
    tvShopAddressView = null;
    ivShopAddressView.setOnClickListener(null);
    ivShopAddressView = null;
  }
}
