/*
 * Connects BigImageActivity's imageView field to the view with that id. unbind clears the field,
 * and a second unbind throws.
 */
package com.dj.yezhu.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dj.yezhu.R;
import com.shizhefei.view.largeimage.LargeImageView;

public class BigImageActivity_ViewBinding implements Unbinder {
  private BigImageActivity target;

  public BigImageActivity_ViewBinding(BigImageActivity target) {
    // Without an explicit root view, the window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  public BigImageActivity_ViewBinding(BigImageActivity target, View source) {
    this.target = target;

    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", LargeImageView.class);
  }

  @Override
  public void unbind() {
    BigImageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind throw instead of running twice.
    this.target = null;

    target.imageView = null;
  }
}
