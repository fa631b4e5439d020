/*
 * Lists property advisers in a vertical list filled from the static listZygw held by
 * HouseDetailActivity, so that list has to be filled before this page opens. Pull-to-refresh and
 * load-more are both switched off, and their listeners only adjust a page counter.
 */
package com.dj.yezhu.activity.service;

import android.os.Bundle;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dj.yezhu.R;
import com.dj.yezhu.activity.BaseActivity;
import com.dj.yezhu.adapter.AdviserAdapter;
import com.dj.yezhu.bean.HouseShowDeatailBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class AdviserActivity extends BaseActivity {


    @BindView(R.id.rv_adviser)
    RecyclerView rvAdviser;
    @BindView(R.id.refresh_adviser)
    SmartRefreshLayout refreshAdviser;
    @BindView(R.id.iv_include_noData)
    ImageView ivIncludeNoData;
    AdviserAdapter adapter;
    List<HouseShowDeatailBean.DataBean.GuwenBean> list;
    /**
     * Page counter, reset to 1 on refresh and advanced by one on load-more.
     */
    int page = 1;

    @Override
    public int setBaseView() {
        return R.layout.activity_adviser;
    }

    @Override
    public String setTitleText() {
        return "置业顾问";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

        initView();
    }

    private void initView() {
        list = new ArrayList<>();
        // Entries are copied into a fresh list, so later adds or removes on listZygw don't reach
        // this page.
        list.addAll(HouseDetailActivity.listZygw);
        adapter = new AdviserAdapter(mContext, list);
        rvAdviser.setLayoutManager(new LinearLayoutManager(mContext));
        rvAdviser.setAdapter(adapter);


        // With both gestures disabled, a user pull triggers neither listener; even when enabled
        // they change page without loading data.
        refreshAdviser.setEnableRefresh(false);
        refreshAdviser.setEnableLoadMore(false);
        refreshAdviser.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
            }
        });
        refreshAdviser.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                page += 1;
            }
        });
    }
}
