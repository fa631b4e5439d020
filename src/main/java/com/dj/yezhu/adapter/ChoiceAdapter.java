/*
 * Shows the options of one question as rows with an icon and a label, and marks options whose
 * input is "1" as selected. The type passed to the constructor fixes the icon drawable for the
 * whole adapter. Selection is redrawn from each option bean on every bind. A tap forwards the row
 * position to one listener and changes no data here.
 */
package com.dj.yezhu.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dj.yezhu.R;
import com.dj.yezhu.bean.QuestionDetailBean;
import com.dj.yezhu.utils.ListenerUtils;
import com.dj.yezhu.utils.UtilBox;

import java.util.List;

public class ChoiceAdapter extends RecyclerView.Adapter<ChoiceAdapter.ViewHolder> {

    private List<QuestionDetailBean.DataBean.QuestionInfoVOListBean.QuestionOptionListBean> list;
    ListenerUtils.OnItemClickListener itemClickListener;
    private Context mContext;
    /**
     * Set once at construction: 1 picks selete_y_dian for every row, and any other value picks
     * selete_f.
     */
    private int type;

    public ChoiceAdapter(Context context, List<QuestionDetailBean.DataBean.QuestionInfoVOListBean.QuestionOptionListBean> list, int type) {
        mContext = context;
        this.list = list;
        this.type = type;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_choice_question, parent, false));
    }

    @Override
    public void onBindViewHolder(final ChoiceAdapter.ViewHolder holder, final int position) {
        if (type == 1) {
            holder.itemIvChoice.setImageResource(R.drawable.selete_y_dian);
        } else {
            holder.itemIvChoice.setImageResource(R.drawable.selete_f);
        }
        UtilBox.setText(holder.itemTvChoice, list.get(position).getQoQuestionOptionName());
        // Comparing from the literal makes a null input read as unselected instead of throwing.
        // Only the exact string "1" selects, so "0" or null clear the icon.
        holder.itemIvChoice.setSelected("1".equals(list.get(position).getInput()));
        holder.itemLlayoutChoice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener must be registered first, because this handler calls
                // itemClickListener without a null check.
                itemClickListener.onItemClick(v, position);
            }
        });
    }


    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_llayout_choice)
        LinearLayout itemLlayoutChoice;
        @BindView(R.id.item_iv_choice)
        ImageView itemIvChoice;
        @BindView(R.id.item_tv_choice)
        TextView itemTvChoice;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public void setOnItemClickListener(ListenerUtils.OnItemClickListener onItemClickListener) {
        this.itemClickListener = onItemClickListener;
    }
}
