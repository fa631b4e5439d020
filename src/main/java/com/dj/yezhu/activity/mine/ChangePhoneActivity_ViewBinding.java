/*
 * Binds the seven views of ChangePhoneActivity's layout into its fields and routes the two code
 * buttons and the confirm button to its OnClick, which dispatches by view id. Construction must
 * come before unbind, and unbind may run only once. unbind nulls the fields and removes the three
 * listeners, using private references that survive the clearing of the target fields.
 */
package com.dj.yezhu.activity.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dj.yezhu.R;

public class ChangePhoneActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value here is what makes a repeated unbind throw.
   */
  private ChangePhoneActivity target;

  /**
   * Private copies of the three clickable views, needed because unbind nulls the target's fields
   * before it removes the listeners.
   */
  private View viewTvChangePhoneOldGet;

  private View viewTvChangePhoneNewGet;

  private View viewIncludeConfirm;

  public ChangePhoneActivity_ViewBinding(ChangePhoneActivity target) {
    // Searches the whole window's decor view, so this must run once the layout is in the window,
    // or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public ChangePhoneActivity_ViewBinding(final ChangePhoneActivity target, View source) {
    this.target = target;

    View view;
    // A missing id throws IllegalStateException carrying the quoted field description, and a view
    // of the wrong class fails the same way in castView.
    target.tvChangePhoneOld = Utils.findRequiredViewAsType(source, R.id.tv_changePhone_old, "field 'tvChangePhoneOld'", TextView.class);
    target.etChangePhoneOldCode = Utils.findRequiredViewAsType(source, R.id.et_changePhone_oldCode, "field 'etChangePhoneOldCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_changePhone_oldGet, "field 'tvChangePhoneOldGet' and method 'OnClick'");
    target.tvChangePhoneOldGet = Utils.castView(view, R.id.tv_changePhone_oldGet, "field 'tvChangePhoneOldGet'", TextView.class);
    viewTvChangePhoneOldGet = view;
    // Debounced by ButterKnife, then passed to OnClick, where UtilBox.isFastClick and the id
    // switch decide what happens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    target.etChangePhoneNew = Utils.findRequiredViewAsType(source, R.id.et_changePhone_new, "field 'etChangePhoneNew'", EditText.class);
    target.etChangePhoneNewCode = Utils.findRequiredViewAsType(source, R.id.et_changePhone_newCode, "field 'etChangePhoneNewCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_changePhone_newGet, "field 'tvChangePhoneNewGet' and method 'OnClick'");
    target.tvChangePhoneNewGet = Utils.castView(view, R.id.tv_changePhone_newGet, "field 'tvChangePhoneNewGet'", TextView.class);
    viewTvChangePhoneNewGet = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.include_confirm, "field 'includeConfirm' and method 'OnClick'");
    target.includeConfirm = Utils.castView(view, R.id.include_confirm, "field 'includeConfirm'", TextView.class);
    viewIncludeConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Nulling target before the fields are cleared means a second call throws "Bindings already
    // cleared."
    ChangePhoneActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvChangePhoneOld = null;
    target.etChangePhoneOldCode = null;
    target.tvChangePhoneOldGet = null;
    target.etChangePhoneNew = null;
    target.etChangePhoneNewCode = null;
    target.tvChangePhoneNewGet = null;
    target.includeConfirm = null;

    // Removing the listeners takes their captured reference to the activity off the views.
    viewTvChangePhoneOldGet.setOnClickListener(null);
    viewTvChangePhoneOldGet = null;
    viewTvChangePhoneNewGet.setOnClickListener(null);
    viewTvChangePhoneNewGet = null;
    viewIncludeConfirm.setOnClickListener(null);
    viewIncludeConfirm = null;
  }
}
