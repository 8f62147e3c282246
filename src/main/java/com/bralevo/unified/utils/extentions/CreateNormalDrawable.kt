/*
 * Hands a fresh empty StateListDrawable, the URL and the view's context to
 * createDefaultPressedDrawable, returning its possibly null drawable.
 */
package com.bralevo.unified.utils.extentions

import android.graphics.drawable.Drawable
import android.graphics.drawable.StateListDrawable
import android.view.View

internal suspend fun ImagesHandler.createNormalDrawable(url: String,
                                                        buttonView: View
): Drawable? {
        val stDrawable = StateListDrawable()
        return createDefaultPressedDrawable(stDrawable, url, buttonView.context)
    }
