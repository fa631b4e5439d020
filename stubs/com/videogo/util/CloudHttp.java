// Stand-in helper of the EZVIZ SDK, which the Hikvision cloud SDK embeds: posts a form with the access token to a
// vendor's cloud (on this machine the back-end stand-in that yezhu.vendorUrl names) and answers the reply's data.
package com.videogo.util;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.videogo.exception.BaseException;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class CloudHttp {

    private static final OkHttpClient CLIENT = new OkHttpClient();

    /**
     * Blocks. A refusal is thrown with the cloud's code and message, no network with networkErrorCode.
     * params are name/value pairs.
     */
    public static JsonElement post(String host, String path, String accessToken, int networkErrorCode, String... params) throws BaseException {
        FormBody.Builder form = new FormBody.Builder().add("accessToken", accessToken == null ? "" : accessToken);
        for (int i = 0; i + 1 < params.length; i += 2) {
            form.add(params[i], params[i + 1] == null ? "" : params[i + 1]);
        }
        String base = System.getProperty("yezhu.vendorUrl", host);
        try (Response response = CLIENT.newCall(new Request.Builder().url(base + path).post(form.build()).build()).execute()) {
            JsonObject reply = JsonParser.parseString(response.body().string()).getAsJsonObject();
            if (reply.get("code").getAsInt() != 200) {
                throw new BaseException(reply.get("msg").getAsString(), reply.get("code").getAsInt());
            }
            return reply.has("data") ? reply.get("data") : new JsonObject();
        } catch (java.io.IOException | RuntimeException e) {
            throw new BaseException("网络异常", networkErrorCode);
        }
    }
}
