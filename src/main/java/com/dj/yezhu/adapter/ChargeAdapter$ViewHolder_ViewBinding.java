/*
 * Wires the time, money and container views of a ChargeAdapter.ViewHolder from the charge item
 * layout and releases them on unbind, which may run once per binding.
 */
package com.dj.yezhu.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dj.yezhu.R;

public class ChargeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ChargeAdapter.ViewHolder target;

  public ChargeAdapter$ViewHolder_ViewBinding(ChargeAdapter.ViewHolder target, View source) {
    this.target = target;

    // A missing id or a wrong view type throws at once, with the quoted field name in the message.
    target.itemTvChargeTime = Utils.findRequiredViewAsType(source, R.id.item_tv_charge_time, "field 'itemTvChargeTime'", TextView.class);
    target.itemTvChargeMoney = Utils.findRequiredViewAsType(source, R.id.item_tv_charge_money, "field 'itemTvChargeMoney'", TextView.class);
    target.itemLlayoutCharge = Utils.findRequiredViewAsType(source, R.id.item_llayout_charge, "field 'itemLlayoutCharge'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Clearing this.target first makes a repeated unbind throw rather than run again.
    ChargeAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemTvChargeTime = null;
    target.itemTvChargeMoney = null;
    target.itemLlayoutCharge = null;
  }
}
