/*
 * Links a DialogListAdapter.ViewHolder's itemTvDialogList field to the item_tv_dialogList view in
 * a row. Unbind drops the holder and nulls that field, and it throws if called a second time.
 */
package com.dj.yezhu.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dj.yezhu.R;

public class DialogListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DialogListAdapter.ViewHolder target;

  @UiThread
  public DialogListAdapter$ViewHolder_ViewBinding(DialogListAdapter.ViewHolder target, View source) {
    this.target = target;

    // Throws if the row has no view with this id or the view is not a TextView, and the message
    // names the field.
    target.itemTvDialogList = Utils.findRequiredViewAsType(source, R.id.item_tv_dialogList, "field 'itemTvDialogList'", TextView.class);
  }

  @Override
  public void unbind() {
    DialogListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemTvDialogList = null;
  }
}
