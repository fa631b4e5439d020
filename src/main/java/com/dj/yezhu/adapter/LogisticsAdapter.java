/*
 * Shows a parcel's tracking entries as a vertical timeline in a RecyclerView, with one
 * item_logistics row per trace entry. Each bind hides the connector line above the first row and
 * the one below the last row. It then derives a status code from keywords in the entry's station
 * text and maps that code to a label and an icon, using a separate icon set for position 0. The
 * list is stored by reference, so a caller that changes it must notify the adapter.
 */
package com.dj.yezhu.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dj.yezhu.R;
import com.dj.yezhu.bean.LogisticsBean;
import com.dj.yezhu.utils.ListenerUtils;

import java.util.List;

public class LogisticsAdapter extends RecyclerView.Adapter<LogisticsAdapter.ViewHolder> {

    private Context mContext;
    /**
     * Trace entries in display order; only position 0 gets the alternate icon set.
     */
    private List<LogisticsBean.DataBean.InfoBean.TracesBean> list;
    ListenerUtils.OnItemClickListener itemClickListener;

    public LogisticsAdapter(Context mContext, List<LogisticsBean.DataBean.InfoBean.TracesBean> lists) {
        this.mContext = mContext;
        this.list = lists;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewHolder viewHolder = new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_logistics, parent, false));
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {

        // A single entry has no neighbours, so both connector lines are hidden. INVISIBLE rather
        // than GONE keeps the space the lines take in the row.
        if (list.size()==1) {
            holder.itemViewLogisticsTop.setVisibility(View.INVISIBLE);
            holder.itemViewLogisticsBottom.setVisibility(View.INVISIBLE);
        }else {
            // With three entries, position 0 shows only the bottom line, position 2 only the top
            // line and position 1 both, so the lines join into one timeline. Both views are set in
            // every branch because a recycled holder keeps its earlier visibility.
            if(position==0){
                holder.itemViewLogisticsTop.setVisibility(View.INVISIBLE);
                holder.itemViewLogisticsBottom.setVisibility(View.VISIBLE);
            }else if(position==(list.size()-1)){
                holder.itemViewLogisticsTop.setVisibility(View.VISIBLE);
                holder.itemViewLogisticsBottom.setVisibility(View.INVISIBLE);
            }else {
                holder.itemViewLogisticsTop.setVisibility(View.VISIBLE);
                holder.itemViewLogisticsBottom.setVisibility(View.VISIBLE);
            }
        }

        // Derive a status code from the text of the trace entry
        String info=list.get(position).getAcceptStation();
        String state;
        // Keywords are tested in this order and the first match wins, so text containing both "收件"
        // and "签收" becomes "3". Text matching none becomes "4". getAcceptStation must not return
        // null, or contains throws.
        if (info.contains("签收")) {
            state="3";
        }else if (info.contains("收件")) {
            state="1";
        }else if (info.contains("扫描")||info.contains("发往")) {
            state="2";
        }else if(info.contains("派件")){
            state="202";
        }else {
            state="4";
        }

        // Maps the code to a label and a default icon. Each of the five codes assigned above
        // reaches exactly one branch. For example, text containing "派件" and none of the earlier
        // keywords gives "202" and takes the third branch, and any code starting with "4" falls
        // into the last branch.
        if ("1".equals(state)) {
            holder.itemTvLogisticsState.setText("已揽收");
            holder.itemIvLogistics.setImageResource(R.mipmap.icon_ls_o);
        }else if ("2".equals(state)||"201".equals(state)) {
            holder.itemTvLogisticsState.setText("运输中");
            holder.itemIvLogistics.setImageResource(R.mipmap.icon_ys_o);
        }else if ("202".equals(state)||"211".equals(state)) {
            holder.itemTvLogisticsState.setText("派送中");
            holder.itemIvLogistics.setImageResource(R.mipmap.icon_ps_o);
        }else if("3".equals(state)||"301".equals(state)||"302".equals(state)||"304".equals(state)||"311".equals(state)){
            holder.itemTvLogisticsState.setText("已签收");
            holder.itemIvLogistics.setImageResource(R.mipmap.icon_sd_o);
        }else if(state.startsWith("4")){
            holder.itemTvLogisticsState.setText("异常");
            holder.itemIvLogistics.setImageResource(R.mipmap.icon_cw_o);
        }
        // The latest entry uses the highlighted icons
        if (position==0) {
            if ("1".equals(state)) {
                holder.itemIvLogistics.setImageResource(R.mipmap.icon_ls_n);
            }else if ("2".equals(state)||"201".equals(state)) {
                holder.itemIvLogistics.setImageResource(R.mipmap.icon_ys_n);
            }else if ("202".equals(state)||"211".equals(state)) {
                holder.itemIvLogistics.setImageResource(R.mipmap.icon_ps_n);
            }else if("3".equals(state)||"301".equals(state)||"302".equals(state)||"304".equals(state)||"311".equals(state)){
                holder.itemIvLogistics.setImageResource(R.mipmap.icon_sd_n);
            }else if(state.startsWith("4")){
                holder.itemIvLogistics.setImageResource(R.mipmap.icon_cw_n);
            }
        }
        // The raw station text is shown in full next to the label derived from it.
        holder.itemTvLogisticsTime.setText(list.get(position).getAcceptTime());
        holder.itemTvLogisticsInfo.setText(info);

    }

    @Override
    public int getItemCount() {
        // The row count follows the list directly. An empty list shows no rows, and the
        // single-entry branch in onBindViewHolder runs only when there is exactly one entry.
        return list.size();
    }


    public void setOnItemClickListener(ListenerUtils.OnItemClickListener listener) {
        itemClickListener = listener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_view_logistics_top)
        View itemViewLogisticsTop;
        @BindView(R.id.item_iv_logistics)
        ImageView itemIvLogistics;
        @BindView(R.id.item_view_logistics_bottom)
        View itemViewLogisticsBottom;
        @BindView(R.id.item_tv_logistics_state)
        TextView itemTvLogisticsState;
        @BindView(R.id.item_tv_logistics_info)
        TextView itemTvLogisticsInfo;
        @BindView(R.id.item_tv_logistics_time)
        TextView itemTvLogisticsTime;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
