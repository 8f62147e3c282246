/*
 * Holds the display configs for each element of the welcome onboarding screen. The two preference
 * options each pair a key and a translation key with their button config.
 */
package com.bralevo.core.model.ui.config.welcome.onboarding

import androidx.compose.runtime.Stable
import com.bralevo.core.model.ui.config.ButtonConfig
import com.bralevo.core.model.ui.config.ImageConfig
import com.bralevo.core.model.ui.config.TextLabelConfig
import com.bralevo.core.model.ui.config.ViewConfig

@Stable
data class WelcomeOnboardingScreenUiModel(
    val backgroundConfig: ViewConfig,
    val skipConfig: TextLabelConfig,
    val titleConfig: TextLabelConfig,
    val toasterCloseConfig: ImageConfig,
    val howToPlayConfig: TextLabelConfig,
    val setDefaultViewConfig: TextLabelConfig,
    val changeInSettingsConfig: TextLabelConfig,
    val inClubConfig: PreferenceButtonConfig,
    val playOnAppConfig: PreferenceButtonConfig,
    val logoConfig: ImageConfig,
    val isTablet: Boolean = false,
) {
    /**
     * Marked stable for the same Compose skipping as the outer model.
     */
    @Stable
    data class PreferenceButtonConfig(
        val key: String,
        val translationKey: String,
        val config: ButtonConfig,
    )
}
