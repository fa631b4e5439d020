/*
 * Binds InvitationShopActivity's QR image view, its share text and the layout that gets captured,
 * all from a root view. Taps on the share text go to the activity's OnClick. The one-argument
 * constructor uses the window's decor view as root. unbind clears the three fields and the
 * listener once, and any later call throws IllegalStateException.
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

public class InvitationShopActivity_ViewBinding implements Unbinder {
  private InvitationShopActivity target;

  /**
   * Kept so unbind can detach the click listener from the share text.
   */
  private View view7f090858;

  public InvitationShopActivity_ViewBinding(InvitationShopActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public InvitationShopActivity_ViewBinding(final InvitationShopActivity target, View source) {
    this.target = target;

    View view;
    target.ivInvitationShop = Utils.findRequiredViewAsType(source, R.id.iv_invitationShop, "field 'ivInvitationShop'", ImageView.class);
    // One lookup serves both the field and the click binding. A missing id throws here, while the
    // activity is being bound.
    view = Utils.findRequiredView(source, R.id.tv_invitationShop, "field 'tvInvitationShop' and method 'OnClick'");
    target.tvInvitationShop = Utils.castView(view, R.id.tv_invitationShop, "field 'tvInvitationShop'", TextView.class);
    view7f090858 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // The activity captures this layout as the shared image, so it must exist when binding
    // happens.
    target.rlayoutInvitationShop = Utils.findRequiredViewAsType(source, R.id.rlayout_invitationShop, "field 'rlayoutInvitationShop'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    InvitationShopActivity target = this.target;
    // The field is nulled right after this check, so a second unbind always throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivInvitationShop = null;
    target.tvInvitationShop = null;
    target.rlayoutInvitationShop = null;

    view7f090858.setOnClickListener(null);
    view7f090858 = null;
  }
}
