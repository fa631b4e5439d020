/*
 * Connects a VillageAdapter.ViewHolder to its row view. The constructor finds the name TextView
 * and the clickable LinearLayout by id and requires both to be present with those types. unbind
 * releases both references and the target.
 */
package com.dj.yezhu.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dj.yezhu.R;

public class VillageAdapter$ViewHolder_ViewBinding implements Unbinder {
  private VillageAdapter.ViewHolder target;

  public VillageAdapter$ViewHolder_ViewBinding(VillageAdapter.ViewHolder target, View source) {
    this.target = target;

    target.itemTvVillage = Utils.findRequiredViewAsType(source, R.id.item_tv_village, "field 'itemTvVillage'", TextView.class);
    target.itemLlayoutVillage = Utils.findRequiredViewAsType(source, R.id.item_llayout_village, "field 'itemLlayoutVillage'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    VillageAdapter.ViewHolder target = this.target;
    // After the first unbind the target is null, so any later call throws instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemTvVillage = null;
    target.itemLlayoutVillage = null;
  }
}
