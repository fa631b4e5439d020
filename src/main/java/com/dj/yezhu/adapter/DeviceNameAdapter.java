/*
 * Shows a list of monitoring devices as one-line rows that carry only a device name, for any item
 * type T. A subclass supplies getName, and onBindViewHolder calls it on the item at each position
 * to fill the row's text. A listener set through setOnItemClickListener receives the tapped row
 * view and its position. The list reference passed in is kept as is, so later changes to it appear
 * only after the usual notify calls.
 */
package com.dj.yezhu.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dj.yezhu.R;
import com.dj.yezhu.utils.ListenerUtils;
import com.dj.yezhu.utils.UtilBox;

import java.util.List;

/**
 * 公区监控设备列表，两种返回格式共用：与萤石设备列表共用行布局，只显示设备名
 */
public abstract class DeviceNameAdapter<T> extends RecyclerView.Adapter<DeviceNameAdapter.ViewHolder> {

    private Context mContext;
    private List<T> list;
    ListenerUtils.OnItemClickListener itemClickListener;

    /**
     * Package-private, so only subclasses in this package can build the adapter.
     */
    DeviceNameAdapter(Context context, List<T> list) {
        this.mContext = context;
        this.list = list;
    }

    /**
     * 一行显示的设备名
     */
    abstract String getName(T item);

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_video, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        UtilBox.setText(holder.itemTvVideo, getName(list.get(position)));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read when the click happens, so one set after binding still
                // works; with none set, taps do nothing.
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

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView itemTvVideo;

        public ViewHolder(@NonNull View view) {
            super(view);
            itemTvVideo = view.findViewById(R.id.item_tv_video);
            // The image is hidden once when each holder is created, and no bind ever shows it
            // again, so recycled holders keep it hidden.
            view.findViewById(R.id.item_iv_video).setVisibility(View.GONE);
        }
    }
}
