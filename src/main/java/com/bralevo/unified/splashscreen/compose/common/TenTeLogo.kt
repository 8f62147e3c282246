package com.bralevo.unified.splashscreen.compose.common

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource

import com.bralevo.unified.R

/**
 * The splash logo, never shorter than the white-label banner height dimension.
 */
@Composable
fun TenTeLogo(modifier: Modifier = Modifier) {
    Image(
        painter = painterResource(R.drawable.logo_splash),
        contentDescription = "App logo",
        modifier = modifier.defaultMinSize(
            minHeight = dimensionResource(R.dimen.loading_screen_white_label_banner_height)
        ),
        alignment = Alignment.Center)
}
