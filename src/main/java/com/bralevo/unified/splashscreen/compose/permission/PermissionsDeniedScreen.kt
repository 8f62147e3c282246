/*
 * Shows the splash screen used when services were denied. It has a label naming the denied service
 * groups and a button that asks the view model to open app settings. Its text comes from localized
 * string resources and from the middle layer's permission manager.
 */
package com.bralevo.unified.splashscreen.compose.permission

import android.content.Context
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.bralevo.middle.MiddleLayer
import com.bralevo.unified.R
import com.bralevo.unified.commons.AndroidUtils
import com.bralevo.unified.splashscreen.compose.SplashScreenViewModel
import com.bralevo.unified.splashscreen.compose.common.SplashButtonPrimary
import com.bralevo.unified.splashscreen.compose.common.SplashContent
import com.bralevo.unified.splashscreen.compose.common.SplashLabel

@Composable
fun PermissionsDeniedScreen(
    middleLayer: MiddleLayer,
    viewModel: SplashScreenViewModel,
) {
    SplashContent {
        val context: Context = LocalContext.current
        // The label is remembered with no keys, so it is built once while this screen stays
        // composed. Later changes to the denied list do not show up here.
        val label = remember {
            val deniedServiceGroupsNameList =
                middleLayer.permissionManager.deniedServiceGroupsNameList
            // The group names are joined with the localized separator and put into the format
            // string. With groups A and B this gives A, then the separator, then B. An empty list
            // puts an empty string into the format.
            AndroidUtils.getStringLocalized(context, R.string.splash_screen_enable_services_label_format).format(
                deniedServiceGroupsNameList.joinToString(
                    AndroidUtils.getStringLocalized(context, R.string.splash_screen_enable_services_separator)
                )
            )
        }
        SplashLabel(label)
        // The click lambda is remembered per view model, so the button gets the same callback on
        // every recomposition.
        SplashButtonPrimary(
            AndroidUtils.getStringLocalized(context, R.string.splash_screen_settings_button),
            remember(viewModel) { { viewModel.onAppSettingsClicked() } },
            modifier = Modifier.padding(top = 8.dp)
        )
    }
}
