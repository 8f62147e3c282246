/*
 * A composable that fills its space with a drawable decoded at the display's pixel size, cropped
 * to fit and given no content description.
 */
package com.bralevo.unified.view.compose

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import com.bralevo.unified.splashscreen.compose.common.loadBitmap

@Composable
fun BackgroundImageWithDrawable(
    modifier: Modifier = Modifier,
    @DrawableRes drawableRes: Int
) {

    val screenWidth = LocalContext.current.resources.displayMetrics.widthPixels
    val screenHeight = LocalContext.current.resources.displayMetrics.heightPixels

    // The size comes from the display, not from the composable's measured bounds, so a smaller
    // modifier still gets a full-screen bitmap.
    val bitmapState = loadBitmap(
        drawableRes = drawableRes,
        width = screenWidth,
        height = screenHeight,
    )
    Image(
        bitmap = bitmapState.value,
        contentDescription = null,
        modifier = modifier
            .fillMaxSize(),
        contentScale = ContentScale.Crop
    )
}
