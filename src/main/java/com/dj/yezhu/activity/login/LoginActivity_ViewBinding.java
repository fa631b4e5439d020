/*
 * Binds LoginActivity's fields to its layout and sends taps on seven views to the activity's
 * OnClick. Each clickable view is found by id, cast to the field's type where the activity has a
 * field, and given a debouncing listener. The view is also kept in a private slot. unbind reverses
 * all of this once: it clears the activity's eight view fields, removes the seven listeners and
 * drops the slots, so no listener keeps the activity reachable.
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

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  /**
   * There is one slot per view with a click listener, seven in all; the two EditText fields have
   * no listener and so no slot.
   */
  private View tvLoginForgetView;
  private View includeConfirmView;
  private View ivLoginSeleteView;
  private View tvLoginYhxyView;
  private View tvLoginYstkView;
  private View tvLoginPropertyView;
  private View ivLoginBackView;

  public LoginActivity_ViewBinding(LoginActivity target) {
    // Binds an activity by searching from its window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // A missing id, or a view that is not an EditText, throws IllegalStateException here with the
    // field named in the message.
    target.etLoginPhone = Utils.findRequiredViewAsType(source, R.id.et_login_phone, "field 'etLoginPhone'", EditText.class);
    target.etLoginPassword = Utils.findRequiredViewAsType(source, R.id.et_login_password, "field 'etLoginPassword'", EditText.class);
    // Uses findRequiredView and then castView rather than the one-step lookup, because the same
    // view also needs a listener.
    view = Utils.findRequiredView(source, R.id.tv_login_forget, "field 'tvLoginForget' and method 'OnClick'");
    target.tvLoginForget = Utils.castView(view, R.id.tv_login_forget, "field 'tvLoginForget'", TextView.class);
    tvLoginForgetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.include_confirm, "field 'includeConfirm' and method 'OnClick'");
    target.includeConfirm = Utils.castView(view, R.id.include_confirm, "field 'includeConfirm'", TextView.class);
    includeConfirmView = view;
    // All seven listeners call the same OnClick, which tells the views apart by id; the debouncing
    // base class drops a repeat click that arrives before the first is handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_login_selete, "field 'ivLoginSelete' and method 'OnClick'");
    target.ivLoginSelete = Utils.castView(view, R.id.iv_login_selete, "field 'ivLoginSelete'", ImageView.class);
    ivLoginSeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login_yhxy, "field 'tvLoginYhxy' and method 'OnClick'");
    target.tvLoginYhxy = Utils.castView(view, R.id.tv_login_yhxy, "field 'tvLoginYhxy'", TextView.class);
    tvLoginYhxyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login_ystk, "field 'tvLoginYstk' and method 'OnClick'");
    target.tvLoginYstk = Utils.castView(view, R.id.tv_login_ystk, "field 'tvLoginYstk'", TextView.class);
    tvLoginYstkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login_property, "field 'tvLoginProperty' and method 'OnClick'");
    target.tvLoginProperty = Utils.castView(view, R.id.tv_login_property, "field 'tvLoginProperty'", TextView.class);
    tvLoginPropertyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // The back image has no activity field, so it is only looked up and given a listener.
    view = Utils.findRequiredView(source, R.id.iv_login_back, "method 'OnClick'");
    ivLoginBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // A second call throws, since the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etLoginPhone = null;
    target.etLoginPassword = null;
    target.tvLoginForget = null;
    target.includeConfirm = null;
    target.ivLoginSelete = null;
    target.tvLoginYhxy = null;
    target.tvLoginYstk = null;
    target.tvLoginProperty = null;

    // Listeners are removed after the fields are nulled, and each slot is then cleared; this drops
    // the anonymous listeners that captured target.
    tvLoginForgetView.setOnClickListener(null);
    tvLoginForgetView = null;
    includeConfirmView.setOnClickListener(null);
    includeConfirmView = null;
    ivLoginSeleteView.setOnClickListener(null);
    ivLoginSeleteView = null;
    tvLoginYhxyView.setOnClickListener(null);
    tvLoginYhxyView = null;
    tvLoginYstkView.setOnClickListener(null);
    tvLoginYstkView = null;
    tvLoginPropertyView.setOnClickListener(null);
    tvLoginPropertyView = null;
    ivLoginBackView.setOnClickListener(null);
    ivLoginBackView = null;
  }
}
