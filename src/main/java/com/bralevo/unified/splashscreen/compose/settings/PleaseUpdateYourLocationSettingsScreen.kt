/*
 * Renders a localized label above a primary button inside the shared splash layout. Nothing is
 * read from the view model while composing; it is used only when the button is pressed, which
 * calls navigate with Activity.Settings.
 */
package com.bralevo.unified.splashscreen.compose.settings

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.bralevo.unified.commons.localization.I18N
import com.bralevo.unified.splashscreen.compose.SplashScreenViewModel
import com.bralevo.unified.splashscreen.compose.common.SplashButtonPrimary
import com.bralevo.unified.splashscreen.compose.common.SplashContent
import com.bralevo.unified.splashscreen.compose.common.SplashLabel
import com.bralevo.unified.splashscreen.compose.nav.Activity

@Composable
fun PleaseUpdateYourLocationSettingsScreen(viewModel: SplashScreenViewModel) {
    SplashContent {
        // Top arrangement keeps the label and button together at the start of the column instead
        // of spreading them over its height.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            SplashLabel(text = I18N.get("LOBBY_LOCATION_NOT_ENABLED_LABEL"))
            // The top padding separates the button from the label above it; navigation happens
            // only on click, never during composition.
            SplashButtonPrimary(
                text = I18N.get("LOBBY_LOCATION_NOT_ENABLED_BUTTON"),
                onClick = { viewModel.navigate(Activity.Settings) },
                modifier = Modifier.padding(top = 8.dp),
            )
        }
    }
}
