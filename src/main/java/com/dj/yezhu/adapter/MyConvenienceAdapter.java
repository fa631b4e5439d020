/*
 * Shows a list of items, each with an image, title, type, price, poster avatar and name, plus a
 * delete view. A tap on the delete view is passed with the row's position to the listener from
 * setOnItemClickListener. The type given to the constructor decides, for the whole list, whether
 * the price row can appear at all. Images arrive as one comma-separated string. The number of
 * parts sets the count badge, tapping the image opens ImageZoom with all the parts, and the whole
 * string also goes to GlideUtil.ShowImage.
 */
package com.dj.yezhu.adapter;

import android.content.Context;
import android.text.TextUtils;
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
import com.dj.yezhu.bean.MyConvenienceBean;
import com.dj.yezhu.utils.ListenerUtils;
import com.dj.yezhu.utils.UtilBox;
import com.dj.yezhu.utils.glide.GlideUtil;
import com.dj.yezhu.view.RoundImageView15;
import com.dj.yezhu.view.imagezoom.ImageZoom;

import java.util.ArrayList;
import java.util.List;

public class MyConvenienceAdapter extends RecyclerView.Adapter<MyConvenienceAdapter.ViewHolder> {
    private Context mContext;
    /**
     * Fixed at construction; "0" hides the price row on every item, whatever its price.
     */
    private String type="";
    private List<MyConvenienceBean.DataBean.DatasBean> list;

    ListenerUtils.OnItemClickListener itemClickListener;


    public MyConvenienceAdapter(Context mContext, String type, List<MyConvenienceBean.DataBean.DatasBean> lis) {
        this.mContext = mContext;
        this.list = lis;
        this.type = type;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewHolder viewHolder = new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_my_convenience, parent, false));
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // Price row is hidden for type "0" and for non-positive prices
        if ("0".equals(type)) {
            holder.itemLlayoutConveniencePrice.setVisibility(View.GONE);
        }else{
            if (UtilBox.getDouble(list.get(position).getAmountPrice())<=0) {
                holder.itemLlayoutConveniencePrice.setVisibility(View.GONE);
            }else {
                holder.itemLlayoutConveniencePrice.setVisibility(View.VISIBLE);
            }
        }

        final String str = list.get(position).getImg();
        if (!TextUtils.isEmpty(str)){
            // An image string "a,b,c" splits into three URLs, so the badge shows 3 followed by "张"
            // and listPic holds all three. A single URL hides the badge. A trailing comma adds no
            // entry, because split drops trailing empty strings.
            String[] strs = str.split(",");
            if (strs.length==1) {
                holder.itemTvConvenienceNum.setVisibility(View.GONE);
            }else {
                holder.itemTvConvenienceNum.setVisibility(View.VISIBLE);
                holder.itemTvConvenienceNum.setText(strs.length+"张");
            }

            // Built fresh on each bind and captured by the click listener, so the zoom view uses
            // the URLs of the item this holder was last bound to.
            final List<String> listPic = new ArrayList<>();
            for (int i = 0; i < strs.length; i++) {
                listPic.add(strs[i]);
            }
            holder.itemRvConvenience.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ImageZoom.show(mContext, 0, listPic);
                }
            });
        } else {
            holder.itemTvConvenienceNum.setVisibility(View.GONE);
            // Cleared explicitly because a recycled holder may still carry the listener, and its
            // URL list, from an item that had images.
            holder.itemRvConvenience.setOnClickListener(null);
        }
        // Receives the unsplit string even when it holds several URLs, and is called for empty
        // strings too.
        GlideUtil.ShowImage(list.get(position).getImg(),holder.itemRvConvenience);
        holder.itemTvConvenienceTitle.setText(list.get(position).getTitle());
        holder.itemTvConvenienceType.setText(list.get(position).getTypeName());
        holder.itemTvConveniencePrice.setText(list.get(position).getAmountPrice());
        GlideUtil.ShowCircleImg(list.get(position).getAvatar(),holder.itemIvConvenienceHead);
        holder.itemTvConvenienceName.setText(list.get(position).getMemberName());
        // Hidden on every row; INVISIBLE keeps its space in the layout.
        holder.itemIvConvenienceCall.setVisibility(View.INVISIBLE);

        // Captures the position at bind time. setOnItemClickListener must be called before the
        // first delete tap, or itemClickListener is null and the call throws NullPointerException.
        holder.itemTvConvenienceDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemClickListener.onItemClick(v, position);
            }
        });

    }

    @Override
    public int getItemCount() {
        // The count follows the caller's list directly; the adapter never changes the list itself.
        return list.size();
    }

    public void setOnItemClickListener(ListenerUtils.OnItemClickListener listener) {
        itemClickListener = listener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_rv_convenience)
        RoundImageView15 itemRvConvenience;
        @BindView(R.id.item_tv_convenience_title)
        TextView itemTvConvenienceTitle;
        @BindView(R.id.item_tv_convenience_type)
        TextView itemTvConvenienceType;
        @BindView(R.id.item_tv_convenience_price)
        TextView itemTvConveniencePrice;
        @BindView(R.id.item_llayout_convenience_price)
        LinearLayout itemLlayoutConveniencePrice;
        @BindView(R.id.item_iv_convenience_head)
        ImageView itemIvConvenienceHead;
        @BindView(R.id.item_tv_convenience_name)
        TextView itemTvConvenienceName;
        @BindView(R.id.item_iv_convenience_call)
        ImageView itemIvConvenienceCall;
        @BindView(R.id.item_tv_convenience_del)
        TextView itemTvConvenienceDel;
        @BindView(R.id.item_tv_convenience_num)
        TextView itemTvConvenienceNum;


        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
