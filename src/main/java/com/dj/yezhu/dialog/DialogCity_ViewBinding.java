/*
 * Connects DialogCity's four view fields to views in the inflated layout by id and clears them
 * again on unbind. Each lookup is required, so a layout without one of these ids fails during
 * binding instead of leaving a null field.
 */
package com.dj.yezhu.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dj.yezhu.R;

public class DialogCity_ViewBinding implements Unbinder {
  private DialogCity target;

  public DialogCity_ViewBinding(DialogCity target, View source) {
    this.target = target;

    target.tvListCancel = Utils.findRequiredViewAsType(source, R.id.tv_list_cancel, "field 'tvListCancel'", TextView.class);
    target.tvListConfirm = Utils.findRequiredViewAsType(source, R.id.tv_list_confirm, "field 'tvListConfirm'", TextView.class);
    target.rvDialogList1 = Utils.findRequiredViewAsType(source, R.id.rv_dialog_list1, "field 'rvDialogList1'", RecyclerView.class);
    target.rvDialogList2 = Utils.findRequiredViewAsType(source, R.id.rv_dialog_list2, "field 'rvDialogList2'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    DialogCity target = this.target;
    // unbind may run only once. The first call nulls target, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvListCancel = null;
    target.tvListConfirm = null;
    target.rvDialogList1 = null;
    target.rvDialogList2 = null;
  }
}
