/*
 * Opens BigImageActivity for one picture, first turning a server-relative path into a full
 * address. The list form checks the index and then hands that one entry to the single-picture
 * form.
 */
package com.dj.yezhu.view.imagezoom;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.dj.yezhu.activity.BigImageActivity;
import com.dj.yezhu.utils.MyUrl;

import java.util.List;

/**
 * 图片放大查看(大图页)。服务器给的相对路径如 GlideUtil 一样加上 MyUrl.baseUrl。
 */
public class ImageZoom {

    public static void show(Context context, String url) {
        if (TextUtils.isEmpty(url)) return;
        // Only paths not starting with "http" (so "https" is left alone too) get the prefix. For
        // example, "/upload/a.png" becomes MyUrl.baseUrl + "/upload/a.png".
        if (!url.startsWith("http")) url = MyUrl.baseUrl + url;
        Intent intent = new Intent(context, BigImageActivity.class).putExtra("url", url);
        // Android needs FLAG_ACTIVITY_NEW_TASK to start an activity from a context that is not an
        // Activity, such as the application.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * 显示列表中第 position 张
     */
    public static void show(Context context, int position, List<String> urls) {
        // A null list, or an index outside 0..size-1, shows nothing instead of throwing.
        if (urls == null || position < 0 || position >= urls.size()) return;
        show(context, urls.get(position));
    }
}
