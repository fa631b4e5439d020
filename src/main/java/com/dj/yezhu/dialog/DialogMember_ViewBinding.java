/*
 * Binding class that ButterKnife.bind uses for DialogMember. It assigns the input field, the
 * counter and the two buttons by id from the inflated dialog_member layout, and clears them in
 * unbind.
 */
package com.dj.yezhu.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dj.yezhu.R;

public class DialogMember_ViewBinding implements Unbinder {
  private DialogMember target;

  public DialogMember_ViewBinding(DialogMember target, View source) {
    this.target = target;

    // et_member_bhly must be an EditText and the other three must be TextViews, or the typed
    // lookup fails with an exception naming the field.
    target.etMemberBhly = Utils.findRequiredViewAsType(source, R.id.et_member_bhly, "field 'etMemberBhly'", EditText.class);
    target.tvMemberNum = Utils.findRequiredViewAsType(source, R.id.tv_member_num, "field 'tvMemberNum'", TextView.class);
    target.tvMemberQx = Utils.findRequiredViewAsType(source, R.id.tv_member_qx, "field 'tvMemberQx'", TextView.class);
    target.tvMemberTj = Utils.findRequiredViewAsType(source, R.id.tv_member_tj, "field 'tvMemberTj'", TextView.class);
  }

  @Override
  public void unbind() {
    DialogMember target = this.target;
    // Calling unbind a second time throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etMemberBhly = null;
    target.tvMemberNum = null;
    target.tvMemberQx = null;
    target.tvMemberTj = null;
  }
}
