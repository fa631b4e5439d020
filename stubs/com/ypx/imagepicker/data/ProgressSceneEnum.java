// Stand-in for com.ypx.imagepicker.data.ProgressSceneEnum (YImagePicker): why a progress dialog is shown.
package com.ypx.imagepicker.data;

public enum ProgressSceneEnum {
    loadMediaItem, crop
}
