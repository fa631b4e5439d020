/*
 * Binds DialogSex's two gender options and its cancel view by id, and clears those fields again on
 * unbind.
 */
package com.dj.yezhu.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dj.yezhu.R;

public class DialogSex_ViewBinding implements Unbinder {
  private DialogSex target;

  public DialogSex_ViewBinding(DialogSex target, View source) {
    this.target = target;

    target.tvSexBoy = Utils.findRequiredViewAsType(source, R.id.tv_sex_boy, "field 'tvSexBoy'", TextView.class);
    target.tvSexGirl = Utils.findRequiredViewAsType(source, R.id.tv_sex_girl, "field 'tvSexGirl'", TextView.class);
    target.tvSexQx = Utils.findRequiredViewAsType(source, R.id.tv_sex_qx, "field 'tvSexQx'", TextView.class);
  }

  @Override
  public void unbind() {
    DialogSex target = this.target;
    // unbind can run only once. target is cleared after this check, so repeat calls throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSexBoy = null;
    target.tvSexGirl = null;
    target.tvSexQx = null;
  }
}
