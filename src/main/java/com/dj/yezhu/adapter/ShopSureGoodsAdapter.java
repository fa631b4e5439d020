/*
 * Lists the order items of one SureInfoBean, each with its name, sales price, quantity and
 * picture. ShopSureAdapter uses it as the nested list inside each of its rows. Clicking an item's
 * layout calls itemClickListener with that item's index. ShopSureAdapter sets the listener right
 * after creating this adapter; any other user must set it before the first click, because onClick
 * calls it directly.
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
import com.dj.yezhu.bean.SureInfoBean;
import com.dj.yezhu.utils.ListenerUtils;
import com.dj.yezhu.utils.UtilBox;
import com.dj.yezhu.utils.glide.GlideUtil;
import com.dj.yezhu.view.RoundImageView15;

import java.util.List;

public class ShopSureGoodsAdapter extends RecyclerView.Adapter<ShopSureGoodsAdapter.ViewHolder> {
    private Context mContext;
    /**
     * Held by reference. The item count follows this list's current size.
     */
    private List<SureInfoBean.ListOrderItemBean> list;

    ListenerUtils.OnItemClickListener itemClickListener;

    public ShopSureGoodsAdapter(Context mContext, List<SureInfoBean.ListOrderItemBean> list) {
        this.mContext = mContext;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_shop_sure_goods, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.itemTvShopSureGoodsName.setText(list.get(position).getSpuName());
        holder.itemTvShopSureGoodsPrice.setText("¥ " + UtilBox.ddf(2, list.get(position).getSalesPrice()));
        // The quantity follows a lowercase x, so a quantity of 3 shows "x3".
        holder.itemTvShopSureGoodsNum.setText("x" + list.get(position).getQuantity());

        // Loads the item's picture URL into the rounded image view through GlideUtil. This runs on
        // every bind, so a recycled view gets the new item's image.
        GlideUtil.ShowImage(list.get(position).getPicUrl(), holder.itemShopSureGoods);
        holder.itemLlayoutShopSureGoods.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The index is captured at bind time. ShopSureAdapter pairs it with the outer row
                // index before passing it on.
                itemClickListener.onItemClick(view, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_shopSureGoods)
        RoundImageView15 itemShopSureGoods;
        @BindView(R.id.item_tv_shopSureGoods_name)
        TextView itemTvShopSureGoodsName;
        @BindView(R.id.item_tv_shopSureGoods_price)
        TextView itemTvShopSureGoodsPrice;
        @BindView(R.id.item_tv_shopSureGoods_num)
        TextView itemTvShopSureGoodsNum;
        @BindView(R.id.item_llayout_shopSureGoods)
        LinearLayout itemLlayoutShopSureGoods;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public void setOnItemClickListener(ListenerUtils.OnItemClickListener onItemClickListener) {
        // Must be set before any item is clicked.
        this.itemClickListener = onItemClickListener;
    }
}
