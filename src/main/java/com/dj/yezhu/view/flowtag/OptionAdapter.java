/*
 * Supplies option tags for FlowTagLayout. Each option becomes a rounded, outlined TextView with
 * its option name, blue when its input equals "1" and gray otherwise. The list is held here and
 * replaced at once by onlyAddAll, whose notifyDataSetChanged makes an observing layout rebuild all
 * tags.
 */
package com.dj.yezhu.view.flowtag;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.dj.yezhu.R;
import com.dj.yezhu.bean.QuestionDetailBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 量表题的选项标签，选中(input 为 "1")的标蓝
 */
public class OptionAdapter extends BaseAdapter {

    private Context mContext;
    /**
     * Elements are copied in by onlyAddAll, so later adds or removes on the caller's list aren't
     * seen until the next call.
     */
    private List<QuestionDetailBean.DataBean.QuestionInfoVOListBean.QuestionOptionListBean> list = new ArrayList<>();

    public OptionAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * 替换全部选项并刷新
     */
    public void onlyAddAll(List<QuestionDetailBean.DataBean.QuestionInfoVOListBean.QuestionOptionListBean> datas) {
        list.clear();
        // Null just clears the options.
        if (datas != null) {
            list.addAll(datas);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, so ids are not stable across updates.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A passed TextView is reused. FlowTagLayout passes null, so there a new one is built each
        // time.
        TextView textView = convertView instanceof TextView ? (TextView) convertView : new TextView(mContext);
        float density = mContext.getResources().getDisplayMetrics().density;
        // 14dp by 6dp in pixels, e.g. density 3 → 42 by 18px.
        int padH = (int) (14 * density), padV = (int) (6 * density);
        textView.setPadding(padH, padV, padH, padV);
        textView.setGravity(Gravity.CENTER);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        textView.setText(list.get(position).getQoQuestionOptionName());
        // Selection is read from the bean on every getView, so changing input and calling
        // notifyDataSetChanged restyles the tag.
        boolean select = "1".equals(list.get(position).getInput());
        int color = ContextCompat.getColor(mContext, select ? R.color.blue : R.color.gray);
        // A new drawable per view, with a 1dp stroke and 15dp corners in the same color as the
        // text.
        GradientDrawable bg = new GradientDrawable();
        bg.setCornerRadius(15 * density);
        bg.setStroke((int) density, color);
        textView.setBackground(bg);
        textView.setTextColor(color);
        return textView;
    }
}
