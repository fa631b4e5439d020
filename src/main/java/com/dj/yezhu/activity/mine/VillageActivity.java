/*
 * Shows a paged, searchable list of communities fetched by commonClassList, where page and
 * searchKey decide which slice is asked for. Pull-to-refresh and the search action reset page to
 * 1; load-more raises it by one. The response either replaces the list or appends to it, and it
 * toggles load-more against the server's page count. Tapping an entry opens FloorActivity with
 * that entry's id and name. A "finishVillage" event on EventBus closes this screen.
 */
package com.dj.yezhu.activity.mine;

import android.os.Bundle;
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

//选择小区
public class VillageActivity extends BaseActivity {
    @BindView(R.id.rv_village)
    RecyclerView rvVillage;
    @BindView(R.id.refresh_village)
    SmartRefreshLayout refreshVillage;
    @BindView(R.id.iv_include_noData)
    ImageView ivIncludeNoData;
    @BindView(R.id.et_village_search)
    EditText etVillageSearch;

    /**
     * Grows page by page and is cleared only when page 1 arrives. It is the same list object the
     * adapter displays.
     */
    List<VillageBean.DataBean.DatasBean> list;
    VillageAdapter adapter;
    /**
     * Kept between requests, so refresh and load-more reuse the last searched term until a new
     * search is made.
     */
    String searchKey = "";
    /**
     * 1-based page number, sent as pageNum.
     */
    int page = 1;

    @Override
    public int setBaseView() {
        return R.layout.activity_village;
    }

    @Override
    public String setTitleText() {
        return "选择小区";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // Registering here and unregistering in onDestroy are paired, so the bus does not keep
        // this activity after it is destroyed.
        EventBus.getDefault().register(this);
        initView();
        commonClassList();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshEventBus(CommonEvent arg) {
        // Another screen can close this one by posting a CommonEvent tagged "finishVillage".
        if ("finishVillage".equals(arg.getTag())) {
            finish();
        }
    }

    private void initView() {
        list = new ArrayList<>();
        adapter = new VillageAdapter(mContext, list);
        rvVillage.setLayoutManager(new LinearLayoutManager(mContext));
        rvVillage.setAdapter(adapter);

        refreshVillage.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                commonClassList();
            }
        });
        refreshVillage.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                page++;
                commonClassList();
            }
        });

        adapter.setOnItemClickListener(new ListenerUtils.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Bundle bundle = new Bundle();
                // position indexes list directly, which relies on the adapter showing list in the
                // same order.
                bundle.putString("id", list.get(position).getId());
                bundle.putString("name", list.get(position).getCsName());
                // FloorActivity receives the picked item's id and name, plus type "1".
                bundle.putString("type", "1");
                UtilBox.intent(mContext, FloorActivity.class, bundle);
            }
        });

        etVillageSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search key action is handled. Returning false for other actions leaves
                // them to their default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    UtilBox.hintKeyboard(VillageActivity.this);
                    // A new search starts again from page 1, so the previous results are replaced.
                    searchKey = etVillageSearch.getText().toString();
                    page = 1;
                    commonClassList();
                    return true;
                }
                return false;
            }
        });
    }

    private void commonClassList() {
        Map<String, String> map = new HashMap<>();
        map.put("pageNum", "" + page);
        // type and parentId go out as fixed "0" values with every request.
        map.put("type", "0");
        map.put("parentId", "0");
        map.put("searchValue", searchKey);
        OkHttp.post(mContext, "获取小区", MyUrl.commonClassList, map, "", true, new ListenerUtils.OnOkhttpListener() {
            @Override
            public void onError() {
                // A failed load-more page is requested again on the next load-more.
                if (page > 1) {
                    page--;
                }
                if (refreshVillage != null) {
                    refreshVillage.finishRefresh();
                    refreshVillage.finishLoadMore();
                }
            }

            @Override
            public void onResponse(String arg) {
                // Both finish calls run whichever gesture started the request, so any running
                // spinner stops.
                if (refreshVillage != null) {
                    refreshVillage.finishRefresh();
                    refreshVillage.finishLoadMore();
                }
                VillageBean bean = new Gson().fromJson(arg, VillageBean.class);
                // Example: a search returns page 1 and replaces the list; load-more then asks for
                // page 2, whose items are appended.
                if (page == 1) {
                    list.clear();
                }
                list.addAll(bean.getData().getDatas());
                adapter.notifyDataSetChanged();

                if (ivIncludeNoData != null) {
                    // The empty-data image appears only when the whole list is empty, not just the
                    // latest page.
                    if (list.size() == 0) {
                        ivIncludeNoData.setVisibility(View.VISIBLE);
                    } else {
                        ivIncludeNoData.setVisibility(View.GONE);
                    }
                }

                // Example: with getPages 3, loading page 3 gives 3 >= 3 and turns load-more off. A
                // refresh back to page 1 turns it on again whenever there is more than one page.
                if (page >= bean.getData().getPages()) {
                    refreshVillage.setEnableLoadMore(false);
                } else {
                    refreshVillage.setEnableLoadMore(true);
                }
            }
        });
    }
}
