/*
 * Connects AddAddressActivity's view fields to layout views by id and sends clicks on four of
 * those views to its OnClick method. The single-argument constructor uses the activity window's
 * decor view as the search root. Each required lookup fails if the id is absent or the view has
 * the wrong type. unbind clears every field and removes the four click listeners, and it may run
 * only once.
 */
package com.dj.yezhu.activity.shop;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dj.yezhu.R;

public class AddAddressActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the bindings as already cleared.
   */
  private AddAddressActivity target;
  /**
   * The four clickable views are kept so unbind can remove their listeners.
   */
  private View view1;
  private View view2;
  private View view3;
  private View view4;

  public AddAddressActivity_ViewBinding(AddAddressActivity target) {
    // The decor view only holds the form after setContentView, so this must run after the layout
    // is set.
    this(target, target.getWindow().getDecorView());
  }

  public AddAddressActivity_ViewBinding(final AddAddressActivity target, View source) {
    this.target = target;

    target.tvAddAddressTitle = Utils.findRequiredViewAsType(source, R.id.tv_addAddress_title, "field 'tvAddAddressTitle'", TextView.class);
    View view;
    // The description string is used only in the error raised when the view is missing; the same
    // view is then cast, stored and given a click listener.
    view = Utils.findRequiredView(source, R.id.iv_addAddress_class, "field 'ivAddAddressClass' and method 'OnClick'");
    target.ivAddAddressClass = Utils.castView(view, R.id.iv_addAddress_class, "field 'ivAddAddressClass'", ImageView.class);
    view1 = view;
    // Clicks pass through a debouncing listener before reaching OnClick, which then applies its
    // own fast-click check as well.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.etAddAddressName = Utils.findRequiredViewAsType(source, R.id.et_addAddress_name, "field 'etAddAddressName'", EditText.class);
    target.etAddAddressPhone = Utils.findRequiredViewAsType(source, R.id.et_addAddress_phone, "field 'etAddAddressPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_addAddress_city, "field 'tvAddAddressCity' and method 'OnClick'");
    target.tvAddAddressCity = Utils.castView(view, R.id.tv_addAddress_city, "field 'tvAddAddressCity'", TextView.class);
    view2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.etAddAddressDetail = Utils.findRequiredViewAsType(source, R.id.et_addAddress_detail, "field 'etAddAddressDetail'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_addAddress_default, "field 'ivAddAddressDefault' and method 'OnClick'");
    target.ivAddAddressDefault = Utils.castView(view, R.id.iv_addAddress_default, "field 'ivAddAddressDefault'", ImageView.class);
    view3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_addAddress_confirm, "field 'tvAddAddressConfirm' and method 'OnClick'");
    target.tvAddAddressConfirm = Utils.castView(view, R.id.tv_addAddress_confirm, "field 'tvAddAddressConfirm'", TextView.class);
    view4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddAddressActivity target = this.target;
    // A second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAddAddressTitle = null;
    target.ivAddAddressClass = null;
    target.etAddAddressName = null;
    target.etAddAddressPhone = null;
    target.tvAddAddressCity = null;
    target.etAddAddressDetail = null;
    target.ivAddAddressDefault = null;
    target.tvAddAddressConfirm = null;

    // Clearing each listener stops the views from calling back into an activity whose fields are
    // now null.
    view1.setOnClickListener(null);
    view1 = null;
    view2.setOnClickListener(null);
    view2 = null;
    view3.setOnClickListener(null);
    view3 = null;
    view4.setOnClickListener(null);
    view4 = null;
  }
}
