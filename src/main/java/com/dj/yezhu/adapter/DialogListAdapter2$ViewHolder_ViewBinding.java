/*
 * Fills a DialogListAdapter2.ViewHolder's title and info text views from a row view. Unbind
 * empties both fields, and it works only once per binding.
 */
package com.dj.yezhu.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dj.yezhu.R;

public class DialogListAdapter2$ViewHolder_ViewBinding implements Unbinder {
  private DialogListAdapter2.ViewHolder target;

  @UiThread
  public DialogListAdapter2$ViewHolder_ViewBinding(DialogListAdapter2.ViewHolder target, View source) {
    this.target = target;

    target.itemTvDialogList = Utils.findRequiredViewAsType(source, R.id.item_tv_dialogList, "field 'itemTvDialogList'", TextView.class);
    // The info view is required as well, so any layout used with this holder must contain both ids
    // or construction throws.
    target.itemTvDialogListInfo = Utils.findRequiredViewAsType(source, R.id.item_tv_dialogList_info, "field 'itemTvDialogListInfo'", TextView.class);
  }

  @Override
  public void unbind() {
    DialogListAdapter2.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemTvDialogList = null;
    target.itemTvDialogListInfo = null;
  }
}
