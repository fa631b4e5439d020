/*
 * Looks up PropertyNoticeDetailActivity's title, time and message text views and its AutoWebView
 * inside a source view, and stores them in the activity's fields; unbind nulls all four again. No
 * click listeners are attached, so the binding holds no reference except target.
 */
package com.dj.yezhu.activity.service;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dj.yezhu.R;
import com.dj.yezhu.view.AutoWebView;

public class PropertyNoticeDetailActivity_ViewBinding implements Unbinder {
  private PropertyNoticeDetailActivity target;

  public PropertyNoticeDetailActivity_ViewBinding(PropertyNoticeDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PropertyNoticeDetailActivity_ViewBinding(PropertyNoticeDetailActivity target, View source) {
    this.target = target;

    // Each lookup is required, so a layout that lacks one of these ids, or has a view of another
    // type there, fails at bind time instead of later when the field is used.
    target.tvPropertyNoticeDetailTitle = Utils.findRequiredViewAsType(source, R.id.tv_propertyNoticeDetail_title, "field 'tvPropertyNoticeDetailTitle'", TextView.class);
    target.tvPropertyNoticeDetailTime = Utils.findRequiredViewAsType(source, R.id.tv_propertyNoticeDetail_time, "field 'tvPropertyNoticeDetailTime'", TextView.class);
    target.tvPropertyNoticeDetailMessage = Utils.findRequiredViewAsType(source, R.id.tv_propertyNoticeDetail_message, "field 'tvPropertyNoticeDetailMessage'", TextView.class);
    target.wvPropertyNoticeDetail = Utils.findRequiredViewAsType(source, R.id.wv_propertyNoticeDetail, "field 'wvPropertyNoticeDetail'", AutoWebView.class);
  }

  @Override
  public void unbind() {
    PropertyNoticeDetailActivity target = this.target;
    // A second unbind throws because the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPropertyNoticeDetailTitle = null;
    target.tvPropertyNoticeDetailTime = null;
    target.tvPropertyNoticeDetailMessage = null;
    target.wvPropertyNoticeDetail = null;
  }
}
