/*
 * Looks up the eight views of a NoticeAdapter.ViewHolder by id in a row view, checks each against
 * its declared class and stores it on the holder. unbind sets them back to null. The holder
 * reference is cleared before the fields, so unbind can run only once per binding.
 */
package com.dj.yezhu.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dj.yezhu.R;

public class NoticeAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Null after unbind; the null check in unbind relies on this.
   */
  private NoticeAdapter.ViewHolder target;

  public NoticeAdapter$ViewHolder_ViewBinding(NoticeAdapter.ViewHolder target, View source) {
    this.target = target;

    target.itemLlayoutNoticeTime = Utils.findRequiredViewAsType(source, R.id.item_llayout_notice_time, "field 'itemLlayoutNoticeTime'", LinearLayout.class);
    target.itemTvNoticeRi = Utils.findRequiredViewAsType(source, R.id.item_tv_notice_ri, "field 'itemTvNoticeRi'", TextView.class);
    target.itemTvNoticeYue = Utils.findRequiredViewAsType(source, R.id.item_tv_notice_yue, "field 'itemTvNoticeYue'", TextView.class);
    target.itemTvNoticeTitle = Utils.findRequiredViewAsType(source, R.id.item_tv_notice_title, "field 'itemTvNoticeTitle'", TextView.class);
    target.itemTvNoticeTime = Utils.findRequiredViewAsType(source, R.id.item_tv_notice_time, "field 'itemTvNoticeTime'", TextView.class);
    target.itemTvNoticeMessage = Utils.findRequiredViewAsType(source, R.id.item_tv_notice_message, "field 'itemTvNoticeMessage'", TextView.class);
    target.itemIvNoticeNew = Utils.findRequiredViewAsType(source, R.id.item_iv_notice_new, "field 'itemIvNoticeNew'", ImageView.class);
    // The whole-row RelativeLayout is bound last. NoticeAdapter attaches the item click to this
    // view, so a layout without item_rlayout_notice fails here at bind time rather than on a tap.
    target.itemRlayoutNotice = Utils.findRequiredViewAsType(source, R.id.item_rlayout_notice, "field 'itemRlayoutNotice'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    NoticeAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemLlayoutNoticeTime = null;
    target.itemTvNoticeRi = null;
    target.itemTvNoticeYue = null;
    target.itemTvNoticeTitle = null;
    target.itemTvNoticeTime = null;
    target.itemTvNoticeMessage = null;
    target.itemIvNoticeNew = null;
    target.itemRlayoutNotice = null;
  }
}
