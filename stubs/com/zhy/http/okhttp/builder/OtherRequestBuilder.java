// Stand-in for com.zhy.http.okhttp.builder.OtherRequestBuilder (okhttputils): PUT and DELETE.
package com.zhy.http.okhttp.builder;

import com.zhy.http.okhttp.request.RequestCall;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class OtherRequestBuilder extends OkHttpRequestBuilder<OtherRequestBuilder> {
    private final String method;
    private String content;

    public OtherRequestBuilder(String method) {
        this.method = method;
    }

    public OtherRequestBuilder requestBody(String content) {
        this.content = content;
        return this;
    }

    @Override
    public RequestCall build() {
        RequestBody body = null;
        // A PUT with no content sends an empty body in this stub, while okhttputils throws.
        if (content != null || !"DELETE".equals(method)) {
            body = RequestBody.create(MediaType.parse("text/plain;charset=utf-8"), content == null ? "" : content);
        }
        return new RequestCall(requestBuilder().method(method, body).build());
    }
}
