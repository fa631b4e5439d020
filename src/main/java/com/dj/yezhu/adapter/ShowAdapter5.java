package com.dj.yezhu.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dj.yezhu.R;
import com.dj.yezhu.utils.ListenerUtils;
import com.dj.yezhu.utils.UtilBox;
import com.dj.yezhu.utils.glide.GlideUtil;

import java.util.List;

/**
 * Shows a list of image strings loaded through GlideUtil into rows inflated from item_pic5, with
 * the delete icon always hidden. Unlike ShowAdapter it takes no column value, and every picture
 * gets the same size. A click on a picture reports its position to itemClickListener, which must
 * be set first.
 */
public class ShowAdapter5 extends RecyclerView.Adapter<ShowAdapter5.ViewHolder> {
    Context mContext;
    List<String> list;

    public ShowAdapter5(Context context, List<String> list) {
        this.mContext = context;
        this.list = list;
    }

    @Override
    public ShowAdapter5.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ShowAdapter5.ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_pic5, parent, false));
    }

    @Override
    public void onBindViewHolder(ShowAdapter5.ViewHolder holder, final int position) {
        // Every row uses UtilBox.px2mm of 110 and the fraction 0.25f, whatever the list length.
        UtilBox.setViewWidthHeight(mContext, holder.itemPic, UtilBox.px2mm(mContext, 110), 0.25f);

        // Hidden on every bind, so no row ever offers deletion.
        holder.itemDelete.setVisibility(View.GONE);

        GlideUtil.ShowImage(list.get(position), holder.itemPic);
        holder.itemPic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is fixed at bind time, and the listener is called without a null check.
                itemClickListener.onItemClick(v, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_pic)
        ImageView itemPic;
        @BindView(R.id.item_delete)
        ImageView itemDelete;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    ListenerUtils.OnItemClickListener itemClickListener;

    public void setOnItemClickListener(ListenerUtils.OnItemClickListener onItemClickListener) {
        this.itemClickListener = onItemClickListener;
    }
}
