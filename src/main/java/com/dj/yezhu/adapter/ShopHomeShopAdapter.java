/*
 * Shows the recommended-business entries of a ShopHomeBean in a RecyclerView, one row per list
 * element. onCreateViewHolder inflates item_shop_home_shop, and the ViewHolder constructor lets
 * ButterKnife fill its view fields. onBindViewHolder then copies the image, name, per-capita
 * price, address, distance, category, rating, open status and a five-icon star row from the
 * element at that position. Row clicks go, with their position, to the listener given to
 * setOnItemClickListener, which must be set before any row is clicked.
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
import com.dj.yezhu.bean.ShopHomeBean;
import com.dj.yezhu.utils.ListenerUtils;
import com.dj.yezhu.utils.UtilBox;
import com.dj.yezhu.utils.glide.GlideUtil;
import com.dj.yezhu.view.RoundImageView20;

import java.util.List;

/**
 * 功能描述：首页-店铺数据
 */

public class ShopHomeShopAdapter extends RecyclerView.Adapter<ShopHomeShopAdapter.ViewHolder> {

    private Context mContext;

    /**
     * Stays null until setOnItemClickListener is called, and onClick uses it without a check.
     */
    ListenerUtils.OnItemClickListener itemClickListener;

    /**
     * Stored as passed in, not copied; every bind and getItemCount read it, so a caller that
     * changes it must notify the adapter.
     */
    private List<ShopHomeBean.DataBean.RecommendedBusinessBean> list;

    public ShopHomeShopAdapter(Context mContext, List<ShopHomeBean.DataBean.RecommendedBusinessBean> list) {
        this.mContext = mContext;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; passing parent still
        // lets the root's layout params be resolved against it.
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_shop_home_shop, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        //图片
        GlideUtil.ShowImage(list.get(position).getBusinessImg(), holder.itemIvShopHomeShop);
        //店名
        holder.itemTvShopHomeShopName.setText(list.get(position).getBusinessName());
        //人均
        holder.itemTvShopHomeShopRj.setText("人均 ¥" + list.get(position).getConsumption());
        //地址
        holder.itemTvShopHomeShopAds.setText(list.get(position).getAddress());
        //距离
        String distance = list.get(position).getDistance();
        // Above 1000 the value is shown in km: 2500 gives 2500 / 1000.0 = 2.5, which is handed to
        // ddf with 2. Dividing by 1000.0 keeps the fraction that integer division would drop.
        if (UtilBox.getLong(distance) > 1000) {
            holder.itemTvShopHomeShopJl.setText(UtilBox.ddf(2, UtilBox.getLong(distance) / 1000.0) + "km");
        } else {
            // At 1000 or below, the raw string is shown unchanged with m appended, so 1000 gives
            // "1000m".
            holder.itemTvShopHomeShopJl.setText(distance + "m");
        }
        //类型
        holder.itemTvShopHomeShopClass.setText(list.get(position).getClassName());
        //评分
        String star = list.get(position).getStar();
        // The rating text comes from the raw star string through ddf with 1, while the icon row
        // below uses a separately parsed whole number.
        holder.itemTvShopHomeShopPf.setText(UtilBox.ddf(1, star));
        //状态
        if ("0".equals(list.get(position).getDoBusinessStatus())) {
            // Only a status of exactly "0" takes this branch; any other value, null included, goes
            // to the else branch, and putting the constant first avoids a null dereference.
            holder.itemTvShopHomeShopState.setText("营业中");
            holder.itemTvShopHomeShopState.setBackgroundResource(R.drawable.bg_shop_corner_bottom_15);
        } else {
            holder.itemTvShopHomeShopState.setText("已打样");
            holder.itemTvShopHomeShopState.setBackgroundResource(R.drawable.bg_gray_corner_bottom_15);
        }
        //星星
        star = String.valueOf(UtilBox.getInt(star));
        // getInt reduces the rating to a whole number, which is turned back into text and matched
        // against "0" to "5". Each case sets all five icons, giving the first n xing_hs and the
        // rest xing_hui, so "4" gives four xing_hs and one xing_hui. A value outside 0 to 5
        // matches no case and leaves the icons as they were, which on a recycled holder are the
        // previous row's.
        if ("0".equals(star)) {
            holder.itemIvShopHomeShop1.setImageResource(R.mipmap.xing_hui);
            holder.itemIvShopHomeShop2.setImageResource(R.mipmap.xing_hui);
            holder.itemIvShopHomeShop3.setImageResource(R.mipmap.xing_hui);
            holder.itemIvShopHomeShop4.setImageResource(R.mipmap.xing_hui);
            holder.itemIvShopHomeShop5.setImageResource(R.mipmap.xing_hui);
        } else if ("1".equals(star)) {
            holder.itemIvShopHomeShop1.setImageResource(R.mipmap.xing_hs);
            holder.itemIvShopHomeShop2.setImageResource(R.mipmap.xing_hui);
            holder.itemIvShopHomeShop3.setImageResource(R.mipmap.xing_hui);
            holder.itemIvShopHomeShop4.setImageResource(R.mipmap.xing_hui);
            holder.itemIvShopHomeShop5.setImageResource(R.mipmap.xing_hui);
        } else if ("2".equals(star)) {
            holder.itemIvShopHomeShop1.setImageResource(R.mipmap.xing_hs);
            holder.itemIvShopHomeShop2.setImageResource(R.mipmap.xing_hs);
            holder.itemIvShopHomeShop3.setImageResource(R.mipmap.xing_hui);
            holder.itemIvShopHomeShop4.setImageResource(R.mipmap.xing_hui);
            holder.itemIvShopHomeShop5.setImageResource(R.mipmap.xing_hui);
        } else if ("3".equals(star)) {
            holder.itemIvShopHomeShop1.setImageResource(R.mipmap.xing_hs);
            holder.itemIvShopHomeShop2.setImageResource(R.mipmap.xing_hs);
            holder.itemIvShopHomeShop3.setImageResource(R.mipmap.xing_hs);
            holder.itemIvShopHomeShop4.setImageResource(R.mipmap.xing_hui);
            holder.itemIvShopHomeShop5.setImageResource(R.mipmap.xing_hui);
        } else if ("4".equals(star)) {
            holder.itemIvShopHomeShop1.setImageResource(R.mipmap.xing_hs);
            holder.itemIvShopHomeShop2.setImageResource(R.mipmap.xing_hs);
            holder.itemIvShopHomeShop3.setImageResource(R.mipmap.xing_hs);
            holder.itemIvShopHomeShop4.setImageResource(R.mipmap.xing_hs);
            holder.itemIvShopHomeShop5.setImageResource(R.mipmap.xing_hui);
        } else if ("5".equals(star)) {
            holder.itemIvShopHomeShop1.setImageResource(R.mipmap.xing_hs);
            holder.itemIvShopHomeShop2.setImageResource(R.mipmap.xing_hs);
            holder.itemIvShopHomeShop3.setImageResource(R.mipmap.xing_hs);
            holder.itemIvShopHomeShop4.setImageResource(R.mipmap.xing_hs);
            holder.itemIvShopHomeShop5.setImageResource(R.mipmap.xing_hs);
        }

        //点击事件
        holder.itemLlayoutShopHomeShop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is the value captured when this row was bound, and v is the clicked
                // LinearLayout.
                itemClickListener.onItemClick(v, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // The row count is exactly the list's size, so each position handed to onBindViewHolder
        // indexes the list directly.
        return list.size();
    }

    public void setOnItemClickListener(ListenerUtils.OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    /**
     * The fields are package-private so that the ShopHomeShopAdapter$ViewHolder_ViewBinding class
     * in the same package can assign them.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_llayout_shopHomeShop)
        LinearLayout itemLlayoutShopHomeShop;
        @BindView(R.id.item_iv_shop_home_shop)
        RoundImageView20 itemIvShopHomeShop;
        @BindView(R.id.item_tv_shop_home_shop_state)
        TextView itemTvShopHomeShopState;
        @BindView(R.id.item_tv_shop_home_shop_name)
        TextView itemTvShopHomeShopName;
        @BindView(R.id.item_iv_shop_home_shop1)
        ImageView itemIvShopHomeShop1;
        @BindView(R.id.item_iv_shop_home_shop2)
        ImageView itemIvShopHomeShop2;
        @BindView(R.id.item_iv_shop_home_shop3)
        ImageView itemIvShopHomeShop3;
        @BindView(R.id.item_iv_shop_home_shop4)
        ImageView itemIvShopHomeShop4;
        @BindView(R.id.item_iv_shop_home_shop5)
        ImageView itemIvShopHomeShop5;
        @BindView(R.id.item_tv_shop_home_shop_pf)
        TextView itemTvShopHomeShopPf;
        @BindView(R.id.item_tv_shop_home_shop_rj)
        TextView itemTvShopHomeShopRj;
        @BindView(R.id.item_tv_shop_home_shop_ads)
        TextView itemTvShopHomeShopAds;
        @BindView(R.id.item_tv_shop_home_shop_jl)
        TextView itemTvShopHomeShopJl;
        @BindView(R.id.item_tv_shop_home_shop_class)
        TextView itemTvShopHomeShopClass;

        public ViewHolder(View view) {
            super(view);
            // Binding runs once per holder, so every field is filled before any onBindViewHolder
            // call reads it.
            ButterKnife.bind(this, view);
        }
    }
}
