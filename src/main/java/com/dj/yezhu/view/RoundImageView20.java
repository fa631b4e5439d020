/*
 * Same rounded clipping as RoundImageView15, with a 20 design-px radius on all four corners.
 */
package com.dj.yezhu.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 圆角图片，圆角 20(设计图px)
 */
public class RoundImageView20 extends RoundImageView15 {

    public RoundImageView20(Context context, AttributeSet attrs) {
        super(context, attrs, 20, false);
    }
}
