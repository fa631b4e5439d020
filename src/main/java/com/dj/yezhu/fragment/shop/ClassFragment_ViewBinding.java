/*
 * Binds ClassFragment's three view fields from a root view by id and clears them again. The
 * constructor looks each id up with findRequiredViewAsType, which fails when a view is missing or
 * of the wrong type; unbind nulls the fields and the stored target, so a second unbind throws
 * IllegalStateException.
 */
package com.dj.yezhu.fragment.shop;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dj.yezhu.R;

public class ClassFragment_ViewBinding implements Unbinder {
  private ClassFragment target;

  public ClassFragment_ViewBinding(ClassFragment target, View source) {
    this.target = target;

    target.etShopClass = Utils.findRequiredViewAsType(source, R.id.et_shopClass, "field 'etShopClass'", EditText.class);
    target.rvShopClass = Utils.findRequiredViewAsType(source, R.id.rv_shopClass, "field 'rvShopClass'", RecyclerView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager2.class);
  }

  @Override
  public void unbind() {
    ClassFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etShopClass = null;
    target.rvShopClass = null;
    target.viewPager = null;
  }
}
