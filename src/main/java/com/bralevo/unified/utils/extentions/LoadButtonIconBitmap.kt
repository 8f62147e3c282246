/*
 * Loads a button icon through getBitmap, taking the URL from textStyle's right or left icon by
 * isRight; a null context throws through the !! operator.
 */
package com.bralevo.unified.utils.extentions

import android.content.Context
import android.graphics.Bitmap
import com.bralevo.middle.model.config.lobby.style.TextStyle

internal suspend fun ImagesHandler.loadButtonIconBitmap(context: Context?,
                                                        isRight: Boolean,
                                                        textStyle: TextStyle
): Bitmap? = getBitmap(context!!, if (isRight) textStyle.buttonRightIcon else textStyle.buttonLeftIcon)
