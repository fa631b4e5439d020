/*
 * Shows the questionnaire screen as two swipeable tabs, each a QuestionnaireFragment registered
 * with the argument "0" or "1". The tab opened first comes from the intent extra "index",
 * defaulting to the first tab. Opening the screen also posts a mark-as-read request of type 3, and
 * only a successful reply broadcasts a "refreshInfo" CommonEvent over EventBus.
 */
package com.dj.yezhu.activity.service;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dj.yezhu.R;
import com.dj.yezhu.activity.BaseActivity;
import com.dj.yezhu.adapter.TabFragmentAdapter;
import com.dj.yezhu.event.CommonEvent;
import com.dj.yezhu.fragment.QuestionnaireFragment;
import com.dj.yezhu.utils.ListenerUtils;
import com.dj.yezhu.utils.MyUrl;
import com.dj.yezhu.utils.OkHttp;
import com.dj.yezhu.utils.UtilBox;
import com.google.android.material.tabs.TabLayout;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class QuestionnaireActivity extends BaseActivity {

    @BindView(R.id.tlayout_questionnaire)
    TabLayout tlayoutQuestionnaire;
    @BindView(R.id.vp_questionnaire)
    ViewPager vpQuestionnaire;
    TabFragmentAdapter tabFragmentAdapter;

    @Override
    public int setBaseView() {
        return R.layout.activity_questionnaire;
    }

    @Override
    public String setTitleText() {
        return "问卷调查";
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        initView();
        isRead();
    }

    private void initView() {
        tabFragmentAdapter = new TabFragmentAdapter(getSupportFragmentManager());
        tabFragmentAdapter.addTab(new QuestionnaireFragment(), "进行中", "0");
        tabFragmentAdapter.addTab(new QuestionnaireFragment(), "已结束", "1");
        vpQuestionnaire.setAdapter(tabFragmentAdapter);
        // Called after setAdapter so the pager has pages to select; with two tabs, a usable index
        // is 0 or 1.
        vpQuestionnaire.setCurrentItem(getIntent().getIntExtra("index", 0));
        // Linking after the adapter is set lets the TabLayout build its tabs from the adapter's
        // pages, and the styling on the next line needs those tabs to exist.
        tlayoutQuestionnaire.setupWithViewPager(vpQuestionnaire);
        UtilBox.setTabLayoutStyle(mContext, tlayoutQuestionnaire, tabFragmentAdapter, R.color.white, R.color.white, 30, 28);
    }

    /**
     * Failure is silently ignored, so the "refreshInfo" event is posted only after the server
     * accepts the mark-as-read call.
     */
    private void isRead() {
        Map<String, String> map = new HashMap<>();
        map.put("type", "3");
        OkHttp.post(mContext, "标记已读", MyUrl.isRead, map, "", true, new ListenerUtils.OnOkhttpListener() {
            @Override
            public void onError() {

            }

            @Override
            public void onResponse(String response) {
                EventBus.getDefault().post(new CommonEvent("refreshInfo"));
            }
        });
    }
}
