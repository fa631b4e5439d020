/*
 * Finds the fragment's recycler view by id in the inflated layout and assigns it, throwing if it
 * is missing. unbind clears that field and the stored target, so a second unbind throws.
 */
package com.dj.yezhu.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dj.yezhu.R;

public class TestFragment_ViewBinding implements Unbinder {
  private TestFragment target;

  public TestFragment_ViewBinding(TestFragment target, View source) {
    this.target = target;

    target.rvShopClassGoods = Utils.findRequiredViewAsType(source, R.id.rv_shopClassGoods, "field 'rvShopClassGoods'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    TestFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvShopClassGoods = null;
  }
}
