/*
 * A tab header in a TabLayout that shows a label and a rotating arrow, and reacts when its tab is
 * selected, unselected or reselected. After inflation both children start at half alpha.
 * applyStyle then sets colours, caps and background from the Style, and decides whether selection
 * is shown through the view's selected state or through child alpha. On attach the view reads its
 * tag: a tabs item shows the arrow, pointing up when a sub item is active, and other items hide
 * it. Reselecting the tab flips the arrow with an animation.
 */
package com.bralevo.unified.gameadvisor.view

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.google.android.material.tabs.TabLayout
import com.bralevo.middle.model.config.lobby.style.Style
import com.bralevo.unified.R
import com.bralevo.unified.gameadvisor.GameAdvisorModel
import com.bralevo.unified.utils.extentions.applyButtonStyle
import com.bralevo.unified.utils.extentions.createButtonBackgroundDrawable
import com.bralevo.unified.utils.extentions.normalState
import com.bralevo.unified.utils.extentions.selectedState
import com.bralevo.unified.utils.extentions.setViewBackground

class GameAdvisorTabView : LinearLayout, TabLayout.OnTabSelectedListener {

    private var arrowView: ImageView? = null
    private var textView: TextView? = null

    /**
     * Records the arrow's target direction, so that a reselect knows which way to turn it next.
     */
    private var isArrowDirectionUp = false
    /**
     * True when the tab style defines a selected colour or gradient; selection is then drawn
     * through isSelected, otherwise through child alpha.
     */
    private var hasSelectedState: Boolean = false
    private var style: Style? = null

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    companion object {
        const val STYLE_TAB = "game_advisor_tab"
        const val STYLE_TAB_ARROW = "game_advisor_tab_arrow"
        const val STYLE_TAB_ACTIVE_ARROW = "game_advisor_tab_active_arrow"
        // Arrow rotations in degrees; 360 looks the same as 0, and each animation between the two
        // values turns the arrow by half a circle.
        const val DIRECTION_UP = 180f
        const val DIRECTION_DOWN = 360f

        const val ALPHA_SELECTED = 1f
        const val ALPHA_UNSELECTED = 0.5f
    }

    fun applyStyle(style: Style) {
        this.style = style
        arrowView!!.apply {
            applyButtonStyle(style.getStyleByKey(STYLE_TAB_ARROW))
        }

        style.getStyleByKey(STYLE_TAB)?.let { subTabStyle ->

            val fontColorHigh = subTabStyle.buttonFontColorHighlighted
            // Without a highlight colour the plain text colour is used in every state; with one, a
            // state list is built, and because its first matching state set wins, selected is
            // listed before normal.
            if (TextUtils.isEmpty(fontColorHigh)) {
                textView!!.setTextColor(Color.parseColor(subTabStyle.textColor))
            } else {
                textView!!.setTextColor(ColorStateList(
                        arrayOf(selectedState, normalState),
                        intArrayOf(Color.parseColor(fontColorHigh), Color.parseColor(subTabStyle.textColor))
                ))
            }

            textView!!.isAllCaps = subTabStyle.isTextAllCaps!!
            // With a selected look the children go fully opaque, undoing the half alpha set after
            // inflation, and selection is left to the background and isSelected.
            hasSelectedState = (subTabStyle.buttonSelectedColor != null || subTabStyle.gradientStyleSelected != null)
            if (hasSelectedState) {
                setAlphaToChildren(ALPHA_SELECTED)
                background = createButtonBackgroundDrawable(context, subTabStyle, true, true, true, true)
            } else {
                setViewBackground(subTabStyle.backgroundColor)
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The tag must be a GameAdvisorModel.Item set before attach, otherwise this cast throws.
        val tag = tag as GameAdvisorModel.Item
        // Only tabs with sub items show the arrow
        if (tag.itemType == GameAdvisorModel.ITEM_TYPE_TABS) {
            val item = tag as GameAdvisorModel.TabsItem
            // Example: a tabs item with an active sub item starts at 180, so the first reselect
            // animates the arrow to 360.
            isArrowDirectionUp = item.activeSubItem != null
            arrowView!!.rotation = if (isArrowDirectionUp) DIRECTION_UP else DIRECTION_DOWN
            arrowView!!.visibility = View.VISIBLE
        } else {
            arrowView!!.visibility = View.GONE
        }
    }

    private fun setAlphaToChildren(alpha: Float) {
        for (i in 0 until childCount) {
            getChildAt(i).alpha = alpha
        }
    }

    fun animateArrowDown() {
        arrowView!!.animate().rotation(DIRECTION_DOWN).start()
        isArrowDirectionUp = false
    }

    fun animateArrowUp() {
        arrowView!!.animate().rotation(DIRECTION_UP).start()
        isArrowDirectionUp = true
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        arrowView = findViewById<View>(R.id.arrow_imageview) as ImageView
        textView = findViewById<View>(android.R.id.text1) as TextView

        // Until applyStyle says otherwise, selection is shown by alpha, so every child starts at
        // 0.5.
        hasSelectedState = false
        setAlphaToChildren(ALPHA_UNSELECTED)
    }

    override fun onTabSelected(tab: TabLayout.Tab) {

        // style stays null until applyStyle runs; before that, only the selection change below
        // happens.
        style?.let { style ->
            arrowView!!.apply {
                applyButtonStyle(style.getStyleByKey(STYLE_TAB_ACTIVE_ARROW))
            }
        }

        if (hasSelectedState) {
            isSelected = true
        } else {
            setAlphaToChildren(ALPHA_SELECTED)
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {

        // Restores the arrow's normal style, mirroring the active one applied on selection.
        style?.let { style ->
            arrowView!!.apply {
                applyButtonStyle(style.getStyleByKey(STYLE_TAB_ARROW))
            }
        }

        if (hasSelectedState) {
            isSelected = false
        } else {
            setAlphaToChildren(ALPHA_UNSELECTED)
        }
    }

    /**
     * Only the arrow flips on reselect; colours and alpha stay as they were set on selection.
     */
    override fun onTabReselected(tab: TabLayout.Tab) {
        if (isArrowDirectionUp) {
            animateArrowDown()
        } else {
            animateArrowUp()
        }
    }
}
