/*
 * A PIN entry field built on a Material outlined text field, set up for numeric input with centred
 * text, no cursor, copy-paste disabled, the number font and the configured PIN text colour. All
 * styling is applied in init at construction, and getDp turns its fixed dp size into pixels.
 */
package com.zennetix.sportsdk.utils

import android.content.Context
import android.content.res.Resources
import android.text.InputType
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout

import androidx.core.content.ContextCompat

import com.zennetix.sportsdk.R
import com.zennetix.sportsdk.SDK
import com.zennetix.sportsdk.extensions.disableCopyPaste
import com.zennetix.sportsdk.repository.data.toColor
import com.google.android.material.textfield.TextInputEditText

class PinEntryEditText @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = com.google.android.material.R.style.Widget_MaterialComponents_TextInputEditText_OutlinedBox
) : TextInputEditText(context,attrs,defStyle){

    init {
        typeface = FontsHandler(context).numberFont
        // Uses the SDK-configured colour when the config, its style chain and toColor() yield a
        // value, otherwise the PinTextColor resource.
        setTextColor(SDK.config?.style?.colors?.pinTextColor.toColor() ?: ContextCompat.getColor(context, R.color.PinTextColor))
        maxLines = 1
        isClickable = false
        inputType = InputType.TYPE_CLASS_NUMBER
        isCursorVisible = false
        gravity = Gravity.CENTER
        disableCopyPaste(this)
        layoutParams = LinearLayout.LayoutParams(getDp(30), getDp(50))
        isFocusableInTouchMode = true
    }

    fun getDp(value: Int): Int {
        val scale = Resources.getSystem().displayMetrics.density
        // Uses the system display density, not this view's context, and adds 0.5 to round to
        // nearest: 30 dp at density 2.75 gives 82.5 + 0.5 = 83 px.
        return (value * scale + 0.5f).toInt()
    }
}
