/*
 * Shows, for each access-control device, whether a face upload reached it. Each row gets the
 * device name and a status label, and the status string picks both the label text and its color.
 * Taps are passed with the row position to the listener set through setOnItemClickListener, if
 * there is one.
 */
package com.dj.yezhu.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.dj.yezhu.R;
import com.dj.yezhu.bean.FaceUploadStatusBean;
import com.dj.yezhu.utils.ListenerUtils;
import com.dj.yezhu.utils.UtilBox;

import java.util.List;

/**
 * 人脸下发到各门禁设备的状态：status "1" 成功，"2" 失败，其余为下发中
 */
public class FaceStatusAdapter extends RecyclerView.Adapter<FaceStatusAdapter.ViewHolder> {

    private Context mContext;
    private List<FaceUploadStatusBean.DataBean.DataBeanX> list;
    ListenerUtils.OnItemClickListener itemClickListener;

    public FaceStatusAdapter(Context context, List<FaceUploadStatusBean.DataBean.DataBeanX> list) {
        this.mContext = context;
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_face_status, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        UtilBox.setText(holder.itemTvName, list.get(position).getDeviceName());
        // The status is compared as "1".equals(status), so a null status does not throw and falls
        // into the in-progress branch. Example: "1" gives success, "2" gives failure, and null,
        // "0" or "3" give in progress.
        String status = list.get(position).getStatus();
        // Every branch sets both the text and the color because holders are recycled. If one
        // branch skipped the color, a row would keep the color of whatever row last used that
        // holder.
        if ("1".equals(status)) {
            holder.itemTvStatus.setText("下发成功");
            holder.itemTvStatus.setTextColor(ContextCompat.getColor(mContext, R.color.blue));
        } else if ("2".equals(status)) {
            holder.itemTvStatus.setText("下发失败");
            // Failure uses a literal ARGB color value instead of a color resource like the other
            // two branches.
            holder.itemTvStatus.setTextColor(0xFFFF4D4F);
        } else {
            holder.itemTvStatus.setText("下发中");
            holder.itemTvStatus.setTextColor(ContextCompat.getColor(mContext, R.color.gray));
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    // The position passed is the one captured when this row was bound.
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
        TextView itemTvName, itemTvStatus;

        public ViewHolder(@NonNull View view) {
            super(view);
            itemTvName = view.findViewById(R.id.item_tv_faceStatus_name);
            itemTvStatus = view.findViewById(R.id.item_tv_faceStatus_status);
        }
    }
}
