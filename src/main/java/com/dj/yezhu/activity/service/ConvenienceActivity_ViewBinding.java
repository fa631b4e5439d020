/*
 * Looks up the search field, search button, tab bar and pager of a ConvenienceActivity by resource
 * id, assigns them to its fields and routes search-button clicks through a debouncing listener to
 * the activity's OnClick. A missing or wrongly typed view makes construction fail, and the message
 * names the field. unbind reverses this and may run only once.
 */
package com.dj.yezhu.activity.service;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dj.yezhu.R;
import com.google.android.material.tabs.TabLayout;

public class ConvenienceActivity_ViewBinding implements Unbinder {

    private ConvenienceActivity target;

    /**
     * Kept only so unbind can detach the click listener from the search button.
     */
    private View view7f0907de;

    public ConvenienceActivity_ViewBinding(ConvenienceActivity activity) {
        // Uses the window's decor view as the root, so every id must exist somewhere in the
        // activity's content.
        this(activity, activity.getWindow().getDecorView());
    }

    public ConvenienceActivity_ViewBinding(final ConvenienceActivity target, View source) {
        this.target = target;

        View view;
        target.etConvenienceSearch = (EditText)Utils.findRequiredViewAsType(source, R.id.et_convenience_search, "field 'etConvenienceSearch'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_convenience_search, "field 'tvConvenienceSearch' and method 'OnClick'");
        target.tvConvenienceSearch = (TextView)Utils.castView(view, R.id.tv_convenience_search, "field 'tvConvenienceSearch'", TextView.class);
        view7f0907de = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        target.tabConvenience = (TabLayout)Utils.findRequiredViewAsType(source, R.id.tab_convenience, "field 'tabConvenience'", TabLayout.class);
        target.vpConvenience = (ViewPager)Utils.findRequiredViewAsType(source, R.id.vp_convenience, "field 'vpConvenience'", ViewPager.class);
    }

    public void unbind() {
        ConvenienceActivity target;
        target = this.target;
        // A second call finds target already null and throws instead of silently doing nothing.
        if(target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.etConvenienceSearch = null;
            target.tvConvenienceSearch = null;
            target.tabConvenience = null;
            target.vpConvenience = null;
            this.view7f0907de.setOnClickListener(null);
            view7f0907de = null;
        }
    }
}
