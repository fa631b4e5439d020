/*
 * Shows a paged list of visitor records fetched by POST: pull-to-refresh reloads page one and
 * load-more fetches the next page. init binds the views, builds the adapter around the list field,
 * then requests the first page. The refresh and load-more listeners change page before calling
 * recordList, which reads it to build the request. The response callback either replaces the list
 * (page 1) or extends it, notifies the adapter, toggles the no-data image and enables load-more
 * only while pages remain. Tapping a row opens PassCheckActivity with that record's id.
 */
package com.dj.yezhu.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dj.yezhu.R;
import com.dj.yezhu.activity.service.PassCheckActivity;
import com.dj.yezhu.adapter.VisitorRecordAdapter;
import com.dj.yezhu.bean.VistorRecordBean;
import com.dj.yezhu.utils.ListenerUtils;
import com.dj.yezhu.utils.MyUrl;
import com.dj.yezhu.utils.OkHttp;
import com.dj.yezhu.utils.UtilBox;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VisitorRecordFragment extends BaseFragment {
    @BindView(R.id.rv_visitorRecord)
    RecyclerView rvVisitorRecord;
    @BindView(R.id.refresh_visitorRecord)
    SmartRefreshLayout refreshVisitorRecord;
    @BindView(R.id.iv_include_noData)
    ImageView ivIncludeNoData;

    /**
     * adapter and list share one ArrayList instance; the list is only changed in place, so the
     * adapter keeps seeing it.
     */
    VisitorRecordAdapter adapter;
    List<VistorRecordBean.DataBean.DatasBean> list;
    /**
     * 1-based page number sent as pageNum; changed before each request and rolled back after a
     * failed load-more.
     */
    int page = 1;

    @Override
    public void init(View view) {
        ButterKnife.bind(this, view);
        initView();
        recordList();
    }

    /**
     * Must run before recordList, which writes into list and notifies adapter.
     */
    private void initView() {
        list = new ArrayList<>();
        adapter = new VisitorRecordAdapter(mContext, list);

        rvVisitorRecord.setLayoutManager(new LinearLayoutManager(mContext));
        rvVisitorRecord.setAdapter(adapter);

        refreshVisitorRecord.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                recordList();
            }
        });
        refreshVisitorRecord.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                page++;
                recordList();
            }
        });

        //访客通行详情
        adapter.setOnItemClickListener(new ListenerUtils.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Bundle bundle = new Bundle();
                // position indexes the same list the adapter renders, so the id matches the tapped
                // row.
                bundle.putString("id", list.get(position).getId());
                UtilBox.intent(mContext, PassCheckActivity.class, bundle);
            }
        });
    }

    /**
     * 通行记录
     */
    private void recordList() {
        Map<String, String> map = new HashMap<>();

        // The fragment must have been created with arguments holding a "type" string, which is
        // forwarded unchanged.
        map.put("type", getArguments().getString("type"));
        // Sent as text, so page 2 goes out as "2".
        map.put("pageNum", "" + page);

        OkHttp.post(mContext, "访客记录", MyUrl.recordList, map, "", true, new ListenerUtils.OnOkhttpListener() {
            @Override
            public void onError() {
                // Undoes the increment of a failed load-more so the next attempt asks for the same
                // page: page 3 fails, page drops to 2, and the next load-more returns it to 3. A
                // failed refresh leaves page at 1.
                if (page > 1) {
                    page--;
                }
                // The views may already be unbound when the request completes, so each one is
                // null-checked before use.
                if (refreshVisitorRecord != null) {
                    refreshVisitorRecord.finishRefresh();
                    refreshVisitorRecord.finishLoadMore();
                }
            }

            @Override
            public void onResponse(String result) {
                if (refreshVisitorRecord != null) {
                    refreshVisitorRecord.finishRefresh();
                    refreshVisitorRecord.finishLoadMore();
                }

                VistorRecordBean bean = new Gson().fromJson(result, VistorRecordBean.class);
                // Page 1 means a refresh or the first load, so earlier rows are dropped; later
                // pages append.
                if (page == 1) {
                    list.clear();
                }
                list.addAll(bean.getData().getDatas());

                adapter.notifyDataSetChanged();

                if (ivIncludeNoData != null) {
                    // The check runs on the merged list, so an empty later page does not show the
                    // image again while earlier rows remain.
                    if (list.size() == 0) {
                        ivIncludeNoData.setVisibility(View.VISIBLE);
                    } else {
                        ivIncludeNoData.setVisibility(View.GONE);
                    }
                }

                if (refreshVisitorRecord != null) {
                    // Load-more is turned off once the loaded page reaches or passes the server's page
                    // count, for example page 3 when pages is 3. Lower values leave it on.
                    if (page >= bean.getData().getPages()) {
                        refreshVisitorRecord.setEnableLoadMore(false);
                    } else {
                        refreshVisitorRecord.setEnableLoadMore(true);
                    }
                }
            }
        });
    }

    @Override
    public int setBaseView() {
        return R.layout.fragment_visitor_record;
    }
}
