/*
 * Connects the four views of one ClassAdapter row to the fields of a ClassAdapter.ViewHolder and
 * detaches them again. The constructor fills the fields once, and unbind clears them and can
 * succeed only once.
 */
package com.dj.yezhu.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dj.yezhu.R;

public class ClassAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are being filled; unbind sets this to null to mark the bindings as
   * cleared.
   */
  private ClassAdapter.ViewHolder target;

  public ClassAdapter$ViewHolder_ViewBinding(ClassAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup searches source for the id and casts the view to the given class, failing at
    // once with the quoted field name if the view is missing.
    target.itemIvClass = Utils.findRequiredViewAsType(source, R.id.item_iv_class, "field 'itemIvClass'", ImageView.class);
    target.itemTvClass = Utils.findRequiredViewAsType(source, R.id.item_tv_class, "field 'itemTvClass'", TextView.class);
    target.itemLlayoutClass = Utils.findRequiredViewAsType(source, R.id.item_llayout_class, "field 'itemLlayoutClass'", LinearLayout.class);
    target.ivClassMessage = Utils.findRequiredViewAsType(source, R.id.iv_class_message, "field 'ivClassMessage'", ImageView.class);
  }

  @Override
  public void unbind() {
    ClassAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemIvClass = null;
    target.itemTvClass = null;
    target.itemLlayoutClass = null;
    target.ivClassMessage = null;
  }
}
