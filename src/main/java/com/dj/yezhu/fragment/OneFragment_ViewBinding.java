/*
 * Finds 25 views in the inflated layout and stores them in a OneFragment's fields. Three of them
 * (the name layout, the yjht layout and the ckgd text) also get click listeners that all call the
 * fragment's single OnClick method, which then tells them apart by view id. unbind() nulls every
 * field in the order they were bound, then detaches the three listeners using views it kept for
 * that purpose.
 */
package com.dj.yezhu.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dj.yezhu.R;
import com.dj.yezhu.view.limitscroll.LimitScrollTextView;

public class OneFragment_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and nulled in unbind(); the null value is how a second unbind() is
     * detected.
     */
    private OneFragment target;

    /**
     * The three clickable views are kept here as well as in the fragment, because unbind() nulls
     * the fragment's fields before it removes the listeners.
     */
    private View llayoutHomeNameView;
    private View llayoutHomeYjhtView;
    private View tvHomeCkgdView;

    public OneFragment_ViewBinding(final OneFragment target, View source) {
        this.target = target;

        // This variable is reused for each clickable view in turn; each one is stored in its own
        // field before the next lookup overwrites it.
        View view;
        // A missing id or a view of the wrong class throws during binding; the quoted text names
        // the field in that error.
        target.tvHomeName = Utils.findRequiredViewAsType(source, R.id.tv_home_name, "field 'tvHomeName'", TextView.class);
        // Clickable views are first fetched as plain Views. The error text names both the field
        // and the handler, because either one needs this id.
        view = Utils.findRequiredView(source, R.id.llayout_home_name, "field 'llayoutHomeName' and method 'OnClick'");
        target.llayoutHomeName = Utils.castView(view, R.id.llayout_home_name, "field 'llayoutHomeName'", LinearLayout.class);
        llayoutHomeNameView = view;
        // The listener calls target.OnClick with the clicked view, so the fragment must decide
        // what to do from that view's id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        target.tvHomeJtsd = Utils.findRequiredViewAsType(source, R.id.tv_home_jtsd, "field 'tvHomeJtsd'", TextView.class);
        target.tvHomeEyht = Utils.findRequiredViewAsType(source, R.id.tv_home_eyht, "field 'tvHomeEyht'", TextView.class);
        target.ivHomeLogo = Utils.findRequiredViewAsType(source, R.id.iv_home_logo, "field 'ivHomeLogo'", ImageView.class);
        target.tvHomeAds = Utils.findRequiredViewAsType(source, R.id.tv_home_ads, "field 'tvHomeAds'", TextView.class);
        target.ivHomeTq = Utils.findRequiredViewAsType(source, R.id.iv_home_tq, "field 'ivHomeTq'", ImageView.class);
        target.tvHomeTq = Utils.findRequiredViewAsType(source, R.id.tv_home_tq, "field 'tvHomeTq'", TextView.class);
        // Both scrolling text fields must be LimitScrollTextView in the layout, or this cast check
        // fails.
        target.tvHomeWyrc = Utils.findRequiredViewAsType(source, R.id.tv_home_wyrc, "field 'tvHomeWyrc'", LimitScrollTextView.class);
        target.tvHomeWytz = Utils.findRequiredViewAsType(source, R.id.tv_home_wytz, "field 'tvHomeWytz'", LimitScrollTextView.class);
        target.rvHomeClass = Utils.findRequiredViewAsType(source, R.id.rv_home_class, "field 'rvHomeClass'", RecyclerView.class);
        // Same two-step lookup as the name layout, because this layout is both a field and a click
        // source.
        view = Utils.findRequiredView(source, R.id.llayout_home_yjht, "field 'llayoutHomeYjht' and method 'OnClick'");
        target.llayoutHomeYjht = Utils.castView(view, R.id.llayout_home_yjht, "field 'llayoutHomeYjht'", LinearLayout.class);
        llayoutHomeYjhtView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        // The third and last clickable view; it uses the same shared handler as the other two.
        view = Utils.findRequiredView(source, R.id.tv_home_ckgd, "field 'tvHomeCkgd' and method 'OnClick'");
        target.tvHomeCkgd = Utils.castView(view, R.id.tv_home_ckgd, "field 'tvHomeCkgd'", TextView.class);
        tvHomeCkgdView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        target.rvHomeGoods = Utils.findRequiredViewAsType(source, R.id.rv_home_goods, "field 'rvHomeGoods'", RecyclerView.class);
        target.tvHomeWyrcZwgx = Utils.findRequiredViewAsType(source, R.id.tv_home_wyrc_zwgx, "field 'tvHomeWyrcZwgx'", TextView.class);
        target.tvHomeWytzZwgx = Utils.findRequiredViewAsType(source, R.id.tv_home_wytz_zwgx, "field 'tvHomeWytzZwgx'", TextView.class);
        target.llayoutHomeGoods = Utils.findRequiredViewAsType(source, R.id.llayout_home_goods, "field 'llayoutHomeGoods'", LinearLayout.class);
        target.llayoutHomeXq = Utils.findRequiredViewAsType(source, R.id.llayout_home_xq, "field 'llayoutHomeXq'", LinearLayout.class);
        target.tvHomeFj = Utils.findRequiredViewAsType(source, R.id.tv_home_fj, "field 'tvHomeFj'", TextView.class);
        target.tvHomeFx = Utils.findRequiredViewAsType(source, R.id.tv_home_fx, "field 'tvHomeFx'", TextView.class);
        target.tvHomeWd = Utils.findRequiredViewAsType(source, R.id.tv_home_wd, "field 'tvHomeWd'", TextView.class);
        target.tvHomePm = Utils.findRequiredViewAsType(source, R.id.tv_home_pm, "field 'tvHomePm'", TextView.class);
        // The field name is used as it stands in the error text, so the message matches the
        // fragment's field.
        target.ambient_ll = Utils.findRequiredViewAsType(source, R.id.ambient_ll, "field 'ambient_ll'", LinearLayout.class);
        target.tvHomeYjht = Utils.findRequiredViewAsType(source, R.id.tv_home_yjht, "field 'tvHomeYjht'", TextView.class);
        target.ivHomeYjht = Utils.findRequiredViewAsType(source, R.id.iv_home_yjht, "field 'ivHomeYjht'", ImageView.class);
    }

    @Override
    public void unbind() {
        OneFragment target = this.target;
        // Fails fast when unbind() is called a second time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every field drops the fragment's references to the view tree after its view has
        // been destroyed.
        target.tvHomeName = null;
        target.llayoutHomeName = null;
        target.tvHomeJtsd = null;
        target.tvHomeEyht = null;
        target.ivHomeLogo = null;
        target.tvHomeAds = null;
        target.ivHomeTq = null;
        target.tvHomeTq = null;
        target.tvHomeWyrc = null;
        target.tvHomeWytz = null;
        target.rvHomeClass = null;
        target.llayoutHomeYjht = null;
        target.tvHomeCkgd = null;
        target.rvHomeGoods = null;
        target.tvHomeWyrcZwgx = null;
        target.tvHomeWytzZwgx = null;
        target.llayoutHomeGoods = null;
        target.llayoutHomeXq = null;
        target.tvHomeFj = null;
        target.tvHomeFx = null;
        target.tvHomeWd = null;
        target.tvHomePm = null;
        target.ambient_ll = null;
        target.tvHomeYjht = null;
        target.ivHomeYjht = null;

        // Listeners are removed using the kept views, since the fragment's own fields are already
        // null at this point.
        llayoutHomeNameView.setOnClickListener(null);
        llayoutHomeNameView = null;
        llayoutHomeYjhtView.setOnClickListener(null);
        llayoutHomeYjhtView = null;
        tvHomeCkgdView.setOnClickListener(null);
        tvHomeCkgdView = null;
    }
}
