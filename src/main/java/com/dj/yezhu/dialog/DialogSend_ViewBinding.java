/*
 * Binds DialogSend's link, picture and cancel views by id from the inflated layout, and sets them
 * back to null on unbind.
 */
package com.dj.yezhu.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dj.yezhu.R;

public class DialogSend_ViewBinding implements Unbinder {
  private DialogSend target;

  public DialogSend_ViewBinding(DialogSend target, View source) {
    this.target = target;

    target.llayoutSendLink = Utils.findRequiredViewAsType(source, R.id.llayout_send_link, "field 'llayoutSendLink'", LinearLayout.class);
    target.llayoutSendPic = Utils.findRequiredViewAsType(source, R.id.llayout_send_pic, "field 'llayoutSendPic'", LinearLayout.class);
    target.tvSendCancel = Utils.findRequiredViewAsType(source, R.id.tv_send_cancel, "field 'tvSendCancel'", TextView.class);
  }

  @Override
  public void unbind() {
    DialogSend target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llayoutSendLink = null;
    target.llayoutSendPic = null;
    target.tvSendCancel = null;
  }
}
