/*
 * Shows property notices in two tabs and marks them read. initView fills a TabFragmentAdapter with
 * a notice tab and a daily tab, attaches it to the ViewPager, opens the tab named by the optional
 * "index" extra, then links and styles the TabLayout. onCreate then calls isRead, which posts type
 * "1" to the read endpoint and broadcasts a refreshInfo event on success.
 */
package com.dj.yezhu.activity.service;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dj.yezhu.R;
import com.dj.yezhu.activity.BaseActivity;
import com.dj.yezhu.adapter.TabFragmentAdapter;
import com.dj.yezhu.event.CommonEvent;
import com.dj.yezhu.fragment.PropertyDailyFragment;
import com.dj.yezhu.fragment.PropertyNoticeFragment;
import com.dj.yezhu.utils.ListenerUtils;
import com.dj.yezhu.utils.MyUrl;
import com.dj.yezhu.utils.OkHttp;
import com.dj.yezhu.utils.UtilBox;
import com.google.android.material.tabs.TabLayout;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class PropertyNoticeActivity extends BaseActivity {

    @BindView(R.id.tlayout_notice)
    TabLayout tlayoutNotice;
    @BindView(R.id.vp_notice)
    ViewPager vpNotice;
    @BindView(R.id.iv_propertyNotice_back)
    ImageView ivPropertyNoticeBack;


    TabFragmentAdapter tabFragmentAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

        initView();

        isRead();
    }

    @Override
    public int setBaseView() {
        return R.layout.activity_property_notice;
    }

    @Override
    public String setTitleText() {
        // No title text; the screen uses its own back image, handled in OnClick.
        return null;
    }


    @OnClick({R.id.iv_propertyNotice_back})
    public void OnClick(View view) {
        if (UtilBox.isFastClick()) {
            return;
        }

        switch (view.getId()) {
            case R.id.iv_propertyNotice_back:
                finish();
                break;
            default:
                break;
        }
    }


    private void initView() {
        tabFragmentAdapter = new TabFragmentAdapter(getSupportFragmentManager());
        tabFragmentAdapter.addTab(new PropertyNoticeFragment(), "物业通知", "0");
        tabFragmentAdapter.addTab(new PropertyDailyFragment(), "物业日常", "1");

        vpNotice.setAdapter(tabFragmentAdapter);

        // The bundle is optional; without it the pager stays on tab 0. index is a 0-based tab
        // position, so 1 opens the daily tab.
        Bundle bundle=getIntent().getBundleExtra("bundle");
        if (bundle!=null){
            int index=bundle.getInt("index",0);
            vpNotice.setCurrentItem(index);
        }

        //将tablayout与viewpager绑定
        tlayoutNotice.setupWithViewPager(vpNotice);

        // Runs after setupWithViewPager because that call creates the tabs from the adapter's
        // titles.
        UtilBox.setTabLayoutStyle(mContext, tlayoutNotice, tabFragmentAdapter, R.color.white, R.color.white, 30, 28);
    }


    private void isRead() {
        Map<String, String> map = new HashMap<>();
        map.put("type", "1");

        OkHttp.post(mContext, "标记已读", MyUrl.isRead, map, "", true, new ListenerUtils.OnOkhttpListener() {
            @Override
            public void onResponse(String s) {
                // Posted only after the server accepts the mark-read request; nothing is posted on
                // error.
                EventBus.getDefault().post(new CommonEvent("refreshInfo"));
            }

            @Override
            public void onError() {

            }
        });
    }
}
