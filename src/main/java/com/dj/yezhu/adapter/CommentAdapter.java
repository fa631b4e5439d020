/*
 * Shows one post's comment thread, where a row is either the post header or a comment with its
 * nested replies. onBindViewHolder checks each entry's houseId: "-1" rows show the post from the
 * bean passed to the constructor, other rows show the comment and build a CommentTwoAdapter for
 * its replies. Taps on the reply, delete and more actions go to itemClickListener with the tapped
 * view and row position, while taps inside the nested list go to itemClickListener2 with both the
 * row position and the reply position. Both listeners need setting before rows can be tapped.
 */
package com.dj.yezhu.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dj.yezhu.R;
import com.dj.yezhu.bean.CommentListBean;
import com.dj.yezhu.bean.InteractionBean;
import com.dj.yezhu.utils.ListenerUtils;
import com.dj.yezhu.utils.UtilBox;
import com.dj.yezhu.utils.VariableUtils;
import com.dj.yezhu.utils.glide.GlideUtil;

import java.util.List;

public class CommentAdapter extends RecyclerView.Adapter<CommentAdapter.ViewHolder> {

    private Context mContext;
    private List<CommentListBean.DataBean.DatasBean> list;
    /**
     * The post shown by the header row; it is fixed at construction, while the comment rows come
     * from list.
     */
    private InteractionBean.DataBean.DatasBean bean;

    public CommentAdapter(Context mContext, List<CommentListBean.DataBean.DatasBean> list, InteractionBean.DataBean.DatasBean bean) {
        this.mContext = mContext;
        this.list = list;
        this.bean = bean;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_comment, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // A houseId of "-1" marks the header row; its own fields are ignored and the content comes
        // from bean.
        if ("-1".equals(list.get(position).getHouseId())){
            // The row layout holds both blocks, so each branch shows one and hides the other to
            // keep recycled holders from showing both.
            holder.itemllayoutComment.setVisibility(View.GONE);
            holder.itemLlayoutInteractionDetail.setVisibility(View.VISIBLE);

            // mrtx is passed as the fallback avatar for GlideUtil.ShowCircleImg.
            GlideUtil.ShowCircleImg(bean.getImg(),holder.itemIvInteractionDetail,R.mipmap.mrtx);
            UtilBox.setText(holder.itemTvInteractionDetailName,bean.getMemberName());
            UtilBox.setText(holder.itemTvInteractionDetailTime,bean.getCreateTime());
            UtilBox.setText(holder.itemTvInteractionDetailMessage,bean.getPoContent());
            // The count from bean is joined with a fixed text suffix; for a count of 5 the label
            // reads 5 followed by that suffix.
            UtilBox.setText(holder.itemTvInteractionDetailNum,bean.getPoCommentNum()+"条评论");

            // A fresh PicDetailAdapter and layout manager are built on every bind of the header
            // row; setFocusable(false) keeps the inner list from taking focus.
            PicDetailAdapter adapter = new PicDetailAdapter(mContext,bean.getList());
            holder.itemRvInteractionDetail.setFocusable(false);
            holder.itemRvInteractionDetail.setLayoutManager(new LinearLayoutManager(mContext));
            holder.itemRvInteractionDetail.setAdapter(adapter);
        }else {
            holder.itemllayoutComment.setVisibility(View.VISIBLE);
            holder.itemLlayoutInteractionDetail.setVisibility(View.GONE);

            GlideUtil.ShowCircleImg(list.get(position).getImg(),holder.itemIvComment,R.mipmap.mrtx);
            UtilBox.setText(holder.itemTvCommentName,list.get(position).getMbName());
            UtilBox.setText(holder.itemTvCommentMessage,list.get(position).getPcContent());
            UtilBox.setText(holder.itemTvCommentTime,list.get(position).getCreateTime());

            // The delete action shows only when the comment's memberId equals the id of the member
            // held by VariableUtils.
            if (list.get(position).getMemberId().equals(VariableUtils.getInstance().getMember().getId())){
                holder.itemTvCommentDel.setVisibility(View.VISIBLE);
            }else {
                holder.itemTvCommentDel.setVisibility(View.GONE);
            }

            // The reply, delete and more actions share itemClickListener, which tells them apart
            // by the view it receives.
            holder.itemTvCommentHf.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemClickListener.onItemClick(v,position);
                }
            });
            holder.itemTvCommentDel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemClickListener.onItemClick(v,position);
                }
            });
            holder.itemTvCommentMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemClickListener.onItemClick(v,position);
                }
            });

            // Replies come from the first loaded page of the comment's child list.
            List<CommentListBean.DataBean.DatasBean.CommentChildListBean.DatasBeanX> list2 = list.get(position).getCommentChildList().getDatas();

            // With no replies both the nested list and the more action are hidden.
            if (list2.size() == 0){
                holder.itemRvComment.setVisibility(View.GONE);
                holder.itemTvCommentMore.setVisibility(View.GONE);
            }else {

                // More shows only while the loaded page is not the last: pages 3 with pageNum 1
                // shows it, pages 2 with pageNum 2 hides it.
                if (list.get(position).getCommentChildList().getPages() == list.get(position).getCommentChildList().getPageNum()){
                    holder.itemTvCommentMore.setVisibility(View.GONE);
                }else {
                    holder.itemTvCommentMore.setVisibility(View.VISIBLE);
                }

                holder.itemRvComment.setVisibility(View.VISIBLE);
                // A new CommentTwoAdapter is built for each bind, so the nested list always
                // reflects this row's replies.
                CommentTwoAdapter adapter = new CommentTwoAdapter(mContext,list2);
                holder.itemRvComment.setLayoutManager(new LinearLayoutManager(mContext));
                holder.itemRvComment.setAdapter(adapter);
                // The nested click is wrapped so the outer position, captured when this row was
                // bound, reaches itemClickListener2 together with the reply's position2.
                adapter.setOnItemClickListener(new ListenerUtils.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position2) {
                        itemClickListener2.onItemClick(view,position,position2);
                    }
                });
            }
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    /**
     * Holds the views of both blocks, filled by ButterKnife.bind in the constructor.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_iv_comment)
        ImageView itemIvComment;
        @BindView(R.id.item_tv_comment_name)
        TextView itemTvCommentName;
        @BindView(R.id.item_tv_comment_message)
        TextView itemTvCommentMessage;
        @BindView(R.id.item_rv_comment)
        RecyclerView itemRvComment;
        @BindView(R.id.item_tv_comment_more)
        TextView itemTvCommentMore;
        @BindView(R.id.itemllayout_comment)
        LinearLayout itemllayoutComment;
        @BindView(R.id.item_tv_comment_del)
        TextView itemTvCommentDel;
        @BindView(R.id.item_tv_comment_time)
        TextView itemTvCommentTime;
        @BindView(R.id.item_tv_interactionDetail_message)
        TextView itemTvInteractionDetailMessage;
        @BindView(R.id.item_tv_interactionDetail_time)
        TextView itemTvInteractionDetailTime;
        @BindView(R.id.item_tv_interactionDetail_name)
        TextView itemTvInteractionDetailName;
        @BindView(R.id.item_iv_interactionDetail)
        ImageView itemIvInteractionDetail;
        @BindView(R.id.item_rv_interactionDetail)
        RecyclerView itemRvInteractionDetail;
        @BindView(R.id.item_llayout_interactionDetail)
        LinearLayout itemLlayoutInteractionDetail;
        @BindView(R.id.item_tv_interactionDetail_num)
        TextView itemTvInteractionDetailNum;
        @BindView(R.id.item_tv_comment_hf)
        TextView itemTvCommentHf;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Handles reply, delete and more taps on comment rows.
     */
    public void setOnItemClickListener(ListenerUtils.OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * Handles taps on nested replies; receives view, row position and reply position.
     */
    public void setOnItemClickListener2(ListenerUtils.OnItemClickListener2 itemClickListener2){
        this.itemClickListener2 = itemClickListener2;
    }

    /**
     * Both listeners stay null until their setters run; header rows set no click handlers.
     */
    ListenerUtils.OnItemClickListener itemClickListener;
    ListenerUtils.OnItemClickListener2 itemClickListener2;


}
