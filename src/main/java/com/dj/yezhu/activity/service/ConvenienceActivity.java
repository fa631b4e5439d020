/*
 * Hosts two DemandFragment tabs in a ViewPager under a search box and broadcasts the search text
 * on EventBus. The initial tab comes from the intent's "index" extra, defaulting to the first. The
 * search button and the keyboard's search action both hide the keyboard, store the text in search
 * and post CommonEvent "ConvenienceSearch" with it, leaving its handling to any subscriber.
 */
package com.dj.yezhu.activity.service;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dj.yezhu.R;
import com.dj.yezhu.activity.BaseActivity;
import com.dj.yezhu.adapter.TabFragmentAdapter;
import com.dj.yezhu.event.CommonEvent;
import com.dj.yezhu.fragment.DemandFragment;
import com.dj.yezhu.utils.UtilBox;
import com.google.android.material.tabs.TabLayout;

import org.greenrobot.eventbus.EventBus;

/**
 * 便民服务
 */
public class ConvenienceActivity extends BaseActivity {

    @BindView(R.id.et_convenience_search)
    EditText etConvenienceSearch;
    @BindView(R.id.tv_convenience_search)
    TextView tvConvenienceSearch;
    @BindView(R.id.tab_convenience)
    TabLayout tabConvenience;
    @BindView(R.id.vp_convenience)
    ViewPager vpConvenience;

    TabFragmentAdapter tabFragmentAdapter;
    /**
     * Last submitted search text; empty until a search is made.
     */
    String search = "";

    @Override
    public int setBaseView() {
        return R.layout.activity_convenience;
    }

    @Override
    public String setTitleText() {
        return "便民服务";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        initView();
    }

    @OnClick({R.id.tv_convenience_search})
    public void OnClick(View view){
        // Repeated quick taps are dropped before a search is posted.
        if (UtilBox.isFastClick()) {
            return;
        }
        switch (view.getId()){
            case R.id.tv_convenience_search:
                UtilBox.hintKeyboard(this);
                search = etConvenienceSearch.getText().toString();
                EventBus.getDefault().post(new CommonEvent("ConvenienceSearch",search));
                break;
        }
    }

    private void initView() {
        tabFragmentAdapter = new TabFragmentAdapter(getSupportFragmentManager());
        // Both tabs use the same fragment class and differ only in the title and the code "0" or
        // "1" passed to addTab.
        tabFragmentAdapter.addTab(new DemandFragment(), "服务大厅", "0");
        tabFragmentAdapter.addTab(new DemandFragment(), "需求大厅", "1");
        vpConvenience.setAdapter(tabFragmentAdapter);

        // Reads "index" from the launching intent; a missing extra gives 0, the first tab.
        vpConvenience.setCurrentItem(getIntent().getIntExtra("index", 0));

        tabConvenience.setupWithViewPager(vpConvenience);
        UtilBox.setTabLayoutStyle(mContext, tabConvenience, tabFragmentAdapter, R.color.white, R.color.white, 30, 28);

        etConvenienceSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action is consumed; returning false leaves other actions to
                // default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH){
                    UtilBox.hintKeyboard(ConvenienceActivity.this);
                    search = etConvenienceSearch.getText().toString();
                    EventBus.getDefault().post(new CommonEvent("ConvenienceSearch",search));
                    return true;
                }
                return false;
            }
        });
    }
}
