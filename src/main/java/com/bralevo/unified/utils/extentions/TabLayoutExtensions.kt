/*
 * Styles a Material TabLayout from two Style configs: a rasterized indicator line,
 * selected/unselected text colors, a two-layer background and an inflated TextView per tab.
 * Nothing is changed unless both styles are given.
 */
package com.bralevo.unified.utils.extentions

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.view.LayoutInflater
import android.widget.TextView

import androidx.core.graphics.drawable.toBitmap

import com.google.android.material.tabs.TabLayout
import com.bralevo.middle.model.config.lobby.style.Style
import com.bralevo.unified.commons.R

fun TabLayout.applyStyle(tabStyle: Style?, indicatorStyle: Style?, labels: List<String>){
    if(indicatorStyle!=null && tabStyle!= null) {
        // Colors here go through Color.parseColor directly, so a malformed string throws instead
        // of falling back to 0.
        val indicatorBackgroundColor = indicatorStyle.backgroundColor ?: indicatorStyle.backgroundPressedColor

        val indicatorBackgroundColorInt = Color.parseColor(indicatorBackgroundColor)
        // This pixel size serves both as the indicator height and as the bottom inset below.
        val ubColor = context.resources.getDimensionPixelSize(R.dimen.phone_2dp_h)
        val tabsLayoutBackgroundColorInt = Color.parseColor(tabStyle.backgroundColor)

        setSelectedTabIndicator(createSelectedLineDrawable(context, indicatorStyle, ubColor))
        tabTextColors = createColorStateListForTabLayout(tabStyle)

        // The tab color layer is inset from the bottom by ubColor pixels, which leaves a strip of
        // the indicator color showing along the bottom edge.
        background = LayerDrawable(arrayOf(ColorDrawable(indicatorBackgroundColorInt), ColorDrawable(tabsLayoutBackgroundColorInt))).apply {
            setLayerInset(1, 0, 0, 0, ubColor)
        }
        // labels needs at least tabCount entries, or the indexing throws.
        for (i in 0 until tabCount) {
            val tab = getTabAt(i)
            tab?.customView = initTabLayoutTextView(context, tabStyle, labels[i])
        }
    }
}
fun createArrayOfTabStates() = arrayOf(intArrayOf(android.R.attr.state_selected), intArrayOf(-android.R.attr.state_selected))
fun createArrayOfTabTextColors(pressedColor: String?, textColor: String?) = intArrayOf(Color.parseColor(pressedColor), Color.parseColor(textColor))
fun createColorStateListForTabLayout(tabStyle: Style): ColorStateList {
    // Selected tabs use buttonFontColorPressed; all others use textColor.
    return ColorStateList(createArrayOfTabStates(), createArrayOfTabTextColors(tabStyle.buttonFontColorPressed, tabStyle.textColor))
}
fun createSelectedLineDrawable(context: Context, style: Style, height: Int): Drawable {
    // The indicator is drawn into a bitmap as wide as the screen and height pixels tall. Without a
    // gradient, it uses backgroundPressedColor in preference to backgroundColor.
    val backgroundForIndicator = if(style.gradientStyle != null) {
        createGradientDrawable(context, style, false)
    } else {
        ColorDrawable(Color.parseColor(style.backgroundPressedColor ?: style.backgroundColor))
    }
    return BitmapDrawable(context.resources, backgroundForIndicator.toBitmap(context.resources.displayMetrics.widthPixels, height))
}

fun initTabLayoutTextView(context: Context, style: Style, text: String): TextView = (LayoutInflater.from(context).inflate(com.bralevo.unified.R.layout.text_view_tab_layout, null) as TextView).apply {
    this.text = text
    applyStyle(style)
}
