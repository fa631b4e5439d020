/*
 * Renders the goods of one cart shop: picture, check icon, name, points line, price, quantity, and
 * minus and plus icons. Each row reads a goods bean by position and redraws every view from it, so
 * recycled holders show no stale data. Taps on the check icon, the minus and plus icons, and the
 * whole row all go to one listener with the row position. The listener must tell them apart by the
 * view it receives. CartAdapter creates one instance per shop and forwards these taps with the
 * shop index added.
 */
package com.dj.yezhu.adapter;

import android.content.Context;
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
import com.dj.yezhu.bean.CartBean;
import com.dj.yezhu.utils.ListenerUtils;
import com.dj.yezhu.utils.UtilBox;
import com.dj.yezhu.utils.glide.GlideUtil;
import com.dj.yezhu.view.RoundImageView15;

import java.util.List;

public class CartGoodsAdapter extends RecyclerView.Adapter<CartGoodsAdapter.ViewHolder> {
    private List<CartBean.DataBean.DatasBean.GoodsSpu1Bean> list;
    private Context mContext;
    /**
     * Must be set before the first tap, because all four click handlers call it without checking
     * for null.
     */
    ListenerUtils.OnItemClickListener itemClickListener;

    public CartGoodsAdapter(Context context, List<CartBean.DataBean.DatasBean.GoodsSpu1Bean> list) {
        mContext = context;
        this.list = list;
    }

    @Override
    public CartGoodsAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_shop_cart_goods, parent, false));
    }

    @Override
    public void onBindViewHolder(final CartGoodsAdapter.ViewHolder holder, final int position) {
        List<String> picUrls = list.get(position).getPicUrls();
        // Passes an empty string when there are no pictures, since get(0) on a null or empty list
        // would throw; otherwise only the first URL is shown.
        if(picUrls == null || picUrls.size()==0){
            GlideUtil.ShowImage("", holder.itemIvShopCartGoods);
        }else {
            GlideUtil.ShowImage(picUrls.get(0), holder.itemIvShopCartGoods);
        }

        holder.itemIvShopCartGoodsCheck.setSelected(list.get(position).isCheck());
        holder.itemTvShopCartGoodsTitle.setText(list.get(position).getName());
        // The text is built from the literal 赠送 prefix, the points value passed through
        // UtilBox.getInt, and the 积分 suffix.
        holder.itemTvShopCartGoodsPoints.setText("赠送" + UtilBox.getInt(list.get(position).getGoodPoints()) + "积分");
        holder.itemTvShopCartGoodsPrice.setText(UtilBox.ddf(2, list.get(position).getSalesPrice()));
        // The quantity stays a string: it is shown as is and only parsed for the minus-icon choice
        // below.
        String quantity = list.get(position).getQuantity();
        holder.itemTvShopCartGoodsNum.setText(quantity);

        // In edit mode, minus shows jian and plus shows jia_h whatever the quantity. Otherwise
        // plus shows jia_l, and minus shows jian only when UtilBox.getDouble of the quantity is 1,
        // else jian_h. For example, outside edit mode a quantity giving 1 gets jian and one giving
        // 4 gets jian_h.
        if (list.get(position).isEdit()) {
            //编辑状态
            holder.itemIvShopCartGoodsJian.setImageResource(R.mipmap.jian);
            holder.itemIvShopCartGoodsJia.setImageResource(R.mipmap.jia_h);
        } else {
            if (UtilBox.getDouble(quantity) == 1) {
                holder.itemIvShopCartGoodsJian.setImageResource(R.mipmap.jian);
            } else {
                holder.itemIvShopCartGoodsJian.setImageResource(R.mipmap.jian_h);
            }
            //非编辑状态
            holder.itemIvShopCartGoodsJia.setImageResource(R.mipmap.jia_l);
        }

        holder.itemIvShopCartGoodsCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //点击选中
                itemClickListener.onItemClick(v, position);
            }
        });
        // Minus and plus report the same position as the row itself, so the listener must compare
        // the view passed in to tell a decrement from an increment.
        holder.itemIvShopCartGoodsJian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //点击加减
                itemClickListener.onItemClick(v, position);
            }
        });
        holder.itemIvShopCartGoodsJia.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //点击加减
                itemClickListener.onItemClick(v, position);
            }
        });
        holder.itemLlayoutShopCartGoods.setOnClickListener(new View.OnClickListener() {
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
        @BindView(R.id.item_iv_shopCartGoods_check)
        ImageView itemIvShopCartGoodsCheck;
        @BindView(R.id.item_iv_shopCartGoods)
        RoundImageView15 itemIvShopCartGoods;
        @BindView(R.id.item_tv_shopCartGoods_title)
        TextView itemTvShopCartGoodsTitle;
        @BindView(R.id.item_tv_shopCartGoods_points)
        TextView itemTvShopCartGoodsPoints;
        @BindView(R.id.item_tv_shopCartGoods_price)
        TextView itemTvShopCartGoodsPrice;
        @BindView(R.id.item_iv_shopCartGoods_jian)
        ImageView itemIvShopCartGoodsJian;
        @BindView(R.id.item_tv_shopCartGoods_num)
        TextView itemTvShopCartGoodsNum;
        @BindView(R.id.item_iv_shopCartGoods_jia)
        ImageView itemIvShopCartGoodsJia;
        @BindView(R.id.item_llayout_shopCartGoods)
        LinearLayout itemLlayoutShopCartGoods;


        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

    public void setOnItemClickListener(ListenerUtils.OnItemClickListener onItemClickListener) {
        this.itemClickListener = onItemClickListener;
    }
}
