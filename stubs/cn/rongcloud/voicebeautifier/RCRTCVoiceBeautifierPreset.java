// Stand-in for the RongCloud voice beautifier SDK's public presets, each with the effect it maps back from.
package cn.rongcloud.voicebeautifier;

import cn.rongcloud.wwise.EffectType;

public enum RCRTCVoiceBeautifierPreset {
    NONE(EffectType.original),
    FULL(EffectType.MIC_misson_full),
    LOW(EffectType.MIC_misson_low),
    HYPERACTIVITY(EffectType.MIC_misson_high),
    MAGNETIC(EffectType.MIC_2_BelCanto_Male_CX),
    FRESH(EffectType.MIC_2_BelCanto_female_QX),
    VITALITY(EffectType.MIC_2_BelCanto_female_HL),
    MELLOW(EffectType.MIC_2_BelCanto_YR),
    CLEAR(EffectType.loud_and_clear),
    RINGING(EffectType.MIC_2_BelCanto_LL),
    VIGOROUS(EffectType.MIC_2_BelCanto_HH),
    FALSETTO(EffectType.falsetto),
    BOY(EffectType.MIC_change_boy),
    BOY_TO_MAN(EffectType.MIC_change_BoyToMan),
    OLD_MAN(EffectType.MIC_change_OldMan),
    GIRL(EffectType.little_girl),
    GIRL_TO_WOMAN(EffectType.MIC_change_GirlToWoman),
    SISTER(EffectType.MIC_change_girl),
    PIGKING(EffectType.MIC_2_change_ZBJ),
    HULK(EffectType.MIC_change_Hulk),
    KTV(EffectType.MIC_reverb_ktv),
    VOCAL_CONCERT(EffectType.loud_and_clear),
    STUDIO(EffectType.MIC_2_prefabEffect_Video),
    PHONOGRAPH(EffectType.MIC_2_prefabEffect_phonograph),
    STEREO(EffectType.MIC_2_prefabEffect_stereo),
    VALLEY(EffectType.MIC_2_prefabEffect_valley),
    LOBBY(EffectType.MIC_2_prefabEffect_Lobby);

    private final EffectType effect;

    RCRTCVoiceBeautifierPreset(EffectType effect) {
        this.effect = effect;
    }

    /**
     * The first preset with that effect (loud_and_clear gives CLEAR); unknown effects give NONE.
     */
    public static RCRTCVoiceBeautifierPreset getBeautifierPreset(EffectType from) {
        for (RCRTCVoiceBeautifierPreset preset : values()) {
            if (preset.effect == from) {
                return preset;
            }
        }
        return NONE;
    }
}
