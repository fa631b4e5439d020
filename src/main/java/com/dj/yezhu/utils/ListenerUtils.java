/*
 * Groups the app's small callback interfaces in one holder class, so callers can pass
 * single-method listeners for clicks, bitmaps, files, strings and HTTP results without defining
 * their own.
 */
package com.dj.yezhu.utils;

import android.graphics.Bitmap;
import android.view.View;

import java.io.File;
import java.util.List;

public class ListenerUtils {


    public interface OnListener {
        void onCallback();
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public interface OnItemClickListener2 {
        void onItemClick(View view, int position, int subPosition);
    }

    public interface OnViewListener {
        void onCallback(View view);
    }

    public interface OnBitmapListener {
        void onCallback(Bitmap bitmap);
    }

    public interface OnListStringListener {
        void onCallback(List<String> list);
    }

    public interface OnStringListener {
        /**
         * Varargs lets one callback deliver any number of strings, including none.
         */
        void onCallback(String... str);
    }
    public interface OnFileListener {
        void onCallback(File file);
    }

    public interface OnOkhttpListener {
        /**
         * onResponse carries the response text; onError passes no detail.
         */
        void onResponse(String result);
        void onError();
    }

}
