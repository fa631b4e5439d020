// Stand-in for RongCloud's Wwise voice effect SDK: no native engine; audio passes through unchanged.
package cn.rongcloud.wwise;

import android.content.Context;

import java.nio.ByteBuffer;

public class RCWwiseSdk {

    private boolean inited;

    public void init(Context context) throws RCWwiseException {
        inited = true;
    }

    public void deInit() {
        inited = false;
    }

    public void startProcessSync(EffectType type, int sampleRate, int bitsPerSample, int channel) throws RCWwiseException {
        checkInit();
    }

    public void stopProcess() throws RCWwiseException {
        checkInit();
    }

    public void playSoundEffect(EffectType type) throws RCWwiseException {
        checkInit();
    }

    public void setPitch(int pitch) throws RCWwiseException {
        checkInit();
    }

    /**
     * Copies the input to the output when they differ; the audio itself is not changed.
     */
    public void processSyncBuffer(ByteBuffer in, int inOffset, int inLength, ByteBuffer out, int outOffset, int outLength) throws RCWwiseException {
        checkInit();
        if (in != out) {
            for (int i = 0; i < Math.min(inLength, outLength); i++) {
                out.put(outOffset + i, in.get(inOffset + i));
            }
        }
    }

    private void checkInit() throws RCWwiseException {
        if (!inited) {
            throw new RCWwiseException("wwise not init");
        }
    }
}
