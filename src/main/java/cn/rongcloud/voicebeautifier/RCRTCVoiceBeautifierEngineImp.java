/*
 * Connects an audio-effects SDK wrapper to the RTC engine as its voice-beautifier plugin. A single
 * shared instance tracks three flags (initialized, enabled, started) and runs captured audio
 * through the SDK only while all three hold. The expected order is init, then start (with the
 * audio format) and sdkEnable in either order; whichever comes second calls startInternal, which
 * opens SDK processing with the stored format and the current effect. The preset and pitch setters
 * store their choice in currentType or currentPitch and apply it at once only when the pipeline is
 * active; a stored effect is otherwise used at the next start. startLock keeps the started check
 * together with starting and stopping.
 */
package cn.rongcloud.voicebeautifier;

import android.content.Context;
import android.util.Log;

import cn.rongcloud.eq.EqReverbHelper;
import cn.rongcloud.rtc.api.callback.IRCRTCResultCallback;
import cn.rongcloud.rtc.base.RTCErrorCode;
import cn.rongcloud.rtc.engine.RTCEngineImpl;
import cn.rongcloud.rtc.plugin.VoiceBeautifierHandlerEvents;
import cn.rongcloud.rtc.plugin.VoiceBeautifierPlugin;
import cn.rongcloud.rtc.plugin.eq.EqReverbOperation;
import cn.rongcloud.rtc.plugin.soundEffect.SoundEffectOperation;
import cn.rongcloud.rtc.utils.ReportUtil;
import cn.rongcloud.soundtouch.RTCMagicOperation;
import cn.rongcloud.wwise.EffectType;
import cn.rongcloud.wwise.RCWwiseException;
import cn.rongcloud.wwise.RCWwiseSdk;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.concurrent.atomic.AtomicBoolean;

public class RCRTCVoiceBeautifierEngineImp extends RCRTCVoiceBeautifierEngine implements VoiceBeautifierPlugin {

    private static final String tag = "Beautifier";
    private Context context;
    /**
     * Set by enableInternal, cleared by disableInternal and unInit; process uses the SDK only
     * while this flag, started and initFlag are all true.
     */
    private final AtomicBoolean enable = new AtomicBoolean(false);
    /**
     * Set by start even while disabled, so that a later enable can begin processing. stop and
     * unInit clear it, but disabling leaves it set, so re-enabling restarts with the stored
     * format.
     */
    private final AtomicBoolean started = new AtomicBoolean(false);
    /**
     * Checked before nearly every SDK call; only unInit clears it.
     */
    private final AtomicBoolean initFlag = new AtomicBoolean(false);

    /**
     * The audio format recorded by the last start call and passed to the SDK by startInternal.
     */
    private int bitsPerSample;
    private int channelCount;
    private int sampleRate;
    private RCWwiseSdk wwiseSdk;
    /**
     * The effect applied at start and by the preset setters; original together with a pitch of 0
     * makes process skip the SDK entirely.
     */
    private EffectType currentType;
    private int currentPitch;

    /**
     * 错误次数超过5次，则不再打印错误日志
     */
    private static final int PROCESS_ERROR_COUNT = 5;
    /**
     * Counts reported process errors; after PROCESS_ERROR_COUNT reports, later failures still
     * return false but are not reported, and only unInit resets the count.
     */
    private int processErrorCount;
    /**
     * 指示服务器是否开启了语音变声功能
     */
    private boolean isServerAllowOpen;

    /**
     * 保护 started 状态及启动/停止流程的锁对象
     */
    private final Object startLock;
    private VoiceBeautifierHandlerEvents handlerEvents;

    /**
     * Private, so the only instance is the one InstanceHolder builds; the server flag starts true
     * so enabling works before any setServerConfig call.
     */
    private RCRTCVoiceBeautifierEngineImp() {
        currentType = EffectType.original;
        currentPitch = 0;
        processErrorCount = 0;
        isServerAllowOpen = true;
        wwiseSdk = new RCWwiseSdk();
        startLock = new Object();
    }

    /**
     * Returns the same lazily created instance on every call.
     */
    public static VoiceBeautifierPlugin create() {
        return InstanceHolder.engine;
    }

    @Override
    public void init(Context context) {
        ReportUtil.libTask(ReportUtil.TAG.VOICE_BEAUTIFIER_INIT, "version", getVersion());
        // A repeated call reports "already init" and keeps the first context; the flag is reset
        // only by unInit.
        if (!initFlag.get()) {
            initFlag.set(true);
            this.context = context;
            ReportUtil.libRes(ReportUtil.TAG.VOICE_BEAUTIFIER_INIT);
        } else {
            ReportUtil.libError(ReportUtil.TAG.VOICE_BEAUTIFIER_INIT, "already init", "");
        }
    }

    @Override
    public void setPluginEvents(VoiceBeautifierHandlerEvents callback) {
        handlerEvents = callback;
    }

    /**
     * The format fields are written before the lock is taken; startInternal reads them under the
     * lock, called either here or from enableInternal.
     */
    public void start(int sampleRate, int bitsPerSample, int channel) {
        this.sampleRate = sampleRate;
        this.bitsPerSample = bitsPerSample;
        this.channelCount = channel;

        synchronized (startLock) {
            // started is set even when disabled, e.g. start(48000, 16, 1) while disabled only
            // records the format, and a later sdkEnable(true) then opens the SDK with 48000/16/1.
            started.set(true);
            if (enable.get() && initFlag.get()) {
                ReportUtil.libStatus(ReportUtil.TAG.VOICE_BEAUTIFIER_START, "sampleRate|bitsPerSample|channel",
                        sampleRate, bitsPerSample, channel);
                startInternal();
            } else {
                ReportUtil.libStatus(ReportUtil.TAG.VOICE_BEAUTIFIER_START, "start for disable", "");
            }
        }
    }

    /**
     * Processes one capture buffer in place; returns false when inactive or when the SDK throws,
     * and true when the buffer was handled.
     */
    @Override
    public boolean process(ByteBuffer buffer, int length) {
        try {
            if (!initFlag.get() || !(enable.get() && started.get())) {
                return false;
            }
            // With no effect and no pitch shift the bytes are left untouched but still reported as
            // handled.
            if (currentType == EffectType.original && currentPitch == 0) {
                // do nothing
                return true;
            }
            ((Buffer) buffer).rewind();
            // Input and output are the same buffer and range, so the processed audio overwrites
            // the input bytes.
            wwiseSdk.processSyncBuffer(buffer, 0, length, buffer, 0, length);
            ((Buffer) buffer).flip();
        } catch (RCWwiseException e) {
            // Only the first five failures are reported; later ones return false silently.
            if (processErrorCount < PROCESS_ERROR_COUNT) {
                processErrorCount++;
                ReportUtil.libError(ReportUtil.TAG.VOICE_BEAUTIFIER_PROCESS, "desc",
                        e.getLocalizedMessage());
            }
            return false;
        }
        return true;
    }

    /**
     * stopInternal checks started under the lock before stopping the SDK, and started is cleared
     * only after that.
     */
    public void stop() {
        ReportUtil.libStatus(ReportUtil.TAG.VOICE_BEAUTIFIER_STOP, "", "");
        stopInternal();
        started.set(false);
    }

    public void unInit() {
        ReportUtil.libStatus(ReportUtil.TAG.VOICE_BEAUTIFIER_UNINIT, "", "");

        // Only when initialized: drops all three flags so process returns false at once, releases
        // the SDK and clears the error count; context and format are kept.
        if (initFlag.get()) {
            started.set(false);
            enable.set(false);
            initFlag.set(false);
            wwiseSdk.deInit();
            processErrorCount = 0;
        }
    }

    /**
     * Converts the public preset and applies it at once if active, otherwise only remembers it for
     * the next startInternal. currentType is assigned before the SDK call, so it keeps the new
     * value even if playSoundEffect throws, and then the success report is skipped.
     */
    @Override
    public void setPreset(RCRTCVoiceBeautifierPreset beautyType) {
        try {
            currentType = convert2EffectType(beautyType);
            ReportUtil.appTask(ReportUtil.TAG.VOICE_BEAUTIFIER_PRESET, "type|EffectType", beautyType.name(), currentType.name());
            if (initFlag.get() && enable.get() && started.get()) {
                wwiseSdk.playSoundEffect(currentType);
            } else {
                ReportUtil.appStatus(ReportUtil.TAG.VOICE_BEAUTIFIER_PRESET, "swap preset", beautyType.name());
            }
        } catch (RCWwiseException e) {
            ReportUtil.appError(ReportUtil.TAG.VOICE_BEAUTIFIER_PRESET, "desc", e.getLocalizedMessage());
            return;
        }
        ReportUtil.appRes(ReportUtil.TAG.VOICE_BEAUTIFIER_PRESET, "", "");
    }

    @Override
    public int sdkEnable(boolean enable) {
        ReportUtil.libTask(ReportUtil.TAG.VOICE_BEAUTIFIER_ENBALE, "enable", enable);
        // When the server has switched the feature off, both enabling and disabling are refused
        // with SERVER_NOT_CONFIG_WISSE.
        if (!isServerAllowOpen) {
            ReportUtil.libError(ReportUtil.TAG.VOICE_BEAUTIFIER_ENBALE, "desc", "server not config");
            return RTCErrorCode.SERVER_NOT_CONFIG_WISSE.getValue();
        }
        // Asking for the current state returns 0 without touching the SDK, so it is never
        // initialized or released twice in a row through this path.
        if (this.enable.get() == enable) {
            ReportUtil.libError(ReportUtil.TAG.VOICE_BEAUTIFIER_ENBALE, "desc", "equals to the preSet");
            return 0;
        }

        int ret;
        if (enable) {
            ret = enableInternal();
        } else {
            ret = disableInternal();
        }

        return ret;
    }

    @Override
    public SoundEffectOperation createSoundEffect() {
        // Each call builds a new operation object.
        return new RTCMagicOperation();
    }

    @Override
    public EqReverbOperation createEqReverbOperation() {
        return new EqReverbHelper();
    }


    /**
     * Same flow as setPreset, but the effect comes from the changer preset's own mapping.
     */
    private void setVoiceChangerPreset(final RCRTCVoiceChangerPresetType changerPreset) {
        try {
            ReportUtil.appTask(ReportUtil.TAG.VOICE_BEAUTIFIER_PRESET, "type", changerPreset.name());
            currentType = changerPreset.getOriginType();
            if (initFlag.get() && enable.get() && started.get()) {
                wwiseSdk.playSoundEffect(currentType);
            } else {
                ReportUtil.appStatus(ReportUtil.TAG.VOICE_BEAUTIFIER_PRESET, "swap preset", currentType.name());
            }
        } catch (RCWwiseException e) {
            ReportUtil.appError(ReportUtil.TAG.VOICE_BEAUTIFIER_PRESET, "desc", e.getLocalizedMessage());
            return;
        }
        ReportUtil.appRes(ReportUtil.TAG.VOICE_BEAUTIFIER_PRESET, "current type ", currentType.name());
    }

    private void setVoiceEffectPreset(final RCRTCVoiceEffectPresetType preset) {
        try {
            ReportUtil.appTask(ReportUtil.TAG.VOICE_BEAUTIFIER_PRESET, "type", preset.name());
            currentType = preset.getOriginType();

            if (initFlag.get() && enable.get() && started.get()) {
                wwiseSdk.playSoundEffect(currentType);
            } else {
                ReportUtil.appStatus(ReportUtil.TAG.VOICE_BEAUTIFIER_PRESET, "swap preset", currentType.name());
            }
        } catch (RCWwiseException e) {
            ReportUtil.appError(ReportUtil.TAG.VOICE_BEAUTIFIER_PRESET, "desc", e.getLocalizedMessage());
            return;
        }
        ReportUtil.appRes(ReportUtil.TAG.VOICE_BEAUTIFIER_PRESET, "", "");
    }

    /**
     * These getters turn currentType back into each preset family through that family's reverse
     * mapping.
     */
    private RCRTCVoiceChangerPresetType getVoiceChangerPreset() {
        return RCRTCVoiceChangerPresetType.getChangerPresetType(currentType);
    }

    private RCRTCVoiceEffectPresetType getVoiceEffectPreset() {
        return RCRTCVoiceEffectPresetType.getEffectPreset(currentType);
    }

    private RCRTCVoiceBeautifierPresetType getBeautifierPreset() {
        return RCRTCVoiceBeautifierPresetType.getBeautifierPreset(currentType);
    }

    private void setBeautifierPreset(final RCRTCVoiceBeautifierPresetType presetType) {
        try {
            ReportUtil.appTask(ReportUtil.TAG.VOICE_BEAUTIFIER_PRESET, "type", presetType.name());
            currentType = presetType.getOriginType();
            if (initFlag.get() && enable.get() && started.get()) {
                wwiseSdk.playSoundEffect(currentType);
            } else {
                ReportUtil.appStatus(ReportUtil.TAG.VOICE_BEAUTIFIER_PRESET, "swap preset", currentType.name());
            }
        } catch (RCWwiseException e) {
            ReportUtil.appError(ReportUtil.TAG.VOICE_BEAUTIFIER_PRESET, "desc", e.getLocalizedMessage());
            return;
        }
        ReportUtil.appRes(ReportUtil.TAG.VOICE_BEAUTIFIER_PRESET, "", "");
    }

    @Override
    public void setServerConfig(ServerConfig config) {
        // Only isOpen is read; it gates sdkEnable.
        isServerAllowOpen = config.isOpen;
    }

    /**
     * @param pitch to set
     */
    @Override
    public void setVoicePitchChangeInner(int pitch) {
        // Enables the SDK first, but the pitch is stored and applied only when init and start have
        // already happened; otherwise it is just reported and currentPitch keeps its old value.
        try {
            sdkEnable(true);
            ReportUtil.appTask(ReportUtil.TAG.VOICE_BEAUTIFIER_PITCH, "pitch", pitch);
            if (initFlag.get() && enable.get() && started.get()) {
                currentPitch = pitch;
                wwiseSdk.setPitch(currentPitch);
            } else {
                ReportUtil.appStatus(ReportUtil.TAG.VOICE_BEAUTIFIER_PITCH, "pitch", pitch);
            }
        } catch (RCWwiseException e) {
            ReportUtil.appError(ReportUtil.TAG.VOICE_BEAUTIFIER_PITCH, "desc", e.getLocalizedMessage());
            return;
        }
        ReportUtil.appRes(ReportUtil.TAG.VOICE_BEAUTIFIER_PITCH, "", "");
    }

    @Override
    public void setVoiceChangerPresetInner(int beautyType) {
        // Enables first, then maps the integer to a changer preset.
        sdkEnable(true);
        RCRTCVoiceChangerPresetType presetType = RCRTCVoiceChangerPresetType.valueOf(beautyType);
        setVoiceChangerPreset(presetType);
    }

    @Override
    public int getVoiceChangerBeautifierPresetInner() {
        // This getter also enables the SDK before reading currentType.
        sdkEnable(true);
        RCRTCVoiceChangerPresetType presetType = RCRTCVoiceChangerPresetType.getChangerPresetType(currentType);
        return presetType.ordinal();
    }


    @Override
    public void setVoiceEffectPresetInner(int effectPreset) {
        sdkEnable(true);
        setVoiceEffectPreset(RCRTCVoiceEffectPresetType.valueOf(effectPreset));
    }

    @Override
    public int getVoiceEffectPresetInner() {
        // Returns the ordinal of the reverse mapping; unlike the changer getter, it does not
        // enable the SDK first.
        return RCRTCVoiceEffectPresetType.getEffectPreset(currentType).ordinal();
    }

    @Override
    public void setBeautifierPresetInner(int beautifier) {
        // There is no sdkEnable call here, so the preset takes effect at once only if the engine
        // is already enabled and started.
        setBeautifierPreset(RCRTCVoiceBeautifierPresetType.valueOf(beautifier));
    }

    @Override
    public int getBeautifierInner() {
        return RCRTCVoiceBeautifierPresetType.getBeautifierPreset(currentType).ordinal();
    }

    @Override
    public void resetInner() {
        try {
            ReportUtil.appTask(ReportUtil.TAG.VOICE_BEAUTIFIER_RESET, "", "");
            // playSoundEffect is called whatever the flags are, and currentPitch is left
            // unchanged, so process still uses the SDK if a pitch was set.
            currentType = EffectType.original;
            wwiseSdk.playSoundEffect(currentType);
        } catch (RCWwiseException e) {
            ReportUtil.appError(ReportUtil.TAG.VOICE_BEAUTIFIER_RESET, "desc", e.getLocalizedMessage());
            return;
        }
        ReportUtil.appRes(ReportUtil.TAG.VOICE_BEAUTIFIER_RESET, "", "");
    }

    @Override
    public void enable(final boolean enable, IRCRTCResultCallback callback) {
        // Enabling is not done directly; the flag and callback are handed to
        // RTCEngineImpl.sendMessage.
        RTCEngineImpl.getInstance().sendMessage(5021, enable, callback);
    }

    @Override
    public boolean isEnable() {
        return enable.get();
    }

    @Override
    public RCRTCVoiceBeautifierPreset getPreset() {
        // The result depends on RCRTCVoiceBeautifierPreset's reverse mapping of currentType.
        return RCRTCVoiceBeautifierPreset.getBeautifierPreset(currentType);
    }

    /**
     * The SDK is initialized before enable is set; if that throws, enable stays false and -1 is
     * returned.
     */
    private int enableInternal() {
        try {
            if (initFlag.get()) {
                wwiseSdk.init(context);
                enable.set(true);
                // The started check and the start of processing run under the same lock that start
                // and stopInternal use.
                synchronized (startLock) {
                    int ret = 0;
                    if (started.get()) {
                        ret = startInternal();
                    } else {
                        ReportUtil.libStatus(ReportUtil.TAG.VOICE_BEAUTIFIER_INIT_INTERNAL, "", "not start for start method hasn't bean called");
                    }
                    ReportUtil.libStatus(ReportUtil.TAG.VOICE_BEAUTIFIER_INIT_INTERNAL,  "", "");
                    // Returns startInternal's result, or 0 when start has not been called yet.
                    return ret;
                }
            } else {
                ReportUtil.libError(ReportUtil.TAG.VOICE_BEAUTIFIER_INIT_INTERNAL, "not init", "");
                return -1;
            }
        } catch (RCWwiseException e) {
            ReportUtil.libError(ReportUtil.TAG.VOICE_BEAUTIFIER_INIT_INTERNAL, "desc", e.getLocalizedMessage());
        }
        return -1;
    }

    private int disableInternal() {
        // enable is cleared first so process stops feeding the SDK before the SDK is stopped and
        // released.
        enable.set(false);
        // started stays set here, so a later enable restarts processing with the last format.
        int ret = stopInternal();
        if (initFlag.get()) {
            Log.d(ReportUtil.TAG.VOICE_BEAUTIFIER_INIT.getTag(), "deinit wiss ");
            wwiseSdk.deInit();
        } else {
            ReportUtil.libError(ReportUtil.TAG.VOICE_BEAUTIFIER_INIT, "not init", "");
            // A missing init returns -1 in place of stopInternal's result.
            return -1;
        }
        return ret;
    }

    /**
     * Opens synchronous processing with the current effect and the stored format; returns 0 on
     * success or -1 on an SDK error. Both callers hold startLock.
     */
    private int startInternal() {
        try {
            ReportUtil.libTask(ReportUtil.TAG.VOICE_BEAUTIFIER_START_INTERNAL, "sampleRate|bitsPerSample|channel",
                    sampleRate, bitsPerSample, channelCount);
            wwiseSdk.startProcessSync(currentType, sampleRate, bitsPerSample, channelCount);
            return 0;
        } catch (RCWwiseException e) {
            e.printStackTrace();
            ReportUtil.libError(ReportUtil.TAG.VOICE_BEAUTIFIER_START_INTERNAL,"desc", e.getLocalizedMessage());
        }
        return -1;
    }

    private int stopInternal() {
        synchronized (startLock) {
            // When not started, nothing is stopped and 0 is returned.
            if ( started.get()) {
                int ret;
                try {
                    if (initFlag.get()) {
                        ReportUtil.libError(ReportUtil.TAG.VOICE_BEAUTIFIER_STOP,
                                "stopInternal", "inited");
                        wwiseSdk.stopProcess();
                        ret = 0;
                    } else {
                        ReportUtil.libError(ReportUtil.TAG.VOICE_BEAUTIFIER_STOP, "desc","not init");
                        ret = -1;
                    }
                    return ret;
                } catch (RCWwiseException e) {
                    e.printStackTrace();
                    ReportUtil.libError(ReportUtil.TAG.VOICE_BEAUTIFIER_STOP, "desc",e.getLocalizedMessage());
                }
                return -1;
            }
        }
        return 0;
    }

    /**
     * The JVM initializes this holder, and so builds the instance, once, on the first access from
     * create().
     */
    static class InstanceHolder {
        static final RCRTCVoiceBeautifierEngineImp engine = new RCRTCVoiceBeautifierEngineImp();
    }


    /**
     * Maps each public preset to an SDK effect; CLEAR and VOCAL_CONCERT both give loud_and_clear,
     * and NONE or any unlisted value gives original.
     */
    private EffectType convert2EffectType(RCRTCVoiceBeautifierPreset beautyType) {
        EffectType target;
        switch (beautyType) {
            case NONE:
                target = EffectType.original;
                break;
            case FULL:
                target = EffectType.MIC_misson_full;
                break;
            case LOW:
                target = EffectType.MIC_misson_low;
                break;
            case HYPERACTIVITY:
                target = EffectType.MIC_misson_high;
                break;
            case MAGNETIC:
                target = EffectType.MIC_2_BelCanto_Male_CX;
                break;
            case FRESH:
                target = EffectType.MIC_2_BelCanto_female_QX;
                break;
            case VITALITY:
                target = EffectType.MIC_2_BelCanto_female_HL;
                break;
            case MELLOW:
                target = EffectType.MIC_2_BelCanto_YR;
                break;
            case CLEAR:
                target = EffectType.loud_and_clear;
                break;
            case RINGING:
                target = EffectType.MIC_2_BelCanto_LL;
                break;
            case VIGOROUS:
                target = EffectType.MIC_2_BelCanto_HH;
                break;
            case FALSETTO:
                target = EffectType.falsetto;
                break;
            case BOY:
                target = EffectType.MIC_change_boy;
                break;
            case BOY_TO_MAN:
                target = EffectType.MIC_change_BoyToMan;
                break;
            case OLD_MAN:
                target = EffectType.MIC_change_OldMan;
                break;
            case GIRL:
                target = EffectType.little_girl;
                break;
            case GIRL_TO_WOMAN:
                target = EffectType.MIC_change_GirlToWoman;
                break;
            case SISTER:
                target = EffectType.MIC_change_girl;
                break;
            case PIGKING:
                target = EffectType.MIC_2_change_ZBJ;
                break;
            case HULK:
                target = EffectType.MIC_change_Hulk;
                break;
            case KTV:
                target = EffectType.MIC_reverb_ktv;
                break;
            case VOCAL_CONCERT:
                target = EffectType.loud_and_clear;
                break;
            case STUDIO:
                target = EffectType.MIC_2_prefabEffect_Video;
                break;
            case PHONOGRAPH:
                target = EffectType.MIC_2_prefabEffect_phonograph;
                break;
            case STEREO:
                target = EffectType.MIC_2_prefabEffect_stereo;
                break;
            case VALLEY:
                target = EffectType.MIC_2_prefabEffect_valley;
                break;
            case LOBBY:
                target = EffectType.MIC_2_prefabEffect_Lobby;
                break;
            default:
                target = EffectType.original;
                break;
        }
        return target;
    }
}
