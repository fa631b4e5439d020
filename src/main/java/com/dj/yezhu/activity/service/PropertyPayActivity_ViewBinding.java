/*
 * Finds PropertyPayActivity's seven views in a source view, casts each one to its field's type and
 * stores it in the activity. The confirm view also gets a debounced click listener that calls the
 * activity's OnClick. unbind nulls all seven fields, detaches that listener, and throws if it is
 * called a second time.
 */
package com.dj.yezhu.activity.service;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dj.yezhu.R;

public class PropertyPayActivity_ViewBinding implements Unbinder {
  private PropertyPayActivity target;

  private View view7f090164;

  public PropertyPayActivity_ViewBinding(PropertyPayActivity target) {
    // Uses the activity window's decor view as the root for every lookup, so the content view must
    // be set first.
    this(target, target.getWindow().getDecorView());
  }

  public PropertyPayActivity_ViewBinding(final PropertyPayActivity target, View source) {
    this.target = target;

    View view;
    target.tvPropertyPayMoney = Utils.findRequiredViewAsType(source, R.id.tv_propertyPay_money, "field 'tvPropertyPayMoney'", TextView.class);
    target.tvPropertyPayXq = Utils.findRequiredViewAsType(source, R.id.tv_propertyPay_xq, "field 'tvPropertyPayXq'", TextView.class);
    target.rvPropertyPay = Utils.findRequiredViewAsType(source, R.id.rv_propertyPay, "field 'rvPropertyPay'", RecyclerView.class);
    // The confirm view is fetched untyped first, so the same instance can be cast into the field
    // and also kept in view7f090164 for detaching in unbind.
    view = Utils.findRequiredView(source, R.id.include_confirm, "field 'includeConfirm' and method 'OnClick'");
    target.includeConfirm = Utils.castView(view, R.id.include_confirm, "field 'includeConfirm'", TextView.class);
    view7f090164 = view;
    // The debouncing listener drops rapid repeat clicks, in addition to the isFastClick check
    // inside OnClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    target.llayoutPropertyPay = Utils.findRequiredViewAsType(source, R.id.llayout_propertyPay, "field 'llayoutPropertyPay'", LinearLayout.class);
    target.scrollPropertyPay = Utils.findRequiredViewAsType(source, R.id.scroll_propertyPay, "field 'scrollPropertyPay'", NestedScrollView.class);
    target.rlayoutPropertyPay = Utils.findRequiredViewAsType(source, R.id.rlayout_propertyPay, "field 'rlayoutPropertyPay'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    PropertyPayActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPropertyPayMoney = null;
    target.tvPropertyPayXq = null;
    target.rvPropertyPay = null;
    target.includeConfirm = null;
    target.llayoutPropertyPay = null;
    target.scrollPropertyPay = null;
    target.rlayoutPropertyPay = null;

    // The anonymous listener captures target, so detaching it stops the view from keeping the
    // activity reachable after unbind.
    view7f090164.setOnClickListener(null);
    view7f090164 = null;
  }
}
