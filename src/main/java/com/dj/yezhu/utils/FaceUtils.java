/*
 * Counts faces in a bitmap with Android's FaceDetector, finding at most 5, and only logs the
 * count. The input bitmap is recycled, so callers must not use it afterwards.
 */
package com.dj.yezhu.utils;

import android.graphics.Bitmap;
import android.media.FaceDetector;

public class FaceUtils {
    /**
     * 人脸检测
     * @param bitmap
     */
    public static void detectionFace(Bitmap bitmap){
        Bitmap convertBmp = bitmap.copy(Bitmap.Config.RGB_565, true);
        bitmap.recycle();
        FaceDetector.Face[] faces = new FaceDetector.Face[5];
        FaceDetector faceDetector = new FaceDetector(convertBmp.getWidth(), convertBmp.getHeight(), 5);
        int findNum = faceDetector.findFaces(convertBmp, faces);

        UtilBox.Log("人脸数量:"+findNum);
    }
}
