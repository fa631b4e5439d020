package cn.rongcloud.voicebeautifier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * Example (README: "The voice beautifier"): does the RTC engine's part with the plug-in and no more.
 * It creates the plug-in, inits it, chooses a preset, enables it, starts it, processes a buffer of a
 * tone and stops, for presets whose path runs here (through the Wwise stand-in, not the EQ/reverb
 * path, whose native library nobody serves). Run: mvn -B test -Dtest=VoiceBeautifierExample
 */
@RunWith(RobolectricTestRunner.class)
public class VoiceBeautifierExample {

    @Test
    public void run() {
        int sampleRate = 48000, bits = 16, channels = 1;
        RCRTCVoiceBeautifierEngineImp plugin = (RCRTCVoiceBeautifierEngineImp) RCRTCVoiceBeautifierEngineImp.create();
        plugin.init(RuntimeEnvironment.getApplication());
        for (RCRTCVoiceBeautifierPreset preset : new RCRTCVoiceBeautifierPreset[]{
                RCRTCVoiceBeautifierPreset.NONE, RCRTCVoiceBeautifierPreset.KTV, RCRTCVoiceBeautifierPreset.OLD_MAN}) {
            RCRTCVoiceBeautifierEngine.getInstance().setPreset(preset);
            int enabled = plugin.sdkEnable(true);
            plugin.start(sampleRate, bits, channels);
            // 10 ms of a 440 Hz tone, 16-bit little-endian mono.
            ByteBuffer tone = ByteBuffer.allocateDirect(sampleRate / 100 * 2).order(ByteOrder.LITTLE_ENDIAN);
            for (int i = 0; i < sampleRate / 100; i++) {
                tone.putShort((short) (8000 * Math.sin(2 * Math.PI * 440 * i / sampleRate)));
            }
            boolean processed = plugin.process(tone, tone.capacity());
            plugin.stop();
            plugin.sdkEnable(false);
            System.out.println("preset " + preset + ": enable " + enabled + ", processed " + processed
                    + ", preset now " + RCRTCVoiceBeautifierEngine.getInstance().getPreset());
        }
        plugin.unInit();
    }
}
