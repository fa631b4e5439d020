/*
 * Shows one row per shop in a shopping cart, and each row holds its own nested list of goods drawn
 * by CartGoodsAdapter. The caller supplies the list and registers two listeners. The first gets
 * taps on a row's select-all icon or header. The second gets taps inside the nested goods list,
 * with both the shop position and the goods position. The adapter only forwards taps and changes
 * no data itself.
 */
package com.dj.yezhu.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dj.yezhu.R;
import com.dj.yezhu.bean.CartBean;
import com.dj.yezhu.utils.ListenerUtils;

import java.util.List;

public class CartAdapter extends RecyclerView.Adapter<CartAdapter.ViewHolder> {
    /**
     * The constructor stores the caller's reference, and getItemCount reads its size, so it must
     * not be null.
     */
    private List<CartBean.DataBean.DatasBean> list;
    private Context mContext;
    /**
     * Must be set through setOnItemClickListener before any tap, because the click handlers call
     * it without a null check.
     */
    ListenerUtils.OnItemClickListener itemClickListener;
    ListenerUtils.OnItemClickListener2 itemClickListener2;

    public CartAdapter(Context context, List<CartBean.DataBean.DatasBean> list) {
        mContext = context;
        this.list = list;
    }

    @Override
    public CartAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_shop_cart, parent, false));
    }

    @Override
    public void onBindViewHolder(final CartAdapter.ViewHolder holder, final int position) {

        holder.itemTvShopCartTitle.setText(list.get(position).getNickName());

        // The icon's selected state follows the shop's check flag on every bind, so a recycled
        // holder never keeps another row's state.
        holder.itemIvShopCartAll.setSelected(list.get(position).isCheck());
        holder.itemIvShopCartAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //点击全选
                itemClickListener.onItemClick(v, position);
            }
        });

        holder.itemLlayoutShopCart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the same listener and position as the select-all icon, so the listener can
                // tell the two apart only by the view passed in.
                itemClickListener.onItemClick(v, position);
            }
        });

        // A new goods adapter is built on each bind, so the nested list always shows the goods of
        // the shop now bound.
        final CartGoodsAdapter adapter = new CartGoodsAdapter(mContext, list.get(position).getGoodsSpu1());
        holder.itemRvShopCart.setFocusable(false);
        holder.itemRvShopCart.setLayoutManager(new LinearLayoutManager(mContext));
        holder.itemRvShopCart.setAdapter(adapter);
        adapter.setOnItemClickListener(new ListenerUtils.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position2) {
                // position is the shop index captured at this bind and position2 is the goods
                // index; for example, the third goods of the second shop arrives as (v, 1, 2).
                itemClickListener2.onItemClick(v, position, position2);
            }
        });

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_iv_shopCart_all)
        ImageView itemIvShopCartAll;
        @BindView(R.id.item_tv_shopCart_title)
        TextView itemTvShopCartTitle;
        @BindView(R.id.item_llayout_shopCart)
        LinearLayout itemLlayoutShopCart;
        @BindView(R.id.item_rv_shopCart)
        RecyclerView itemRvShopCart;


        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public void setOnItemClickListener(ListenerUtils.OnItemClickListener onItemClickListener) {
        this.itemClickListener = onItemClickListener;
    }

    public void setOnItemClickListener2(ListenerUtils.OnItemClickListener2 onItemClickListener2) {
        this.itemClickListener2 = onItemClickListener2;
    }
}
