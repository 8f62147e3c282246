/*
 * Provides Compose helpers that turn Android dimension and drawable resources into layout sizes,
 * text sizes and image bitmaps. The modifier and sp helpers resolve a dimension resource in the
 * current composition and pass its value on. loadBitmap takes the context from the composition and
 * hands it, with its arguments, to the private decodeBitmap. It caches the result as state until
 * any input changes.
 */
package com.bralevo.unified.splashscreen.compose.common

import android.content.Context

import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.annotation.Px
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import androidx.core.graphics.drawable.toBitmap

@Composable
public fun Modifier.width(@DimenRes dimenRes: Int): Modifier {
    return width(dimensionResource(dimenRes))
}

@Composable
public fun Modifier.height(@DimenRes dimenRes: Int): Modifier {
    return height(dimensionResource(dimenRes))
}

/**
 * A 16dp dimension resource becomes 16.sp, since the dp number is reused unchanged as sp.
 */
@ReadOnlyComposable
@Composable
public fun spResource(@DimenRes dimenRes: Int): TextUnit {
    return dimensionResource(dimenRes).value.sp
}

@Composable
public fun loadBitmap(
    @DrawableRes drawableRes: Int,
    @Px width: Int,
    @Px height: Int
): State<ImageBitmap> {
    val context = LocalContext.current
    // remember is keyed on the inputs, so the bitmap is decoded again whenever drawableRes,
    // width or height changes.
    return remember(context, drawableRes, width, height) {
        // decodeBitmap reads no snapshot state, so the decode runs on the first read and the
        // result then stays until the keys change.
        derivedStateOf {
            decodeBitmap(context, drawableRes, width, height)
        }
    }
}

// Falls back to an empty bitmap when the drawable can't be resolved.
private fun decodeBitmap(context: Context, drawableRes: Int, width: Int, height: Int): ImageBitmap {
    val rawDrawable = context.getDrawable(drawableRes)
    // toBitmap scales the drawable to the requested pixel size.
    val bitmap = rawDrawable?.toBitmap(width, height)

    return if (bitmap != null) {
        bitmap.asImageBitmap()
    } else {
        ImageBitmap(0, 0)
    }
}
