/*
 * Wires HomeFragment's views and click handling to an inflated layout through ButterKnife's
 * helpers. The constructor looks up six views by id, assigns them to the fragment's fields, and
 * routes clicks from the shop text, the goods text and the home image to the fragment's single
 * OnClick method through debouncing listeners. unbind reverses this: it clears the fields,
 * detaches each listener and drops the stored views. It may run only once per binding.
 */
package com.dj.yezhu.fragment.shop;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.dj.yezhu.R;

public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  /**
   * These three views are kept only so unbind can detach their listeners. The home image is bound
   * for clicks alone, with no fragment field assigned, so its reference here is the only handle to
   * it.
   */
  private View shopClickView;

  private View goodsClickView;

  private View homeImageClickView;

  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws an exception naming the quoted field if the layout lacks the id
    // or the view has another type, so a layout change shows up at bind time.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", ConvenientBanner.class);
    target.rvShopHomeClass = Utils.findRequiredViewAsType(source, R.id.rv_shopHome_class, "field 'rvShopHomeClass'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_shopHome_shop, "field 'tvShopHomeShop' and method 'OnClick'");
    target.tvShopHomeShop = Utils.castView(view, R.id.tv_shopHome_shop, "field 'tvShopHomeShop'", TextView.class);
    shopClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.rvShopHomeShop = Utils.findRequiredViewAsType(source, R.id.rv_shopHome_shop, "field 'rvShopHomeShop'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_shopHome_goods, "field 'tvShopHomeGoods' and method 'OnClick'");
    target.tvShopHomeGoods = Utils.castView(view, R.id.tv_shopHome_goods, "field 'tvShopHomeGoods'", TextView.class);
    goodsClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.rvShopHomeGoods = Utils.findRequiredViewAsType(source, R.id.rv_shopHome_goods, "field 'rvShopHomeGoods'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_shopHome, "method 'OnClick'");
    homeImageClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HomeFragment target = this.target;
    // A second unbind call finds target already null and throws, rather than nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.banner = null;
    target.rvShopHomeClass = null;
    target.tvShopHomeShop = null;
    target.rvShopHomeShop = null;
    target.tvShopHomeGoods = null;
    target.rvShopHomeGoods = null;

    // Clearing each listener drops the anonymous class's hold on target, so the views no longer
    // reach the fragment once unbound.
    shopClickView.setOnClickListener(null);
    shopClickView = null;
    goodsClickView.setOnClickListener(null);
    goodsClickView = null;
    homeImageClickView.setOnClickListener(null);
    homeImageClickView = null;
  }
}
