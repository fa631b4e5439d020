/*
 * Binds DialogComment's input field and send view by id, failing if either id is absent from the
 * layout, and nulls both fields again on unbind.
 */
package com.dj.yezhu.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dj.yezhu.R;

public class DialogComment_ViewBinding implements Unbinder {
  private DialogComment target;

  public DialogComment_ViewBinding(DialogComment target, View source) {
    this.target = target;

    target.etComment = Utils.findRequiredViewAsType(source, R.id.et_comment, "field 'etComment'", EditText.class);
    target.tvComment = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'tvComment'", TextView.class);
  }

  @Override
  public void unbind() {
    DialogComment target = this.target;
    // A second unbind throws because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etComment = null;
    target.tvComment = null;
  }
}
