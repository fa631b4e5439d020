/*
 * Binds InfoActivity's header image and its name and phone text views from a root view. It sends
 * clicks on the header image and on a second layout to the activity's OnClick. The one-argument
 * constructor uses the window's decor view as that root. unbind undoes the binding once: it clears
 * the three fields and detaches both listeners, and any later call throws.
 */
package com.dj.yezhu.activity.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dj.yezhu.R;

public class InfoActivity_ViewBinding implements Unbinder {
  private InfoActivity target;

  /**
   * Kept so unbind can detach the click listener from the header image.
   */
  private View view7f0902dd;

  /**
   * Holds the layout whose clicks go to OnClick. It is never assigned to an activity field, so
   * only this reference lets unbind reach it.
   */
  private View view7f09037a;

  public InfoActivity_ViewBinding(InfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public InfoActivity_ViewBinding(final InfoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from source, so a layout without it fails at
    // bind time rather than on first use.
    view = Utils.findRequiredView(source, R.id.iv_info_head, "field 'ivInfoHead' and method 'OnClick'");
    target.ivInfoHead = Utils.castView(view, R.id.iv_info_head, "field 'ivInfoHead'", ImageView.class);
    view7f0902dd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.tvInfoName = Utils.findRequiredViewAsType(source, R.id.tv_info_name, "field 'tvInfoName'", TextView.class);
    target.tvInfoPhone = Utils.findRequiredViewAsType(source, R.id.tv_info_phone, "field 'tvInfoPhone'", TextView.class);
    // The description names only the method, because this view is bound for clicks alone.
    view = Utils.findRequiredView(source, R.id.llayout_info_rltx, "method 'OnClick'");
    view7f09037a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    InfoActivity target = this.target;
    // The target is copied to a local and the field is then nulled. A second unbind therefore
    // reaches this check and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivInfoHead = null;
    target.tvInfoName = null;
    target.tvInfoPhone = null;

    view7f0902dd.setOnClickListener(null);
    view7f0902dd = null;
    view7f09037a.setOnClickListener(null);
    view7f09037a = null;
  }
}
