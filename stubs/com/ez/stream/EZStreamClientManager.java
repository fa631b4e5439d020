// Stand-in for the EZVIZ stream client manager: there are no cached stream tokens, so clearing always succeeds.
package com.ez.stream;

import android.content.Context;

public class EZStreamClientManager {

    private static final EZStreamClientManager INSTANCE = new EZStreamClientManager();

    public static EZStreamClientManager create(Context context) {
        return INSTANCE;
    }

    /**
     * 0 on success.
     */
    public int clearTokens() {
        return 0;
    }
}
