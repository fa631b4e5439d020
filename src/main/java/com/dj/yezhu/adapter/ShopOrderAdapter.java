/*
 * Shows shop orders in a RecyclerView, one row per order, choosing the row's state label, buttons,
 * countdown and logistics link from the order's status string, with each order's goods in a nested
 * list. Rows for status "0" run a one-second countdown to the payment timeout, computed from the
 * creation time; when it runs out, the order in the shared list is set to "4" and the row is
 * redrawn as cancelled. Each timer is held both on its holder, which cancels it on rebind and
 * recycle, and in countDownMap, so the owner can stop all of them with cancelAllTimers. Clicks on
 * row parts and on goods are passed on with positions to the two listeners, which must be set
 * before the first click.
 */
package com.dj.yezhu.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dj.yezhu.R;
import com.dj.yezhu.bean.ShopOrderBean;
import com.dj.yezhu.utils.ListenerUtils;
import com.dj.yezhu.utils.TimeCountDown;
import com.dj.yezhu.utils.UtilBox;

import java.util.List;

public class ShopOrderAdapter extends RecyclerView.Adapter<ShopOrderAdapter.ViewHolder> {

    /**
     * Orders shown; binding writes status "4" into these same elements when a payment timeout
     * passes, so later binds and the list's owner see the order as cancelled.
     */
    private List<ShopOrderBean.DataBean.DatasBean> list;

    private Context mContext;

    /**
     * Receives clicks from five views of a row with the order position; nothing is forwarded
     * safely until setOnItemClickListener has been called.
     */
    ListenerUtils.OnItemClickListener itemClickListener;

    /**
     * Receives clicks on goods inside a row with both the order position and the goods position.
     */
    ListenerUtils.OnItemClickListener2 itemClickListener2;

    // 用于管理所有item的倒计时Timer
    private SparseArray<TimeCountDown> countDownMap;

    public ShopOrderAdapter(Context context, List<ShopOrderBean.DataBean.DatasBean> list) {
        mContext = context;
        this.list = list;
        countDownMap = new SparseArray<>();
    }

    /**
     * 取消所有正在倒计时的Timer，防止内存泄漏
     */
    public void cancelAllTimers() {
        if (countDownMap == null) {
            return;
        }
        // Entries are not removed after cancelling, so the map keeps one timer per row view and a
        // later call cancels them again.
        for (int i = 0, length = countDownMap.size(); i < length; i++) {
            TimeCountDown cdt = countDownMap.get(countDownMap.keyAt(i));
            if (cdt != null) {
                cdt.cancel();
            }
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with the parent but without attaching gives the row the parent's layout params
        // and leaves attaching to RecyclerView.
        return new ShopOrderAdapter.ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_shop_order, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.itemTvShopOrder.setText(list.get(position).getNickName());
        holder.itemTvShopOrderPrice.setText("¥ " + UtilBox.ddf(2, list.get(position).getPaymentPrice()));

        // Only "0" to "4" are handled; any other status leaves the label and buttons as the
        // previous binding of this reused row left them.
        String status = list.get(position).getStatus();
        String deliveryWay = list.get(position).getDeliveryWay();
        String paymentWay = list.get(position).getPaymentWay();

        if ("0".equals(status)) {
            holder.itemTvShopOrderState.setText("待付款");
            holder.itemLlayoutShopOrderButton.setVisibility(View.VISIBLE);
            holder.itemTvShopOrderCancal.setVisibility(View.VISIBLE);
            holder.itemTvShopOrderConfirm.setVisibility(View.VISIBLE);
            holder.itemTvShopOrderCancal.setText("取消订单");
            holder.itemTvShopOrderConfirm.setText("去付款");

            holder.itemLlayoutShopOrderTime.setVisibility(View.VISIBLE);
            holder.itemTvShopOrderLogistics.setVisibility(View.GONE);

            // 创建时间
            long createTime = UtilBox.getTime(list.get(position).getCreateTime(), "yyyy-MM-dd HH:mm:ss");
            UtilBox.Log("创建时间:" + createTime);

            UtilBox.Log("当前时间:" + System.currentTimeMillis());
            // 过期时间
            long timedOutTime = createTime + UtilBox.getInt(list.get(position).getTimeoutMinutes()) * 1000 * 60;
            // 倒计时
            long countDownTime = timedOutTime - System.currentTimeMillis();
            UtilBox.Log("过期时间:" + timedOutTime);
            UtilBox.Log("倒计时:" + countDownTime);
            // 注意：在复用view之前，一定cancel掉原来的timer，防止计时器错乱
            if (holder.countDownTimer != null) {
                holder.countDownTimer.cancel();
            }

            // Zero or less means the timeout already passed, so no timer is started and the else
            // branch shows the order as cancelled straight away.
            if (countDownTime > 0) {
                holder.itemLlayoutShopOrderTime.setVisibility(View.VISIBLE);
                // Ticks every 1000 ms; the callback treats an empty string as the end of the
                // countdown and any other string as the remaining time to show.
                holder.countDownTimer = new TimeCountDown(countDownTime, 1000L, new TimeCountDown.CallBackCountDownTime() {
                    @Override
                    public void countDownTime(String countDown) {
                        if (TextUtils.isEmpty(countDown)) {
                            // position is the one captured when this row was bound, so the cancel
                            // is written to the order that row showed at that time.
                            list.get(position).setStatus("4");

                            holder.itemTvShopOrderTime.setText("00:00:00");
                            holder.itemLlayoutShopOrderTime.setVisibility(View.GONE);
                            holder.itemTvShopOrderState.setText("已取消");
                            holder.itemLlayoutShopOrderButton.setVisibility(View.VISIBLE);
                            holder.itemTvShopOrderCancal.setVisibility(View.VISIBLE);
                            holder.itemTvShopOrderConfirm.setVisibility(View.GONE);
                            holder.itemTvShopOrderCancal.setText("删除订单");

                            holder.itemLlayoutShopOrderTime.setVisibility(View.GONE);
                            holder.itemTvShopOrderLogistics.setVisibility(View.GONE);
                        } else {
                            holder.itemTvShopOrderTime.setText(countDown);
                        }
                    }
                });
                holder.countDownTimer.start();

                // Keyed by the time TextView's hash code, so a reused row overwrites its own
                // earlier entry instead of adding a second one.
                countDownMap.put(holder.itemTvShopOrderTime.hashCode(), holder.countDownTimer);
            } else {
                // Writing "4" back means the next bind of this order goes straight to the
                // cancelled branch without recomputing the timeout.
                list.get(position).setStatus("4");

                holder.itemLlayoutShopOrderTime.setVisibility(View.GONE);
                holder.itemTvShopOrderState.setText("已取消");
                holder.itemLlayoutShopOrderButton.setVisibility(View.VISIBLE);
                holder.itemTvShopOrderCancal.setVisibility(View.VISIBLE);
                holder.itemTvShopOrderConfirm.setVisibility(View.GONE);
                holder.itemTvShopOrderCancal.setText("删除订单");

                holder.itemLlayoutShopOrderTime.setVisibility(View.GONE);
                holder.itemTvShopOrderLogistics.setVisibility(View.GONE);
            }
        } else if ("1".equals(status)) {
            holder.itemTvShopOrderState.setText("待发货");
            holder.itemLlayoutShopOrderButton.setVisibility(View.GONE);
            holder.itemLlayoutShopOrderTime.setVisibility(View.GONE);
            holder.itemTvShopOrderLogistics.setVisibility(View.GONE);
        } else if ("2".equals(status)) {
            holder.itemTvShopOrderState.setText("待收货");
            holder.itemLlayoutShopOrderButton.setVisibility(View.VISIBLE);
            holder.itemTvShopOrderCancal.setVisibility(View.GONE);
            holder.itemTvShopOrderConfirm.setVisibility(View.VISIBLE);
            holder.itemTvShopOrderConfirm.setText("确认收货");
            holder.itemLlayoutShopOrderTime.setVisibility(View.GONE);
            // The logistics link appears when either deliveryWay or paymentWay is "1"; otherwise
            // it is hidden.
            if ("1".equals(deliveryWay) || "1".equals(paymentWay)) {
                holder.itemTvShopOrderLogistics.setVisibility(View.VISIBLE);
            } else {
                holder.itemTvShopOrderLogistics.setVisibility(View.GONE);
            }
        } else if ("3".equals(status)) {
            holder.itemTvShopOrderState.setText("已完成");
            holder.itemLlayoutShopOrderButton.setVisibility(View.VISIBLE);
            holder.itemTvShopOrderCancal.setVisibility(View.VISIBLE);
            String isPingjia = list.get(position).getIsPingjia();
            // The evaluate button is hidden once isPingjia is "1", leaving only the delete button.
            holder.itemTvShopOrderConfirm.setVisibility("1".equals(isPingjia) ? View.GONE : View.VISIBLE);
            holder.itemTvShopOrderCancal.setText("删除订单");
            holder.itemTvShopOrderConfirm.setText("我要评价");
            holder.itemLlayoutShopOrderTime.setVisibility(View.GONE);
            if ("1".equals(deliveryWay) || "1".equals(paymentWay)) {
                holder.itemTvShopOrderLogistics.setVisibility(View.VISIBLE);
            } else {
                holder.itemTvShopOrderLogistics.setVisibility(View.GONE);
            }
        } else if ("4".equals(status)) {
            holder.itemTvShopOrderState.setText("已取消");
            holder.itemLlayoutShopOrderButton.setVisibility(View.VISIBLE);
            holder.itemTvShopOrderCancal.setVisibility(View.VISIBLE);
            holder.itemTvShopOrderConfirm.setVisibility(View.GONE);
            holder.itemTvShopOrderCancal.setText("删除订单");
            holder.itemLlayoutShopOrderTime.setVisibility(View.GONE);
            holder.itemTvShopOrderLogistics.setVisibility(View.GONE);
        }

        // The five listeners all call the same callback with the bind-time position; the receiver
        // tells them apart by the clicked view.
        holder.itemTvShopOrderLogistics.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                itemClickListener.onItemClick(view, position);
            }
        });
        holder.itemLlayoutShopOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                itemClickListener.onItemClick(view, position);
            }
        });
        holder.llayoutShopOrderShop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                itemClickListener.onItemClick(view, position);
            }
        });
        holder.itemTvShopOrderCancal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                itemClickListener.onItemClick(view, position);
            }
        });
        holder.itemTvShopOrderConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                itemClickListener.onItemClick(view, position);
            }
        });

        // A new goods adapter is made on every bind, so the nested list always shows the current
        // order's listOrderItem.
        ShopOrderGoodsAdapter adapter = new ShopOrderGoodsAdapter(mContext, list.get(position).getListOrderItem());
        // Keeps the nested list from taking focus inside the outer row.
        holder.itemRvShopOrder.setFocusable(false);
        holder.itemRvShopOrder.setLayoutManager(new LinearLayoutManager(mContext));
        holder.itemRvShopOrder.setAdapter(adapter);
        adapter.setOnItemClickListener(new ListenerUtils.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int pos) {
                // pos is the index inside the order's goods, position the order's index in this
                // adapter.
                itemClickListener2.onItemClick(view, position, pos);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * A row that leaves the list stops its countdown, which would otherwise end on whatever order
     * then stands at its old position.
     */
    @Override
    public void onViewRecycled(ViewHolder holder) {
        super.onViewRecycled(holder);
        if (holder.countDownTimer != null) {
            holder.countDownTimer.cancel();
        }
    }

    /**
     * The view fields are filled by ButterKnife.bind in the constructor, so they are ready before
     * the first onBindViewHolder.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_llayout_shopOrder)
        LinearLayout itemLlayoutShopOrder;
        @BindView(R.id.item_tv_shopOrder)
        TextView itemTvShopOrder;
        @BindView(R.id.item_tv_shopOrder_state)
        TextView itemTvShopOrderState;
        @BindView(R.id.llayout_shopOrder_shop)
        LinearLayout llayoutShopOrderShop;
        @BindView(R.id.item_rv_shopOrder)
        RecyclerView itemRvShopOrder;
        @BindView(R.id.item_tv_shopOrder_price)
        TextView itemTvShopOrderPrice;
        @BindView(R.id.item_tv_shopOrder_cancal)
        TextView itemTvShopOrderCancal;
        @BindView(R.id.item_tv_shopOrder_confirm)
        TextView itemTvShopOrderConfirm;
        @BindView(R.id.item_llayout_shopOrder_button)
        LinearLayout itemLlayoutShopOrderButton;
        @BindView(R.id.item_tv_shopOrder_time)
        TextView itemTvShopOrderTime;
        @BindView(R.id.item_tv_shopOrder_logistics)
        TextView itemTvShopOrderLogistics;
        @BindView(R.id.item_llayout_shopOrder_time)
        LinearLayout itemLlayoutShopOrderTime;

        /**
         * Timer from the latest status "0" bind of this row; it is cancelled before a new one
         * starts and when the row is recycled.
         */
        public TimeCountDown countDownTimer;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Must be set before any row is clicked, since every row click calls this listener directly.
     */
    public void setOnItemClickListener(ListenerUtils.OnItemClickListener itemRvShopOrderClickListener) {
        this.itemClickListener = itemRvShopOrderClickListener;
    }

    /**
     * Must be set before any goods item is clicked, since every goods click inside a row calls
     * this listener.
     */
    public void setOnItemClickListener2(ListenerUtils.OnItemClickListener2 itemRvShopOrderClickListener2) {
        this.itemClickListener2 = itemRvShopOrderClickListener2;
    }
}
