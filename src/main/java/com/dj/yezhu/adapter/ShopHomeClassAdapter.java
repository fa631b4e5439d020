/*
 * Shows a list of ShopHomeBean industry entries as tappable rows, each with an image and a name,
 * and passes taps to a ListenerUtils.OnItemClickListener. Rows are inflated from
 * item_shop_home_class, and their fields are bound through ButterKnife in the ViewHolder. Each row
 * is then filled from the caller's list, which the adapter reads directly without copying.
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
import com.dj.yezhu.utils.glide.GlideUtil;

import java.util.List;

public class ShopHomeClassAdapter extends RecyclerView.Adapter<ShopHomeClassAdapter.ViewHolder> {
    private Context mContext;
    private List<ShopHomeBean.DataBean.IndustryBean> list;
    /**
     * Must be set before any row is tapped, since the click handler calls it without a check.
     */
    ListenerUtils.OnItemClickListener itemClickListener;

    public void setOnItemClickListener(ListenerUtils.OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public ShopHomeClassAdapter(Context context, List<ShopHomeBean.DataBean.IndustryBean> list) {
        this.mContext = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_shop_home_class,parent,false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The image is loaded through GlideUtil.ShowImage and the name is set on every bind, so a
        // reused holder never keeps text from an earlier row.
        GlideUtil.ShowImage(list.get(position).getImg(),holder.itemIvShopHomeClass);
        holder.itemTvShopHomeClass.setText(list.get(position).getName());

        // Only the outer layout takes taps here; the listener gets the tapped view and the
        // position from this bind.
        holder.itemLlayoutShopHomeClass.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemClickListener.onItemClick(v,position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Row count follows the shared list at call time; zero entries gives an empty list.
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_iv_shop_home_class)
        ImageView itemIvShopHomeClass;
        @BindView(R.id.item_tv_shop_home_class)
        TextView itemTvShopHomeClass;
        @BindView(R.id.item_llayout_shop_home_class)
        LinearLayout itemLlayoutShopHomeClass;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
