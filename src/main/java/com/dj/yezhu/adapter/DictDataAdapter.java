/*
 * Shows dictionary data entries as rows of an icon plus a label. The icon's selected view state
 * follows each bean's select flag. A click anywhere on the row container reports its position to
 * the listener set with setOnItemClickListener. The caller then flips the flags and refreshes the
 * adapter.
 */
package com.dj.yezhu.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dj.yezhu.R;
import com.dj.yezhu.bean.DictDataListBean;
import com.dj.yezhu.utils.ListenerUtils;
import com.dj.yezhu.utils.UtilBox;

import java.util.List;

/**
 * 字典数据列表
 */
public class DictDataAdapter extends RecyclerView.Adapter<DictDataAdapter.ViewHolder> {

    private Context mContext;
    private List<DictDataListBean.DataBean> list;
    ListenerUtils.OnItemClickListener itemClickListener;

    public DictDataAdapter(Context mContext, List<DictDataListBean.DataBean> list) {
        this.mContext = mContext;
        this.list = list;
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_dict_data, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        UtilBox.setText(holder.tvAddHouse, list.get(position).getDictLabel());
        // Set on every bind, true or false, so a recycled row's icon never keeps the previous
        // entry's state.
        holder.ivAddHouse.setSelected(list.get(position).isSelect());

        // The listener sits on the whole row container, so a tap on the row is reported through it
        // rather than through the icon or label.
        holder.llayoutAddHouse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The position comes from this bind call, and the listener must be set before any
                // row is tapped.
                itemClickListener.onItemClick(v, position);
            }
        });

    }

    @Override
    public int getItemCount() {
        // The row count follows the caller's list, so an empty list shows nothing.
        return list.size();
    }

    public void setOnItemClickListener(ListenerUtils.OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_addHouse)
        ImageView ivAddHouse;
        @BindView(R.id.tv_addHouse)
        TextView tvAddHouse;
        @BindView(R.id.llayout_addHouse)
        LinearLayout llayoutAddHouse;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


}
