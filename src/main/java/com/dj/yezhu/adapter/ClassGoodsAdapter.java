/*
 * Lists goods as rows with name and image and forwards row taps to a listener. Rows inflate
 * item_class_goods, and onBindViewHolder fills each from the GoodListBean at that position. The
 * list is the caller's own reference, so changes to it show after the caller notifies the adapter.
 */
package com.dj.yezhu.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dj.yezhu.R;
import com.dj.yezhu.bean.ClassShopGoodsBean;
import com.dj.yezhu.utils.ListenerUtils;
import com.dj.yezhu.utils.glide.GlideUtil;
import com.dj.yezhu.view.RoundImageView15;

import java.util.List;

public class ClassGoodsAdapter extends RecyclerView.Adapter<ClassGoodsAdapter.ViewHolder> {

    private Context mContext;
    /**
     * Source rows, read by position on every bind and sized by getItemCount.
     */
    private List<ClassShopGoodsBean.DataBean.DatasBean.GoodListBean> list;

    public ClassGoodsAdapter(Context mContext, List<ClassShopGoodsBean.DataBean.DatasBean.GoodListBean> list) {
        this.mContext = mContext;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_class_goods, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.itemTvClassGoods.setText(list.get(position).getGoodName());
        // The image address goes straight to GlideUtil with no empty check, unlike ClassAdapter.
        GlideUtil.ShowImage(list.get(position).getGoodImg(), holder.itemRvClassGoods);
        // The listener gets the row container that was tapped and the position captured at bind
        // time.
        holder.itemLlayoutClassGoods.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemClickListener.onItemClick(v, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_rv_classGoods)
        RoundImageView15 itemRvClassGoods;
        @BindView(R.id.item_tv_classGoods)
        TextView itemTvClassGoods;
        @BindView(R.id.item_llayout_classGoods)
        LinearLayout itemLlayoutClassGoods;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Set through setOnItemClickListener; a tap before then finds it null.
     */
    ListenerUtils.OnItemClickListener itemClickListener;

    public void setOnItemClickListener(ListenerUtils.OnItemClickListener onItemClickListener){
        this.itemClickListener = onItemClickListener;
    }

}
