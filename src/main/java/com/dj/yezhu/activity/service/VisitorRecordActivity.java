/*
 * Shows the visitor-record screen as a ViewPager of three VisitorRecordFragment pages, each with
 * its own label and key "0", "1" or "2", linked to a TabLayout. The starting page comes from the
 * intent's "index" extra. While it is alive, the activity stays registered with EventBus and
 * closes itself when it gets a CommonEvent tagged "finishVisitorRecord".
 */
package com.dj.yezhu.activity.service;

import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dj.yezhu.R;
import com.dj.yezhu.activity.BaseActivity;
import com.dj.yezhu.adapter.TabFragmentAdapter;
import com.dj.yezhu.event.CommonEvent;
import com.dj.yezhu.fragment.VisitorRecordFragment;
import com.dj.yezhu.utils.UtilBox;
import com.google.android.material.tabs.TabLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VisitorRecordActivity extends BaseActivity {

    TabFragmentAdapter tabFragmentAdapter;
    @BindView(R.id.tlayout_visitorRecord)
    TabLayout tlayoutVisitorRecord;
    @BindView(R.id.vp_visitorRecord)
    ViewPager vpVisitorRecord;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must come before initView, which uses the bound TabLayout and ViewPager. The
        // EventBus registration is paired with the unregister in onDestroy.
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        initView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * MAIN thread mode delivers the event on the UI thread, whichever thread posted it, so finish
     * is called safely.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshEventBus(CommonEvent event) {
        // Putting the constant first means a null tag simply fails to match.
        if ("finishVisitorRecord".equals(event.getTag())) {
            finish();
        }
    }

    private void initView() {
        tabFragmentAdapter = new TabFragmentAdapter(getSupportFragmentManager());

        tabFragmentAdapter.addTab(new VisitorRecordFragment(), "未到访", "0");
        tabFragmentAdapter.addTab(new VisitorRecordFragment(), "已到访", "1");
        tabFragmentAdapter.addTab(new VisitorRecordFragment(), "逾期未到访", "2");
        vpVisitorRecord.setAdapter(tabFragmentAdapter);
        // A missing extra opens the first page; for example, an index of 2 opens the third.
        vpVisitorRecord.setCurrentItem(getIntent().getIntExtra("index", 0));
        // A limit of 2 is already enough to keep all three pages alive, so none of them is rebuilt
        // when the user swipes between tabs.
        vpVisitorRecord.setOffscreenPageLimit(3);
        // This runs after setAdapter, so the tabs take their titles from the adapter's pages.
        tlayoutVisitorRecord.setupWithViewPager(vpVisitorRecord);
        UtilBox.setTabLayoutStyle(mContext, tlayoutVisitorRecord, tabFragmentAdapter, R.color.white, R.color.white, 30, 28);
    }

    @Override
    public int setBaseView() {
        return R.layout.activity_visitor_record;
    }

    @Override
    public String setTitleText() {
        return "访客记录";
    }

}
