// Stand-in for the AMap POI search: answers from the stand-in data file by keyword and distance, nearest first; no network.
package com.amap.api.services.poisearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.core.StandInData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

public class PoiSearch {

    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int code);

        void onPoiItemSearched(PoiItem item, int code);
    }

    /**
     * keyword matches a place's type or part of its name; category and city are not used.
     */
    public static class Query {
        private final String keyword;

        public Query(String keyword, String category, String city) {
            this.keyword = keyword;
        }
    }

    /**
     * A circle of radius metres around center.
     */
    public static class SearchBound {
        private final LatLonPoint center;
        private final int radius;

        public SearchBound(LatLonPoint center, int radius) {
            this.center = center;
            this.radius = radius;
        }
    }

    private final Query query;
    private SearchBound bound;
    private OnPoiSearchListener listener;

    public PoiSearch(Context context, Query query) throws AMapException {
        this.query = query;
    }

    public void setBound(SearchBound bound) {
        this.bound = bound;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    /**
     * Answers on the main thread with code 1000.
     */
    public void searchPOIAsyn() {
        // Every match goes into one result with no paging, unlike AMap, whose query returns one
        // page of results at a time.
        final ArrayList<PoiItem> pois = new ArrayList<>();
        String keyword = query.keyword == null ? "" : query.keyword;
        for (String[] row : StandInData.rows("poi")) {
            if (!row[0].equals(keyword) && !row[1].contains(keyword)) {
                continue;
            }
            double lat = Double.parseDouble(row[2]);
            double lng = Double.parseDouble(row[3]);
            int distance = 0;
            if (bound != null) {
                distance = StandInData.distance(bound.center.getLatitude(), bound.center.getLongitude(), lat, lng);
                if (distance > bound.radius) {
                    continue;
                }
            }
            pois.add(new PoiItem(row[1], new LatLonPoint(lat, lng), distance));
        }
        Collections.sort(pois, new Comparator<PoiItem>() {
            @Override
            public int compare(PoiItem a, PoiItem b) {
                return Integer.compare(a.getDistance(), b.getDistance());
            }
        });
        final OnPoiSearchListener l = listener;
        if (l == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                l.onPoiSearched(new PoiResult(pois), AMapException.CODE_AMAP_SUCCESS);
            }
        });
    }
}
