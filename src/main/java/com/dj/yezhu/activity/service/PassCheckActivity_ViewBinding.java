/*
 * Binds PassCheckActivity's views: the constructor finds each id under the given root, casts it
 * into the matching activity field and attaches debounced click listeners to the QR image and the
 * confirm button, both forwarding to target.OnClick. unbind undoes this exactly once, clearing the
 * fields and removing both listeners; a second call throws.
 */
package com.dj.yezhu.activity.service;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dj.yezhu.R;

public class PassCheckActivity_ViewBinding implements Unbinder {
  private PassCheckActivity target;

  private View ivPassCheckView;
  private View includeConfirmView;

  /**
   * Uses the window's decor view as root, so it must run after the content view is set or the
   * required views are not found.
   */
  public PassCheckActivity_ViewBinding(PassCheckActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PassCheckActivity_ViewBinding(final PassCheckActivity target, View source) {
    this.target = target;

    View view;
    // Required lookup: a missing id fails at bind time with a message naming the field and method
    // instead of leaving the field null.
    view = Utils.findRequiredView(source, R.id.iv_passCheck, "field 'ivPassCheck' and method 'OnClick'");
    target.ivPassCheck = Utils.castView(view, R.id.iv_passCheck, "field 'ivPassCheck'", ImageView.class);
    ivPassCheckView = view;
    // Suppresses rapid repeat clicks, in addition to the UtilBox.isFastClick check inside OnClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.tvPassCheckAds = Utils.findRequiredViewAsType(source, R.id.tv_passCheck_ads, "field 'tvPassCheckAds'", TextView.class);
    target.tvPassCheckStart = Utils.findRequiredViewAsType(source, R.id.tv_passCheck_start, "field 'tvPassCheckStart'", TextView.class);
    target.tvPassCheckEnd = Utils.findRequiredViewAsType(source, R.id.tv_passCheck_end, "field 'tvPassCheckEnd'", TextView.class);
    view = Utils.findRequiredView(source, R.id.include_confirm, "field 'includeConfirm' and method 'OnClick'");
    target.includeConfirm = Utils.castView(view, R.id.include_confirm, "field 'includeConfirm'", TextView.class);
    includeConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.tvPassCheckInfo = Utils.findRequiredViewAsType(source, R.id.tv_passCheck_info, "field 'tvPassCheckInfo'", TextView.class);
    target.llayoutPassCheck = Utils.findRequiredViewAsType(source, R.id.llayout_passCheck, "field 'llayoutPassCheck'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PassCheckActivity target = this.target;
    // target is cleared just below, so a second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPassCheck = null;
    target.tvPassCheckAds = null;
    target.tvPassCheckStart = null;
    target.tvPassCheckEnd = null;
    target.includeConfirm = null;
    target.tvPassCheckInfo = null;
    target.llayoutPassCheck = null;

    // The two views are kept as fields so their click listeners can be removed here.
    ivPassCheckView.setOnClickListener(null);
    ivPassCheckView = null;
    includeConfirmView.setOnClickListener(null);
    includeConfirmView = null;
  }
}
