/*
 * Shows a paged, searchable list of houses for a chosen city, and opens a house's detail screen or
 * a map view. onCreate binds the views and sets up the list and its listeners in initView, then
 * starts the first page request and the province/city fetch. Refresh, search and a city choice
 * each reset page to 1 and call houseShowList, while load-more advances page first. houseShowList
 * is the one place that fills the shared list: it clears the list for page 1, appends for later
 * pages, and drops any response whose page no longer matches the current one.
 */
package com.dj.yezhu.activity.service;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dj.yezhu.R;
import com.dj.yezhu.activity.BaseActivity;
import com.dj.yezhu.adapter.RecommendAdapter;
import com.dj.yezhu.bean.AreaBean;
import com.dj.yezhu.bean.HouseShowListBean;
import com.dj.yezhu.dialog.DialogCity;
import com.dj.yezhu.utils.ListenerUtils;
import com.dj.yezhu.utils.MyUrl;
import com.dj.yezhu.utils.OkHttp;
import com.dj.yezhu.utils.SharedPreferenceUtil;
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

public class RecommendActivity extends BaseActivity {
    /**
     * Static, so every instance shares one list. onDestroy clears and nulls it, which is why the
     * response callback checks for null before using it.
     */
    public static List<HouseShowListBean.DataBean.DatasBean> list;
    /**
     * The 1-based page number sent as pageNum. Responses for any page other than this one are
     * ignored.
     */
    int page = 1;
    /**
     * Starts from the saved location in initView and is replaced by the city picked in the dialog.
     * It is sent with every page request.
     */
    String cityName = "";
    /**
     * Empty until a search is submitted. It is then sent as the name filter with every request,
     * including refresh and load-more.
     */
    String houseName = "";
    RecommendAdapter adapter;
    /**
     * Filled only by getArea. While it is empty, the city button shows a wait message and retries
     * the fetch instead of opening the dialog.
     */
    List<AreaBean.DataBean> listArea;
    @BindView(R.id.tv_recommend_city)
    TextView tvRecommendCity;
    @BindView(R.id.llayout_recommend_city)
    LinearLayout llayoutRecommendCity;
    @BindView(R.id.et_recommend_search)
    EditText etRecommendSearch;
    @BindView(R.id.llayout_recommend_dtzf)
    LinearLayout llayoutRecommendDtzf;
    @BindView(R.id.rv_recommend)
    RecyclerView rvRecommend;
    @BindView(R.id.refresh_recommend)
    SmartRefreshLayout refreshRecommend;
    @BindView(R.id.iv_include_noData)
    ImageView ivIncludeNoData;

    @Override
    public int setBaseView() {
        return R.layout.activity_recommend;
    }

    @Override
    public String setTitleText() {
        return "楼房";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        initView();
        // Both requests start together, so the area list may arrive after the user first taps the
        // city button.
        houseShowList();
        getArea();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        list.clear();
        list = null;
    }

    @OnClick({R.id.llayout_recommend_city, R.id.llayout_recommend_dtzf})
    public void OnClick(View view) {
        // Rapid repeated taps are ignored.
        if (UtilBox.isFastClick())
            return;
        switch (view.getId()) {
            case R.id.llayout_recommend_city:
                if (listArea.size() != 0)
                    new DialogCity(mContext, listArea, new ListenerUtils.OnStringListener() {
                        @Override
                        public void onCallback(String... value) {
                            // The dialog's fourth value is used as the city name. A new city
                            // restarts the list from page 1 and keeps the current search text.
                            cityName = value[3];
                            tvRecommendCity.setText(cityName);
                            page = 1;
                            houseShowList();
                        }
                    });
                else {
                    ToastUtils.showToast(mContext, "请稍后");
                    // getArea's error handler does nothing, so a failed fetch is retried only
                    // through this branch.
                    getArea();
                }
                break;
            case R.id.llayout_recommend_dtzf:
                startActivity(new Intent(mContext, MapHouseActivity.class));
                break;
        }
    }

    private void initView() {
        cityName = SharedPreferenceUtil.getStringData("location");
        tvRecommendCity.setText(cityName);
        listArea = new ArrayList<>();
        list = new ArrayList<>();
        adapter = new RecommendAdapter(mContext, list);
        rvRecommend.setLayoutManager(new LinearLayoutManager(mContext));
        rvRecommend.setAdapter(adapter);
        refreshRecommend.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                houseShowList();
            }
        });
        refreshRecommend.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is advanced before the request is sent, and onError steps it back.
                page++;
                houseShowList();
            }
        });
        adapter.setOnItemClickListener(new ListenerUtils.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The adapter draws this same list, so the clicked position maps directly to its
                // entry, and the house id is passed as the id extra.
                startActivity(new Intent(mContext, HouseDetailActivity.class).putExtra("id", list.get(position).getId()));
            }
        });
        etRecommendSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action submits. Other actions return false so the
                // system handles them.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    //屏幕键盘隐藏
                    UtilBox.hintKeyboard(RecommendActivity.this);
                    houseName = etRecommendSearch.getText().toString();
                    page = 1;
                    houseShowList();
                    return true;
                }
                return false;
            }
        });
    }

    //获取房产展示信息
    private void houseShowList() {
        Map<String, String> params = new HashMap<>();
        params.put("pageNum", page + "");
        params.put("cityName", cityName);
        params.put("houseName", houseName);
        // Captured so the callbacks can tell whether page has moved on while this request was in
        // flight, for example through a refresh or a search.
        final int requestPage = page;
        OkHttp.post(mContext, "获取房产展示信息", MyUrl.houseShowList, params, "", true, new ListenerUtils.OnOkhttpListener() {
            @Override
            public void onResponse(String response) {
                // A stale response is dropped without touching the list or the refresh indicators.
                // For example, page 3 arriving after a refresh has reset page to 1 is ignored.
                if (list == null || requestPage != page) {
                    return;
                }
                if (refreshRecommend!=null){
                    refreshRecommend.finishRefresh();
                    refreshRecommend.finishLoadMore();
                }
                HouseShowListBean bean = new Gson().fromJson(response, HouseShowListBean.class);
                // Page 1 replaces the list, which covers refresh, search and a city change. Later
                // pages append.
                if (page == 1) {
                    list.clear();
                }
                list.addAll(bean.getData().getDatas());
                adapter.notifyDataSetChanged();

                if (ivIncludeNoData!=null){
                    if (list.size() == 0) {
                        ivIncludeNoData.setVisibility(View.VISIBLE);
                    } else {
                        ivIncludeNoData.setVisibility(View.GONE);
                    }
                }

                // totalCount arrives as a string and is converted by UtilBox.getInt before the
                // comparison.
                String pageNum = bean.getData().getTotalCount();
                //加载完成控件是否需要显示
                if (list.size() == UtilBox.getInt(pageNum)) {
                    // With a totalCount of 25, load-more stays on while 20 entries are loaded and
                    // is switched off once all 25 are in the list.
                    refreshRecommend.setEnableLoadMore(false);
                } else {
                    refreshRecommend.setEnableLoadMore(true);
                }
            }

            @Override
            public void onError() {
                // Only a failed later page steps back, and only if no refresh or search has
                // changed page since. A failed page 2 returns page to 1, so the next load-more
                // asks for page 2 again.
                if (requestPage > 1 && page == requestPage) {
                    page--;
                }
                if (refreshRecommend!=null){
                    refreshRecommend.finishRefresh();
                    refreshRecommend.finishLoadMore();
                }
            }
        });
    }

    //获取省市
    private void getArea() {
        Map<String, String> params = new HashMap<>();
        // Sends no parameters, and the whole province/city data comes back in one response.
        OkHttp.post(mContext, "获取省市", MyUrl.getArea, params, "", true, new ListenerUtils.OnOkhttpListener() {
            @Override
            public void onResponse(String response) {
                AreaBean bean = new Gson().fromJson(response, AreaBean.class);
                // Clearing first keeps a repeated fetch from duplicating entries.
                listArea.clear();
                listArea.addAll(bean.getData());
            }

            @Override
            public void onError() {

            }
        });
    }
}
