/*
 * Binds ComplaintActivity's views: each required view is looked up by id in the source view and
 * stored in the activity's field, and the type row and confirm button get click listeners that
 * call the activity's OnClick. unbind clears those fields and listeners and may run only once.
 */
package com.dj.yezhu.activity.service;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dj.yezhu.R;

public class ComplaintActivity_ViewBinding implements Unbinder {
    private ComplaintActivity target;

    /**
     * Kept so unbind can detach the click listeners after the activity fields are cleared.
     */
    private View llayoutComplaintTypeView;
    private View includeConfirmView;

    public ComplaintActivity_ViewBinding(ComplaintActivity target) {
        // Without an explicit root, lookups search the activity window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    public ComplaintActivity_ViewBinding(final ComplaintActivity target, View source) {
        this.target = target;

        View view;
        target.tvComplaintType = Utils.findRequiredViewAsType(source, R.id.tv_complaint_type, "field 'tvComplaintType'", TextView.class);
        view = Utils.findRequiredView(source, R.id.llayout_complaint_type, "field 'llayoutComplaintType' and method 'OnClick'");
        target.llayoutComplaintType = Utils.castView(view, R.id.llayout_complaint_type, "field 'llayoutComplaintType'", LinearLayout.class);
        llayoutComplaintTypeView = view;
        // DebouncingOnClickListener forwards the click to target.OnClick, where the activity's own
        // isFastClick check still runs.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        target.etComplaintMessage = Utils.findRequiredViewAsType(source, R.id.et_complaint_message, "field 'etComplaintMessage'", EditText.class);
        target.tvComplaintNum = Utils.findRequiredViewAsType(source, R.id.tv_complaint_num, "field 'tvComplaintNum'", TextView.class);
        target.rvComplaint = Utils.findRequiredViewAsType(source, R.id.rv_complaint, "field 'rvComplaint'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.include_confirm, "field 'includeConfirm' and method 'OnClick'");
        target.includeConfirm = Utils.castView(view, R.id.include_confirm, "field 'includeConfirm'", TextView.class);
        includeConfirmView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ComplaintActivity target = this.target;
        // A second unbind throws, because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvComplaintType = null;
        target.llayoutComplaintType = null;
        target.etComplaintMessage = null;
        target.tvComplaintNum = null;
        target.rvComplaint = null;
        target.includeConfirm = null;

        // Listeners are removed from the kept views so they no longer call into the activity.
        llayoutComplaintTypeView.setOnClickListener(null);
        llayoutComplaintTypeView = null;
        includeConfirmView.setOnClickListener(null);
        includeConfirmView = null;
    }
}
