package cn.rongcloud.voicebeautifier;

import cn.rongcloud.rtc.api.callback.IRCRTCResultCallback;

/**
 * 变声管理类，进行初始化变声模块，设置变声预设，判断 SDK 版本，以及操作变声滤镜开启与关闭
 */
public abstract class RCRTCVoiceBeautifierEngine {

    /**
     * 获取语音变声操作实例
     *
     * @return 变声实例
     */
    public static RCRTCVoiceBeautifierEngine getInstance() {
        // The instance comes from the implementation's holder class, so every call returns the
        // same engine.
        return RCRTCVoiceBeautifierEngineImp.InstanceHolder.engine;
    }

    /**
     * 获取语音变声库版本号
     *
     * @return 当前版本
     */
    public static String getVersion() {
        // A fixed string that is not read from the loaded library.
        return "5.4.1";
    }

    /**
     * 设置变声预设
     *
     * @param presetType 变声预设
     */
    abstract public void setPreset(RCRTCVoiceBeautifierPreset presetType);

    /**
     * 开启变声效果
     *
     * @param enable 开启标识
     */
    abstract public void enable(boolean enable, IRCRTCResultCallback callback);

    /**
     * 变声效果是否已开启
     *
     * @return true=开启
     */
    abstract public boolean isEnable();

    /**
     * 获取当前变声效果预设
     *
     * @return 当前变声预设
     */
    @Deprecated
    abstract public RCRTCVoiceBeautifierPreset getPreset();

}
