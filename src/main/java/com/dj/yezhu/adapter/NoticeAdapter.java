/*
 * Lists notices in a RecyclerView. Each row shows a title, detail text, the full creation time, a
 * day and month badge cut from that time, and a marker for unread items. Whether the date header
 * block appears comes from each item's isShow flag and is not computed here. A tap anywhere on the
 * row reports the view and position to the listener set through setOnItemClickListener.
 */
package com.dj.yezhu.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dj.yezhu.R;
import com.dj.yezhu.bean.MessageBean;
import com.dj.yezhu.utils.ListenerUtils;
import com.dj.yezhu.utils.UtilBox;

import java.util.List;

public class NoticeAdapter extends RecyclerView.Adapter<NoticeAdapter.ViewHolder> {
    private Context mContext;
    private List<MessageBean.DataBean.DatasBean> list;

    ListenerUtils.OnItemClickListener itemClickListener;

    public NoticeAdapter(Context mContext, List<MessageBean.DataBean.DatasBean> lis) {
        this.mContext = mContext;
        this.list = lis;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewHolder viewHolder = new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_notice, parent, false));
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        // GONE rather than INVISIBLE, so rows without the header drop its height. The visibility
        // is set in both cases because holders are recycled.
        holder.itemLlayoutNoticeTime.setVisibility(list.get(position).isShow() ?View.VISIBLE:View.GONE);
        UtilBox.setText(holder.itemTvNoticeTime,list.get(position).getCreateTime());
        UtilBox.setText(holder.itemTvNoticeMessage,list.get(position).getDetail());
        // Day and month are cut out of the createTime string
        UtilBox.setText(holder.itemTvNoticeRi,list.get(position).getCreateTime().substring(8,10));
        UtilBox.setText(holder.itemTvNoticeYue,list.get(position).getCreateTime().substring(5,7)+"月");
        // Only an isRead of exactly "0" shows the new marker; any other value, including null,
        // hides it.
        holder.itemIvNoticeNew.setVisibility("0".equals(list.get(position).getIsRead()) ?View.VISIBLE:View.GONE);
        UtilBox.setText(holder.itemTvNoticeTitle,list.get(position).getTitle());

        holder.itemRlayoutNotice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the position captured at bind time. The listener must be set before the
                // first tap, or this call throws NullPointerException.
                itemClickListener.onItemClick(v,position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public void setOnItemClickListener(ListenerUtils.OnItemClickListener listener) {
        itemClickListener = listener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_llayout_notice_time)
        LinearLayout itemLlayoutNoticeTime;
        @BindView(R.id.item_tv_notice_ri)
        TextView itemTvNoticeRi;
        @BindView(R.id.item_tv_notice_yue)
        TextView itemTvNoticeYue;
        @BindView(R.id.item_tv_notice_title)
        TextView itemTvNoticeTitle;
        @BindView(R.id.item_tv_notice_time)
        TextView itemTvNoticeTime;
        @BindView(R.id.item_tv_notice_message)
        TextView itemTvNoticeMessage;
        @BindView(R.id.item_iv_notice_new)
        ImageView itemIvNoticeNew;
        @BindView(R.id.item_rlayout_notice)
        RelativeLayout itemRlayoutNotice;


        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
