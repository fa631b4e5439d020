/*
 * Attaches the six views of one comment-reply row to the fields of a CommentTwoAdapter.ViewHolder,
 * and later detaches them. The constructor finds each view by id inside the given source view and
 * stores it in the matching holder field. unbind clears those same fields and the held holder
 * reference, so it can succeed only once per binding.
 */
package com.dj.yezhu.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dj.yezhu.R;

public class CommentTwoAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CommentTwoAdapter.ViewHolder target;

  @UiThread
  public CommentTwoAdapter$ViewHolder_ViewBinding(CommentTwoAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from source or the view found is not of
    // the requested class; the quoted field name goes into that error message.
    target.itemIvComment = Utils.findRequiredViewAsType(source, R.id.item_iv_comment, "field 'itemIvComment'", ImageView.class);
    target.itemTvCommentName = Utils.findRequiredViewAsType(source, R.id.item_tv_comment_name, "field 'itemTvCommentName'", TextView.class);
    target.itemTvCommentDel = Utils.findRequiredViewAsType(source, R.id.item_tv_comment_del, "field 'itemTvCommentDel'", TextView.class);
    target.itemTvCommentMessage = Utils.findRequiredViewAsType(source, R.id.item_tv_comment_message, "field 'itemTvCommentMessage'", TextView.class);
    target.itemTvCommentTime = Utils.findRequiredViewAsType(source, R.id.item_tv_comment_time, "field 'itemTvCommentTime'", TextView.class);
    target.itemTvCommentHf = Utils.findRequiredViewAsType(source, R.id.item_tv_comment_hf, "field 'itemTvCommentHf'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommentTwoAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and fails here rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemIvComment = null;
    target.itemTvCommentName = null;
    target.itemTvCommentDel = null;
    target.itemTvCommentMessage = null;
    target.itemTvCommentTime = null;
    target.itemTvCommentHf = null;
  }
}
