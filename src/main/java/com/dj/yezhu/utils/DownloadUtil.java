/*
 * Downloads a URL to a local file on OkHttp's background thread and reports progress, success or
 * failure through OnDownloadListener. The get accessor hands out one shared instance. The volatile
 * isDown flag is the only link between download and cancelDownload: download sets it true, and the
 * read loop checks it before writing each chunk. Because there is a single flag, cancelDownload
 * stops whichever download is reading at that moment, and a later download call clears an earlier
 * cancel.
 */
package com.dj.yezhu.utils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class DownloadUtil {
    private static DownloadUtil downloadUtil;
    private final OkHttpClient okHttpClient;
    /**
     * Written from the caller's thread and read on the OkHttp callback thread, hence volatile.
     */
    private volatile boolean isDown = true;

    public static DownloadUtil get() {
        if (downloadUtil == null) {
            downloadUtil = new DownloadUtil();
        }
        return downloadUtil;
    }

    public DownloadUtil() {
        okHttpClient = new OkHttpClient();
    }

    /**
     * @param url
     * @param destFileDir 下载到本地文件目录
     * @param destFileName 下载到本地文件名称
     * @param listener
     */
    public void download(final String url, final String destFileDir,final String destFileName,final OnDownloadListener listener) {
        isDown =true;
        Request request = new Request.Builder().url(url).build();
        okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if (listener == null)return;
                // Code 0 marks a network or I/O failure and carries its exception.
                listener.onDownloadFailed(0,e);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                    InputStream is = null;
                    byte[] buf = new byte[2048];
                    int len = 0;
                    FileOutputStream fos = null;
                    // Creates the destination directory tree if it is missing; an existing file of
                    // the same name is overwritten.
                    File file = new File(destFileDir);
                    if (!file.exists()){
                        file.mkdirs();
                    }
                    File rawFile = new File(file,destFileName);
                    try {
                        is = response.body().byteStream();
                        // A non-2xx status becomes an exception so it reaches the catch block and
                        // is reported as code 0.
                        if (!response.isSuccessful()) throw new IOException("HTTP " + response.code());
                        long total = response.body().contentLength();
                        fos = new FileOutputStream(rawFile);
                        long sum = 0;
                        while ((len = is.read(buf)) != -1) {
                            // A cancel stops before writing the current chunk, keeps the partial
                            // file, and reports code 1 with no exception; the finally block still
                            // closes both streams.
                            if (!isDown){
                                fos.flush();
                                if (listener == null)return;
                                listener.onDownloadFailed(1,null);
                                return;
                            }
                            fos.write(buf, 0, len);
                            sum += len;
                            // Progress is a whole percentage, so 512 of 2048 bytes gives 25. When
                            // the server sends no length, contentLength is -1 and progress stays
                            // 0.
                            int progress = total > 0 ? (int) (sum * 1.0f / total * 100) : 0;
                            // 下载中
                            if (listener != null)
                                listener.onDownloading(progress);
                        }
                        fos.flush();
                        // 下载完成
                        if (listener!=null)
                        listener.onDownloadSuccess(rawFile);
                    } catch (Exception e) {
                        if (listener !=null)
                            listener.onDownloadFailed(0,e);
                    } finally {
                        try {
                            if (is != null)
                                is.close();
                            if (fos != null)
                                fos.close();
                        } catch (IOException e) {
                        }

                    }
                }
        });
    }

    public void cancelDownload(){
        isDown = false;
    }

    public interface OnDownloadListener {
        /**
         * 下载成功
         */
        void onDownloadSuccess(File file);

        /**
         * @param progress
         * 下载进度
         */
        void onDownloading(int progress);

        /**
         * 下载失败
         */
        void onDownloadFailed(int code,Exception e);
    }
}
