/*
 * Shows a post's images as a vertical list by loading each URL string into its row's ImageView.
 * Tapping an image opens ImageZoom with that position and the whole list, not just the tapped
 * picture. The adapter has no item listener of its own; the zoom call is its only tap action.
 */
package com.dj.yezhu.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dj.yezhu.R;
import com.dj.yezhu.utils.glide.GlideUtil;
import com.dj.yezhu.view.imagezoom.ImageZoom;

import java.util.List;

/**
 * 帖子详情的图片，整宽竖排，点击放大
 */
public class PicDetailAdapter extends RecyclerView.Adapter<PicDetailAdapter.ViewHolder> {

    private Context mContext;
    private List<String> list;

    public PicDetailAdapter(Context context, List<String> list) {
        this.mContext = context;
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_pic_detail, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        GlideUtil.ShowImage(list.get(position), holder.itemIvPicDetail);
        holder.itemIvPicDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // mContext must be the context that ImageZoom.show needs, since the adapter passes
                // on the one it was given.
                ImageZoom.show(mContext, position, list);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows, so the adapter can be created before the images arrive, and
        // onBindViewHolder, which does read the list, is then never called.
        return list == null ? 0 : list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView itemIvPicDetail;

        public ViewHolder(@NonNull View view) {
            super(view);
            itemIvPicDetail = view.findViewById(R.id.item_iv_picDetail);
        }
    }
}
