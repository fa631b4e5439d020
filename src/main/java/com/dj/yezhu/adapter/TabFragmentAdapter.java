/*
 * Collects fragments and their titles for a pager, and stores the given type string in each
 * fragment's arguments under "type". Only the visible page is resumed because of
 * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT. Tabs added after the pager is attached need
 * notifyDataSetChanged.
 */
package com.dj.yezhu.adapter;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 标签页：每页一个 Fragment 和标题，addTab 的 type 放进该页参数的 "type"
 */
public class TabFragmentAdapter extends FragmentPagerAdapter {

    private List<Fragment> fragments = new ArrayList<>();
    private List<String> titles = new ArrayList<>();

    public TabFragmentAdapter(FragmentManager fm) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    public void addTab(Fragment fragment, String title, String type) {
        // Existing arguments are reused, so other keys survive and only "type" is overwritten.
        Bundle bundle = fragment.getArguments() == null ? new Bundle() : fragment.getArguments();
        bundle.putString("type", type);
        fragment.setArguments(bundle);
        // fragments and titles are appended together, so index i in each refers to the same tab.
        fragments.add(fragment);
        titles.add(title);
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}
