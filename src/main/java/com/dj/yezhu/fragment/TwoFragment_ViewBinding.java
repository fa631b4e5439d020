/*
 * Binds TwoFragment's no-data ImageView by id when constructed and nulls it on unbind. unbind
 * works once; after it, target is null and a repeat call throws.
 */
package com.dj.yezhu.fragment;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dj.yezhu.R;

public class TwoFragment_ViewBinding implements Unbinder {
  private TwoFragment target;

  public TwoFragment_ViewBinding(TwoFragment target, View source) {
    this.target = target;

    target.ivIncludeNoData = Utils.findRequiredViewAsType(source, R.id.iv_include_noData, "field 'ivIncludeNoData'", ImageView.class);
  }

  @Override
  public void unbind() {
    TwoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivIncludeNoData = null;
  }
}
