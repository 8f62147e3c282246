/*
 * Keeps one shared composable navigation-content lambda that ignores its back-stack entry and
 * always shows LocationIsNotEnabledScreen.
 */
package com.bralevo.unified.splashscreen.compose.nav

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.bralevo.unified.splashscreen.compose.location.LocationIsNotEnabledScreen

internal object ComposableSingletons {
    val lambda925849247: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit =
        { LocationIsNotEnabledScreen() }
}
