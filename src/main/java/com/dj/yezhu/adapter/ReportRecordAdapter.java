/*
 * Shows repair work orders in a RecyclerView, one row per DatasBean. onBindViewHolder reads the
 * order's status string and from it chooses the state label, the action button's caption,
 * background and visibility, whether the fee row shows and whether the refund button shows. It
 * then fills the plain text fields. Taps on the row and on the action button are passed with the
 * row position to a single OnItemClickListener. The refund button instead opens
 * ShenqingTuikuanActivity itself. The list given to the constructor is held by reference and read
 * on every bind and count.
 */
package com.dj.yezhu.adapter;

import android.content.Context;
import android.content.Intent;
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
import com.dj.yezhu.activity.mine.ShenqingTuikuanActivity;
import com.dj.yezhu.bean.ReportRecordBean;
import com.dj.yezhu.utils.ListenerUtils;
import com.dj.yezhu.utils.UtilBox;

import java.util.List;

public class ReportRecordAdapter extends RecyclerView.Adapter<ReportRecordAdapter.ViewHolder> {
    private Context mContext;
    private List<ReportRecordBean.DataBean.DatasBean> list;
    /**
     * This is set through setOnItemClickListener. The row and action-button handlers call it with
     * no null check, so it must be set before the list can be tapped.
     */
    ListenerUtils.OnItemClickListener itemClickListener;

    public ReportRecordAdapter(Context context, List<ReportRecordBean.DataBean.DatasBean> data) {
        this.mContext = context;
        this.list = data;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false gives the row layout params from the RecyclerView
        // but leaves attaching the row to the RecyclerView.
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_report_record, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Holders are recycled, so every status branch below sets the visibility of the action
        // button, the fee row and the refund button itself instead of relying on what a previous
        // bind left.
        String mode = list.get(position).getWoStatus();

        // An unpaid order gets a blue pay button and never shows the fee row, whatever the amount.
        if ("0".equals(mode)) {//待支付
            UtilBox.setText(holder.itemTvReportRecordState, "待支付");

            holder.itemTvReportRecordConform.setVisibility(View.VISIBLE);
            UtilBox.setText(holder.itemTvReportRecordConform, "支付");
            holder.itemTvReportRecordConform.setBackgroundResource(R.drawable.bg_blue_corner_5);

            holder.itemLlayoutReportRecordFy.setVisibility(View.GONE);
            holder.item_tv_reportRecord_sqtk.setVisibility(View.GONE);
        } else if ("1".equals(mode) || "2".equals(mode)) {//待处理
            UtilBox.setText(holder.itemTvReportRecordState, "待处理");

            holder.itemTvReportRecordConform.setVisibility(View.VISIBLE);
            UtilBox.setText(holder.itemTvReportRecordConform, "取消工单");
            holder.itemTvReportRecordConform.setBackgroundResource(R.drawable.bg_gray_border_5);

            // The fee row shows only when UtilBox.getDouble gives more than 0 for the amount. For
            // example, 25.0 shows the row and 0.0 hides it.
            holder.itemLlayoutReportRecordFy.setVisibility(UtilBox.getDouble(list.get(position).getWoMoney()) > 0 ? View.VISIBLE : View.GONE);
            holder.item_tv_reportRecord_sqtk.setVisibility(View.GONE);
        } else if ("3".equals(mode)) {//进行中
            // The refund button shows only when the paid flag is exactly "1". The action button is
            // hidden in this branch, so its text and background are not set here.
            if (list.get(position).getWoIsPaid().equals("1")) {
                holder.item_tv_reportRecord_sqtk.setVisibility(View.VISIBLE);
                holder.item_tv_reportRecord_sqtk.setBackgroundResource(R.drawable.bg_blue_corner_5);
            } else {
                holder.item_tv_reportRecord_sqtk.setVisibility(View.GONE);
            }

            UtilBox.setText(holder.itemTvReportRecordState, "进行中");

            holder.itemTvReportRecordConform.setVisibility(View.GONE);

            holder.itemLlayoutReportRecordFy.setVisibility(UtilBox.getDouble(list.get(position).getWoMoney()) > 0 ? View.VISIBLE : View.GONE);
        } else if ("4".equals(mode)) {//已完成
            UtilBox.setText(holder.itemTvReportRecordState, "已完成");

            holder.itemTvReportRecordConform.setVisibility(View.VISIBLE);
            // TextUtils.isEmpty treats both null and "" as empty. In that case there is no
            // evaluation yet and the button offers to write one; otherwise it offers to view it.
            if (TextUtils.isEmpty(list.get(position).getWoeDetail())) {
                UtilBox.setText(holder.itemTvReportRecordConform, "评价");
            } else {
                UtilBox.setText(holder.itemTvReportRecordConform, "查看评价");
            }

            holder.itemTvReportRecordConform.setBackgroundResource(R.drawable.bg_blue_corner_5);

            holder.itemLlayoutReportRecordFy.setVisibility(UtilBox.getDouble(list.get(position).getWoMoney()) > 0 ? View.VISIBLE : View.GONE);
            holder.item_tv_reportRecord_sqtk.setVisibility(View.GONE);
        } else if ("5".equals(mode)) {//已取消
            UtilBox.setText(holder.itemTvReportRecordState, "已取消");

            holder.itemTvReportRecordConform.setVisibility(View.VISIBLE);
            UtilBox.setText(holder.itemTvReportRecordConform, "删除");
            holder.itemTvReportRecordConform.setBackgroundResource(R.drawable.bg_gray_border_5);

            holder.itemLlayoutReportRecordFy.setVisibility(UtilBox.getDouble(list.get(position).getWoMoney()) > 0 ? View.VISIBLE : View.GONE);
            holder.item_tv_reportRecord_sqtk.setVisibility(View.GONE);
        }


        // These fields are filled after the status branches and for every status, so each bind
        // refreshes them whatever the state.
        UtilBox.setText(holder.itemTvReportRecordGdbh, "工单编号: " + list.get(position).getWoCode());
        UtilBox.setText(holder.itemTvReportRecordLb, list.get(position).getWosName());
        UtilBox.setText(holder.itemTvReportRecordNr, list.get(position).getWoRepairDetail());
        UtilBox.setText(holder.itemTvReportRecordDd, list.get(position).getWoAddress());
        // The reporter's name and phone share one view, separated by three spaces.
        UtilBox.setText(holder.itemTvReportRecordBxr, list.get(position).getWoRepairPeople() + "   " + list.get(position).getWoRepairPhone());
        // The fee text is set even when its row is hidden. It is formatted by UtilBox.ddf with 2
        // as the first argument.
        UtilBox.setText(holder.itemTvReportRecordFy, UtilBox.ddf(2, list.get(position).getWoMoney()));
        UtilBox.setText(holder.itemTvReportRecordTime, list.get(position).getCreateTime());

        //item点击监听
        holder.llayoutReportRecord.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The row and the action button report the same position to the same listener. The
                // listener tells them apart only by the view it is passed.
                itemClickListener.onItemClick(v, position);
            }
        });

        //确定按钮点击监听
        holder.itemTvReportRecordConform.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemClickListener.onItemClick(v, position);
            }
        });

        //报修人图标点击监听（无操作）
        holder.itemIvReportRecordBxr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        //申请退款，跳转到退款界面
        holder.item_tv_reportRecord_sqtk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent in = new Intent(mContext, ShenqingTuikuanActivity.class);
                // Only the order's id is sent to the refund screen, under the extra key "id".
                in.putExtra("id", list.get(position).getId());
                mContext.startActivity(in);
            }
        });


    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * The fields are package-private so that the binding class in the same package can assign
     * them.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_tv_reportRecord_gdbh)
        TextView itemTvReportRecordGdbh;
        @BindView(R.id.item_tv_reportRecord_state)
        TextView itemTvReportRecordState;
        @BindView(R.id.item_tv_reportRecord_lb)
        TextView itemTvReportRecordLb;
        @BindView(R.id.item_tv_reportRecord_nr)
        TextView itemTvReportRecordNr;
        @BindView(R.id.item_tv_reportRecord_dd)
        TextView itemTvReportRecordDd;
        @BindView(R.id.item_tv_reportRecord_bxr)
        TextView itemTvReportRecordBxr;
        @BindView(R.id.item_iv_reportRecord_bxr)
        ImageView itemIvReportRecordBxr;
        @BindView(R.id.item_tv_reportRecord_fy)
        TextView itemTvReportRecordFy;
        @BindView(R.id.item_tv_reportRecord_time)
        TextView itemTvReportRecordTime;
        @BindView(R.id.item_tv_reportRecord_conform)
        TextView itemTvReportRecordConform;
        @BindView(R.id.llayout_reportRecord)
        LinearLayout llayoutReportRecord;
        @BindView(R.id.item_llayout_reportRecord_fy)
        LinearLayout itemLlayoutReportRecordFy;
        @BindView(R.id.item_tv_reportRecord_sqtk)
        TextView item_tv_reportRecord_sqtk;

        public ViewHolder(View itemView) {
            super(itemView);
            // This fills every @BindView field from itemView once, when the holder is created, so
            // later binds never look views up again.
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Replaces any earlier listener; one listener serves every row and each of its tap targets.
     */
    public void setOnItemClickListener(ListenerUtils.OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }
}
