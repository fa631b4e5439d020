/*
 * Shows a paged list of cars for the member's current house, either the member's own cars or cars
 * waiting for review depending on the "type" argument. carList fetches one page, replacing the
 * list on page 1 and appending later pages. Row buttons open confirmation dialogs that lead to
 * delete, approve, reject or free-status requests. Approval results are broadcast as a
 * "refreshCar" event, which this fragment's subscriber and any other registered instance handle by
 * reloading from page 1. Free-status changes reload directly, while deletion removes the row
 * locally. The fragment stays registered on EventBus from init until onDestroy.
 */
package com.dj.yezhu.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dj.yezhu.R;
import com.dj.yezhu.activity.service.AddCarActivity;
import com.dj.yezhu.adapter.CarAdapter;
import com.dj.yezhu.bean.BaseBean;
import com.dj.yezhu.bean.CarListBean;
import com.dj.yezhu.dialog.Dialog;
import com.dj.yezhu.dialog.DialogCar;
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
 * 车辆列表Fragment
 */

public class CarFragment extends BaseFragment {
    @BindView(R.id.rv_car)
    RecyclerView rvCar;
    @BindView(R.id.refresh_car)
    SmartRefreshLayout refreshCar;
    @BindView(R.id.iv_include_noData)
    ImageView ivIncludeNoData;
    @BindView(R.id.include_confirm)
    TextView includeConfirm;

    @Override
    public int setBaseView() {
        return R.layout.fragment_car;
    }


    /**
     * The last page requested; load-more raises it before the request, and onError lowers it
     * again.
     */
    int page = 1;
    /**
     * Sent to the server as the list filter and also handed to the adapter.
     */
    String type = "";
    /**
     * Shared with the adapter and only changed in place, so the adapter always sees the current
     * rows.
     */
    List<CarListBean.DataBean.DatasBean> list;
    CarAdapter adapter;

    @Override
    public void init(View view) {
        ButterKnife.bind(this, view);
        // Registration pairs with onDestroy. EventBus throws if the same object registers twice,
        // so a recreated view keeps the existing registration.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        initView();
        carList();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters in onDestroy, so the fragment still receives events while its view is gone;
        // the view fields are null-checked for that reason.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshEventBus(CommonEvent event) {
        // Every CommonEvent arrives here, so the tag selects the one to handle; equals on the
        // literal also copes with a null tag.
        if ("refreshCar".equals(event.getTag())) {
            page = 1;
            carList();
        }
    }

    @OnClick({R.id.include_confirm})
    public void OnClick(View view) {
        // Repeated quick taps are dropped.
        if (UtilBox.isFastClick()) {
            return;
        }
        if (view.getId() == R.id.include_confirm) {
            Bundle bundle = new Bundle();
            // Opens AddCarActivity with "from" set to "Car" and an empty "num".
            bundle.putString("from", "Car");
            bundle.putString("num", "");
            UtilBox.intent(mContext, AddCarActivity.class, bundle);
        }
    }

    private void initView() {
        includeConfirm.setText("添加车辆");
        type = getArguments().getString("type");
        list = new ArrayList<>();
        adapter = new CarAdapter(mContext, list, type);
        rvCar.setLayoutManager(new LinearLayoutManager(mContext));
        rvCar.setAdapter(adapter);
        refreshCar.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                carList();
            }
        });
        refreshCar.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                page++;
                carList();
            }
        });
        adapter.setOnItemClickListener(new ListenerUtils.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // One listener serves every button in a row and tells them apart by view id; each
                // action runs only from the dialog's confirm callback, except making a free car
                // paid.
                switch (view.getId()) {
                    case R.id.item_tv_car_del:
                        new Dialog(mContext, "确定", "确认删除该车辆?", new ListenerUtils.OnViewListener() {
                            @Override
                            public void onCallback(View view) {
                                carDelete(position);
                            }
                        });
                        break;
                    case R.id.item_tv_car_bh:
                        new Dialog(mContext, "确定", "是否确认驳回？", new ListenerUtils.OnViewListener() {
                            @Override
                            public void onCallback(View view) {
                                // "2" is sent as the reject type and "1" below as the approve
                                // type.
                                carVerifyCar(position, "2");
                            }
                        });
                        break;
                    case R.id.item_tv_car_tg:
                        new Dialog(mContext, "确定", "是否确认通过？", new ListenerUtils.OnViewListener() {
                            @Override
                            public void onCallback(View view) {
                                carVerifyCar(position, "1");
                            }
                        });
                        break;
                    case R.id.item_iv_car_select:
                        // An isFree of "1" marks the car as free, so the tap makes it paid at
                        // once; otherwise a dialog states the one-free-car-per-space rule before
                        // setFreeCar runs.
                        if ("1".equals(list.get(position).getIsFree())) {
                            setNotFreeCar(position);
                        } else {
                            new DialogCar(mContext, "一个自有车位可添加一台免费车辆", new ListenerUtils.OnViewListener() {
                                @Override
                                public void onCallback(View view) {
                                    setFreeCar(position);
                                }
                            });
                        }
                        break;
                }
            }
        });
    }

    //车辆管理/待审核车辆
    private void carList() {
        Map<String, String> map = new HashMap<>();
        map.put("type",type);
        // The house id comes from the current member's selected house.
        map.put("houseId", VariableUtils.getInstance().getMember().getCurrentHouse());
        map.put("pageNum", "" + page);
        OkHttp.post(mContext, "我的车辆/待审核车辆", MyUrl.carList, map, "", true, new ListenerUtils.OnOkhttpListener() {
            @Override
            public void onResponse(String response) {
                // The response can arrive after the views are unbound, so the refresh layout is
                // checked before finishing its animations.
                if (refreshCar != null) {
                    refreshCar.finishRefresh();
                    refreshCar.finishLoadMore();
                }
                CarListBean bean = new Gson().fromJson(response, CarListBean.class);
                // Page 1 replaces the rows and later pages append; for example, load-more from
                // page 1 requests page 2 and adds its rows after the first page.
                if (page == 1) {
                    list.clear();
                }
                list.addAll(bean.getData().getDatas());
                adapter.notifyDataSetChanged();
                if (ivIncludeNoData != null) {
                    // The placeholder image shows only when no rows remain after this page.
                    if (list.size() == 0) {
                        ivIncludeNoData.setVisibility(View.VISIBLE);
                    } else {
                        ivIncludeNoData.setVisibility(View.GONE);
                    }
                }
                // Load-more turns off once page reaches the page count. For example, with pages =
                // 3, nothing more is requested after page 3 loads.
                if (page >= bean.getData().getPages()) {
                    refreshCar.setEnableLoadMore(false);
                } else {
                    refreshCar.setEnableLoadMore(true);
                }
            }

            @Override
            public void onError() {
                // Undoes the load-more increment so the next attempt asks for the same page again;
                // page 1 is never lowered.
                if (page > 1) {
                    page--;
                }
                if (refreshCar != null) {
                    refreshCar.finishRefresh();
                    refreshCar.finishLoadMore();
                }
            }
        });
    }

    //审核车辆
    private void carVerifyCar(final int position, String type) {
        Map<String, String> map = new HashMap<>();
        // position is the index at tap time, read when the request is built.
        map.put("carId", list.get(position).getId());
        map.put("type", type);
        OkHttp.post(mContext, "审核车辆", MyUrl.carVerifyCar, map, "", true, new ListenerUtils.OnOkhttpListener() {
            @Override
            public void onResponse(String response) {
                BaseBean bean = new Gson().fromJson(response, BaseBean.class);
                // Any response leads to a reload, since every registered handler of "refreshCar",
                // this fragment included, resets to page 1 and fetches again.
                EventBus.getDefault().post(new CommonEvent("refreshCar"));
            }

            @Override
            public void onError() {

            }
        });
    }

    //删除车辆
    private void carDelete(final int position) {
        // The row is captured when the request is sent, so its id and the removal below refer to
        // the same car.
        final CarListBean.DataBean.DatasBean car = list.get(position);
        Map<String, String> map = new HashMap<>();
        map.put("carId", car.getId());
        OkHttp.post(mContext, "删除车辆", MyUrl.carDelete, map, "", true, new ListenerUtils.OnOkhttpListener() {
            @Override
            public void onResponse(String response) {
                BaseBean bean = new Gson().fromJson(response, BaseBean.class);
                // The row is removed by the car captured when the request was sent, not by its
                // position, so a changed list is left intact.
                list.remove(car);
                adapter.notifyDataSetChanged();
                // Deleting can empty the list, so the placeholder is re-evaluated here.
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

            }
        });
    }


    //设置免费车辆
    private void setFreeCar(final int position) {
        Map<String, String> map = new HashMap<>();
        map.put("carId", list.get(position).getId());
        OkHttp.post(mContext, "设置免费", MyUrl.setFreeCar, map, "", true, new ListenerUtils.OnOkhttpListener() {
            @Override
            public void onResponse(String response) {
                BaseBean bean = new Gson().fromJson(response, BaseBean.class);
                // Reloads from page 1 instead of editing the row, so the list shows the free flag
                // the server now returns.
                page = 1;
                carList();
            }

            @Override
            public void onError() {

            }
        });
    }

    //设置不免费车辆
    private void setNotFreeCar(final int position) {
        Map<String, String> map = new HashMap<>();
        map.put("carId", list.get(position).getId());
        OkHttp.post(mContext, "设置收费", MyUrl.setNotFreeCar, map, "", true, new ListenerUtils.OnOkhttpListener() {
            @Override
            public void onResponse(String response) {
                BaseBean bean = new Gson().fromJson(response, BaseBean.class);
                // Reloads from page 1 in the same way after a car is made paid.
                page = 1;
                carList();
            }

            @Override
            public void onError() {

            }
        });
    }

}
