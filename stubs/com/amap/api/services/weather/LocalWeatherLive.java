// Stand-in for the AMap live weather of a city.
package com.amap.api.services.weather;

/**
 * Holds the six live-weather strings as given; unlike the AMap class, it has no city, province or
 * adcode getters.
 */
public class LocalWeatherLive {

    private final String weather;
    private final String temperature;
    private final String humidity;
    private final String windDirection;
    private final String windPower;
    private final String reportTime;

    LocalWeatherLive(String weather, String temperature, String humidity, String windDirection, String windPower, String reportTime) {
        this.weather = weather;
        this.temperature = temperature;
        this.humidity = humidity;
        this.windDirection = windDirection;
        this.windPower = windPower;
        this.reportTime = reportTime;
    }

    public String getWeather() {
        return weather;
    }

    public String getTemperature() {
        return temperature;
    }

    public String getHumidity() {
        return humidity;
    }

    public String getWindDirection() {
        return windDirection;
    }

    public String getWindPower() {
        return windPower;
    }

    public String getReportTime() {
        return reportTime;
    }
}
