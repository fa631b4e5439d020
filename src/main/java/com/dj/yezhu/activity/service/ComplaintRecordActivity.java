/*
 * Shows the user's submitted feedback as a paged list with pull-to-refresh and load-more, and on
 * opening also marks the feedback as read. The page field is shared by the refresh and load-more
 * listeners and the response handlers: refresh resets it to 1, load-more increments it, and a
 * failure rolls the increment back. Each reply is merged into list, each item's non-empty img1 to
 * img6 fields are gathered into its picture list, and load-more is switched off on the last page.
 * After a successful read mark, a CommonEvent "refreshInfo" is posted on EventBus.
 */
package com.dj.yezhu.activity.service;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dj.yezhu.R;
import com.dj.yezhu.activity.BaseActivity;
import com.dj.yezhu.adapter.ComplainRecordAdapter;
import com.dj.yezhu.bean.ComplaintRecordBean;
import com.dj.yezhu.event.CommonEvent;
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

import org.greenrobot.eventbus.EventBus;

public class ComplaintRecordActivity extends BaseActivity {

    @BindView(R.id.rv_complaintRecord)
    RecyclerView rvComplaintRecord;
    @BindView(R.id.refresh_complaintRecord)
    SmartRefreshLayout refreshComplaintRecord;
    @BindView(R.id.iv_include_noData)
    ImageView ivIncludeNoData;

    /**
     * Items of every loaded page, shared with the adapter.
     */
    List<ComplaintRecordBean.DataBean.DatasBean> list;
    ComplainRecordAdapter adapter;
    /**
     * One-based page number of the latest request.
     */
    int page = 1;

    @Override
    public int setBaseView() {
        return R.layout.activity_complaint_record;
    }

    @Override
    public String setTitleText() {
        return "反馈记录";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        initView();
        fedbackList();
        isRead();
    }

    private void initView() {
        list = new ArrayList<>();
        adapter = new ComplainRecordAdapter(mContext, list);
        rvComplaintRecord.setLayoutManager(new LinearLayoutManager(mContext));
        rvComplaintRecord.setAdapter(adapter);
        refreshComplaintRecord.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                fedbackList();
            }
        });
        refreshComplaintRecord.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                page++;
                fedbackList();
            }
        });
    }

    private void fedbackList() {
        Map<String, String> map = new HashMap<>();
        map.put("pageNo", page + "");

        OkHttp.post(mContext, "意见反馈列表", MyUrl.fedbackList
                , map, ""
                , true, new ListenerUtils.OnOkhttpListener() {
                    @Override
                    public void onResponse(String response) {
                        // Null checks cover the case where the bound view fields have been cleared
                        // before the reply arrives.
                        if (refreshComplaintRecord != null) {
                            refreshComplaintRecord.finishRefresh();
                            refreshComplaintRecord.finishLoadMore();
                        }
                        ComplaintRecordBean bean = new Gson().fromJson(response, ComplaintRecordBean.class);
                        // Page 1 replaces the list so a refresh does not duplicate earlier items;
                        // later pages append.
                        if (page == 1) {
                            list.clear();
                        }
                        list.addAll(bean.getData().getDatas());
                        // The loop covers all items, not only the new page, and rebuilds each
                        // picture list; TextUtils.isEmpty skips null and empty fields, so an item
                        // with only img1 and img3 set gets a two-entry list in that order.
                        for (int i = 0; i < list.size(); i++) {
                            List<String> imgs = new ArrayList<>();
                            String img1 = list.get(i).getImg1();
                            String img2 = list.get(i).getImg2();
                            String img3 = list.get(i).getImg3();
                            String img4 = list.get(i).getImg4();
                            String img5 = list.get(i).getImg5();
                            String img6 = list.get(i).getImg6();
                            if (!TextUtils.isEmpty(img1)) {
                                imgs.add(img1);
                            }
                            if (!TextUtils.isEmpty(img2)) {
                                imgs.add(img2);
                            }
                            if (!TextUtils.isEmpty(img3)) {
                                imgs.add(img3);
                            }
                            if (!TextUtils.isEmpty(img4)) {
                                imgs.add(img4);
                            }
                            if (!TextUtils.isEmpty(img5)) {
                                imgs.add(img5);
                            }
                            if (!TextUtils.isEmpty(img6)) {
                                imgs.add(img6);
                            }
                            list.get(i).setList(imgs);
                        }
                        adapter.notifyDataSetChanged();
                        // The no-data image shows only when no items are loaded at all.
                        if (ivIncludeNoData != null) {
                            if (list.size() == 0) {
                                ivIncludeNoData.setVisibility(View.VISIBLE);
                            } else {
                                ivIncludeNoData.setVisibility(View.GONE);
                            }
                        }
                        // Load-more stays on while pages remain: with pages = 3, page 2 enables it
                        // and page 3 disables it.
                        if (page >= bean.getData().getPages().intValue()) {
                            refreshComplaintRecord.setEnableLoadMore(false);
                        } else {
                            refreshComplaintRecord.setEnableLoadMore(true);
                        }
                    }

                    @Override
                    public void onError() {
                        // A failed load-more steps page back so the next attempt asks for the same
                        // page; page 1 stays 1.
                        if (page > 1) {
                            page--;
                        }
                        if (refreshComplaintRecord != null) {
                            refreshComplaintRecord.finishRefresh();
                            refreshComplaintRecord.finishLoadMore();
                        }
                    }
                });
    }

    private void isRead() {
        Map<String, String> map = new HashMap<>();
        map.put("type", "2");

        OkHttp.post(mContext, "标记已读", MyUrl.isRead
                , map, ""
                , true, new ListenerUtils.OnOkhttpListener() {
                    @Override
                    public void onResponse(String response) {
                        // "refreshInfo" is posted for EventBus subscribers only when the mark
                        // succeeds; a failed mark is ignored.
                        EventBus.getDefault().post(new CommonEvent("refreshInfo"));
                    }

                    @Override
                    public void onError() {

                    }
                });
    }

}
