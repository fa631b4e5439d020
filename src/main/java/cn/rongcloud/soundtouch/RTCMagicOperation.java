/*
 * Applies SoundTouch pitch, tempo and rate changes to audio frames as one stage of a sound-effect
 * chain. initParams passes sample rate, channel count and format to SoundTouch before frames
 * arrive. Each operate call places a frame in a direct ByteBuffer attached to SoundTouch and
 * starts processing. SoundTouch then calls onProcessed, which exposes the processed bytes from
 * that same buffer and passes them on through operated. The setters log a report entry and forward
 * the value to SoundTouch.
 */
package cn.rongcloud.soundtouch;

import android.util.Log;

import cn.rongcloud.rtc.plugin.soundEffect.IPreSoundEffectOperation;
import cn.rongcloud.rtc.plugin.soundEffect.SoundEffectOperation;
import cn.rongcloud.rtc.utils.ReportUtil;

import java.nio.Buffer;
import java.nio.ByteBuffer;

/**
 * RTC算法魔法音效操作，基于 SoundTouch 算法实现
 */
public class RTCMagicOperation extends SoundEffectOperation implements SoundTouch.JchSoundTouchCallback {

    private static final String TAG = "RongRTCMagicOperation";
    private SoundTouch soundTouch;

    private boolean started;
    /**
     * Buffer attached to SoundTouch; it holds the input frame, and onProcessed reads the processed
     * output back from it.
     */
    private ByteBuffer buf;
    /**
     * Bytes in the last ByteBuffer frame, or the allocated capacity on the byte-array path;
     * onProcessed ignores results larger than this.
     */
    private int bufferSize;

    public RTCMagicOperation() {
        this(null);
    }

    public RTCMagicOperation(IPreSoundEffectOperation preAudioSourceOperation) {
        super(preAudioSourceOperation);
        ReportUtil.libStatus(ReportUtil.TAG.SOUND_EFFECT_INIT,"SoundLib","");
        started = false;
        bufferSize = 0;
        soundTouch = new SoundTouch(this);
    }

    @Override
    public void initParams(int sampleRate, int channel, int audioFormat) {
        super.initParams(sampleRate, channel, audioFormat);
        soundTouch.setSampleRte(sampleRate);
        soundTouch.setChannels(channel);
        soundTouch.setAudioFormat(SoundTouch.AudioFormat.valueOf(audioFormat));
    }

    @Override
    public synchronized void release() {
        ReportUtil.libStatus(ReportUtil.TAG.SOUND_EFFECT_RELEASE,"soundLib","");
        started = false;
        soundTouch.flush();
        soundTouch.release();
        soundTouch = null;
    }

    @Override
    public synchronized int operate(ByteBuffer buffer, int size) {
        if (soundTouch == null || buffer == null || size == 0) {
            return 0;
        }
        // The buffer is reattached only when a different buffer arrives or the frame grows. For
        // example, the same buffer sent with 1920 bytes and then 960 is not reattached, but
        // bufferSize drops to 960, so a following 1920-byte frame triggers a reattach.
        if (buf != buffer || bufferSize < size) {
            soundTouch.attachDataBuffer(buffer);
            buf = buffer;
        }
        started = true;
        bufferSize = size;
        soundTouch.processData(size);
        return 1;
    }

    @Override
    public synchronized int operate(byte[] buffer) {
        if (soundTouch == null || buffer == null || buffer.length == 0) {
            return 0;
        }
        // The direct buffer is allocated once and grows only for longer arrays. After 1920 bytes,
        // a 960-byte array reuses it and bufferSize stays 1920.
        if (buf == null || bufferSize < buffer.length) {
            bufferSize = buffer.length;
            buf = ByteBuffer.allocateDirect(bufferSize);
            soundTouch.attachDataBuffer(buf);
        }
        started = true;
        // clear, put and flip leave position 0 and limit equal to the array length, so SoundTouch
        // sees exactly the copied bytes.
        buf.clear();
        buf.put(buffer);
        buf.flip();
        soundTouch.processData(buffer.length);
        return 1;
    }

    @Override
    public void onProcessed(int size) {
        // started stays false until the first frame is processed and is reset by release, so
        // callbacks outside that span are dropped.
        if (started) {
            if (size <= bufferSize) {
                // The result occupies bytes 0 to size of the shared buffer, so those bounds are
                // set before handing it to operated.
                buf.position(0);
                buf.limit(size);
                operated(buf, size);
            } else {
                Log.w(TAG, "onProcessed: readByteSize - "+size+"m capacity - "+bufferSize);
            }
        }
    }

    /**
     * 设置嗓音预设
     */
    public void setMagicLevel(MagicLevel level) {
        // Each preset sets pitch, tempo and rate together, so switching presets clears the
        // previous one. OLDER uses setRateChange(-10) where the others call setRate(1.0).
        Log.d(TAG, "setMagicLevel: " + level.name());
        switch (level) {
            case MAN:
                soundTouch.setPitch(-2);
                soundTouch.setTempo(1.0f);
                soundTouch.setRate(1.0f);
                break;
            case WOMAN:
                soundTouch.setPitch(6);
                soundTouch.setTempo(1.0f);
                soundTouch.setRate(1.0f);
                break;
            case CHILDREN:
                soundTouch.setPitch(8);
                soundTouch.setTempo(2.0f);
                soundTouch.setRate(1.0f);
                break;
            case OLDER:
                soundTouch.setPitch(-3);
                soundTouch.setTempo(1.0f);
                soundTouch.setRateChange(-10.0f);
                break;
            default:
            case NORMAL:
                soundTouch.setPitch(1);
                soundTouch.setTempo(1.0f);
                soundTouch.setRate(1.0f);
                break;
        }
    }

    /**
     * 设置变调变声效果
     *
     * @param semitone 变调参数
     */
    @Override
    public  void setPitch(int semitone)
    {
        ReportUtil.libStatus(ReportUtil.TAG.SOUND_EFFECT_PITCH,"pitch",semitone);
        // Forwards to the same SoundTouch call as setPitchSemiTones but reports under the label
        // "pitch".
        soundTouch.setPitchSemiTones(semitone);
    }

    /**
     * 设置变调变声效果
     *
     * @param semitone 变调参数
     */
    @Override
    public void setPitchInner(int semitone)
    {
        // Delegates to setPitchSemiTones, so the report entry is labelled "setPitchSemiTones"
        // rather than "pitch".
        setPitchSemiTones(semitone);
    }


    /**
     * 设置基频变化，可以产生变调变声效果
     *
     * @param newPitch 基频变化
     */
    @Override
    public void setPitchSemiTones(int newPitch)
    {
        ReportUtil.libStatus(ReportUtil.TAG.SOUND_EFFECT_PITCH,"setPitchSemiTones",newPitch);
        soundTouch.setPitchSemiTones(newPitch);
    }


    /**
     * 设置基频变化，可以产生变调变声效果
     *
     * @param newPitch 基频变化
     */
    @Override
    public void setPitchOctaves(int newPitch)
    {
        ReportUtil.libStatus(ReportUtil.TAG.SOUND_EFFECT_PITCH,"PitchOctaves",newPitch);
        soundTouch.setPitchOctaves(newPitch);
    }

    /**
     * 设置变速
     *
     * @param newTempo 变速的倍数
     */
    @Override
    public void setTempo(float newTempo)
    {
        ReportUtil.libStatus(ReportUtil.TAG.SOUND_EFFECT_TEMPO,"tempo",newTempo);
        soundTouch.setTempo(newTempo);
    }

    /**
     * 设置播放速率
     *
     * @param newRate 播放速率的倍数
     */
    @Override
    public void setRate(float newRate)
    {
        ReportUtil.libStatus(ReportUtil.TAG.SOUND_EFFECT_RATE,"rate",newRate);
        soundTouch.setRate(newRate);
    }


    /**
     * 嗓音预设
     */
    public enum MagicLevel {
        NORMAL(0), MAN(1), WOMAN(2), CHILDREN(3), OLDER(4);

        private int value;

        MagicLevel(int value) {
            this.value = value;
        }

        /**
         * Maps 1 to 4 onto their presets, and any other integer, including negatives, to NORMAL.
         * It switches on the argument and does not read the value field.
         */
        public static MagicLevel parseValue(int value) {
            switch (value) {
                case 1:
                    return MAN;
                case 2:
                    return WOMAN;
                case 3:
                    return CHILDREN;
                case 4:
                    return OLDER;
                default:
                case 0:
                    return NORMAL;
            }
        }
    }
}
