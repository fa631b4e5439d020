/*
 * Pages through a fixed list of pre-built views, giving page i the background resource image[i]
 * and reporting taps with the page index. The views are reused, not inflated, so instantiateItem
 * attaches the same objects that destroyItem later removes from the container.
 */
package com.dj.yezhu.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.dj.yezhu.utils.ListenerUtils;

import java.util.List;

/**
 * 引导页：第 i 页用 views 中的第 i 个控件，背景为 image[i]，点击回调页码
 */
public class GuideAdapter extends PagerAdapter {

    private List<View> views;
    private int[] image;
    private ListenerUtils.OnItemClickListener itemClickListener;

    /**
     * image must have at least as many entries as views. getCount uses views only, so a shorter
     * array throws when that page is built.
     */
    public GuideAdapter(List<View> views, int[] image) {
        this.views = views;
        this.image = image;
    }

    @Override
    public int getCount() {
        return views.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // Pages are matched by identity because instantiateItem returns the view itself as the
        // page key.
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, final int position) {
        View view = views.get(position);
        // The background and click listener are set again each time the page is built, which is
        // harmless since the values do not change.
        view.setBackgroundResource(image[position]);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(v, position);
                }
            }
        });
        // addView throws if the view already has a parent, so a view that is still attached is
        // returned without being added again.
        if (view.getParent() == null) {
            container.addView(view);
        }
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    public void setOnItemClickListener(ListenerUtils.OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }
}
