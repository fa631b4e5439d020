/*
 * Feeds a RecyclerView with one row per bill from a caller-owned list of
 * PropertyPayBean.DataBean.DatasBean, and forwards row taps to a listener. onCreateViewHolder
 * inflates item_property_pay, and the ViewHolder constructor binds its views through ButterKnife.
 * onBindViewHolder then writes the bill text and the selected state for one position. The list is
 * stored by reference, not copied, so the caller changes entries or their select flags in that
 * same list and then notifies the adapter.
 */
package com.dj.yezhu.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dj.yezhu.R;
import com.dj.yezhu.bean.PropertyPayBean;
import com.dj.yezhu.utils.ListenerUtils;
import com.dj.yezhu.utils.UtilBox;

import java.util.List;

public class PropertyPayAdapter extends RecyclerView.Adapter<PropertyPayAdapter.ViewHolder> {
    /**
     * Shared with the caller. getItemCount and every bind read it directly.
     */
    private List<PropertyPayBean.DataBean.DatasBean> list;
    private Context mContext;

    public PropertyPayAdapter(Context context, List<PropertyPayBean.DataBean.DatasBean> list) {
        this.mContext = context;
        this.list = list;
    }

    @NonNull
    @Override
    public PropertyPayAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself, while parent still
        // supplies the layout params for the row's root.
        return new PropertyPayAdapter.ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_property_pay, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull PropertyPayAdapter.ViewHolder holder, final int position) {
        UtilBox.setText(holder.itemTvPropertyPayDdbh, list.get(position).getUbBillCode());
        // Joins the start and end getters around 至 and appends 账单. For example, start A and end B
        // gives A至B账单, and a null getter appears as the text null.
        UtilBox.setText(holder.itemTvPropertyPayFw, list.get(position).getUbStartDate() +
                "至" + list.get(position).getUbEndDate() + "账单");
        String rec = list.get(position).getUbAmountReceivable();
        // Receivable, reduction and paid amounts all pass through UtilBox.ddf with 2 before their
        // label is prefixed.
        UtilBox.setText(holder.itemTvPropertyPayMoney, "应付: " + UtilBox.ddf(2, rec));
        UtilBox.setText(holder.itemTvPropertyPayYsrq, "应收日期: " + list.get(position).getUbDateReceivable());
        UtilBox.setText(holder.itemTvPropertyPayType, list.get(position).getBsName());//设置账单类型
        String jm = list.get(position).getDeductionAmount();
        UtilBox.setText(holder.itemTvPropertyPayJm, "减免: " + UtilBox.ddf(2, jm));
        UtilBox.setText(holder.itemTvPropertyPaySf, "实付: " + UtilBox.ddf(2, list.get(position).getUbYingjieAmount()));

        // The selected state comes only from the bean's isSelect flag, so a recycled row shows the
        // state of its new position instead of the old one.
        holder.itemIvPropertyPay.setSelected(list.get(position).isSelect());
        // 条目点击事件处理
        holder.itemLlayoutPropertyPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemClickListener.onItemClick(v, position);
            }
        });

    }

    @Override
    public int getItemCount() {
        // Row count is read from the shared list each time RecyclerView asks.
        return list.size();
    }

    //item 的点击事件接口及处理
    //暴露给外部的设置点击监听的方法
    public void setOnItemClickListener(ListenerUtils.OnItemClickListener onItemClickListener) {
        this.itemClickListener = onItemClickListener;
    }

    /**
     * Stored by setOnItemClickListener and called from each row's tap handler.
     */
    ListenerUtils.OnItemClickListener itemClickListener;

    ///控件初始化
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_tv_propertyPay_jm)
        TextView itemTvPropertyPayJm;
        @BindView(R.id.item_tv_propertyPay_sf)
        TextView itemTvPropertyPaySf;
        @BindView(R.id.item_iv_propertyPay)
        ImageView itemIvPropertyPay;
        @BindView(R.id.item_tv_propertyPay_ddbh)
        TextView itemTvPropertyPayDdbh;
        @BindView(R.id.item_tv_propertyPay_fw)
        TextView itemTvPropertyPayFw;
        @BindView(R.id.item_tv_propertyPay_money)
        TextView itemTvPropertyPayMoney;
        @BindView(R.id.item_tv_propertyPay_ysrq)
        TextView itemTvPropertyPayYsrq;
        @BindView(R.id.item_tv_propertyPay_type)
        TextView itemTvPropertyPayType;
        @BindView(R.id.item_llayout_propertyPay)
        LinearLayout itemLlayoutPropertyPay;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Fills the @BindView fields above from itemView, so onBindViewHolder can use them as
            // soon as the holder exists.
            ButterKnife.bind(this, itemView);
        }
    }
}
