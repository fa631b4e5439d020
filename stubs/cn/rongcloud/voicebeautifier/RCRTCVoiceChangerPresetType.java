// Stand-in for the RongCloud voice beautifier SDK's voice changer presets.
package cn.rongcloud.voicebeautifier;

import cn.rongcloud.wwise.EffectType;

public enum RCRTCVoiceChangerPresetType {
    CHANGER_OFF(EffectType.original),
    BOY(EffectType.MIC_change_boy),
    BOY_TO_MAN(EffectType.MIC_change_BoyToMan),
    OLD_MAN(EffectType.MIC_change_OldMan),
    GIRL(EffectType.little_girl),
    GIRL_TO_WOMAN(EffectType.MIC_change_GirlToWoman),
    SISTER(EffectType.MIC_change_girl),
    PIGKING(EffectType.MIC_2_change_ZBJ),
    HULK(EffectType.MIC_change_Hulk);

    private final EffectType effect;

    RCRTCVoiceChangerPresetType(EffectType effect) {
        this.effect = effect;
    }

    /**
     * By ordinal; out of range gives CHANGER_OFF.
     */
    public static RCRTCVoiceChangerPresetType valueOf(int ordinal) {
        return ordinal >= 0 && ordinal < values().length ? values()[ordinal] : CHANGER_OFF;
    }

    public static RCRTCVoiceChangerPresetType getChangerPresetType(EffectType from) {
        for (RCRTCVoiceChangerPresetType type : values()) {
            if (type.effect == from) {
                return type;
            }
        }
        return CHANGER_OFF;
    }

    public EffectType getOriginType() {
        return effect;
    }
}
