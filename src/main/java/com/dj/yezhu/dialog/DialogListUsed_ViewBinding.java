/*
 * Binding class that ButterKnife.bind uses for DialogListUsed. It assigns the same two dialog_list
 * views by id and nulls them in unbind.
 */
package com.dj.yezhu.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dj.yezhu.R;
import com.dj.yezhu.view.MaxHeightRecyclerView;

public class DialogListUsed_ViewBinding implements Unbinder {
  private DialogListUsed target;

  public DialogListUsed_ViewBinding(DialogListUsed target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if the id is missing or the view is of
    // another type.
    target.rvDialogList = Utils.findRequiredViewAsType(source, R.id.rv_dialog_list, "field 'rvDialogList'", MaxHeightRecyclerView.class);
    target.tvDialogQx = Utils.findRequiredViewAsType(source, R.id.tv_dialog_qx, "field 'tvDialogQx'", TextView.class);
  }

  @Override
  public void unbind() {
    DialogListUsed target = this.target;
    // Calling unbind twice throws, since target is already null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvDialogList = null;
    target.tvDialogQx = null;
  }
}
