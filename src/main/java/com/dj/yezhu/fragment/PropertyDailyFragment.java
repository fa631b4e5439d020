/*
 * Shows a tab bar over a swipeable pager with five pages, each a separate DialyFragment. Each page
 * is registered with a title and a type string from "0" to "4", and the tab bar takes its tabs
 * from the pager's adapter before the shared styling is applied.
 */
package com.dj.yezhu.fragment;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dj.yezhu.R;
import com.dj.yezhu.adapter.TabFragmentAdapter;
import com.dj.yezhu.utils.UtilBox;
import com.google.android.material.tabs.TabLayout;

public class PropertyDailyFragment extends BaseFragment {

    @BindView(R.id.tlaout_daily)
    TabLayout tlaoutDaily;
    @BindView(R.id.vp_daily)
    ViewPager vpDaily;

    TabFragmentAdapter tabFragmentAdapter;

    @Override
    public int setBaseView() {
        return R.layout.fragment_property_daily;
    }

    @Override
    public void init(View view) {
        ButterKnife.bind(this, view);
        initView();
    }

    private void initView() {
        // The child fragment manager is used because these pages live inside this fragment rather
        // than directly in the activity.
        tabFragmentAdapter = new TabFragmentAdapter(getChildFragmentManager());
        tabFragmentAdapter.addTab(new DialyFragment(), "物业巡更" , "0");
        tabFragmentAdapter.addTab(new DialyFragment(), "物业巡检" , "1");
        tabFragmentAdapter.addTab(new DialyFragment(), "社区清洁", "2");
        tabFragmentAdapter.addTab(new DialyFragment(), "设备维修", "3");
        tabFragmentAdapter.addTab(new DialyFragment(), "物业工程", "4");
        vpDaily.setAdapter(tabFragmentAdapter);
        // With five pages, a limit of 5 keeps every page alive, so switching tabs does not rebuild
        // a page's fragment.
        vpDaily.setOffscreenPageLimit(5);
        // Tabs are created from the adapter's page titles here, so the adapter has to be set on
        // the pager first.
        tlaoutDaily.setupWithViewPager(vpDaily);
        // Styling comes after setupWithViewPager, because the tabs it styles only exist once that
        // call has run.
        UtilBox.setTabLayoutStyle(mContext, tlaoutDaily, tabFragmentAdapter, R.color.blue_548CFF, R.color.white, 24, 24);
    }
}
