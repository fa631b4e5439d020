/*
 * Connects the adviser row's three views to an AdviserAdapter.ViewHolder and releases them again.
 * The constructor finds each view by id in the inflated row and stores it in the holder. unbind
 * drops the holder reference and nulls those fields, so it can run only once per binding.
 */
package com.dj.yezhu.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dj.yezhu.R;

public class AdviserAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AdviserAdapter.ViewHolder target;

  @UiThread
  public AdviserAdapter$ViewHolder_ViewBinding(AdviserAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the row or the view is not of the named class.
    // The quoted field name appears in that error, so the layout must keep all three ids.
    target.itemIvAdviser = Utils.findRequiredViewAsType(source, R.id.item_iv_adviser, "field 'itemIvAdviser'", ImageView.class);
    target.itemTvAdviser = Utils.findRequiredViewAsType(source, R.id.item_tv_adviser, "field 'itemTvAdviser'", TextView.class);
    target.itemLlayoutAdviser = Utils.findRequiredViewAsType(source, R.id.item_llayout_adviser, "field 'itemLlayoutAdviser'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdviserAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so the null check above rejects a second unbind
    // instead of letting it pass silently.
    this.target = null;

    target.itemIvAdviser = null;
    target.itemTvAdviser = null;
    target.itemLlayoutAdviser = null;
  }
}
