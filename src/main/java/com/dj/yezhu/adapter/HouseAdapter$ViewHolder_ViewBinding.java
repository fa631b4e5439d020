/*
 * Binds each view field of a HouseAdapter row holder to the view with the matching id inside the
 * inflated row, and clears those fields again on unbind. Every id must be found before the holder
 * can be used, and unbind may run at most once.
 */
package com.dj.yezhu.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dj.yezhu.R;

public class HouseAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HouseAdapter.ViewHolder target;

  /**
   * Each lookup uses ButterKnife's findRequiredViewAsType, which throws if the id is absent under
   * source or the view is not of the requested class. The quoted field name only feeds that error
   * message.
   */
  public HouseAdapter$ViewHolder_ViewBinding(HouseAdapter.ViewHolder target, View source) {
    this.target = target;

    target.itemTvHouseName = Utils.findRequiredViewAsType(source, R.id.item_tv_house_name, "field 'itemTvHouseName'", TextView.class);
    target.itemTvHousePhone = Utils.findRequiredViewAsType(source, R.id.item_tv_house_phone, "field 'itemTvHousePhone'", TextView.class);
    target.itemTvHouseType = Utils.findRequiredViewAsType(source, R.id.item_tv_house_type, "field 'itemTvHouseType'", TextView.class);
    target.itemLlayoutHouse = Utils.findRequiredViewAsType(source, R.id.item_llayout_house, "field 'itemLlayoutHouse'", LinearLayout.class);
    target.itemTvHouseState = Utils.findRequiredViewAsType(source, R.id.item_tv_house_state, "field 'itemTvHouseState'", TextView.class);
    target.itemLlayoutHouseInfo = Utils.findRequiredViewAsType(source, R.id.item_llayout_house_info, "field 'itemLlayoutHouseInfo'", LinearLayout.class);
    target.itemTvHouseAdd = Utils.findRequiredViewAsType(source, R.id.item_tv_house_add, "field 'itemTvHouseAdd'", TextView.class);
    target.itemTvHouseFace = Utils.findRequiredViewAsType(source, R.id.item_tv_house_face, "field 'itemTvHouseFace'", TextView.class);
  }

  @Override
  public void unbind() {
    HouseAdapter.ViewHolder target = this.target;
    // Clearing target before nulling the fields makes a second unbind call hit this check instead
    // of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemTvHouseName = null;
    target.itemTvHousePhone = null;
    target.itemTvHouseType = null;
    target.itemLlayoutHouse = null;
    target.itemTvHouseState = null;
    target.itemLlayoutHouseInfo = null;
    target.itemTvHouseAdd = null;
    target.itemTvHouseFace = null;
  }
}
