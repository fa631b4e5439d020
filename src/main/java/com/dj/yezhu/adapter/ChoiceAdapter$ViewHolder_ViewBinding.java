/*
 * Attaches the container, icon and label views of a ChoiceAdapter.ViewHolder from the choice
 * question layout, and detaches them on unbind.
 */
package com.dj.yezhu.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dj.yezhu.R;

public class ChoiceAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ChoiceAdapter.ViewHolder target;

  public ChoiceAdapter$ViewHolder_ViewBinding(ChoiceAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each required lookup throws, naming the quoted field, when the id is absent or the view has
    // another type.
    target.itemLlayoutChoice = Utils.findRequiredViewAsType(source, R.id.item_llayout_choice, "field 'itemLlayoutChoice'", LinearLayout.class);
    target.itemIvChoice = Utils.findRequiredViewAsType(source, R.id.item_iv_choice, "field 'itemIvChoice'", ImageView.class);
    target.itemTvChoice = Utils.findRequiredViewAsType(source, R.id.item_tv_choice, "field 'itemTvChoice'", TextView.class);
  }

  @Override
  public void unbind() {
    // this.target is nulled first, so a second unbind throws instead of running again.
    ChoiceAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemLlayoutChoice = null;
    target.itemIvChoice = null;
    target.itemTvChoice = null;
  }
}
