/*
 * Connects InteractionReleaseActivity to its layout. The constructor looks up the four views by id
 * and stores them in the activity's fields. It also attaches a debouncing click listener to the
 * post button, which forwards taps to the activity's OnClick. unbind reverses this by nulling the
 * fields and removing the listener, and it throws if it is called a second time.
 */
package com.dj.yezhu.activity.service;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dj.yezhu.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class InteractionReleaseActivity_ViewBinding implements Unbinder {
  private InteractionReleaseActivity target;

  private View ivInteractionReleaseWyftView;

  public InteractionReleaseActivity_ViewBinding(InteractionReleaseActivity target) {
    // Uses the window's decor view as the root to search, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public InteractionReleaseActivity_ViewBinding(final InteractionReleaseActivity target,
      View source) {
    this.target = target;

    View view;
    target.rvInteractionRelease = Utils.findRequiredViewAsType(source, R.id.rv_interactionRelease, "field 'rvInteractionRelease'", RecyclerView.class);
    target.refreshInteractionRelease = Utils.findRequiredViewAsType(source, R.id.refresh_interactionRelease, "field 'refreshInteractionRelease'", SmartRefreshLayout.class);
    target.ivIncludeNoData = Utils.findRequiredViewAsType(source, R.id.iv_include_noData, "field 'ivIncludeNoData'", ImageView.class);
    // Kept as a plain View so that unbind can detach its click listener later.
    view = Utils.findRequiredView(source, R.id.iv_interactionRelease_wyft, "field 'ivInteractionReleaseWyft' and method 'OnClick'");
    target.ivInteractionReleaseWyft = Utils.castView(view, R.id.iv_interactionRelease_wyft, "field 'ivInteractionReleaseWyft'", ImageView.class);
    ivInteractionReleaseWyftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    InteractionReleaseActivity target = this.target;
    // Clearing `target` before the fields makes any second unbind fail here instead of acting on
    // cleared state.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvInteractionRelease = null;
    target.refreshInteractionRelease = null;
    target.ivIncludeNoData = null;
    target.ivInteractionReleaseWyft = null;

    ivInteractionReleaseWyftView.setOnClickListener(null);
    ivInteractionReleaseWyftView = null;
  }
}
