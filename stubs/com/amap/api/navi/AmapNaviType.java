// Stand-in for the AMap navigation types.
package com.amap.api.navi;

public enum AmapNaviType {
    DRIVER
}
