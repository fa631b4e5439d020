// Stand-in for the EZVIZ SDK's device info: name, type, cover, online status and cameras of one device.
package com.videogo.openapi.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class EZDeviceInfo implements Parcelable {

    private String deviceSerial;
    private String deviceName;
    private String deviceType;
    private String deviceCover;
    /**
     * 1 online, 2 offline.
     */
    private int status;
    private List<EZCameraInfo> cameraInfoList = new ArrayList<>();

    public EZDeviceInfo() {
    }

    protected EZDeviceInfo(Parcel in) {
        deviceSerial = in.readString();
        deviceName = in.readString();
        deviceType = in.readString();
        deviceCover = in.readString();
        status = in.readInt();
        cameraInfoList = in.createTypedArrayList(EZCameraInfo.CREATOR);
    }

    public String getDeviceSerial() {
        return deviceSerial;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public String getDeviceCover() {
        return deviceCover;
    }

    public int getStatus() {
        return status;
    }

    public int getCameraNum() {
        return cameraInfoList.size();
    }

    public List<EZCameraInfo> getCameraInfoList() {
        return cameraInfoList;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(deviceSerial);
        dest.writeString(deviceName);
        dest.writeString(deviceType);
        dest.writeString(deviceCover);
        dest.writeInt(status);
        dest.writeTypedList(cameraInfoList);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<EZDeviceInfo> CREATOR = new Creator<EZDeviceInfo>() {
        @Override
        public EZDeviceInfo createFromParcel(Parcel in) {
            return new EZDeviceInfo(in);
        }

        @Override
        public EZDeviceInfo[] newArray(int size) {
            return new EZDeviceInfo[size];
        }
    };
}
