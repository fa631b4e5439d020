/*
 * Shows a list of posts. Each row has the poster's round avatar, name, time, text, like and
 * comment counts, and a three-column grid of the post's images. The type given at construction
 * decides who sees the delete view and which mode is passed to the nested ShowAdapter. Taps on the
 * row, delete, comment and like views, plus a short tap on the image grid, all go to one listener
 * with the row position, and the listener tells them apart by the view it receives. Tapping a
 * single image opens a zoom view over that post's images instead.
 */
package com.dj.yezhu.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dj.yezhu.R;
import com.dj.yezhu.bean.InteractionBean;
import com.dj.yezhu.utils.ListenerUtils;
import com.dj.yezhu.utils.UtilBox;
import com.dj.yezhu.utils.VariableUtils;
import com.dj.yezhu.utils.glide.GlideUtil;
import com.dj.yezhu.view.imagezoom.ImageZoom;

import java.util.List;

public class InteractionAdapter extends RecyclerView.Adapter<InteractionAdapter.ViewHolder> {

    private Context mContext;
    private List<InteractionBean.DataBean.DatasBean> list;
    /**
     * 0：仅发布者本人可删；其他值：删除按钮始终可见
     */
    private int type;

    /**
     * type is fixed for the adapter's life and is read again on every bind.
     */
    public InteractionAdapter(Context context, List<InteractionBean.DataBean.DatasBean> list, int type) {
        mContext = context;
        this.list = list;
        this.type = type;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewHolder holder = new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_interaction, parent, false));
        return holder;
    }

    /**
     * These three fields belong to the adapter, not to a row, so every row's touch listener reads
     * and writes the timing of the same most recent gesture.
     */
    long startTime = 0;
    long endTime = 0;
    boolean isclick;

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        if (type==0){
            holder.itemTvInteractionDel.setVisibility(View.GONE);
            // The current member comes from the VariableUtils singleton and its id is the receiver
            // of equals, so a member with an id must be set before rows bind.
            if (VariableUtils.getInstance().getMember().getId().equals(list.get(position).getMemberId())){//发布者本人
                holder.itemTvInteractionDel.setVisibility(View.VISIBLE);
            }else {
                holder.itemTvInteractionDel.setVisibility(View.GONE);
            }
        }else {
            holder.itemTvInteractionDel.setVisibility(View.VISIBLE);
        }

        GlideUtil.ShowCircleImg(list.get(position).getImg(),holder.itemIvInteraction,R.mipmap.mrtx);
        UtilBox.setText(holder.itemTvInteractionName,list.get(position).getMemberName());
        UtilBox.setText(holder.itemTvInteractionTime,list.get(position).getCreateTime());
        UtilBox.setText(holder.itemTvInteractionMessage,list.get(position).getPoContent());

        holder.itemIvInteractionDz.setSelected(list.get(position).isLike());
        String poLikeNum = list.get(position).getPoLikeNum();
        String poCommentNum = list.get(position).getPoCommentNum();
        // Counts arrive as strings and are compared numerically after UtilBox.getDouble. For
        // example, "5" shows 5, while "0" shows the label 点赞 (like) instead of a number. Comments
        // follow the same rule with 评论 (comment).
        if (UtilBox.getDouble(poLikeNum)>0){
            UtilBox.setText(holder.itemTvInteractionDz,poLikeNum);
        }else {
            UtilBox.setText(holder.itemTvInteractionDz,"点赞");
        }

        if (UtilBox.getDouble(poCommentNum)>0){
            UtilBox.setText(holder.itemTvInteractionPl,poCommentNum);
        }else {
            UtilBox.setText(holder.itemTvInteractionPl,"评论");
        }

        holder.itemLlayoutInteraction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                itemClickListener.onItemClick(view,position);

            }
        });

        holder.itemTvInteractionDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                itemClickListener.onItemClick(view,position);
            }
        });
        holder.itemLlayoutInteractionPl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                itemClickListener.onItemClick(view,position);
            }
        });
        holder.itemLlayoutInteractionDz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                itemClickListener.onItemClick(view,position);
            }

        });

        // A new ShowAdapter is built on every bind with this post's image list. Its mode is -3
        // when type is 0, otherwise 3.
        ShowAdapter adapter ;
        if (type==0){
            adapter = new ShowAdapter(mContext, list.get(position).getList(), -3);
        }else {
            adapter = new ShowAdapter(mContext, list.get(position).getList(), 3);
        }
        // The layout manager and adapter are replaced on each bind, so a recycled row does not
        // keep the previous post's grid.
        holder.itemRvInteraction.setLayoutManager(new GridLayoutManager(mContext, 3));
        holder.itemRvInteraction.setAdapter(adapter);
        // positions is the tapped image's index within the grid, while position still names the
        // post whose image list ImageZoom opens.
        adapter.setOnItemClickListener(new ListenerUtils.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int positions) {
                ImageZoom.show(mContext, positions, list.get(position).getList());
            }
        });



        // 在图片列表上短按（200ms 内抬起）时当作点击整条
        holder.itemRvInteraction.setOnTouchListener(new View.OnTouchListener() {



            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // ACTION_DOWN stamps the start time and clears isclick. ACTION_UP sets isclick
                // only when the press lasted under 200 ms: down at 1000 and up at 1150 gives 150
                // and counts, while up at 1250 gives 250 and does not. Moves leave isclick false,
                // so only the up event of a short press fires.
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        startTime = System.currentTimeMillis();
                        isclick = false;
                        break;
                    case MotionEvent.ACTION_UP:
                        endTime = System.currentTimeMillis();

                        if ((endTime - startTime) < 200) {
                            isclick = true;
                        } else {
                            isclick = false;
                        }
                        break;
                    default:
                        break;
                }
                if (v.getId() != 0) {
                    if (isclick) {
                        // The callback receives the row container rather than the grid, so the
                        // listener treats a short tap on the images the same as a tap on the row.
                        itemClickListener.onItemClick(holder.itemLlayoutInteraction, position);
                    }
                }

                // Returning false leaves the event unconsumed, so the RecyclerView still handles
                // it itself.
                return false;
            }
        });
    }


    @Override
    public int getItemCount() {
        return list.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_iv_interaction)
        ImageView itemIvInteraction;
        @BindView(R.id.item_tv_interaction_name)
        TextView itemTvInteractionName;
        @BindView(R.id.item_tv_interaction_time)
        TextView itemTvInteractionTime;
        @BindView(R.id.item_tv_interaction_message)
        TextView itemTvInteractionMessage;
        @BindView(R.id.item_rv_interaction)
        RecyclerView itemRvInteraction;
        @BindView(R.id.item_tv_interaction_pl)
        TextView itemTvInteractionPl;
        @BindView(R.id.item_llayout_interaction_pl)
        LinearLayout itemLlayoutInteractionPl;
        @BindView(R.id.item_iv_interaction_dz)
        ImageView itemIvInteractionDz;
        @BindView(R.id.item_tv_interaction_dz)
        TextView itemTvInteractionDz;
        @BindView(R.id.item_llayout_interaction_dz)
        LinearLayout itemLlayoutInteractionDz;
        @BindView(R.id.item_llayout_interaction)
        LinearLayout itemLlayoutInteraction;
        @BindView(R.id.item_tv_interaction_del)
        TextView itemTvInteractionDel;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Must be set before rows can be tapped, because every handler above calls it directly.
     */
    ListenerUtils.OnItemClickListener itemClickListener;

    public void setOnItemClickListener(ListenerUtils.OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

}
