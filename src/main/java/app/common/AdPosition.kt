/*
 * Integer ad position IDs: app slots P1–P5 map to 0–4, the H5 carousel to 5 and H5 P1–P2 to 6–7.
 */
package app.common

/**
 * 广告ID
 */
object AdPosition {
    const val APP_P1_AD_POSITION = 0
    const val APP_P2_AD_POSITION = 1
    const val APP_P3_AD_POSITION = 2
    const val APP_P4_AD_POSITION = 3
    const val APP_P5_AD_POSITION = 4
    const val H5_LUNBO_AD_POSITION = 5
    const val H5_P1_AD_POSITION = 6
    const val H5_P2_AD_POSITION = 7

    /**
     * H5 P3–P7 resume at 18–22, not 8.
     */
    const val H5_P3_AD_POSITION = 18
    const val H5_P4_AD_POSITION = 19
    const val H5_P5_AD_POSITION = 20
    const val H5_P6_AD_POSITION = 21
    const val H5_P7_AD_POSITION = 22

}
