/*
 * Binds InvitationUserActivity's QR image view, its share text and the layout it captures, all
 * from a root view. Taps on the share text go to the activity's OnClick. The one-argument
 * constructor uses the window's decor view as that root. unbind releases the three fields and the
 * listener once, and calling it again throws.
 */
package com.dj.yezhu.activity.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dj.yezhu.R;

public class InvitationUserActivity_ViewBinding implements Unbinder {
  private InvitationUserActivity target;

  /**
   * Kept only so unbind can remove the listener from the share text.
   */
  private View view7f090859;

  public InvitationUserActivity_ViewBinding(InvitationUserActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public InvitationUserActivity_ViewBinding(final InvitationUserActivity target, View source) {
    this.target = target;

    View view;
    target.ivInvitationUser = Utils.findRequiredViewAsType(source, R.id.iv_invitationUser, "field 'ivInvitationUser'", ImageView.class);
    // A single lookup serves both the field and the click handler. An absent id throws during
    // binding.
    view = Utils.findRequiredView(source, R.id.tv_invitationUser, "field 'tvInvitationUser' and method 'OnClick'");
    target.tvInvitationUser = Utils.castView(view, R.id.tv_invitationUser, "field 'tvInvitationUser'", TextView.class);
    view7f090859 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // This is the layout the activity snapshots for sharing, so it is required at bind time.
    target.rlayoutInvitationUser = Utils.findRequiredViewAsType(source, R.id.rlayout_invitationUser, "field 'rlayoutInvitationUser'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    InvitationUserActivity target = this.target;
    // Because this.target is cleared right after the check, a repeated unbind always fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivInvitationUser = null;
    target.tvInvitationUser = null;
    target.rlayoutInvitationUser = null;

    view7f090859.setOnClickListener(null);
    view7f090859 = null;
  }
}
