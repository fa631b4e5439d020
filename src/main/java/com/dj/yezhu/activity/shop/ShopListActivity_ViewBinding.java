/*
 * Attaches ShopListActivity's back button, search box, tab strip and pager to its fields, and
 * routes back-button clicks to OnClick; unbind reverses this. Each required lookup fails with the
 * quoted description if the layout lacks that view. The back button's view is also kept here so
 * its listener can be removed later.
 */
package com.dj.yezhu.activity.shop;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dj.yezhu.R;
import com.google.android.material.tabs.TabLayout;

public class ShopListActivity_ViewBinding implements Unbinder {
  private ShopListActivity target;

  private View ivShopListBackView;

  public ShopListActivity_ViewBinding(ShopListActivity target) {
    // Searches from the window's decor view, which contains the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public ShopListActivity_ViewBinding(final ShopListActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_shopList_back, "field 'ivShopListBack' and method 'OnClick'");
    target.ivShopListBack = Utils.castView(view, R.id.iv_shopList_back, "field 'ivShopListBack'", ImageView.class);
    ivShopListBackView = view;
    // The debouncing listener drops clicks that follow in quick succession before forwarding to
    // OnClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.etShopList = Utils.findRequiredViewAsType(source, R.id.et_shopList, "field 'etShopList'", EditText.class);
    target.tabShopList = Utils.findRequiredViewAsType(source, R.id.tab_shopList, "field 'tabShopList'", TabLayout.class);
    target.vpShopList = Utils.findRequiredViewAsType(source, R.id.vp_shopList, "field 'vpShopList'", ViewPager.class);
  }

  @Override
  public void unbind() {
    ShopListActivity target = this.target;
    // A second unbind is rejected; clearing target right after makes this check work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivShopListBack = null;
    target.etShopList = null;
    target.tabShopList = null;
    target.vpShopList = null;

    // Removing the listener drops the activity reference held by the anonymous listener.
    ivShopListBackView.setOnClickListener(null);
    ivShopListBackView = null;
  }
}
