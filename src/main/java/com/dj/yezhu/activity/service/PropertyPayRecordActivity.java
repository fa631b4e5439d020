/*
 * Shows the signed-in user's property payment records as a paged list, refreshed by pulling down
 * and extended by loading more. Each gesture sets the shared page counter and calls recordList,
 * which posts that page number to the bill-record endpoint. The response either replaces the list
 * (page 1) or is appended to it, and the adapter is then notified. The response also decides
 * whether load-more stays enabled, and a failed request rolls the page counter back.
 */
package com.dj.yezhu.activity.service;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dj.yezhu.R;
import com.dj.yezhu.activity.BaseActivity;
import com.dj.yezhu.adapter.PropertyPayRecordAdapter;
import com.dj.yezhu.bean.PropertyPayBean;
import com.dj.yezhu.utils.ListenerUtils;
import com.dj.yezhu.utils.MyUrl;
import com.dj.yezhu.utils.OkHttp;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PropertyPayRecordActivity extends BaseActivity {

    @BindView(R.id.rv_payRecord)
    RecyclerView rvPayRecord;
    @BindView(R.id.iv_include_noData)
    ImageView ivIncludeNoData;
    @BindView(R.id.refresh_payRecord)
    SmartRefreshLayout refreshPayRecord;
    /**
     * 1-based page number sent as pageNum; refresh resets it to 1, load-more raises it before the
     * request, and onError lowers it again.
     */
    int page = 1;
    /**
     * Created once in initView and never reassigned, only cleared and refilled, so the instance
     * handed to the adapter stays the one being updated.
     */
    List<PropertyPayBean.DataBean.DatasBean> list;
    PropertyPayRecordAdapter adapter;

    @Override
    public int setBaseView() {
        return R.layout.activity_property_pay_record;
    }

    @Override
    public String setTitleText() {
        return "缴费记录";
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must precede initView, which dereferences the bound views.
        ButterKnife.bind(this);
        initView();
        recordList();

    }

    /**
     * Load-more starts disabled and is enabled only by a response reporting more pages than the
     * current one.
     */
    private void initView() {
        list = new ArrayList<>();
        adapter = new PropertyPayRecordAdapter(mContext, list);
        rvPayRecord.setLayoutManager(new LinearLayoutManager(mContext));
        rvPayRecord.setAdapter(adapter);
        refreshPayRecord.setEnableLoadMore(false);

        refreshPayRecord.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                recordList();
            }
        });
        refreshPayRecord.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Incremented before the request, so a failed load-more is undone in onError and
                // the next attempt asks for the same page.
                page++;
                recordList();
            }
        });
    }

    private void recordList() {
        Map<String, String> map = new HashMap<>();
        map.put("", "");
        map.put("pageNum", page + "");
        OkHttp.post(mContext, "物业缴费记录", MyUrl.billRecordList, map, "", true, new ListenerUtils.OnOkhttpListener() {
            @Override
            public void onError() {
                // Never drops below 1, so a failed refresh stays on page 1; for example, a failed
                // request for page 3 sets page back to 2.
                if (page > 1) {
                    page--;
                }
                // Guards against the bound view being null when the callback arrives; both
                // indicators are stopped because either gesture may have started the request.
                if (refreshPayRecord != null) {
                    refreshPayRecord.finishRefresh();
                    refreshPayRecord.finishLoadMore();
                }
            }

            @Override
            public void onResponse(String response) {
                if (refreshPayRecord != null) {
                    refreshPayRecord.finishRefresh();
                    refreshPayRecord.finishLoadMore();
                }
                PropertyPayBean bean = new Gson().fromJson(response, PropertyPayBean.class);
                // Page 1 replaces the contents and later pages append; for example, 10 rows from
                // page 1 plus 10 from page 2 give 20 rows.
                if (page == 1) {
                    list.clear();
                }
                list.addAll(bean.getData().getDatas());
                adapter.notifyDataSetChanged();
                if (ivIncludeNoData != null) {
                    // The empty-state image is decided from the merged list, so it shows only when
                    // page 1 came back empty.
                    if (list.size() == 0) {
                        ivIncludeNoData.setVisibility(View.VISIBLE);
                    } else {
                        ivIncludeNoData.setVisibility(View.GONE);
                    }
                }
                // Load-more turns off only when page reaches the page count, e.g. after page 3 of
                // 3; any other value keeps it on.
                if (page >= bean.getData().getPages()) {
                    refreshPayRecord.setEnableLoadMore(false);
                } else {
                    refreshPayRecord.setEnableLoadMore(true);
                }
            }
        });
    }
}
