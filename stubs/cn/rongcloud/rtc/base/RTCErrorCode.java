// Stand-in for the RongCloud RTC SDK's error codes: the codes the project reads, with stand-in values.
package cn.rongcloud.rtc.base;

public enum RTCErrorCode {
    CDN_ERROR_SERVER_DIED(50001),
    CDN_INFO_VIDEO_INTERRUPT(50002),
    SERVER_NOT_CONFIG_WISSE(50003);

    private final int value;

    RTCErrorCode(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
