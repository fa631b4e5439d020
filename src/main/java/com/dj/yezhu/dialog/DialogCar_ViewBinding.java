/*
 * Connects DialogCar's two view fields to an inflated layout by id and expected type, failing if a
 * view is missing or mistyped. unbind nulls them again and may succeed only once.
 */
package com.dj.yezhu.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dj.yezhu.R;

public class DialogCar_ViewBinding implements Unbinder {
  private DialogCar target;

  public DialogCar_ViewBinding(DialogCar target, View source) {
    this.target = target;

    target.tvDialogMsg = Utils.findRequiredViewAsType(source, R.id.tv_dialog_msg, "field 'tvDialogMsg'", TextView.class);
    target.tvDialogConfirm = Utils.findRequiredViewAsType(source, R.id.tv_dialog_confirm, "field 'tvDialogConfirm'", TextView.class);
  }

  @Override
  public void unbind() {
    DialogCar target = this.target;
    // A second unbind throws, because the stored reference was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDialogMsg = null;
    target.tvDialogConfirm = null;
  }
}
