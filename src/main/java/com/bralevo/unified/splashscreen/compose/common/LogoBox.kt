/*
 * Gives caller-supplied box content a centred, full-width slot on the splash screen whose height
 * is 40% of what the parent offers.
 */
package com.bralevo.unified.splashscreen.compose.common

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration

@Composable
public fun LogoBox(content: @Composable BoxScope.() -> Unit) {
    val orientation = LocalConfiguration.current.orientation
    // With fillMaxHeight(0.4f), a 1000px-tall parent yields a 400px box.
    Box(modifier = Modifier.fillMaxHeight(0.4f)
        .fillMaxWidth(), contentAlignment = Alignment.Center) {
        content()
    }
}
