// Stand-in for RongCloud's SoundTouch wrapper: no native pitch/tempo processing; data is handed back unchanged.
package cn.rongcloud.soundtouch;

import java.nio.ByteBuffer;

public class SoundTouch {

    public interface JchSoundTouchCallback {
        void onProcessed(int size);
    }

    public enum AudioFormat {
        PCM_16BIT(2), PCM_8BIT(3), PCM_FLOAT(4);

        private final int value;

        AudioFormat(int value) {
            this.value = value;
        }

        /**
         * The Android AudioFormat encoding; anything unknown is 16-bit PCM.
         */
        public static AudioFormat valueOf(int encoding) {
            for (AudioFormat format : values()) {
                if (format.value == encoding) {
                    return format;
                }
            }
            return PCM_16BIT;
        }
    }

    private JchSoundTouchCallback callback;

    public SoundTouch(JchSoundTouchCallback callback) {
        this.callback = callback;
    }

    public void setSampleRte(int sampleRate) {
    }

    public void setChannels(int channels) {
    }

    public void setAudioFormat(AudioFormat format) {
    }

    public void attachDataBuffer(ByteBuffer buffer) {
    }

    /**
     * The attached buffer is left as it is and reported as processed.
     */
    public void processData(int size) {
        if (callback != null) {
            callback.onProcessed(size);
        }
    }

    public void flush() {
    }

    public void release() {
        callback = null;
    }

    public void setPitch(int pitch) {
    }

    public void setPitchSemiTones(int semiTones) {
    }

    public void setPitchOctaves(int octaves) {
    }

    public void setTempo(float tempo) {
    }

    public void setRate(float rate) {
    }

    public void setRateChange(float rateChange) {
    }
}
