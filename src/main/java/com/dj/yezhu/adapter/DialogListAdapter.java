/*
 * Lists CommonBean items as tappable text rows for a dialog. Each row shows the item's getA text,
 * in blue when the item is selected and in color3 otherwise. Selection state lives in the beans
 * the caller passes in. A tap only hands the view and position to the listener from
 * setOnItemClickListener, which must then change the flags and refresh the adapter.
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
public class DialogListAdapter extends RecyclerView.Adapter<DialogListAdapter.ViewHolder> {

    private Context mContext;
    private List<CommonBean> list;
    ListenerUtils.OnItemClickListener itemClickListener;

    public DialogListAdapter(Context mContext, List<CommonBean> list) {
        this.mContext = mContext;
        this.list = list;
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_dialog_list, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.itemTvDialogList.setText(list.get(position).getA());
        // The color is set on every bind in both cases, so a reused row does not carry over the
        // previous item's selected color.
        holder.itemTvDialogList.setTextColor(list.get(position).isSelect() ? ContextCompat.getColor(mContext, R.color.blue) : ContextCompat.getColor(mContext, R.color.color3));

        holder.itemTvDialogList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This passes the position from this bind call, so the listener must already be
                // set when a row is tapped.
                itemClickListener.onItemClick(v, position);
            }
        });

    }

    @Override
    public int getItemCount() {
        // The size is read from the caller's list each time. An empty list shows no rows, and
        // items added later appear after a notify call.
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
