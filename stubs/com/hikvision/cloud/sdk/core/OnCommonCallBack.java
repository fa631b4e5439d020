// Stand-in for the Hikvision cloud SDK's common callback.
package com.hikvision.cloud.sdk.core;

public interface OnCommonCallBack {

    void onSuccess();

    void onFailed(Exception e);
}
