// Stand-in for the RongCloud RTC SDK's result callback: only passed along by the project, never called.
package cn.rongcloud.rtc.api.callback;

public interface IRCRTCResultCallback {
}
