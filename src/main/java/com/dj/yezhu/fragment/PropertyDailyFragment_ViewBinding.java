/*
 * Finds the tab bar and the pager in the inflated layout and stores them in a
 * PropertyDailyFragment. No click handlers are wired, and unbind() just nulls both fields.
 */
package com.dj.yezhu.fragment;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dj.yezhu.R;
import com.google.android.material.tabs.TabLayout;

public class PropertyDailyFragment_ViewBinding implements Unbinder {
    private PropertyDailyFragment target;

    public PropertyDailyFragment_ViewBinding(PropertyDailyFragment target, View source) {
        this.target = target;

        // Throws if either id is missing or its view is of a different class.
        target.tlaoutDaily = Utils.findRequiredViewAsType(source, R.id.tlaout_daily, "field 'tlaoutDaily'", TabLayout.class);
        target.vpDaily = Utils.findRequiredViewAsType(source, R.id.vp_daily, "field 'vpDaily'", ViewPager.class);
    }

    @Override
    public void unbind() {
        PropertyDailyFragment target = this.target;
        // A second unbind() throws because the target was already set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tlaoutDaily = null;
        target.vpDaily = null;
    }
}
