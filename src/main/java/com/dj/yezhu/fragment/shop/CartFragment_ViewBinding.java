/*
 * Connects CartFragment's annotated fields to the views found by id in source. Clicks on the edit
 * label, the select-all row and the confirm button go to its OnClick through debouncing listeners.
 * Those three views are also kept in fields, so unbind can remove their listeners after nulling
 * the fragment's view fields. A second unbind throws IllegalStateException.
 */
package com.dj.yezhu.fragment.shop;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dj.yezhu.R;

public class CartFragment_ViewBinding implements Unbinder {
  private CartFragment target;

  private View view7f0908ec;

  private View view7f0903b3;

  private View view7f0908eb;

  public CartFragment_ViewBinding(final CartFragment target, View source) {
    this.target = target;

    View view;
    // The description string names the field and the method and appears in the error raised when
    // the required view is absent or has the wrong type.
    view = Utils.findRequiredView(source, R.id.tv_shopCart_edit, "field 'tvShopCartEdit' and method 'OnClick'");
    target.tvShopCartEdit = Utils.castView(view, R.id.tv_shopCart_edit, "field 'tvShopCartEdit'", TextView.class);
    view7f0908ec = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.rvShopCart = Utils.findRequiredViewAsType(source, R.id.rv_shopCart, "field 'rvShopCart'", RecyclerView.class);
    target.ivShopCartAll = Utils.findRequiredViewAsType(source, R.id.iv_shopCart_all, "field 'ivShopCartAll'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.llayout_shopCart_all, "field 'llayoutShopCartAll' and method 'OnClick'");
    target.llayoutShopCartAll = Utils.castView(view, R.id.llayout_shopCart_all, "field 'llayoutShopCartAll'", LinearLayout.class);
    view7f0903b3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.tvShopCartPrice = Utils.findRequiredViewAsType(source, R.id.tv_shopCart_price, "field 'tvShopCartPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_shopCart_confirm, "field 'tvShopCartConfirm' and method 'OnClick'");
    target.tvShopCartConfirm = Utils.castView(view, R.id.tv_shopCart_confirm, "field 'tvShopCartConfirm'", TextView.class);
    view7f0908eb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.tvShopCartZj = Utils.findRequiredViewAsType(source, R.id.tv_shopCart_zj, "field 'tvShopCartZj'", TextView.class);
    target.ivIncludeNoData = Utils.findRequiredViewAsType(source, R.id.iv_include_noData, "field 'ivIncludeNoData'", ImageView.class);
  }

  @Override
  public void unbind() {
    CartFragment target = this.target;
    // target doubles as the bound flag: it is set only in the constructor and cleared here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvShopCartEdit = null;
    target.rvShopCart = null;
    target.ivShopCartAll = null;
    target.llayoutShopCartAll = null;
    target.tvShopCartPrice = null;
    target.tvShopCartConfirm = null;
    target.tvShopCartZj = null;
    target.ivIncludeNoData = null;

    // Removing the listeners drops the anonymous listeners, which hold a reference to the
    // fragment.
    view7f0908ec.setOnClickListener(null);
    view7f0908ec = null;
    view7f0903b3.setOnClickListener(null);
    view7f0903b3 = null;
    view7f0908eb.setOnClickListener(null);
    view7f0908eb = null;
  }
}
