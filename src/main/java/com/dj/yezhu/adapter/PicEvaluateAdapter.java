/*
 * Backs a RecyclerView of small picture tiles built from R.layout.item_pic5. Any list entry equal
 * to "add" becomes an add-picture tile, and every other entry is loaded as an image by GlideUtil.
 * Binding resizes the tile, chooses placeholder or image, toggles the delete button, and routes
 * both picture and delete taps to one listener with the row position.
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

public class PicEvaluateAdapter extends RecyclerView.Adapter<PicEvaluateAdapter.ViewHolder> {

    Context mContext;
    /**
     * Elements must be non-null, since binding calls equals on each one.
     */
    List<String> list;
    ListenerUtils.OnItemClickListener itemClickListener;

    public PicEvaluateAdapter(Context mContext, List<String> list) {
        this.mContext = mContext;
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_pic5, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Uses 90 rather than 210 as the UtilBox.px2mm input, so these tiles are sized from a
        // smaller base value.
        int p = UtilBox.px2mm(mContext, 90);
        UtilBox.setViewWidthHeight(mContext, holder.itemPic, p, 0.25f);

        // Only an exact "add" match shows the icon_add_pic placeholder. A value such as "Add"
        // would be handed to GlideUtil as an image source.
        if (list.get(position).equals("add")) {
            holder.itemPic.setImageResource(R.mipmap.icon_add_pic);
            // Because holders are recycled, the delete button must be hidden here and shown in the
            // other branch. Otherwise it would carry over between rows.
            holder.itemDelete.setVisibility(View.GONE);
        } else {
            holder.itemDelete.setVisibility(View.VISIBLE);
            GlideUtil.ShowImage(list.get(position), holder.itemPic);
        }

        //item监听
        holder.itemPic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Picture and delete taps report the same position. The listener must inspect the
                // View it receives to know which one was pressed.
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
        // The size includes the "add" entry if the caller put one in the list.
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
