/*
 * Feeds a ViewPager2 with ShopGoodsFragment pages taken from a list the caller prepares, one page
 * per entry, so the page count equals the list size.
 */
package com.dj.yezhu.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.dj.yezhu.fragment.shop.ShopGoodsFragment;

import java.util.List;

public class ShopClassGoodsViewPagerAdapter extends FragmentStateAdapter {

    private List<ShopGoodsFragment> datas;

    public ShopClassGoodsViewPagerAdapter (@NonNull FragmentActivity fragmentActivity, List<ShopGoodsFragment> datas) {
        super(fragmentActivity);
        this.datas=datas;
    }

    @NonNull
    @Override
    public Fragment createFragment ( int position ) {

        // Returns the fragment already stored at this index instead of building a new one.
        return datas.get(position);
    }

    @Override
    public int getItemCount () {
        return datas.size();
    }
}
