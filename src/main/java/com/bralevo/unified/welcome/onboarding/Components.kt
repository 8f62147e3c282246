/*
 * Draws an onboarding text label from its configuration: nothing when the config marks it hidden,
 * otherwise the text centred in a box whose semantics, background, height and padding all come
 * from the view config.
 */
package com.bralevo.unified.welcome.onboarding

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.bralevo.core.model.ui.config.TextLabelConfig
import com.bralevo.core.ui.common.BaseText
import com.bralevo.core.ui.common.background
import com.bralevo.core.ui.common.height
import com.bralevo.core.ui.common.semantics

@Composable
fun WelcomeOnboardingText(
    modifier: Modifier = Modifier,
    config: TextLabelConfig = TextLabelConfig(),
) {
    // A hidden label emits no layout, so it takes up no space.
    if (config.viewConfig.isVisible) {
        Box(
            modifier = modifier
                .semantics(config.viewConfig)
                .background(config.viewConfig)
                .height(config.viewConfig)
                .padding(config.viewConfig.paddingValues),
            contentAlignment = Alignment.Center,
        ) {
            BaseText(
                config = config.textConfig,
            )
        }
    }
}
