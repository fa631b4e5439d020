// Stand-in for RongCloud's Wwise voice effect types: the effects the project names.
package cn.rongcloud.wwise;

public enum EffectType {
    original,
    MIC_misson_low, MIC_misson_full, MIC_misson_high,
    MIC_2_BelCanto_YR, MIC_2_BelCanto_QC, MIC_2_BelCanto_LL, MIC_2_BelCanto_HH,
    MIC_2_BelCanto_Male_CX, MIC_2_BelCanto_female_QX, MIC_2_BelCanto_female_HL,
    falsetto, loud_and_clear,
    MIC_change_boy, MIC_change_BoyToMan, MIC_change_OldMan, little_girl, MIC_change_GirlToWoman,
    MIC_change_girl, MIC_2_change_ZBJ, MIC_change_Hulk,
    MIC_reverb_ktv, MIC_2_prefabEffect_Video, MIC_2_prefabEffect_phonograph,
    MIC_2_prefabEffect_stereo, MIC_2_prefabEffect_valley, MIC_2_prefabEffect_Lobby
}
