/*
 * Connects GoodsActivity's annotated fields to views found under a root view, and sends taps on
 * the back icon, cart area, add-to-cart and buy views to target.OnClick. Each lookup uses
 * ButterKnife's required-view helpers, which throw if an id is missing or has the wrong type. The
 * four clickable views are kept so unbind can remove their listeners, and unbind also nulls every
 * field on the activity. Binding happens once in the constructor; a second unbind throws.
 */
package com.dj.yezhu.activity.shop;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.dj.yezhu.R;
import com.dj.yezhu.view.AutoWebView;

public class GoodsActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which also marks the bindings as cleared.
     */
    private GoodsActivity target;
    /**
     * These four fields hold the clickable views only so unbind can detach their listeners.
     */
    private View view7f0902d1;
    private View view7f090645;
    private View view7f090807;
    private View view7f090808;

    public GoodsActivity_ViewBinding(GoodsActivity target) {
        // With no root given, the window's decor view is searched, which covers the whole activity
        // layout.
        this(target, target.getWindow().getDecorView());
    }

    public GoodsActivity_ViewBinding(GoodsActivity target, View source) {
        this.target = target;

        target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", ConvenientBanner.class);
        View view;
        // For each clickable view, one local is reused: it is looked up, cast into its typed
        // field, stored, and given a listener.
        view = Utils.findRequiredView(source, R.id.iv_goodsDetail_back, "field 'ivGoodsDetailBack' and method 'OnClick'");
        target.ivGoodsDetailBack = Utils.castView(view, R.id.iv_goodsDetail_back, "field 'ivGoodsDetailBack'", ImageView.class);
        view7f0902d1 = view;
        // DebouncingOnClickListener forwards to OnClick, which switches on the view id. The
        // activity's own isFastClick check applies on top of this.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        target.tvGoodsDetailPrice = Utils.findRequiredViewAsType(source, R.id.tv_goodsDetail_price, "field 'tvGoodsDetailPrice'", TextView.class);
        target.tvGoodsDetailJf = Utils.findRequiredViewAsType(source, R.id.tv_goodsDetail_jf, "field 'tvGoodsDetailJf'", TextView.class);
        target.tvGoodsDetailYs = Utils.findRequiredViewAsType(source, R.id.tv_goodsDetail_ys, "field 'tvGoodsDetailYs'", TextView.class);
        target.tvGoodsDetailTitle = Utils.findRequiredViewAsType(source, R.id.tv_goodsDetail_title, "field 'tvGoodsDetailTitle'", TextView.class);
        target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", AutoWebView.class);
        target.tvGoodsDetailCartNum = Utils.findRequiredViewAsType(source, R.id.tv_goodsDetail_cartNum, "field 'tvGoodsDetailCartNum'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rlayout_goodsDetail_cart, "field 'rlayoutGoodsDetailCart' and method 'OnClick'");
        target.rlayoutGoodsDetailCart = Utils.castView(view, R.id.rlayout_goodsDetail_cart, "field 'rlayoutGoodsDetailCart'", RelativeLayout.class);
        view7f090645 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_goodsDetail_addCart, "field 'tvGoodsDetailAddCart' and method 'OnClick'");
        target.tvGoodsDetailAddCart = Utils.castView(view, R.id.tv_goodsDetail_addCart, "field 'tvGoodsDetailAddCart'", TextView.class);
        view7f090807 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_goodsDetail_buy, "field 'tvGoodsDetailBuy' and method 'OnClick'");
        target.tvGoodsDetailBuy = Utils.castView(view, R.id.tv_goodsDetail_buy, "field 'tvGoodsDetailBuy'", TextView.class);
        view7f090808 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        target.tvGoodsDetailPriceSc = Utils.findRequiredViewAsType(source, R.id.tv_goodsDetail_priceSc, "field 'tvGoodsDetailPriceSc'", TextView.class);
    }

    @Override
    public void unbind() {
        // Reading the target into a local before nulling the field lets the rest of the method
        // clear its views.
        GoodsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.banner = null;
        target.ivGoodsDetailBack = null;
        target.tvGoodsDetailPrice = null;
        target.tvGoodsDetailJf = null;
        target.tvGoodsDetailYs = null;
        target.tvGoodsDetailTitle = null;
        target.webView = null;
        target.tvGoodsDetailCartNum = null;
        target.rlayoutGoodsDetailCart = null;
        target.tvGoodsDetailAddCart = null;
        target.tvGoodsDetailBuy = null;
        target.tvGoodsDetailPriceSc = null;

        // Removing each listener drops the anonymous class's reference back to the activity.
        view7f0902d1.setOnClickListener(null);
        view7f0902d1 = null;
        view7f090645.setOnClickListener(null);
        view7f090645 = null;
        view7f090807.setOnClickListener(null);
        view7f090807 = null;
        view7f090808.setOnClickListener(null);
        view7f090808 = null;
    }
}
