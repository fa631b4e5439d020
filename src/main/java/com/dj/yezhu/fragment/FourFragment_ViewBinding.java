/*
 * Looks up the notice list, its refresh container and the no-data image in the inflated layout and
 * stores them in a FourFragment's fields. unbind() later clears those fields so the fragment no
 * longer holds the views.
 */
package com.dj.yezhu.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dj.yezhu.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FourFragment_ViewBinding implements Unbinder {
    /**
     * Holds the fragment until unbind(); it becomes null there, so a second unbind() can be
     * detected.
     */
    private FourFragment target;

    public FourFragment_ViewBinding(FourFragment target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view is not of the given class; the
        // quoted text names the field in that error.
        target.rvNotice = Utils.findRequiredViewAsType(source, R.id.rv_notice, "field 'rvNotice'", RecyclerView.class);
        target.refreshNotice = Utils.findRequiredViewAsType(source, R.id.refresh_notice, "field 'refreshNotice'", SmartRefreshLayout.class);
        target.ivIncludeNoData = Utils.findRequiredViewAsType(source, R.id.iv_include_noData, "field 'ivIncludeNoData'", ImageView.class);
    }

    @Override
    public void unbind() {
        FourFragment target = this.target;
        // A second unbind() fails here rather than silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvNotice = null;
        target.refreshNotice = null;
        target.ivIncludeNoData = null;
    }
}
