/*
 * Binds the single text view of a DialogListUsedAdapter.ViewHolder and releases it on unbind. It
 * uses the same item_tv_dialogList id as DialogListAdapter, since both adapters inflate
 * item_dialog_list.
 */
package com.dj.yezhu.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dj.yezhu.R;

public class DialogListUsedAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DialogListUsedAdapter.ViewHolder target;

  @UiThread
  public DialogListUsedAdapter$ViewHolder_ViewBinding(DialogListUsedAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.itemTvDialogList = Utils.findRequiredViewAsType(source, R.id.item_tv_dialogList, "field 'itemTvDialogList'", TextView.class);
  }

  @Override
  public void unbind() {
    DialogListUsedAdapter.ViewHolder target = this.target;
    // Clearing target before nulling the field makes any later unbind throw instead of repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemTvDialogList = null;
  }
}
