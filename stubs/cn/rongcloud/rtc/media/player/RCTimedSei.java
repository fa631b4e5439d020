// Stand-in for the RongCloud RTC SDK's timed SEI data: an empty holder, the project ignores it.
package cn.rongcloud.rtc.media.player;

public class RCTimedSei {
}
