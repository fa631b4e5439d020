/*
 * Lists the user's own convenience posts in four tabs (all, under review, approved, rejected) and
 * opens CreateConvenienceActivity from a publish button. The intent extra "type" chooses skills or
 * needs wording for the title and button, and the click handler passes it on to the create screen.
 * The extra "index" picks the starting tab. onCreate binds the views before initView uses them,
 * and the click handler reads the type field that initView stored.
 */
package com.dj.yezhu.activity.shop;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dj.yezhu.R;
import com.dj.yezhu.activity.BaseActivity;
import com.dj.yezhu.activity.service.CreateConvenienceActivity;
import com.dj.yezhu.adapter.TabFragmentAdapter;
import com.dj.yezhu.fragment.shop.MyConvenienceFragment;
import com.dj.yezhu.utils.UtilBox;
import com.google.android.material.tabs.TabLayout;

public class MyConvenienceActivity extends BaseActivity {

    @BindView(R.id.tab_convenience)
    TabLayout tabConvenience;
    @BindView(R.id.vp_convenience)
    ViewPager vpConvenience;
    @BindView(R.id.tv_convenience_fb)
    TextView tvConvenienceFb;

    String type;
    TabFragmentAdapter tabFragmentAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // Reset to empty; initView then overwrites it with the intent extra, which is null if the
        // extra is absent.
        type = "";

        initView();
    }

    @OnClick({R.id.tv_convenience_fb})
    public void OnClick(View view) {
        // Returns early when UtilBox.isFastClick reports a repeat tap, so a quick double tap does
        // not start the create screen twice.
        if (UtilBox.isFastClick()) return;
        switch (view.getId()) {
            case R.id.tv_convenience_fb:
                startActivity(new Intent(mContext, CreateConvenienceActivity.class)
                        .putExtra("type", type));
                break;
        }
    }

    @Override
    public int setBaseView() {
        return R.layout.activity_my_convenience;
    }

    @Override
    public String setTitleText() {
        // A blank title here; initView then calls setTitle with the type-specific text.
        return " ";
    }

    private void initView() {
        // type "0": skills, anything else: needs
        type = getIntent().getStringExtra("type");
        if ("0".equals(type)) {
            setTitle("我的技能");
            tvConvenienceFb.setText("发布\n技能");
        } else {
            setTitle("我的需求");
            tvConvenienceFb.setText("发布\n需求");
        }

        tabFragmentAdapter = new TabFragmentAdapter(getSupportFragmentManager());
        // The third argument is the status code given with each fragment: 3 for the all tab, then
        // 0, 1 and 2 in the same order as the labels.
        tabFragmentAdapter.addTab(new MyConvenienceFragment(), "全部", "3");
        tabFragmentAdapter.addTab(new MyConvenienceFragment(), "审核中", "0");
        tabFragmentAdapter.addTab(new MyConvenienceFragment(), "已通过", "1");
        tabFragmentAdapter.addTab(new MyConvenienceFragment(), "已驳回", "2");
        vpConvenience.setAdapter(tabFragmentAdapter);

        // Defaults to 0, the all tab; values 0 to 3 match the four tabs.
        vpConvenience.setCurrentItem(getIntent().getIntExtra("index", 0));   //设置当前显示标签
        tabConvenience.setupWithViewPager(vpConvenience);   //将TabLayout和ViewPager关联起来。
        // A limit of 4 is more than the three pages that can be off screen, so all four tab pages
        // stay alive.
        vpConvenience.setOffscreenPageLimit(4);//预加载

        // Comes after setupWithViewPager, which creates the tabs from the adapter's titles, so the
        // tabs being styled already exist.
        UtilBox.setTabLayoutStyle(mContext, tabConvenience, tabFragmentAdapter,
                R.color.white, R.color.white, 30, 28);
    }
}
