/*
 * Lists the classes of a shop as a column of labels whose styling follows each bean's check flag.
 * The adapter only reads that flag. A tap reports the row position to the registered listener,
 * which has to update the flags and refresh the list for the highlight to move.
 */
package com.dj.yezhu.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dj.yezhu.R;
import com.dj.yezhu.bean.ShopDetailBean;
import com.dj.yezhu.utils.ListenerUtils;

import java.util.List;

public class ShopDetailClassAdapter extends RecyclerView.Adapter<ShopDetailClassAdapter.ViewHolder> {

    private Context mContext;
    private List<ShopDetailBean.DataBean.ClasssBean> list;
    ListenerUtils.OnItemClickListener itemClickListener;

    public ShopDetailClassAdapter(Context mContext, List<ShopDetailBean.DataBean.ClasssBean> list) {
        this.mContext = mContext;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder ( ViewGroup parent, int viewType ) {

        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_shop_detail_class, parent, false));
    }

    @Override
    public void onBindViewHolder ( ViewHolder holder, final int position ) {

        holder.itemTvShopDetailClass.setText(list.get(position).getFenleiname());

        // Each branch sets both the text and background colour, so a recycled holder never keeps
        // the look of its previous row. Checked rows use the shop theme colour on white, and the
        // others use color6 on the bg_shop background.
        if(list.get(position).isCheck()){
            holder.itemTvShopDetailClass.setTextColor(ContextCompat.getColor(mContext,R.color.themeColor_shop));
            holder.itemTvShopDetailClass.setBackgroundColor(ContextCompat.getColor(mContext,R.color.white));
        }else {
            holder.itemTvShopDetailClass.setTextColor(ContextCompat.getColor(mContext,R.color.color6));
            holder.itemTvShopDetailClass.setBackgroundColor(ContextCompat.getColor(mContext,R.color.bg_shop));
        }

        holder.itemTvShopDetailClass.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick (View v) {
                // The position is the one captured when this row was bound. The listener must be
                // set before any tap, since it is called directly.
                itemClickListener.onItemClick(v,position);
            }
        });

    }

    @Override
    public int getItemCount () {
        return list.size();
    }

    public void setOnItemClickListener(ListenerUtils.OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_tv_shopDetailClass)
        TextView itemTvShopDetailClass;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
