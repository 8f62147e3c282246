/*
 * Holds two composable lambdas as static fields: an empty column content and a box content that
 * draws the centred splash logo.
 */
package com.bralevo.unified.splashscreen.compose.common

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource

import com.bralevo.unified.R

internal object ComposableSingletonsSplashContentKt {
    /**
     * Empty column content; invoking it emits nothing.
     */
    @JvmField
    val lambda1997692713: @Composable ColumnScope.() -> Unit = {
    }

    /**
     * The logo's minimum height comes from a dimension resource and applies only when the incoming
     * minimum height is zero.
     */
    @JvmField
    val lambda1078081040: @Composable BoxScope.() -> Unit = {

            Image(
                painter = painterResource(R.drawable.logo_splash),
                contentDescription = "App logo",
                modifier = Modifier.defaultMinSize(
                    minHeight = dimensionResource(R.dimen.loading_screen_white_label_banner_height)
                ),
                alignment = Alignment.Center)
    }
}
