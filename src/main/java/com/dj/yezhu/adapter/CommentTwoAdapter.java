/*
 * Shows a list of comment replies in a RecyclerView, one row per list element, built from the
 * item_comment_two layout. onCreateViewHolder inflates a row, and its ViewHolder binds the row's
 * views through ButterKnife. onBindViewHolder fills the avatar, name, message and time from the
 * element at that position, and wires the reply view to the listener set through
 * setOnItemClickListener. The adapter keeps the list reference it was given, so getItemCount
 * follows whatever the caller later does to that list.
 */
package com.dj.yezhu.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dj.yezhu.R;
import com.dj.yezhu.bean.CommentListBean;
import com.dj.yezhu.utils.ListenerUtils;
import com.dj.yezhu.utils.UtilBox;
import com.dj.yezhu.utils.glide.GlideUtil;

import java.util.List;

public class CommentTwoAdapter extends RecyclerView.Adapter<CommentTwoAdapter.ViewHolder> {
    private Context mContext;
    /**
     * Rows come straight from this list; the constructor stores the caller's reference, not a
     * copy.
     */
    private List<CommentListBean.DataBean.DatasBean.CommentChildListBean.DatasBeanX> list;
    /**
     * Set through setOnItemClickListener; the reply view of every row calls it with that row's
     * position.
     */
    ListenerUtils.OnItemClickListener itemClickListener;
    public CommentTwoAdapter(Context mContext, List<CommentListBean.DataBean.DatasBean.CommentChildListBean.DatasBeanX> list) {
        this.mContext = mContext;
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false lets the row's layout params be resolved against
        // the parent, while RecyclerView itself adds the view.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_comment_two, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // The avatar is loaded as a circle, with R.mipmap.mrtx passed as the third argument.
        GlideUtil.ShowCircleImg(list.get(position).getImg(),holder.itemIvComment,R.mipmap.mrtx);
        // Type "2" shows both names joined by " > ", so "A" and "B" become "A > B". Any other
        // type, including null, shows only getMbName. Calling equals on the literal avoids a
        // NullPointerException when the type is null.
        if ("2".equals(list.get(position).getType())){
            UtilBox.setText(holder.itemTvCommentName,list.get(position).getMbName()+" > "+list.get(position).getMbNameCover());
        }else {
            UtilBox.setText(holder.itemTvCommentName,list.get(position).getMbName());
        }
        UtilBox.setText(holder.itemTvCommentMessage,list.get(position).getPcContent());
        UtilBox.setText(holder.itemTvCommentTime,list.get(position).getCreateTime());

        // A new listener is set on every bind and replaces the one left on a recycled row; it
        // captures the position given at bind time.
        holder.itemTvCommentHf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener receives the clicked reply view, not the whole row, together with
                // the bound position.
                itemClickListener.onItemClick(v,position);
            }
        });

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * 加入Item的点击事件
     */
    public void setOnItemClickListener(ListenerUtils.OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.item_iv_comment)
        ImageView itemIvComment;
        @BindView(R.id.item_tv_comment_name)
        TextView itemTvCommentName;
        @BindView(R.id.item_tv_comment_del)
        TextView itemTvCommentDel;
        @BindView(R.id.item_tv_comment_message)
        TextView itemTvCommentMessage;
        @BindView(R.id.item_tv_comment_time)
        TextView itemTvCommentTime;
        @BindView(R.id.item_tv_comment_hf)
        TextView itemTvCommentHf;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
