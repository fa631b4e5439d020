// Stand-in for com.zhy.http.okhttp.builder.OkHttpRequestBuilder (okhttputils): url, tag and headers of a request.
package com.zhy.http.okhttp.builder;

import com.zhy.http.okhttp.request.RequestCall;

import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Request;

@SuppressWarnings("unchecked")
public abstract class OkHttpRequestBuilder<T extends OkHttpRequestBuilder<T>> {
    protected String url;
    protected Object tag;
    protected Map<String, String> headers = new LinkedHashMap<>();

    public T url(String url) {
        // 本机: the video vendors' clouds are answered by the back-end stand-in that yezhu.vendorUrl names.
        String vendor = System.getProperty("yezhu.vendorUrl");
        this.url = vendor == null ? url : url.trim().replaceFirst("^https://(open\\.ys7\\.com|api2\\.hik-cloud\\.com)", vendor);
        return (T) this;
    }

    public T tag(Object tag) {
        this.tag = tag;
        return (T) this;
    }

    public T headers(Map<String, String> headers) {
        this.headers = headers == null ? new LinkedHashMap<String, String>() : headers;
        return (T) this;
    }

    /** The request line, headers and tag; the subclass adds the method and body. */
    protected Request.Builder requestBuilder() {
        Request.Builder builder = new Request.Builder().url(url).tag(tag);
        for (Map.Entry<String, String> e : headers.entrySet()) {
            builder.header(e.getKey(), e.getValue() == null ? "" : e.getValue());
        }
        return builder;
    }

    public abstract RequestCall build();
}
