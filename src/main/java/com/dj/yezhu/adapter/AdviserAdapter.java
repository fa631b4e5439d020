/*
 * Shows advisers as RecyclerView rows, each with a round avatar and a name, and starts a phone
 * call to the adviser when a row is tapped. onCreateViewHolder inflates item_adviser, and the
 * ViewHolder constructor binds its views. onBindViewHolder fills those views from the bean at that
 * position and attaches the tap handler. The list given to the constructor is kept by reference,
 * so every bind and count reads its current contents.
 */
package com.dj.yezhu.adapter;

import android.annotation.SuppressLint;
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
import com.dj.yezhu.bean.HouseShowDeatailBean;
import com.dj.yezhu.utils.ListenerUtils;
import com.dj.yezhu.utils.ToastUtils;
import com.dj.yezhu.utils.UtilBox;
import com.dj.yezhu.utils.glide.GlideUtil;

import java.util.List;

public class AdviserAdapter extends RecyclerView.Adapter<AdviserAdapter.ViewHolder> {

    private Context mContext;
    private List<HouseShowDeatailBean.DataBean.GuwenBean> list;
    ListenerUtils.OnItemClickListener itemClickListener;

    public AdviserAdapter(Context mContext, List<HouseShowDeatailBean.DataBean.GuwenBean> list) {
        this.mContext = mContext;
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_adviser, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        GlideUtil.ShowCircleImg(list.get(position).getFaceImg(), holder.itemIvAdviser);
        UtilBox.setText(holder.itemTvAdviser, list.get(position).getAdviserName());

        // A new listener is set on every bind, so a reused holder does not keep the handler of the
        // row it showed before; the handler uses the position captured at bind time.
        holder.itemLlayoutAdviser.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("MissingPermission")
            @Override
            public void onClick(View view) {
                // The number is read when the row is tapped, not when it is bound.
                // TextUtils.isEmpty treats null and "" alike, so either one shows the "no contact
                // information" toast instead of placing a call.
                String adviserPhone = list.get(position).getAdviserPhone();
                if (TextUtils.isEmpty(adviserPhone)) {
                    ToastUtils.showToast(mContext, "暂无联系方式");
                } else {
                    UtilBox.callPhone(mContext, adviserPhone);
                }


            }
        });
    }

    @Override
    public int getItemCount() {
        // Counts the held list directly, so whoever changes that list must also call the adapter's
        // notify methods.
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_iv_adviser)
        ImageView itemIvAdviser;
        @BindView(R.id.item_tv_adviser)
        TextView itemTvAdviser;
        @BindView(R.id.item_llayout_adviser)
        LinearLayout itemLlayoutAdviser;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public void setOnItemClickListener(ListenerUtils.OnItemClickListener clickListener) {
        this.itemClickListener = clickListener;
    }
}
