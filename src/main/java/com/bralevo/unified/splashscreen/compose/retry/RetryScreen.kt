/*
 * Shows the splash retry screen with the route's message and a primary button that calls the view
 * model's retry. A secondary button that navigates to the app chooser appears only when the
 * launching intent's extras set CONFIGS_CHOSEN to true.
 */
package com.bralevo.unified.splashscreen.compose.retry

import android.content.Context
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.fragment.app.FragmentActivity
import com.bralevo.unified.R
import com.bralevo.unified.commons.AndroidUtils
import com.bralevo.unified.commons.localization.I18N
import com.bralevo.unified.splashscreen.compose.SplashScreenViewModel
import com.bralevo.unified.splashscreen.compose.common.SplashButtonPrimary
import com.bralevo.unified.splashscreen.compose.common.SplashButtonSecondary
import com.bralevo.unified.splashscreen.compose.common.SplashContent
import com.bralevo.unified.splashscreen.compose.common.SplashLabel
import com.bralevo.unified.splashscreen.compose.nav.Activity
import com.bralevo.unified.splashscreen.compose.nav.RetryScreen

@Composable
fun RetryScreen(data: RetryScreen, viewModel: SplashScreenViewModel) {
    val context: Context = LocalContext.current
    // The message is resolved once when the screen enters composition and is not rebuilt on
    // recomposition.
    val message = remember { data.getMessage(context) }
    SplashContent {
        SplashLabel(message)
        SplashButtonPrimary(
            AndroidUtils.getStringLocalized(context, R.string.splash_screen_retry),
            remember(viewModel) { { viewModel.retryClicked() } },
            modifier = Modifier.padding(top = 8.dp)
        )
        // The as? cast gives null when the composition's context is not a FragmentActivity. In
        // that case no extras are read and the secondary button is left out.
        val intent = (context as? FragmentActivity)?.intent
        intent?.extras?.let {
            // getBoolean returns false when the key is missing, so the button shows only if the
            // extra is true.
            if (it.getBoolean("CONFIGS_CHOSEN"))
                SplashButtonSecondary(
                    I18N.get("LOBBY_MENU_CHANGE_LOCATION"),
                    remember(viewModel) {
                        {
                            viewModel.navigate(
                                Activity.SingleAppChooserScreen(null)
                            )
                        }
                    },
                    modifier = Modifier.padding(top = 8.dp)
                )
        }
    }
}
