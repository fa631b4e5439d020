/*
 * Limits a RecyclerView's measured height to a maximum read from its layout attributes, leaving
 * width untouched; onMeasure rewrites the height spec before the normal measure runs.
 */
package com.dj.yezhu.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

import com.dj.yezhu.R;

public class MaxHeightRecyclerView extends RecyclerView {


    private int mMaxHeight;

    /**
     * This constructor skips initialize, so mMaxHeight stays 0 and no cap applies.
     */
    public MaxHeightRecyclerView(Context context) {
        super(context);
    }

    public MaxHeightRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize(context, attrs);
    }

    public MaxHeightRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initialize(context, attrs);

    }

    private void initialize(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(
                attrs,
                R.styleable.MaxHeightRecyclerView
        );

        // Index 0 is the styleable's first attribute; match_parent or wrap_content yield negative
        // values, which, like the default 0, turn the cap off.
        mMaxHeight = a.getLayoutDimension(0, mMaxHeight);
        a.recycle();
    }

    // Caps the height at mMaxHeight when one is set
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (mMaxHeight > 0) {
            // The cap is the smaller of mMaxHeight and the height the parent offers, if any.
            int parentHeight = MeasureSpec.getSize(heightMeasureSpec);
            int cap = MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.UNSPECIFIED
                    ? Math.min(mMaxHeight, parentHeight) : mMaxHeight;
            // With a 400 cap, an exact 600 from the parent becomes at most 400, an at-most 300
            // becomes at most 300, and an unspecified spec becomes at most 400; an exact parent
            // height is no longer forced.
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(cap, MeasureSpec.AT_MOST);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
