package com.bralevo.unified.splashscreen.compose.location

import androidx.compose.runtime.Composable

import com.bralevo.unified.commons.localization.I18N
import com.bralevo.unified.splashscreen.compose.common.SplashContent
import com.bralevo.unified.splashscreen.compose.common.SplashLabel

@Composable
fun LocationIsNotEnabledScreen() {
    SplashContent {
        SplashLabel(text = I18N.get("LOBBY_LOCATION_NOT_ENABLED_LABEL"))
    }
}
