/*
 * Shows a map with one marker per building returned by the server; tapping a marker opens a small
 * window with its name, and tapping that text opens HouseDetailActivity for the building's id.
 * onCreate binds the views, sets up the map and its listeners, then starts the request. Each
 * response entry becomes a marker whose title carries the name and whose snippet carries the id.
 * windowMarker is shared by the marker-click and map-click listeners so that a tap on empty map
 * can hide the open window, and the map view's lifecycle calls are forwarded from the activity's
 * own.
 */
package com.dj.yezhu.activity.service;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.dj.yezhu.R;
import com.dj.yezhu.activity.BaseActivity;
import com.dj.yezhu.bean.MapHouseBean;
import com.dj.yezhu.utils.ListenerUtils;
import com.dj.yezhu.utils.MyUrl;
import com.dj.yezhu.utils.OkHttp;
import com.dj.yezhu.utils.UtilBox;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

public class MapHouseActivity extends BaseActivity {

    /**
     * Last marker whose window was opened; null until the first marker tap.
     */
    Marker windowMarker;//地图标记

    @BindView(R.id.mv_house)
    MapView mvHouse;
    AMap aMap;


    @Override
    public int setBaseView() {
        return R.layout.activity_map_house;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must come before initMap, because mvHouse is read there.
        ButterKnife.bind(this);

        initMap(savedInstanceState);

        gethouseInfo();
    }

    /**
     * 初始化地图
     *
     * @param savedInstanceState
     */
    private void initMap(Bundle savedInstanceState) {
        // The map view needs its own onCreate, with the saved state, before its map is fetched and
        // configured.
        mvHouse.onCreate(savedInstanceState);
        if (aMap == null) {
            aMap = mvHouse.getMap();
        }
        aMap.getUiSettings().setZoomControlsEnabled(false);
        aMap.getUiSettings().setTiltGesturesEnabled(false);
        aMap.getUiSettings().setRotateGesturesEnabled(false);
        // Returning true marks the tap as handled, so the window is opened here explicitly and the
        // marker is remembered for hiding later.
        aMap.setOnMarkerClickListener(new AMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                windowMarker = marker;
                marker.showInfoWindow();
                return true;
            }
        });
        aMap.setInfoWindowAdapter(new AMap.InfoWindowAdapter() {
            @Override
            public View getInfoWindow(Marker marker) {
                // Returning a full view from getInfoWindow replaces the default window frame, so
                // getInfoContents below returns null. The snippet read here holds the building id
                // set in addTipMarker.
                View infoWindow = getLayoutInflater().inflate(R.layout.map_window_marker, null);
                TextView tvWindowMarker = infoWindow.findViewById(R.id.tv_windowMarker);
                String title = marker.getTitle();
                String id = marker.getSnippet();
                tvWindowMarker.setText(title);
                tvWindowMarker.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startActivity(new Intent(mContext, HouseDetailActivity.class)
                                .putExtra("id", id)
                        );
                    }
                });
                return infoWindow;
            }

            @Override
            public View getInfoContents(Marker marker) {
                return null;
            }
        });

        // A tap on bare map hides the last opened window; nothing happens if no marker has been
        // tapped yet.
        aMap.setOnMapClickListener(new AMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {
                if (windowMarker != null) {
                    windowMarker.hideInfoWindow();
                }
            }
        });
    }

    /**
     * 加标注
     *
     * @param lat  纬度
     * @param lng  经度
     * @param name 名字
     * @param id   id
     */
    private void addTipMarker(double lat, double lng, String name, String id) {
        MarkerOptions options = new MarkerOptions();
        options.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.hwz)));
        LatLng latLng = new LatLng(lat, lng);
        options.position(latLng);
        options.title(name);
        options.snippet(id);
        aMap.addMarker(options);

        // Every added marker moves the camera to itself at zoom 12, so after a loop over, say,
        // three buildings the view ends centred on the third.
        aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 12));
    }


    /**
     * 获取房屋信息
     */
    private void gethouseInfo() {
        Map<String, String> map = new HashMap<>();
        map.put("", "");
        OkHttp.post(mContext, "地图找房", MyUrl.gethouseInfo, map, "", true, new ListenerUtils.OnOkhttpListener() {
            @Override
            public void onResponse(String json) {
                MapHouseBean bean = new Gson().fromJson(json, MapHouseBean.class);
                // A null data list adds no markers; coordinates arrive as strings and are
                // converted before each marker is placed.
                if (bean.getData() != null) {
                    for (int i = 0; i < bean.getData().size(); i++) {
                        String lat = bean.getData().get(i).getLat();
                        String lng = bean.getData().get(i).getLng();
                        String buildingName = bean.getData().get(i).getBuildingName();
                        String id = bean.getData().get(i).getId();
                        addTipMarker(UtilBox.getDouble(lat), UtilBox.getDouble(lng), buildingName, id);
                    }
                }

            }

            // Errors are ignored, leaving the map without markers.
            @Override
            public void onError() {

            }
        });
    }

    @Override
    public String setTitleText() {
        return "地图楼房";
    }

    /**
     * The map view is driven from these four callbacks; dropping any of them leaves its rendering
     * or saved state out of step with the activity.
     */
    @Override
    protected void onResume() {
        super.onResume();
        mvHouse.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mvHouse.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mvHouse.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mvHouse.onDestroy();
    }

}
