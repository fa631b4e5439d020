/*
 * Shows a list of image strings, each loaded by GlideUtil into its own picture view, with the
 * delete icon always hidden. The column value chosen at construction decides how each picture is
 * sized on bind. A click on a picture reports its position to itemClickListener, which must be set
 * before the first click.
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

public class ShowAdapter extends RecyclerView.Adapter<ShowAdapter.ViewHolder> {
    Context mContext;
    List<String> list;
    /**
     * Only 3, 4 and -3 change the picture's size. Any other value leaves the size from item_pic
     * unchanged.
     */
    int column;

    public ShowAdapter(Context context, List<String> list, int column) {
        this.mContext = context;
        this.list = list;
        this.column = column;
    }

    @Override
    public ShowAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ShowAdapter.ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_pic, parent, false));
    }

    @Override
    public void onBindViewHolder(ShowAdapter.ViewHolder holder, final int position) {
        // Each case converts a fixed amount with UtilBox.px2mm and passes it, with a fraction, to
        // setViewWidthHeight. For example, 3 and -3 share 0.333f but use 180 and 360 respectively.
        if (column == 3) {
            UtilBox.setViewWidthHeight(mContext, holder.itemPic, UtilBox.px2mm(mContext, 180), 0.333f);
        } else if (column == 4) {
            UtilBox.setViewWidthHeight(mContext, holder.itemPic, UtilBox.px2mm(mContext, 210), 0.25f);
        } else if (column == -3) {
            UtilBox.setViewWidthHeight(mContext, holder.itemPic, UtilBox.px2mm(mContext, 360), 0.333f);
        }

        // Hidden on every bind, so this adapter never offers deletion even if the layout shows the
        // icon.
        holder.itemDelete.setVisibility(View.GONE);

        GlideUtil.ShowImage(list.get(position), holder.itemPic);
        holder.itemPic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is captured at bind time. The listener must already be set, since it is
                // called without a check.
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
