/*
 * Lists points of interest around the house held by HouseDetailActivity, for a keyword passed in
 * the "type" argument, using the AMap POI search. init binds the views, builds the adapter over a
 * shared list and starts one asynchronous search. The search callback replaces the list contents
 * in place and refreshes the adapter. Tapping a row posts a CommonEvent tagged "POI_search" that
 * carries the row's title and coordinates to whichever subscriber handles it.
 */
package com.dj.yezhu.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.dj.yezhu.R;
import com.dj.yezhu.activity.service.HouseDetailActivity;
import com.dj.yezhu.adapter.AroundAdapter;
import com.dj.yezhu.bean.CommonBean;
import com.dj.yezhu.event.CommonEvent;
import com.dj.yezhu.utils.ListenerUtils;
import com.dj.yezhu.utils.UtilBox;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 周边Fragment
 */

public class AroundFragment extends BaseFragment {
    @BindView(R.id.rv_around)
    RecyclerView  rvAround   ;
    @BindView(R.id.refresh_around)
    SmartRefreshLayout   refreshAround   ;
    @BindView(R.id.iv_include_noData)
    ImageView   ivIncludeNoData   ;

    @Override
    public int setBaseView() {
        return R.layout.fragment_around;
    }

    int page = 1;
    AroundAdapter adapter;
    /**
     * Shared with the adapter, so it is cleared and refilled in place rather than replaced,
     * keeping the adapter's reference valid.
     */
    List<CommonBean> list;
    String type = "";

    @Override
    public void init(View view) {
        ButterKnife.bind(this, view);
        initView();
        initPoiSearch();
    }

    private void initView() {
        // Requires the fragment to be created with an arguments Bundle; a missing "type" key
        // yields null as the search keyword.
        type = getArguments().getString("type");
        list = new ArrayList<>();
        adapter = new AroundAdapter(mContext, list);
        rvAround.setLayoutManager(new LinearLayoutManager(mContext));
        rvAround.setAdapter(adapter);
        // Both pull gestures are switched off, so the two listeners below do not fire and the list
        // shows a single search result.
        refreshAround.setEnableLoadMore(false);
        refreshAround.setEnableRefresh(false);
        refreshAround.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                initPoiSearch();
            }
        });
        refreshAround.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                page++;
                initPoiSearch();
            }
        });
        adapter.setOnItemClickListener( new ListenerUtils.  OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The tapped row's title, latitude and longitude go into the coordinate
                // constructor of CommonEvent, where the receiver reads them back with getA, getXx
                // and getYy.
                EventBus.getDefault().post(new CommonEvent("POI_search",list.get(position).getA(),list.get(position).getXx(),list.get(position).getYy()));
            }
        });
    }

    private void initPoiSearch() {


        // The type string is the search keyword; the other two arguments are left empty, so only
        // the bound set below limits the search.
        PoiSearch.Query query = new PoiSearch.Query(type, "", "");
        PoiSearch poiSearch = null;
        try {
            // If construction throws, the search is abandoned and the list keeps whatever rows it
            // already had.
            poiSearch = new PoiSearch(mContext, query);
        } catch (AMapException e) {
            e.printStackTrace();
            return;
        }

        // The centre comes from the static house object on HouseDetailActivity, which must be set
        // before this fragment searches; its coordinate strings are converted by
        // UtilBox.getDouble.
        double lat = UtilBox.getDouble(HouseDetailActivity.fangchan.getLat());
        double lng = UtilBox.getDouble(HouseDetailActivity.fangchan.getLng());
        LatLonPoint point = new LatLonPoint(lat,lng);
        // Restricts results to a circle of 1000 metres around the house.
        poiSearch.setBound(new PoiSearch.SearchBound(point,1000));
        poiSearch.setOnPoiSearchListener(new PoiSearch.OnPoiSearchListener() {
            @Override
            public void onPoiSearched(PoiResult poiResult, int i) {
                // A non-success code or a null result is dropped without a message, leaving the
                // previous rows on screen.
                if (i != AMapException.CODE_AMAP_SUCCESS || poiResult == null) {
                    return;
                }
                ArrayList<PoiItem> pois = poiResult.getPois();
                // Each search replaces the rows instead of appending, so results never pile up
                // across searches.
                list.clear();
                for (int j = 0; j < pois.size(); j++) {
                    list.add(new CommonBean( pois.get(j).getTitle(),pois.get(j).getLatLonPoint().getLatitude(),pois.get(j).getLatLonPoint().getLongitude()));
                }
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onPoiItemSearched(PoiItem poiItem, int i) {

            }
        });//设置数据返回的监听器
        // Returns at once; the rows arrive later through the listener set above.
        poiSearch.searchPOIAsyn();//开始搜索
    }
}
