/*
 * Shows shop categories as a RecyclerView list in which each category's check flag marks it as
 * selected. A selected row shows the indicator, the theme colour and bold text; any other row
 * hides the indicator and uses plain grey-style text. Tapping a label passes the position to one
 * OnItemClickListener. The adapter never changes the check flags itself; they are read from the
 * shared list on each bind.
 */
package com.dj.yezhu.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dj.yezhu.R;
import com.dj.yezhu.bean.ShopClassBean;
import com.dj.yezhu.utils.ListenerUtils;

import java.util.List;

public class ShopClassAdapter extends RecyclerView.Adapter<ShopClassAdapter.ViewHolder>{
    private Context mContext;
    private List<ShopClassBean.DataBean> list;
    ListenerUtils.OnItemClickListener itemClickListener;

    public ShopClassAdapter(Context context, List<ShopClassBean.DataBean> datas) {
        this.mContext = context;
        this.list = datas;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_shop_class, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.itemTvShopClass.setText(list.get(position).getName());
        // Both branches set all three properties, since a recycled holder may still show the other
        // state.
        if (list.get(position).isCheck()){
            holder.itemViewShopClass.setVisibility(View.VISIBLE);
            holder.itemTvShopClass.setTextColor(ContextCompat.getColor(mContext,R.color.themeColor_shop));
            holder.itemTvShopClass.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        }else {
            // INVISIBLE rather than GONE keeps the indicator's space in the layout, so a row takes
            // the same room whether it is selected or not.
            holder.itemViewShopClass.setVisibility(View.INVISIBLE);
            holder.itemTvShopClass.setTextColor(ContextCompat.getColor(mContext,R.color.color6));
            holder.itemTvShopClass.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }

        holder.itemTvShopClass.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the label is clickable, and the listener must be set before the first tap
                // because it is called without a null check.
                itemClickListener.onItemClick(view,position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.item_view_shop_class)
        View itemViewShopClass;
        @BindView(R.id.item_tv_shop_class)
        TextView itemTvShopClass;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

    public void setOnItemClickListener(ListenerUtils.OnItemClickListener itemClickListener){
        this.itemClickListener = itemClickListener;
    }
}
