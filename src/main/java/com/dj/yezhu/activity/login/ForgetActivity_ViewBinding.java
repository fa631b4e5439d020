/*
 * Wires a ForgetActivity to its layout with ButterKnife. The constructor looks up each required
 * view by id and stores it in the activity's fields. Taps on the code, confirm and back views are
 * routed to the activity's OnClick. Views that carry a listener are also kept here so unbind can
 * detach them, and unbind may run only once per binding.
 */
package com.dj.yezhu.activity.login;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dj.yezhu.R;

public class ForgetActivity_ViewBinding implements Unbinder {
  private ForgetActivity target;

  /**
   * Clickable views are kept only so unbind can clear their listeners; the back view has no
   * activity field and is held only in its slot here.
   */
  private View tvForgetGetCodeView;
  private View includeConfirmView;
  private View ivForgetBackView;

  public ForgetActivity_ViewBinding(ForgetActivity target) {
    // Uses the window's decor view as the search root, so every id must be somewhere in the
    // activity's inflated content.
    this(target, target.getWindow().getDecorView());
  }

  public ForgetActivity_ViewBinding(final ForgetActivity target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException naming the field if the id is absent or the view is not an
    // EditText, so a layout change fails at bind time rather than later.
    target.etForgetPhone = Utils.findRequiredViewAsType(source, R.id.et_forget_phone, "field 'etForgetPhone'", EditText.class);
    target.etForgetCode = Utils.findRequiredViewAsType(source, R.id.et_forget_code, "field 'etForgetCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_forget_getCode, "field 'tvForgetGetCode' and method 'OnClick'");
    target.tvForgetGetCode = Utils.castView(view, R.id.tv_forget_getCode, "field 'tvForgetGetCode'", TextView.class);
    tvForgetGetCodeView = view;
    // The debouncing listener drops a second click that arrives before the first has been handled,
    // then forwards the view to the activity's OnClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.etForgetPassword = Utils.findRequiredViewAsType(source, R.id.et_forget_password, "field 'etForgetPassword'", EditText.class);
    target.etForgetAgain = Utils.findRequiredViewAsType(source, R.id.et_forget_again, "field 'etForgetAgain'", EditText.class);
    view = Utils.findRequiredView(source, R.id.include_confirm, "field 'includeConfirm' and method 'OnClick'");
    target.includeConfirm = Utils.castView(view, R.id.include_confirm, "field 'includeConfirm'", TextView.class);
    includeConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_forget_back, "method 'OnClick'");
    ivForgetBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ForgetActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of touching views already
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etForgetPhone = null;
    target.etForgetCode = null;
    target.tvForgetGetCode = null;
    target.etForgetPassword = null;
    target.etForgetAgain = null;
    target.includeConfirm = null;

    tvForgetGetCodeView.setOnClickListener(null);
    tvForgetGetCodeView = null;
    includeConfirmView.setOnClickListener(null);
    includeConfirmView = null;
    ivForgetBackView.setOnClickListener(null);
    ivForgetBackView = null;
  }
}
