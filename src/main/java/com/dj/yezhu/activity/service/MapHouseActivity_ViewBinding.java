/*
 * Finds the map view in the activity's layout, stores it in mvHouse, and nulls that field again on
 * unbind; a second unbind throws.
 */
package com.dj.yezhu.activity.service;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.dj.yezhu.R;

public class MapHouseActivity_ViewBinding implements Unbinder {
  private MapHouseActivity target;

  public MapHouseActivity_ViewBinding(MapHouseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MapHouseActivity_ViewBinding(MapHouseActivity target, View source) {
    this.target = target;

    // Throws if the layout lacks mv_house or that view is not a MapView.
    target.mvHouse = Utils.findRequiredViewAsType(source, R.id.mv_house, "field 'mvHouse'", MapView.class);
  }

  @Override
  public void unbind() {
    MapHouseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mvHouse = null;
  }
}
