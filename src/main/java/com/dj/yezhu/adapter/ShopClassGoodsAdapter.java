/*
 * Shows goods grouped by class. Each row holds a group's title and a three-column grid of that
 * group's goods, filled by a nested ClassGoodsAdapter. A tap on a title goes to the first listener
 * with the row position. A tap inside a grid goes to the second listener with both the row
 * position and the goods position. Both listeners are called directly, so they have to be set
 * before the user can tap.
 */
package com.dj.yezhu.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dj.yezhu.R;
import com.dj.yezhu.bean.ClassShopGoodsBean;
import com.dj.yezhu.utils.ListenerUtils;

import java.util.List;

public class ShopClassGoodsAdapter extends RecyclerView.Adapter<ShopClassGoodsAdapter.ViewHolder> {

    private Context mContext;
    private List<ClassShopGoodsBean.DataBean.DatasBean> list;
    ListenerUtils.OnItemClickListener itemClickListener;
    ListenerUtils.OnItemClickListener2 itemClickListener2;

    public ShopClassGoodsAdapter(Context mContext, List<ClassShopGoodsBean.DataBean.DatasBean> list) {
        this.mContext = mContext;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder ( ViewGroup parent, int viewType ) {

        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_shop_class_goods, parent, false));
    }

    @Override
    public void onBindViewHolder ( final ViewHolder holder, final int position ) {

        holder.itemTvShopClassGoodsTitle.setText(list.get(position).getNickName());

        holder.itemTvShopClassGoodsTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick (View v) {
                itemClickListener.onItemClick(v,position);
            }
        });

        // A fresh inner adapter is built on every bind, so a recycled holder never keeps the
        // previous group's goods.
        ClassGoodsAdapter adapter = new ClassGoodsAdapter(mContext, list.get(position).getGoodList());
        holder.itemRvShopClassGoods.setFocusable(false);
        // The fixed span of 3 lays the goods out three to a line.
        holder.itemRvShopClassGoods.setLayoutManager(new GridLayoutManager(mContext, 3));
        holder.itemRvShopClassGoods.setAdapter(adapter);
        adapter.setOnItemClickListener(new ListenerUtils.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position2) {
                // Reports the outer row and the inner cell together, so tapping the third goods of
                // the second group gives (v, 1, 2).
                itemClickListener2.onItemClick(v,position, position2);
            }
        });

    }

    @Override
    public int getItemCount () {
        // One row per group. The constructor keeps the caller's list itself, so changes to it show
        // once the caller notifies the adapter.
        return list.size();
    }

    public void setOnItemClickListener(ListenerUtils.OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setOnItemClickListener2(ListenerUtils.OnItemClickListener2 itemClickListener2) {
        this.itemClickListener2 = itemClickListener2;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_tv_shopClassGoods_title)
        TextView itemTvShopClassGoodsTitle;
        @BindView(R.id.item_rv_shopClassGoods)
        RecyclerView itemRvShopClassGoods;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
