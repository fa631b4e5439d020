/*
 * Wraps one SimpleAudioEffect and forwards each lifecycle and parameter call to it, returning -1
 * when no effect has been created. create must run before the other calls can reach the effect.
 * The process call runs the effect only once an equalization or reverb setting has been applied
 * since the last destroy; otherwise it returns -1 and leaves the buffer alone.
 */
package cn.rongcloud.eq;

import cn.rongcloud.rtc.plugin.eq.EqReverbOperation;

import java.nio.ByteBuffer;

/**
 * create eq and reverb effect and control eq and reverb
 */
public class EqReverbHelper extends EqReverbOperation {

    private SimpleAudioEffect mAudioEffect;
    /**
     * Set by the setters, cleared by destroy and read by process; volatile makes a write on one
     * thread visible to a process call on another.
     */
    private volatile boolean isSetEq = false;
    private volatile boolean isSetReverb = false;

    @Override
    public void create() {
        mAudioEffect = new SimpleAudioEffect();
        mAudioEffect.create();
    }

    @Override
    public int destroy() {
        int result = -1;
        if (mAudioEffect != null) {
            result = mAudioEffect.destroy();
        }
        isSetEq = false;
        isSetReverb = false;
        return result;
    }

    @Override
    public int startProcess(int sampleRate, int channel, int samplesPerChannel) {
        int result = -1;
        if (mAudioEffect != null) {
            result = mAudioEffect.startProcess(sampleRate, channel, samplesPerChannel);
        }
        return result;
    }

    @Override
    public int process(ByteBuffer buffer, int offset, int size) {
        int result = -1;
        if (mAudioEffect != null && (isSetReverb || isSetEq)) {
            result = mAudioEffect.process(buffer, offset, size);
        }
        return result;
    }

    @Override
    public int stopProcess() {
        int result = -1;
        if (mAudioEffect != null) {
            result = mAudioEffect.stopProcess();
        }
        return result;
    }

    @Override
    public void setLocalVoiceEqualization(int band, float gain) {
        // The flag is set even when no effect exists yet, so process is enabled although this
        // setting itself is dropped.
        isSetEq = true;
        if (mAudioEffect != null) {
            mAudioEffect.setLocalVoiceEqualization(band, gain);
        }
    }

    @Override
    public void setLocalVoiceReverb(int type, float value) {
        isSetReverb = true;
        if (mAudioEffect != null) {
            mAudioEffect.setLocalVoiceReverb(type, value);
        }
    }
}
