/*
 * Binds ReleaseInteractionActivity's annotated views from its layout and sends taps on the confirm
 * button and the category label to OnClick, and unbind reverses this. Every lookup is a required
 * one, so a missing id fails while binding. The two click views are kept so their listeners can be
 * detached in unbind.
 */
package com.dj.yezhu.activity.service;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dj.yezhu.R;

public class ReleaseInteractionActivity_ViewBinding implements Unbinder {
  private ReleaseInteractionActivity target;

  private View includeConfirmClickView;
  private View classClickView;

  public ReleaseInteractionActivity_ViewBinding(ReleaseInteractionActivity target) {
    // The decor view is the search root, so the lookups cover the whole activity window.
    this(target, target.getWindow().getDecorView());
  }

  public ReleaseInteractionActivity_ViewBinding(final ReleaseInteractionActivity target,
      View source) {
    this.target = target;

    View view;
    target.etReleaseInteraction = Utils.findRequiredViewAsType(source, R.id.et_releaseInteraction, "field 'etReleaseInteraction'", EditText.class);
    target.rvReleaseInteraction = Utils.findRequiredViewAsType(source, R.id.rv_releaseInteraction, "field 'rvReleaseInteraction'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.include_confirm, "field 'includeConfirm' and method 'OnClick'");
    target.includeConfirm = Utils.castView(view, R.id.include_confirm, "field 'includeConfirm'", TextView.class);
    includeConfirmClickView = view;
    // Both click targets share one handler, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.tvReleaseInteraction = Utils.findRequiredViewAsType(source, R.id.tv_releaseInteraction, "field 'tvReleaseInteraction'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_releaseInteraction_class, "field 'tvReleaseInteractionClass' and method 'OnClick'");
    target.tvReleaseInteractionClass = Utils.castView(view, R.id.tv_releaseInteraction_class, "field 'tvReleaseInteractionClass'", TextView.class);
    classClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ReleaseInteractionActivity target = this.target;
    // Unbinding twice fails here, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etReleaseInteraction = null;
    target.rvReleaseInteraction = null;
    target.includeConfirm = null;
    target.tvReleaseInteraction = null;
    target.tvReleaseInteractionClass = null;

    // Detaching the listeners drops the views' references to the activity.
    includeConfirmClickView.setOnClickListener(null);
    includeConfirmClickView = null;
    classClickView.setOnClickListener(null);
    classClickView = null;
  }
}
