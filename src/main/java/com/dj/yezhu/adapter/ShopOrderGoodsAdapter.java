/*
 * Lists the goods of one shop order in a nested RecyclerView, showing each item's picture, name,
 * price and quantity. Clicks on an item's container are passed with the item's position to a
 * single listener, which ShopOrderAdapter sets to add the order position before calling its own
 * listener.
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
import com.dj.yezhu.bean.ShopOrderBean;
import com.dj.yezhu.utils.ListenerUtils;
import com.dj.yezhu.utils.glide.GlideUtil;
import com.dj.yezhu.view.RoundImageView15;

import java.util.List;

public class ShopOrderGoodsAdapter extends RecyclerView.Adapter<ShopOrderGoodsAdapter.ViewHolder> {

    /**
     * Goods of one order; the count shown comes from its size.
     */
    private List<ShopOrderBean.DataBean.DatasBean.ListOrderItemBean> list;

    private Context mContext;

    /**
     * Must be set before the first click, since every item click calls it directly.
     */
    ListenerUtils.OnItemClickListener itemClickListener;

    public ShopOrderGoodsAdapter(Context context, List<ShopOrderBean.DataBean.DatasBean.ListOrderItemBean> list) {
        mContext = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_shop_order_goods, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.itemTvShopOrderGoodsName.setText(list.get(position).getSpuName());
        // The picture is loaded through GlideUtil into the rounded image view instead of being set
        // here.
        GlideUtil.ShowImage(list.get(position).getPicUrl(), holder.itemShopOrderGoods);
        // The sales price is shown as given, without the two-digit formatting the order total
        // uses.
        holder.itemTvShopOrderGoodsPrice.setText("¥ " + list.get(position).getSalesPrice());
        holder.itemTvShopOrderGoodsNum.setText("x" + list.get(position).getQuantity());

        holder.itemLlayoutShopOrderGoods.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // position is captured at bind time and identifies which goods item of the order
                // was clicked.
                itemClickListener.onItemClick(view, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_shopOrderGoods)
        RoundImageView15 itemShopOrderGoods;
        @BindView(R.id.item_tv_shopOrderGoods_name)
        TextView itemTvShopOrderGoodsName;
        @BindView(R.id.item_tv_shopOrderGoods_price)
        TextView itemTvShopOrderGoodsPrice;
        @BindView(R.id.item_tv_shopOrderGoods_num)
        TextView itemTvShopOrderGoodsNum;
        @BindView(R.id.item_llayout_shopOrderGoods)
        LinearLayout itemLlayoutShopOrderGoods;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public void setOnItemClickListener(ListenerUtils.OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }
}
