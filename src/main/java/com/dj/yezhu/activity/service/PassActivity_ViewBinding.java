/*
 * Finds the pass screen's four views and routes taps on the code image to the activity's OnClick.
 * On unbind it nulls the fields and removes that listener; a second unbind throws.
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

public class PassActivity_ViewBinding implements Unbinder {
  private PassActivity target;

  /**
   * Kept so unbind can detach the click listener, which holds a reference to the activity.
   */
  private View ivPassCheckClickView;

  public PassActivity_ViewBinding(PassActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PassActivity_ViewBinding(final PassActivity target, View source) {
    this.target = target;

    View view;
    target.tvPassCheckInfo = Utils.findRequiredViewAsType(source, R.id.tv_passCheck_info, "field 'tvPassCheckInfo'", TextView.class);
    // One lookup serves both the field and the click handler; the description names both in the
    // error if the id is missing.
    view = Utils.findRequiredView(source, R.id.iv_passCheck, "field 'ivPassCheck' and method 'OnClick'");
    target.ivPassCheck = Utils.castView(view, R.id.iv_passCheck, "field 'ivPassCheck'", ImageView.class);
    ivPassCheckClickView = view;
    // The debouncing listener ignores further clicks until a re-enable posted to the main thread
    // runs, on top of the fast-click check inside OnClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    target.tvPassCheckAds = Utils.findRequiredViewAsType(source, R.id.tv_passCheck_ads, "field 'tvPassCheckAds'", TextView.class);
    target.llayoutPassCheck = Utils.findRequiredViewAsType(source, R.id.llayout_passCheck, "field 'llayoutPassCheck'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PassActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPassCheckInfo = null;
    target.ivPassCheck = null;
    target.tvPassCheckAds = null;
    target.llayoutPassCheck = null;

    ivPassCheckClickView.setOnClickListener(null);
    ivPassCheckClickView = null;
  }
}
