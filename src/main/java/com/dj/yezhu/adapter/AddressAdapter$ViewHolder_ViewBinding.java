/*
 * Fills AddressAdapter.ViewHolder's five fields from the row view by id: the check-mark image, the
 * name and detail texts, a second image and the whole-row LinearLayout. Each lookup checks the
 * view's type and throws if the id is absent or the type differs. unbind nulls the five fields and
 * throws IllegalStateException if the binding was already cleared.
 */
package com.dj.yezhu.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dj.yezhu.R;

public class AddressAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AddressAdapter.ViewHolder target;

  public AddressAdapter$ViewHolder_ViewBinding(AddressAdapter.ViewHolder target, View source) {
    this.target = target;

    target.ivAddressCheck = Utils.findRequiredViewAsType(source, R.id.iv_address_check, "field 'ivAddressCheck'", ImageView.class);
    target.tvAddressName = Utils.findRequiredViewAsType(source, R.id.tv_address_name, "field 'tvAddressName'", TextView.class);
    target.tvAddressDetail = Utils.findRequiredViewAsType(source, R.id.tv_address_detail, "field 'tvAddressDetail'", TextView.class);
    target.itemIvAddress = Utils.findRequiredViewAsType(source, R.id.item_iv_address, "field 'itemIvAddress'", ImageView.class);
    target.itemLlayoutAddress = Utils.findRequiredViewAsType(source, R.id.item_llayout_address, "field 'itemLlayoutAddress'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AddressAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes a later unbind hit the null check.
    this.target = null;

    target.ivAddressCheck = null;
    target.tvAddressName = null;
    target.tvAddressDetail = null;
    target.itemIvAddress = null;
    target.itemLlayoutAddress = null;
  }
}
