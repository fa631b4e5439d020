/*
 * Lists charging options, each showing a duration in hours and a price in yuan, and draws the
 * checked option on a different background. Binding only reflects each bean's check flag. A tap
 * only hands the row position to the registered listener and changes no state here.
 */
package com.dj.yezhu.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dj.yezhu.R;
import com.dj.yezhu.bean.ScanCodeBean;
import com.dj.yezhu.utils.ListenerUtils;
import com.dj.yezhu.utils.UtilBox;

import java.util.List;

public class ChargeAdapter extends RecyclerView.Adapter<ChargeAdapter.ViewHolder> {
    private List<ScanCodeBean.DataBean.TaocanBean> list;
    private Context mContext;
    /**
     * Must be set before any tap, since the row's click handler calls it with no null check.
     */
    ListenerUtils.OnItemClickListener itemClickListener;

    public ChargeAdapter(Context context, List<ScanCodeBean.DataBean.TaocanBean> list) {
        mContext = context;
        this.list = list;
    }

    @Override
    public ChargeAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_charge, parent, false));
    }

    @Override
    public void onBindViewHolder(final ChargeAdapter.ViewHolder holder, final int position) {

        String chargingTimes = list.get(position).getChargingTimes();    //充电时长
        // The duration goes through UtilBox.getFormatNum before the 小时 (hours) suffix is added.
        // The price is shown as returned, with 元 appended.
        UtilBox.setText(holder.itemTvChargeTime, UtilBox.getFormatNum(chargingTimes) + "小时");
        UtilBox.setText(holder.itemTvChargeMoney, list.get(position).getChargingPrice() + "元");

        // Both branches set a background, so a recycled holder never keeps another row's checked
        // look: checked rows use bg_blue_corner_10, others bg_theme_corner_15.
        if (list.get(position).isCheck()) {
            holder.itemLlayoutCharge.setBackgroundResource(R.drawable.bg_blue_corner_10);
        } else {
            holder.itemLlayoutCharge.setBackgroundResource(R.drawable.bg_theme_corner_15);
        }

        holder.itemLlayoutCharge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemClickListener.onItemClick(v, position);
            }
        });
    }


    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_tv_charge_time)
        TextView itemTvChargeTime;
        @BindView(R.id.item_tv_charge_money)
        TextView itemTvChargeMoney;
        @BindView(R.id.item_llayout_charge)
        LinearLayout itemLlayoutCharge;


        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public void setOnItemClickListener(ListenerUtils.OnItemClickListener onItemClickListener) {
        this.itemClickListener = onItemClickListener;
    }
}
