/*
 * Fetches realSource as a Bitmap through GlideImageProvider with the spannable's context; the
 * result may be null.
 */
package com.bralevo.unified.dialogs.alert

import android.graphics.Bitmap

import com.bralevo.unified.utils.GlideImageProvider

internal class ImageBitmapLoader(private val spannable: Alert.ImageLoaderForSpannable, private val realSource: String) {

    fun load(): Bitmap? {
        return GlideImageProvider().getBitmap(spannable.context, realSource)
    }
}
