/*
 * Shows the splash layout with a localized blocked-country message, and turns a system back press
 * into a retry.
 */
package com.bralevo.unified.splashscreen.compose.blocked

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import com.bralevo.unified.commons.localization.I18N
import com.bralevo.unified.splashscreen.compose.SplashScreenViewModel
import com.bralevo.unified.splashscreen.compose.common.SplashContent
import com.bralevo.unified.splashscreen.compose.common.SplashLabelHtml

@Composable
fun BlockedCountryScreen(
	viewModel: SplashScreenViewModel,
) {
	// Takes over the system back press: it calls popBack and then retryClicked, in that order, on
	// the view model.
	BackHandler {
		viewModel.run {
			popBack()
			retryClicked()
		}
	}

	SplashContent {
		SplashLabelHtml(I18N.get("LOBBY_LOCATION_BLOCKED_COUNTRY_LABEL_APP_NAME_PLACEHOLDER"))
	}
}
