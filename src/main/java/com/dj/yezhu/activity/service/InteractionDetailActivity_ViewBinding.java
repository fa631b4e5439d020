/*
 * Connects InteractionDetailActivity's annotated fields to the views in its layout and routes taps
 * on three of them to its OnClick method. The one-argument constructor uses the activity window's
 * decor view as the root for the lookups done by the two-argument one, where a missing view or one
 * of the wrong type stops binding. unbind clears every field and click listener so the activity no
 * longer holds these views, and it may run only once.
 */
package com.dj.yezhu.activity.service;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dj.yezhu.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class InteractionDetailActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound; set to null by unbind, which is how a second unbind is detected.
     */
    private InteractionDetailActivity target;

    /**
     * Clickable views are kept here so unbind can detach their listeners.
     */
    private View view7f090855;
    private View view7f09037c;
    private View view7f09037b;

    public InteractionDetailActivity_ViewBinding(InteractionDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public InteractionDetailActivity_ViewBinding(final InteractionDetailActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.tv_interactionDetail_comment, "field 'tvInteractionDetailComment' and method 'OnClick'");
        target.tvInteractionDetailComment = Utils.castView(view, R.id.tv_interactionDetail_comment, "field 'tvInteractionDetailComment'", TextView.class);
        view7f090855 = view;
        // The debouncing listener drops taps that follow too closely, in addition to the
        // activity's own fast-click check.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        target.tvInteractionDetailPl = Utils.findRequiredViewAsType(source, R.id.tv_interactionDetail_pl, "field 'tvInteractionDetailPl'", TextView.class);
        view = Utils.findRequiredView(source, R.id.llayout_interactionDetail_pl, "field 'llayoutInteractionDetailPl' and method 'OnClick'");
        target.llayoutInteractionDetailPl = Utils.castView(view, R.id.llayout_interactionDetail_pl, "field 'llayoutInteractionDetailPl'", LinearLayout.class);
        view7f09037c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        target.tvInteractionDetailDz = Utils.findRequiredViewAsType(source, R.id.tv_interactionDetail_dz, "field 'tvInteractionDetailDz'", TextView.class);
        view = Utils.findRequiredView(source, R.id.llayout_interactionDetail_dz, "field 'llayoutInteractionDetailDz' and method 'OnClick'");
        target.llayoutInteractionDetailDz = Utils.castView(view, R.id.llayout_interactionDetail_dz, "field 'llayoutInteractionDetailDz'", LinearLayout.class);
        view7f09037b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        // These views are only looked up and cast; they get no listeners.
        target.refreshInteractionDetail = Utils.findRequiredViewAsType(source, R.id.refresh_interactionDetail, "field 'refreshInteractionDetail'", SmartRefreshLayout.class);
        target.rvInteractionDetail = Utils.findRequiredViewAsType(source, R.id.rv_interactionDetail, "field 'rvInteractionDetail'", RecyclerView.class);
        target.ivInteractionDetailDz = Utils.findRequiredViewAsType(source, R.id.iv_interactionDetail_dz, "field 'ivInteractionDetailDz'", ImageView.class);
    }

    @Override
    public void unbind() {
        InteractionDetailActivity target = this.target;
        // A second call finds target already null and fails instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields is what the activity's null check on refreshInteractionDetail relies
        // on for late responses.
        target.tvInteractionDetailComment = null;
        target.tvInteractionDetailPl = null;
        target.llayoutInteractionDetailPl = null;
        target.tvInteractionDetailDz = null;
        target.llayoutInteractionDetailDz = null;
        target.refreshInteractionDetail = null;
        target.rvInteractionDetail = null;
        target.ivInteractionDetailDz = null;

        // Listeners are detached so the views no longer reference the activity after unbind.
        view7f090855.setOnClickListener(null);
        view7f090855 = null;
        view7f09037c.setOnClickListener(null);
        view7f09037c = null;
        view7f09037b.setOnClickListener(null);
        view7f09037b = null;
    }
}
