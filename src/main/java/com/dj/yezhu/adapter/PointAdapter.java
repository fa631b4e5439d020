/*
 * Lists point records in a RecyclerView using R.layout.item_point, with one row per
 * PointBean.DataBean.Liebiao. Each bind shows the remark, the creation time and a signed point
 * amount. The sign is chosen from the record's type.
 */
package com.dj.yezhu.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dj.yezhu.R;
import com.dj.yezhu.bean.PointBean;
import com.dj.yezhu.utils.ListenerUtils;

import java.util.List;

public class PointAdapter extends RecyclerView.Adapter<PointAdapter.ViewHolder> {

    private Context mContext;
    /**
     * Set only through setOnItemClickListener. onBindViewHolder here attaches no click handler
     * that reads it.
     */
    ListenerUtils.OnItemClickListener itemClickListener;
    /**
     * Kept as the caller's instance, so the row count and contents follow that list.
     */
    private List<PointBean.DataBean.Liebiao> list;

    public PointAdapter(Context mContext, List<PointBean.DataBean.Liebiao> list) {
        this.mContext = mContext;
        this.list = list;
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_point, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        // type and points are read as strings and shown without parsing.
        String type = list.get(position).getType();
        String points = list.get(position).getPoints();

        // "0".equals(type) is null-safe. Type "0" with points "20" shows "+20", while type "1", or
        // a null type, with points "20" shows "-20".
        holder.itemTvPointNum.setText("0".equals(type) ? "+" + points : "-" + points);
        // Uses TextView.setText directly rather than UtilBox.setText, so the raw remark and time
        // strings are shown.
        holder.itemTvPointName.setText(list.get(position).getRemark());//积分名称
        holder.itemTvPointTime.setText(list.get(position).getCreateTime());//积分时间
    }


    @Override
    public int getItemCount() {
        return list.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_tv_point_name)
        TextView itemTvPointName;
        @BindView(R.id.item_tv_point_time)
        TextView itemTvPointTime;
        @BindView(R.id.item_tv_point_num)
        TextView itemTvPointNum;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Populates the three @BindView fields through the generated binding.
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * item点击
     *
     * @param itemClickListener
     */
    public void setOnItemClickListener(ListenerUtils.OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }
}
