/*
 * Connects DialogAddCart's six view fields to the views of an inflated layout, then clears them
 * again. The constructor looks up each view by id and expected type and fails if one is missing or
 * of another type. unbind nulls the same fields and may succeed only once per instance.
 */
package com.dj.yezhu.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dj.yezhu.R;

public class DialogAddCart_ViewBinding implements Unbinder {
  /**
   * Holds the bound dialog until unbind. Null marks the bindings as already cleared.
   */
  private DialogAddCart target;

  public DialogAddCart_ViewBinding(DialogAddCart target, View source) {
    this.target = target;

    target.tvAddCartTitle = Utils.findRequiredViewAsType(source, R.id.tv_addCart_title, "field 'tvAddCartTitle'", TextView.class);
    target.ivAddCartJian = Utils.findRequiredViewAsType(source, R.id.iv_addCart_jian, "field 'ivAddCartJian'", ImageView.class);
    target.tvAddCartNum = Utils.findRequiredViewAsType(source, R.id.tv_addCart_num, "field 'tvAddCartNum'", TextView.class);
    target.ivAddCartJia = Utils.findRequiredViewAsType(source, R.id.iv_addCart_jia, "field 'ivAddCartJia'", ImageView.class);
    target.tvAddCartConfirm = Utils.findRequiredViewAsType(source, R.id.tv_addCart_confirm, "field 'tvAddCartConfirm'", TextView.class);
    target.ivAddCartClose = Utils.findRequiredViewAsType(source, R.id.iv_addCart_close, "field 'ivAddCartClose'", ImageView.class);
  }

  @Override
  public void unbind() {
    DialogAddCart target = this.target;
    // A second unbind throws instead of silently doing nothing, and the reference is cleared
    // before the fields are nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAddCartTitle = null;
    target.ivAddCartJian = null;
    target.tvAddCartNum = null;
    target.ivAddCartJia = null;
    target.tvAddCartConfirm = null;
    target.ivAddCartClose = null;
  }
}
