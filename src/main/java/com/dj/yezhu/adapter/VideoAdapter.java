/*
 * Lists EZDeviceInfo devices, one item_video row each. A row shows the device name, coloured white
 * when getStatus() is 1 and gray otherwise, plus the cover image loaded with Glide when a cover
 * URL exists. Row taps reach the listener from setOnItemClickListener only for status-1 devices.
 * Other devices show a toast saying the device is offline.
 */
package com.dj.yezhu.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.dj.yezhu.R;
import com.dj.yezhu.utils.ListenerUtils;
import com.dj.yezhu.utils.ToastUtils;
import com.dj.yezhu.view.RoundImageView15;
import com.videogo.openapi.bean.EZDeviceInfo;

import java.util.List;

public class VideoAdapter extends RecyclerView.Adapter<VideoAdapter.ViewHolder> {

    private List<EZDeviceInfo> list;
    private Context mContext;
    ListenerUtils.OnItemClickListener itemClickListener;

    public VideoAdapter(Context context, List<EZDeviceInfo> list) {
        this.mContext = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_video, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        holder.itemTvVideo.setText(list.get(position).getDeviceName());

        // Declared final so the click listener below can read the value captured at bind time.
        final int status = list.get(position).getStatus();
        // Both branches set a colour because recycled rows would otherwise keep the colour of the
        // device they showed before.
        if(status == 1){
            holder.itemTvVideo.setTextColor(ContextCompat.getColor(mContext,R.color.white));
        }else{
            holder.itemTvVideo.setTextColor(ContextCompat.getColor(mContext,R.color.gray));
        }


        String deviceCover = list.get(position).getDeviceCover();
        // A null or empty cover hides the image entirely. The device_other placeholder appears
        // only while a non-empty URL is loading.
        if (!TextUtils.isEmpty(deviceCover)) {
            holder.itemIvVideo.setVisibility(View.VISIBLE);
            Glide.with(mContext).load(deviceCover).placeholder(R.drawable.device_other).into(holder.itemIvVideo);
        } else {
            holder.itemIvVideo.setVisibility(View.GONE);
        }

        holder.itemLlayoutVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Example: a device with status 0 gets the gray name, and tapping its row shows
                // the toast instead of calling itemClickListener.
                if(status == 1){
                    itemClickListener.onItemClick(v, position);
                }else{
                    ToastUtils.showToast(mContext,"设备不在线");
                }

            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public void setOnItemClickListener(ListenerUtils.OnItemClickListener listener) {
        this.itemClickListener = listener;
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_llayout_video)
        LinearLayout itemLlayoutVideo;
        @BindView(R.id.item_iv_video)
        RoundImageView15 itemIvVideo;
        @BindView(R.id.item_tv_video)
        TextView itemTvVideo;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
