/*
 * Holds an optional font for each named UI text role; every role defaults to null, so roles left
 * out stay unset.
 */
package com.zennetix.sportsdk.repository.data

import androidx.annotation.Keep

@Keep
data class Fonts(
    val titleFont: Font? = null,
    val navigationTextFont: Font? = null,
    val subTitleFont: Font? = null,
    val textFont: Font? = null,
    val settingsSectionHeaderFont: Font? = null,
    val settingsOptionFont: Font? = null,
    val buttonFont: Font? = null,
    val ctaButtonFont: Font? = null,
    val pinErrorFont: Font? = null,
    val numberFont: Font? = null
)
