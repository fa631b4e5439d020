// Stand-in for com.shizhefei.view.largeimage.factory.BitmapDecoderFactory (LargeImageView): where the image comes from.
package com.shizhefei.view.largeimage.factory;

import android.graphics.Bitmap;

public interface BitmapDecoderFactory {
    /** The image, scaled down so that neither side exceeds maxSide; null if it cannot be read. */
    Bitmap decode(int maxSide);
}
