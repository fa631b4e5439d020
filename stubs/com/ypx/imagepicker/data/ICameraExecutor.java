// Stand-in for com.ypx.imagepicker.data.ICameraExecutor (YImagePicker): starts a capture.
package com.ypx.imagepicker.data;

public interface ICameraExecutor {
    void takePhoto();

    void takeVideo();
}
