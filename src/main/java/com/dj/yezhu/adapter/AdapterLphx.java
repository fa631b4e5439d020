/*
 * Lists HuxingBean entries from HouseShowDeatailBean in a RecyclerView, one item_lphx row each,
 * showing the entry's image and its description text. ButterKnife fills the ViewHolder's fields in
 * its constructor, and onBindViewHolder writes into them for the entry at the given position. The
 * list is held by reference, so its size at each getItemCount call decides how many rows exist.
 */
package com.dj.yezhu.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dj.yezhu.R;
import com.dj.yezhu.bean.HouseShowDeatailBean;
import com.dj.yezhu.utils.ListenerUtils;
import com.dj.yezhu.utils.UtilBox;
import com.dj.yezhu.utils.glide.GlideUtil;
import com.dj.yezhu.view.RoundImageView15;

import java.util.List;

/**
 * @description 楼盘户型的adapter
 */

public class AdapterLphx extends RecyclerView.Adapter<AdapterLphx.ViewHolder> {
    private Context mContext;

    private List<HouseShowDeatailBean.DataBean.HuxingBean> list;
    ListenerUtils.OnItemClickListener itemClickListener;
    public AdapterLphx(Context mContext, List<HouseShowDeatailBean.DataBean.HuxingBean> list) {
        this.mContext = mContext;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_lphx, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // Hands the value from getHouseTypeImg and the rounded image view to GlideUtil.ShowImage
        // to load.
        GlideUtil.ShowImage(list.get(position).getHouseTypeImg(),holder.itemIvLphx);
        UtilBox.setText(holder.itemTvLphxHx,list.get(position).getHouseTypeDescribe());
        // The info line is set to an empty string on every bind, so a recycled row never keeps
        // text from an earlier entry.
        UtilBox.setText(holder.itemTvLphxInfo,"");

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public void setOnItemClickListener(ListenerUtils.OnItemClickListener onItemClickListener) {
        this.itemClickListener = onItemClickListener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_iv_lphx)
        RoundImageView15 itemIvLphx;
        @BindView(R.id.item_tv_lphx_hx)
        TextView itemTvLphxHx;
        @BindView(R.id.item_tv_lphx_info)
        TextView itemTvLphxInfo;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
