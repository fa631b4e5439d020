// Stand-in for the AMap navigation page: there is no navigation engine here, so it only says so in a toast.
package com.amap.api.navi;

import android.content.Context;
import android.widget.Toast;

public class AmapNaviPage {

    private static final AmapNaviPage INSTANCE = new AmapNaviPage();

    public static AmapNaviPage getInstance() {
        return INSTANCE;
    }

    /**
     * callback: the navigation info callback, which the app passes as null.
     */
    public void showRouteActivity(Context context, AmapNaviParams params, Object callback) {
        String end = params.end == null ? "" : params.end.getName();
        Toast.makeText(context, "暂不支持导航:" + end, Toast.LENGTH_SHORT).show();
    }
}
