package com.dj.yezhu.player;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 萤石视频的本地存储，按 ValueKeys 存取文本
 */
public class SpTool {

    private static SharedPreferences sp;

    public static void init(Context context) {
        sp = context.getApplicationContext().getSharedPreferences("ez_player", Context.MODE_PRIVATE);
    }

    public static void storeValue(ValueKeys key, String value) {
        if (sp == null) return;
        sp.edit().putString(key.name(), value).apply();
    }
}
