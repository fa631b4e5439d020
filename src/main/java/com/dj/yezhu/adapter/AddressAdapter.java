/*
 * Lists AddressListBean's DatasBean entries in a RecyclerView, one item_address row each. Each row
 * shows name and phone, the joined address, and a selected state taken from the entry's check
 * flag. Taps on the row image and on the row layout both go to the same
 * ListenerUtils.OnItemClickListener with the row's position, so the listener tells them apart by
 * the view it receives. setOnItemClickListener must be called before any tap, because the listener
 * is used without a null check.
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

/**
 * @description 地址列表适配器
 */

public class AddressAdapter extends RecyclerView.Adapter<AddressAdapter.ViewHolder> {
    private Context mContext;

    private List<AddressListBean.DataBean.DatasBean> list;
    ListenerUtils.OnItemClickListener itemClickListener;

    public AddressAdapter(Context mContext, List<AddressListBean.DataBean.DatasBean> list) {
        this.mContext = mContext;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_address, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // Name and phone are separated by three spaces; for example, name X and number 123 show as
        // "X   123".
        holder.tvAddressName.setText(list.get(position).getUserName() + "   " + list.get(position).getTelNum());
        // The four address parts are joined with no separator, and string concatenation prints any
        // null part as the text null.
        holder.tvAddressDetail.setText(list.get(position).getProvinceName() + list.get(position).getCityName() + list.get(position).getCountyName() + list.get(position).getDetailInfo());
        // The check image's selected state mirrors isCheck and is set on every bind, so a recycled
        // row drops the previous entry's state.
        holder.ivAddressCheck.setSelected(list.get(position).isCheck());
        holder.itemIvAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                itemClickListener.onItemClick(view, position);
            }
        });
        holder.itemLlayoutAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                itemClickListener.onItemClick(view, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public void setOnItemClickListener(ListenerUtils.OnItemClickListener onItemClickListener) {
        this.itemClickListener = onItemClickListener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_address_check)
        ImageView ivAddressCheck;
        @BindView(R.id.tv_address_name)
        TextView tvAddressName;
        @BindView(R.id.tv_address_detail)
        TextView tvAddressDetail;
        @BindView(R.id.item_iv_address)
        ImageView itemIvAddress;
        @BindView(R.id.item_llayout_address)
        LinearLayout itemLlayoutAddress;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
