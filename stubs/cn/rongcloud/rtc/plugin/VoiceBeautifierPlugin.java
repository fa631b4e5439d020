// Stand-in for the RongCloud RTC SDK's voice beautifier plugin interface, with the methods the project's engine implements.
package cn.rongcloud.rtc.plugin;

import android.content.Context;

import cn.rongcloud.rtc.plugin.eq.EqReverbOperation;
import cn.rongcloud.rtc.plugin.soundEffect.SoundEffectOperation;

import java.nio.ByteBuffer;

public interface VoiceBeautifierPlugin {

    void init(Context context);

    void setPluginEvents(VoiceBeautifierHandlerEvents callback);

    boolean process(ByteBuffer buffer, int length);

    int sdkEnable(boolean enable);

    SoundEffectOperation createSoundEffect();

    EqReverbOperation createEqReverbOperation();

    void setServerConfig(ServerConfig config);

    void setVoicePitchChangeInner(int pitch);

    void setVoiceChangerPresetInner(int beautyType);

    int getVoiceChangerBeautifierPresetInner();

    void setVoiceEffectPresetInner(int effectPreset);

    int getVoiceEffectPresetInner();

    void setBeautifierPresetInner(int beautifier);

    int getBeautifierInner();

    void resetInner();

    /**
     * Whether the server allows the voice beautifier.
     */
    class ServerConfig {
        public boolean isOpen;
    }
}
