/*
 * Binds ShenqingTuikuanActivity's reason field and confirm button for ButterKnife, routing confirm
 * clicks through a debouncing listener to onViewClicked. unbind clears both fields and detaches
 * the listener, and it throws if called twice.
 */
package com.dj.yezhu.activity.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dj.yezhu.R;

public class ShenqingTuikuanActivity_ViewBinding implements Unbinder {
  private ShenqingTuikuanActivity target;

  private View view3b2;

  public ShenqingTuikuanActivity_ViewBinding(ShenqingTuikuanActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ShenqingTuikuanActivity_ViewBinding(final ShenqingTuikuanActivity target, View source) {
    this.target = target;

    View view;
    // The reason field gets no listener, so no view reference is kept for it.
    target.etYuanyin = Utils.findRequiredViewAsType(source, R.id.et_yuanyin, "field 'etYuanyin'", EditText.class);
    view = Utils.findRequiredView(source, R.id.include_confirm, "field 'includeConfirm' and method 'onViewClicked'");
    target.includeConfirm = Utils.castView(view, R.id.include_confirm, "field 'includeConfirm'", TextView.class);
    // Kept only so unbind can remove the click listener from the confirm button.
    view3b2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ShenqingTuikuanActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etYuanyin = null;
    target.includeConfirm = null;

    view3b2.setOnClickListener(null);
    view3b2 = null;
  }
}
