// Stand-in for the AMap marker: keeps its options; showing its info window puts the map's adapter view on the map.
package com.amap.api.maps.model;

public class Marker {

    private final MarkerOptions options;
    private final com.amap.api.maps.AMap map;
    private boolean infoWindowShown;

    public Marker(MarkerOptions options, com.amap.api.maps.AMap map) {
        this.options = options;
        this.map = map;
    }

    public String getTitle() {
        return options.title;
    }

    public String getSnippet() {
        return options.snippet;
    }

    public LatLng getPosition() {
        return options.position;
    }

    public void showInfoWindow() {
        infoWindowShown = true;
        map.markerWindow(this, true);
    }

    public void hideInfoWindow() {
        infoWindowShown = false;
        map.markerWindow(this, false);
    }

    public boolean isInfoWindowShown() {
        return infoWindowShown;
    }
}
