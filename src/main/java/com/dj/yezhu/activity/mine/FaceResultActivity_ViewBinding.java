/*
 * Connects FaceResultActivity to its layout: the constructor looks up each required view by id
 * under the source view, casts it and stores it in the activity's fields. It also routes clicks on
 * the photo and the two text views to the activity's OnClick. unbind undoes this in reverse: it
 * clears the fields, detaches the listeners and drops the stored views.
 */
package com.dj.yezhu.activity.mine;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dj.yezhu.R;
import com.dj.yezhu.view.RoundImageView15;

public class FaceResultActivity_ViewBinding implements Unbinder {
    private FaceResultActivity target;

    /**
     * Kept only so unbind can detach the click listeners; the list view gets no listener and has
     * no such field.
     */
    private View ivFaceResultView;
    private View tvFaceResultAgainView;
    private View tvFaceResultStateView;

    public FaceResultActivity_ViewBinding(FaceResultActivity target) {
        // Uses the window's decor view as the lookup root, so the layout must already be inflated
        // when binding runs.
        this(target, target.getWindow().getDecorView());
    }

    public FaceResultActivity_ViewBinding(final FaceResultActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent, using the description string in its
        // message.
        view = Utils.findRequiredView(source, R.id.iv_faceResult, "field 'ivFaceResult' and method 'OnClick'");
        target.ivFaceResult = Utils.castView(view, R.id.iv_faceResult, "field 'ivFaceResult'", RoundImageView15.class);
        ivFaceResultView = view;
        // ButterKnife's debouncing listener ignores a further click that arrives before the
        // current one is handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        target.rvFaceResult = Utils.findRequiredViewAsType(source, R.id.rv_faceResult, "field 'rvFaceResult'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.tv_faceResult_again, "field 'tvFaceResultAgain' and method 'OnClick'");
        target.tvFaceResultAgain = Utils.castView(view, R.id.tv_faceResult_again, "field 'tvFaceResultAgain'", TextView.class);
        tvFaceResultAgainView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_faceResult_state, "field 'tvFaceResultState' and method 'OnClick'");
        target.tvFaceResultState = Utils.castView(view, R.id.tv_faceResult_state, "field 'tvFaceResultState'", TextView.class);
        tvFaceResultStateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        FaceResultActivity target = this.target;
        // Calling unbind a second time throws, because target is nulled on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivFaceResult = null;
        target.rvFaceResult = null;
        target.tvFaceResultAgain = null;
        target.tvFaceResultState = null;

        // Removing listeners drops their reference to the activity, so the views no longer keep
        // the activity reachable.
        ivFaceResultView.setOnClickListener(null);
        ivFaceResultView = null;
        tvFaceResultAgainView.setOnClickListener(null);
        tvFaceResultAgainView = null;
        tvFaceResultStateView.setOnClickListener(null);
        tvFaceResultStateView = null;
    }
}
