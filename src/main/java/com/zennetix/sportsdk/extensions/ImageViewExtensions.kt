/*
 * Sets the image drawable, not the background, to a solid color; nothing changes when getColor
 * yields null.
 */
package com.zennetix.sportsdk.extensions

import android.graphics.drawable.ColorDrawable
import android.widget.ImageView
import com.zennetix.sportsdk.repository.data.getColor

internal fun ImageView.setBackgroundColor(colorValue: Any) {
    getColor(context, colorValue)?.toInt()?.let { setImageDrawable(ColorDrawable(it)) }
}
