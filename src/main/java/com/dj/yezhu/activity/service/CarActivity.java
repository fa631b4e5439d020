/*
 * Shows the vehicle list in a tabbed pager backed by CarFragment pages, each added with a tag
 * string "0" or "1". Every user gets the first tab; only owners, per VariableUtils, also get the
 * second one and see the tab strip.
 */
package com.dj.yezhu.activity.service;

import android.os.Bundle;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dj.yezhu.R;
import com.dj.yezhu.activity.BaseActivity;
import com.dj.yezhu.adapter.TabFragmentAdapter;
import com.dj.yezhu.fragment.CarFragment;
import com.dj.yezhu.utils.UtilBox;
import com.dj.yezhu.utils.VariableUtils;
import com.google.android.material.tabs.TabLayout;

/*
 * 车辆管理页面
 * */

public class CarActivity extends BaseActivity {


    @BindView(R.id.tlayout_car)
    TabLayout tlayoutCar;
    @BindView(R.id.vp_car)
    ViewPager vpCar;
    TabFragmentAdapter tabFragmentAdapter;


    @Override
    public int setBaseView() {
        return R.layout.activity_car;
    }

    @Override
    public String setTitleText() {
        return "车辆信息";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

        initView();
    }


    private void initView() {
        tabFragmentAdapter = new TabFragmentAdapter(getSupportFragmentManager());
        tabFragmentAdapter.addTab(new CarFragment(), "车辆", "0");
        // Non-owners get a single page with the tab strip hidden.
        if (VariableUtils.getInstance().isOwner()) {
            tabFragmentAdapter.addTab(new CarFragment(), "审核", "1");
            tlayoutCar.setVisibility(View.VISIBLE);
        } else {
            tlayoutCar.setVisibility(View.GONE);
        }
        vpCar.setAdapter(tabFragmentAdapter);

        // An "index" of 1 for a non-owner exceeds the one page; ViewPager clamps it to the last
        // valid position.
        vpCar.setCurrentItem(getIntent().getIntExtra("index", 0));


        tlayoutCar.setupWithViewPager(vpCar);
        UtilBox.setTabLayoutStyle(mContext, tlayoutCar, tabFragmentAdapter, R.color.white, R.color.white, 30, 28);

    }


}
