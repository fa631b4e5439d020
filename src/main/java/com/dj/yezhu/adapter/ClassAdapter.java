/*
 * Shows a list of CommonBean entries as rows of icon, label and marker, and reports row taps to a
 * listener. onCreateViewHolder inflates item_class, the ViewHolder binds its views through
 * ButterKnife, and onBindViewHolder fills them from the entry at that position. The constructor
 * keeps a reference to the caller's list, so its current size and contents drive getItemCount and
 * every bind. setOnItemClickListener has to be called before a row is tapped, because the click
 * handler calls the stored listener directly.
 */
package com.dj.yezhu.adapter;

import android.content.Context;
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
import com.dj.yezhu.bean.CommonBean;
import com.dj.yezhu.utils.ListenerUtils;
import com.dj.yezhu.utils.glide.GlideUtil;

import java.util.List;

public class ClassAdapter extends RecyclerView.Adapter<ClassAdapter.ViewHolder> {

    private Context mContext;
    private List<CommonBean> list;

    public ClassAdapter(Context mContext, List<CommonBean> list) {
        this.mContext = mContext;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_class, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // The entry's getA text is both the label shown and the key for picking a fallback icon
        // below.
        String s = list.get(position).getA();

        holder.itemTvClass.setText(s);

        // A non-empty image address wins and is loaded through GlideUtil; only an empty address
        // makes the label choose the icon.
        if (!list.get(position).getImg().isEmpty()){
            GlideUtil.ShowImage(list.get(position).getImg(),holder.itemIvClass);
        }else {
            // Each of the fifteen fixed labels maps to one bundled mipmap icon; the match is
            // exact, so any other text, even with extra spaces, reaches the final else.
            if ("物业缴费".equals(s)){
                holder.itemIvClass.setImageResource(R.mipmap.wyjf_fw);
            }else if ("报事报修".equals(s)){
                holder.itemIvClass.setImageResource(R.mipmap.bsbx_fw);
            }else if ("物业公告".equals(s)){
                holder.itemIvClass.setImageResource(R.mipmap.wygg_fw);
            }else if ("邻里互动".equals(s)){
                holder.itemIvClass.setImageResource(R.mipmap.llhd_fw);
            }else if ("常用电话".equals(s)){
                holder.itemIvClass.setImageResource(R.mipmap.cydh);
            }else if ("问卷调查".equals(s)){
                holder.itemIvClass.setImageResource(R.mipmap.s_wjdc_fw);
            }else if ("投诉表扬".equals(s)){
                holder.itemIvClass.setImageResource(R.mipmap.s_tsby_fw);
            }else if ("我的车辆".equals(s)){
                holder.itemIvClass.setImageResource(R.mipmap.wdcl_fw);
            }else if ("访客通行".equals(s)){
                holder.itemIvClass.setImageResource(R.mipmap.fktx_fw);
            }else if ("公区监控".equals(s)){
                holder.itemIvClass.setImageResource(R.mipmap.gqjk);
            }else if ("便民服务".equals(s)){
                holder.itemIvClass.setImageResource(R.mipmap.s_hjsj_fw);
            }else if ("人脸通行".equals(s)){
                holder.itemIvClass.setImageResource(R.mipmap.rltx);
            }


            else if ("通行二维码".equals(s)){
                holder.itemIvClass.setImageResource(R.mipmap.ewmtx);
            }else if ("扫码充电".equals(s)){
                holder.itemIvClass.setImageResource(R.mipmap.smcd);
            }else if ("楼盘推荐".equals(s)){
                holder.itemIvClass.setImageResource(R.mipmap.lptj);
            }else {
                // Clearing the image keeps a recycled holder from still showing the icon of the
                // row it bound before.
                holder.itemIvClass.setImageDrawable(null);
            }
        }

        // The marker follows the entry's select flag; GONE rather than INVISIBLE also removes the
        // space it would take.
        holder.ivClassMessage.setVisibility(list.get(position).isSelect()?View.VISIBLE:View.GONE);


        // The whole row layout is the click target, and the listener receives the tapped view and
        // this row's position.
        holder.itemLlayoutClass.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemClickListener.onItemClick(v,position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    /**
     * Holds the four row views, which ButterKnife.bind fills in the constructor.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_iv_class)
        ImageView itemIvClass;
        @BindView(R.id.item_tv_class)
        TextView itemTvClass;
        @BindView(R.id.item_llayout_class)
        LinearLayout itemLlayoutClass;
        @BindView(R.id.iv_class_message)
        ImageView ivClassMessage;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }


    /**
     * Receiver of row taps; null until setOnItemClickListener is called.
     */
    ListenerUtils.OnItemClickListener itemClickListener;

    public void setOnItemClickListener(ListenerUtils.OnItemClickListener onItemClickListener){
        this.itemClickListener = onItemClickListener;
    }

}
