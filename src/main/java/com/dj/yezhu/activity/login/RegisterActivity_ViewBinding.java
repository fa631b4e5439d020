/*
 * Connects RegisterActivity's nine view fields to its layout and routes taps on five of them to
 * the activity's OnClick. Each lookup throws IllegalStateException if the id is missing or the
 * view has the wrong type, so binding fails as a whole rather than leaving a field null. Clickable
 * views are stored in private slots so unbind can detach their listeners after clearing the
 * activity's fields. unbind may run only once.
 */
package com.dj.yezhu.activity.login;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dj.yezhu.R;

public class RegisterActivity_ViewBinding implements Unbinder {
  private RegisterActivity target;

  /**
   * Slots for the five views with listeners; the four EditTexts have none.
   */
  private View tvRegisterGetCodeView;
  private View ivRegisterSeleteView;
  private View tvRegisterYhxyView;
  private View tvRegisterYstkView;
  private View includeConfirmView;

  public RegisterActivity_ViewBinding(RegisterActivity target) {
    // Uses the decor view as the search root, which covers the whole activity window.
    this(target, target.getWindow().getDecorView());
  }

  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    target.etRegisterPhone = Utils.findRequiredViewAsType(source, R.id.et_register_phone, "field 'etRegisterPhone'", EditText.class);
    target.etRegisterCode = Utils.findRequiredViewAsType(source, R.id.et_register_code, "field 'etRegisterCode'", EditText.class);
    // The get-code view is looked up once, then cast and given a listener, since it is both a
    // field and a click source.
    view = Utils.findRequiredView(source, R.id.tv_register_getCode, "field 'tvRegisterGetCode' and method 'OnClick'");
    target.tvRegisterGetCode = Utils.castView(view, R.id.tv_register_getCode, "field 'tvRegisterGetCode'", TextView.class);
    tvRegisterGetCodeView = view;
    // A second click that arrives before the first is processed is ignored; otherwise the view is
    // passed to OnClick, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.etRegisterPassword = Utils.findRequiredViewAsType(source, R.id.et_register_password, "field 'etRegisterPassword'", EditText.class);
    target.etRegisterAgain = Utils.findRequiredViewAsType(source, R.id.et_register_again, "field 'etRegisterAgain'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_register_selete, "field 'ivRegisterSelete' and method 'OnClick'");
    target.ivRegisterSelete = Utils.castView(view, R.id.iv_register_selete, "field 'ivRegisterSelete'", ImageView.class);
    ivRegisterSeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_register_yhxy, "field 'tvRegisterYhxy' and method 'OnClick'");
    target.tvRegisterYhxy = Utils.castView(view, R.id.tv_register_yhxy, "field 'tvRegisterYhxy'", TextView.class);
    tvRegisterYhxyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_register_ystk, "field 'tvRegisterYstk' and method 'OnClick'");
    target.tvRegisterYstk = Utils.castView(view, R.id.tv_register_ystk, "field 'tvRegisterYstk'", TextView.class);
    tvRegisterYstkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.include_confirm, "field 'includeConfirm' and method 'OnClick'");
    target.includeConfirm = Utils.castView(view, R.id.include_confirm, "field 'includeConfirm'", TextView.class);
    includeConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RegisterActivity target = this.target;
    // Clearing target first makes a repeated unbind throw rather than touch released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etRegisterPhone = null;
    target.etRegisterCode = null;
    target.tvRegisterGetCode = null;
    target.etRegisterPassword = null;
    target.etRegisterAgain = null;
    target.ivRegisterSelete = null;
    target.tvRegisterYhxy = null;
    target.tvRegisterYstk = null;
    target.includeConfirm = null;

    // Removing each listener drops the anonymous class that holds the final target reference.
    tvRegisterGetCodeView.setOnClickListener(null);
    tvRegisterGetCodeView = null;
    ivRegisterSeleteView.setOnClickListener(null);
    ivRegisterSeleteView = null;
    tvRegisterYhxyView.setOnClickListener(null);
    tvRegisterYhxyView = null;
    tvRegisterYstkView.setOnClickListener(null);
    tvRegisterYstkView = null;
    includeConfirmView.setOnClickListener(null);
    includeConfirmView = null;
  }
}
