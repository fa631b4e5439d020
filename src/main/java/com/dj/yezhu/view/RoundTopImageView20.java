/*
 * Rounds only the top two corners with a 20 design-px radius; the bottom corners stay square.
 */
package com.dj.yezhu.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 上边两角圆角的图片，圆角 20(设计图px)
 */
public class RoundTopImageView20 extends RoundImageView15 {

    public RoundTopImageView20(Context context, AttributeSet attrs) {
        super(context, attrs, 20, true);
    }
}
