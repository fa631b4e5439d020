// Stand-in for the AMap map controller: keeps its markers, camera and listeners; no map is drawn, each marker is
// a tappable icon on the MapView and a shown info window is the adapter's view on it.
package com.amap.api.maps;

import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

public class AMap {

    public interface OnMapTouchListener {
        void onTouch(MotionEvent event);
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng latLng);
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface InfoWindowAdapter {
        View getInfoWindow(Marker marker);

        View getInfoContents(Marker marker);
    }

    private final UiSettings uiSettings = new UiSettings();
    private final List<Marker> markers = new ArrayList<>();
    private LatLng cameraTarget;
    private float cameraZoom;
    private OnMapTouchListener touchListener;
    private OnMapClickListener clickListener;
    private OnMarkerClickListener markerClickListener;
    private InfoWindowAdapter infoWindowAdapter;
    private final MapView view;
    private View infoWindow;

    AMap(MapView view) {
        this.view = view;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public Marker addMarker(MarkerOptions options) {
        final Marker marker = new Marker(options, this);
        markers.add(marker);
        ImageView icon = new ImageView(view.getContext());
        if (options.getIcon() != null) icon.setImageBitmap(options.getIcon().getBitmap());
        icon.setContentDescription(marker.getTitle());
        icon.setTag(marker);
        icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (markerClickListener == null || !markerClickListener.onMarkerClick(marker)) marker.showInfoWindow();
            }
        });
        view.addView(icon, 48, 48);
        return marker;
    }

    public void clear(boolean keepMyLocationOverlay) {
        markers.clear();
        view.removeAllViews();
        infoWindow = null;
    }

    /** From Marker (not an SDK member): the adapter's window (or, without one, nothing) replaces any window shown. */
    public void markerWindow(Marker marker, boolean show) {
        if (infoWindow != null) view.removeView(infoWindow);
        infoWindow = null;
        if (!show) return;
        if (infoWindowAdapter == null) return;
        View window = infoWindowAdapter.getInfoWindow(marker);
        if (window == null) window = infoWindowAdapter.getInfoContents(marker);
        if (window == null) return;
        infoWindow = window;
        view.addView(window);
    }

    public void moveCamera(CameraUpdate update) {
        cameraTarget = update.target;
        cameraZoom = update.zoom;
    }

    public void setOnMapTouchListener(OnMapTouchListener listener) {
        touchListener = listener;
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        clickListener = listener;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        markerClickListener = listener;
    }

    public void setInfoWindowAdapter(InfoWindowAdapter adapter) {
        infoWindowAdapter = adapter;
    }

    /**
     * From MapView: every touch goes to the touch listener; a finger lifted is a click at the camera target.
     */
    void onTouch(MotionEvent event) {
        if (touchListener != null) {
            touchListener.onTouch(event);
        }
        if (event.getAction() == MotionEvent.ACTION_UP && clickListener != null) {
            clickListener.onMapClick(cameraTarget);
        }
    }
}
