// Stand-in for com.shizhefei.view.largeimage.LargeImageView: shows the image fitted to the view, with pinch zoom and drag between the hook's scales.
package com.shizhefei.view.largeimage;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import com.shizhefei.view.largeimage.factory.BitmapDecoderFactory;

public class LargeImageView extends View {
    /** Lets the caller bound the zoom; scale 1 is the image fitted to the view. */
    public interface CriticalScaleValueHook {
        float getMinScale(LargeImageView largeImageView, int imageWidth, int imageHeight, float suggestMinScale);

        float getMaxScale(LargeImageView largeImageView, int imageWidth, int imageHeight, float suggestMaxScale);
    }

    private static final int MAX_SIDE = 4096;
    private Bitmap bitmap;
    private CriticalScaleValueHook hook;
    private float scale = 1;
    private float offsetX;
    private float offsetY;
    private final Matrix matrix = new Matrix();
    private final ScaleGestureDetector scaleDetector;
    private final GestureDetector gestureDetector;

    public LargeImageView(Context context) {
        this(context, null);
    }

    public LargeImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                setScale(scale * detector.getScaleFactor());
                return true;
            }
        });
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                offsetX -= distanceX;
                offsetY -= distanceY;
                invalidate();
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                return performClick();
            }
        });
    }

    public void setImage(BitmapDecoderFactory factory) {
        // The whole image is decoded on the calling thread into one bitmap of at most 4096 px a
        // side, so zooming in shows no extra detail, whereas LargeImageView decodes the visible
        // blocks at the zoom's resolution.
        bitmap = factory.decode(MAX_SIDE);
        scale = 1;
        offsetX = 0;
        offsetY = 0;
        invalidate();
    }

    public void setCriticalScaleValueHook(CriticalScaleValueHook criticalScaleValueHook) {
        hook = criticalScaleValueHook;
    }

    private void setScale(float newScale) {
        float min = 1;
        float max = 4;
        if (hook != null && bitmap != null) {
            min = hook.getMinScale(this, bitmap.getWidth(), bitmap.getHeight(), min);
            max = hook.getMaxScale(this, bitmap.getWidth(), bitmap.getHeight(), max);
        }
        scale = Math.max(min, Math.min(max, newScale));
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (bitmap == null || getWidth() == 0 || getHeight() == 0) {
            return;
        }
        float fit = Math.min((float) getWidth() / bitmap.getWidth(), (float) getHeight() / bitmap.getHeight()) * scale;
        // The image can be dragged only as far as its zoomed edges.
        float limitX = Math.max(0, (bitmap.getWidth() * fit - getWidth()) / 2);
        float limitY = Math.max(0, (bitmap.getHeight() * fit - getHeight()) / 2);
        offsetX = Math.max(-limitX, Math.min(limitX, offsetX));
        offsetY = Math.max(-limitY, Math.min(limitY, offsetY));
        matrix.setScale(fit, fit);
        matrix.postTranslate((getWidth() - bitmap.getWidth() * fit) / 2 + offsetX, (getHeight() - bitmap.getHeight() * fit) / 2 + offsetY);
        canvas.drawBitmap(bitmap, matrix, null);
    }
}
