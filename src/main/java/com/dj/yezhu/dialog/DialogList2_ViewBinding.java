/*
 * Binding class that ButterKnife.bind locates for DialogList2. Its constructor looks up the four
 * views in the inflated layout by id and assigns them to the target's fields, and unbind clears
 * them again.
 */
package com.dj.yezhu.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dj.yezhu.R;

public class DialogList2_ViewBinding implements Unbinder {
  private DialogList2 target;

  public DialogList2_ViewBinding(DialogList2 target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception carrying the given field description when the
    // id is absent or the view has another type, so a layout without these ids cannot build the
    // dialog.
    target.tvListCancel = Utils.findRequiredViewAsType(source, R.id.tv_list_cancel, "field 'tvListCancel'", TextView.class);
    target.tvListConfirm = Utils.findRequiredViewAsType(source, R.id.tv_list_confirm, "field 'tvListConfirm'", TextView.class);
    target.rvDialogList1 = Utils.findRequiredViewAsType(source, R.id.rv_dialog_list1, "field 'rvDialogList1'", RecyclerView.class);
    target.rvDialogList2 = Utils.findRequiredViewAsType(source, R.id.rv_dialog_list2, "field 'rvDialogList2'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    DialogList2 target = this.target;
    // A second unbind throws, because the first call sets target to null before clearing the
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvListCancel = null;
    target.tvListConfirm = null;
    target.rvDialogList1 = null;
    target.rvDialogList2 = null;
  }
}
