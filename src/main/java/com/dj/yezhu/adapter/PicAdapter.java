/*
 * Shows picture thumbnails from a list of strings, in which the exact entry "add" stands for an
 * add-picture tile rather than an image. Each bind sizes the thumbnail, then shows either the
 * placeholder or an image loaded through GlideUtil. Taps on the picture and on its delete button
 * both go to one shared listener, together with the row position.
 */
package com.dj.yezhu.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dj.yezhu.R;
import com.dj.yezhu.utils.ListenerUtils;
import com.dj.yezhu.utils.UtilBox;
import com.dj.yezhu.utils.glide.GlideUtil;

import java.util.List;

public class PicAdapter extends RecyclerView.Adapter<PicAdapter.ViewHolder> {

    Context mContext;
    /**
     * Kept by reference. Every element must be non-null, because equals is called on each element
     * during binding.
     */
    List<String> list;
    ListenerUtils.OnItemClickListener itemClickListener;

    public PicAdapter(Context mContext, List<String> list) {
        this.mContext = mContext;
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_pic, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The target size comes from passing 210 through UtilBox.px2mm. It is applied with 0.25f
        // on every bind, so recycled rows are resized the same way each time.
        int p = UtilBox.px2mm(mContext, 210);
        UtilBox.setViewWidthHeight(mContext, holder.itemPic, p, 0.25f);

        // Uses an exact string comparison. Any other value is treated as an image source.
        if (list.get(position).equals("add")) {
            holder.itemPic.setImageResource(R.mipmap.rlid);
            // Visibility is set in both branches because ViewHolders are reused. Without it, a row
            // recycled from an image entry would keep its delete button on the add tile.
            holder.itemDelete.setVisibility(View.GONE);
        } else {
            holder.itemDelete.setVisibility(View.VISIBLE);
            GlideUtil.ShowImage(list.get(position), holder.itemPic);
        }

        //item监听
        holder.itemPic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both handlers pass the same position, so the listener can tell a picture tap
                // from a delete tap only by the View it receives.
                itemClickListener.onItemClick(v, position);
            }
        });
        //删除图片监听
        holder.itemDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemClickListener.onItemClick(v, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // An "add" entry, if present, counts as a row.
        return list.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_pic)
        ImageView itemPic;
        @BindView(R.id.item_delete)
        ImageView itemDelete;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * item点击
     *
     * @param itemClickListener
     */
    public void setOnItemClickListener(ListenerUtils.OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }
}
