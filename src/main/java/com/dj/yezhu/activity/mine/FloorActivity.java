/*
 * Shows one level of a community hierarchy as a paged list loaded from the server, and lets the
 * user drill down level by level until a house is picked. The intent's bundle gives the level type
 * and the parent id. initView records the item chosen at this level in the shared VariableUtils
 * floor object, sets up the list, and wires refresh, load-more, item clicks and search.
 * commonClassList fetches one page for the current page number and merges it into listAll and into
 * the filtered list that the adapter shows, while an EventBus subscription lets a "finishFloor"
 * event close the screen.
 */
package com.dj.yezhu.activity.mine;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dj.yezhu.R;
import com.dj.yezhu.activity.BaseActivity;
import com.dj.yezhu.adapter.VillageAdapter;
import com.dj.yezhu.bean.VillageBean;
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

/**
 * 楼号
 */
public class FloorActivity extends BaseActivity {

    @BindView(R.id.rv_floor)
    RecyclerView rvFloor;
    @BindView(R.id.refresh_floor)
    SmartRefreshLayout refreshFloor;
    @BindView(R.id.iv_include_noData)
    ImageView ivIncludeNoData;
    @BindView(R.id.et_floor_search)
    EditText etFloorSearch;
    /**
     * Page number sent with the next request. Refresh resets it to 1, load-more increments it, and
     * a failed request steps it back.
     */
    int page = 1;
    VillageAdapter adapter;
    /**
     * listAll holds every loaded row in arrival order, and list is what the adapter shows: the
     * rows of listAll that match searchText. The adapter was built with list, so list is changed
     * in place and never replaced.
     */
    List<VillageBean.DataBean.DatasBean> list, listAll;
    /**
     * Level type from the bundle. The values "1", "2" and "4" pick which part of the shared floor
     * object is set and whether the search box shows. id is both that selection and the parentId
     * of the request.
     */
    String type = "";
    String id = "";
    /**
     * The query applied by the last search action. Rows of later pages are shown only if they match it.
     */
    String searchText = "";

    @Override
    public int setBaseView() {
        return R.layout.activity_floor;
    }

    @Override
    public String setTitleText() {
        return "楼号";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // Registered before loading so the finish event can reach this screen while it is open;
        // onDestroy unregisters it.
        EventBus.getDefault().register(this);
        initView();
        commonClassList();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * 关闭
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshEventBus(CommonEvent tag) {
        // Every open FloorActivity is registered, so one such event closes each screen of the
        // drill-down chain at once.
        if ("finishFloor".equals(tag.getTag())) {
            finish();
        }
    }

    private void initView() {
        Bundle bundle = getIntent().getBundleExtra("bundle");
        type = bundle.getString("type");
        id = bundle.getString("id");
        String name = bundle.getString("name");
        setTitle(name);
        // Each level writes its own id and name into the shared floor object, so by the time a
        // house is chosen it holds the community, building and unit picked on the way down. Only
        // the type "4" level shows the search box.
        if ("1".equals(type)) {
            etFloorSearch.setVisibility(View.GONE);
            VariableUtils.getInstance().getFloor().setCommunityId(id);
            VariableUtils.getInstance().getFloor().setCommunityName(name);
        } else if ("2".equals(type)) {
            etFloorSearch.setVisibility(View.GONE);
            VariableUtils.getInstance().getFloor().setBuildNumId(id);
            VariableUtils.getInstance().getFloor().setBuildNumName(name);
        } else if ("4".equals(type)) {
            etFloorSearch.setVisibility(View.VISIBLE);
            VariableUtils.getInstance().getFloor().setUnitId(id);
            VariableUtils.getInstance().getFloor().setUnitName(name);
        }
        list = new ArrayList<>();
        listAll = new ArrayList<>();
        adapter = new VillageAdapter(mContext, list);
        rvFloor.setLayoutManager(new LinearLayoutManager(mContext));
        rvFloor.setAdapter(adapter);
        refreshFloor.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(final RefreshLayout refreshlayout) {
                // Refresh restarts at page 1, which makes the response replace both lists.
                page = 1;
                commonClassList();
            }
        });
        refreshFloor.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(final RefreshLayout refreshlayout) {
                page++;
                commonClassList();
            }
        });
        adapter.setOnItemClickListener(new ListenerUtils.OnItemClickListener() {
            @Override
            public void onItemClick(final View view, final int position) {
                // On the type "4" level a tap picks a house: its id and name complete the shared
                // floor selection, and AddHouseActivity opens with the house's hasHomeOwner value.
                // On other levels a tap opens a new FloorActivity one level down, with type "1"
                // leading to "2" and any other type to "4", and the tapped row as its parent.
                if ("4".equals(type)) {
                    VariableUtils.getInstance().getFloor().setHouseId(list.get(position).getId());
                    VariableUtils.getInstance().getFloor().setHouseName(list.get(position).getHouseName());
                    Bundle bundle = new Bundle();
                    bundle.putString("hasHomeOwner", list.get(position).getHasHomeOwner());
                    UtilBox.intent(mContext, AddHouseActivity.class, bundle);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("id", list.get(position).getId());
                    bundle.putString("name", list.get(position).getCsName());
                    bundle.putString("type", "1".equals(type) ? "2" : "4");
                    UtilBox.intent(mContext, FloorActivity.class, bundle);
                }
            }
        });
        etFloorSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(final TextView v, final int actionId, final KeyEvent event) {
                boolean handled = false;
                // Search filters only rows already loaded into listAll, matching the query as a
                // substring of either csName or houseName, and an empty query shows them all
                // again. The query is saved so that pages loaded later are filtered the same way.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    UtilBox.hintKeyboard(FloorActivity.this);
                    String search = etFloorSearch.getText().toString();
                    searchText = search;
                    if (TextUtils.isEmpty(search)) {
                        list.clear();
                        list.addAll(listAll);
                        adapter.notifyDataSetChanged();
                    } else {
                        list.clear();
                        for (int i = 0; i < listAll.size(); i++) {
                            String houseName = listAll.get(i).getHouseName();
                            String csName = listAll.get(i).getCsName();
                            if ((!TextUtils.isEmpty(csName) && csName.contains(search)) || (!TextUtils.isEmpty(houseName) && houseName.contains(search))) {
                                list.add(listAll.get(i));
                            }
                        }
                        adapter.notifyDataSetChanged();
                    }
                    // Returning true consumes the search action; other editor actions fall through
                    // to default handling.
                    handled = true;
                }
                return handled;
            }
        });
    }

    /**
     * 获取楼号/单元/楼层/房屋
     */
    private void commonClassList() {
        Map<String, String> param = new HashMap<>();
        param.put("pageNum", "" + page);
        param.put("type", type);
        param.put("parentId", id);
        OkHttp.post(mContext, "获取楼号/单元/楼层/房屋", MyUrl.commonClassList, param, "", true, new ListenerUtils.OnOkhttpListener() {
            @Override
            public void onError() {
                // A failed load-more steps page back, so the next attempt asks for the same page
                // again. For example, a failure on page 3 leaves page at 2, and the next load-more
                // requests 3 again, while a failed first page stays at 1.
                if (page > 1) {
                    page--;
                }
                if (null != refreshFloor) {
                    refreshFloor.finishRefresh();
                    refreshFloor.finishLoadMore();
                }
            }

            @Override
            public void onResponse(final String response) {
                // Both spinners are stopped whichever gesture started the request. The null check
                // covers a response that arrives after unbind has cleared the view fields.
                if (null != refreshFloor) {
                    refreshFloor.finishRefresh();
                    refreshFloor.finishLoadMore();
                }
                VillageBean bean = new Gson().fromJson(response, VillageBean.class);
                // Page 1 replaces the rows and later pages append them. listAll receives every row,
                // so the search sees every loaded page, and list receives only rows matching the
                // active query.
                if (page == 1) {
                    list.clear();
                    listAll.clear();
                }
                for (VillageBean.DataBean.DatasBean item : bean.getData().getDatas()) {
                    String houseName = item.getHouseName();
                    String csName = item.getCsName();
                    if (TextUtils.isEmpty(searchText) || (!TextUtils.isEmpty(csName) && csName.contains(searchText)) || (!TextUtils.isEmpty(houseName) && houseName.contains(searchText))) {
                        list.add(item);
                    }
                }
                listAll.addAll(bean.getData().getDatas());
                adapter.notifyDataSetChanged();
                // The no-data image follows the filtered list, so it also shows when rows have
                // loaded but none of them match the query.
                if (null != ivIncludeNoData) {
                    if (list.size() == 0) {
                        ivIncludeNoData.setVisibility(View.VISIBLE);
                    } else {
                        ivIncludeNoData.setVisibility(View.GONE);
                    }
                }
                // Load-more turns off only when this page reaches the server's page count. For
                // example, with pages = 3 it turns off after page 3 arrives.
                if (page >= bean.getData().getPages().intValue()) {
                    refreshFloor.setEnableLoadMore(false);//关闭加载
                } else {
                    refreshFloor.setEnableLoadMore(true);//开启加载
                }
                // Once any row has loaded, pull-to-refresh stays off for the rest of this screen's
                // life, and further rows arrive only through load-more.
                if (listAll.size() != 0) {
                    refreshFloor.setEnableRefresh(false);//关闭刷新
                }
            }
        });
    }
}
