/*
 * Attaches the nine views of one row of ConvenienceAdapter to the fields of its ViewHolder, and
 * later detaches them. The constructor finds each view by id inside source and checks its class.
 * unbind nulls every field and drops the holder reference, so it works once per binding.
 */
package com.dj.yezhu.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dj.yezhu.R;
import com.dj.yezhu.view.RoundImageView15;

public class ConvenienceAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ConvenienceAdapter.ViewHolder target;

  @UiThread
  public ConvenienceAdapter$ViewHolder_ViewBinding(ConvenienceAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.itemLlayoutConveniencePrice = Utils.findRequiredViewAsType(source, R.id.item_llayout_convenience_price, "field 'itemLlayoutConveniencePrice'", LinearLayout.class);
    // The field named itemRvConvenience is looked up as a RoundImageView15; the layout must
    // declare that class under this id, or the lookup throws.
    target.itemRvConvenience = Utils.findRequiredViewAsType(source, R.id.item_rv_convenience, "field 'itemRvConvenience'", RoundImageView15.class);
    target.itemTvConvenienceTitle = Utils.findRequiredViewAsType(source, R.id.item_tv_convenience_title, "field 'itemTvConvenienceTitle'", TextView.class);
    target.itemTvConvenienceType = Utils.findRequiredViewAsType(source, R.id.item_tv_convenience_type, "field 'itemTvConvenienceType'", TextView.class);
    target.itemTvConveniencePrice = Utils.findRequiredViewAsType(source, R.id.item_tv_convenience_price, "field 'itemTvConveniencePrice'", TextView.class);
    // As with every lookup here, a missing id or a wrong view class raises an exception naming the
    // field in the quoted text.
    target.itemIvConvenienceHead = Utils.findRequiredViewAsType(source, R.id.item_iv_convenience_head, "field 'itemIvConvenienceHead'", ImageView.class);
    target.itemTvConvenienceName = Utils.findRequiredViewAsType(source, R.id.item_tv_convenience_name, "field 'itemTvConvenienceName'", TextView.class);
    target.itemIvConvenienceCall = Utils.findRequiredViewAsType(source, R.id.item_iv_convenience_call, "field 'itemIvConvenienceCall'", ImageView.class);
    target.itemTvConvenienceNum = Utils.findRequiredViewAsType(source, R.id.item_tv_convenience_num, "field 'itemTvConvenienceNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConvenienceAdapter.ViewHolder target = this.target;
    // A repeated unbind finds target already cleared and throws instead of nulling the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The holder reference is dropped before its fields are cleared, so this binding no longer
    // refers to the holder once unbind returns.
    this.target = null;

    target.itemLlayoutConveniencePrice = null;
    target.itemRvConvenience = null;
    target.itemTvConvenienceTitle = null;
    target.itemTvConvenienceType = null;
    target.itemTvConveniencePrice = null;
    target.itemIvConvenienceHead = null;
    target.itemTvConvenienceName = null;
    target.itemIvConvenienceCall = null;
    target.itemTvConvenienceNum = null;
  }
}
