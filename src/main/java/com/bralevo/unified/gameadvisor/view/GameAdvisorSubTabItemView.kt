/*
 * A sub-tab row holding a label and an arrow, where the arrow is shown only while the row is
 * selected. newInstance inflates the layout, and onFinishInflate then looks up both children.
 * setSelected, applyStyle and setText all dereference those children, so they must only be called
 * on an inflated instance. applyStyle takes two entries by key from a shared Style: one for the
 * label font and one for the arrow's button look.
 */
package com.bralevo.unified.gameadvisor.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView

import com.bralevo.middle.model.config.lobby.style.Style
import com.bralevo.unified.R
import com.bralevo.unified.utils.extentions.applyButtonFontStyle
import com.bralevo.unified.utils.extentions.applyButtonStyle

class GameAdvisorSubTabItemView : RelativeLayout {

    private var textView : TextView? = null
    private var arrowView : View? = null

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    companion object {
        const val STYLE_SUB_TAB = "game_advisor_sub_tab"
        const val STYLE_SUB_TAB_ARROW = "game_advisor_sub_tab_arrow"

        fun newInstance(context: Context): GameAdvisorSubTabItemView {
            return View.inflate(context, R.layout.view_game_advisor_subtab_item, null) as GameAdvisorSubTabItemView
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        textView = findViewById<View>(R.id.text_textview) as TextView
        arrowView = findViewById<View>(R.id.arrow_view)
    }

    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)
        // INVISIBLE rather than GONE keeps the arrow's space, so the label does not shift when
        // selection changes.
        arrowView!!.visibility = if (selected) View.VISIBLE else View.INVISIBLE
    }

    fun applyStyle(styleConfig: Style)  {

        textView!!.applyButtonFontStyle(styleConfig.getStyleByKey(STYLE_SUB_TAB))

        arrowView!!.apply {
            applyButtonStyle(styleConfig.getStyleByKey(STYLE_SUB_TAB_ARROW))
        }
    }

    fun setText(text: String) {
        textView!!.text = text
    }
}
