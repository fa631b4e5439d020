// Stand-in for the RongCloud RTC SDK's equalizer/reverb operation base class.
package cn.rongcloud.rtc.plugin.eq;

import java.nio.ByteBuffer;

public abstract class EqReverbOperation {

    public abstract void create();

    public abstract int destroy();

    public abstract int startProcess(int sampleRate, int channel, int samplesPerChannel);

    public abstract int process(ByteBuffer buffer, int offset, int size);

    public abstract int stopProcess();

    public abstract void setLocalVoiceEqualization(int band, float gain);

    public abstract void setLocalVoiceReverb(int type, float value);
}
