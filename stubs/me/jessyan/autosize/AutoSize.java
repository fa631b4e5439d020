// Stand-in for me.jessyan.autosize.AutoSize (AndroidAutoSize): density of an activity and its application from the design width.
package me.jessyan.autosize;

import android.app.Activity;

public final class AutoSize {
    private AutoSize() {
    }

    public static void autoConvertDensityOfGlobal(Activity activity) {
        int designWidth = AutoSizeConfig.getInstance().getDesignWidthInDp(activity);
        AutoSizeCompat.autoConvertDensity(activity.getResources(), designWidth, true);
        AutoSizeCompat.autoConvertDensity(activity.getApplication().getResources(), designWidth, true);
    }
}
