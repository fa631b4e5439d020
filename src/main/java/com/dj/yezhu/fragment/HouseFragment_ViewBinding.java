/*
 * Binds the house list, its refresh container, the no-data image and the leave button into a
 * HouseFragment, and sends leave-button clicks to its OnClick. unbind() clears the fields and
 * removes the click listener.
 */
package com.dj.yezhu.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dj.yezhu.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HouseFragment_ViewBinding implements Unbinder {
    private HouseFragment target;

    /**
     * Kept apart from the fragment's field so that unbind() can still remove the listener after
     * the field is nulled.
     */
    private View tvHouseLeaveView;

    public HouseFragment_ViewBinding(final HouseFragment target, View source) {
        this.target = target;

        View view;
        target.rvHouse = Utils.findRequiredViewAsType(source, R.id.rv_house, "field 'rvHouse'", RecyclerView.class);
        target.refreshHouse = Utils.findRequiredViewAsType(source, R.id.refresh_house, "field 'refreshHouse'", SmartRefreshLayout.class);
        target.ivIncludeNoData = Utils.findRequiredViewAsType(source, R.id.iv_include_noData, "field 'ivIncludeNoData'", ImageView.class);
        // The view is looked up once as a plain View so it can be used both as the field value and
        // as the click source.
        view = Utils.findRequiredView(source, R.id.tv_house_leave, "field 'tvHouseLeave' and method 'OnClick'");
        target.tvHouseLeave = Utils.castView(view, R.id.tv_house_leave, "field 'tvHouseLeave'", TextView.class);
        tvHouseLeaveView = view;
        // This listener filters out rapid repeat clicks before calling the fragment's handler, in
        // addition to the fragment's own fast-click check.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        HouseFragment target = this.target;
        // Calling unbind() twice throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvHouse = null;
        target.refreshHouse = null;
        target.ivIncludeNoData = null;
        target.tvHouseLeave = null;

        // Removing the listener drops the anonymous class's reference to the fragment, which would
        // otherwise stay reachable from the view.
        tvHouseLeaveView.setOnClickListener(null);
        tvHouseLeaveView = null;
    }
}
