/*
 * Shows work order records as five ReportRecordFragment pages in a ViewPager linked to a
 * TabLayout. Each page is added with a title and a filter value: an empty string for the first
 * page and "2" to "5" for the others. The starting page comes from the intent's "index" extra.
 */
package com.dj.yezhu.activity.service;

import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dj.yezhu.R;
import com.dj.yezhu.activity.BaseActivity;
import com.dj.yezhu.adapter.TabFragmentAdapter;
import com.dj.yezhu.fragment.ReportRecordFragment;
import com.dj.yezhu.utils.UtilBox;
import com.google.android.material.tabs.TabLayout;

public class ReportRecordActivity extends BaseActivity {

    @BindView(R.id.tlaout_reportRecord)
    TabLayout tlaoutReportRecord;
    @BindView(R.id.vp_reportRecord)
    ViewPager vpReportRecord;
    TabFragmentAdapter tabFragmentAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must come before initView, which uses the bound pager and tab layout.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        tabFragmentAdapter = new TabFragmentAdapter(getSupportFragmentManager());
        // The third argument is the per-page value; only the first page gets an empty string.
        tabFragmentAdapter.addTab(new ReportRecordFragment(), "全部", "");
        tabFragmentAdapter.addTab(new ReportRecordFragment(), "待处理", "2");
        tabFragmentAdapter.addTab(new ReportRecordFragment(), "进行中", "3");
        tabFragmentAdapter.addTab(new ReportRecordFragment(), "已完成", "4");
        tabFragmentAdapter.addTab(new ReportRecordFragment(), "已取消", "5");
        vpReportRecord.setAdapter(tabFragmentAdapter);
        // When the extra is absent, the default of 0 opens the first page; ViewPager clamps values
        // outside 0–4 to the nearest page.
        vpReportRecord.setCurrentItem(getIntent().getIntExtra("index",0));
        // With five pages, a limit of at least four keeps every page alive once created, so
        // switching tabs does not recreate fragments.
        vpReportRecord.setOffscreenPageLimit(5);
        // The tab titles come from the adapter, so the tabs show the titles passed to addTab.
        tlaoutReportRecord.setupWithViewPager(vpReportRecord);
        UtilBox.setTabLayoutStyle(mContext, tlaoutReportRecord, tabFragmentAdapter, R.color.white, R.color.white, 30, 28);
    }

    @Override
    public int setBaseView() {
        return R.layout.activity_report_record;
    }

    @Override
    public String setTitleText() {
        return "工单记录";
    }

}
