package com.dj.yezhu.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dj.yezhu.R;
import com.dj.yezhu.bean.DeviceListBean2;
import com.dj.yezhu.utils.ListenerUtils;
import com.dj.yezhu.utils.UtilBox;

import java.util.List;

/**
 * 公区监控设备列表(第二种返回格式)，与萤石设备列表共用行布局，只显示设备名
 */
public class EquipmentAdapter2 extends RecyclerView.Adapter<EquipmentAdapter2.ViewHolder> {

    private Context mContext;
    private List<DeviceListBean2.DataBean.DataBeanX> list;
    ListenerUtils.OnItemClickListener itemClickListener;

    public EquipmentAdapter2(Context context, List<DeviceListBean2.DataBean.DataBeanX> list) {
        this.mContext = context;
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_video, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        UtilBox.setText(holder.itemTvVideo, list.get(position).getEqName());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(v, position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public void setOnItemClickListener(ListenerUtils.OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView itemTvVideo;

        public ViewHolder(@NonNull View view) {
            super(view);
            itemTvVideo = view.findViewById(R.id.item_tv_video);
            view.findViewById(R.id.item_iv_video).setVisibility(View.GONE);
        }
    }
}
