/*
 * Lists skill or demand postings for the current community, chosen by the "type" argument: "0"
 * selects skills and any other value selects demands. init binds the views, registers with
 * EventBus, builds the horizontal category bar and the paged list, then fetches categories. The
 * category response checks its first entry and loads page 1. Category taps, pull-to-refresh,
 * load-more and the ConvenienceSearch and delConvenience events all set the shared page,
 * classifyId and searchKey fields and then call the same list request. That request's response
 * replaces list on page 1 and appends to it otherwise.
 */
package com.dj.yezhu.fragment;

import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dj.yezhu.R;
import com.dj.yezhu.activity.service.CreateConvenienceActivity;
import com.dj.yezhu.activity.shop.MyConvenienceActivity;
import com.dj.yezhu.adapter.ConvenienceAdapter;
import com.dj.yezhu.adapter.ConvenienceTypeAdapter;
import com.dj.yezhu.bean.ConvenienceBean;
import com.dj.yezhu.bean.ConvenienceTypeBean;
import com.dj.yezhu.event.CommonEvent;
import com.dj.yezhu.utils.ListenerUtils;
import com.dj.yezhu.utils.MyUrl;
import com.dj.yezhu.utils.OkHttp;
import com.dj.yezhu.utils.UtilBox;
import com.dj.yezhu.utils.VariableUtils;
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

public class DemandFragment extends BaseFragment {


    @BindView(R.id.rv_convenience)
    RecyclerView rvConvenience;
    @BindView(R.id.refresh_convenience)
    SmartRefreshLayout refreshConvenience;
    @BindView(R.id.tv_convenience_fb)
    TextView tvConvenienceFb;
    @BindView(R.id.tv_convenience_wd)
    TextView tvConvenienceWd;
    @BindView(R.id.iv_include_noData)
    ImageView ivIncludeNoData;
    @BindView(R.id.rv_convenience_type)
    RecyclerView rvConvenienceType;

    /**
     * Handed to ConvenienceAdapter at construction; the list requests change it in place and then
     * call notifyDataSetChanged.
     */
    List<ConvenienceBean.DataBean.DatasBean> list;
    ConvenienceAdapter adapter;

    /**
     * The 1-based page sent as pageNum. It is reset to 1 for every new query, raised by load-more,
     * and stepped back when a later page fails.
     */
    int page = 1;
    /**
     * Read from the arguments in initView; the empty default is replaced before any check of it
     * runs.
     */
    String type = "";
    String searchKey = "";
    String classifyId = "";

    /**
     * Runs on the main thread, so it touches fields and views directly. ConvenienceSearch takes
     * its search text from getA(). Both tags restart at page 1 with the current category, so a
     * deletion made elsewhere shows up as a fresh first page. Other tags are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshEventBus(CommonEvent message) {
        if ("ConvenienceSearch".equals(message.getTag())) {
            searchKey = message.getA();
            page = 1;
            if ("0".equals(type)) {
                getSkillList();
            } else {
                getAaDemandList();
            }
        } else if ("delConvenience".equals(message.getTag())) {
            page = 1;
            if ("0".equals(type)) {
                getSkillList();
            } else {
                getAaDemandList();
            }
        }
    }

    /**
     * Order matters: initView is what reads type from the arguments, so it must run before the
     * type check below. The category request then starts the first list load. The register call
     * pairs with the unregister in onDestroy.
     */
    @Override
    public void init(View view) {
        ButterKnife.bind(this, view);
        EventBus.getDefault().register(this);
        initView();
        initData();

        if ("0".equals(type)) {
            getSkillTypeList();
        } else {
            getDemandTypeList();
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Both buttons pass the current type on, so the opened screen works on the same kind as this
     * tab. Taps that UtilBox.isFastClick reports are dropped.
     */
    @OnClick({R.id.tv_convenience_fb, R.id.tv_convenience_wd})
    public void OnClick(View v) {
        if (UtilBox.isFastClick()) return;
        switch (v.getId()) {
            case R.id.tv_convenience_fb:
                startActivity(new Intent(mContext, CreateConvenienceActivity.class).putExtra("type", type));
                break;
            case R.id.tv_convenience_wd:
                startActivity(new Intent(mContext, MyConvenienceActivity.class).putExtra("type", type));
                break;
        }
    }

    private void initView() {
        // Requires the fragment to have arguments. A missing "type" key gives null, and null takes
        // the demand branch wherever type is checked.
        type = getArguments().getString("type");

        if ("0".equals(type)) {
            tvConvenienceFb.setText("发布\n技能");
            tvConvenienceWd.setText("我的\n技能");
        } else {
            tvConvenienceFb.setText("发布\n需求");
            tvConvenienceWd.setText("我的\n需求");
        }


        listType = new ArrayList<>();
        adapterType = new ConvenienceTypeAdapter(mContext, listType);
        LinearLayoutManager llManager = new LinearLayoutManager(mContext);
        llManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvConvenienceType.setLayoutManager(llManager);
        rvConvenienceType.setAdapter(adapterType);
        // Single choice: every entry is unchecked, the tapped one is checked, and its id becomes
        // classifyId for a page 1 reload. The current search text is kept.
        adapterType.setOnItemClickListener(new ListenerUtils.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                for (int i = 0; i < listType.size(); i++) {
                    listType.get(i).setCheck(false);
                }
                listType.get(position).setCheck(true);
                adapterType.notifyDataSetChanged();

                classifyId = listType.get(position).getId();
                page = 1;
                if ("0".equals(type)) {
                    getSkillList();
                } else {
                    getAaDemandList();
                }
            }
        });

        list = new ArrayList<>();
        adapter = new ConvenienceAdapter(mContext, type, list);
        rvConvenience.setLayoutManager(new LinearLayoutManager(mContext));
        rvConvenience.setAdapter(adapter);
        // A pull reloads page 1. initData also stops the indicator after one second, so it still
        // stops when the request fails, because the list requests' onError never finishes it.
        refreshConvenience.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                page = 1;
                if ("0".equals(type)) {
                    getSkillList();
                } else {
                    getAaDemandList();
                }
                initData();
            }
        });
        // Example: page 2 becomes 3 and the request fails; onError sets it back to 2, so the next
        // pull asks for page 3 again.
        refreshConvenience.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                page++;
                if ("0".equals(type)) {
                    getSkillList();
                } else {
                    getAaDemandList();
                }
                initData();
            }
        });
    }

    /**
     * The Handler runs on the calling thread's Looper, here the main thread. After 1000 ms it
     * stops both indicators and redraws the list, whatever the request did. The null check guards
     * the view field.
     */
    private void initData() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (refreshConvenience != null) {
                    refreshConvenience.finishRefresh();
                    refreshConvenience.finishLoadMore();
                }
                adapter.notifyDataSetChanged();
            }

        }, 1000);
    }

    @Override
    public int setBaseView() {
        return R.layout.fragment_demand;
    }


    /**
     * After a category response, index 0 is the locally added 全部 entry, followed by the server's
     * entries.
     */
    List<ConvenienceTypeBean.DataBean> listType;
    ConvenienceTypeAdapter adapterType;

    /**
     * Needs VariableUtils to already hold a member for its current community id. On error nothing
     * runs, so the list stays empty until a pull-to-refresh.
     */
    private void getSkillTypeList() {

        Map<String, String> map = new HashMap<>();
        map.put("communityId", VariableUtils.getInstance().getMember().getCurrentCommunityId());
        OkHttp.post(mContext, "服务分类", MyUrl.getSkillTypeList, map, "", true, new ListenerUtils.OnOkhttpListener() {
            @Override
            public void onResponse(String result) {
                ConvenienceTypeBean bean = new Gson().fromJson(result, ConvenienceTypeBean.class);
                listType.clear();
                ConvenienceTypeBean.DataBean typeLet = new ConvenienceTypeBean.DataBean();
                typeLet.setTypeName("全部");
                typeLet.setId("");
                listType.add(typeLet);
                if (bean.getData() != null) {
                    listType.addAll(bean.getData());
                }
                // The 全部 entry was just added, so this holds after every response. classifyId
                // takes that entry's id and the list reloads. page is not reset here; on the first
                // load it is still 1.
                if (listType.size() != 0) {
                    classifyId = listType.get(0).getId();
                    listType.get(0).setCheck(true);
                    getSkillList();
                }
                adapterType.notifyDataSetChanged();

            }

            @Override
            public void onError() {

            }

        });
    }

    /**
     * Posts classifyId, searchKey and page. A page 1 response replaces the whole contents of list;
     * later pages are appended to it.
     */
    private void getSkillList() {

        Map<String, String> map = new HashMap<>();
        map.put("classifyId", classifyId);
        map.put("searchName", searchKey);
        map.put("pageNum", page + "");
        OkHttp.post(mContext, "服务列表", MyUrl.getSkillList, map, "", true, new ListenerUtils.OnOkhttpListener() {
            @Override
            public void onResponse(String result) {
                ConvenienceBean bean = new Gson().fromJson(result, ConvenienceBean.class);
                if (page == 1) {
                    list.clear();
                }
                if (bean.getData() != null && bean.getData().getDatas() != null) {
                    list.addAll(bean.getData().getDatas());
                }
                adapter.notifyDataSetChanged();
                if (refreshConvenience != null) {
                    refreshConvenience.finishRefresh();
                    refreshConvenience.finishLoadMore();
                }

            }

            @Override
            public void onError() {
                // page is read when the response or error arrives, not when the request was sent.
                // Only pages above 1 are stepped back, so page never falls below 1.
                if (page > 1) {
                    page--;
                }
            }

        });
    }

    /**
     * Same as getSkillTypeList, except that it reads the demand categories and reloads through
     * getAaDemandList.
     */
    private void getDemandTypeList() {

        Map<String, String> map = new HashMap<>();
        map.put("communityId", VariableUtils.getInstance().getMember().getCurrentCommunityId());
        OkHttp.post(mContext, "需求分类", MyUrl.getDemandTypeList, map, "", true, new ListenerUtils.OnOkhttpListener() {
            @Override
            public void onResponse(String result) {
                ConvenienceTypeBean bean = new Gson().fromJson(result, ConvenienceTypeBean.class);
                listType.clear();
                ConvenienceTypeBean.DataBean typeLet = new ConvenienceTypeBean.DataBean();
                typeLet.setTypeName("全部");
                typeLet.setId("");
                listType.add(typeLet);
                if (bean.getData() != null) {
                    listType.addAll(bean.getData());
                }

                if (listType.size() != 0) {
                    classifyId = listType.get(0).getId();
                    listType.get(0).setCheck(true);
                    getAaDemandList();
                }

                adapterType.notifyDataSetChanged();

            }

            @Override
            public void onError() {

            }

        });
    }

    /**
     * Demand version of getSkillList, with the same parameters and the same response
     * handling.
     */
    private void getAaDemandList() {

        Map<String, String> map = new HashMap<>();
        map.put("classifyId", classifyId);
        map.put("searchName", searchKey);
        map.put("pageNum", page + "");
        OkHttp.post(mContext, "需求列表", MyUrl.getAaDemandList, map, "", true, new ListenerUtils.OnOkhttpListener() {
            @Override
            public void onResponse(String result) {
                ConvenienceBean bean = new Gson().fromJson(result, ConvenienceBean.class);
                if (page == 1) {
                    list.clear();
                }
                if (bean.getData() != null && bean.getData().getDatas() != null) {
                    list.addAll(bean.getData().getDatas());
                }
                adapter.notifyDataSetChanged();

                if (refreshConvenience != null) {
                    refreshConvenience.finishRefresh();
                    refreshConvenience.finishLoadMore();
                }

            }

            @Override
            public void onError() {
                if (page > 1) {
                    page--;
                }
            }

        });
    }

}
