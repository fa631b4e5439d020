// Stand-in for me.jessyan.autosize.AutoSizeConfig (AndroidAutoSize): the screen size and the system density before any change.
package me.jessyan.autosize;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.util.DisplayMetrics;

public class AutoSizeConfig {
    private static AutoSizeConfig instance;
    private final float initDensity;
    private final float initScaledDensity;
    private int designWidthInDp;

    private AutoSizeConfig() {
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        initDensity = metrics.density;
        initScaledDensity = metrics.scaledDensity;
    }

    public static synchronized AutoSizeConfig getInstance() {
        if (instance == null) {
            instance = new AutoSizeConfig();
        }
        return instance;
    }

    public int getScreenWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    public int getScreenHeight() {
        return Resources.getSystem().getDisplayMetrics().heightPixels;
    }

    float getInitDensity() {
        return initDensity;
    }

    float getInitScaledDensity() {
        return initScaledDensity;
    }

    /** The manifest's meta-data design_width_in_dp, 360 when it has none. */
    int getDesignWidthInDp(Context context) {
        // Reads the manifest on the first call, through the given context, and caches the result;
        // the library's getDesignWidthInDp takes no argument and returns the value it already
        // stores.
        if (designWidthInDp == 0) {
            designWidthInDp = 360;
            try {
                ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
                if (info.metaData != null && info.metaData.getInt("design_width_in_dp") > 0) {
                    designWidthInDp = info.metaData.getInt("design_width_in_dp");
                }
            } catch (PackageManager.NameNotFoundException ignored) {
            }
        }
        return designWidthInDp;
    }
}
