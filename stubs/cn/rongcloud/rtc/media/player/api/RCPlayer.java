// Stand-in for the RongCloud RTC SDK's CDN player: it plays nothing, so pausing does nothing.
package cn.rongcloud.rtc.media.player.api;

public class RCPlayer {

    public void pause() {
    }
}
