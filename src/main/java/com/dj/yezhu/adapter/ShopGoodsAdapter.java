/*
 * Shows a list of ShopGoodsBean.DataBean items as rows with an image, title, points, sold count,
 * price and a quantity count, and reports taps to one caller-supplied listener. onCreateViewHolder
 * inflates item_shop_goods and the ViewHolder binds its fields through ButterKnife.
 * onBindViewHolder then fills those fields from the list entry at the given position. The adapter
 * keeps the caller's list reference rather than a copy, so binding and getItemCount read whatever
 * that list holds at the time. refreshData repeats only the quantity part of binding for an
 * existing holder.
 */
package com.dj.yezhu.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dj.yezhu.R;
import com.dj.yezhu.bean.ShopGoodsBean;
import com.dj.yezhu.utils.UtilBox;
import com.dj.yezhu.utils.glide.GlideUtil;
import com.dj.yezhu.view.RoundImageView15;

import java.util.List;

public class ShopGoodsAdapter extends RecyclerView.Adapter<ShopGoodsAdapter.ViewHolder> {
    private Context mContext;
    private List<ShopGoodsBean.DataBean> list;
    /**
     * Shared by all three click targets of every row; it must be set through
     * setOnItemClickListener before any row is tapped, because the click handlers call it
     * directly.
     */
    OnItemClickListener itemClickListener;

    /**
     * The view argument tells the caller which of itemIvShopGoodsJian, itemIvShopGoodsJia or
     * itemLlayoutShopGoods was tapped. pos is the position captured when the row was bound.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, ViewHolder viewHolder, int pos);
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }


    public ShopGoodsAdapter(Context context, List<ShopGoodsBean.DataBean> list) {
        this.mContext = context;
        this.list = list;
    }

    /**
     * Applies the same quantity rule as onBindViewHolder to an already bound holder. For example,
     * quantity "0" or an empty quantity hides both the Jian icon and the count, while "3" shows
     * both with the text 3.
     */
    public void refreshData(ViewHolder holder, int position){
        UtilBox.Log("尝试");
        String quantity = list.get(position).getQuantity();
        holder.itemTvShopGoodsNum.setText(quantity);
        if (TextUtils.isEmpty(quantity) || UtilBox.getInt(quantity) == 0) {
            // INVISIBLE rather than GONE keeps the space of both views in the row, so the row
            // keeps its layout whether the count is shown or not.
            holder.itemIvShopGoodsJian.setVisibility(View.INVISIBLE);
            holder.itemTvShopGoodsNum.setVisibility(View.INVISIBLE);
        } else {
            holder.itemIvShopGoodsJian.setVisibility(View.VISIBLE);
            holder.itemTvShopGoodsNum.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_shop_goods, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        GlideUtil.ShowImage(list.get(position).getGoodImg(),holder.itemIvShopGoods);
        holder.itemTvShopGoodsTitle.setText(list.get(position).getGoodName());
        // The value from UtilBox.getInt goes between 赠送 and 积分, so goodPoints is shown as a whole
        // number rather than as the raw string.
        holder.itemTvShopGoodsPoints.setText("赠送"+UtilBox.getInt(list.get(position).getGoodPoints())+"积分");
        holder.itemTvShopGoodsYs.setText("已售"+list.get(position).getSaleNum()+"件");
        holder.itemTvShopGoodsPrice.setText(UtilBox.ddf(2,list.get(position).getSalePrice()));
        String quantity = list.get(position).getQuantity();
        holder.itemTvShopGoodsNum.setText(quantity);
        // Sets the Jian icon on every bind, so a reused holder always starts from jian_h.
        holder.itemIvShopGoodsJian.setImageResource(R.mipmap.jian_h);
        // Must stay in step with refreshData: an empty quantity or one that reads as zero hides
        // the icon and count together.
        if (TextUtils.isEmpty(quantity) || UtilBox.getInt(quantity) == 0) {
            holder.itemIvShopGoodsJian.setVisibility(View.INVISIBLE);
            holder.itemTvShopGoodsNum.setVisibility(View.INVISIBLE);
        } else {
            holder.itemIvShopGoodsJian.setVisibility(View.VISIBLE);
            holder.itemTvShopGoodsNum.setVisibility(View.VISIBLE);
        }

        // All three listeners pass this holder and the position from this bind, so the caller can
        // tell the targets apart only by the view argument.
        holder.itemIvShopGoodsJian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemClickListener.onItemClick(v, holder, position);
            }
        });
        holder.itemIvShopGoodsJia.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemClickListener.onItemClick(v, holder, position);
            }
        });
        holder.itemLlayoutShopGoods.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemClickListener.onItemClick(v, holder, position);

            }
        });
    }

    @Override
    public int getItemCount() {
        // Reads the size of the shared list on each call; an empty list gives no rows.
        return list.size();
    }

    /**
     * Declared as an inner class, so each holder keeps a reference to its adapter.
     * ButterKnife.bind fills the annotated fields from the inflated row, and each id must exist in
     * item_shop_goods.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_iv_shopGoods)
        RoundImageView15 itemIvShopGoods;
        @BindView(R.id.item_tv_shopGoods_title)
        TextView itemTvShopGoodsTitle;
        @BindView(R.id.item_tv_shopGoods_points)
        TextView itemTvShopGoodsPoints;
        @BindView(R.id.item_tv_shopGoods_ys)
        TextView itemTvShopGoodsYs;
        @BindView(R.id.item_tv_shopGoods_price)
        TextView itemTvShopGoodsPrice;
        @BindView(R.id.item_iv_shopGoods_jian)
        ImageView itemIvShopGoodsJian;
        @BindView(R.id.item_tv_shopGoods_num)
        TextView itemTvShopGoodsNum;
        @BindView(R.id.item_iv_shopGoods_jia)
        ImageView itemIvShopGoodsJia;
        @BindView(R.id.item_llayout_shopGoods)
        LinearLayout itemLlayoutShopGoods;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
