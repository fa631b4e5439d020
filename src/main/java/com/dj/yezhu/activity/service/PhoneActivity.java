/*
 * Lists common phone numbers from the server and calls one when its row is tapped. initView wires
 * list into PhoneAdapter and the RecyclerView and sets the listeners, then onCreate calls
 * commonTelephone, which posts an empty parameter map, puts the returned entries into list and
 * toggles the no-data image. list is shared by the adapter and the click handler, so adapter
 * positions index straight into it.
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
import com.dj.yezhu.adapter.PhoneAdapter;
import com.dj.yezhu.bean.PhoneBean;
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

public class PhoneActivity extends BaseActivity {

    @BindView(R.id.rv_phone)
    RecyclerView rvPhone;
    @BindView(R.id.refresh_phone)
    SmartRefreshLayout refreshPhone;
    @BindView(R.id.iv_include_noData)
    ImageView ivIncludeNoData;

    PhoneAdapter adapter;
    List<PhoneBean.DataBean> list;
    /**
     * Set back to 1 by refresh and raised by load more; commonTelephone clears list only while it
     * is 1.
     */
    int page = 1;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

        initView();

        //常用电话
        commonTelephone();
    }

    @Override
    public int setBaseView() {
        return R.layout.activity_phone;
    }

    @Override
    public String setTitleText() {
        return "常用电话";
    }

    private void initView() {
        list = new ArrayList<>();
        adapter = new PhoneAdapter(mContext, list);
        rvPhone.setLayoutManager(new LinearLayoutManager(mContext));
        rvPhone.setAdapter(adapter);

        // Both gestures are switched off here, so the list is loaded once on create.
        refreshPhone.setEnableRefresh(false);
        refreshPhone.setEnableLoadMore(false);

        refreshPhone.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                commonTelephone();
            }
        });

        refreshPhone.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                page += 1;
                commonTelephone();
            }
        });

        adapter.setOnItemClickListener(new ListenerUtils.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Rows without a number are skipped rather than passed to UtilBox.callPhone.
                String phone = list.get(position).getCtPhone();
                if (!TextUtils.isEmpty(phone)) {
                    UtilBox.callPhone(mContext,phone);
                }
            }
        });
    }



    private void commonTelephone(){
        Map<String, String> map = new HashMap<>();

        OkHttp.post(mContext, "常用电话", MyUrl.commonTelephone, map, "", true, new ListenerUtils.OnOkhttpListener() {
            @Override
            public void onResponse(String json) {

                // Stops both indicators whichever gesture started the request; the null checks
                // keep this from touching views that are no longer bound.
                if (refreshPhone != null) {
                    refreshPhone.finishRefresh();
                    refreshPhone.finishLoadMore();
                }

                PhoneBean bean = new Gson().fromJson(json, PhoneBean.class);

                // On page 1 the old entries are dropped so a reload replaces rather than
                // duplicates; higher pages append.
                if (page == 1) {
                    list.clear();
                }

                list.addAll(bean.getData());
                adapter.notifyDataSetChanged();

                // The no-data image appears only when the list ends up empty, for example a first
                // page returning zero entries.
                if (ivIncludeNoData != null) {
                    if (list.size() == 0) {
                        ivIncludeNoData.setVisibility(View.VISIBLE);
                    } else {
                        ivIncludeNoData.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onError() {
                // On failure the list keeps its entries; only the indicators are stopped.
                if (refreshPhone != null) {
                    refreshPhone.finishRefresh();
                    refreshPhone.finishLoadMore();
                }
            }
        });
    }


}
