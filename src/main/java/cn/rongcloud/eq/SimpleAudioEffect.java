/*
 * Holds a handle to a native effect instance, where 0 means no instance, and runs every native
 * call under one lock. Because of that lock, destroy cannot free the handle while another thread
 * is inside process or a setter. Each method first checks for a non-zero handle. When there is
 * none, calls made before create, after destroy or after a failed create return -1 or do nothing.
 */
package cn.rongcloud.eq;

import android.util.Log;

import cn.rongcloud.rtc.plugin.eq.EqReverbOperation;

import java.nio.ByteBuffer;

/**
 * eq and reverb
 */
public class SimpleAudioEffect extends EqReverbOperation {

    private final String TAG = SimpleAudioEffect.class.getSimpleName();

    /**
     * Written only by create and destroy, and read only under lock.
     */
    private long nativeInstance = 0;
    private final Object lock = new Object();

    @Override
    public void create() {

        synchronized (lock) {
            // If the native call returns 0, every later method behaves as if create was never
            // called.
            nativeInstance = native_eq_effect_create_instance();
        }
    }

    @Override
    public int destroy() {
        int result = -1;
        synchronized (lock) {

            if (nativeInstance != 0) {
                result = native_eq_effect_destroy_instance(nativeInstance);
            }
            // Cleared inside the lock even when the handle was already 0. Later calls then see no
            // instance instead of a freed handle.
            nativeInstance = 0;

        }
        return result;
    }

    @Override
    public int startProcess(int sampleRate, int channel, int samplesPerChannel) {
        int result = -1;
        synchronized (lock) {

            if (nativeInstance != 0) {
                result = native_eq_effect_start_process(nativeInstance, sampleRate, channel, samplesPerChannel);
            }

        }
        return result;
    }

    /**
     * Processes size bytes of the buffer starting at offset.
     */
    @Override
    public int process(ByteBuffer buffer, int offset, int size) {
        // Returns the native result, or -1 when there is no instance.
        int result = -1;
        synchronized (lock) {

            if (nativeInstance != 0) {
                result = native_eq_effect_process(nativeInstance, buffer, offset, size);
            } 

        }
        return result;
    }

    @Override
    public int stopProcess() {
        int result = -1;
        synchronized (lock) {

            if (nativeInstance != 0) {
                result = native_eq_effect_stop_process(nativeInstance);
            }

            // Logged while still holding the lock, so it records either the native result or -1.
            Log.d(TAG, "- stopProcess() ret:" + result);
        }
        return result;
    }

    @Override
    public void setLocalVoiceEqualization(int band, float gain) {
        synchronized (lock) {
            if (nativeInstance != 0) {
                native_set_local_equalization(nativeInstance, band, gain);
            }

        }
    }

    @Override
    public void setLocalVoiceReverb(int type, float value) {

        synchronized (lock) {
            if (nativeInstance != 0) {
                native_set_local_voice_reverb(nativeInstance, type, value);
            }
        }
    }


    /**
     * The natives are static and take the handle explicitly, so each call depends on the
     * instance-field check above.
     */
    private static native long native_eq_effect_create_instance();

    private static native int native_eq_effect_destroy_instance(long pInstance);

    public static native int native_eq_effect_process(long pInstance, ByteBuffer buffer, int offset, int length);

    public static native int native_eq_effect_start_process(long pInstance, int sampleRate, int channel,
                                                            int samplesPerChannel);
    public static native int native_eq_effect_stop_process(long pInstance);

    public static native void native_set_local_equalization(long pInstance, int band, float gain);

    public static native void native_set_local_voice_reverb(long pInstance, int type, float value);
}
