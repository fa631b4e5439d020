/*
 * Renders one of four bean kinds as dialog rows, chosen by the type number passed to the
 * constructor. Type 1 uses ReportClassBean.DataBean, 2 its WorkOrderSetListBean with an optional
 * description line, 3 AreaBean.DataBean and 4 its ChildrenBean. The list is untyped, so each row
 * is cast to the kind its type expects, and the caller must pass a matching list. In every kind a
 * selected bean's name is blue and other names use color3. Taps on either text view report the row
 * position to the listener from setOnItemClickListener.
 */
package com.dj.yezhu.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dj.yezhu.R;
import com.dj.yezhu.bean.AreaBean;
import com.dj.yezhu.bean.ReportClassBean;
import com.dj.yezhu.utils.ListenerUtils;

import java.util.List;

/**
 * 对话框 列表2
 * 1.问题分类
 * 2.报事类型
 * 3.报事区域 父类
 * 4.子
 */
public class DialogListAdapter2 extends RecyclerView.Adapter<DialogListAdapter2.ViewHolder> {

    private Context mContext;
    /**
     * The element type is unchecked; a list that does not match type fails with a
     * ClassCastException only when a row is bound.
     */
    private List<?> list;
    /**
     * Values outside 1 to 4 match no branch in onBindViewHolder, which then only hides the info
     * line and sets the click listeners.
     */
    private int type;
    ListenerUtils.OnItemClickListener itemClickListener;

    public DialogListAdapter2(Context mContext, List<?> list, int type) {
        this.mContext = mContext;
        this.list = list;
        this.type = type;
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_dialog_list2, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The info line is hidden first, so it shows only for type 2 with a description, including
        // on recycled rows.
        holder.itemTvDialogListInfo.setVisibility(View.GONE);
        if (type == 1) {
            ReportClassBean.DataBean dataBean = (ReportClassBean.DataBean) list.get(position);

            holder.itemTvDialogList.setText(dataBean.getWotName());
            holder.itemTvDialogList.setTextColor(dataBean.isSelect() ?
                    ContextCompat.getColor(mContext, R.color.blue) : ContextCompat.getColor(mContext, R.color.color3));
        } else if (type == 2) {
            ReportClassBean.DataBean.WorkOrderSetListBean dataBean = (ReportClassBean.DataBean.WorkOrderSetListBean) list.get(position);
            holder.itemTvDialogList.setText(dataBean.getWosName());
            holder.itemTvDialogList.setTextColor(dataBean.isSelect() ?
                    ContextCompat.getColor(mContext, R.color.blue) : ContextCompat.getColor(mContext, R.color.color3));

            // TextUtils.isEmpty treats both null and a zero-length description as absent, and
            // either keeps the info line hidden.
            if (TextUtils.isEmpty(dataBean.getWosDescribe())) {
                holder.itemTvDialogListInfo.setVisibility(View.GONE);
            } else {
                holder.itemTvDialogListInfo.setVisibility(View.VISIBLE);
                holder.itemTvDialogListInfo.setText(dataBean.getWosDescribe());
            }

        } else if (type == 3) {
            AreaBean.DataBean dataBean = (AreaBean.DataBean) list.get(position);
            holder.itemTvDialogList.setText(dataBean.getAreaName());
            holder.itemTvDialogList.setTextColor(dataBean.isSelect() ?
                    ContextCompat.getColor(mContext, R.color.blue) : ContextCompat.getColor(mContext, R.color.color3));
        } else if (type == 4) {
            AreaBean.DataBean.ChildrenBean dataBean = (AreaBean.DataBean.ChildrenBean) list.get(position);
            holder.itemTvDialogList.setText(dataBean.getAreaName());
            holder.itemTvDialogList.setTextColor(dataBean.isSelect() ?
                    ContextCompat.getColor(mContext, R.color.blue) : ContextCompat.getColor(mContext, R.color.color3));
        }

        holder.itemTvDialogList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemClickListener.onItemClick(v, position);
            }
        });

        // The info line reports the same position as the title, so the listener can tell which was
        // tapped only through its view argument.
        holder.itemTvDialogListInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemClickListener.onItemClick(v, position);

            }
        });
    }

    @Override
    public int getItemCount() {
        // One row per list element, whatever the type.
        return list.size();
    }

    public void setOnItemClickListener(ListenerUtils.OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_tv_dialogList)
        TextView itemTvDialogList;
        @BindView(R.id.item_tv_dialogList_info)
        TextView itemTvDialogListInfo;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


}
