/*
 * Shows a plate number as a row of cells, one list string per cell. The eighth cell shows two-line
 * placeholder text while it is empty. Cells are inflated from item_car_num, and the list is read
 * by reference on each bind.
 */
package com.dj.yezhu.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dj.yezhu.R;
import com.dj.yezhu.utils.ListenerUtils;

import java.util.List;

public class CarNumAdapter extends RecyclerView.Adapter<CarNumAdapter.ViewHolder> {

    private Context mContext;
    private List<String> list;
    ListenerUtils.OnItemClickListener itemClickListener;

    public CarNumAdapter(Context mContext, List<String> list) {
        this.mContext = mContext;
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_car_num, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // Each entry is one cell's text, read fresh on every bind so edits to the list show after
        // a notify.
        String s = list.get(position);
        // 第 8 位为新能源车牌位，空时显示提示
        if (position == 7) {
            if (TextUtils.isEmpty(s)) {
                holder.itemTvCarNum.setText("+新\n能源");
            } else {
                holder.itemTvCarNum.setText(s);
            }

        } else {
            holder.itemTvCarNum.setText(s);
        }
    }

    @Override
    public int getItemCount() {
        // The cell count equals the list size, so the caller decides whether the eighth cell
        // exists at all.
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_tv_carNum)
        TextView itemTvCarNum;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public void setOnItemClickListener(ListenerUtils.OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

}
