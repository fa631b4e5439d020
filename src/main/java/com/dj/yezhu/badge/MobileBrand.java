package com.dj.yezhu.badge;

/**
 * 手机品牌
 */

public class MobileBrand {
    /**
     * Spelling and case differ by brand, such as "samsung", "LENOVO" and "vivo". A case-sensitive
     * comparison must match them exactly.
     */
    public static final String HUAWEI = "Huawei";//华为

    public static final String ZTE = "ZTE";//中兴

    public static final String SAMSUNG = "samsung";//三星

    public static final String XIAOMI = "Xiaomi";//小米

    public static final String YULONG = "YuLong";//酷派

    public static final String LG = "LG";//lg

    public static final String LENOVO = "LENOVO";//联想

    public static final String LETV = "Letv";//乐视

    public static final String MEIZU = "Meizu";//魅族

    public static final String SONY = "Sony";//索尼

    public static final String OPPO = "OPPO";//oppo

    public static final String VIVO = "vivo";//vivo
}
