/*
 * Attaches ShopOrderActivity's back icon, tab strip and pager to its fields and routes back-icon
 * clicks to OnClick; unbind clears them again. A missing view makes the lookup fail with the
 * quoted description.
 */
package com.dj.yezhu.activity.shop;

import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dj.yezhu.R;
import com.google.android.material.tabs.TabLayout;

public class ShopOrderActivity_ViewBinding implements Unbinder {
  private ShopOrderActivity target;

  private View ivShopOrderView;

  public ShopOrderActivity_ViewBinding(ShopOrderActivity target) {
    // Searches from the window's decor view, which holds the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public ShopOrderActivity_ViewBinding(final ShopOrderActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_shopOrder, "field 'ivShopOrder' and method 'OnClick'");
    target.ivShopOrder = Utils.castView(view, R.id.iv_shopOrder, "field 'ivShopOrder'", ImageView.class);
    ivShopOrderView = view;
    // Rapid repeat clicks are dropped before reaching OnClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.tabShopOrder = Utils.findRequiredViewAsType(source, R.id.tab_shopOrder, "field 'tabShopOrder'", TabLayout.class);
    target.vpShopOrder = Utils.findRequiredViewAsType(source, R.id.vp_shopOrder, "field 'vpShopOrder'", ViewPager.class);
  }

  @Override
  public void unbind() {
    ShopOrderActivity target = this.target;
    // Rejects a second unbind; target is cleared right after to arm this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivShopOrder = null;
    target.tabShopOrder = null;
    target.vpShopOrder = null;

    // Removes the listener so it no longer holds the activity.
    ivShopOrderView.setOnClickListener(null);
    ivShopOrderView = null;
  }
}
