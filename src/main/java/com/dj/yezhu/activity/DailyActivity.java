/*
 * Property-daily screen: a tab strip over a pager with five DialyFragment pages, each added with
 * its own title and a string index from "0" to "4". The "index" intent extra chooses the first
 * page shown.
 */
package com.dj.yezhu.activity;

import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dj.yezhu.R;
import com.dj.yezhu.adapter.TabFragmentAdapter;
import com.dj.yezhu.fragment.DialyFragment;
import com.dj.yezhu.utils.UtilBox;
import com.google.android.material.tabs.TabLayout;

/**
 * @desc: 物业日常
 */

public class DailyActivity extends BaseActivity {


    @Override
    public int setBaseView() {
        return R.layout.activity_daily;
    }

    @Override
    public String setTitleText() {
        return "物业日常";
    }
    TabFragmentAdapter tabFragmentAdapter;
    @BindView(R.id.tlaout_daily)
    TabLayout tlaoutDaily;
    @BindView(R.id.vp_daily)
    ViewPager vpDaily;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
       // This runs after ButterKnife.bind, because it uses the bound pager and tab layout.
       initView();
    }

    private void initView() {
        tabFragmentAdapter = new TabFragmentAdapter(getSupportFragmentManager());
        tabFragmentAdapter.addTab(new DialyFragment(),"物业\n巡更","0");
        tabFragmentAdapter.addTab(new DialyFragment(),"物业\n巡检","1");
        tabFragmentAdapter.addTab(new DialyFragment(),"社区\n清洁","2");
        tabFragmentAdapter.addTab(new DialyFragment(),"设备\n维修","3");
        tabFragmentAdapter.addTab(new DialyFragment(),"物业\n工程","4");
        vpDaily.setAdapter(tabFragmentAdapter);
        // Without the extra, the first tab (0) opens. An index from 0 to 4 selects that page.
        vpDaily.setCurrentItem(getIntent().getIntExtra("index",0));
        // With five pages, a limit of 5 keeps every other page alive, so switching tabs does not
        // recreate fragments.
        vpDaily.setOffscreenPageLimit(5);
        // The adapter is set before this call, so the tabs are built from its page titles.
        tlaoutDaily.setupWithViewPager(vpDaily);
        //设置tablayout Indicator的长度和宽度
        UtilBox.setTabLayoutStyle(mContext,tlaoutDaily,tabFragmentAdapter,com.dj.yezhu.R.color.blue_548CFF,com.dj.yezhu.R.color.white,30,28);
    }
}
