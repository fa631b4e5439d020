package com.dj.yezhu.fragment.shop;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dj.yezhu.R;
import com.dj.yezhu.adapter.MyConvenienceAdapter;
import com.dj.yezhu.bean.MyConvenienceBean;
import com.dj.yezhu.dialog.Dialog;
import com.dj.yezhu.event.CommonEvent;
import com.dj.yezhu.fragment.BaseFragment;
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

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 我的技能/需求的一个审核状态标签。参数"type"为状态(3全部 0审核中 1已通过 2已驳回)，
 * 宿主页的"type"区分技能("0")和需求。
 */
public class MyConvenienceFragment extends BaseFragment {
    RecyclerView rvMyConvenience;
    SmartRefreshLayout refreshMyConvenience;
    TextView tvMyConvenienceNoData;

    List<MyConvenienceBean.DataBean.DatasBean> list;
    MyConvenienceAdapter adapter;
    int page = 1;
    String status = "";
    String kind = "";

    @Override
    public int setBaseView() {
        return R.layout.fragment_my_convenience;
    }

    @Override
    public void init(View view) {
        rvMyConvenience = view.findViewById(R.id.rv_myConvenience);
        refreshMyConvenience = view.findViewById(R.id.refresh_myConvenience);
        tvMyConvenienceNoData = view.findViewById(R.id.tv_myConvenience_noData);
        EventBus.getDefault().register(this);
        status = getArguments().getString("type");
        kind = getActivity().getIntent().getStringExtra("type");
        if (kind == null) kind = "";
        initView();
        getList();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshEventBus(CommonEvent event) {
        // 发布或删除后各标签重新加载
        if ("refreshConvenience".equals(event.getTag()) || "delConvenience".equals(event.getTag())) {
            page = 1;
            getList();
        }
    }

    private void initView() {
        list = new ArrayList<>();
        adapter = new MyConvenienceAdapter(mContext, kind, list);
        rvMyConvenience.setLayoutManager(new LinearLayoutManager(mContext));
        rvMyConvenience.setAdapter(adapter);
        adapter.setOnItemClickListener(new ListenerUtils.OnItemClickListener() {
            @Override
            public void onItemClick(View view, final int position) {
                new Dialog(mContext, "确定", "确定删除该条发布?", new ListenerUtils.OnViewListener() {
                    @Override
                    public void onCallback(View v) {
                        delete(list.get(position).getId());
                    }
                });
            }
        });
        refreshMyConvenience.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                getList();
            }
        });
        refreshMyConvenience.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                page++;
                getList();
            }
        });
    }

    private void getList() {
        Map<String, String> map = new HashMap<>();
        map.put("status", status);
        map.put("pageNum", page + "");
        String url = "0".equals(kind) ? MyUrl.mySkillList : MyUrl.myAaDemandList;
        OkHttp.post(mContext, "0".equals(kind) ? "我的技能" : "我的需求", url, map, "", true, new ListenerUtils.OnOkhttpListener() {
            @Override
            public void onResponse(String result) {
                finishRefresh();
                MyConvenienceBean bean = new Gson().fromJson(result, MyConvenienceBean.class);
                if (page == 1) list.clear();
                if (bean.getData() != null && bean.getData().getDatas() != null) {
                    list.addAll(bean.getData().getDatas());
                }
                adapter.notifyDataSetChanged();
                if (tvMyConvenienceNoData != null) {
                    tvMyConvenienceNoData.setVisibility(list.size() == 0 ? View.VISIBLE : View.GONE);
                }
            }

            @Override
            public void onError() {
                if (page > 1) {
                    page--;
                }
                finishRefresh();
            }
        });
    }

    private void finishRefresh() {
        if (refreshMyConvenience != null) {
            refreshMyConvenience.finishRefresh();
            refreshMyConvenience.finishLoadMore();
        }
    }

    private void delete(String id) {
        Map<String, String> map = new HashMap<>();
        map.put("id", id);
        String url = "0".equals(kind) ? MyUrl.deleteSkill : MyUrl.deleteAaDemand;
        OkHttp.post(mContext, "删除", url, map, "", true, new ListenerUtils.OnOkhttpListener() {
            @Override
            public void onResponse(String result) {
                // 服务大厅也据此刷新
                EventBus.getDefault().post(new CommonEvent("delConvenience", kind));
            }

            @Override
            public void onError() {
            }
        });
    }
}
