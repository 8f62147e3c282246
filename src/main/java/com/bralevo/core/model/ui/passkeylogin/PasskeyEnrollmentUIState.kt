/*
 * Holds passkey enrollment screen state; the defaults start with the bottom sheet shown, an idle
 * state and default configs.
 */
package com.bralevo.core.model.ui.passkeylogin

import androidx.compose.runtime.Immutable
import com.bralevo.core.model.ui.config.passkeylogin.PasskeyEnrollmentConfigs

@Immutable
data class PasskeyEnrollmentUIState(
    val isShowBottomSheet: Boolean = true,
    val passkeyEnrollmentState: UiState = UiState.Idle,
    val configs: PasskeyEnrollmentConfigs = PasskeyEnrollmentConfigs(),
)
