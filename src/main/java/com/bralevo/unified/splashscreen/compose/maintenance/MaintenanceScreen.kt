/*
 * Shows a localized HTML maintenance notice inside the shared splash layout and turns a back press
 * into a retry.
 */
package com.bralevo.unified.splashscreen.compose.maintenance

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import com.bralevo.unified.commons.localization.I18N
import com.bralevo.unified.splashscreen.compose.SplashScreenViewModel
import com.bralevo.unified.splashscreen.compose.common.SplashContent
import com.bralevo.unified.splashscreen.compose.common.SplashLabelHtml

@Composable
fun MaintenanceScreen(viewModel: SplashScreenViewModel) {
    // Back press leaves the maintenance screen and retries loading
    BackHandler {
        // Called before retryClicked, so whatever popBack changes is already applied when the
        // retry begins.
        viewModel.popBack()
        viewModel.retryClicked()
    }

    SplashContent {
        SplashLabelHtml(I18N.get("LOBBY_MAINTENANCE_WORKS_INFO"))
    }
}
