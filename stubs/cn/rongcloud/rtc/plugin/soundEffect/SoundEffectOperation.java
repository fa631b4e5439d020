// Stand-in for the RongCloud RTC SDK's sound-effect operation base class: processed audio is handed to the given receiver.
package cn.rongcloud.rtc.plugin.soundEffect;

import java.nio.ByteBuffer;

public abstract class SoundEffectOperation {

    private final IPreSoundEffectOperation preOperation;
    protected int sampleRate;
    protected int channel;
    protected int audioFormat;

    public SoundEffectOperation(IPreSoundEffectOperation preOperation) {
        this.preOperation = preOperation;
    }

    public void initParams(int sampleRate, int channel, int audioFormat) {
        this.sampleRate = sampleRate;
        this.channel = channel;
        this.audioFormat = audioFormat;
    }

    /**
     * Called by subclasses with the processed audio.
     */
    protected void operated(ByteBuffer buffer, int size) {
        if (preOperation != null) {
            preOperation.operated(buffer, size);
        }
    }

    public abstract void release();

    public abstract int operate(ByteBuffer buffer, int size);

    public abstract int operate(byte[] buffer);

    public abstract void setPitch(int semitone);

    public abstract void setPitchInner(int semitone);

    public abstract void setPitchSemiTones(int newPitch);

    public abstract void setPitchOctaves(int newPitch);

    public abstract void setTempo(float newTempo);

    public abstract void setRate(float newRate);
}
