/*
 * Lists GuwenBean entries from HouseShowDeatailBean in a RecyclerView, one item_zygw row each,
 * showing a circular face image and the adviser name. Taps on a row go to a caller-supplied
 * ListenerUtils.OnItemClickListener. Each bind puts a new click listener on the row's
 * LinearLayout, and that listener calls itemClickListener with the tapped view and the position.
 * setOnItemClickListener has to be called before the first tap, since the listener is used without
 * a null check.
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
import com.dj.yezhu.bean.HouseShowDeatailBean;
import com.dj.yezhu.utils.ListenerUtils;
import com.dj.yezhu.utils.UtilBox;
import com.dj.yezhu.utils.glide.GlideUtil;

import java.util.List;

/**
 * @description 房源详情  专业顾问列表
 */

public class AdapterZygw extends RecyclerView.Adapter<AdapterZygw.ViewHolder> {
    private Context mContext;

    private List<HouseShowDeatailBean.DataBean.GuwenBean> list;
    ListenerUtils.OnItemClickListener itemClickListener;
    public AdapterZygw(Context mContext, List<HouseShowDeatailBean.DataBean.GuwenBean> list) {
        this.mContext = mContext;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_zygw, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // The face image goes to GlideUtil.ShowCircleImg, along with the image view to show it in.
        GlideUtil.ShowCircleImg(list.get(position).getFaceImg(),holder.itemIvZygw);
        UtilBox.setText(holder.itemTvZygw,list.get(position).getAdviserName());
        // Each rebind replaces the holder's previous listener, so a row reports the position from
        // its latest bind; for example, a holder bound at 3 reports 3 until it is bound again.
        holder.itemLlayoutZygw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                itemClickListener.onItemClick(view,position);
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

        @BindView(R.id.item_iv_zygw)
        ImageView itemIvZygw;
        @BindView(R.id.item_tv_zygw)
        TextView itemTvZygw;
        @BindView(R.id.item_llayout_zygw)
        LinearLayout itemLlayoutZygw;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
