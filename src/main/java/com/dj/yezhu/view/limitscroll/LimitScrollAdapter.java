/*
 * Supplies the rows of the notice strip. setDatas stores the context, list and type, attaches this
 * adapter to the LimitScrollTextView and asks it to rebuild; the view then calls getCount and
 * getView for each row. Each row is a new single-line TextView holding the item's title, read
 * through a cast chosen by type.
 */
package com.dj.yezhu.view.limitscroll;

import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dj.yezhu.bean.NoticeHintBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页公告条的数据：type 0 为物业日常(通知)，1 为物业通知(公示)，每条显示标题
 */
public class LimitScrollAdapter {

    private Context mContext;
    /**
     * Starts empty, so getCount is 0 before setDatas. setDatas replaces it with the caller's list,
     * which must not be null because getCount reads its size.
     */
    private List<?> list = new ArrayList<>();
    private int type;

    public void setDatas(Context context, LimitScrollTextView view, List<?> list, int type) {
        this.mContext = context;
        this.list = list;
        this.type = type;
        view.setDataAdapter(this);
        view.refresh();
    }

    public int getCount() {
        return list.size();
    }

    public View getView(int position, ViewGroup parent) {
        TextView textView = new TextView(mContext);
        textView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        textView.setGravity(Gravity.CENTER_VERTICAL);
        textView.setSingleLine(true);
        // Long titles are cut with an ellipsis at the end, so each notice stays one line high.
        textView.setEllipsize(TextUtils.TruncateAt.END);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        textView.setTextColor(0xFF333333);
        textView.setText(getTitle(list.get(position)));
        return textView;
    }

    private String getTitle(Object item) {
        // Every element must match the type: type 0 needs TongzhiBean items and any other value
        // needs GongshiBean items, or the cast throws ClassCastException.
        if (type == 0) {
            return ((NoticeHintBean.DataBean.TongzhiBean) item).getNoTitle();
        }
        return ((NoticeHintBean.DataBean.GongshiBean) item).getNoTitle();
    }
}
