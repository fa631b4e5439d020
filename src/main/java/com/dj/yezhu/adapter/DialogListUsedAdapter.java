/*
 * Dialog list over CommonBean items using the same item_dialog_list layout as DialogListAdapter,
 * but with a different color rule. Selected items are drawn in color3 and unselected ones in
 * color9. Taps pass the view and position to the listener set with setOnItemClickListener. The
 * beans' select flags are left for the caller to change, followed by a refresh.
 */
package com.dj.yezhu.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dj.yezhu.R;
import com.dj.yezhu.bean.CommonBean;
import com.dj.yezhu.utils.ListenerUtils;

import java.util.List;

/**
 * 对话框 列表
 */
public class DialogListUsedAdapter extends RecyclerView.Adapter<DialogListUsedAdapter.ViewHolder> {

    private Context mContext;
    private List<CommonBean> list;
    ListenerUtils.OnItemClickListener itemClickListener;

    public DialogListUsedAdapter(Context mContext, List<CommonBean> list) {
        this.mContext = mContext;
        this.list = list;
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row layout is shared with DialogListAdapter, so its item_tv_dialogList id must stay
        // in it for both adapters.
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_dialog_list, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.itemTvDialogList.setText(list.get(position).getA());
        // For example, a bean with isSelect true gets color3 and one with false gets color9;
        // setting the color in both cases keeps recycled rows correct.
        holder.itemTvDialogList.setTextColor(list.get(position).isSelect() ? ContextCompat.getColor(mContext, R.color.color3) : ContextCompat.getColor(mContext, R.color.color9));

        holder.itemTvDialogList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position comes from this bind call, and a listener must be set before rows
                // are tapped.
                itemClickListener.onItemClick(v, position);
            }
        });

    }

    @Override
    public int getItemCount() {
        // The caller's list is read directly, so its current size is the row count.
        return list.size();
    }

    public void setOnItemClickListener(ListenerUtils.OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_tv_dialogList)
        TextView itemTvDialogList;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


}
