/*
 * Lists questionnaires from a caller-owned list of QuestionListBean.DataBean.DatasBean in
 * item_questionnaire rows. Each row shows whether it was answered, a status given by type, the
 * title and the creation time. type is fixed at construction and applies to every row alike, while
 * the answered state comes from each bean. Taps on a row's RelativeLayout reach the listener
 * stored by setOnItemClickListener, together with the bound position.
 */
package com.dj.yezhu.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dj.yezhu.R;
import com.dj.yezhu.bean.QuestionListBean;
import com.dj.yezhu.utils.ListenerUtils;
import com.dj.yezhu.utils.UtilBox;

import java.util.List;

public class QuestionnaireAdapter extends RecyclerView.Adapter<QuestionnaireAdapter.ViewHolder> {
    private List<QuestionListBean.DataBean.DatasBean> list;
    private Context mContext;
    /**
     * Compared with "0" on each bind. "0" marks every row 进行中 on a blue background, and any other
     * value, including null, marks 已结束 in gray.
     */
    private String type;

    public QuestionnaireAdapter(Context context, List<QuestionListBean.DataBean.DatasBean> list, String type) {
        this.mContext = context;
        this.list = list;
        this.type = type;
    }

    @NonNull
    @Override
    public QuestionnaireAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new QuestionnaireAdapter.ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_questionnaire, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull QuestionnaireAdapter.ViewHolder holder, final int position) {
        // "0".equals handles null, so a null or any non-"0" isReply counts as 已填写. Each branch
        // sets both text and background, so a recycled row never keeps the other state's colour.
        if ("0".equals(list.get(position).getIsReply())) {
            UtilBox.setText(holder.itemTvQuestionnaireState, "未填写");
            holder.itemTvQuestionnaireState.setBackgroundResource(R.drawable.bg_yellow_corner_5);
        } else {
            UtilBox.setText(holder.itemTvQuestionnaireState, "已填写");
            holder.itemTvQuestionnaireState.setBackgroundResource(R.drawable.bg_gray_767986_corner_5);
        }

        if ("0".equals(type)){
            UtilBox.setText(holder.itemTvQuestionnaireType, "进行中");
            holder.itemTvQuestionnaireType.setBackgroundResource(R.drawable.bg_blue_corner_state_20);
        }else {
            UtilBox.setText(holder.itemTvQuestionnaireType, "已结束");
            holder.itemTvQuestionnaireType.setBackgroundResource(R.drawable.bg_gray_corner_state_20);
        }

        UtilBox.setText(holder.itemTvQuestionnaireTitle, list.get(position).getQtName());//问卷标题
        // Creation time is shown as the raw string from the bean.
        UtilBox.setText(holder.itemTvQuestionnaireTime, list.get(position).getCreateTime());//创建时间

        // 条目点击事件处理
        holder.itemRlayoutQuestionnaire.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemClickListener.onItemClick(v, position);
            }
        });

    }

    @Override
    public int getItemCount() {
        // Row count is read from the shared list each time.
        return list.size();
    }

    //item 的点击事件接口及处理
    //暴露给外部的设置点击监听的方法
    public void setOnItemClickListener(ListenerUtils.OnItemClickListener onItemClickListener) {
        this.itemClickListener = onItemClickListener;
    }

    /**
     * Set by setOnItemClickListener and called from the row tap handler.
     */
    ListenerUtils.OnItemClickListener itemClickListener;

    ///控件初始化
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_tv_questionnaire_state)
        TextView itemTvQuestionnaireState;
        @BindView(R.id.item_tv_questionnaire_type)
        TextView itemTvQuestionnaireType;
        @BindView(R.id.item_tv_questionnaire_title)
        TextView itemTvQuestionnaireTitle;
        @BindView(R.id.item_tv_questionnaire_time)
        TextView itemTvQuestionnaireTime;
        @BindView(R.id.item_rlayout_questionnaire)
        RelativeLayout itemRlayoutQuestionnaire;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Fills the @BindView fields from itemView so onBindViewHolder can use them.
            ButterKnife.bind(this, itemView);
        }
    }
}
