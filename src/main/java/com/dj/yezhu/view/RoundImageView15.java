/*
 * Clips an ImageView's drawing to a rounded rectangle. The corner radius is given in design px and
 * converted with UtilBox.px2mm. Radius and corner choice are fixed at construction, and subclasses
 * pick them through the protected constructor. Each draw rebuilds the path from the current size
 * and restores the canvas afterwards, so the clip doesn't leak into later drawing.
 */
package com.dj.yezhu.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.dj.yezhu.utils.UtilBox;

/**
 * 圆角图片，圆角 15(设计图px)
 */
public class RoundImageView15 extends ImageView {

    private final Path path = new Path();
    private final RectF rect = new RectF();
    private float[] radii;

    public RoundImageView15(Context context, AttributeSet attrs) {
        this(context, attrs, 15, false);
    }

    /**
     * @param topOnly 只切上边两个角
     */
    protected RoundImageView15(Context context, AttributeSet attrs, int radius, boolean topOnly) {
        super(context, attrs);
        float r = UtilBox.px2mm(context, radius);
        float b = topOnly ? 0 : r;
        // Radii are x,y pairs for top-left, top-right, bottom-right and bottom-left; topOnly
        // zeroes the bottom two pairs.
        radii = new float[]{r, r, r, r, b, b, b, b};
    }

    @Override
    protected void onDraw(Canvas canvas) {
        path.reset();
        rect.set(0, 0, getWidth(), getHeight());
        path.addRoundRect(rect, radii, Path.Direction.CW);
        canvas.save();
        canvas.clipPath(path);
        super.onDraw(canvas);
        canvas.restore();
    }
}
