/*
 * Renders a numbered list of CommonBean entries, each row showing a 1-based index and the text
 * from getA(). Row taps are forwarded to a listener registered through setOnItemClickListener.
 * Rows are inflated from item_around, and the list passed to the constructor is read directly on
 * every bind and count.
 */
package com.dj.yezhu.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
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
import com.dj.yezhu.bean.CommonBean;
import com.dj.yezhu.utils.ListenerUtils;

import java.util.List;

public class AroundAdapter extends RecyclerView.Adapter<AroundAdapter.ViewHolder> {

    private Context mContext;
    private List<CommonBean> list;
    ListenerUtils.OnItemClickListener itemClickListener;

    public AroundAdapter(Context mContext, List<CommonBean> list) {
        this.mContext = mContext;
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_around, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // Converts the 0-based adapter position to the number shown: position 0 shows "1" and
        // position 4 shows "5". Joining with "" turns the int into text; setText with a bare int
        // would be read as a resource id.
        int pos = position + 1;
        holder.itemTvAroundIndex.setText("" + pos);
        holder.itemTvAroundTitle.setText(list.get(position).getA());

        holder.itemLlayoutAround.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // setOnItemClickListener must be called before any row is tapped, because this
                // call has no null check. The listener gets the tapped layout and the bind-time
                // position.
                itemClickListener.onItemClick(view, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_tv_around_index)
        TextView itemTvAroundIndex;
        @BindView(R.id.item_tv_around_title)
        TextView itemTvAroundTitle;
        @BindView(R.id.item_llayout_around)
        LinearLayout itemLlayoutAround;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public void setOnItemClickListener(ListenerUtils.OnItemClickListener listener) {
        this.itemClickListener = listener;
    }
}
