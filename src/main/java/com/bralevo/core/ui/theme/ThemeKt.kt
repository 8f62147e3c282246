/*
 * Wraps content in MaterialTheme with the light scheme and the package's Typography; the dark
 * scheme is never selected here.
 */
package com.bralevo.core.ui.theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable

@Composable
fun AppTheme(
    content: @Composable () -> Unit
) {

    MaterialTheme(
        colorScheme = LightColorScheme,
        typography = Typography,
        content = content
    )
}
