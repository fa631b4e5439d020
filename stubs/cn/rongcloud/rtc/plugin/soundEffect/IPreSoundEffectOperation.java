// Stand-in for the RongCloud RTC SDK's receiver of processed sound-effect audio.
package cn.rongcloud.rtc.plugin.soundEffect;

import java.nio.ByteBuffer;

public interface IPreSoundEffectOperation {
    void operated(ByteBuffer buffer, int size);
}
