/*
 * Shows paid property bills from a caller-owned list of PropertyPayBean.DataBean.DatasBean, one
 * item_property_pay_record row per bean. It uses the same bean type as PropertyPayAdapter but
 * reads other getters, for points used, real amount and pay time. onCreateViewHolder inflates the
 * row, and the ViewHolder binds its views with ButterKnife. onBindViewHolder writes labelled text
 * into each view and decides whether the reduction line is visible.
 */
package com.dj.yezhu.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public class PropertyPayRecordAdapter extends RecyclerView.Adapter<PropertyPayRecordAdapter.ViewHolder> {
    /**
     * Stored by reference. The caller's later changes show after the adapter is notified.
     */
    private List<PropertyPayBean.DataBean.DatasBean> list;
    private Context mContext;

    public PropertyPayRecordAdapter(Context context, List<PropertyPayBean.DataBean.DatasBean> list) {
        this.mContext = context;
        this.list = list;
    }

    @NonNull
    @Override
    public PropertyPayRecordAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        return new PropertyPayRecordAdapter.ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_property_pay_record, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final PropertyPayRecordAdapter.ViewHolder holder, final int position) {
        // Each label is concatenated with the raw getter value, so a null value shows as the text
        // null.
        UtilBox.setText(holder.itemTvPayRecordZdbh, "账单编号 " + list.get(position).getUbBillCode());
        UtilBox.setText(holder.itemTvPayRecordZd, list.get(position).getUbStartDate() +
                "至" + list.get(position).getUbEndDate() + "账单");//设置账单日期
        UtilBox.setText(holder.itemTvPayRecordJflx, "缴费类型  " + list.get(position).getBsName());//设置缴费类型
        // The amount passes through UtilBox.ddf with 2, like the reduction, points and real amount
        // below.
        UtilBox.setText(holder.itemTvPayRecordYjf, "应  缴  费  " + UtilBox.ddf(2, list.get(position).getUbAmountReceivable()));
        String jmje = list.get(position).getDeductionAmount();
        // TextUtils.isEmpty catches null and empty strings before UtilBox.getDouble is called. A
        // value that getDouble reads as 0 also hides the line.
        if (TextUtils.isEmpty(jmje) || UtilBox.getDouble(jmje) == 0){
            holder.itemTvPayRecordJmje.setVisibility(View.GONE);
        }else {
            // Visibility is set in both branches because the row may be recycled from a bill whose
            // reduction line was hidden.
            holder.itemTvPayRecordJmje.setVisibility(View.VISIBLE);
        }
        // The text is written whatever the visibility, and only GONE keeps it off screen.
        UtilBox.setText(holder.itemTvPayRecordJmje, "减免金额  " + UtilBox.ddf(2, list.get(position).getDeductionAmount()));
        UtilBox.setText(holder.itemTvPayRecordJfdk, "积分抵扣  " + UtilBox.ddf(2, list.get(position).getUbUsePoints()));
        UtilBox.setText(holder.itemTvPayRecordSfje, "实付金额  " + UtilBox.ddf(2, list.get(position).getUbAmountReal()));
        UtilBox.setText(holder.itemTvPayRecordYsrq, "应收日期  " + list.get(position).getUbDateReceivable());//应收日期
        // Unlike the other lines, the pay time is shown without a label.
        UtilBox.setText(holder.itemTvPayRecordJfrq, list.get(position).getUbPayTime());//缴费日期,交易时间

    }

    @Override
    public int getItemCount() {
        // Row count follows the shared list's current size.
        return list.size();
    }

    //item 的点击事件接口及处理
    //暴露给外部的设置点击监听的方法
    public void setOnItemClickListener(ListenerUtils.OnItemClickListener onItemClickListener) {
        this.itemClickListener = onItemClickListener;
    }

    /**
     * Stored by setOnItemClickListener.
     */
    ListenerUtils.OnItemClickListener itemClickListener;

    ///控件初始化
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_tv_payRecord_jmje)
        TextView itemTvPayRecordJmje;
        @BindView(R.id.item_tv_payRecord_jflx)
        TextView itemTvPayRecordJflx;
        @BindView(R.id.item_tv_payRecord_zdbh)
        TextView itemTvPayRecordZdbh;
        @BindView(R.id.item_tv_payRecord_zd)
        TextView itemTvPayRecordZd;
        @BindView(R.id.item_tv_payRecord_yjf)
        TextView itemTvPayRecordYjf;
        @BindView(R.id.item_tv_payRecord_jfdk)
        TextView itemTvPayRecordJfdk;
        @BindView(R.id.item_tv_payRecord_sfje)
        TextView itemTvPayRecordSfje;
        @BindView(R.id.item_tv_payRecord_ysrq)
        TextView itemTvPayRecordYsrq;
        @BindView(R.id.item_tv_payRecord_jfrq)
        TextView itemTvPayRecordJfrq;
        @BindView(R.id.item_llayout_propertyPayRecord)
        LinearLayout itemLlayoutPropertyPayRecord;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Binds the @BindView fields from itemView before onBindViewHolder touches them.
            ButterKnife.bind(this, itemView);
        }
    }
}
