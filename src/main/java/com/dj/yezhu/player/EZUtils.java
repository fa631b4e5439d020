package com.dj.yezhu.player;

import com.videogo.openapi.bean.EZCameraInfo;
import com.videogo.openapi.bean.EZDeviceInfo;

/**
 * 萤石设备工具
 */
public class EZUtils {

    /**
     * 设备的第 index 个摄像头，没有时为 null
     */
    public static EZCameraInfo getCameraInfoFromDevice(EZDeviceInfo deviceInfo, int index) {
        if (deviceInfo == null || deviceInfo.getCameraInfoList() == null
                || index < 0 || index >= deviceInfo.getCameraInfoList().size()) {
            return null;
        }
        return deviceInfo.getCameraInfoList().get(index);
    }
}
