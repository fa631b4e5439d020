/*
 * Shows the comments on a shop. Each row has the author's round avatar, name, formatted time,
 * comment text and up to six pictures in a four-column grid. The picture addresses are gathered
 * into a list, and tapping a thumbnail opens ImageZoom on that list at the tapped index.
 */
package com.dj.yezhu.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dj.yezhu.R;
import com.dj.yezhu.bean.ShopCommentBean;
import com.dj.yezhu.utils.ListenerUtils;
import com.dj.yezhu.utils.UtilBox;
import com.dj.yezhu.utils.glide.GlideUtil;
import com.dj.yezhu.view.imagezoom.ImageZoom;

import java.util.ArrayList;
import java.util.List;

public class ShopCommentAdapter extends RecyclerView.Adapter<ShopCommentAdapter.ViewHolder> {

    private Context mContext;
    private List<ShopCommentBean.DataBean> list;
    ListenerUtils.OnItemClickListener itemClickListener;

    public ShopCommentAdapter(Context mContext, List<ShopCommentBean.DataBean> list) {
        this.mContext = mContext;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder ( ViewGroup parent, int viewType ) {

        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_shop_comment, parent, false));
    }

    @Override
    public void onBindViewHolder ( ViewHolder holder, final int position ) {


        GlideUtil.ShowCircleImg(list.get(position).getMemberImg(),holder.itemIvShopComment,R.mipmap.touxiang);
        holder.itemTvShopCommentName.setText(list.get(position).getMemberName());
        holder.itemTvShopCommentTime.setText(UtilBox.formatTime(list.get(position).getCreaTime()));
        holder.itemTvShopCommentContent.setText(list.get(position).getRemark());
        String picUrl1=list.get(position).getPicUrl1();
        String picUrl2=list.get(position).getPicUrl2();
        String picUrl3=list.get(position).getPicUrl3();
        String picUrl4=list.get(position).getPicUrl4();
        String picUrl5=list.get(position).getPicUrl5();
        String picUrl6=list.get(position).getPicUrl6();


        // Non-empty addresses are kept in field order and empty or null ones are skipped, so
        // indexes in this list match the thumbnail positions. For example, with only picUrl1 and
        // picUrl3 set, the list holds two entries and the second thumbnail is index 1.
        final List listPic=new ArrayList();
        if(!TextUtils.isEmpty(picUrl1)){
            listPic.add(picUrl1);
        }
        if(!TextUtils.isEmpty(picUrl2)){
            listPic.add(picUrl2);
        }
        if(!TextUtils.isEmpty(picUrl3)){
            listPic.add(picUrl3);
        }
        if(!TextUtils.isEmpty(picUrl4)){
            listPic.add(picUrl4);
        }
        if(!TextUtils.isEmpty(picUrl5)){
            listPic.add(picUrl5);
        }
        if(!TextUtils.isEmpty(picUrl6)){
            listPic.add(picUrl6);
        }

        // Both branches set the visibility because holders are reused. Without the GONE branch, a
        // comment with no pictures could show the previous comment's grid.
        if(listPic.size()!=0){
            holder.itemRvShopComment.setVisibility(View.VISIBLE);
            // A new inner adapter on every bind ties the grid to this comment's pictures, and the
            // listener built below captures the same listPic.
            ShowAdapter10 adapter2= new ShowAdapter10(mContext, listPic,4);
            holder.itemRvShopComment.setFocusable(false);
            holder.itemRvShopComment.setLayoutManager(new GridLayoutManager(mContext, 4));
            holder.itemRvShopComment.setAdapter(adapter2);
            adapter2.setOnItemClickListener(new ListenerUtils.OnItemClickListener() {
                @Override
                public void onItemClick(View v, int position) {
                    ImageZoom.show(mContext, position, listPic);
                }

            });

        }else {
            holder.itemRvShopComment.setVisibility(View.GONE);
        }

    }

    @Override
    public int getItemCount () {
        // The row count follows the current size of the list passed to the constructor.
        return list.size();
    }

    public void setOnItemClickListener(ListenerUtils.OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_iv_shopComment)
        ImageView itemIvShopComment;
        @BindView(R.id.item_tv_shopComment_name)
        TextView itemTvShopCommentName;
        @BindView(R.id.item_tv_shopComment_time)
        TextView itemTvShopCommentTime;
        @BindView(R.id.item_tv_shopComment_content)
        TextView itemTvShopCommentContent;
        @BindView(R.id.item_rv_shopComment)
        RecyclerView itemRvShopComment;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
