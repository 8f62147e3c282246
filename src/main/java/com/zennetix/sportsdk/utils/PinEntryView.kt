/*
 * Wraps one PinEntryEditText in an outlined Material TextInputLayout whose border colour comes
 * from the SDK config or the PinBorderColor resource. The property initializer runs before init
 * because it is declared first, so init can add the child.
 */
package com.zennetix.sportsdk.utils

import android.content.Context
import android.util.AttributeSet

import androidx.core.content.ContextCompat

import com.zennetix.sportsdk.R
import com.zennetix.sportsdk.SDK
import com.zennetix.sportsdk.repository.data.toColor
import com.google.android.material.textfield.TextInputLayout

class PinEntryView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = com.google.android.material.R.style.Widget_MaterialComponents_TextInputLayout_OutlinedBox
):
    TextInputLayout(context, attrs, defStyle) {
    val pinEntryEditText = PinEntryEditText(context)
        init {
            // Same fallback as the text colour: the config value if present, else the resource
            // colour.
            boxStrokeColor = SDK.config?.style?.colors?.pinBorderColor.toColor() ?:ContextCompat.getColor(context, R.color.PinBorderColor)
            boxBackgroundMode = BOX_BACKGROUND_OUTLINE
            isClickable = false
            isScrollContainer = false
            addView(pinEntryEditText)
        }

}
