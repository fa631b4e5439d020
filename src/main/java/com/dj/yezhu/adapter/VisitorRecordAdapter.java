/*
 * Lists visitor records in item_visitor_record rows. Each row shows the guest name, the creation
 * time and a visit-state label chosen from visitType. Taps on a row pass its bind-time position to
 * the listener set through setOnItemClickListener. The adapter reads the caller's list directly,
 * so getItemCount follows that list's current size.
 */
package com.dj.yezhu.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dj.yezhu.R;
import com.dj.yezhu.bean.VistorRecordBean;
import com.dj.yezhu.utils.ListenerUtils;
import com.dj.yezhu.utils.UtilBox;

import java.util.List;

public class VisitorRecordAdapter extends RecyclerView.Adapter<VisitorRecordAdapter.ViewHolder> {

    private List<VistorRecordBean.DataBean.DatasBean> list;
    private Context mContext;
    ListenerUtils.OnItemClickListener itemClickListener;

    public VisitorRecordAdapter(Context context, List<VistorRecordBean.DataBean.DatasBean> list) {
        this.mContext = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new ViewHolder(LayoutInflater.from(mContext)
                .inflate(R.layout.item_visitor_record, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        // Name and time go through UtilBox.setText like the state label, so all three text fields
        // are filled the same way.
        UtilBox.setText(holder.itemTvVisitorRecordName, list.get(position).getGuestName());
        UtilBox.setText(holder.itemTvVisitorRecordTime, list.get(position).getCreateTime());

        // visitType "0" shows not yet visited, "1" shows visited, and "2" shows overdue and not
        // visited. Any other value, including null, sets no text, so the state view keeps whatever
        // it last displayed.
        String visitType = list.get(position).getVisitType();
        if ("0".equals(visitType)) {
            UtilBox.setText(holder.itemTvVisitorRecordState, "未到访");
        } else if ("1".equals(visitType)) {
            UtilBox.setText(holder.itemTvVisitorRecordState, "已到访");
        } else if ("2".equals(visitType)) {
            UtilBox.setText(holder.itemTvVisitorRecordState, "逾期未到访");
        }


        holder.itemLlayoutVisitorRecord.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the position captured at bind time. itemClickListener must already be set,
                // because it is called without a null check.
                itemClickListener.onItemClick(v, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public void setOnItemClickListener(ListenerUtils.OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    /**
     * Its four fields are filled by ButterKnife.bind in the constructor and cleared again by the
     * binding's unbind.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_tv_visitorRecord_name)
        TextView itemTvVisitorRecordName;
        @BindView(R.id.item_tv_visitorRecord_time)
        TextView itemTvVisitorRecordTime;
        @BindView(R.id.item_tv_visitorRecord_state)
        TextView itemTvVisitorRecordState;
        @BindView(R.id.item_llayout_visitorRecord)
        LinearLayout itemLlayoutVisitorRecord;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
