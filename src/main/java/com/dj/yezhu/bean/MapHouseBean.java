/*
 * Holds a list of entries, each with an id, a building name and two coordinates.
 */
package com.dj.yezhu.bean;

import java.util.List;

public class MapHouseBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String id;
        private String buildingName;
        /**
         * Coordinates are strings, so using them as numbers needs parsing, which throws
         * NumberFormatException on empty or malformed text.
         */
        private String lat;
        private String lng;

        public String getId() {
            return id;
        }

        public String getBuildingName() {
            return buildingName;
        }

        public String getLat() {
            return lat;
        }

        public String getLng() {
            return lng;
        }
    }
}
