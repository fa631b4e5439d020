/*
 * Binds DialogInput's title, input field, cancel and confirm views and its divider by id, and
 * clears all five on unbind. The divider is looked up with findRequiredView because its field is a
 * plain View; the other lookups also check the view's class.
 */
package com.dj.yezhu.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dj.yezhu.R;

public class DialogInput_ViewBinding implements Unbinder {
  private DialogInput target;

  public DialogInput_ViewBinding(DialogInput target, View source) {
    this.target = target;

    target.tvInputTitle = Utils.findRequiredViewAsType(source, R.id.tv_input_title, "field 'tvInputTitle'", TextView.class);
    target.etInputMessage = Utils.findRequiredViewAsType(source, R.id.et_input_message, "field 'etInputMessage'", EditText.class);
    target.tvInputCancel = Utils.findRequiredViewAsType(source, R.id.tv_input_cancel, "field 'tvInputCancel'", TextView.class);
    target.viewDialogLine = Utils.findRequiredView(source, R.id.view_dialog_line, "field 'viewDialogLine'");
    target.tvInputConfirm = Utils.findRequiredViewAsType(source, R.id.tv_input_confirm, "field 'tvInputConfirm'", TextView.class);
  }

  @Override
  public void unbind() {
    DialogInput target = this.target;
    // unbind works once. target is nulled on the first call, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvInputTitle = null;
    target.etInputMessage = null;
    target.tvInputCancel = null;
    target.viewDialogLine = null;
    target.tvInputConfirm = null;
  }
}
