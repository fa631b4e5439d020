/*
 * Binds each CommonBean to a product card that shows an image, a title, a price, a sold count, an
 * optional struck-through market price and an optional points line. The card's parts are shown or
 * hidden per item on every bind. Taps are passed with the row position to the listener set through
 * setOnItemClickListener.
 */
package com.dj.yezhu.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dj.yezhu.R;
import com.dj.yezhu.bean.CommonBean;
import com.dj.yezhu.utils.ListenerUtils;
import com.dj.yezhu.utils.UtilBox;
import com.dj.yezhu.utils.glide.GlideUtil;

import java.util.List;

/**
 * 首页推荐商品，与商城首页共用商品卡片。
 * CommonBean: A 名称, B 价格, C 已售, D 图片, id 商品id, E 积分, F 市场价
 */
public class GoodsAdapter extends RecyclerView.Adapter<GoodsAdapter.ViewHolder> {

    private Context mContext;
    private List<CommonBean> list;
    ListenerUtils.OnItemClickListener itemClickListener;

    public GoodsAdapter(Context context, List<CommonBean> list) {
        this.mContext = context;
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_shop_home_goods, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // All fields come from the generic A to F getters, mapped as listed in the class comment.
        CommonBean bean = list.get(position);
        GlideUtil.ShowImage(bean.getD(), holder.itemIvGoods);
        UtilBox.setText(holder.itemTvGoodsTitle, bean.getA());
        // The same UtilBox.ddf helper is used with 2 for the price and 0 for the sold count.
        UtilBox.setText(holder.itemTvGoodsPrice, "¥" + UtilBox.ddf(2, bean.getB()));
        UtilBox.setText(holder.itemTvGoodsNum, "已售" + UtilBox.ddf(0, bean.getC()) + "件");
        // 市场价高于售价才显示划线价
        String marketPrice = bean.getF();
        // The market price shows only when F is non-empty and the sale price B is strictly lower,
        // with both read through UtilBox.getDouble. Example: B "88" and F "100" shows it; F "88"
        // or an empty F hides it.
        if (!TextUtils.isEmpty(marketPrice) && UtilBox.getDouble(bean.getB()) < UtilBox.getDouble(marketPrice)) {
            // Visibility is set in both branches because a recycled holder may still show the
            // previous item's market price.
            holder.itemTvGoodsPriceSc.setVisibility(View.VISIBLE);
            UtilBox.setText(holder.itemTvGoodsPriceSc, "¥ " + UtilBox.ddf(2, marketPrice));
            UtilBox.setStrikeThru(holder.itemTvGoodsPriceSc);
        } else {
            holder.itemTvGoodsPriceSc.setVisibility(View.GONE);
        }
        // Points use INVISIBLE, which keeps the line's space, while the market price uses GONE,
        // which gives its space up. Example: E "0" hides the line; E "5" shows it.
        if (UtilBox.getDouble(bean.getE()) == 0) {
            holder.itemTvGoodsPoints.setVisibility(View.INVISIBLE);
        } else {
            holder.itemTvGoodsPoints.setVisibility(View.VISIBLE);
            // The raw E string is shown as it is, not passed through ddf, so a value such as "5.0"
            // appears exactly that way.
            UtilBox.setText(holder.itemTvGoodsPoints, "赠送" + bean.getE() + "积分");
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(v, position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public void setOnItemClickListener(ListenerUtils.OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView itemIvGoods;
        TextView itemTvGoodsTitle, itemTvGoodsPrice, itemTvGoodsNum, itemTvGoodsPoints, itemTvGoodsPriceSc;

        public ViewHolder(@NonNull View view) {
            super(view);
            itemIvGoods = view.findViewById(R.id.item_iv_shop_home_goods);
            itemTvGoodsTitle = view.findViewById(R.id.item_tv_shop_home_goods_title);
            itemTvGoodsPrice = view.findViewById(R.id.item_tv_shop_home_goods_price);
            itemTvGoodsNum = view.findViewById(R.id.item_tv_shop_home_goods_num);
            itemTvGoodsPoints = view.findViewById(R.id.item_tv_shopHomeGoods_points);
            itemTvGoodsPriceSc = view.findViewById(R.id.item_tv_shop_home_goods_priceSc);
        }
    }
}
