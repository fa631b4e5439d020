/*
 * Binds the eight view fields of a CreateConvenienceActivity from a root view. It wires the
 * category picker and the confirm button to the activity's single OnClick handler through
 * debouncing listeners, so both clicks arrive there and are told apart by view id. Construction
 * fails on the first required id that is missing or of the wrong type. unbind clears the fields,
 * detaches both listeners and throws if it runs a second time.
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

public class CreateConvenienceActivity_ViewBinding implements Unbinder {

    private CreateConvenienceActivity target;

    /**
     * Both clickable views are held here only so unbind can remove their listeners; the matching
     * fields on the activity are nulled separately.
     */
    private View view7f0907e1;
    private View view7f090164;

    public CreateConvenienceActivity_ViewBinding(CreateConvenienceActivity activity) {
        // Searches from the window's decor view, so any id in the activity's content hierarchy is
        // found.
        this(activity, activity.getWindow().getDecorView());
    }

    public CreateConvenienceActivity_ViewBinding(final CreateConvenienceActivity target, View source) {
        this.target = target;

        View view;
        target.tvCreateConvenienceTypeTitle = (TextView)Utils.findRequiredViewAsType(source, R.id.tv_createConvenience_typeTitle, "field 'tvCreateConvenienceTypeTitle'", TextView.class);
        // Looked up as a plain View first because the same instance is both cast into the field
        // and given the click listener.
        view = Utils.findRequiredView(source, R.id.tv_createConvenience_type, "field 'tvCreateConvenienceType' and method 'OnClick'");
        target.tvCreateConvenienceType = (TextView)Utils.castView(view, R.id.tv_createConvenience_type, "field 'tvCreateConvenienceType'", TextView.class);
        view7f0907e1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        target.tvCreateConvenienceContentTitle = (TextView)Utils.findRequiredViewAsType(source, R.id.tv_createConvenience_contentTitle, "field 'tvCreateConvenienceContentTitle'", TextView.class);
        target.etCreateConvenienceContent = (EditText)Utils.findRequiredViewAsType(source, R.id.et_createConvenience_content, "field 'etCreateConvenienceContent'", EditText.class);
        target.rvCreateConvenience = (RecyclerView)Utils.findRequiredViewAsType(source, R.id.rv_createConvenience, "field 'rvCreateConvenience'", RecyclerView.class);
        target.etCreateConveniencePrice = (EditText)Utils.findRequiredViewAsType(source, R.id.et_createConvenience_price, "field 'etCreateConveniencePrice'", EditText.class);
        target.llayoutCreateConveniencePrice = (LinearLayout)Utils.findRequiredViewAsType(source, R.id.llayout_createConvenience_price, "field 'llayoutCreateConveniencePrice'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.include_confirm, "field 'includeConfirm' and method 'OnClick'");
        target.includeConfirm = (TextView)Utils.castView(view, R.id.include_confirm, "field 'includeConfirm'", TextView.class);
        view7f090164 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
    }

    public void unbind() {
        CreateConvenienceActivity target;
        target = this.target;
        // target doubles as the bound flag: null means unbind already ran.
        if(target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.tvCreateConvenienceTypeTitle = null;
            target.tvCreateConvenienceType = null;
            target.tvCreateConvenienceContentTitle = null;
            target.etCreateConvenienceContent = null;
            target.rvCreateConvenience = null;
            target.etCreateConveniencePrice = null;
            target.llayoutCreateConveniencePrice = null;
            target.includeConfirm = null;
            // Listeners are removed through the kept views, not the activity fields, which were
            // just set to null.
            this.view7f0907e1.setOnClickListener(null);
            view7f0907e1 = null;
            this.view7f090164.setOnClickListener(null);
            view7f090164 = null;
        }
    }
}
