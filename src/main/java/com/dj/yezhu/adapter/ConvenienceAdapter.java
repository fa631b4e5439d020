/*
 * Shows posts in a RecyclerView, one row per element of the given list. A row holds a cover image
 * with an image-count badge, a title, a type name, a price row, the poster's avatar and name, and
 * a call button. The type passed to the constructor applies to the whole adapter and can hide the
 * price row on every row. The img field is a comma-separated string: it sets the badge and
 * supplies the list that ImageZoom shows when the cover is tapped. The call button dials the
 * poster's phone through UtilBox, or shows a toast when no number is present.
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

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dj.yezhu.R;
import com.dj.yezhu.bean.ConvenienceBean;
import com.dj.yezhu.utils.ListenerUtils;
import com.dj.yezhu.utils.ToastUtils;
import com.dj.yezhu.utils.UtilBox;
import com.dj.yezhu.utils.glide.GlideUtil;
import com.dj.yezhu.view.RoundImageView15;
import com.dj.yezhu.view.imagezoom.ImageZoom;

import java.util.ArrayList;
import java.util.List;

public class ConvenienceAdapter extends RecyclerView.Adapter<ConvenienceAdapter.ViewHolder> {
    private Context mContext;
    /**
     * Fixed for the adapter's lifetime; the value "0" hides the price row on every row whatever
     * the price.
     */
    private String type = "";
    private List<ConvenienceBean.DataBean.DatasBean> list;
    ListenerUtils.OnItemClickListener itemClickListener;
    public ConvenienceAdapter(Context mContext, String type, List<ConvenienceBean.DataBean.DatasBean> list) {
        this.mContext = mContext;
        this.list = list;
        this.type = type;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_convenience, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // The price row is hidden for type "0" and for non-positive prices
        if ("0".equals(type)) {
            holder.itemLlayoutConveniencePrice.setVisibility(View.GONE);

        }else {
            if (UtilBox.getDouble(list.get(position).getAmountPrice())<=0){
                holder.itemLlayoutConveniencePrice.setVisibility(View.GONE);
            }else {
                // Each branch sets the visibility explicitly, so a recycled row never keeps the
                // price-row state of an earlier element.
                holder.itemLlayoutConveniencePrice.setVisibility(View.VISIBLE);
            }
        }

        String image = list.get(position).getImg();
        if (!TextUtils.isEmpty(image)) {
            // "a.jpg,b.jpg,c.jpg" splits into 3 entries, so the badge shows 3 followed by the
            // unit. String.split drops trailing empty strings, so "a.jpg," gives 1 entry and the
            // badge is hidden.
            final String[] split = image.split(",");
            if (split.length==1){
                holder.itemTvConvenienceNum.setVisibility(View.GONE);
            }else {
                holder.itemTvConvenienceNum.setVisibility(View.VISIBLE);
                holder.itemTvConvenienceNum.setText(split.length + "张");
            }

            //服务图片
            final List<String> listPic = new ArrayList<>();
            // The entries are copied into a list because ImageZoom.show takes a List; the list is
            // final so the click listener below can capture it.
            for (int i = 0; i < split.length; i++) {
                listPic.add(split[i]);
            }
            holder.itemRvConvenience.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //展示大图
                    ImageZoom.show(mContext, 0, listPic);
                }
            });
        } else {
            // With an empty or null img, the badge is hidden and the click listener is cleared, so
            // a recycled row cannot open an earlier row's images.
            holder.itemTvConvenienceNum.setVisibility(View.GONE);
            holder.itemRvConvenience.setOnClickListener(null);
        }
        GlideUtil.ShowImage(list.get(position).getImg(), holder.itemRvConvenience);
        holder.itemTvConvenienceTitle.setText(list.get(position).getTitle());
        holder.itemTvConvenienceType.setText(list.get(position).getTypeName());
        // The price text is set even when the price row is hidden, so the row is already filled if
        // a later bind makes it visible.
        holder.itemTvConveniencePrice.setText(list.get(position).getAmountPrice());

        GlideUtil.ShowCircleImg(list.get(position).getAvatar(), holder.itemIvConvenienceHead);
        holder.itemTvConvenienceName.setText(list.get(position).getMemberName());
        //电话
        holder.itemIvConvenienceCall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The phone number is read when the button is tapped, from the list element at the
                // position captured at bind time.
                String memberPhone = list.get(position).getMemberPhone();
                // A null or empty number shows a toast instead of dialing.
                if (TextUtils.isEmpty(memberPhone)) {
                    ToastUtils.showToast(mContext, "暂无联系方式");
                } else {
                    UtilBox.callPhone(mContext, memberPhone);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * 加入Item的点击事件
     */
    public void setOnItemClickListener(ListenerUtils.OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_llayout_convenience_price)
        LinearLayout itemLlayoutConveniencePrice;
        @BindView(R.id.item_rv_convenience)
        RoundImageView15 itemRvConvenience;
        @BindView(R.id.item_tv_convenience_title)
        TextView itemTvConvenienceTitle;
        @BindView(R.id.item_tv_convenience_type)
        TextView itemTvConvenienceType;
        @BindView(R.id.item_tv_convenience_price)
        TextView itemTvConveniencePrice;
        @BindView(R.id.item_iv_convenience_head)
        ImageView itemIvConvenienceHead;
        @BindView(R.id.item_tv_convenience_name)
        TextView itemTvConvenienceName;
        @BindView(R.id.item_iv_convenience_call)
        ImageView itemIvConvenienceCall;
        @BindView(R.id.item_tv_convenience_num)
        TextView itemTvConvenienceNum;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
