/*
 * Lists saved shipping addresses in a RecyclerView. onBindViewHolder shows the name with the
 * phone, the full address, and a selected state on the default marker. Taps on the default, edit
 * and delete areas all go with the row position to one OnItemClickListener, which must tell the
 * actions apart by the view it receives. The address list is kept by reference from the
 * constructor.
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
import com.dj.yezhu.bean.AddressListBean;
import com.dj.yezhu.utils.ListenerUtils;

import java.util.List;

public class ShopAddressAdapter extends RecyclerView.Adapter<ShopAddressAdapter.ViewHolder> {
    private Context mContext;
    private List<AddressListBean.DataBean.DatasBean> list;
    /**
     * Set through setOnItemClickListener and called with no null check, so it must be set before
     * any row can be tapped.
     */
    ListenerUtils.OnItemClickListener itemClickListener;

    public ShopAddressAdapter(Context context, List<AddressListBean.DataBean.DatasBean> data) {
        this.mContext = context;
        this.list = data;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_shop_address, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // Name and phone share one view, separated by three spaces.
        holder.tvShopAddressName.setText(list.get(position).getUserName() + "   " + list.get(position).getTelNum());
        // The province, city, county and detail parts are joined with no separator, in that order.
        holder.tvShopAddressDetail.setText(list.get(position).getProvinceName() + list.get(position).getCityName() + list.get(position).getCountyName() + list.get(position).getDetailInfo());

        // The marker is selected only when isDefault is exactly "1"; any other value, including
        // null, clears it. This matters because holders are recycled.
        holder.itemIvShopAddress.setSelected(("1".equals(list.get(position).getIsDefault())));

        //默认地址点击监听
        holder.itemLlayoutShopAddressDefault.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // All three areas send the same position. The listener can only tell default, edit
                // and delete apart by the id of the view passed in.
                itemClickListener.onItemClick(v, position);
            }
        });

        //编辑监听
        holder.itemLlayoutShopAddressEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemClickListener.onItemClick(v, position);
            }
        });

        //删除监听
        holder.itemLlayoutShopAddressDel.setOnClickListener(new View.OnClickListener() {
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
        @BindView(R.id.tv_shopAddress_name)
        TextView tvShopAddressName;
        @BindView(R.id.tv_shopAddress_detail)
        TextView tvShopAddressDetail;
        @BindView(R.id.item_iv_shopAddress)
        ImageView itemIvShopAddress;
        @BindView(R.id.item_llayout_shopAddress_default)
        LinearLayout itemLlayoutShopAddressDefault;
        @BindView(R.id.item_llayout_shopAddress_edit)
        LinearLayout itemLlayoutShopAddressEdit;
        @BindView(R.id.item_llayout_shopAddress_del)
        LinearLayout itemLlayoutShopAddressDel;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public void setOnItemClickListener(ListenerUtils.OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }
}
