/*
 * Connects the sixteen views of a CommentAdapter row to the fields of a CommentAdapter.ViewHolder.
 * The row layout holds two blocks, a post header and a comment with its replies, and all views of
 * both are bound whichever block a row will show. The constructor fills every field once; unbind
 * clears them all and can succeed only once.
 */
package com.dj.yezhu.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dj.yezhu.R;

public class CommentAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; unbind sets this to null, and a later unbind throws.
   */
  private CommentAdapter.ViewHolder target;

  public CommentAdapter$ViewHolder_ViewBinding(CommentAdapter.ViewHolder target, View source) {
    this.target = target;

    // Every view is required: if any id is missing from item_comment or has another type, binding
    // fails here with the quoted field name.
    target.itemTvCommentHf = Utils.findRequiredViewAsType(source, R.id.item_tv_comment_hf, "field 'itemTvCommentHf'", TextView.class);
    target.itemRvComment = Utils.findRequiredViewAsType(source, R.id.item_rv_comment, "field 'itemRvComment'", RecyclerView.class);
    target.itemTvCommentMore = Utils.findRequiredViewAsType(source, R.id.item_tv_comment_more, "field 'itemTvCommentMore'", TextView.class);
    target.itemIvInteractionDetail = Utils.findRequiredViewAsType(source, R.id.item_iv_interactionDetail, "field 'itemIvInteractionDetail'", ImageView.class);
    target.itemTvInteractionDetailName = Utils.findRequiredViewAsType(source, R.id.item_tv_interactionDetail_name, "field 'itemTvInteractionDetailName'", TextView.class);
    target.itemTvInteractionDetailTime = Utils.findRequiredViewAsType(source, R.id.item_tv_interactionDetail_time, "field 'itemTvInteractionDetailTime'", TextView.class);
    target.itemTvInteractionDetailMessage = Utils.findRequiredViewAsType(source, R.id.item_tv_interactionDetail_message, "field 'itemTvInteractionDetailMessage'", TextView.class);
    // Post header views: avatar, name, time, text, picture list, comment count and the block's
    // layout.
    target.itemRvInteractionDetail = Utils.findRequiredViewAsType(source, R.id.item_rv_interactionDetail, "field 'itemRvInteractionDetail'", RecyclerView.class);
    target.itemTvInteractionDetailNum = Utils.findRequiredViewAsType(source, R.id.item_tv_interactionDetail_num, "field 'itemTvInteractionDetailNum'", TextView.class);
    target.itemLlayoutInteractionDetail = Utils.findRequiredViewAsType(source, R.id.item_llayout_interactionDetail, "field 'itemLlayoutInteractionDetail'", LinearLayout.class);
    // Comment block views: avatar, name, delete action, text, time and the block's layout; the
    // reply action, reply list and more action were bound above.
    target.itemIvComment = Utils.findRequiredViewAsType(source, R.id.item_iv_comment, "field 'itemIvComment'", ImageView.class);
    target.itemTvCommentName = Utils.findRequiredViewAsType(source, R.id.item_tv_comment_name, "field 'itemTvCommentName'", TextView.class);
    target.itemTvCommentDel = Utils.findRequiredViewAsType(source, R.id.item_tv_comment_del, "field 'itemTvCommentDel'", TextView.class);
    target.itemTvCommentMessage = Utils.findRequiredViewAsType(source, R.id.item_tv_comment_message, "field 'itemTvCommentMessage'", TextView.class);
    target.itemTvCommentTime = Utils.findRequiredViewAsType(source, R.id.item_tv_comment_time, "field 'itemTvCommentTime'", TextView.class);
    target.itemllayoutComment = Utils.findRequiredViewAsType(source, R.id.itemllayout_comment, "field 'itemllayoutComment'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CommentAdapter.ViewHolder target = this.target;
    // Fetching target first lets the null check reject a repeated unbind before any field is
    // touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemTvCommentHf = null;
    target.itemRvComment = null;
    target.itemTvCommentMore = null;
    target.itemIvInteractionDetail = null;
    target.itemTvInteractionDetailName = null;
    target.itemTvInteractionDetailTime = null;
    target.itemTvInteractionDetailMessage = null;
    target.itemRvInteractionDetail = null;
    target.itemTvInteractionDetailNum = null;
    target.itemLlayoutInteractionDetail = null;
    target.itemIvComment = null;
    target.itemTvCommentName = null;
    target.itemTvCommentDel = null;
    target.itemTvCommentMessage = null;
    target.itemTvCommentTime = null;
    target.itemllayoutComment = null;
  }
}
