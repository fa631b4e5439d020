/*
 * Binds the five views of a ShopCommentAdapter row to its holder's fields: the avatar image, the
 * name, time and text labels, and the nested picture list. The constructor looks each one up by id
 * in the row view. Unbind later sets all five back to null, so the holder no longer refers to the
 * row's views.
 */
package com.dj.yezhu.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dj.yezhu.R;

public class ShopCommentAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ShopCommentAdapter.ViewHolder target;

  public ShopCommentAdapter$ViewHolder_ViewBinding(ShopCommentAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if the id is missing from the layout or
    // the view has another type.
    target.itemIvShopComment = Utils.findRequiredViewAsType(source, R.id.item_iv_shopComment, "field 'itemIvShopComment'", ImageView.class);
    target.itemTvShopCommentName = Utils.findRequiredViewAsType(source, R.id.item_tv_shopComment_name, "field 'itemTvShopCommentName'", TextView.class);
    target.itemTvShopCommentTime = Utils.findRequiredViewAsType(source, R.id.item_tv_shopComment_time, "field 'itemTvShopCommentTime'", TextView.class);
    target.itemTvShopCommentContent = Utils.findRequiredViewAsType(source, R.id.item_tv_shopComment_content, "field 'itemTvShopCommentContent'", TextView.class);
    target.itemRvShopComment = Utils.findRequiredViewAsType(source, R.id.item_rv_shopComment, "field 'itemRvShopComment'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopCommentAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemIvShopComment = null;
    target.itemTvShopCommentName = null;
    target.itemTvShopCommentTime = null;
    target.itemTvShopCommentContent = null;
    target.itemRvShopComment = null;
  }
}
