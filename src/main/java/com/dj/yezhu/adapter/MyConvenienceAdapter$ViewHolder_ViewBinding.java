/*
 * Binds the ten @BindView fields of MyConvenienceAdapter.ViewHolder to views found by id in an
 * inflated row, checking each view against its expected class. unbind clears them again. The
 * constructor writes every field on the target, and unbind drops the stored target before setting
 * the fields to null, so calling it twice throws IllegalStateException instead of touching a
 * released holder.
 */
package com.dj.yezhu.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dj.yezhu.R;
import com.dj.yezhu.view.RoundImageView15;

public class MyConvenienceAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind call; null marks the bindings as released.
   */
  private MyConvenienceAdapter.ViewHolder target;

  public MyConvenienceAdapter$ViewHolder_ViewBinding(MyConvenienceAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is not of the given class.
    // The image is bound as RoundImageView15, so the layout must declare that view type or a
    // subclass of it.
    target.itemRvConvenience = Utils.findRequiredViewAsType(source, R.id.item_rv_convenience, "field 'itemRvConvenience'", RoundImageView15.class);
    target.itemTvConvenienceTitle = Utils.findRequiredViewAsType(source, R.id.item_tv_convenience_title, "field 'itemTvConvenienceTitle'", TextView.class);
    target.itemTvConvenienceType = Utils.findRequiredViewAsType(source, R.id.item_tv_convenience_type, "field 'itemTvConvenienceType'", TextView.class);
    target.itemTvConveniencePrice = Utils.findRequiredViewAsType(source, R.id.item_tv_convenience_price, "field 'itemTvConveniencePrice'", TextView.class);
    target.itemLlayoutConveniencePrice = Utils.findRequiredViewAsType(source, R.id.item_llayout_convenience_price, "field 'itemLlayoutConveniencePrice'", LinearLayout.class);
    target.itemIvConvenienceHead = Utils.findRequiredViewAsType(source, R.id.item_iv_convenience_head, "field 'itemIvConvenienceHead'", ImageView.class);
    target.itemTvConvenienceName = Utils.findRequiredViewAsType(source, R.id.item_tv_convenience_name, "field 'itemTvConvenienceName'", TextView.class);
    target.itemIvConvenienceCall = Utils.findRequiredViewAsType(source, R.id.item_iv_convenience_call, "field 'itemIvConvenienceCall'", ImageView.class);
    target.itemTvConvenienceDel = Utils.findRequiredViewAsType(source, R.id.item_tv_convenience_del, "field 'itemTvConvenienceDel'", TextView.class);
    target.itemTvConvenienceNum = Utils.findRequiredViewAsType(source, R.id.item_tv_convenience_num, "field 'itemTvConvenienceNum'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copied to a local so the fields can still be cleared after this.target is set to null.
    MyConvenienceAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemRvConvenience = null;
    target.itemTvConvenienceTitle = null;
    target.itemTvConvenienceType = null;
    target.itemTvConveniencePrice = null;
    target.itemLlayoutConveniencePrice = null;
    target.itemIvConvenienceHead = null;
    target.itemTvConvenienceName = null;
    target.itemIvConvenienceCall = null;
    target.itemTvConvenienceDel = null;
    target.itemTvConvenienceNum = null;
  }
}
