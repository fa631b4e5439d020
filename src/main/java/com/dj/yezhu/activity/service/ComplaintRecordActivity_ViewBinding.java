/*
 * Binds ComplaintRecordActivity's list, refresh layout and no-data image by id into its fields,
 * searching the window's decor view when no root is given; unbind nulls those fields and throws if
 * called a second time.
 */
package com.dj.yezhu.activity.service;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dj.yezhu.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ComplaintRecordActivity_ViewBinding implements Unbinder {
    private ComplaintRecordActivity target;

    public ComplaintRecordActivity_ViewBinding(ComplaintRecordActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ComplaintRecordActivity_ViewBinding(ComplaintRecordActivity target, View source) {
        this.target = target;

        target.rvComplaintRecord = Utils.findRequiredViewAsType(source, R.id.rv_complaintRecord, "field 'rvComplaintRecord'", RecyclerView.class);
        target.refreshComplaintRecord = Utils.findRequiredViewAsType(source, R.id.refresh_complaintRecord, "field 'refreshComplaintRecord'", SmartRefreshLayout.class);
        target.ivIncludeNoData = Utils.findRequiredViewAsType(source, R.id.iv_include_noData, "field 'ivIncludeNoData'", ImageView.class);
    }

    @Override
    public void unbind() {
        ComplaintRecordActivity target = this.target;
        // target serves as the bound flag: it is null after the first unbind.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvComplaintRecord = null;
        target.refreshComplaintRecord = null;
        target.ivIncludeNoData = null;
    }
}
