/*
 * Lists the beautifier presets, each carrying a code equal to its declaration position, and
 * converts between those codes, the presets and the SDK's EffectType values. valueOf(int) and
 * getOriginType treat any code outside 0 to 10 as off or original, and getBeautifierPreset
 * reverses getOriginType. Because the codes match the ordinals, the engine's ordinal() results
 * feed straight back into valueOf(int): 4 gives PRESET_MELLOW, then MIC_2_BelCanto_YR, then
 * PRESET_MELLOW again.
 */
package cn.rongcloud.voicebeautifier;

import cn.rongcloud.wwise.EffectType;

/**
 * Level which beautifier will match
 **/
public enum RCRTCVoiceBeautifierPresetType {

    /**
     * preset level == default level
     */
    PRESET_OFF(0),
    /**
     * preset level == deep level
     */
    PRESET_DEEP(1),
    /**
     * preset level == full level
     */
    PRESET_FULL(2),
    /**
     * preset level == resounding level
     */
    PRESET_RESOUNDING(3),
    /**
     * preset level == mellow
     */
    PRESET_MELLOW(4),
    /**
     * preset level == falsetto
     */
    PRESET_FALSETTO(5),
    /**
     * preset level == clear
     */
    PRESET_CLEAR(6),
    /**
     * preset level == ringing
     */
    PRESET_RINGING(7),
    /**
     * preset level == magnetic
     */
    PRESET_MAGNETIC(8),
    /**
     * preset level == fresh
     */
    PRESET_FRESH(9),
    /**
     * preset level == vitality
     */
    PRESET_VITALITY(10);

    /**
     * The code passed to the constructor; getOriginType branches on it, and for every constant it
     * equals ordinal().
     */
    int value;

    RCRTCVoiceBeautifierPresetType(int code) {
        this.value = code;
    }

    /**
     * Overloads the generated valueOf(String); out-of-range input such as -1 or 11 returns
     * PRESET_OFF instead of throwing.
     */
    public static RCRTCVoiceBeautifierPresetType valueOf(int ordinal) {
        if (ordinal == 0) {
            return PRESET_OFF;
        } else if (ordinal == 1) {
            return PRESET_DEEP;
        } else if (ordinal == 2) {
            return PRESET_FULL;
        } else if (ordinal == 3) {
            return PRESET_RESOUNDING;
        } else if (ordinal == 4) {
            return PRESET_MELLOW;
        } else if (ordinal == 5) {
            return PRESET_FALSETTO;
        } else if (ordinal == 6) {
            return PRESET_CLEAR;
        } else if (ordinal == 7) {
            return PRESET_RINGING;
        } else if (ordinal == 8) {
            return PRESET_MAGNETIC;
        } else if (ordinal == 9) {
            return PRESET_FRESH;
        } else if (ordinal == 10) {
            return PRESET_VITALITY;
        } else {
            return PRESET_OFF;
        }
    }

    /**
     * Package-private reverse of getOriginType; any effect it doesn't list, including original,
     * comes back as PRESET_OFF.
     */
    static RCRTCVoiceBeautifierPresetType getBeautifierPreset(EffectType from) {
        switch (from) {
            case MIC_misson_low:
                return PRESET_DEEP;
            case MIC_misson_full:
                return PRESET_FULL;
            case MIC_misson_high:
                return PRESET_RESOUNDING;
            case MIC_2_BelCanto_YR:
                return PRESET_MELLOW;
            case falsetto:
                return PRESET_FALSETTO;
            case MIC_2_BelCanto_QC:
                return PRESET_CLEAR;
            case MIC_2_BelCanto_LL:
                return PRESET_RINGING;
            case MIC_2_BelCanto_Male_CX:
                return PRESET_MAGNETIC;
            case MIC_2_BelCanto_female_QX:
                return PRESET_FRESH;
            case MIC_2_BelCanto_female_HL:
                return PRESET_VITALITY;
            default:
                return PRESET_OFF;
        }
    }

    /**
     * Branches on the stored code, e.g. PRESET_CLEAR (6) gives MIC_2_BelCanto_QC, and
     * getBeautifierPreset maps that effect back to PRESET_CLEAR.
     */
    public EffectType getOriginType() {
        if (value == 0) {
            return EffectType.original;
        } else if (value == 1) {
            return EffectType.MIC_misson_low;
        } else if (value == 2) {
            return EffectType.MIC_misson_full;
        } else if (value == 3) {
            return EffectType.MIC_misson_high;
        } else if (value == 4) {
            return EffectType.MIC_2_BelCanto_YR;
        } else if (value == 5) {
            return EffectType.falsetto;
        } else if (value == 6) {
            return EffectType.MIC_2_BelCanto_QC;
        } else if (value == 7) {
            return EffectType.MIC_2_BelCanto_LL;
        } else if (value == 8) {
            return EffectType.MIC_2_BelCanto_Male_CX;
        } else if (value == 9) {
            return EffectType.MIC_2_BelCanto_female_QX;
        } else if (value == 10) {
            return EffectType.MIC_2_BelCanto_female_HL;
        } else {
            return EffectType.original;
        }
    }
}
