/*
 * Connects DialogAddress's three view fields to the views of an inflated layout by id and expected
 * type, failing if a view is missing or mistyped. unbind nulls those fields again and may succeed
 * only once per instance.
 */
package com.dj.yezhu.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dj.yezhu.R;

public class DialogAddress_ViewBinding implements Unbinder {
  private DialogAddress target;

  public DialogAddress_ViewBinding(DialogAddress target, View source) {
    this.target = target;

    target.ivAddressClass = Utils.findRequiredViewAsType(source, R.id.iv_address_class, "field 'ivAddressClass'", ImageView.class);
    target.rvAddress = Utils.findRequiredViewAsType(source, R.id.rv_address, "field 'rvAddress'", RecyclerView.class);
    target.tvAddressConfirm = Utils.findRequiredViewAsType(source, R.id.tv_address_confirm, "field 'tvAddressConfirm'", TextView.class);
  }

  @Override
  public void unbind() {
    DialogAddress target = this.target;
    // Throws on a second call, and clears the stored reference before nulling the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAddressClass = null;
    target.rvAddress = null;
    target.tvAddressConfirm = null;
  }
}
