/*
 * Wraps OkHttpUtils so screens can send form, JSON, query, PUT, DELETE and multipart upload
 * requests with one call and get the raw response string back through a
 * ListenerUtils.OnOkhttpListener. Each request method can show a HttpProgress dialog keyed by a
 * string, builds the fixed app headers plus an Authorization value read from SharedPreferenceUtil,
 * and tags the call with its URL. Replies are logged and parsed into BaseBean only to read code
 * and msg. Code 200 forwards the raw JSON to the listener; other codes show toasts, empty the
 * stored token and open a login screen, or post a removeHouse EventBus event. The stored token is
 * shared state: a 401 or 410 reply overwrites it, and later requests read that value into their
 * headers. A dialog must be hidden with the key it was shown with, and the callbacks that show one
 * hide it before handling the body.
 */
package com.dj.yezhu.utils;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import cn.jpush.android.api.JPushInterface;

import com.dj.yezhu.activity.HomeActivity;
import com.dj.yezhu.activity.OtherLoginActivity;
import com.dj.yezhu.activity.login.FastActivity;
import com.dj.yezhu.bean.BaseBean;
import com.dj.yezhu.event.CommonEvent;
import com.google.gson.Gson;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostFormBuilder;
import com.zhy.http.okhttp.callback.Callback;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;

/**
 * okHttp封装
 */
public class OkHttp {
    /**
     * Sends a form-encoded POST with the given fields and reports the outcome to listener. A
     * non-null message shows a progress dialog with that text, cancelable when canCel is true, and
     * also allows non-200 server messages to be toasted; null suppresses both. describe is only a
     * label for log lines. The call returns at once and results arrive later in the callback:
     * listener.onResponse gets the whole raw JSON string on code 200, and listener.onError runs on
     * every other outcome except an empty body and code 301.
     */
    public static void post(final Context mContext, final String describe, final String url, Map<String, String> param, final String message, final boolean canCel, final ListenerUtils.OnOkhttpListener listener) {
        // The dialog is keyed by url, so Hide(url) in both callbacks closes this one; requests
        // without a message never open one and skip the Hide calls.
        if (message != null) {
            HttpProgress.Show(mContext, canCel, message, url);
        }
        // A null map is replaced by a one-entry map whose key and value are both empty strings, so
        // the builder and the log always get a map; otherwise the caller's own map is used and is
        // changed in place by the loop below.
        if (param == null) {
            param = new HashMap<>();
            param.put("", "");
        }
        // TextUtils.isEmpty is true for both null and "", so this turns every null value into ""
        // without touching keys, and setValue writes through to the caller's map. For example
        // {name=null, id=7} becomes {name=, id=7}.
        for (Map.Entry<String, String> entry : param.entrySet()) {//value为空值时改为""
            if (TextUtils.isEmpty(entry.getValue())) {
                entry.setValue("");
            }
        }
        // Logged after normalization, so the log shows empty values where nulls were passed in.
        UtilBox.Log(describe + "-入参:" + param);
        // Headers are rebuilt on every call; only the Authorization value can change between
        // calls, because it is read from preferences each time.
        Map<String, String> header = new HashMap<>();
        header.put("app-id", "APP_ID_PLACEHOLDER");
        header.put("third-session", "THIRD_SESSION_PLACEHOLDER");
        header.put("Content-Type", "application/x-www-form-urlencoded");
        // A URL ending with any of these suffixes goes out with no Authorization header at all;
        // every other URL carries the current stored token. Matching is by suffix, so
        // .../sms/getCode is excluded while .../getCodeList is not.
        if (!url.endsWith("getCode") && !url.endsWith("agreement") && !url.endsWith("ambientData") && !url.endsWith("startPage") && !url.endsWith("findUpdate")) {//这些接口不加Authorization头
            header.put("Authorization", SharedPreferenceUtil.getStringData("token"));
        }
        UtilBox.Log("请求接口地址:" + url);
        // The url doubles as the request tag, so cancelling by that tag through OkHttpUtils stops
        // this call, which then reaches onError with call.isCanceled() true.
        OkHttpUtils.post().url(url).params(param)
                .headers(header).tag(url).build()
                .execute(new AutoStringCallback() {
                    // Runs for transport failures, cancellations and, through AutoStringCallback,
                    // any HTTP status outside 200 to 299. The body is wrapped in try so that an
                    // exception here, such as one thrown by the listener, is only logged instead
                    // of escaping the callback.
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        try {
                            UtilBox.Log(describe + "    onError:" + e.getMessage());
                            // A cancelled call is only logged; any other failure goes to
                            // UtilBox.TER with the context. Either way the dialog is hidden and
                            // onError is called afterwards.
                            if (call.isCanceled()) {//取消请求
                                UtilBox.Log("取消请求接口");
                            } else {//网络异常
                                UtilBox.TER(mContext);
                            }
                            if (message != null) {
                                HttpProgress.Hide(url);
                            }
                            // The listener hears about cancellations too, so through this
                            // interface a caller cannot tell a cancel from a network error.
                            listener.onError();
                        } catch (Exception e2) {
                            UtilBox.Log("接口报错崩溃");
                        }
                    }

                    // Handles any 2xx body. The dialog is hidden first so that every branch below,
                    // including the early return and the login redirect, leaves no spinner open.
                    @Override
                    public void onResponse(String response, int code) {
                        // The raw body is logged before any check, including empty or non-JSON
                        // replies.
                        UtilBox.Log(describe + "-出参:" + response);
                        if (message != null) {
                            HttpProgress.Hide(url);
                        }
                        // An empty body shows a toast and returns before parsing; neither listener
                        // method runs in this case, so a caller waiting on the listener gets no
                        // callback.
                        if (TextUtils.isEmpty(response)) {
                            ToastUtils.showToast(mContext, "未返回内容");
                            return;
                        }
                        // The body is parsed into BaseBean only to read code and msg; the listener
                        // still receives the untouched string and parses its own type from it.
                        BaseBean object = new Gson().fromJson(response, BaseBean.class);
                        // Branches on the application code inside the JSON, not on the HTTP
                        // status, which was already 2xx to reach this point.
                        if (object.getCode() == 200) {
                            //响应成功
                            if (url.endsWith("/api/device/list")) {
                                // Replies from URLs ending in /api/device/list reach the listener
                                // outside the try block below, so an exception the listener throws
                                // for that endpoint leaves this callback instead of becoming a
                                // toast and onError.
                                listener.onResponse(response);
                            } else {
                                try {
                                    // Any exception the listener throws while handling a
                                    // successful body is caught here, classified, shown as a toast
                                    // and then reported as onError, so a parsing error in one
                                    // screen ends as a failure callback.
                                    listener.onResponse(response);
                                } catch (Exception e) {
                                    // The exception text is logged before the toast so the full
                                    // cause stays in the log.
                                    String exception = e.toString();
                                    UtilBox.Log("错误信息:" + exception);
                                    // Classification compares the start of toString, which is the
                                    // exception's class name followed by its message;
                                    // "java.lang.NumberFormatException: For input string: abc"
                                    // matches the first test, and anything else, including
                                    // subclasses with other class names, falls to the generic
                                    // text.
                                    if (exception.startsWith("java.lang.NumberFormatException")) {
                                        ToastUtils.showToast(mContext, "类型转换错误");
                                    } else if (exception.startsWith("java.lang.ArrayIndexOutOfBoundsException")) {
                                        ToastUtils.showToast(mContext, "数组越界");
                                    } else {
                                        ToastUtils.showToast(mContext, "数据解析失败");
                                    }
                                    // onError follows the onResponse that threw, so a listener can
                                    // see both calls for one request when it fails partway
                                    // through.
                                    listener.onError();
                                }
                            }
                        } else if (object.getCode() == 301) {
                            // Code 301 toasts a bind-a-house prompt except for URLs ending in
                            // noticeList. Neither listener method runs on this branch.
                            if (!url.endsWith("noticeList")) {//获取公告时不提示
                                ToastUtils.showToast(mContext, "请先绑定房屋");
                            }
                            // Subscribers on the default EventBus receive a removeHouse
                            // CommonEvent, except when the reply came from URLs ending in
                            // myHouseList or setCurrentHouse.
                            if (!url.endsWith("myHouseList") && !url.endsWith("setCurrentHouse")) {//获取房屋列表、修改默认房屋时不发送移除房屋事件
                                EventBus.getDefault().post(new CommonEvent("removeHouse"));
                            }
                        } else if (object.getCode() == 401) {
                            // Code 401: the listener is told first, then the stored token is
                            // emptied and OtherLoginActivity is opened with a message extra saying
                            // the login timed out.
                            listener.onError();
                            // The token is overwritten with an empty string, which the header code
                            // above reads on later requests.
                            SharedPreferenceUtil.SaveData("token", "");
                            Bundle bungle = new Bundle();
                            bungle.putString("message", "登录超时，请重新登录");
                            UtilBox.intent(mContext, OtherLoginActivity.class, bungle);
                            // The second argument is JPush's sequence number for matching the
                            // operation result; here it is a random value from 0 to 999.
                            JPushInterface.deleteAlias(mContext, new Random().nextInt(1000));//清除之前的登录别名

                        } else if (object.getCode() == 410) {
                            // Code 410 repeats the 401 steps with a message saying the account
                            // signed in on another device.
                            listener.onError();
                            SharedPreferenceUtil.SaveData("token", "");
                            Bundle bungle = new Bundle();
                            bungle.putString("message", "该账号在其他设备登录，请重新登录");
                            UtilBox.intent(mContext, OtherLoginActivity.class, bungle);
                            JPushInterface.deleteAlias(mContext, new Random().nextInt(1000));//清除之前的登录别名
                        } else if (object.getCode() == 500) {
                            // For 500 the server's msg is toasted only when a progress message was
                            // given and that message does not contain the 呼叫编码不存在 phrase; requests
                            // made with a null message show nothing and only get onError.
                            if (message != null) {
                                if (!message.contains("呼叫编码不存在")) {
                                    ToastUtils.showToast(mContext, object.getMsg());
                                }
                            }
                            listener.onError();
                        } else {
                            // Any other code is handled exactly like 500: an optional msg toast,
                            // then onError.
                            if (message != null) {
                                if (!message.contains("呼叫编码不存在")) {
                                    ToastUtils.showToast(mContext, object.getMsg());
                                }
                            }
                            listener.onError();
                        }
                    }
                });
    }

    /**
     * Sends a PUT whose body is the raw param string, with the same headers, dialog and reply
     * handling as the form POST apart from the differences noted below. param is logged and passed
     * on unchanged; no map or normalization is involved.
     */
    public static void put(final Context mContext, final String describe, final String url, final String param, final String message, final boolean canCel, final ListenerUtils.OnOkhttpListener listener) {
        if (message != null) {
            HttpProgress.Show(mContext, canCel, message, url);
        }
        UtilBox.Log(describe + "-入参:" + param);
        Map<String, String> header = new HashMap<>();
        header.put("app-id", "APP_ID_PLACEHOLDER");
        header.put("third-session", "THIRD_SESSION_PLACEHOLDER");
        header.put("Content-Type", "application/x-www-form-urlencoded");
        if (!url.endsWith("getCode") && !url.endsWith("agreement") && !url.endsWith("ambientData") && !url.endsWith("startPage") && !url.endsWith("findUpdate")) {//这些接口不加Authorization头
            header.put("Authorization", SharedPreferenceUtil.getStringData("token"));
        }
        // requestBody(param) sends the caller's string as the request body.
        OkHttpUtils.put().url(url)
                .requestBody(param)
                .headers(header).tag(url).build()
                .execute(new AutoStringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        try {
                            UtilBox.Log(describe + "    onError:" + e.getMessage());
                            if (call.isCanceled()) {//取消请求
                                UtilBox.Log("取消请求接口");
                            } else {//网络异常
                                UtilBox.TER(mContext);
                            }
                            if (message != null) {
                                HttpProgress.Hide(url);
                            }
                            listener.onError();
                        } catch (Exception e2) {
                            UtilBox.Log("接口报错崩溃");
                        }
                    }

                    @Override
                    public void onResponse(String response, int code) {
                        UtilBox.Log(describe + "-出参:" + response);
                        if (message != null) {
                            HttpProgress.Hide(url);
                        }
                        if (TextUtils.isEmpty(response)) {
                            ToastUtils.showToast(mContext, "未返回内容");
                            return;
                        }
                        BaseBean object = new Gson().fromJson(response, BaseBean.class);
                        // Here the try block covers every 200 reply; no URL gets the unguarded
                        // path that the form POST gives /api/device/list.
                        if (object.getCode() == 200) {
                            //响应成功
                            try {
                                listener.onResponse(response);
                            } catch (Exception e) {
                                String exception = e.toString();
                                UtilBox.Log("错误信息:" + exception);
                                if (exception.startsWith("java.lang.NumberFormatException")) {
                                    ToastUtils.showToast(mContext, "类型转换错误");
                                } else if (exception.startsWith("java.lang.ArrayIndexOutOfBoundsException")) {
                                    ToastUtils.showToast(mContext, "数组越界");
                                } else {
                                    ToastUtils.showToast(mContext, "数据解析失败");
                                }
                                listener.onError();
                            }
                        } else if (object.getCode() == 301) {
                            if (!url.endsWith("noticeList")) {//获取公告时不提示
                                ToastUtils.showToast(mContext, "请先绑定房屋");
                            }
                            if (!url.endsWith("myHouseList") && !url.endsWith("setCurrentHouse")) {//获取房屋列表、修改默认房屋时不发送移除房屋事件
                                EventBus.getDefault().post(new CommonEvent("removeHouse"));
                            }
                        } else if (object.getCode() == 401) {
                            // Unlike the form POST, 401 and 410 here empty the token and open
                            // OtherLoginActivity without deleting the JPush alias.
                            listener.onError();
                            SharedPreferenceUtil.SaveData("token", "");
                            Bundle bungle = new Bundle();
                            bungle.putString("message", "登录超时，请重新登录");
                            UtilBox.intent(mContext, OtherLoginActivity.class, bungle);

                        } else if (object.getCode() == 410) {
                            listener.onError();
                            SharedPreferenceUtil.SaveData("token", "");
                            Bundle bungle = new Bundle();
                            bungle.putString("message", "该账号在其他设备登录，请重新登录");
                            UtilBox.intent(mContext, OtherLoginActivity.class, bungle);
                        } else if (object.getCode() == 500) {
                            // 500 and every other code toast the server's msg unconditionally,
                            // whether or not a progress message was supplied.
                            ToastUtils.showToast(mContext, object.getMsg());
                            listener.onError();
                        } else {
                            ToastUtils.showToast(mContext, object.getMsg());
                            listener.onError();
                        }
                    }
                });
    }

    /**
     * Posts param as a JSON body; this overload is chosen when the caller passes a String rather
     * than a Map. Headers, progress dialog and reply handling mirror the PUT method, including the
     * unconditional msg toast and no JPush alias deletion.
     */
    public static void post(final Context mContext, final String describe, final String url, final String param, final String message, final boolean canCel, final ListenerUtils.OnOkhttpListener listener) {
        if (message != null) {
            HttpProgress.Show(mContext, canCel, message, url);
        }
        UtilBox.Log(describe + "-入参:" + param);
        Map<String, String> header = new HashMap<>();
        header.put("app-id", "APP_ID_PLACEHOLDER");
        header.put("third-session", "THIRD_SESSION_PLACEHOLDER");
        header.put("Content-Type", "application/x-www-form-urlencoded");
        if (!url.endsWith("getCode") && !url.endsWith("agreement") && !url.endsWith("ambientData") && !url.endsWith("startPage") && !url.endsWith("findUpdate")) {//这些接口不加Authorization头
            header.put("Authorization", SharedPreferenceUtil.getStringData("token"));
        }
        // postString sends content as is, so param should already be JSON text to match the
        // application/json media type attached below.
        OkHttpUtils.postString().url(url)
                .content(param)
                .headers(header).tag(url)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build()
                .execute(new AutoStringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        try {
                            UtilBox.Log(describe + "    onError:" + e.getMessage());
                            if (call.isCanceled()) {//取消请求
                                UtilBox.Log("取消请求接口");
                            } else {//网络异常
                                UtilBox.TER(mContext);
                            }
                            if (message != null) {
                                HttpProgress.Hide(url);
                            }
                            listener.onError();
                        } catch (Exception e2) {
                            UtilBox.Log("接口报错崩溃");
                        }
                    }

                    @Override
                    public void onResponse(String response, int code) {
                        UtilBox.Log(describe + "-出参:" + response);
                        if (message != null) {
                            HttpProgress.Hide(url);
                        }
                        if (TextUtils.isEmpty(response)) {
                            ToastUtils.showToast(mContext, "未返回内容");
                            return;
                        }
                        BaseBean object = new Gson().fromJson(response, BaseBean.class);
                        // Successful replies always pass through the try/catch, so listener
                        // exceptions become a toast plus onError.
                        if (object.getCode() == 200) {
                            //响应成功
                            try {
                                listener.onResponse(response);
                            } catch (Exception e) {
                                String exception = e.toString();
                                UtilBox.Log("错误信息:" + exception);
                                if (exception.startsWith("java.lang.NumberFormatException")) {
                                    ToastUtils.showToast(mContext, "类型转换错误");
                                } else if (exception.startsWith("java.lang.ArrayIndexOutOfBoundsException")) {
                                    ToastUtils.showToast(mContext, "数组越界");
                                } else {
                                    ToastUtils.showToast(mContext, "数据解析失败");
                                }
                                listener.onError();
                            }
                        } else if (object.getCode() == 301) {
                            // 301 handling matches the other methods, so a JSON request can also
                            // trigger the bind-house toast and the removeHouse event.
                            if (!url.endsWith("noticeList")) {//获取公告时不提示
                                ToastUtils.showToast(mContext, "请先绑定房屋");
                            }
                            if (!url.endsWith("myHouseList") && !url.endsWith("setCurrentHouse")) {//获取房屋列表、修改默认房屋时不发送移除房屋事件
                                EventBus.getDefault().post(new CommonEvent("removeHouse"));
                            }
                        } else if (object.getCode() == 401) {
                            listener.onError();
                            SharedPreferenceUtil.SaveData("token", "");
                            Bundle bungle = new Bundle();
                            bungle.putString("message", "登录超时，请重新登录");
                            UtilBox.intent(mContext, OtherLoginActivity.class, bungle);

                        } else if (object.getCode() == 410) {
                            listener.onError();
                            SharedPreferenceUtil.SaveData("token", "");
                            Bundle bungle = new Bundle();
                            bungle.putString("message", "该账号在其他设备登录，请重新登录");
                            UtilBox.intent(mContext, OtherLoginActivity.class, bungle);
                        } else if (object.getCode() == 500) {
                            ToastUtils.showToast(mContext, object.getMsg());
                            listener.onError();
                        } else {
                            ToastUtils.showToast(mContext, object.getMsg());
                            listener.onError();
                        }
                    }
                });
    }

    /**
     * Issues a GET with param sent as query parameters, after the same null-map and empty-value
     * normalization as the form POST; {page=1, size=null} goes out as page=1 and size= on the URL.
     * Reply handling matches the PUT and JSON POST: every 200 reply is guarded, 401 and 410 skip
     * the JPush alias, and 500 or other codes always toast msg.
     */
    public static void get(final Context mContext, final String describe, final String url, Map<String, String> param, final String message, final boolean canCel, final ListenerUtils.OnOkhttpListener listener) {
        if (message != null) {
            HttpProgress.Show(mContext, canCel, message, url);
        }
        // Same replacement as in the form POST; the single empty entry is then handed to params()
        // like any other.
        if (param == null) {
            param = new HashMap<>();
            param.put("", "");
        }
        for (Map.Entry<String, String> entry : param.entrySet()) {//value为空值时改为""
            if (TextUtils.isEmpty(entry.getValue())) {
                entry.setValue("");
            }
        }
        UtilBox.Log(describe + "-入参:" + param);
        Map<String, String> header = new HashMap<>();
        header.put("app-id", "APP_ID_PLACEHOLDER");
        header.put("third-session", "THIRD_SESSION_PLACEHOLDER");
        header.put("Content-Type", "application/x-www-form-urlencoded");
        if (!url.endsWith("getCode") && !url.endsWith("agreement") && !url.endsWith("ambientData") && !url.endsWith("startPage") && !url.endsWith("findUpdate")) {//这些接口不加Authorization头
            header.put("Authorization", SharedPreferenceUtil.getStringData("token"));
        }
        // params() on a GET builder places the entries on the URL rather than in a body.
        OkHttpUtils.get().url(url).params(param)
                .headers(header).tag(url).build()
                .execute(new AutoStringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        try {
                            UtilBox.Log(describe + "    onError:" + e.getMessage());
                            if (call.isCanceled()) {//取消请求
                                UtilBox.Log("取消请求接口");
                            } else {//网络异常
                                UtilBox.TER(mContext);
                            }
                            if (message != null) {
                                HttpProgress.Hide(url);
                            }
                            listener.onError();
                        } catch (Exception e2) {
                            UtilBox.Log("接口报错崩溃");
                        }
                    }

                    @Override
                    public void onResponse(String response, int code) {
                        UtilBox.Log(describe + "-出参:" + response);
                        if (message != null) {
                            HttpProgress.Hide(url);
                        }
                        if (TextUtils.isEmpty(response)) {
                            ToastUtils.showToast(mContext, "未返回内容");
                            return;
                        }
                        BaseBean object = new Gson().fromJson(response, BaseBean.class);
                        // A 200 code forwards the raw body inside the guarded block, as in put.
                        if (object.getCode() == 200) {
                            //响应成功
                            try {
                                listener.onResponse(response);
                            } catch (Exception e) {
                                String exception = e.toString();
                                UtilBox.Log("错误信息:" + exception);
                                if (exception.startsWith("java.lang.NumberFormatException")) {
                                    ToastUtils.showToast(mContext, "类型转换错误");
                                } else if (exception.startsWith("java.lang.ArrayIndexOutOfBoundsException")) {
                                    ToastUtils.showToast(mContext, "数组越界");
                                } else {
                                    ToastUtils.showToast(mContext, "数据解析失败");
                                }
                                listener.onError();
                            }
                        } else if (object.getCode() == 301) {
                            if (!url.endsWith("noticeList")) {//获取公告时不提示
                                ToastUtils.showToast(mContext, "请先绑定房屋");
                            }
                            if (!url.endsWith("myHouseList") && !url.endsWith("setCurrentHouse")) {//获取房屋列表、修改默认房屋时不发送移除房屋事件
                                EventBus.getDefault().post(new CommonEvent("removeHouse"));
                            }
                        } else if (object.getCode() == 401) {
                            listener.onError();
                            SharedPreferenceUtil.SaveData("token", "");
                            Bundle bungle = new Bundle();
                            bungle.putString("message", "登录超时，请重新登录");
                            UtilBox.intent(mContext, OtherLoginActivity.class, bungle);

                        } else if (object.getCode() == 410) {
                            listener.onError();
                            SharedPreferenceUtil.SaveData("token", "");
                            Bundle bungle = new Bundle();
                            bungle.putString("message", "该账号在其他设备登录，请重新登录");
                            UtilBox.intent(mContext, OtherLoginActivity.class, bungle);
                        } else if (object.getCode() == 500) {
                            ToastUtils.showToast(mContext, object.getMsg());
                            listener.onError();
                        } else {
                            ToastUtils.showToast(mContext, object.getMsg());
                            listener.onError();
                        }
                    }
                });
    }

    /**
     * Sends a DELETE to url with no parameters or body, so any identifiers must already be part of
     * the url. Headers, dialog and reply handling match the GET method.
     */
    public static void del(final Context mContext, final String describe, final String url, final String message, final boolean canCel, final ListenerUtils.OnOkhttpListener listener) {
        if (message != null) {
            HttpProgress.Show(mContext, canCel, message, url);
        }
        Map<String, String> header = new HashMap<>();
        header.put("app-id", "APP_ID_PLACEHOLDER");
        header.put("third-session", "THIRD_SESSION_PLACEHOLDER");
        header.put("Content-Type", "application/x-www-form-urlencoded");
        if (!url.endsWith("getCode") && !url.endsWith("agreement") && !url.endsWith("ambientData") && !url.endsWith("startPage") && !url.endsWith("findUpdate")) {//这些接口不加Authorization头
            header.put("Authorization", SharedPreferenceUtil.getStringData("token"));
        }
        // The delete builder is given only url, headers and tag.
        OkHttpUtils.delete().url(url).headers(header).tag(url).build()
                .execute(new AutoStringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        try {
                            UtilBox.Log(describe + "    onError:" + e.getMessage());
                            if (call.isCanceled()) {//取消请求
                                UtilBox.Log("取消请求接口");
                            } else {//网络异常
                                UtilBox.TER(mContext);
                            }
                            if (message != null) {
                                HttpProgress.Hide(url);
                            }
                            listener.onError();
                        } catch (Exception e2) {
                            UtilBox.Log("接口报错崩溃");
                        }
                    }

                    @Override
                    public void onResponse(String response, int code) {
                        UtilBox.Log(describe + "-出参:" + response);
                        // The dialog is closed before the body checks, as in the other request
                        // methods.
                        if (message != null) {
                            HttpProgress.Hide(url);
                        }
                        if (TextUtils.isEmpty(response)) {
                            ToastUtils.showToast(mContext, "未返回内容");
                            return;
                        }
                        BaseBean object = new Gson().fromJson(response, BaseBean.class);
                        if (object.getCode() == 200) {
                            //响应成功
                            try {
                                listener.onResponse(response);
                            } catch (Exception e) {
                                String exception = e.toString();
                                UtilBox.Log("错误信息:" + exception);
                                if (exception.startsWith("java.lang.NumberFormatException")) {
                                    ToastUtils.showToast(mContext, "类型转换错误");
                                } else if (exception.startsWith("java.lang.ArrayIndexOutOfBoundsException")) {
                                    ToastUtils.showToast(mContext, "数组越界");
                                } else {
                                    ToastUtils.showToast(mContext, "数据解析失败");
                                }
                                listener.onError();
                            }
                        } else if (object.getCode() == 301) {
                            if (!url.endsWith("noticeList")) {//获取公告时不提示
                                ToastUtils.showToast(mContext, "请先绑定房屋");
                            }
                            if (!url.endsWith("myHouseList") && !url.endsWith("setCurrentHouse")) {//获取房屋列表、修改默认房屋时不发送移除房屋事件
                                EventBus.getDefault().post(new CommonEvent("removeHouse"));
                            }
                        } else if (object.getCode() == 401) {
                            listener.onError();
                            SharedPreferenceUtil.SaveData("token", "");
                            Bundle bungle = new Bundle();
                            bungle.putString("message", "登录超时，请重新登录");
                            UtilBox.intent(mContext, OtherLoginActivity.class, bungle);

                        } else if (object.getCode() == 410) {
                            listener.onError();
                            SharedPreferenceUtil.SaveData("token", "");
                            Bundle bungle = new Bundle();
                            bungle.putString("message", "该账号在其他设备登录，请重新登录");
                            UtilBox.intent(mContext, OtherLoginActivity.class, bungle);
                        } else if (object.getCode() == 500) {
                            ToastUtils.showToast(mContext, object.getMsg());
                            listener.onError();
                        } else {
                            ToastUtils.showToast(mContext, object.getMsg());
                            listener.onError();
                        }
                    }
                });
    }

    /**
     * Uploads the file at path as a multipart form to MyUrl.upload under the field name file and
     * passes the raw reply to listener on code 200. No progress dialog is shown, and there is no
     * message parameter, so server messages are always toasted.
     */
    public static void upload(final Context mContext, final String path, final ListenerUtils.OnOkhttpListener listener) {
        PostFormBuilder builder = OkHttpUtils.post();
        UtilBox.Log("上传地址:" + path);
        File file = new File(path);
        // The part's file name keeps only the extension: /sdcard/DCIM/img_01.jpg is sent as
        // file.jpg. lastIndexOf returns -1 when the name has no dot, so substring(0) keeps the
        // whole name and photo becomes file.photo.
        builder.addFile("file", "file." + file.getName().substring(file.getName().lastIndexOf(".") + 1), new File(path));

        Map<String, String> header = new HashMap<>();
        header.put("app-id", "APP_ID_PLACEHOLDER");
        header.put("third-session", "THIRD_SESSION_PLACEHOLDER");
        header.put("Content-Type", "application/x-www-form-urlencoded");
        // Upload methods always send the stored token; they have no suffix exclusion list.
        header.put("Authorization", SharedPreferenceUtil.getStringData("token"));
        // Tagging with MyUrl.upload lets a cancel by that tag stop this upload.
        builder.url(MyUrl.upload).headers(header).tag(MyUrl.upload).build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        try {
                            UtilBox.Log("上传    onError:" + e.getMessage());
                            if (call.isCanceled()) {//取消请求
                                UtilBox.Log("取消请求接口");
                            } else {//网络异常
                                UtilBox.TER(mContext);
                            }
                            listener.onError();
                        } catch (Exception e2) {
                            UtilBox.Log("接口报错崩溃");
                        }
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        UtilBox.Log("上传出参:" + response);
                        // No empty-body check precedes parsing here, unlike the request methods.
                        BaseBean object = new Gson().fromJson(response, BaseBean.class);
                        if (object.getCode() == 200) {
                            //响应成功
                            try {
                                listener.onResponse(response);
                            } catch (Exception e) {
                                String exception = e.toString();
                                UtilBox.Log("错误信息:" + exception);
                                if (exception.startsWith("java.lang.NumberFormatException")) {
                                    ToastUtils.showToast(mContext, "类型转换错误");
                                } else if (exception.startsWith("java.lang.ArrayIndexOutOfBoundsException")) {
                                    ToastUtils.showToast(mContext, "数组越界");
                                } else {
                                    ToastUtils.showToast(mContext, "数据解析失败");
                                }
                                listener.onError();
                            }
                        } else if (object.getCode() == 500) {
                            ToastUtils.showToast(mContext, object.getMsg());
                            listener.onError();
                        } else if (object.getCode() == 401) {
                            // A 401 empties the token and toasts a timeout notice, and the
                            // listener is not called on this branch.
                            SharedPreferenceUtil.SaveData("token", "");
                            ToastUtils.showToast(mContext, "登录超时,请重新登录");
                            // FastActivity is started instead of OtherLoginActivity;
                            // FLAG_ACTIVITY_NEW_TASK lets startActivity work from a non-activity
                            // context, and FLAG_ACTIVITY_CLEAR_TOP removes activities above an
                            // existing FastActivity in its task.
                            mContext.startActivity(new Intent(mContext, FastActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP));
                        } else {
                            ToastUtils.showToast(mContext, object.getMsg());
                            listener.onError();
                        }
                    }
                });
    }

    /**
     * Uploads the image at path to MyUrl.avatar under the field name avatarfile while a cancelable
     * progress dialog with empty text is shown. Reply handling is the same as upload, plus hiding
     * the dialog.
     */
    public static void uploadHead(final Context mContext, final String path, final ListenerUtils.OnOkhttpListener listener) {
        PostFormBuilder builder = OkHttpUtils.post();
        UtilBox.Log("上传地址:" + path);
        File file = new File(path);
        // For example /cache/crop.png is sent as avatarfile.png.
        builder.addFile("avatarfile", "avatarfile." + file.getName().substring(file.getName().lastIndexOf(".") + 1), new File(path));

        // The dialog is keyed by MyUrl.upload although the request goes to MyUrl.avatar; both Hide
        // calls below use MyUrl.upload, so they close this dialog.
        HttpProgress.Show(mContext, true, "", MyUrl.upload);

        Map<String, String> header = new HashMap<>();
        header.put("app-id", "APP_ID_PLACEHOLDER");
        header.put("third-session", "THIRD_SESSION_PLACEHOLDER");
        header.put("Content-Type", "application/x-www-form-urlencoded");
        header.put("Authorization", SharedPreferenceUtil.getStringData("token"));
        // Tagged with MyUrl.avatar, the address the request is sent to.
        builder.url(MyUrl.avatar).headers(header).tag(MyUrl.avatar).build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        try {
                            UtilBox.Log("上传    onError:" + e.getMessage());
                            if (call.isCanceled()) {//取消请求
                                UtilBox.Log("取消请求接口");
                            } else {//网络异常
                                UtilBox.TER(mContext);
                            }
                            // The dialog is hidden on failure as well, before the listener runs.
                            HttpProgress.Hide(MyUrl.upload);
                            listener.onError();
                        } catch (Exception e2) {
                            UtilBox.Log("接口报错崩溃");
                        }
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        UtilBox.Log("上传出参:" + response);
                        // Hidden before parsing so that every code path, including the 401
                        // redirect, closes the dialog.
                        HttpProgress.Hide(MyUrl.upload);
                        BaseBean object = new Gson().fromJson(response, BaseBean.class);
                        if (object.getCode() == 200) {
                            //响应成功
                            try {
                                listener.onResponse(response);
                            } catch (Exception e) {
                                String exception = e.toString();
                                UtilBox.Log("错误信息:" + exception);
                                if (exception.startsWith("java.lang.NumberFormatException")) {
                                    ToastUtils.showToast(mContext, "类型转换错误");
                                } else if (exception.startsWith("java.lang.ArrayIndexOutOfBoundsException")) {
                                    ToastUtils.showToast(mContext, "数组越界");
                                } else {
                                    ToastUtils.showToast(mContext, "数据解析失败");
                                }
                                listener.onError();
                            }
                        } else if (object.getCode() == 500) {
                            ToastUtils.showToast(mContext, object.getMsg());
                            listener.onError();
                        } else if (object.getCode() == 401) {
                            SharedPreferenceUtil.SaveData("token", "");
                            ToastUtils.showToast(mContext, "登录超时,请重新登录");
                            mContext.startActivity(new Intent(mContext, FastActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP));
                        } else {
                            ToastUtils.showToast(mContext, object.getMsg());
                            listener.onError();
                        }
                    }
                });
    }

    /**
     * Uploads the image at path to MyUrl.uploadFace under the field name file, with the same
     * dialog key and reply handling as uploadHead.
     */
    public static void uploadFace(final Context mContext, final String path, final ListenerUtils.OnOkhttpListener listener) {
        PostFormBuilder builder = OkHttpUtils.post();
        UtilBox.Log("上传地址:" + path);
        File file = new File(path);
        builder.addFile("file", "file." + file.getName().substring(file.getName().lastIndexOf(".") + 1), new File(path));
        // The dialog appears before the headers are built; nothing is sent until execute runs
        // below.
        HttpProgress.Show(mContext, true, "", MyUrl.upload);

        Map<String, String> header = new HashMap<>();
        header.put("app-id", "APP_ID_PLACEHOLDER");
        header.put("third-session", "THIRD_SESSION_PLACEHOLDER");
        header.put("Content-Type", "application/x-www-form-urlencoded");
        header.put("Authorization", SharedPreferenceUtil.getStringData("token"));
        // Tag and destination are both MyUrl.uploadFace, while the dialog key stays MyUrl.upload.
        builder.url(MyUrl.uploadFace).headers(header).tag(MyUrl.uploadFace).build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        try {
                            UtilBox.Log("上传    onError:" + e.getMessage());
                            if (call.isCanceled()) {//取消请求
                                UtilBox.Log("取消请求接口");
                            } else {//网络异常
                                UtilBox.TER(mContext);
                            }
                            HttpProgress.Hide(MyUrl.upload);
                            listener.onError();
                        } catch (Exception e2) {
                            UtilBox.Log("接口报错崩溃");
                        }
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        UtilBox.Log("上传出参:" + response);
                        // Hidden with the MyUrl.upload key used by Show above, before the body is
                        // parsed.
                        HttpProgress.Hide(MyUrl.upload);
                        BaseBean object = new Gson().fromJson(response, BaseBean.class);
                        if (object.getCode() == 200) {
                            //响应成功
                            try {
                                listener.onResponse(response);
                            } catch (Exception e) {
                                String exception = e.toString();
                                UtilBox.Log("错误信息:" + exception);
                                if (exception.startsWith("java.lang.NumberFormatException")) {
                                    ToastUtils.showToast(mContext, "类型转换错误");
                                } else if (exception.startsWith("java.lang.ArrayIndexOutOfBoundsException")) {
                                    ToastUtils.showToast(mContext, "数组越界");
                                } else {
                                    ToastUtils.showToast(mContext, "数据解析失败");
                                }
                                listener.onError();
                            }
                        } else if (object.getCode() == 500) {
                            ToastUtils.showToast(mContext, object.getMsg());
                            listener.onError();
                        } else if (object.getCode() == 401) {
                            SharedPreferenceUtil.SaveData("token", "");
                            ToastUtils.showToast(mContext, "登录超时,请重新登录");
                            mContext.startActivity(new Intent(mContext, FastActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP));
                        } else {
                            ToastUtils.showToast(mContext, object.getMsg());
                            listener.onError();
                        }
                    }
                });
    }


    /**
     * Uploads the image at path to MyUrl.uploadFaceFamily along with a memberHouseId form field
     * carrying houseId, so the multipart body holds both the file part and that text field. Dialog
     * and reply handling match uploadFace.
     */
    public static void uploadFaceFamily(final Context mContext, final String path, final String houseId, final ListenerUtils.OnOkhttpListener listener) {
        PostFormBuilder builder = OkHttpUtils.post();
        UtilBox.Log("上传家人人脸地址:" + path + "\nID:" + houseId);
        File file = new File(path);
        builder.addFile("file", "file." + file.getName().substring(file.getName().lastIndexOf(".") + 1), new File(path));
        HttpProgress.Show(mContext, true, "", MyUrl.upload);

        Map<String, String> header = new HashMap<>();
        header.put("app-id", "APP_ID_PLACEHOLDER");
        header.put("third-session", "THIRD_SESSION_PLACEHOLDER");
        header.put("Content-Type", "application/x-www-form-urlencoded");
        header.put("Authorization", SharedPreferenceUtil.getStringData("token"));
        Map<String, String> params = new HashMap<>();
        // This method applies no empty-value normalization, so houseId is sent exactly as passed.
        params.put("memberHouseId", houseId);
        builder.url(MyUrl.uploadFaceFamily).params(params).headers(header).tag(MyUrl.uploadFaceFamily).build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        try {
                            UtilBox.Log("上传    onError:" + e.getMessage());
                            if (call.isCanceled()) {//取消请求
                                UtilBox.Log("取消请求接口");
                            } else {//网络异常
                                UtilBox.TER(mContext);
                            }
                            HttpProgress.Hide(MyUrl.upload);
                            listener.onError();
                        } catch (Exception e2) {
                            UtilBox.Log("接口报错崩溃");
                        }
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        UtilBox.Log("上传出参:" + response);
                        // Hidden with MyUrl.upload, the key used by Show above, not the request's
                        // own address.
                        HttpProgress.Hide(MyUrl.upload);
                        BaseBean object = new Gson().fromJson(response, BaseBean.class);
                        if (object.getCode() == 200) {
                            //响应成功
                            try {
                                listener.onResponse(response);
                            } catch (Exception e) {
                                String exception = e.toString();
                                UtilBox.Log("错误信息:" + exception);
                                if (exception.startsWith("java.lang.NumberFormatException")) {
                                    ToastUtils.showToast(mContext, "类型转换错误");
                                } else if (exception.startsWith("java.lang.ArrayIndexOutOfBoundsException")) {
                                    ToastUtils.showToast(mContext, "数组越界");
                                } else {
                                    ToastUtils.showToast(mContext, "数据解析失败");
                                }
                                // A listener exception here is reported the same way as in the
                                // other uploads: a classified toast, then onError.
                                listener.onError();
                            }
                        } else if (object.getCode() == 500) {
                            ToastUtils.showToast(mContext, object.getMsg());
                            listener.onError();
                        } else if (object.getCode() == 401) {
                            SharedPreferenceUtil.SaveData("token", "");
                            ToastUtils.showToast(mContext, "登录超时,请重新登录");
                            // The 401 redirect calls neither listener method, so a screen waiting
                            // on this upload gets no callback.
                            mContext.startActivity(new Intent(mContext, FastActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP));
                        } else {
                            ToastUtils.showToast(mContext, object.getMsg());
                            listener.onError();
                        }
                    }
                });
    }

    /**
     * Form POST variant that takes the caller's header map instead of building one; Authorization
     * is added to that map, so the caller's map is modified and must be mutable. Reply handling
     * differs from the other form POST: 401 and 410 open HomeActivity instead of
     * OtherLoginActivity without touching JPush, there is no 301 branch, and non-200 msgs are
     * always toasted.
     */
    public static void post(final Context mContext, final String describe, final String url, Map<String, String> param, final Map<String, String> header, final String message, final boolean canCel, final ListenerUtils.OnOkhttpListener listener) {
        if (message != null) {
            HttpProgress.Show(mContext, canCel, message, url);
        }
        if (param == null) {
            param = new HashMap<>();
            param.put("", "");
        }
        for (Map.Entry<String, String> entry : param.entrySet()) {//value为空值时改为""
            if (TextUtils.isEmpty(entry.getValue())) {
                entry.setValue("");
            }
        }
        UtilBox.Log(describe + "-入参:" + param);
        // This exclusion list is shorter than in the other methods: URLs ending in ambientData or
        // findUpdate get the token here.
        if (!url.endsWith("getCode") && !url.endsWith("agreement") && !url.endsWith("startPage")) {//这些接口不加Authorization头
            header.put("Authorization", SharedPreferenceUtil.getStringData("token"));
        }
        OkHttpUtils.post().url(url)
                .params(param)
                .headers(header).tag(url).build()
                .execute(new AutoStringCallback() {
                    // This onError has no surrounding try, so an exception from UtilBox.TER or
                    // from the listener leaves the callback.
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        UtilBox.Log(describe + "    onError:" + e.getMessage());
                        if (call.isCanceled()) {//取消请求
                            UtilBox.Log("取消请求接口");
                        } else {//网络异常
                            UtilBox.TER(mContext);
                        }
                        if (message != null) {
                            HttpProgress.Hide(url);
                        }
                        listener.onError();
                    }

                    @Override
                    public void onResponse(String response, int code) {
                        UtilBox.Log(describe + "-出参:" + response);
                        if (message != null) {
                            HttpProgress.Hide(url);
                        }
                        // Empty bodies again end without calling the listener.
                        if (TextUtils.isEmpty(response)) {
                            ToastUtils.showToast(mContext, "未返回内容");
                            return;
                        }
                        BaseBean object = new Gson().fromJson(response, BaseBean.class);
                        // 301 has no branch in this method, so it reaches the final else and
                        // toasts the server msg instead of showing the bind-house prompt and
                        // posting the event.
                        if (object.getCode() == 200) {
                            //响应成功
                            try {
                                listener.onResponse(response);
                            } catch (Exception e) {
                                String exception = e.toString();
                                UtilBox.Log("错误信息:" + exception);
                                if (exception.startsWith("java.lang.NumberFormatException")) {
                                    ToastUtils.showToast(mContext, "类型转换错误");
                                } else if (exception.startsWith("java.lang.ArrayIndexOutOfBoundsException")) {
                                    ToastUtils.showToast(mContext, "数组越界");
                                } else {
                                    ToastUtils.showToast(mContext, "数据解析失败");
                                }
                                listener.onError();
                            }
                        } else if (object.getCode() == 401) {
                            // On 401 and 410 the user is sent to HomeActivity with the message
                            // extra, and the JPush alias is left as is.
                            listener.onError();
                            SharedPreferenceUtil.SaveData("token", "");
                            Bundle bungle = new Bundle();
                            bungle.putString("message", "登录超时,请重新登录");
                            UtilBox.intent(mContext, HomeActivity.class, bungle);

                        } else if (object.getCode() == 410) {
                            listener.onError();
                            SharedPreferenceUtil.SaveData("token", "");
                            Bundle bungle = new Bundle();
                            bungle.putString("message", "该账号在其他设备登录,请重新登录");
                            UtilBox.intent(mContext, HomeActivity.class, bungle);
                        } else if (object.getCode() == 500) {
                            ToastUtils.showToast(mContext, object.getMsg());
                            listener.onError();
                        } else {
                            ToastUtils.showToast(mContext, object.getMsg());
                            listener.onError();
                        }
                    }
                });
    }


    /**
     * Base for the request callbacks: turns a 2xx reply into its body string and every other
     * status into an exception, so the library delivers non-2xx replies to onError rather than
     * onResponse. Subclasses supply onError and onResponse.
     */
    private static abstract class AutoStringCallback extends Callback<String> {

        @Override
        public String parseNetworkResponse(Response response, int id) throws Exception {
            // Example: status 204 returns its empty body, which onResponse then treats as no
            // content; status 404 throws with "code is:404" followed by the server's body text.
            if (response.code() >= 200 && response.code() < 300) {
                return response.body().string();
            } else {
                // The body is read once here and carried in the exception message, so onError logs
                // it through e.getMessage().
                throw new Exception("code is:" + response.code() + "\n" + response.body().string());
            }
        }

        @Override
        public boolean validateReponse(Response response, int id) {
            // Returning true sends every response, whatever its status, to parseNetworkResponse,
            // making the 2xx check there the single place that decides between onResponse and
            // onError.
            return true;
        }
    }
}
