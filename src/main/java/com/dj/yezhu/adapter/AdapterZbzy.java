/*
 * Lists CommonBean entries in a RecyclerView, one item_zbzy row each, with the entry's first value
 * as the title and its second as the content. Rows are created by inflating the layout and letting
 * ButterKnife fill the holder's two TextViews. Binding only writes text, so nothing carries over
 * between recycled rows. The list is held by reference, so the row count follows the caller's
 * list.
 */
package com.dj.yezhu.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dj.yezhu.R;
import com.dj.yezhu.bean.CommonBean;
import com.dj.yezhu.utils.ListenerUtils;
import com.dj.yezhu.utils.UtilBox;

import java.util.List;

/**
 * @description 楼盘周边的 adapter
 */

public class AdapterZbzy extends RecyclerView.Adapter<AdapterZbzy.ViewHolder> {
    private Context mContext;

    private List<CommonBean> list;
    ListenerUtils.OnItemClickListener itemClickListener;
    public AdapterZbzy(Context mContext, List<CommonBean> list) {
        this.mContext = mContext;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_zbzy, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        // getA fills the title and getB the content; the position must be inside the list or get
        // throws IndexOutOfBoundsException.
        UtilBox.setText(holder.itemTvZbzyTitle,list.get(position).getA());
        UtilBox.setText(holder.itemTvZbzyContent,list.get(position).getB());




    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public void setOnItemClickListener(ListenerUtils.OnItemClickListener onItemClickListener) {
        this.itemClickListener = onItemClickListener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_tv_zbzy_title)
        TextView itemTvZbzyTitle;
        @BindView(R.id.item_tv_zbzy_content)
        TextView itemTvZbzyContent;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
