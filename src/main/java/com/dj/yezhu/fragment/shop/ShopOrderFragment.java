/*
 * Shows one status-filtered list of shop orders, loaded page by page. The status comes from the
 * "type" argument. init binds views, registers for EventBus events, sets up the adapter over the
 * shared list and loads page 1. shopOrder is the one loader used by init, pull-to-refresh,
 * load-more and the "refreshOrderList"/"paySuccess" events, all sharing the page counter. Cancel,
 * confirm-receipt and delete call the server, then edit the list in place and post
 * "refreshShopOrder". onDestroy unregisters from EventBus and stops the adapter's timers.
 */
package com.dj.yezhu.fragment.shop;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dj.yezhu.R;
import com.dj.yezhu.activity.shop.EvaluateActivity;
import com.dj.yezhu.activity.shop.LogisticsActivity;
import com.dj.yezhu.activity.shop.OrderDetailActivity;
import com.dj.yezhu.activity.shop.ShopDetailActivity2;
import com.dj.yezhu.activity.shop.ShopPayActivity;
import com.dj.yezhu.adapter.ShopOrderAdapter;
import com.dj.yezhu.bean.ShopOrderBean;
import com.dj.yezhu.dialog.Dialog;
import com.dj.yezhu.event.CommonEvent;
import com.dj.yezhu.fragment.BaseFragment;
import com.dj.yezhu.utils.ListenerUtils;
import com.dj.yezhu.utils.MyUrl;
import com.dj.yezhu.utils.OkHttp;
import com.dj.yezhu.utils.ToastUtils;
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

public class ShopOrderFragment extends BaseFragment {
    @BindView(R.id.rv_shopOrder)
    RecyclerView rvShopOrder;
    @BindView(R.id.refresh_shopOrder)
    SmartRefreshLayout refreshShopOrder;
    @BindView(R.id.iv_include_noData)
    ImageView ivIncludeNoData;

    /**
     * list is the adapter's backing data. shopOrder refills it, and the order actions edit it
     * directly before calling notifyDataSetChanged.
     */
    ShopOrderAdapter adapter;
    List<ShopOrderBean.DataBean.DatasBean> list;
    /**
     * 1-based page number, sent to the server as "current".
     */
    int page = 1;

    @Override
    public int setBaseView() {
        return R.layout.fragment_shop_order;
    }

    @Override
    public void init(View view) {
        ButterKnife.bind(this, view);
        // Paired with the unregister in onDestroy.
        EventBus.getDefault().register(this);
        initView();
        shopOrder();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (adapter != null) {
            adapter.cancelAllTimers();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshEventBus(CommonEvent event) {
        // Either tag resets to page 1 and reloads, replacing the list. Other tags, including the
        // "refreshShopOrder" this fragment posts itself, are ignored.
        if ("refreshOrderList".equals(event.getTag()) || "paySuccess".equals(event.getTag())) {
            page = 1;
            shopOrder();
        }
    }

    private void initView(){
        list = new ArrayList<>();
        adapter = new ShopOrderAdapter(mContext,list);
        rvShopOrder.setLayoutManager(new LinearLayoutManager(mContext));
        rvShopOrder.setAdapter(adapter);

        refreshShopOrder.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Going back to page 1 makes the response clear the list instead of appending to
                // it.
                page = 1;
                shopOrder();
            }
        });
        refreshShopOrder.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // page is advanced before the request. onError steps it back, so a failed
                // load-more asks for the same page next time.
                page++;
                shopOrder();
            }
        });

        adapter.setOnItemClickListener(new ListenerUtils.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // The buttons' meaning depends on this status string. "0" gives cancel and pay,
                // "2" gives confirm receipt, "3" gives delete and evaluate, "4" gives delete. Any
                // other status makes those buttons do nothing.
                String status = list.get(position).getStatus();
                switch (v.getId()) {
                    case R.id.item_llayout_shopOrder:
                        startActivity(new Intent(mContext, OrderDetailActivity.class)
                                .putExtra("bean", list.get(position)));
                        break;
                    case R.id.llayout_shopOrder_shop:
                        startActivity(new Intent(mContext, ShopDetailActivity2.class)
                                .putExtra("id", list.get(position).getBusinessId()));
                        break;
                    // The same button cancels an order with status "0" and deletes one with status
                    // "3" or "4". Either action runs only from the dialog's callback.
                    case R.id.item_tv_shopOrder_cancal://取消或删除订单
                        if ("0".equals(status)) {
                            new Dialog(mContext, "确定", "确认取消该订单吗?", new ListenerUtils.OnViewListener() {
                                @Override
                                public void onCallback(View view) {
                                    cancelOrder(position);
                                }
                            });
                        } else if ("3".equals(status) || "4".equals(status)) {
                            new Dialog(mContext, "确定", "确认删除该订单吗?", new ListenerUtils.OnViewListener() {
                                @Override
                                public void onCallback(View view) {
                                    delOrder(position);
                                }
                            });
                        }
                        break;
                    case R.id.item_tv_shopOrder_logistics://物流信息
                        startActivity(new Intent(mContext, LogisticsActivity.class)
                                .putExtra("id", list.get(position).getId()));
                        break;
                    case R.id.item_tv_shopOrder_confirm:
                        // The payment screen gets the order's payment price and id, plus type 1.
                        if ("0".equals(status)) {//付款
                            startActivity(new Intent(mContext, ShopPayActivity.class)
                                    .putExtra("type", 1)
                                    .putExtra("price", list.get(position).getPaymentPrice())
                                    .putExtra("id", list.get(position).getId()));
                        } else if ("2".equals(status)) {//确认收货
                            new Dialog(mContext, "确定", "确认收货吗？", new ListenerUtils.OnViewListener() {
                                @Override
                                public void onCallback(View view) {
                                    receiveOrder(position);
                                }
                            });
                        } else if ("3".equals(status)) {//评价
                            startActivity(new Intent(mContext, EvaluateActivity.class)
                                    .putExtra("orderId", list.get(position).getId())
                                    .putExtra("businessId", list.get(position).getBusinessId()));
                        }
                        break;

                }
            }
        });
        adapter.setOnItemClickListener2(new ListenerUtils.OnItemClickListener2() {
            @Override
            public void onItemClick(View v, int position, int pPosition) {
                // pPosition is not used; the outer order at position is opened, just as a tap on
                // the whole row does.
                startActivity(new Intent(mContext, OrderDetailActivity.class)
                        .putExtra("bean", list.get(position)));
            }
        });
    }

    //订单列表
    private void shopOrder(){
        Map<String,String> map = new HashMap<>();
        // Requests 10 orders per page. getArguments() must hold a "type" string, which is sent as
        // the status filter.
        map.put("current",page+"");
        map.put("size","10");
        map.put("status",getArguments().getString("type"));
        OkHttp.get(mContext, "订单列表", MyUrl.shopOrder, map,"",true, new ListenerUtils.OnOkhttpListener() {
            @Override
            public void onResponse(String s) {
                ShopOrderBean bean = new Gson().fromJson(s, ShopOrderBean.class);
                // Page 1 replaces the list and later pages append. For example, page 2 adds up to
                // 10 orders after the first 10.
                if (page == 1) {
                    list.clear();
                }
                list.addAll(bean.getData().getDatas());
                adapter.notifyDataSetChanged();

                // The bound view fields are null once the bindings are cleared, so these checks
                // let a late response finish without touching views.
                if (refreshShopOrder != null) {
                    refreshShopOrder.finishRefresh();
                    refreshShopOrder.finishLoadMore();
                }
                if (ivIncludeNoData != null) {
                    if (list.size() == 0) {
                        ivIncludeNoData.setVisibility(View.VISIBLE);
                    } else {
                        ivIncludeNoData.setVisibility(View.GONE);
                    }
                }
                // Load-more is turned off once the list holds the server's total count. With a
                // total of 23, pages 1–3 give 10+10+3 = 23 and loading stops.
                if(list.size() == bean.getData().getTotalCount()){
                    refreshShopOrder.setEnableLoadMore(false);
                }else {
                    refreshShopOrder.setEnableLoadMore(true);
                }

            }

            @Override
            public void onError() {
                // This undoes the load-more increment. Page 1 is never lowered, so a failed
                // refresh stays on page 1.
                if (page > 1) {
                    page--;
                }
                if (refreshShopOrder != null) {
                    refreshShopOrder.finishRefresh();
                    refreshShopOrder.finishLoadMore();
                }
            }
        });
    }

    //取消订单
    private void cancelOrder(final int position) {
        String id = list.get(position).getId();
        // The order id goes both in the URL path and as the request's body argument.
        OkHttp.put(mContext, "取消订单", MyUrl.cancelOrder + "/" + id, id, "",true, new ListenerUtils.OnOkhttpListener() {
            @Override
            public void onResponse(String s) {
                // This fragment's own subscriber does not react to this tag, so the list is
                // updated by hand below.
                EventBus.getDefault().post(new CommonEvent("refreshShopOrder"));
                ToastUtils.showToast(mContext, "取消成功");
                // In a tab filtered to status "0", a cancelled order no longer belongs and is
                // removed. Other tabs keep it and mark it "4".
                if ("0".equals(getArguments().getString("type"))) {
                    list.remove(position);
                } else {
                    list.get(position).setStatus("4");
                }
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onError() {

            }
        });
    }

    //确认收货
    private void receiveOrder(final int position) {
        String id = list.get(position).getId();
        OkHttp.put(mContext, "确认收货", MyUrl.receiveOrder + "/" + id, id, "",true, new ListenerUtils.OnOkhttpListener() {
            @Override
            public void onResponse(String s) {
                EventBus.getDefault().post(new CommonEvent("refreshShopOrder"));
                // In a tab filtered to status "2", the received order is removed. Other tabs keep
                // it and mark it "3".
                if ("2".equals(getArguments().getString("type"))) {
                    list.remove(position);
                } else {
                    list.get(position).setStatus("3");
                }
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onError() {

            }
        });
    }
    //删除订单
    private void delOrder(final int position){

        OkHttp.del(mContext, "删除订单", MyUrl.delOrder + "/" + list.get(position).getId(), "", true, new ListenerUtils.OnOkhttpListener() {
            @Override
            public void onResponse(String s) {
                EventBus.getDefault().post(new CommonEvent("refreshShopOrder"));
                ToastUtils.showToast(mContext,"删除成功");
                // A deleted order is removed from the list whatever this tab's filter is.
                list.remove(position);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onError() {

            }
        });
    }
}
