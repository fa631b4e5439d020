/*
 * Fills AdapterZygw.ViewHolder's image, name text and row layout from the row view by id, checking
 * that each is an ImageView, TextView or LinearLayout, and nulls them in unbind. The LinearLayout
 * field is the one AdapterZygw puts its click listener on.
 */
package com.dj.yezhu.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dj.yezhu.R;

public class AdapterZygw$ViewHolder_ViewBinding implements Unbinder {
  private AdapterZygw.ViewHolder target;

  public AdapterZygw$ViewHolder_ViewBinding(AdapterZygw.ViewHolder target, View source) {
    this.target = target;

    target.itemIvZygw = Utils.findRequiredViewAsType(source, R.id.item_iv_zygw, "field 'itemIvZygw'", ImageView.class);
    target.itemTvZygw = Utils.findRequiredViewAsType(source, R.id.item_tv_zygw, "field 'itemTvZygw'", TextView.class);
    target.itemLlayoutZygw = Utils.findRequiredViewAsType(source, R.id.item_llayout_zygw, "field 'itemLlayoutZygw'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AdapterZygw.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later unbind fail the null check.
    this.target = null;

    target.itemIvZygw = null;
    target.itemTvZygw = null;
    target.itemLlayoutZygw = null;
  }
}
