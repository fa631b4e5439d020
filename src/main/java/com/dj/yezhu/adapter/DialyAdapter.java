/*
 * Lists property daily report entries, each a date line plus a four-column grid of images built
 * from a comma-separated string. Each bind creates a new ShowAdapter5 over the split paths. Image
 * taps go to ImageZoom, which opens at the tapped index within that row's own image list. Rows
 * without images get no grid adapter.
 */
package com.dj.yezhu.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dj.yezhu.R;
import com.dj.yezhu.bean.DialyBean;
import com.dj.yezhu.utils.ListenerUtils;
import com.dj.yezhu.view.imagezoom.ImageZoom;

import java.util.ArrayList;
import java.util.List;

/**
 * 物业日报adapter
 */
public class DialyAdapter extends RecyclerView.Adapter<DialyAdapter.ViewHolder> {

    private Context mContext;
    private List<DialyBean.DataBean.DatasBean> list;

    public DialyAdapter(Context mContext, List<DialyBean.DataBean.DatasBean> list) {
        this.mContext = mContext;
        this.list = list;
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_dialy, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        holder.itemTvDialy.setText(list.get(position).getDateStr());

        String imgs = list.get(position).getImgs();
        if (!TextUtils.isEmpty(imgs)) {
            // Splitting "a,b,c" gives three paths and three grid cells; String.split drops
            // trailing empty pieces, so "a,b," gives two.
            String[] split = imgs.split(",");

            List<String> listImg = new ArrayList<>();
            for (int i = 0; i < split.length; i++) {
                listImg.add(split[i]);
            }
            ShowAdapter5 showAdapter = new ShowAdapter5(mContext,
                    listImg);
            // A fresh layout manager and adapter are set on every bind, replacing whatever the
            // recycled row's inner list held.
            holder.itemRvDialy.setLayoutManager(new GridLayoutManager(mContext, 4));
            holder.itemRvDialy.setAdapter(showAdapter);

            showAdapter.setOnItemClickListener(new ListenerUtils.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int po) {
                    // listImg belongs to this row, so po indexes only the images of the tapped
                    // row.
                    ImageZoom.show(mContext, po, listImg);

                }
            });
        } else {
            // Clearing the adapter stops a recycled row from showing the previous entry's images.
            holder.itemRvDialy.setAdapter(null);
        }


    }

    @Override
    public int getItemCount() {
        // Each entry is one row, whether or not it has images.
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_tv_dialy)
        TextView itemTvDialy;
        @BindView(R.id.item_rv_dialy)
        RecyclerView itemRvDialy;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


}
