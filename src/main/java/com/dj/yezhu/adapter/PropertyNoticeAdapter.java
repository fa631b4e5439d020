/*
 * Shows property notices in a RecyclerView using R.layout.item_property_notice, with one row per
 * PropertyNoticeBean.DataBean.DatasBean. Binding turns the notice type code into one of two labels
 * and shows or hides an unread marker from isRead. It then fills in the title, time and content,
 * the content passing through UtilBox.getText first. Tapping the row container sends the row
 * position to the listener given to setOnItemClickListener.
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
import com.dj.yezhu.bean.PropertyNoticeBean;
import com.dj.yezhu.utils.ListenerUtils;
import com.dj.yezhu.utils.UtilBox;

import java.util.List;

public class PropertyNoticeAdapter extends RecyclerView.Adapter<PropertyNoticeAdapter.ViewHolder> {

    private Context mContext;
    ListenerUtils.OnItemClickListener itemClickListener;
    /**
     * Holds the caller's list by reference, so changes to it show after the adapter is notified.
     */
    private List<PropertyNoticeBean.DataBean.DatasBean> list;

    public PropertyNoticeAdapter(Context mContext, List<PropertyNoticeBean.DataBean.DatasBean> list) {
        this.mContext = mContext;
        this.list = list;
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_property_notice, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        // noType is compared as a string, not parsed as a number.
        String noType = list.get(position).getNoType();

        //通知类型
        UtilBox.setText(holder.itemTvPropertyNoticeType, "0".equals(noType) ? "物业通知" : "物业日常");

        //是否新消息
        String isRead = list.get(position).getIsRead();
        // Only the exact value "0" shows the marker. Any other value, including null, hides it.
        // Both branches are needed because a recycled holder would otherwise keep the previous
        // row's marker state.
        if ("0".equals(isRead)) {
            holder.itemIvPropertyNoticeNew.setVisibility(View.VISIBLE);
        } else {
            holder.itemIvPropertyNoticeNew.setVisibility(View.GONE);
        }

        //主标题
        UtilBox.setText(holder.itemTvPropertyNoticeTitle, list.get(position).getNoTitle());
        //时间
        UtilBox.setText(holder.itemTvPropertyNoticeTime, list.get(position).getCreateTime());
        //内容
        UtilBox.setText(holder.itemTvPropertyNoticeMessage, UtilBox.getText(list.get(position).getNoContent()));


        //item监听
        holder.itemLlayoutPropertyNotice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the tapped container and the position captured when this row was bound.
                itemClickListener.onItemClick(v, position);
            }
        });
    }


    @Override
    public int getItemCount() {
        // The row count tracks the list size, so an empty list renders no notices.
        return list.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_iv_propertyNotice)
        ImageView itemIvPropertyNotice;
        @BindView(R.id.item_tv_propertyNotice_type)
        TextView itemTvPropertyNoticeType;
        @BindView(R.id.item_iv_propertyNotice_new)
        ImageView itemIvPropertyNoticeNew;
        @BindView(R.id.item_tv_propertyNotice_title)
        TextView itemTvPropertyNoticeTitle;
        @BindView(R.id.item_tv_propertyNotice_time)
        TextView itemTvPropertyNoticeTime;
        @BindView(R.id.item_tv_propertyNotice_message)
        TextView itemTvPropertyNoticeMessage;
        @BindView(R.id.item_llayout_propertyNotice)
        LinearLayout itemLlayoutPropertyNotice;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Fills all seven @BindView fields through the generated binding class.
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * item点击
     *
     * @param itemClickListener
     */
    public void setOnItemClickListener(ListenerUtils.OnItemClickListener itemClickListener) {
        // Only rows bound after this call use the new listener.
        this.itemClickListener = itemClickListener;
    }
}
