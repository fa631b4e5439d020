/*
 * Fills AdapterLphx.ViewHolder's image field and two text fields from the row view by id, checking
 * each view's type, and clears them in unbind. The image must be a RoundImageView15 or the lookup
 * throws; a second unbind throws IllegalStateException.
 */
package com.dj.yezhu.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dj.yezhu.R;
import com.dj.yezhu.view.RoundImageView15;

public class AdapterLphx$ViewHolder_ViewBinding implements Unbinder {
  private AdapterLphx.ViewHolder target;

  public AdapterLphx$ViewHolder_ViewBinding(AdapterLphx.ViewHolder target, View source) {
    this.target = target;

    target.itemIvLphx = Utils.findRequiredViewAsType(source, R.id.item_iv_lphx, "field 'itemIvLphx'", RoundImageView15.class);
    target.itemTvLphxHx = Utils.findRequiredViewAsType(source, R.id.item_tv_lphx_hx, "field 'itemTvLphxHx'", TextView.class);
    target.itemTvLphxInfo = Utils.findRequiredViewAsType(source, R.id.item_tv_lphx_info, "field 'itemTvLphxInfo'", TextView.class);
  }

  @Override
  public void unbind() {
    AdapterLphx.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target first is what makes the second-call check fire.
    this.target = null;

    target.itemIvLphx = null;
    target.itemTvLphxHx = null;
    target.itemTvLphxInfo = null;
  }
}
