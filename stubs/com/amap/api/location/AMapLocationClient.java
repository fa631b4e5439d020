// Stand-in for the AMap location client: reports the point of system property yezhu.location ("lat,lng"), with the nearest city of the stand-in data.
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.StandInData;

public class AMapLocationClient {

    /**
     * Used when yezhu.location is not set.
     */
    public static final String DEFAULT_LOCATION = "30.2741,120.1551";
    /**
     * Error code of a yezhu.location that is not "lat,lng".
     */
    public static final int ERROR_BAD_SETTING = 1;

    private AMapLocationClientOption option;
    private AMapLocationListener listener;
    private Handler handler;

    public AMapLocationClient(Context context) throws Exception {
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    /**
     * Answers once on the main thread.
     */
    public void startLocation() {
        final AMapLocation location = locate(System.getProperty("yezhu.location", DEFAULT_LOCATION));
        handler = new Handler(Looper.getMainLooper());
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onLocationChanged(location);
                }
            }
        });
    }

    public void onDestroy() {
        listener = null;
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    private static AMapLocation locate(String setting) {
        double lat;
        double lng;
        try {
            String[] parts = setting.split(",");
            lat = Double.parseDouble(parts[0].trim());
            lng = Double.parseDouble(parts[1].trim());
        } catch (RuntimeException e) {
            return new AMapLocation(0, 0, "", "", "", ERROR_BAD_SETTING, "定位设置无效:" + setting);
        }
        String[] city = StandInData.nearestCity(lat, lng);
        if (city == null) {
            return new AMapLocation(lat, lng, "", "", "", 0, "success");
        }
        return new AMapLocation(lat, lng, city[1], city[0], city[2], 0, "success");
    }
}
