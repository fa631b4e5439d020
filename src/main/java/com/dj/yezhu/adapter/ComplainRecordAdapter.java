/*
 * Lists feedback records in a RecyclerView. Each row shows a title chosen from the feedback type,
 * the creation time and the detail text, plus a reply block that appears only when a reply time is
 * present. Each row also holds a four-column grid of images served by a nested ShowAdapter.
 * Tapping an image opens ImageZoom on that row's image list. A short touch on the grid is also
 * reported as a click on the whole row to the listener from setOnItemClickListener. The touch
 * timing fields belong to the adapter, so all rows share them.
 */
package com.dj.yezhu.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dj.yezhu.R;
import com.dj.yezhu.bean.ComplaintRecordBean;
import com.dj.yezhu.utils.ListenerUtils;
import com.dj.yezhu.utils.UtilBox;
import com.dj.yezhu.view.imagezoom.ImageZoom;

import java.util.List;

public class ComplainRecordAdapter extends RecyclerView.Adapter<ComplainRecordAdapter.ViewHolder> {
    private Context mContext;
    private List<ComplaintRecordBean.DataBean.DatasBean> list;
    ListenerUtils.OnItemClickListener itemClickListener;
    /**
     * startTime, endTime and isclick record the latest touch gesture on any row's grid;
     * ACTION_DOWN and ACTION_UP write them.
     */
    long startTime = 0;
    long endTime = 0;
    boolean isclick;
    public ComplainRecordAdapter(Context mContext, List<ComplaintRecordBean.DataBean.DatasBean> list) {
        this.mContext = mContext;
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_complaint_record, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        // Feedback type "0" selects the first of the two fixed titles; any other value, null
        // included, selects the second.
        UtilBox.setText(holder.itemTvComplaintRecordTitle,"0".equals(list.get(position).getFeedbackType())?"表扬":"投诉");
        UtilBox.setText(holder.itemTvComplaintRecordTime,list.get(position).getCreateTime());
        UtilBox.setText(holder.itemTvComplaintRecordMessage,list.get(position).getDetail());

        // The reply block is shown only when replyTime is non-empty. Setting it to GONE otherwise
        // keeps a recycled row from showing an earlier record's reply.
        if (TextUtils.isEmpty(list.get(position).getReplyTime())){
            holder.itemLlayoutComplaintRecord.setVisibility(View.GONE);
        }else {
            holder.itemLlayoutComplaintRecord.setVisibility(View.VISIBLE);
            // The reply text gets a fixed label and a newline in front, so the reply starts on its
            // own line.
            UtilBox.setText(holder.itemTvComplaintRecordAnswer, "物业回复:\n"+list.get(position).getReply());
            UtilBox.setText(holder.itemTvComplaintRecordAnswerTime,list.get(position).getReplyTime());
        }
        // Each bind creates a fresh ShowAdapter and a GridLayoutManager with four columns; the
        // same 4 is passed to ShowAdapter as well.
        ShowAdapter adapter = new ShowAdapter(mContext, list.get(position).getList(),4);
        holder.itemRvComplaintRecord.setLayoutManager(new GridLayoutManager(mContext, 4));
        holder.itemRvComplaintRecord.setAdapter(adapter);
        adapter.setOnItemClickListener(new ListenerUtils.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position2) {
                // position2 is the image's index inside the nested grid, while position is the
                // outer row. ImageZoom opens that row's list at the tapped image.
                ImageZoom.show(mContext,position2,list.get(position).getList());
            }
        });
        // This listener decides whether a touch on the grid counts as a row click, based only on
        // how long the finger stayed down.
        holder.itemRvComplaintRecord.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        startTime = System.currentTimeMillis();
                        isclick = false;
                        break;
                    case MotionEvent.ACTION_UP:
                        endTime = System.currentTimeMillis();
                        // Pressing at 1000 ms and lifting at 1150 ms gives 150 < 200, so it counts
                        // as a click. Lifting at 1300 ms gives 300, so it counts as a slide.
                        if (endTime - startTime < 200) {
                            isclick = true;//This is click
                        } else {
                            isclick = false;//This is slip
                        }
                        break;
                }
                // This check runs after every event. Because ACTION_DOWN resets isclick to false,
                // the listener can fire only on the ACTION_UP of a short gesture, and only when
                // the touched view has a nonzero id.
                if (view.getId() != 0) {
                    if (isclick) {
                        itemClickListener.onItemClick(holder.itemRvComplaintRecord,position);
                    }
                }
                // Returning false leaves the event unconsumed, so the nested RecyclerView still
                // scrolls and its image taps still reach ShowAdapter.
                return false;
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
    public class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.item_tv_complaintRecord_title)
        TextView itemTvComplaintRecordTitle;
        @BindView(R.id.item_tv_complaintRecord_time)
        TextView itemTvComplaintRecordTime;
        @BindView(R.id.item_tv_complaintRecord_message)
        TextView itemTvComplaintRecordMessage;
        @BindView(R.id.item_rv_complaintRecord)
        RecyclerView itemRvComplaintRecord;
        @BindView(R.id.item_tv_complaintRecord_answer)
        TextView itemTvComplaintRecordAnswer;
        @BindView(R.id.item_tv_complaintRecord_answerTime)
        TextView itemTvComplaintRecordAnswerTime;
        @BindView(R.id.item_llayout_complaintRecord)
        LinearLayout itemLlayoutComplaintRecord;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
