/*
 * Fills a RecyclerView with shop rows taken from a list of ShopListBean.DataBean.
 * onCreateViewHolder inflates item_shop_home_shop, and ViewHolder binds its views through
 * ButterKnife. onBindViewHolder then writes the name, image, average spend, address, distance,
 * open state and star rating of the item at that position. Taps on a row go to the listener given
 * through setOnItemClickListener, along with the row's position.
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
import com.dj.yezhu.bean.ShopListBean;
import com.dj.yezhu.utils.ListenerUtils;
import com.dj.yezhu.utils.UtilBox;
import com.dj.yezhu.utils.glide.GlideUtil;
import com.dj.yezhu.view.RoundImageView20;

import java.util.List;

//创建一个类继承RecyclerView.Adapter,同时再创建一个类继承RecyclerView.ViewHolder
public class ShopListAdapter extends RecyclerView.Adapter<ShopListAdapter.ViewHolder> {

    //用于存放所有的子项
    private List<ShopListBean.DataBean> list;
    //用于存放上下文环境
    private Context mContext;


    /**
     * The list is kept as given and read on every bind and count. Changes the caller makes to it
     * show after the RecyclerView is notified.
     */
    public ShopListAdapter(Context mContext, List<ShopListBean.DataBean> list) {
        this.mContext = mContext;
        this.list = list;
    }

    //重写onCreateViewHolder方法，返回一个ViewHolder
    //设置对应的布局文件
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Passing the parent with attachToRoot false keeps the parent's layout params while
        // leaving it to the RecyclerView to add the view.
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_shop_home_shop, viewGroup, false));
    }

    //对控件的数据进行绑定
    @Override
    public void onBindViewHolder(ViewHolder viewHolder, final int position) {


        // Rows are reused, so every field is written on each bind. Anything not set here would
        // show the previous shop's data.
        GlideUtil.ShowImage(list.get(position).getBusinessImg(), viewHolder.itemIvShopHomeShop);

        viewHolder.itemTvShopHomeShopName.setText(list.get(position).getBusinessName());
        viewHolder.itemTvShopHomeShopRj.setText("人均 ¥" + list.get(position).getConsumption());
        viewHolder.itemTvShopHomeShopAds.setText(list.get(position).getAddress());

        // Distance arrives as a string in metres. If getLong gives more than 1000, for example
        // 2500, the text is 2500 / 1000.0 = 2.5 passed through ddf with 2 plus "km". If getLong
        // gives exactly 1000 or less, the raw string is shown with "m" added.
        String distance = list.get(position).getDistance();
        if (UtilBox.getLong(distance) > 1000) {
            viewHolder.itemTvShopHomeShopJl.setText(UtilBox.ddf(2, UtilBox.getLong(distance) / 1000.0) + "km");
        } else {
            viewHolder.itemTvShopHomeShopJl.setText(distance + "m");
        }

        // The class label is hidden on every bind, so no row ever shows it.
        viewHolder.itemTvShopHomeShopClass.setVisibility(View.GONE);


        String star = list.get(position).getStar();
        // The raw star string gives the score text, and its whole stars set the icons below.
        viewHolder.itemTvShopHomeShopPf.setText(UtilBox.ddf(1, star));


        // The constant is on the left so a null status does not throw. Only "0" counts as open
        // with the shop drawable. Every other value, null included, gets the closed text and the
        // gray background.
        if ("0".equals(list.get(position).getDoBusinessStatus())) {
            viewHolder.itemTvShopHomeShopState.setText("营业中");
            viewHolder.itemTvShopHomeShopState.setBackgroundResource(R.drawable.bg_shop_corner_bottom_15);
        } else {
            viewHolder.itemTvShopHomeShopState.setText("已打样");
            viewHolder.itemTvShopHomeShopState.setBackgroundResource(R.drawable.bg_gray_corner_bottom_15);
        }

        // The rating's whole stars, "0" to "5", set the icons; "4.5" lights four. Each step lights
        // one more star with xing_hs and greys the rest with xing_hui.
        star = String.valueOf(UtilBox.getInt(star));
        // A value outside 0 to 5 matches no branch and leaves all five icons as they were.
        if ("0".equals(star)) {
            viewHolder.itemIvShopHomeShop1.setImageResource(R.mipmap.xing_hui);
            viewHolder.itemIvShopHomeShop2.setImageResource(R.mipmap.xing_hui);
            viewHolder.itemIvShopHomeShop3.setImageResource(R.mipmap.xing_hui);
            viewHolder.itemIvShopHomeShop4.setImageResource(R.mipmap.xing_hui);
            viewHolder.itemIvShopHomeShop5.setImageResource(R.mipmap.xing_hui);
        } else if ("1".equals(star)) {
            viewHolder.itemIvShopHomeShop1.setImageResource(R.mipmap.xing_hs);
            viewHolder.itemIvShopHomeShop2.setImageResource(R.mipmap.xing_hui);
            viewHolder.itemIvShopHomeShop3.setImageResource(R.mipmap.xing_hui);
            viewHolder.itemIvShopHomeShop4.setImageResource(R.mipmap.xing_hui);
            viewHolder.itemIvShopHomeShop5.setImageResource(R.mipmap.xing_hui);
        } else if ("2".equals(star)) {
            viewHolder.itemIvShopHomeShop1.setImageResource(R.mipmap.xing_hs);
            viewHolder.itemIvShopHomeShop2.setImageResource(R.mipmap.xing_hs);
            viewHolder.itemIvShopHomeShop3.setImageResource(R.mipmap.xing_hui);
            viewHolder.itemIvShopHomeShop4.setImageResource(R.mipmap.xing_hui);
            viewHolder.itemIvShopHomeShop5.setImageResource(R.mipmap.xing_hui);
        } else if ("3".equals(star)) {
            viewHolder.itemIvShopHomeShop1.setImageResource(R.mipmap.xing_hs);
            viewHolder.itemIvShopHomeShop2.setImageResource(R.mipmap.xing_hs);
            viewHolder.itemIvShopHomeShop3.setImageResource(R.mipmap.xing_hs);
            viewHolder.itemIvShopHomeShop4.setImageResource(R.mipmap.xing_hui);
            viewHolder.itemIvShopHomeShop5.setImageResource(R.mipmap.xing_hui);
        } else if ("4".equals(star)) {
            viewHolder.itemIvShopHomeShop1.setImageResource(R.mipmap.xing_hs);
            viewHolder.itemIvShopHomeShop2.setImageResource(R.mipmap.xing_hs);
            viewHolder.itemIvShopHomeShop3.setImageResource(R.mipmap.xing_hs);
            viewHolder.itemIvShopHomeShop4.setImageResource(R.mipmap.xing_hs);
            viewHolder.itemIvShopHomeShop5.setImageResource(R.mipmap.xing_hui);
        } else if ("5".equals(star)) {
            viewHolder.itemIvShopHomeShop1.setImageResource(R.mipmap.xing_hs);
            viewHolder.itemIvShopHomeShop2.setImageResource(R.mipmap.xing_hs);
            viewHolder.itemIvShopHomeShop3.setImageResource(R.mipmap.xing_hs);
            viewHolder.itemIvShopHomeShop4.setImageResource(R.mipmap.xing_hs);
            viewHolder.itemIvShopHomeShop5.setImageResource(R.mipmap.xing_hs);
        }

        // A new listener is set on each bind and captures the position from this bind.
        // setOnItemClickListener must be called before any row is tapped, since onClick uses
        // itemClickListener without a null check.
        viewHolder.itemLlayoutShopHomeShop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemClickListener.onItemClick(v, position);
            }
        });

    }

    //得到集合中的子项个数
    @Override
    public int getItemCount() {
        // The count comes straight from the list, so the list must not be null once the
        // RecyclerView asks for it.
        return list.size();
    }

    /**
     * The single click callback shared by all rows. It is null until setOnItemClickListener is
     * called, and calling that again replaces it.
     */
    ListenerUtils.OnItemClickListener itemClickListener;

    public void setOnItemClickListener(ListenerUtils.OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    //配置适配器的数据，是一个ViewHolder的继承类
    public class ViewHolder extends RecyclerView.ViewHolder {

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
        @BindView(R.id.item_llayout_shopHomeShop)
        LinearLayout itemLlayoutShopHomeShop;
        @BindView(R.id.item_tv_shop_home_shop_class)
        TextView itemTvShopHomeShopClass;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

        }
    }
}
