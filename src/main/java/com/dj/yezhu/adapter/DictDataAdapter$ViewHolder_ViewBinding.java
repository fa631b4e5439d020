/*
 * Sets a DictDataAdapter.ViewHolder's icon, label and clickable row container from the inflated
 * row. Unbind drops the holder reference, then clears all three fields, and it fails if called
 * twice.
 */
package com.dj.yezhu.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dj.yezhu.R;

public class DictDataAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DictDataAdapter.ViewHolder target;

  @UiThread
  public DictDataAdapter$ViewHolder_ViewBinding(DictDataAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws, naming its field, if the id is absent or the view has another type, so
    // the row layout must keep all three ids.
    target.ivAddHouse = Utils.findRequiredViewAsType(source, R.id.iv_addHouse, "field 'ivAddHouse'", ImageView.class);
    target.tvAddHouse = Utils.findRequiredViewAsType(source, R.id.tv_addHouse, "field 'tvAddHouse'", TextView.class);
    target.llayoutAddHouse = Utils.findRequiredViewAsType(source, R.id.llayout_addHouse, "field 'llayoutAddHouse'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    DictDataAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAddHouse = null;
    target.tvAddHouse = null;
    target.llayoutAddHouse = null;
  }
}
