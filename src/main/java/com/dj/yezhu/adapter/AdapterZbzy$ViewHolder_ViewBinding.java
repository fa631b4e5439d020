/*
 * Fills AdapterZbzy.ViewHolder's title and content TextViews from the row view by id, throwing if
 * either id is absent or not a TextView, and nulls both in unbind. A second unbind throws
 * IllegalStateException because the target has already been cleared.
 */
package com.dj.yezhu.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dj.yezhu.R;

public class AdapterZbzy$ViewHolder_ViewBinding implements Unbinder {
  private AdapterZbzy.ViewHolder target;

  public AdapterZbzy$ViewHolder_ViewBinding(AdapterZbzy.ViewHolder target, View source) {
    this.target = target;

    target.itemTvZbzyTitle = Utils.findRequiredViewAsType(source, R.id.item_tv_zbzy_title, "field 'itemTvZbzyTitle'", TextView.class);
    target.itemTvZbzyContent = Utils.findRequiredViewAsType(source, R.id.item_tv_zbzy_content, "field 'itemTvZbzyContent'", TextView.class);
  }

  @Override
  public void unbind() {
    AdapterZbzy.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemTvZbzyTitle = null;
    target.itemTvZbzyContent = null;
  }
}
