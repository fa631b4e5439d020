/*
 * Holds environment readings inside data. Each reading, including temperature, humidity, pm25 and
 * o2c, is kept as a String, so callers parse numbers themselves and must handle null.
 */
package com.dj.yezhu.bean;

/**
 * 环境指标
 */
public class AmbientDataBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String temperature;
        private String humidity;
        private String pm25;
        private String o2c;
        /**
         * The wind speed and wind direction fields are also plain strings passed on as received.
         */
        private String windSpeed;
        private String windDirection;

        public String getTemperature() {
            return temperature;
        }

        public String getHumidity() {
            return humidity;
        }

        public String getPm25() {
            return pm25;
        }

        public String getO2c() {
            return o2c;
        }

        public String getWindSpeed() {
            return windSpeed;
        }

        public String getWindDirection() {
            return windDirection;
        }
    }
}
