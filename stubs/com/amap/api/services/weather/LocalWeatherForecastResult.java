// Stand-in for the AMap weather forecast result: the data file holds no forecasts, so it is empty.
package com.amap.api.services.weather;

public class LocalWeatherForecastResult {
}
