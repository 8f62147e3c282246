/*
 * Fetches the bitmap for url from the images handler; a null context throws NullPointerException.
 */
package com.bralevo.unified.utils.extentions

import android.content.Context
import android.graphics.Bitmap

import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.getSpinnerBitmap(imageHandler: ImagesHandler, context: Context?, url: String?): Bitmap {
    return imageHandler.getBitmap(context!!, url)
}
