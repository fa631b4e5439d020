/*
 * Looks up the seven views of a PropertyNoticeAdapter.ViewHolder (two ImageViews, four TextViews
 * and the LinearLayout row container) and later releases them. The constructor fills every field
 * from the row view before the holder is used. unbind clears the stored target first and then
 * nulls every field, so that after unbinding no reference to the row's views remains in the
 * holder.
 */
package com.dj.yezhu.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dj.yezhu.R;

public class PropertyNoticeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PropertyNoticeAdapter.ViewHolder target;

  /**
   * Each lookup is required. A missing ID, or a view whose type differs from the field's declared
   * class, throws at construction, with the quoted field name in the message.
   */
  public PropertyNoticeAdapter$ViewHolder_ViewBinding(PropertyNoticeAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.itemIvPropertyNotice = Utils.findRequiredViewAsType(source, R.id.item_iv_propertyNotice, "field 'itemIvPropertyNotice'", ImageView.class);
    target.itemTvPropertyNoticeType = Utils.findRequiredViewAsType(source, R.id.item_tv_propertyNotice_type, "field 'itemTvPropertyNoticeType'", TextView.class);
    target.itemIvPropertyNoticeNew = Utils.findRequiredViewAsType(source, R.id.item_iv_propertyNotice_new, "field 'itemIvPropertyNoticeNew'", ImageView.class);
    target.itemTvPropertyNoticeTitle = Utils.findRequiredViewAsType(source, R.id.item_tv_propertyNotice_title, "field 'itemTvPropertyNoticeTitle'", TextView.class);
    target.itemTvPropertyNoticeTime = Utils.findRequiredViewAsType(source, R.id.item_tv_propertyNotice_time, "field 'itemTvPropertyNoticeTime'", TextView.class);
    target.itemTvPropertyNoticeMessage = Utils.findRequiredViewAsType(source, R.id.item_tv_propertyNotice_message, "field 'itemTvPropertyNoticeMessage'", TextView.class);
    target.itemLlayoutPropertyNotice = Utils.findRequiredViewAsType(source, R.id.item_llayout_propertyNotice, "field 'itemLlayoutPropertyNotice'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PropertyNoticeAdapter.ViewHolder target = this.target;
    // target doubles as an unbound flag. Once it is null, any further unbind throws instead of
    // nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemIvPropertyNotice = null;
    target.itemTvPropertyNoticeType = null;
    target.itemIvPropertyNoticeNew = null;
    target.itemTvPropertyNoticeTitle = null;
    target.itemTvPropertyNoticeTime = null;
    target.itemTvPropertyNoticeMessage = null;
    target.itemLlayoutPropertyNotice = null;
  }
}
