/*
 * Shows a list of image strings loaded through GlideUtil into rows inflated from item_pic10, with
 * the delete icon always hidden. The column value passed at construction decides how each picture
 * is sized on bind. A click on a picture reports its position to itemClickListener, which must be
 * set before the first click.
 */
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

public class ShowAdapter10 extends RecyclerView.Adapter<ShowAdapter10.ViewHolder> {
    Context mContext;
    List<String> list;
    /**
     * Only 3, 4 and -3 resize the picture. Any other value keeps the size given by item_pic10.
     */
    int column;

    public ShowAdapter10(Context context, List<String> list, int column) {
        this.mContext = context;
        this.list = list;
        this.column = column;
    }

    @Override
    public ShowAdapter10.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ShowAdapter10.ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_pic10, parent, false));
    }

    @Override
    public void onBindViewHolder(ShowAdapter10.ViewHolder holder, final int position) {
        // Same choice as ShowAdapter except for -3, which uses 300 instead of 360 with the same
        // 0.333f fraction. For example, 4 converts 210 and uses 0.25f.
        if (column == 3) {
            UtilBox.setViewWidthHeight(mContext, holder.itemPic, UtilBox.px2mm(mContext, 180), 0.333f);
        } else if (column == 4) {
            UtilBox.setViewWidthHeight(mContext, holder.itemPic, UtilBox.px2mm(mContext, 210), 0.25f);
        } else if (column == -3) {
            UtilBox.setViewWidthHeight(mContext, holder.itemPic, UtilBox.px2mm(mContext, 300), 0.333f);
        }

        // Hidden on every bind, because this adapter only displays images.
        holder.itemDelete.setVisibility(View.GONE);

        GlideUtil.ShowImage(list.get(position), holder.itemPic);
        holder.itemPic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the position captured at bind time. The listener must be set beforehand,
                // as it is called without a check.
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
