/*
 * A ViewFlipper that shows one notice at a time. refresh clears it, adds one child per adapter row
 * in adapter order, and starts flipping every 3 s only when there are two or more rows. Each flip
 * slides the new row up from below while the old one leaves upward, over 500 ms. A click on the
 * strip reports the shown child's index, which equals the adapter position because children are
 * added in order.
 */
package com.dj.yezhu.view.limitscroll;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ViewFlipper;

/**
 * 上下轮播的公告条：每 3 秒向上滚出下一条，条目来自 LimitScrollAdapter
 */
public class LimitScrollTextView extends ViewFlipper {

    private LimitScrollAdapter adapter;
    private OnItemClickListener onItemClickListener;

    public LimitScrollTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFlipInterval(3000);
        // Offsets are fractions of the view's own height. Entry goes from 1 (one height below) to
        // 0, and exit goes from 0 to -1 (one height above), so text always moves upward.
        setInAnimation(slide(1f, 0f));
        setOutAnimation(slide(0f, -1f));
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The child-count check stops a click on an empty strip from reporting index 0.
                if (onItemClickListener != null && getChildCount() > 0) {
                    onItemClickListener.onItemClick(getDisplayedChild());
                }
            }
        });
    }

    private Animation slide(float fromY, float toY) {
        Animation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, fromY, Animation.RELATIVE_TO_SELF, toY);
        animation.setDuration(500);
        return animation;
    }

    public void setDataAdapter(LimitScrollAdapter adapter) {
        this.adapter = adapter;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * 按 adapter 重建条目，多于一条才轮播
     */
    void refresh() {
        // Flipping stops before the children are removed, so the timer never advances over a
        // half-built set. With zero or one row it stays stopped.
        stopFlipping();
        removeAllViews();
        if (adapter == null) return;
        for (int i = 0; i < adapter.getCount(); i++) {
            addView(adapter.getView(i, this));
        }
        if (getChildCount() > 1) {
            startFlipping();
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int pos);
    }
}
