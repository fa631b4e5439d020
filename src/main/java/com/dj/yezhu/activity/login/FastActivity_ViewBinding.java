/*
 * Binds FastActivity's views and click handlers. The constructor looks up each required view by id
 * in the source view, assigns it to the activity's field, and routes clicks from six views to
 * FastActivity.OnClick through ButterKnife's debouncing listener. The views with listeners are
 * also kept in fields so that unbind can detach those listeners and clear every reference. unbind
 * may run only once.
 */
package com.dj.yezhu.activity.login;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dj.yezhu.R;

public class FastActivity_ViewBinding implements Unbinder {
    private FastActivity target;

    /**
     * Views that received a click listener, held so unbind can remove the listener. The close
     * button is held here even though it has no activity field.
     */
    private View view7f090801;
    private View view7f090164;
    private View view7f0902cf;
    private View view7f090802;
    private View view7f090803;
    private View view7f0902ce;

    /**
     * Uses the activity's decor view as the lookup root, so every id must be inside its window.
     */
    public FastActivity_ViewBinding(FastActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public FastActivity_ViewBinding(final FastActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws when the id is missing or the view has another type; the
        // quoted text names the field in the error message.
        target.etFastPhone = Utils.findRequiredViewAsType(source, R.id.et_fast_phone, "field 'etFastPhone'", EditText.class);
        target.etFastCode = Utils.findRequiredViewAsType(source, R.id.et_fast_code, "field 'etFastCode'", EditText.class);
        // Views that are both a field and a click target are looked up once as a View and then
        // cast, so the same instance gets the field and the listener.
        view = Utils.findRequiredView(source, R.id.tv_fast_get, "field 'tvFastGet' and method 'OnClick'");
        target.tvFastGet = Utils.castView(view, R.id.tv_fast_get, "field 'tvFastGet'", TextView.class);
        view7f090801 = view;
        // Every listener forwards to the single OnClick, which dispatches on the view id and then
        // applies its own isFastClick check.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.include_confirm, "field 'includeConfirm' and method 'OnClick'");
        target.includeConfirm = Utils.castView(view, R.id.include_confirm, "field 'includeConfirm'", TextView.class);
        view7f090164 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_fast_selete, "field 'ivFastSelete' and method 'OnClick'");
        target.ivFastSelete = Utils.castView(view, R.id.iv_fast_selete, "field 'ivFastSelete'", ImageView.class);
        view7f0902cf = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_fast_mmdl, "field 'tvFastMmdl' and method 'OnClick'");
        target.tvFastMmdl = Utils.castView(view, R.id.tv_fast_mmdl, "field 'tvFastMmdl'", TextView.class);
        view7f090802 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        target.tvFastXy = Utils.findRequiredViewAsType(source, R.id.tv_fast_xy, "field 'tvFastXy'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_fast_property, "field 'tvFastProperty' and method 'OnClick'");
        target.tvFastProperty = Utils.castView(view, R.id.tv_fast_property, "field 'tvFastProperty'", TextView.class);
        view7f090803 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        // The close button is wired only for clicks; no field receives it.
        view = Utils.findRequiredView(source, R.id.iv_fast_close, "method 'OnClick'");
        view7f0902ce = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        FastActivity target = this.target;
        // A second unbind throws, because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etFastPhone = null;
        target.etFastCode = null;
        target.tvFastGet = null;
        target.includeConfirm = null;
        target.ivFastSelete = null;
        target.tvFastMmdl = null;
        target.tvFastXy = null;
        target.tvFastProperty = null;

        // Listeners are removed before the references are dropped, so the views no longer hold
        // anonymous listeners that reference the activity.
        view7f090801.setOnClickListener(null);
        view7f090801 = null;
        view7f090164.setOnClickListener(null);
        view7f090164 = null;
        view7f0902cf.setOnClickListener(null);
        view7f0902cf = null;
        view7f090802.setOnClickListener(null);
        view7f090802 = null;
        view7f090803.setOnClickListener(null);
        view7f090803 = null;
        view7f0902ce.setOnClickListener(null);
        view7f0902ce = null;
    }
}
