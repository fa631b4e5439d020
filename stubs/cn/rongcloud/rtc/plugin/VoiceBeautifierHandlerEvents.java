// Stand-in for the RongCloud RTC SDK's voice beautifier event sink: only stored by the project.
package cn.rongcloud.rtc.plugin;

public interface VoiceBeautifierHandlerEvents {
}
