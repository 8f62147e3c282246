/*
 * A FrameLayout tab whose title view is looked up after inflation and restyled with the lobby
 * button font style.
 */
package com.bralevo.unified.main.welcome

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.TextView

import com.bralevo.middle.model.config.lobby.style.Style
import com.bralevo.unified.utils.extentions.applyButtonFontStyle

class WelcomeScreenTabView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * This is assigned only in onFinishInflate, so calling applyStyle before inflation finishes
     * throws.
     */
    lateinit var title: TextView
    fun applyStyle(style: Style?) {
        // A null style leaves the title unchanged.
        style?.let { title.applyButtonFontStyle(style) }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        title = findViewById(android.R.id.text1)
    }
}
