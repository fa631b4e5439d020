/*
 * Connects a DialogShare to its views. The constructor looks up seven views in source by id and
 * stores each in a field of the target, and unbind clears them again. Each lookup uses
 * findRequiredViewAsType, which throws if the id is missing or the view has another type, naming
 * the field in the message. unbind may run only once, because a second call throws
 * IllegalStateException.
 */
package com.dj.yezhu.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dj.yezhu.R;

public class DialogShare_ViewBinding implements Unbinder {
  private DialogShare target;

  public DialogShare_ViewBinding(DialogShare target, View source) {
    this.target = target;

    target.llayoutShareWechat = Utils.findRequiredViewAsType(source, R.id.llayout_share_wechat, "field 'llayoutShareWechat'", LinearLayout.class);
    target.llayoutShareQq = Utils.findRequiredViewAsType(source, R.id.llayout_share_qq, "field 'llayoutShareQq'", LinearLayout.class);
    target.llayoutShareAlipay = Utils.findRequiredViewAsType(source, R.id.llayout_share_alipay, "field 'llayoutShareAlipay'", LinearLayout.class);
    target.tvShareCancel = Utils.findRequiredViewAsType(source, R.id.tv_share_cancel, "field 'tvShareCancel'", TextView.class);
    target.ivShareMessage = Utils.findRequiredViewAsType(source, R.id.iv_share_message, "field 'ivShareMessage'", ImageView.class);
    target.tvShareMessage = Utils.findRequiredViewAsType(source, R.id.tv_share_message, "field 'tvShareMessage'", TextView.class);
    target.llayoutShareMessage = Utils.findRequiredViewAsType(source, R.id.llayout_share_message, "field 'llayoutShareMessage'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    DialogShare target = this.target;
    // The local copy is taken before the field is cleared, so the views can still be nulled on the
    // target after this.target becomes null. Dropping these references lets the dialog's views be
    // collected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llayoutShareWechat = null;
    target.llayoutShareQq = null;
    target.llayoutShareAlipay = null;
    target.tvShareCancel = null;
    target.ivShareMessage = null;
    target.tvShareMessage = null;
    target.llayoutShareMessage = null;
  }
}
