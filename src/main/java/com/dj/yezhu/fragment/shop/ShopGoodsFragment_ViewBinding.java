/*
 * ButterKnife view binding for ShopGoodsFragment. It puts the RecyclerView with id
 * rv_shopClassGoods into the fragment's field, and unbind clears that field.
 */
package com.dj.yezhu.fragment.shop;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dj.yezhu.R;

public class ShopGoodsFragment_ViewBinding implements Unbinder {
    private ShopGoodsFragment target;

    public ShopGoodsFragment_ViewBinding(ShopGoodsFragment target, View source) {
        this.target = target;

        target.rvShopClassGoods = Utils.findRequiredViewAsType(source, R.id.rv_shopClassGoods, "field 'rvShopClassGoods'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        ShopGoodsFragment target = this.target;
        // Unbinding twice throws, because the target reference is nulled on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvShopClassGoods = null;
    }
}
