/*
 * Assigns PropertyNoticeFragment's three view fields from the views with matching ids under the
 * given root view, and sets them back to null on unbind. The constructor fails fast, because
 * findRequiredViewAsType throws when an id is missing or its view has another type.
 */
package com.dj.yezhu.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dj.yezhu.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class PropertyNoticeFragment_ViewBinding implements Unbinder {
  private PropertyNoticeFragment target;

  public PropertyNoticeFragment_ViewBinding(PropertyNoticeFragment target, View source) {
    this.target = target;

    target.rvPropertyNotice = Utils.findRequiredViewAsType(source, R.id.rv_propertyNotice, "field 'rvPropertyNotice'", RecyclerView.class);
    target.refreshPropertyNotice = Utils.findRequiredViewAsType(source, R.id.refresh_propertyNotice, "field 'refreshPropertyNotice'", SmartRefreshLayout.class);
    target.ivIncludeNoData = Utils.findRequiredViewAsType(source, R.id.iv_include_noData, "field 'ivIncludeNoData'", ImageView.class);
  }

  @Override
  public void unbind() {
    PropertyNoticeFragment target = this.target;
    // Unbinding works once only. A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fragment's fields are null from here on, which is why its network callbacks check the
    // views before using them.
    target.rvPropertyNotice = null;
    target.refreshPropertyNotice = null;
    target.ivIncludeNoData = null;
  }
}
