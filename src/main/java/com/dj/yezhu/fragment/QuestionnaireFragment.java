/*
 * Shows a paged list of questionnaires filtered by the "type" argument, loaded by posting to the
 * questionnaire list endpoint. init binds the views, registers with EventBus, reads the type and
 * wires the list, adapter and listeners in initView, then requests page 1. Pull-to-refresh,
 * load-more and a "refreshQuestionnaire" event all adjust the shared page counter and then call
 * questionTitleList, whose callback replaces the list on page 1 and appends to it otherwise. The
 * same type value goes into the request and the adapter, and it also decides whether tapping an
 * item opens its detail screen.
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
import com.dj.yezhu.activity.service.QuestionnaireDetailActivity;
import com.dj.yezhu.adapter.QuestionnaireAdapter;
import com.dj.yezhu.bean.QuestionListBean;
import com.dj.yezhu.event.CommonEvent;
import com.dj.yezhu.utils.ListenerUtils;
import com.dj.yezhu.utils.MyUrl;
import com.dj.yezhu.utils.OkHttp;
import com.dj.yezhu.utils.ToastUtils;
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

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class QuestionnaireFragment extends BaseFragment {
    @BindView(R.id.rv_questionnaire)
    RecyclerView rvQuestionnaire;
    @BindView(R.id.refresh_questionnaire)
    SmartRefreshLayout refreshQuestionnaire;
    @BindView(R.id.iv_include_noData)
    ImageView ivIncludeNoData;


    QuestionnaireAdapter adapter;
    /**
     * This is the same list instance the adapter holds, so it is changed in place and then the
     * adapter is notified.
     */
    List<QuestionListBean.DataBean.DatasBean> list;


    int page = 1;
    /**
     * Stays empty until initView reads the argument, so initView must run before the first
     * questionTitleList call.
     */
    String type = "";

    @Override
    public int setBaseView() {
        return R.layout.fragment_questionnaire;
    }


    @Override
    public void init(View view) {
        ButterKnife.bind(this, view);
        // Registration here is paired with unregistering in onDestroy. If that pairing were
        // removed, events would keep reaching a destroyed fragment.
        EventBus.getDefault().register(this);
        initView();
        questionTitleList();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshEventBus(CommonEvent commonEvent) {
        // Events with any other tag are ignored. Resetting page to 1 makes the reply replace the
        // list, so the event acts as a full reload.
        if ("refreshQuestionnaire".equals(commonEvent.getTag())) {
            page = 1;
            questionTitleList();
        }
    }

    private void initView() {
        // A missing arguments bundle makes getArguments() return null, and this line then throws.
        type = getArguments().getString("type");
        list = new ArrayList<>();
        adapter = new QuestionnaireAdapter(mContext, list, type);
        rvQuestionnaire.setLayoutManager(new LinearLayoutManager(mContext));
        rvQuestionnaire.setAdapter(adapter);
        refreshQuestionnaire.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                questionTitleList();
            }
        });
        refreshQuestionnaire.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The counter moves before the request is sent, and onError undoes the move if the
                // request fails.
                page++;
                questionTitleList();
            }
        });

        adapter.setOnItemClickListener(new ListenerUtils.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // For type "1" a toast says the questionnaire has ended and no detail screen
                // opens. Every other type, including null, opens the detail screen with the item
                // id.
                if ("1".equals(type))
                    ToastUtils.showToast(mContext, "问卷已结束，无法再查看详情");
                else {
                    Bundle bundle = new Bundle();
                    bundle.putString("id", list.get(position).getId());
                    UtilBox.intent(mContext, QuestionnaireDetailActivity.class, bundle);
                }
            }
        });
    }

    /**
     * 问卷列表
     */
    private void questionTitleList() {
        Map<String, String> map = new HashMap<>();
        map.put("pageNum", page + "");
        map.put("type", type);
        OkHttp.post(mContext, "问卷列表", MyUrl.questionTitleList, map, "", true, new ListenerUtils.OnOkhttpListener() {
            @Override
            public void onResponse(String json) {
                if (refreshQuestionnaire != null) {
                    refreshQuestionnaire.finishRefresh();
                    refreshQuestionnaire.finishLoadMore();
                }
                QuestionListBean bean = new Gson().fromJson(json, QuestionListBean.class);
                // A refresh or event reload clears the old rows first, and later pages append to
                // them. For example, page 3 adds its rows after those of pages 1 and 2.
                if (page == 1) {
                    list.clear();
                }
                list.addAll(bean.getData().getDatas());
                adapter.notifyDataSetChanged();
                if (ivIncludeNoData != null) {
                    // The placeholder shows only when the whole list is empty, not when a later
                    // page comes back with no rows.
                    if (list.size() == 0) {
                        ivIncludeNoData.setVisibility(View.VISIBLE);
                    } else {
                        ivIncludeNoData.setVisibility(View.GONE);
                    }
                }
                // Load-more turns off when the page reaches the server's page count, for example
                // page 2 of 2. Any other value turns it back on.
                if (page >= bean.getData().getPages()) {
                    refreshQuestionnaire.setEnableLoadMore(false);
                } else {
                    refreshQuestionnaire.setEnableLoadMore(true);
                }
            }

            @Override
            public void onError() {
                // Rolls back a failed load-more so the next try asks for the same page (4 falls
                // back to 3). Page 1 is left as it is, so the counter never drops below 1.
                if (page > 1) {
                    page--;
                }
                if (refreshQuestionnaire != null) {
                    refreshQuestionnaire.finishRefresh();
                    refreshQuestionnaire.finishLoadMore();
                }
            }
        });
    }


}
