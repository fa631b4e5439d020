/*
 * Shows a list of category labels from a caller-owned list of CommonBean, colored by each item's
 * select flag: theme blue when selected, gray otherwise. A tap only forwards the label view and
 * position to the listener. The adapter never changes the select flags itself, so the caller must
 * update them and refresh the adapter for the highlight to move.
 */
package com.dj.yezhu.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dj.yezhu.R;
import com.dj.yezhu.bean.CommonBean;
import com.dj.yezhu.utils.ListenerUtils;
import com.dj.yezhu.utils.UtilBox;

import java.util.List;

public class InteractionClassAdapter extends RecyclerView.Adapter<InteractionClassAdapter.ViewHolder> {

    private Context mContext;
    private List<CommonBean> list;

    public InteractionClassAdapter(Context context, List<CommonBean> list) {
        mContext = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewHolder holder = new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_interaction_class, parent, false));
        return holder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // getA supplies the label text shown for each category.
        UtilBox.setText(holder.itemTvInteractionClass,list.get(position).getA());
        // Color is set in both branches because holders are recycled. Without the else branch, a
        // label bound as selected would stay blue after being reused for an unselected item.
        if (list.get(position).isSelect()){
            holder.itemTvInteractionClass.setTextColor(ContextCompat.getColor(mContext,R.color.themeColor_1E63F6));
        }else {
            holder.itemTvInteractionClass.setTextColor(ContextCompat.getColor(mContext,R.color.line_gray));
        }

        holder.itemTvInteractionClass.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemClickListener.onItemClick(v,position);
            }
        });
    }


    @Override
    public int getItemCount() {
        return list.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_tv_interactionClass)
        TextView itemTvInteractionClass;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Called directly by each label's click handler, so it has to be set before the list can be
     * tapped.
     */
    ListenerUtils.OnItemClickListener itemClickListener;

    public void setOnItemClickListener(ListenerUtils.OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

}
