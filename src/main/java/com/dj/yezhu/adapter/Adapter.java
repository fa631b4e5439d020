/*
 * Shows a list of strings in a RecyclerView, one item_a row per entry, with the string as the
 * row's text. The list is kept by reference, so the caller changes what is shown by editing that
 * list and notifying the adapter.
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
import com.dj.yezhu.utils.ListenerUtils;

import java.util.List;

public class Adapter extends RecyclerView.Adapter<Adapter.ViewHolder> {
    private Context mContext;

    private List<String> list;
    ListenerUtils.OnItemClickListener itemClickListener;
    public Adapter(Context mContext, List<String> list) {
        this.mContext = mContext;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself; parent is
        // passed only for layout parameters.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_a, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        holder.itemTvTest.setText(list.get(position));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public void setOnItemClickListener(ListenerUtils.OnItemClickListener onItemClickListener) {
        this.itemClickListener = onItemClickListener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_tv_test)
        TextView itemTvTest;

        public ViewHolder(View view) {
            super(view);
            // Fills itemTvTest from the row; onBindViewHolder relies on it being non-null.
            ButterKnife.bind(this, view);
        }
    }
}
