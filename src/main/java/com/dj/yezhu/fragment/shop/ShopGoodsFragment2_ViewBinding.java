/*
 * ButterKnife view binding for ShopGoodsFragment2. The constructor looks up the goods container
 * and the scroll view by id in the root view and stores them in the fragment's fields, and unbind
 * nulls them again.
 */
package com.dj.yezhu.fragment.shop;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dj.yezhu.R;
import com.dj.yezhu.view.DoubleScrollView;

public class ShopGoodsFragment2_ViewBinding implements Unbinder {
  private ShopGoodsFragment2 target;

  public ShopGoodsFragment2_ViewBinding(ShopGoodsFragment2 target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has a different type.
    target.llayoutShopClassGoods = Utils.findRequiredViewAsType(source, R.id.llayout_shopClassGoods, "field 'llayoutShopClassGoods'", LinearLayout.class);
    target.scrollview = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollview'", DoubleScrollView.class);
  }

  @Override
  public void unbind() {
    ShopGoodsFragment2 target = this.target;
    // A second unbind call throws, because the target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llayoutShopClassGoods = null;
    target.scrollview = null;
  }
}
