/*
 * Shows one star image per question option in a RecyclerView. A star is marked selected when the
 * option's input string has "1" before its first comma. Each row is inflated from item_star_x, and
 * a tap on the star passes the row position to the listener given through setOnItemClickListener.
 * That listener must be set before any tap, since onClick calls it without a null check.
 */
package com.dj.yezhu.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dj.yezhu.R;
import com.dj.yezhu.bean.QuestionDetailBean;
import com.dj.yezhu.utils.ListenerUtils;

import java.util.List;

public class StarAdapter extends RecyclerView.Adapter<StarAdapter.ViewHolder> {


    /**
     * Kept by reference, not copied, so getItemCount and binding always read the caller's current
     * list contents.
     */
    private List<QuestionDetailBean.DataBean.QuestionInfoVOListBean.QuestionOptionListBean> list;
    private Context mContext;
    ListenerUtils.OnItemClickListener itemClickListener;

    public StarAdapter(Context context, List<QuestionDetailBean.DataBean.QuestionInfoVOListBean.QuestionOptionListBean> list) {
        this.mContext = context;
        this.list = list;
    }

    @Override
    public StarAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new StarAdapter.ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_star_x, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(StarAdapter.ViewHolder holder, final int position) {

        // Example: input "1,3" splits to ["1","3"] and selects the star, while "0,1" or ",1"
        // (first part "") leave it unselected. A null or empty input never reaches split.
        String input = list.get(position).getInput();
        if (TextUtils.isEmpty(input)) {
            // Selection is set explicitly in every branch because a recycled holder would
            // otherwise keep the previous row's selected state.
            holder.itemIvStar.setSelected(false);
        } else {
            if ("1".equals(input.split(",")[0])) {
                holder.itemIvStar.setSelected(true);
            } else {
                holder.itemIvStar.setSelected(false);
            }
        }


        // The position captured here is the one from this bind call, and onClick reports that
        // value.
        holder.itemIvStar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemClickListener.onItemClick(v, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public void setOnItemClickListener(ListenerUtils.OnItemClickListener listener) {
        this.itemClickListener = listener;
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_iv_star)
        ImageView itemIvStar;


        public ViewHolder(View itemView) {
            super(itemView);
            // Fills itemIvStar from itemView through the binding class, so the field is usable as
            // soon as the constructor returns.
            ButterKnife.bind(this, itemView);
        }
    }
}
