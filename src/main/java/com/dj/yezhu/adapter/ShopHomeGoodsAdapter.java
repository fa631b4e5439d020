/*
 * Shows ShopHomeBean recommended-shop entries as rows with an image, name, price, optional
 * struck-through market price, sold count and optional points. onBindViewHolder fills each field
 * from the caller's list, and sets visibility on both branches of every check. Taps on the outer
 * layout go to one ListenerUtils.OnItemClickListener.
 */
package com.dj.yezhu.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dj.yezhu.R;
import com.dj.yezhu.bean.ShopHomeBean;
import com.dj.yezhu.utils.ListenerUtils;
import com.dj.yezhu.utils.UtilBox;
import com.dj.yezhu.utils.glide.GlideUtil;
import com.dj.yezhu.view.RoundTopImageView20;

import java.util.List;

public class ShopHomeGoodsAdapter extends RecyclerView.Adapter<ShopHomeGoodsAdapter.ViewHolder> {
    private Context mContext;
    private List<ShopHomeBean.DataBean.RecommendedShopBean> list;
    /**
     * Must be set before the first tap, because the row click handler calls it directly.
     */
    ListenerUtils.OnItemClickListener itemClickListener;

    public void setOnItemClickListener(ListenerUtils.OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }


    public ShopHomeGoodsAdapter(Context context, List<ShopHomeBean.DataBean.RecommendedShopBean> list) {
        this.mContext = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_shop_home_goods, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        GlideUtil.ShowImage(list.get(position).getGoodImg(),holder.itemIvShopHomeGoods);
        holder.itemTvShopHomeGoodsTitle.setText(list.get(position).getGoodName());

        String price = list.get(position).getGoodPrice();
        // The selling price string is passed to UtilBox.ddf with 2 and prefixed by ¥; the same
        // string is compared below against the market price.
        holder.itemTvShopHomeGoodsPrice.setText("¥"+UtilBox.ddf(2, price));

        String marketPrice = list.get(position).getMarketPrice();
        // An empty market price hides the label with GONE, and so does a market price that is not
        // above the selling price. Every path sets visibility, because a reused holder could
        // otherwise keep a label from an earlier row.
        if (!TextUtils.isEmpty(marketPrice)){
            // Both strings are compared as doubles: price "8" with market price "10" shows the
            // label, while price "10" with market price "10" hides it.
            if (UtilBox.getDouble(price)<UtilBox.getDouble(marketPrice)){
                holder.itemTvShopHomeGoodsPriceSc.setVisibility(View.VISIBLE);
                holder.itemTvShopHomeGoodsPriceSc.setText("¥ "+UtilBox.ddf(2,marketPrice));
                UtilBox.setStrikeThru(holder.itemTvShopHomeGoodsPriceSc);
            }else {
                holder.itemTvShopHomeGoodsPriceSc.setVisibility(View.GONE);
            }
        }else {
            holder.itemTvShopHomeGoodsPriceSc.setVisibility(View.GONE);
        }

        // The sold count comes from getNum passed to UtilBox.ddf with 0, then is wrapped as 已售…件.
        holder.itemTvShopHomeGoodsNum.setText("已售"+UtilBox.ddf(0, list.get(position).getNum())+"件");
        String point = list.get(position).getGoodPoints();
        // Points whose UtilBox.getDouble value is 0 hide the label with INVISIBLE, keeping its
        // space. Otherwise the raw string, not the parsed number, goes between 赠送 and 积分.
        if (UtilBox.getDouble(point)==0) {
            holder.itemTvShopHomeGoodsPoints.setVisibility(View.INVISIBLE);
        }else {
            holder.itemTvShopHomeGoodsPoints.setVisibility(View.VISIBLE);
            holder.itemTvShopHomeGoodsPoints.setText("赠送" + point + "积分");
        }

        // The listener receives the position captured at this bind along with the tapped layout.
        holder.itemLlayoutShopHomeGoods.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemClickListener.onItemClick(v,position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Inner class bound through ButterKnife; every annotated id must exist in item_shop_home_goods
     * with the declared view type.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_iv_shop_home_goods)
        RoundTopImageView20 itemIvShopHomeGoods;
        @BindView(R.id.item_tv_shop_home_goods_title)
        TextView itemTvShopHomeGoodsTitle;
        @BindView(R.id.item_tv_shop_home_goods_price)
        TextView itemTvShopHomeGoodsPrice;
        @BindView(R.id.item_tv_shop_home_goods_num)
        TextView itemTvShopHomeGoodsNum;
        @BindView(R.id.item_llayout_shop_home_goods)
        LinearLayout itemLlayoutShopHomeGoods;
        @BindView(R.id.item_tv_shopHomeGoods_points)
        TextView itemTvShopHomeGoodsPoints;
        @BindView(R.id.item_tv_shop_home_goods_priceSc)
        TextView itemTvShopHomeGoodsPriceSc;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
