/*
 * Shows hotline type entries as RecyclerView rows, one text view per entry. The checked entry gets
 * a blue rounded background and the others a white one. The adapter keeps the caller's list and
 * reads each entry's check flag on bind. A tap only reports the view and row position to the
 * listener given through setOnItemClickListener, so moving the highlight means the caller changes
 * the flags and refreshes the adapter.
 */
package com.dj.yezhu.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dj.yezhu.R;
import com.dj.yezhu.bean.ConvenienceTypeBean;
import com.dj.yezhu.utils.ListenerUtils;

import java.util.List;

/**
 * 便民热线类型
 */
public class ConvenienceTypeAdapter extends RecyclerView.Adapter<ConvenienceTypeAdapter.ViewHolder> {

    private Context mContext;
    /**
     * The caller's list is held by reference, so changes the caller makes show after a notify
     * call.
     */
    private List<ConvenienceTypeBean.DataBean> list;
    ListenerUtils.OnItemClickListener itemClickListener;

    public ConvenienceTypeAdapter(Context mContext, List<ConvenienceTypeBean.DataBean> list) {
        this.mContext = mContext;
        this.list = list;
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with the parent but attachToRoot false gives the row the RecyclerView's layout
        // params and leaves attaching it to the RecyclerView.
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_convenience_type, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        holder.itemTvConvenienceType.setText(list.get(position).getTypeName());

        // Both branches set a background, so a recycled row never keeps the highlight of the entry
        // it showed before.
        if (list.get(position).isCheck()) {
            holder.itemTvConvenienceType.setBackgroundResource(R.drawable.bg_blue_corner_30);
        } else {
            holder.itemTvConvenienceType.setBackgroundResource(R.drawable.bg_white_helf_corner_30);
        }


        holder.itemTvConvenienceType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is called without a null check, so it has to be set before any row
                // can be tapped.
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

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_tv_convenienceType)
        TextView itemTvConvenienceType;


        /**
         * ButterKnife fills itemTvConvenienceType from the row view once per holder, so later
         * binds can use it directly.
         */
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


}
