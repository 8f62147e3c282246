/*
 * A tab in the main screen's tab strip: a LinearLayout whose text view and separator are looked up
 * once inflation finishes, then styled from the lobby Style. applyStyle dereferences both with !!,
 * so it must run after onFinishInflate.
 */
package com.bralevo.unified.main.withtabs

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.view.isVisible

import com.bralevo.middle.model.config.lobby.style.Style
import com.bralevo.unified.R
import com.bralevo.unified.utils.extentions.applyBasicStyle
import com.bralevo.unified.utils.extentions.applyButtonFontStyle
import com.bralevo.unified.utils.extentions.applyButtonStyle

class MainScreenTabView : LinearLayout {
    var text: TextView? = null
    var separator: View? = null

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    fun applyStyle(style: Style?, isFirstItem: Boolean) {
        if (style == null) {
            return
        }

        // The "button:category" entry must exist or this throws. A Style built from it has its
        // pressed background moved into the selected color and the pressed background cleared, and
        // is then applied to the text font and this layout.
        val buttonStyle = style.getStyleByKey("button:category")!!
        val postFixedStyle = Style(buttonStyle)

        postFixedStyle.buttonSelectedColor = postFixedStyle.backgroundPressedColor
        postFixedStyle.colorBackground_pressed = null

        text!!.applyButtonFontStyle(postFixedStyle)
        applyButtonStyle(
            style = postFixedStyle
        )

        val separatorStyle = style.getStyleByKey(SEPARATOR)
        // The separator shows only between tabs, never before the first, and only when a separator
        // style exists.
        separator!!.isVisible = !isFirstItem && separatorStyle != null
        separator?.applyBasicStyle(separatorStyle)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()

        text = findViewById<View>(android.R.id.text1) as TextView
        separator = findViewById(R.id.separator)
    }

    companion object {
        const val SEPARATOR = "separator:separator_"
    }
}
