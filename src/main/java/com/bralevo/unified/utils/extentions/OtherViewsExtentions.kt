/*
 * Extension functions that take style models from the lobby configuration and apply their colors,
 * sizes, fonts and drawables to Android and Material widgets. Each function reads a style object
 * and converts its color strings with parseColor or Color.parseColor and its dp sizes with
 * AndroidUtils.dpToPixels. It then sets tints, drawables, layout params or listeners on the
 * receiver. Several functions hand off to shared helpers such as applyFont, applyBasicStyle,
 * applyBackground and ImageHandlerContainer, so the same style fields drive many widgets.
 */
package com.bralevo.unified.utils.extentions

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Outline
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.widget.ProgressBar
import android.widget.Spinner
import android.widget.TextView

import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.progressindicator.CircularProgressIndicator
import com.google.android.material.progressindicator.LinearProgressIndicator
import com.google.android.material.tabs.TabLayout
import com.bralevo.middle.model.config.lobby.style.BackgroundStyle
import com.bralevo.middle.model.config.lobby.style.ButtonStyle
import com.bralevo.middle.model.config.lobby.style.PageBackgroundStyle
import com.bralevo.middle.model.config.lobby.style.ProgressStyle
import com.bralevo.middle.model.config.lobby.style.SizeStyle
import com.bralevo.middle.model.config.lobby.style.Style
import com.bralevo.middle.model.config.lobby.style.SwitchStyle
import com.bralevo.middle.model.config.lobby.style.TabsStyle
import com.bralevo.middle.model.config.lobby.style.TextStyle
import com.bralevo.unified.R
import com.bralevo.unified.commons.AndroidUtils
import com.bralevo.unified.utils.ListDecorationUtils
import com.bralevo.unified.view.bannerview.BannerIndicatorDotView

/**
 * Bottom navigation font
 */
fun BottomNavigationView.applyBottomNavigationFont(view: View, style: Style?) {
    // Walks the view tree depth-first. Groups recurse into every child, TextViews get styled, and
    // any other leaf is left alone. The receiver itself is not read; the caller passes the root
    // view to start from.
    if (view is ViewGroup) {
        repeat(view.childCount) {
            applyBottomNavigationFont(view.getChildAt(it), style)
        }
    } else if (view is TextView) {
        // runCatching swallows an exception from styling one label, so the walk still reaches the
        // remaining views.
        runCatching {
            view.applyBottomNavigationStyle(style)
        }
    }
}

/**
 * register indicator style for banner pagination
 */
fun BannerIndicatorDotView.applyIndicatorCircleStyle(style: PageBackgroundStyle) {
    val selected = GradientDrawable()
    // The selected dot is filled with the pressed background color when it is set, and with the
    // page-control selected color otherwise.
    selected.setColor(parseColor(style.backgroundPressedColor ?: style.pageControlSelectedColor))
    if (style.buttonBorderPressedColor != null || style.pageControlSelectedColor != null) {
        // The stroke width is 2 raw pixels, not dp, and the stroke is drawn only when one of its
        // two color sources exists.
        selected.setStroke(2, parseColor(style.buttonBorderPressedColor ?: style.pageControlSelectedColor))
    }
    selected.shape = GradientDrawable.OVAL
    val drawable = GradientDrawable()
    drawable.setColor(parseColor(style.backgroundColor ?: style.pageControlCircleColor))
    drawable.shape = GradientDrawable.OVAL
    if (style.borderColor != null) {
        drawable.setStroke(2, parseColor(style.borderColor))
    }
    // Both dots are rebuilt on every call and replace whatever drawables the indicator held
    // before.
    baseDrawable = drawable
    selectedDrawable = selected
}

/**
 * Linear progress style
 */
fun LinearProgressIndicator.applyLinearProgressStyle(style: ProgressStyle?) {
    style?.let {
        // Color.parseColor throws IllegalArgumentException for an unknown color string, which
        // stops the rest of this styling.
        trackColor = Color.parseColor(style.backgroundColor)
        setIndicatorColor(Color.parseColor(style.progressColor))
        // The track corners are zeroed because rounding comes from clipping the whole view to a
        // rounded outline instead.
        trackCornerRadius = 0
        style.cornerRadius?.toInt()?.let { cornerRadius ->
            outlineProvider = object : ViewOutlineProvider() {
                override fun getOutline(view: View, outline: Outline) {
                    // The outline is computed from the view's current size each time it is
                    // requested, so it follows later resizes. A cornerRadius of 4.7 is truncated
                    // to 4 dp before conversion.
                    outline.setRoundRect(0, 0, view.width, view.height, AndroidUtils.dpToPixels(view.context, cornerRadius).toFloat())
                }
            }
            clipToOutline = true
        }
    }
}

/**
 * Perform RecyclerView styling
 */
fun RecyclerView.applyListDividers(dividerStyle: SizeStyle, orientation: Int, vertical: Boolean) {
    // genericSize must be set, or the !! throws NullPointerException. A zero or negative size adds
    // no dividers.
    val divSize = dividerStyle.genericSize!!
    if (divSize <= 0) {
        return
    }
    val coef = TypedValue()
    resources.getValue(R.dimen.text_size_coefficient, coef, false)
    // The dp size is scaled by the text_size_coefficient float resource and then truncated. For
    // example, a coefficient of 1.5 and a size of 3 give 4 dp.
    val divHeight = (coef.float * divSize).toInt()
    ListDecorationUtils.addDividers(this, AndroidUtils.dpToPixels(context, divHeight), orientation, vertical)
}

/**
 * Bind spinner style
 */
fun Spinner.applySpinnerStyle(style: BackgroundStyle, styleText: TextStyle) {
    this.setButtonBackgroundColor(style, false)
    val backgroundColorNormal = style.backgroundColor
    val backgroundColorPressed = style.backgroundPressedColor
    val backgroundColorNormalInt = parseColor(backgroundColorNormal)
    // Without a pressed color, the pressed state falls back to the normal color, so the arrow tint
    // stays the same on press.
    val backgroundColorPressedInt =
        backgroundColorPressed?.let { parseColor(backgroundColorPressed) } ?: backgroundColorNormalInt
    // ColorStateList uses the first state set that matches, so pressed takes priority over
    // activated.
    val bitmapStateList = ColorStateList(
        arrayOf(
            pressedState,
            activatedState,
            normalState
        ), intArrayOf(backgroundColorPressedInt, backgroundColorNormalInt, backgroundColorNormalInt)
    )
    val spinnerArrow = this.resources.getDrawable(R.drawable.spinner_title_background)
    spinnerArrow.setTintList(bitmapStateList)
    // The tinted arrow is passed on together with buttonRightIcon, and only when that icon is
    // configured.
    styleText.buttonRightIcon?.let {
        ImageHandlerContainer.instance?.setSpinnerBitmap(this, it, spinnerArrow)
    }
}

/**
 * Checkbox button styling
 */
fun AppCompatCheckBox.applyStyle(style: ButtonStyle?) {
    if (style == null) {
        // A missing style hides the checkbox entirely instead of leaving its default look.
        visibility = View.GONE
        return
    }
    setTextSizeFromStyle(style)
    // isTextAllCaps must be non-null here, or the !! throws.
    isAllCaps = style.isTextAllCaps!!
    setTextColor(parseColor(style.textColor))
    // Custom button images are applied only when both the normal image and the selected image are
    // configured.
    style.buttonImage?.let { image ->
        style.buttonImageSelected?.let { imageSelected ->
            ImageHandlerContainer.instance?.setAppCompatCheckBoxImage(image, imageSelected, this)
        }
    }
    applyFont(style)
}

/**
 * Switch button styling
 */
fun SwitchCompat.applySwitchStyle(style: SwitchStyle?) {
    if (style == null) return

    // Index 0 of each color array pairs with the unchecked state and index 1 with the checked
    // state.
    val states = arrayOf(uncheckedState, checkedState)

    val colors = intArrayOf(
        parseColor(style.switchBackgroundUnselectedColor),
        parseColor(style.switchBackgroundColor)
    )

    val thumbColors = intArrayOf(
        parseColor(style.switchColor),
        parseColor(style.switchColorTint)
    )

    val thumbDrawable = this.thumbDrawable
    val trackDrawable = this.trackDrawable

    thumbDrawable.setTintList(ColorStateList(states, thumbColors))
    trackDrawable.setTintList(ColorStateList(states, colors))

    // Clearing the background leaves only the tinted thumb and track visible.
    background = null

    // The same drawables are assigned back after tinting so the switch picks up the new tints.
    this.thumbDrawable = thumbDrawable
    this.trackDrawable = trackDrawable
}

fun TabLayout.Tab.applyVerticalTabTextStyle(style: Style?) {
    style ?: return
    // Assumes the tab view holds its label TextView at child index 1; any other child type makes
    // the cast throw ClassCastException.
    val tabTextView = this.view.getChildAt(1) as TextView
    tabTextView.applyVerticalTabTextStyle(style)
}

fun AppCompatCheckBox.setStateListDrawable(stateListDrawable: StateListDrawable) {
    setButtonDrawable(stateListDrawable)
    setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom)
}

fun ProgressBar.applyStyle(style: ProgressStyle?) {
    style ?: return
    // Only the indeterminate drawable is tinted, using progressActiveColor.
    val progressDrawable = indeterminateDrawable
    progressDrawable.setTint(Color.parseColor(style.progressActiveColor))
}



fun LinearProgressIndicator.applyStyle(style: ProgressStyle?) {

    style?.also {
        trackColor = Color.parseColor(style.backgroundColor)
        setIndicatorColor(Color.parseColor(style.progressColor))
        // Unlike applyLinearProgressStyle, this rounds through trackCornerRadius in pixels instead
        // of clipping the view.
        style.cornerRadius?.toInt()?.also { cornerRadius ->
            trackCornerRadius = (AndroidUtils.dpToPixels(context, cornerRadius))
        }
    }


}



fun CircularProgressIndicator.applyStyle(style: ProgressStyle?) {

    style?.also {
        // Only the indicator color changes, and only when progressColor is present.
        style.progressColor?.also {

            setIndicatorColor(Color.parseColor(style.progressColor))

        }
    }
}

fun TabLayout.applyStyle(viewStyle: Style, style: ButtonStyle?) {
    // The same viewStyle object serves as both the tab-layout style and the basic view style.
    this.applyStyle(viewStyle, viewStyle, style)
}

fun TabLayout.applyStyle(tabLayoutStyle: TabsStyle, style: Style?, buttonStyle: ButtonStyle?) {
    this.applyBasicStyle(style)
    // Tablets use tabHeight and phones use phoneHeight. A null or non-positive value keeps the
    // current layout height.
    val bounds = if (AndroidUtils.isTablet(context)) {
        tabLayoutStyle.tabHeight
    } else {
        tabLayoutStyle.phoneHeight
    }
    bounds?.let {
        if (it > 0) {
            layoutParams.height = AndroidUtils.dpToPixels(context, it)
            // Reassigning layoutParams requests a new layout, so the changed height takes effect.
            layoutParams = layoutParams
        }
    }
    setSelectedTabIndicatorColor(parseColor(tabLayoutStyle.selectedTabIndicatorColor))
    buttonStyle?.also {
        // Unselected tab text uses textColor, and the selected tab uses buttonFontColorPressed.
        this.setTabTextColors(
            parseColor(buttonStyle.textColor),
            parseColor(buttonStyle.buttonFontColorPressed)
        )
        // Each call adds another listener. A selected tab gets margins and a background, and
        // unselecting removes its background entirely.
        addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.view?.applyViewMargins(buttonStyle)
                tab?.view?.applyBackground(buttonStyle, false, true)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.view?.background = null
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }
        })
    }
}
