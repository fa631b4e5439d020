/*
 * Shows a paged list of property daily records of the kind given by the "type" argument. init
 * binds the views, sets pull-to-refresh to load page 1 and load-more to load the next page, then
 * loads the first page. propertyDailyManagement replaces or extends list, shows the no-data image
 * when the list is empty, and turns load-more off once every record the server counts is shown.
 */
package com.dj.yezhu.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dj.yezhu.R;
import com.dj.yezhu.adapter.DialyAdapter;
import com.dj.yezhu.bean.DialyBean;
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

public class DialyFragment extends BaseFragment {


    @BindView(R.id.rv_dialy)
    RecyclerView rvDialy;
    @BindView(R.id.refresh_dialy)
    SmartRefreshLayout refreshDialy;
    @BindView(R.id.iv_include_noData)
    ImageView ivIncludeNoData;

    List<DialyBean.DataBean.DatasBean> list;
    DialyAdapter adapter;

    /**
     * 1-based page. Refresh sets it to 1, load-more adds one before the request, and onError takes
     * it back for pages above 1.
     */
    int page = 1;

    @Override
    public void init(View view) {
        ButterKnife.bind(this, view);
        initView();
        propertyDailyManagement();
    }

    private void initView() {
        list = new ArrayList<>();
        adapter = new DialyAdapter(mContext, list);
        rvDialy.setLayoutManager(new LinearLayoutManager(mContext));
        rvDialy.setAdapter(adapter);
        refreshDialy.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                page = 1;
                propertyDailyManagement();
            }
        });
        refreshDialy.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                page++;
                propertyDailyManagement();
            }
        });
    }

    @Override
    public int setBaseView() {
        return R.layout.fragment_dialy;
    }


    /**
     * Sends pageNum and the "type" argument as given, so getArguments() must be non-null. The
     * response handler stops both indicators before parsing, so they stop even when parsing
     * throws.
     */
    private void propertyDailyManagement() {
        Map<String, String> map = new HashMap<>();
        map.put("pageNum", page + "");
        map.put("type", getArguments().getString("type"));
        OkHttp.post(mContext, "物业日常", MyUrl.propertyDailyManagement, map, "", true, new ListenerUtils.OnOkhttpListener() {
            @Override
            public void onError() {
                // On error the indicators stop and a failed load-more's page is stepped back. The
                // list keeps what it already shows.
                if (page > 1) {
                    page--;
                }
                if (refreshDialy != null) {
                    refreshDialy.finishRefresh();
                    refreshDialy.finishLoadMore();
                }
            }

            @Override
            public void onResponse(String result) {
                if (refreshDialy != null) {
                    refreshDialy.finishRefresh();
                    refreshDialy.finishLoadMore();
                }

                DialyBean bean = new Gson().fromJson(result, DialyBean.class);
                // page is read when the response arrives. A page 1 result replaces the list; later
                // pages are appended.
                if (page == 1) {
                    list.clear();
                }
                list.addAll(bean.getData().getDatas());
                adapter.notifyDataSetChanged();

                if (ivIncludeNoData != null) {
                    if (list.size() == 0) {
                        ivIncludeNoData.setVisibility(View.VISIBLE);
                    } else {
                        ivIncludeNoData.setVisibility(View.GONE);
                    }
                }

                // Compares the item count with the server's totalCount, as converted by
                // UtilBox.getInt. Example: with totalCount 25, showing 25 items turns load-more
                // off and showing 20 keeps it on. A refresh that drops the count below the total
                // turns it back on.
                if (list.size() == UtilBox.getInt(bean.getData().getTotalCount())) {
                    refreshDialy.setEnableLoadMore(false);
                } else {
                    refreshDialy.setEnableLoadMore(true);
                }

            }
        });


    }

}
