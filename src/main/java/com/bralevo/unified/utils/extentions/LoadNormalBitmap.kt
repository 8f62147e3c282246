/*
 * Loads the bitmap for url through getBitmap with the view's context.
 */
package com.bralevo.unified.utils.extentions

import android.view.View

internal suspend fun ImagesHandler.loadNormalBitmap(buttonView: View, url: String?) = getBitmap(buttonView.context, url)
