/*
 * Shows phone contacts in a RecyclerView, with one R.layout.item_phone row per PhoneBean.DataBean.
 * onCreateViewHolder inflates a row, and the ViewHolder binds its child views. onBindViewHolder
 * then fills in the name and number and attaches a click handler that reports the row position to
 * a listener supplied through setOnItemClickListener.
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
import com.dj.yezhu.bean.PhoneBean;
import com.dj.yezhu.utils.ListenerUtils;
import com.dj.yezhu.utils.UtilBox;

import java.util.List;

public class PhoneAdapter extends RecyclerView.Adapter<PhoneAdapter.ViewHolder> {

    private Context mContext;
    /**
     * Receives row taps. It stays null until setOnItemClickListener supplies it.
     */
    ListenerUtils.OnItemClickListener itemClickListener;
    /**
     * Holds the same list instance the caller passed in, so the caller's later changes appear once
     * the adapter is notified.
     */
    private List<PhoneBean.DataBean> list;

    public PhoneAdapter(Context mContext, List<PhoneBean.DataBean> list) {
        this.mContext = mContext;
        this.list = list;
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false gives the row layout params from the RecyclerView
        // while leaving the actual attaching to the RecyclerView.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_phone, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        // Name and number both come from the entry at this position.
        UtilBox.setText(holder.itemTvPhoneName, list.get(position).getCtName());//名称
        UtilBox.setText(holder.itemTvPhone, list.get(position).getCtPhone());//电话

        //item监听
        holder.itemLlayoutPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener receives the tapped row container and the position this row was
                // bound at.
                itemClickListener.onItemClick(v, position);
            }
        });
    }


    @Override
    public int getItemCount() {
        // The row count follows the list size, so an empty list shows no rows.
        return list.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_tv_phone_name)
        TextView itemTvPhoneName;
        @BindView(R.id.item_tv_phone)
        TextView itemTvPhone;
        @BindView(R.id.item_iv_phone)
        ImageView itemIvPhone;
        @BindView(R.id.item_llayout_phone)
        LinearLayout itemLlayoutPhone;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Fills the four @BindView fields from itemView through the generated binding class.
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * item点击
     *
     * @param itemClickListener
     */
    public void setOnItemClickListener(ListenerUtils.OnItemClickListener itemClickListener) {
        // Replaces any earlier listener. Rows bound afterwards call the new one when tapped.
        this.itemClickListener = itemClickListener;
    }
}
