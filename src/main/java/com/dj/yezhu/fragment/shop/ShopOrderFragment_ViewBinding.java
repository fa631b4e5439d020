/*
 * Assigns ShopOrderFragment's RecyclerView, refresh layout and no-data image from the inflated
 * layout, and sets them to null again in unbind. No listeners are attached here, so only the
 * target's fields need undoing.
 */
package com.dj.yezhu.fragment.shop;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dj.yezhu.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ShopOrderFragment_ViewBinding implements Unbinder {
  private ShopOrderFragment target;

  public ShopOrderFragment_ViewBinding(ShopOrderFragment target, View source) {
    this.target = target;

    target.rvShopOrder = Utils.findRequiredViewAsType(source, R.id.rv_shopOrder, "field 'rvShopOrder'", RecyclerView.class);
    target.refreshShopOrder = Utils.findRequiredViewAsType(source, R.id.refresh_shopOrder, "field 'refreshShopOrder'", SmartRefreshLayout.class);
    target.ivIncludeNoData = Utils.findRequiredViewAsType(source, R.id.iv_include_noData, "field 'ivIncludeNoData'", ImageView.class);
  }

  @Override
  public void unbind() {
    ShopOrderFragment target = this.target;
    // target is nulled on the first call, so calling unbind a second time throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvShopOrder = null;
    target.refreshShopOrder = null;
    target.ivIncludeNoData = null;
  }
}
