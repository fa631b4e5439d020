/*
 * Binds the four views of the points screen into PointActivity's fields and wires the back image
 * to the activity's OnClick through a debouncing listener. unbind nulls those fields and detaches
 * the listener, and it throws IllegalStateException if called a second time.
 */
package com.dj.yezhu.activity.shop;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dj.yezhu.R;

public class PointActivity_ViewBinding implements Unbinder {
  private PointActivity target;

  private View ivPointClickView;

  public PointActivity_ViewBinding(PointActivity target) {
    // Looks views up under the window's decor view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public PointActivity_ViewBinding(final PointActivity target, View source) {
    this.target = target;

    target.tvPoint = Utils.findRequiredViewAsType(source, R.id.tv_point, "field 'tvPoint'", TextView.class);
    target.rvPoint = Utils.findRequiredViewAsType(source, R.id.rv_point, "field 'rvPoint'", RecyclerView.class);
    // The image is found once as a plain View and then cast, so one object serves as both the
    // ivPoint field and the click source.
    ivPointClickView = Utils.findRequiredView(source, R.id.iv_point, "field 'ivPoint' and method 'OnClick'");
    target.ivPoint = Utils.castView(ivPointClickView, R.id.iv_point, "field 'ivPoint'", ImageView.class);
    ivPointClickView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    target.tvPointHint = Utils.findRequiredViewAsType(source, R.id.tv_point_hint, "field 'tvPointHint'", TextView.class);
  }

  @Override
  public void unbind() {
    PointActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPoint = null;
    target.rvPoint = null;
    target.ivPoint = null;
    target.tvPointHint = null;

    // The listener captures the activity, so removing it keeps the image view from holding the
    // closed screen.
    ivPointClickView.setOnClickListener(null);
    ivPointClickView = null;
  }
}
