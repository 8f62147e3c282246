package com.bralevo.unified.commons.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Alias keeps the Json annotation readable as a name mapping on each property.
 */
private typealias MoshiName = Json

/**
 * Model that contains TouchID general configuration.
 *
 * @property isEnabled                         if Android biometrics is enabled or not.
 * @property doNotShowAttemptsCount            TouchID dialog not show attempt count.
 * @property reAuthenticationPeriod            touch id period in seconds where user has to login manually again.
 * @property supportsWeakBiometrics             if weak biometrics are supported or not.
 * @property showBiometricSwitcherOnLogin       if switcher should be shown on login page.
 */
@JsonClass(generateAdapter = true)
data class TouchId(
    @MoshiName("android_enabled") val isEnabled: Boolean = false,
    @MoshiName("do_not_show_attempts_count") val doNotShowAttemptsCount: Int = 0,
    @MoshiName("reauthentication_period_in_seconds") val reAuthenticationPeriod: Long = 0,
    @MoshiName("supports_weak_biometrics")val supportsWeakBiometrics: Boolean = false,
    @MoshiName("showBiometricSwitcherOnLogin") val showBiometricSwitcherOnLogin: Boolean = false
)
