/*
 * Shows each village entry as one item_village text row. The row uses the house name when there is
 * one and falls back to csName otherwise. Row taps pass their bind-time position to the listener
 * set through setOnItemClickListener, which must be set before rows can be tapped.
 */
package com.dj.yezhu.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dj.yezhu.R;
import com.dj.yezhu.bean.VillageBean;
import com.dj.yezhu.utils.ListenerUtils;
import com.dj.yezhu.utils.UtilBox;

import java.util.List;

public class VillageAdapter extends RecyclerView.Adapter<VillageAdapter.ViewHolder> {

    /**
     * Stored by reference, so the adapter reflects later changes the caller makes to this list.
     */
    private List<VillageBean.DataBean.DatasBean> list;
    private Context mContext;
    ListenerUtils.OnItemClickListener itemClickListener;

    public VillageAdapter(Context context, List<VillageBean.DataBean.DatasBean> list) {
        this.mContext = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_village, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        String csName = list.get(position).getCsName();
        String houseName = list.get(position).getHouseName();
        // TextUtils.isEmpty treats null and "" alike. Example: houseName "" with csName "A" shows
        // "A", while houseName "B" shows "B" whatever csName holds.
        if (TextUtils.isEmpty(houseName)) {
            UtilBox.setText(holder.itemTvVillage, csName);
        } else {
            UtilBox.setText(holder.itemTvVillage, houseName);
        }

        holder.itemLlayoutVillage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the position from the bind that attached this listener, since each
                // rebind replaces it.
                itemClickListener.onItemClick(v, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public void setOnItemClickListener(ListenerUtils.OnItemClickListener listener) {
        this.itemClickListener = listener;
    }


    public class ViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.item_tv_village)
        TextView itemTvVillage;
        @BindView(R.id.item_llayout_village)
        LinearLayout itemLlayoutVillage;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
