/*
 * Builds the checkbox's state drawable by passing its context, both image names and the handler's
 * checkedState and uncheckedState to getStateListDrawable.
 */
package com.bralevo.unified.utils.extentions

import android.graphics.drawable.StateListDrawable
import androidx.appcompat.widget.AppCompatCheckBox

internal suspend fun ImagesHandler.loadCheckBoxDrawable(
    checkbox: AppCompatCheckBox,
    selected: String,
    normal: String
): StateListDrawable {
    val context = checkbox.context
    return getStateListDrawable(
        context,
        selected,
        normal,
        checkedState,
        uncheckedState
    )
}
