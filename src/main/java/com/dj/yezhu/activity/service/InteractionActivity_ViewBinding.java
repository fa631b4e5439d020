/*
 * Binds the views in the post-list layout to the activity's fields by id and routes taps on the
 * post button through a debouncing listener to the activity's OnClick. unbind reverses this by
 * nulling every bound field and removing that listener, and it may run only once.
 */
package com.dj.yezhu.activity.service;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dj.yezhu.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class InteractionActivity_ViewBinding implements Unbinder {
    private InteractionActivity target;

    private View ivInteractionWyftView;

    public InteractionActivity_ViewBinding(InteractionActivity target) {
        // Uses the window's decor view as the root, so every id must exist somewhere in the
        // activity's content.
        this(target, target.getWindow().getDecorView());
    }

    public InteractionActivity_ViewBinding(final InteractionActivity target, View source) {
        this.target = target;

        View view;
        target.etInteractionSearch = Utils.findRequiredViewAsType(source, R.id.et_interaction_search, "field 'etInteractionSearch'", EditText.class);
        target.rvInteraction = Utils.findRequiredViewAsType(source, R.id.rv_interaction, "field 'rvInteraction'", RecyclerView.class);
        target.refreshInteraction = Utils.findRequiredViewAsType(source, R.id.refresh_interaction, "field 'refreshInteraction'", SmartRefreshLayout.class);
        target.ivIncludeNoData = Utils.findRequiredViewAsType(source, R.id.iv_include_noData, "field 'ivIncludeNoData'", ImageView.class);
        // The view is also kept in its own field so that unbind can detach the click listener
        // later.
        view = Utils.findRequiredView(source, R.id.iv_interaction_wyft, "field 'ivInteractionWyft' and method 'OnClick'");
        target.ivInteractionWyft = Utils.castView(view, R.id.iv_interaction_wyft, "field 'ivInteractionWyft'", ImageView.class);
        ivInteractionWyftView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        target.rvInteractionClass = Utils.findRequiredViewAsType(source, R.id.rv_interaction_class, "field 'rvInteractionClass'", RecyclerView.class);

    }

    @Override
    public void unbind() {
        InteractionActivity target = this.target;
        // A second unbind call throws, because target is nulled by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etInteractionSearch = null;
        target.rvInteraction = null;
        target.refreshInteraction = null;
        target.ivIncludeNoData = null;
        target.ivInteractionWyft = null;
        target.rvInteractionClass = null;

        // Clearing the listener drops the anonymous class's reference to the activity.
        ivInteractionWyftView.setOnClickListener(null);
        ivInteractionWyftView = null;


    }
}
