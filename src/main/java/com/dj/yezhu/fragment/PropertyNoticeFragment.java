/*
 * Shows a paged list of notices whose type comes from the fragment's "type" argument, loaded by
 * posting to the notice page endpoint. init binds the views, wires the list, adapter and listeners
 * in initView, then requests page 1. Pull-to-refresh resets the shared page counter to 1 and
 * load-more increments it, and both then call noticePageList, whose callback either replaces or
 * extends the list that backs the adapter. Tapping an unread item also sends a read mark, and the
 * detail screen opens at once without waiting for it.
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
import com.dj.yezhu.activity.service.PropertyNoticeDetailActivity;
import com.dj.yezhu.adapter.PropertyNoticeAdapter;
import com.dj.yezhu.bean.PropertyNoticeBean;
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

public class PropertyNoticeFragment extends BaseFragment {
    @BindView(R.id.rv_propertyNotice)
    RecyclerView rvPropertyNotice;
    @BindView(R.id.refresh_propertyNotice)
    SmartRefreshLayout refreshPropertyNotice;
    @BindView(R.id.iv_include_noData)
    ImageView ivIncludeNoData;

    /**
     * The adapter holds this same list instance, so the handlers change the list in place and then
     * notify the adapter rather than handing it a new list.
     */
    PropertyNoticeAdapter adapter;
    List<PropertyNoticeBean.DataBean.DatasBean> list;


    /**
     * One-based page number shared by the listeners and the response handlers: it is changed
     * before each request and read again when the reply arrives.
     */
    int page = 1;

    @Override
    public int setBaseView() {
        return R.layout.fragment_property_notice;
    }

    @Override
    public void init(View view) {
        // Binding has to come before initView, which uses all three bound views at once.
        ButterKnife.bind(this, view);
        initView();
        // Runs after initView so that the list and adapter exist when the first reply arrives.
        noticePageList();

    }

    private void initView() {
        list = new ArrayList<>();
        adapter = new PropertyNoticeAdapter(mContext, list);
        rvPropertyNotice.setLayoutManager(new LinearLayoutManager(mContext));
        rvPropertyNotice.setAdapter(adapter);
        refreshPropertyNotice.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting to 1 makes the response handler clear the list, so a refresh replaces
                // the rows rather than appending to them.
                page = 1;
                noticePageList();
            }
        });
        refreshPropertyNotice.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The counter moves before the request is sent; onError moves it back if the
                // request fails.
                page++;
                noticePageList();
            }
        });

        adapter.setOnItemClickListener(new ListenerUtils.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // Only the exact string "0" sends a read mark; null or any other value skips it.
                // The detail screen opens either way.
                if ("0".equals(list.get(position).getIsRead()))
                    noticeRead(position);
                Bundle bundle = new Bundle();
                bundle.putString("id", list.get(position).getId());
                bundle.putString("type", list.get(position).getNoType());
                UtilBox.intent(mContext, PropertyNoticeDetailActivity.class, bundle);
            }
        });
    }

    /**
     * 通知公告分页列表
     */
    private void noticePageList() {
        Map<String, String> map = new HashMap<>();
        // The fragment must be created with arguments, because getArguments() returns null
        // otherwise and this line throws.
        map.put("noticeType", getArguments().getString("type"));
        map.put("pageNum", page + "");
        OkHttp.post(mContext, "公示/通知分页", MyUrl.noticePageList, map, "", true, new ListenerUtils.OnOkhttpListener() {
            @Override
            public void onResponse(String json) {
                // The bound views are set to null by the binding's unbind, so a reply that arrives
                // after that point must not touch them.
                if (refreshPropertyNotice != null) {
                    refreshPropertyNotice.finishRefresh();
                    refreshPropertyNotice.finishLoadMore();
                }
                PropertyNoticeBean bean = new Gson().fromJson(json, PropertyNoticeBean.class);
                // Page 1 replaces the rows and later pages append to them. For example, page 2
                // adds its rows after the rows of page 1.
                if (page == 1) {
                    list.clear();
                }
                list.addAll(bean.getData().getDatas());
                adapter.notifyDataSetChanged();
                if (ivIncludeNoData != null) {
                    // The placeholder depends on the whole list, not on this page: an empty page 3
                    // after two full pages keeps it hidden.
                    if (list.size() == 0) {
                        ivIncludeNoData.setVisibility(View.VISIBLE);
                    } else {
                        ivIncludeNoData.setVisibility(View.GONE);
                    }
                }
                // Load-more stays off only when the page reaches the server's page count; for
                // example, page 3 of 3 disables it.
                if (page >= bean.getData().getPages()) {
                    refreshPropertyNotice.setEnableLoadMore(false);
                } else {
                    refreshPropertyNotice.setEnableLoadMore(true);
                }
            }

            @Override
            public void onError() {
                // Undoes the increment from a failed load-more, so the next try asks for the same
                // page again (3 falls back to 2). Page 1 is never decremented, which keeps the
                // counter at least 1.
                if (page > 1) {
                    page--;
                }
                if (refreshPropertyNotice != null) {
                    refreshPropertyNotice.finishRefresh();
                    refreshPropertyNotice.finishLoadMore();
                }
            }
        });
    }

    /**
     * 已读标记
     */
    private void noticeRead(int position) {
        Map<String, String> map = new HashMap<>();
        map.put("noticeId", list.get(position).getId());
        OkHttp.post(mContext, "已读标记", MyUrl.noticeRead, map, "", true, new ListenerUtils.OnOkhttpListener() {
            @Override
            public void onResponse(String json) {
                // The local flag changes only after the server accepts the mark. After a failure
                // the item stays "0", so tapping it again resends the mark.
                list.get(position).setIsRead("1");
                adapter.notifyItemChanged(position);
            }

            @Override
            public void onError() {

            }
        });
    }


}
