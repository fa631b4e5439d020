// Stand-in for the AMap weather search: answers live weather of a city from the stand-in data file; no network.
package com.amap.api.services.weather;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.StandInData;

public class WeatherSearch {

    /**
     * Code of a city the data file does not hold.
     */
    public static final int CODE_NO_DATA = 1800;

    public interface OnWeatherSearchListener {
        void onWeatherLiveSearched(LocalWeatherLiveResult result, int code);

        void onWeatherForecastSearched(LocalWeatherForecastResult result, int code);
    }

    private WeatherSearchQuery query;
    private OnWeatherSearchListener listener;

    public WeatherSearch(Context context) throws AMapException {
    }

    public void setQuery(WeatherSearchQuery query) {
        this.query = query;
    }

    public void setOnWeatherSearchListener(OnWeatherSearchListener listener) {
        this.listener = listener;
    }

    /**
     * Answers on the main thread: CODE_AMAP_SUCCESS with the city's weather, or CODE_NO_DATA with null.
     */
    public void searchWeatherAsyn() {
        final OnWeatherSearchListener l = listener;
        if (l == null || query == null) {
            return;
        }
        final String[] city = StandInData.city(query.city);
        final boolean live = query.type == WeatherSearchQuery.WEATHER_TYPE_LIVE;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (!live) {
                    l.onWeatherForecastSearched(null, CODE_NO_DATA);
                } else if (city == null) {
                    l.onWeatherLiveSearched(null, CODE_NO_DATA);
                } else {
                    l.onWeatherLiveSearched(new LocalWeatherLiveResult(new LocalWeatherLive(
                            city[5], city[6], city[7], city[8], city[9], city[10])), AMapException.CODE_AMAP_SUCCESS);
                }
            }
        });
    }
}
