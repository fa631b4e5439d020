/*
 * Places adapter-made views in rows and wraps to a new row when the next view would pass the width
 * minus padding. The adapter is observed, so each data change rebuilds every child and its click
 * handler, which reports the adapter position. onMeasure and onLayout apply the same wrap test,
 * with one gap between tags and between rows.
 */
package com.dj.yezhu.view.flowtag;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;

/**
 * 流式标签布局：标签从左到右排，一行放不下就换行，标签来自 adapter
 */
public class FlowTagLayout extends ViewGroup {

    private ListAdapter adapter;
    private OnTagClickListener onTagClickListener;
    /**
     * Registered on the current adapter; any data change triggers reloadData.
     */
    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            reloadData();
        }
    };

    /**
     * 标签间距(px)
     */
    private final int space;

    public FlowTagLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 8dp converted to pixels, used both between tags and between rows.
        space = (int) (8 * context.getResources().getDisplayMetrics().density);
    }

    public void setAdapter(ListAdapter adapter) {
        // Unregistering the previous adapter stops its changes from rebuilding this layout.
        if (this.adapter != null) {
            this.adapter.unregisterDataSetObserver(observer);
        }
        this.adapter = adapter;
        // adapter must not be null; a null one throws here.
        adapter.registerDataSetObserver(observer);
        reloadData();
    }

    public void setOnTagClickListener(OnTagClickListener onTagClickListener) {
        this.onTagClickListener = onTagClickListener;
    }

    private void reloadData() {
        // Children are rebuilt with a null convertView, so no views are reused between reloads.
        removeAllViews();
        for (int i = 0; i < adapter.getCount(); i++) {
            final int position = i;
            View child = adapter.getView(i, null, this);
            // This replaces any click listener the adapter set on the view.
            child.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onTagClickListener != null) {
                        onTagClickListener.onItemClick(FlowTagLayout.this, v, position);
                    }
                }
            });
            addView(child, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Row width available to tags. A spec size of 0 makes this negative, so every tag gets its
        // own row.
        int maxWidth = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        int lineWidth = 0, lineHeight = 0, width = 0, height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            int w = child.getMeasuredWidth(), h = child.getMeasuredHeight();
            // Wrap only when the row already holds a tag, so a tag wider than the row still gets a
            // row of its own.
            if (lineWidth + w > maxWidth && lineWidth > 0) {
                width = Math.max(width, lineWidth);
                // Each row is as tall as its tallest child. Rows of 40px and 50px with an 8px gap
                // give 40 + 8 + 50 = 98, plus padding.
                height += lineHeight + space;
                lineWidth = 0;
                lineHeight = 0;
            }
            // lineWidth includes a gap after the row's last tag, so the measured width is one gap
            // wider than the tags themselves.
            lineWidth += w + space;
            lineHeight = Math.max(lineHeight, h);
        }
        // The last row is added here because no later child closes it.
        width = Math.max(width, lineWidth) + getPaddingLeft() + getPaddingRight();
        height += lineHeight + getPaddingTop() + getPaddingBottom();
        // resolveSize keeps an EXACTLY size and caps the content size under AT_MOST.
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int maxRight = r - l - getPaddingRight();
        int x = getPaddingLeft(), y = getPaddingTop(), lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int w = child.getMeasuredWidth(), h = child.getMeasuredHeight();
            // Same rule as onMeasure: wrap only if this row already holds a tag.
            if (x + w > maxRight && x > getPaddingLeft()) {
                x = getPaddingLeft();
                y += lineHeight + space;
                lineHeight = 0;
            }
            child.layout(x, y, x + w, y + h);
            x += w + space;
            lineHeight = Math.max(lineHeight, h);
        }
    }
}
