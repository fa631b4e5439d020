// Stand-in for the RongCloud voice beautifier SDK's room effect presets.
package cn.rongcloud.voicebeautifier;

import cn.rongcloud.wwise.EffectType;

public enum RCRTCVoiceEffectPresetType {
    EFFECT_OFF(EffectType.original),
    KTV(EffectType.MIC_reverb_ktv),
    VOCAL_CONCERT(EffectType.loud_and_clear),
    STUDIO(EffectType.MIC_2_prefabEffect_Video),
    PHONOGRAPH(EffectType.MIC_2_prefabEffect_phonograph),
    STEREO(EffectType.MIC_2_prefabEffect_stereo),
    VALLEY(EffectType.MIC_2_prefabEffect_valley),
    LOBBY(EffectType.MIC_2_prefabEffect_Lobby);

    private final EffectType effect;

    RCRTCVoiceEffectPresetType(EffectType effect) {
        this.effect = effect;
    }

    /**
     * By ordinal; out of range gives EFFECT_OFF.
     */
    public static RCRTCVoiceEffectPresetType valueOf(int ordinal) {
        return ordinal >= 0 && ordinal < values().length ? values()[ordinal] : EFFECT_OFF;
    }

    public static RCRTCVoiceEffectPresetType getEffectPreset(EffectType from) {
        for (RCRTCVoiceEffectPresetType type : values()) {
            if (type.effect == from) {
                return type;
            }
        }
        return EFFECT_OFF;
    }

    public EffectType getOriginType() {
        return effect;
    }
}
