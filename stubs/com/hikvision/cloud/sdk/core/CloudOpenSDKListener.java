// Stand-in for the Hikvision cloud SDK's player listeners.
package com.hikvision.cloud.sdk.core;

public class CloudOpenSDKListener {

    public interface OnRealPlayListener {
        void onRealPlaySuccess();

        void onRealPlayFailed(int errorCode, String moduleCode, String description, String solution);

        void onVideoSizeChanged(int width, int height);

        void onStopRealPlaySuccess();
    }

    public interface OnVoiceTalkListener {
        void onStartVoiceTalkSuccess();

        void onStopVoiceTalkSuccess();

        void onVoiceTalkFail(int errorCode, String moduleCode, String description, String solution);
    }
}
