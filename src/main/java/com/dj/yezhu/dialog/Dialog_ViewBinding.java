package com.dj.yezhu.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dj.yezhu.R;

/**
 * Binds the message, the line and the two buttons of Dialog.
 */
public class Dialog_ViewBinding implements Unbinder {
  private Dialog target;

  public Dialog_ViewBinding(Dialog target, View source) {
    this.target = target;

    target.tvDialogMsg = Utils.findRequiredViewAsType(source, R.id.tv_dialog_msg, "field 'tvDialogMsg'", TextView.class);
    target.viewDialogLine = Utils.findRequiredView(source, R.id.view_dialog_line, "field 'viewDialogLine'");
    target.tvDialogConfirm = Utils.findRequiredViewAsType(source, R.id.tv_dialog_confirm, "field 'tvDialogConfirm'", TextView.class);
    target.tvDialogCancel = Utils.findRequiredViewAsType(source, R.id.tv_dialog_cancel, "field 'tvDialogCancel'", TextView.class);
  }

  @Override
  public void unbind() {
    Dialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDialogMsg = null;
    target.viewDialogLine = null;
    target.tvDialogConfirm = null;
    target.tvDialogCancel = null;
  }
}
