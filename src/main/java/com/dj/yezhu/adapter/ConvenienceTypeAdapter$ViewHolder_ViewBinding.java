/*
 * Connects a ConvenienceTypeAdapter.ViewHolder's text field to the item_tv_convenienceType view of
 * an inflated row, and unbind releases it again. The constructor fills the field; unbind drops the
 * holder reference and nulls the field.
 */
package com.dj.yezhu.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dj.yezhu.R;

public class ConvenienceTypeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ConvenienceTypeAdapter.ViewHolder target;

  @UiThread
  public ConvenienceTypeAdapter$ViewHolder_ViewBinding(ConvenienceTypeAdapter.ViewHolder target, View source) {
    this.target = target;

    target.itemTvConvenienceType = Utils.findRequiredViewAsType(source, R.id.item_tv_convenienceType, "field 'itemTvConvenienceType'", TextView.class);
  }

  @Override
  public void unbind() {
    ConvenienceTypeAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws here, so each binding can be cleared
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemTvConvenienceType = null;
  }
}
