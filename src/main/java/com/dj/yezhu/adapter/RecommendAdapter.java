/*
 * Lists recommended buildings in a RecyclerView, one item_recommend row per bean in the caller's
 * list, which is held by reference. Each bind shows the building's first image, name, price, a
 * sales-status line and the address. It also wires a tap on the row container to the listener set
 * through setOnItemClickListener.
 */
package com.dj.yezhu.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dj.yezhu.R;
import com.dj.yezhu.bean.HouseShowListBean;
import com.dj.yezhu.utils.ListenerUtils;
import com.dj.yezhu.utils.UtilBox;
import com.dj.yezhu.utils.glide.GlideUtil;
import com.dj.yezhu.view.RoundImageView20;

import java.util.List;

public class RecommendAdapter extends RecyclerView.Adapter<RecommendAdapter.ViewHolder> {
    private Context mContext;

    ListenerUtils.OnItemClickListener itemClickListener;

    private List<HouseShowListBean.DataBean.DatasBean> list;

    public RecommendAdapter(Context context, List<HouseShowListBean.DataBean.DatasBean> list) {
        mContext = context;
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the adapter's stored context rather than the parent's.
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_recommend, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        GlideUtil.ShowImage(list.get(position).getFristImg(), holder.itemIvRecommend);
        UtilBox.setText(holder.itemTvRecommend, list.get(position).getBuildingName());
        UtilBox.setText(holder.itemTvRecommendMoney, list.get(position).getBuildingPrice());

        // salesStatus "0" shows 在售, and every other value, null included, shows 待售. The building
        // type is appended after three spaces only when it is non-empty; for example, "0" with
        // "Villa" gives "在售   Villa", while "1" with no type gives "待售".
        String salesStatus = list.get(position).getSalesStatus();
        String typeOfBuilding = list.get(position).getTypeOfBuilding();
        if (TextUtils.isEmpty(typeOfBuilding))
            UtilBox.setText(holder.itemTvRecommendInfo, "0".equals(salesStatus) ? "在售" : "待售");
        else
            UtilBox.setText(holder.itemTvRecommendInfo, ("0".equals(salesStatus) ? "在售" : "待售") + "   " + typeOfBuilding);

        UtilBox.setText(holder.itemTvRecommendAds, list.get(position).getBuildingAddress());

        // A click reports the bind-time position and calls itemClickListener with no null check,
        // so a listener must be set before any row is tapped.
        holder.itemLlayoutRecommend.setOnClickListener(new View.OnClickListener() {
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

    public void setOnItemClickListener(ListenerUtils.OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * Holds one recommendation row. ButterKnife.bind fills the six fields through
     * RecommendAdapter$ViewHolder_ViewBinding.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_iv_recommend)
        RoundImageView20 itemIvRecommend;
        @BindView(R.id.item_tv_recommend)
        TextView         itemTvRecommend;
        @BindView(R.id.item_tv_recommend_money)
        TextView         itemTvRecommendMoney;
        @BindView(R.id.item_tv_recommend_info)
        TextView         itemTvRecommendInfo;
        @BindView(R.id.item_tv_recommend_ads)
        TextView         itemTvRecommendAds;
        @BindView(R.id.item_llayout_recommend)
        LinearLayout     itemLlayoutRecommend;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
