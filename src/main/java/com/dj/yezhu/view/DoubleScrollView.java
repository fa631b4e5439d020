/*
 * Extends ScrollView to detect a pull past an edge. On press it records whether the content was
 * already at the top or the bottom. On release it compares the total finger travel with a
 * threshold and tells the listener which way the pull went. Every event is still passed to
 * ScrollView, so normal scrolling is unaffected.
 */
package com.dj.yezhu.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.ScrollView;

/**
 * 滑到底部后继续上拉、或在顶部继续下拉，松手时回调，用来切换到相邻分类
 */
public class DoubleScrollView extends ScrollView {

    private OnScrollTopAndBottomScrollListener listener;
    private float downY;
    /**
     * 按下时是否已在顶部、底部
     */
    private boolean atTop, atBottom;
    /**
     * 松手时越过边缘的最小距离(px)
     */
    private final int distance;

    public DoubleScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Eight times the system touch slop, so short accidental drags don't fire; e.g. a slop of
        // 24px gives 192px.
        distance = ViewConfiguration.get(context).getScaledTouchSlop() * 8;
    }

    public void setOnScrollTopAndBottomScrollListener(OnScrollTopAndBottomScrollListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                // The edge state is captured at press time, so reaching an edge during the drag
                // doesn't count.
                atTop = !canScrollVertically(-1);
                atBottom = !canScrollVertically(1);
                break;
            case MotionEvent.ACTION_UP:
                // A positive dy means the finger moved up, toward the next item.
                float dy = downY - ev.getY();
                if (listener != null) {
                    if (dy > distance && atBottom) {
                        // 底部上拉
                        listener.onScrollTopAndBottomScroll(true, false);
                    } else if (-dy > distance && atTop) {
                        // 顶部下拉
                        listener.onScrollTopAndBottomScroll(false, true);
                    }
                }
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    public interface OnScrollTopAndBottomScrollListener {
        /**
         * @param up   在底部继续上拉(下一个)
         * @param down 在顶部继续下拉(上一个)
         */
        void onScrollTopAndBottomScroll(boolean up, boolean down);
    }
}
