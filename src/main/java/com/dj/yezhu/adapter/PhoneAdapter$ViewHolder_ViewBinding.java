/*
 * Connects the four view fields of a PhoneAdapter.ViewHolder to child views of an inflated row,
 * and later releases them. The constructor performs every lookup at once. unbind reverses the
 * lookups and can succeed only once per instance.
 */
package com.dj.yezhu.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dj.yezhu.R;

public class PhoneAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PhoneAdapter.ViewHolder target;

  /**
   * Each lookup throws if source has no view with that ID or the view is of a different type. The
   * quoted field name appears in that error message.
   */
  public PhoneAdapter$ViewHolder_ViewBinding(PhoneAdapter.ViewHolder target, View source) {
    this.target = target;

    target.itemTvPhoneName = Utils.findRequiredViewAsType(source, R.id.item_tv_phone_name, "field 'itemTvPhoneName'", TextView.class);
    target.itemTvPhone = Utils.findRequiredViewAsType(source, R.id.item_tv_phone, "field 'itemTvPhone'", TextView.class);
    target.itemIvPhone = Utils.findRequiredViewAsType(source, R.id.item_iv_phone, "field 'itemIvPhone'", ImageView.class);
    target.itemLlayoutPhone = Utils.findRequiredViewAsType(source, R.id.item_llayout_phone, "field 'itemLlayoutPhone'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PhoneAdapter.ViewHolder target = this.target;
    // A second unbind call finds target already null and throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemTvPhoneName = null;
    target.itemTvPhone = null;
    target.itemIvPhone = null;
    target.itemLlayoutPhone = null;
  }
}
