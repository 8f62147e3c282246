/*
 * Extension functions that turn lobby style models (Style, ButtonStyle, BackgroundStyle,
 * TextStyle) into Android view state: visibility, text colors as ColorStateLists, scaled text
 * sizes, fonts loaded from assets and cached in FontCache, and backgrounds built as state lists,
 * gradients or bordered shapes. applyButtonStyle is the button entry point: it styles the text,
 * then picks a background image, then a background color or border, and places icons only after
 * the view is measured. Order matters throughout, because setViewBorderColor edits whatever
 * drawable is currently in view.background, so the background must be installed before the border
 * is drawn. Whether text sizes use sp or dip depends on the licensee settings read through the
 * MiddleLayer held by LobbyApplication. Bitmaps and URL templates are resolved in coroutines and
 * applied on UI scopes.
 */
@file:JvmName("TextViewExtentionsKt")

package com.bralevo.unified.utils.extentions

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.text.InputType
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.method.PasswordTransformationMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.EditText
import android.widget.TextView

import androidx.annotation.DimenRes
import androidx.core.view.ViewCompat

import com.bralevo.middle.MiddleLayer
import com.bralevo.middle.model.config.lobby.style.Alignment
import com.bralevo.middle.model.config.lobby.style.BackgroundStyle
import com.bralevo.middle.model.config.lobby.style.ButtonStyle
import com.bralevo.middle.model.config.lobby.style.GradientStyle
import com.bralevo.middle.model.config.lobby.style.Style
import com.bralevo.middle.model.config.lobby.style.TextStyle
import com.bralevo.unified.LobbyApplication
import com.bralevo.unified.R
import com.bralevo.unified.commons.AndroidUtils
import com.bralevo.unified.commons.HtmlUtils
import com.bralevo.unified.commons.localization.I18N
import com.bralevo.unified.dialogs.CustomMovementMethod
import com.bralevo.unified.utils.Logger
import com.bralevo.unified.utils.Utils
import com.bralevo.unified.utils.getDpToPxFloat
import com.bralevo.unified.utils.coroutines.getNewUiScope
import com.bralevo.unified.utils.coroutines.getUiScopeNonCancelable
import com.bralevo.unified.view.GradientStrokeTextView

import java.util.Locale

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Log tag for the Logger calls in this file, such as the missing-font message in applyFont.
 */
const val TAG = "TEXT_VIEW_EXT"
/**
 * Family name given to Typeface.create when a style asks for FONT_SYSTEM_MEDIUM.
 */
const val DEFAULT_SYSTEM_MEDIUM_FONT = "sans-serif-medium"
/**
 * Font names that select platform typefaces instead of an asset; applyFont compares them ignoring
 * case.
 */
const val FONT_SYSTEM = "system"
const val FONT_SYSTEM_MEDIUM = "system-medium"

/**
 * Casts the application context to LobbyApplication, so this throws ClassCastException under any
 * other Application class.
 */
private fun Context.getMiddleLayer(): MiddleLayer =
    (applicationContext as LobbyApplication).middleLayer

/**
 * A null or hidden style hides the view and returns at once; a visible style never sets VISIBLE
 * here, so a view hidden earlier stays hidden.
 */
fun View.applyButtonStyle(
    style: Style?, isDynamicFontSizeEnabled: Boolean = false,
    dynamicFontCoefficient: Float? = null, loadIconCompletable: () -> Unit = {}
) {
    if (style == null || style.isHidden) {
        visibility = View.GONE
        return
    }
    // contentDescription and roleDescription hold I18N keys, so they are localized before use.
    style.contentDescription?.let { contentDescription = I18N.get(it) }
    style.roleDescription?.let { applyRoleDescription(I18N.get(it)) }
    // height is taken as dp, but it is truncated before scaling: 44.7 at density 2.75 gives 44 ×
    // 2.75 = 121 px. It only sets a minimum, so content can still grow the view.
    style.height?.let { minimumHeight = (it.toInt() * resources.displayMetrics.density).toInt() }
    (this as? TextView)?.setStyleToTextViewInButton(style, dynamicFontCoefficient)
    // The same Style object is passed as both the ButtonStyle and the BackgroundStyle.
    setTextViewBgImage(style, style, isDynamicFontSizeEnabled)
    // Runs setBorder or setButtonBackgroundColor again on the same style, and each of these
    // replaces view.background.
    setButtonBackground(style, isDynamicFontSizeEnabled)
    // Icons are positioned from measuredWidth, so setTextViewIcon defers them until the view has
    // been measured.
    setTextViewIcon(this, style, loadIconCompletable)
}

/**
 * Chooses one background-image strategy in priority order: selected, disabled, activated, pressed,
 * then the plain image. Afterwards a shaped or bordered background from setBorder, or failing that
 * a color background, is applied.
 */
fun View.setTextViewBgImage(
    style: ButtonStyle,
    styleBack: BackgroundStyle, isDynamicFontSizeEnabled: Boolean = false
) {
    // Mutates the style: when only a selected image exists it becomes the normal image too. The
    // change persists on the shared style object for every later caller.
    if (style.buttonImage == null && style.buttonImageSelected != null) {
        style.buttonImage = style.buttonImageSelected
    }
    if (style.buttonImage != null) {
        if (style.buttonImageSelected != null) {
            setBgImageWithSelected(
                this, style.buttonImage,
                style.buttonImageSelected, style.buttonImagePressed,
                isDynamicFontSizeEnabled
            )
        } else if (style.buttonImageDisabled != null) {
            setBgImageWithDisabled(style.buttonImage, style.buttonImageDisabled)
        } else if (style.buttonImageActivated != null) {
            // The list is built in the order pressed, activated, normal, so normalState comes last
            // behind the more specific states.
            val drawableStyles = ArrayList<DrawableStyle>()
            style.buttonImagePressed
                ?.let { DrawableStyle(it, pressedState) }
                ?.let { drawableStyles.add(it) }
            style.buttonImageActivated
                ?.let { DrawableStyle(it, activatedState) }
                ?.let { drawableStyles.add(it) }
            style.buttonImage
                ?.let { DrawableStyle(it, normalState) }
                ?.let { drawableStyles.add(it) }
            // When ImageHandlerContainer.instance is null, no background image is set at all.
            ImageHandlerContainer.instance?.setBgImageWithStates(this, drawableStyles)
        } else if (style.buttonImagePressed != null) {
            // The activated branch above catches every non-null buttonImageActivated, so the value
            // passed here is always null.
            setBgImage(
                style.buttonImage,
                style.buttonImagePressed,
                style.buttonImageActivated, false
            )
        } else {
            setBgImage(style.buttonImage, isDynamicFontSizeEnabled)
        }
    }
    // setBorder reports whether it installed a drawable; only when it did not is the plain color
    // background used.
    if (!setBorder(this, styleBack)) {
        setButtonBackgroundColor(styleBack, isDynamicFontSizeEnabled)
    }
}

/**
 * Builds a shaped background when any of these is set: a pressed border color, a border color, a
 * selected color or gradient, any rounded corner, or a disabled color. It returns true once
 * view.background has been replaced, and false when none applies and nothing was touched.
 */
private fun setBorder(view: View, style: BackgroundStyle): Boolean {
    val selected =
        style.buttonSelectedColor != null || style.gradientStyleSelected != null
    // The corner flags are nullable Booleans; comparing them with true makes null count as square.
    val topLetf = style.isRoundLeftTop == true
    val topRight = style.isRoundRightTop == true
    val bottomRight = style.isRoundRightBottom == true
    val bottomLeft = style.isRoundLeftBottom == true
    if (style.buttonBorderPressedColor != null
        || style.borderColor != null
        || selected
        || topLetf
        || bottomLeft
        || topRight
        || bottomRight
        || style.buttonColorDisabled != null
    ) {
        val context = view.context
        val button_bkg = createButtonBackgroundDrawable(
            context, style, topLetf,
            topRight, bottomRight, bottomLeft
        )
        view.background = button_bkg
        // With an opaque fill, the border is stroked onto the drawable just installed. With a
        // transparent or missing fill, that drawable is discarded for a stroke-only one.
        if (style.borderColor != null) {
            if (style.backgroundColor != null && !isTransparent(
                    style.backgroundColor
                )
            ) {
                setViewBorderColor(
                    view.background, view.context,
                    view.resources.getDimensionPixelOffset(R.dimen.button_border_width),
                    style.borderColor, style.buttonBorderPressedColor, style
                )
            } else {
                view.setViewTransparentWithBorder(style)
            }
        }
        return true
    }
    return false
}

/**
 * Public form of the border-or-color fallback used at the end of setTextViewBgImage.
 */
fun View.setButtonBackground(style: BackgroundStyle, isDynamicFontSizeEnabled: Boolean) {
    if (!setBorder(this, style)) {
        setButtonBackgroundColor(style, isDynamicFontSizeEnabled)
    }
}

/**
 * Item style values override menu style values. When neither defines backgroundColor the function
 * returns before applying the font, so the menu item text is left unstyled as well.
 */
fun View.applyMenuItemProperties(
    designMenuItem: TextView?,
    itemStyle: Style, menuStyle: Style
) {
    val bgMainColor = itemStyle.backgroundColor ?: menuStyle.backgroundColor ?: return
    val bgColor = parseColor(bgMainColor)
    val bgPressed = itemStyle.backgroundPressedColor
        ?: menuStyle.backgroundPressedColor
    if (bgPressed != null) {
        val bgPressedColor = parseColor(bgPressed)
        // press_bg holds the normal color and normal_bg the pressed color, so the pressed state
        // shows bgPressedColor and the rest show bgColor.
        val press_bg = ColorDrawable(bgColor)
        val normal_bg = ColorDrawable(bgPressedColor)

        val sld = StateListDrawable()
        // The pressed entry must come first, because StateListDrawable uses the first entry whose
        // state set matches.
        sld.addState(pressedState, normal_bg)
        sld.addState(normalState, press_bg)
        background = sld
    } else {
        setViewBackground(bgColor)
    }
    // The background goes on this view, while the font goes on the separate designMenuItem text
    // view.
    if (designMenuItem != null) {
        designMenuItem.applyFont(itemStyle.fontName, itemStyle.isTextBold)
    }
}

fun View.setViewTransparentWithBorder(style: BackgroundStyle) {
    background = createDrawableTransparentWithBorder(style, context)
}

/**
 * Builds a stroke-only rounded rectangle. If buttonBorderPressedColor is set, it returns a
 * StateListDrawable that swaps only the stroke color while pressed.
 */
fun createDrawableTransparentWithBorder(
    style: BackgroundStyle,
    context: Context
): Drawable {
    val res = context.resources
    val cornerRadius = getCornerRadius(context, style)
    val borderColor = style.borderColor
    val pressedColor = style.buttonBorderPressedColor
    // A missing or zero borderSize falls back to the phone_1dp_h dimension; any other value is
    // converted from dp by AndroidUtils.
    val size = style.borderSize ?: 0
    val borderWidth = if (size == 0) {
        res.getDimensionPixelOffset(com.bralevo.unified.commons.R.dimen.phone_1dp_h)
    } else {
        AndroidUtils.dpToPixels(context, size)
    }
    val normalDrawable = createViewWithBorder(context, cornerRadius)
    // No pressed color is passed to either stroke, because the pressed look comes from the
    // separate pressed drawable.
    setViewBorderColor(normalDrawable, context, borderWidth, borderColor, null, style)
    return if (pressedColor != null) {
        val pressedDrawable = createViewWithBorder(context, cornerRadius)
        setViewBorderColor(
            pressedDrawable, context, borderWidth, pressedColor, null,
            style
        )
        val sld = StateListDrawable()
        sld.addState(pressedState, pressedDrawable)
        sld.addState(normalState, normalDrawable)
        sld
    } else normalDrawable
}

/**
 * Plain rectangle with rounded corners and no fill; the caller adds the stroke. The default radius
 * is common_corner_radius, but createDrawableTransparentWithBorder always passes getCornerRadius
 * instead.
 */
private fun createViewWithBorder(
    context: Context,
    cornerRadius: Float = context.resources.getDimensionPixelOffset(R.dimen.common_corner_radius).toFloat()
): GradientDrawable {
    val drawable = GradientDrawable()
    drawable.shape = GradientDrawable.RECTANGLE
    drawable.cornerRadius = cornerRadius
    return drawable
}

/**
 * Strokes the drawable currently in background, so it must run after the background has been set.
 * dimenRes gives the border width and is resolved to whole pixels.
 */
fun View.setViewBorderColor(
    @DimenRes dimenRes: Int, color: String?,
    backgroundStyle: BackgroundStyle? = null
) {
    setViewBorderColor(
        background, context,
        resources.getDimensionPixelOffset(dimenRes), color, null, backgroundStyle
    )
}

@JvmOverloads
fun TextView.applyStyle(
    style: ButtonStyle?, dynamicFontCoefficient: Float? = 1f,
    applyText: Boolean = true, @DimenRes color: Int? = null
) {
    if (style == null) {
        visibility = View.GONE
        return
    }
    visibility = if (!style.isHidden) View.VISIBLE else View.GONE
    applyTextColor(style)
    // The !! throws if isTextUnderline is null. The underline flag is only ever added here, never
    // cleared, so a reused view keeps an underline from an earlier style.
    if (style.isTextUnderline!!) {
        paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
    }
    setTextSizeFromStyle(style, dynamicFontCoefficient)
    if (style.textAlignment != null) {
        setLabelAlignment(this, style.textAlignment!!)
    }
    style.contentDescription?.let { contentDescription = I18N.get(it) }
    style.roleDescription?.let { applyRoleDescription(I18N.get(it)) }
    // applyText = false keeps text the caller already set, as setTextWithLink does with its spans.
    val labelText = if (applyText) style.text else null
    labelText?.let {
        text = HtmlUtils.fromHtml(I18N.get(it))
        // The localized string is rendered as HTML, and a link-handling movement method is
        // installed only when it actually contains tags. Plain URLs open directly, while template
        // URLs are first resolved through getUrls in a new UI-scope coroutine.
        if (HtmlUtils.hasHTMLTags(I18N.get(it))) {
            val movementMethod = CustomMovementMethod.Builder()
                .withUrlClickListener { url: String ->
                    Utils.openUrlWithMode(
                        context, null, url, context.getMiddleLayer()
                            .repository.configs.licenseeSettings.clientType, null,
                        null
                    )
                }
                .withUrlTemplateClickListener { url: String ->
                    getNewUiScope().launch {
                        // The URL is opened in finally, so it opens whether or not resolving it
                        // through getUrls throws; the resolved URL is opened when there is one.
                        var resolvedUrl = url
                        try {
                            resolvedUrl = context.getMiddleLayer().getUrls.getUrl(url)
                        } catch (e: Throwable) {
                            e.printStackTrace()
                        } finally {
                            Utils.openUrlWithMode(
                                context, null, resolvedUrl, context.getMiddleLayer()
                                    .repository.configs.licenseeSettings.clientType, null,
                                null
                            )
                        }
                    }
                }
                .build()
            this.movementMethod = movementMethod
        }
    }
    // Throws if isTextAllCaps is null.
    isAllCaps = style.isTextAllCaps!!
    style.labelLinkColor?.let { setLinkTextColor(parseColor(it)) }
    applyFont(style)
    // The color parameter is a dimension resource giving the border width; the border color itself
    // comes from style.borderColor.
    color?.let { setViewBorderColor(color, style.borderColor, style) }
}

/**
 * Returns null and changes nothing when the style, its font or its textSize is missing.
 */
fun TextView.setTextSizeFromStyle(
    style: TextStyle?,
    dynamicFontCoefficient: Float? = 1f
): Unit? = style?.font?.textSize?.let { setTextSizeStyle(it.toFloat(), dynamicFontCoefficient) }

/**
 * Sets textSize directly (in sp) from verticalBarFont without going through setTextSizeStyle's
 * coefficient. It throws if verticalBarFont has no textSize.
 */
fun TextView.applyVerticalTabTextStyle(labelStyle: Style?) {
    if (labelStyle == null) return
    isAllCaps = labelStyle.isTextAllCaps!!
    val verticalBarFont = labelStyle.verticalBarFont
    if (verticalBarFont != null) {
        textSize = verticalBarFont.textSize!!.toFloat()
        applyFont(
            verticalBarFont.fontName,
            verticalBarFont.isTextBold
        )
    }
}

/**
 * Takes the top byte of the ARGB int as alpha and is true only when that byte is zero. For
 * example, 0x00FFFFFF gives 0 (transparent), while 0x80FFFFFF gives 0x80 (not transparent).
 */
private fun isTransparent(color: String?): Boolean {
    val colorInt = parseColor(color)
    val alpha = colorInt shr 24 and 0xFF
    return alpha / 255f == 0f
}

/**
 * A gradient takes precedence over backgroundColor, and with neither the background becomes
 * transparent. Any borderColor is then applied, using the same opaque-versus-transparent split as
 * setBorder.
 */
fun View.setButtonBackgroundColor(
    backgroundStyle: BackgroundStyle,
    isDynamicFontSizeEnabled: Boolean
) {
    if (backgroundStyle.gradientStyle != null) {
        setDrawable(
            createGradientDrawable(context, backgroundStyle, true)
        )
    } else if (backgroundStyle.backgroundColor != null) {
        val bgColorValue = backgroundStyle.backgroundColor
        val pressedColor = backgroundStyle.backgroundPressedColor
        val bgColor = parseColor(bgColorValue)
        // The pressed color is the explicit backgroundPressedColor if set. Otherwise it is the
        // same color when the flag is false, or a color derived by createDarkerColor when the flag
        // is true.
        val normalBorderBackground = pressedColor?.let { pressedBgc ->
            parseColor(pressedBgc)
        } ?: if (!isDynamicFontSizeEnabled) {
            parseColor(bgColorValue)
        } else {
            createDarkerColor(bgColor)
        }
        setViewBackground(
            bgColor, normalBorderBackground, bgColor
        )
    } else {
        setTransparentBackground()
    }
    if (backgroundStyle.borderColor != null) {
        if (backgroundStyle.backgroundColor != null
            && !isTransparent(backgroundStyle.backgroundColor)
        ) {
            setViewBorderColor(
                background, context,
                resources.getDimensionPixelOffset(R.dimen.button_border_width),
                backgroundStyle.borderColor, null, backgroundStyle
            )
        } else {
            setViewTransparentWithBorder(backgroundStyle)
        }
    }
}

/**
 * With the flag on and no pressed image, the handler gets just the normal and selected images.
 * Otherwise it receives a state list of selected, then pressed if present, then normal.
 */
private fun setBgImageWithSelected(
    view: View, image: String?, selectedImage: String?,
    pressedImage: String?, isDynamicFontSizeEnabled: Boolean
) {
    val imageHandler = ImageHandlerContainer.instance
    if (isDynamicFontSizeEnabled && pressedImage == null) {
        imageHandler?.setBackground(view, image, selectedImage)
    } else {
        val drawableStyle = ArrayList<DrawableStyle>()
        drawableStyle.add(DrawableStyle(selectedImage, selectedState))
        if (pressedImage != null) drawableStyle.add(DrawableStyle(pressedImage, pressedState))
        drawableStyle.add(DrawableStyle(image, normalState))
        imageHandler?.setBgImageWithStates(view, drawableStyle)
    }
}

/**
 * Skips null or empty colors and appends to both lists together, so states[i] always pairs with
 * colors[i].
 */
private fun addColorState(
    states: MutableList<IntArray>, colors: MutableList<Int>,
    color: String?, state: IntArray
) {
    if (TextUtils.isEmpty(color)) return
    states.add(state)
    colors.add(parseColor(color))
}

/**
 * Entries are ordered disabled, pressed, selected, activated, normal; a ColorStateList returns the
 * first match, so disabled beats pressed. Selected falls back to the pressed color. For example,
 * textColor white plus a black pressed color gives [pressed, selected, normal] → [black, black,
 * white].
 */
private fun TextView.applyTextColor(labelStyle: ButtonStyle) {
    val states = ArrayList<IntArray>()
    val colors = ArrayList<Int>()
    addColorState(states, colors, labelStyle.buttonFontColorDisabled, disabledState)
    addColorState(states, colors, labelStyle.buttonFontColorPressed, pressedState)
    addColorState(
        states, colors,
        labelStyle.labelColorSelected ?: labelStyle.buttonFontColorPressed,
        selectedState
    )
    addColorState(states, colors, labelStyle.labelColorActivated, activatedState)
    addColorState(states, colors, labelStyle.textColor, normalState)
    setTextColor(ColorStateList(states.toTypedArray(), AndroidUtils.intListToArray(colors)))
}

fun TextView.applyTextColor(color: Int) {
    setTextColor(color)
}

/**
 * Color.parseColor throws IllegalArgumentException for strings it cannot parse.
 */
fun TextView.applyTextColor(colorString: String) {
    applyTextColor(Color.parseColor(colorString))
}

/**
 * Sets textSize in sp straight from the font, with no coefficient and no dynamic-font unit switch.
 */
infix fun TextView.applyTextStyle(labelStyle: ButtonStyle) {
    labelStyle.font?.textSize?.let { textSize = it.toFloat() }
    applyFont(labelStyle)
    applyTextColor(labelStyle)
}

/**
 * The cast makes Kotlin pick the TextView extension; without it this call would resolve to this
 * same function and recurse. Fill and stroke colors, their gradients and the stroke width then go
 * to setParams. A missing stroke size gives 0f.
 */
internal fun GradientStrokeTextView.applyTextStyle(labelStyle: ButtonStyle) {
    (this as TextView).applyTextStyle(labelStyle)
    val textGradient = labelStyle.textGradient
    val textStrokeGradient = labelStyle.textStrokeGradient

    setParams(
        parseColor(labelStyle.textColor),
        parseColor(labelStyle.textStrokeColor),
        gradientColorInts(textGradient),
        gradientPositionFloats(textGradient),
        gradientOrientationOf(this, textGradient),

        labelStyle.textStrokeSize?.let { getDpToPxFloat(it.toInt()) } ?: 0f,

        gradientColorInts(textStrokeGradient),
        gradientPositionFloats(textStrokeGradient),
        gradientOrientationOf(this, textStrokeGradient)
    )
}

/**
 * Returns null when there is no gradient or no colors, leaving setParams to work without a
 * gradient.
 */
private fun gradientColorInts(style: GradientStyle?) = style?.gradientColors
    ?.orderedContent
    ?.map { parseColor(it) }
    ?.toIntArray()

private fun gradientPositionFloats(style: GradientStyle?) = style?.gradientPositions
    ?.orderedContent
    ?.map { it.toFloat() }
    ?.toFloatArray()

/**
 * The name is uppercased to match the enum, for example "left_right" becomes LEFT_RIGHT. A missing
 * or unknown name falls back to TOP_BOTTOM instead of throwing.
 */
private fun gradientOrientationOf(view: GradientStrokeTextView, style: GradientStyle?) =
    style?.gradientOrientation
        ?.uppercase(Locale.ROOT)
        ?.let { runCatching { GradientDrawable.Orientation.valueOf(it) }.getOrNull() }
        ?: GradientDrawable.Orientation.TOP_BOTTOM

/**
 * Always uses coefficient 1f; the unit still follows isDynamicFontSizeEnabled. Throws if font or
 * textSize is null.
 */
fun TextView.applyTextStyleNonScalable(labelStyle: ButtonStyle) {
    setTextSizeStyle(labelStyle.font!!.textSize!!.toFloat(), 1f)
    applyFont(labelStyle)
    applyTextColor(labelStyle)
}

/**
 * The pressed color falls back to textColor, so it is non-null whenever normalFontColor is. The
 * pressed color is mapped to selectedState, not pressedState. A null style hides the view, and a
 * non-null style leaves visibility unchanged.
 */
@JvmOverloads
fun TextView.applyButtonFontStyle(
    labelStyle: ButtonStyle?,
    dynamicFontCoefficient: Float? = null
) {
    if (labelStyle == null) {
        visibility = View.GONE
        return
    }
    val pressedFontColor =
        labelStyle.buttonFontColorPressed ?: labelStyle.textColor
    val normalFontColor = labelStyle.textColor
    val disabledFontColor = labelStyle.buttonFontColorDisabled
    if (pressedFontColor != null && normalFontColor != null && disabledFontColor != null) {
        val states = arrayOf(disabledState, selectedState, normalState)
        val colors = intArrayOf(
            parseColor(disabledFontColor),
            parseColor(pressedFontColor),
            parseColor(normalFontColor)
        )
        setTextColor(ColorStateList(states, colors))
    } else if (pressedFontColor != null && normalFontColor != null) {
        val states = arrayOf(selectedState, normalState)
        val colors = intArrayOf(
            parseColor(
                pressedFontColor
            ), parseColor(normalFontColor)
        )
        setTextColor(ColorStateList(states, colors))
    } else if (normalFontColor != null) {
        setTextColor(parseColor(labelStyle.textColor))
    }
    // Negative sizes are skipped. Zero passes this check but setTextSizeStyle returns on it.
    labelStyle.font?.textSize?.takeIf { it >= 0 }?.let {
        setTextSizeStyle(it.toFloat(), dynamicFontCoefficient)
    }
    // Compared with true, so a null flag means no caps, unlike the !! used elsewhere.
    isAllCaps = labelStyle.isTextAllCaps == true
    applyFont(labelStyle)
}

/**
 * Builds a disabled/pressed/normal color list, but applyTextColor near the end calls setTextColor
 * again and replaces it, so the final colors are those of applyTextColor.
 */
fun TextView.setStyleToTextViewInButton(
    labelStyle: ButtonStyle,
    dynamicFontCoefficient: Float? = null
) {
    val disabledFontColor = labelStyle.buttonFontColorDisabled
    val pressedFontColor = labelStyle.buttonFontColorPressed
    val normalFontColor = labelStyle.textColor
    if (disabledFontColor != null && pressedFontColor != null && normalFontColor != null) {
        val states = arrayOf(disabledState, pressedState, normalState)
        val colors = intArrayOf(
            parseColor(disabledFontColor),
            parseColor(pressedFontColor),
            parseColor(normalFontColor)
        )
        setTextColor(ColorStateList(states, colors))
    } else if (pressedFontColor != null && normalFontColor != null) {
        val states = arrayOf(pressedState, normalState)
        val colors = intArrayOf(
            parseColor(
                pressedFontColor
            ), parseColor(normalFontColor)
        )
        setTextColor(ColorStateList(states, colors))
    } else if (normalFontColor != null) {
        setTextColor(parseColor(labelStyle.textColor))
    }
    // Throws when font exists but textSize is null.
    if (labelStyle.font != null && labelStyle.font!!.textSize!! >= 0) {
        setTextSizeStyle(
            labelStyle.font!!.textSize!!.toFloat(),
            dynamicFontCoefficient
        )
    }
    if (labelStyle.isTextUnderline!!) {
        paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
    }
    // The text is localized but not parsed as HTML, unlike in applyStyle.
    if (labelStyle.text != null) {
        text = I18N.get(labelStyle.text!!)
    }
    isAllCaps = labelStyle.isTextAllCaps!!
    // Removes elevation and the state list animator, so pressing does not lift the view. Throws if
    // isNoElevation is null.
    if (labelStyle.isNoElevation!!) {
        ViewCompat.setElevation(this, 0f)
        stateListAnimator = null
    }
    if (labelStyle.textAlignment != null) {
        setLabelAlignment(this, labelStyle.textAlignment!!)
    }
    applyTextColor(labelStyle)
    applyFont(labelStyle)
}

/**
 * Size 0 means unset and leaves the current size. The unit is sp when dynamic font size is
 * enabled, so the user's font scale applies; otherwise it is dip.
 */
@JvmOverloads
fun TextView.setTextSizeStyle(
    textSize: Float,
    dynamicFontCoefficient: Float? = null
) {
    if (textSize == 0.0f) return
    val isDynamicFontSizeEnabled = isDynamicFontSizeEnabled(this)
    // let returns dynamicFontCoefficient whatever the flag, so the coefficient is the caller's
    // value or, when that is null, the text_size_coefficient resource. For example, size 14 with a
    // null coefficient and a resource of 1.2 gives 16.8.
    val scaledSizeCoefficient =
        isDynamicFontSizeEnabled.let { dynamicFontCoefficient } ?: getTextSizeCoefficient(this)
    setTextSize(
        if (isDynamicFontSizeEnabled) TypedValue.COMPLEX_UNIT_SP else TypedValue.COMPLEX_UNIT_DIP,
        textSize * scaledSizeCoefficient
    )
}

/**
 * Reads a float dimension through TypedValue, resolving references, and returns its float value.
 */
private fun getTextSizeCoefficient(view: TextView): Float {
    val value = TypedValue()
    view.resources.getValue(
        R.dimen.text_size_coefficient,
        value, true
    )
    return value.float
}

/**
 * False until the casino config is initialized, so sizes set before then use dip.
 */
private fun isDynamicFontSizeEnabled(view: TextView): Boolean {
    return view.context.getMiddleLayer()
        .repository.isCasinoConfigInitialized &&
            view.context.getMiddleLayer().repository.configs.licenseeSettings.isDynamicFontSizeEnabled
}

/**
 * Calls setButtonIcon with true and then false inside onMeasured, because icon placement needs the
 * measured width.
 */
@Deprecated(message = "use CustomButtonWithImageView for button please")
private fun setTextViewIcon(view: View, style: TextStyle, function: () -> Unit = {}) {
    view.onMeasured {
        ImageHandlerContainer.instance?.setButtonIcon(view, style, true, function)
        ImageHandlerContainer.instance?.setButtonIcon(view, style, false, function)
    }
}

/**
 * Centers the icon and text together. The free width is halved and used as the icon's left bound,
 * with negatives clamped to 0. For example, width 400, text 200, paddings 20+20, icon 40 and
 * drawablePadding 8 give w = 112 and bounds 56..96. The text is uppercased with Locale.ROOT to
 * match the all-caps rendering.
 */
@Suppress("DEPRECATION")
@Deprecated(message = "use CustomButtonWithImageView for button please")
fun TextView.setButtonImageLeft(
    drawable: Drawable,
    style: TextStyle,
    loadIconCompletable: () -> Unit = {}
) {
    val drawablePadding = context.resources
        .getDimensionPixelOffset(R.dimen.game_details_drawablePadding)
    val paint = this.paint
    val text = if (style.isTextAllCaps == true) {
        I18N.get(style.text).uppercase(Locale.ROOT)
    } else {
        I18N.get(style.text)
    }
    val txtLength = paint.measureText(text).toInt()
    val w = measuredWidth - txtLength - paddingLeft -
            paddingRight - drawable.intrinsicWidth - drawablePadding
    val padding = Math.max(0, w / 2)
    drawable.setBounds(padding, 0, padding + drawable.intrinsicWidth, drawable.intrinsicHeight)
    setCompoundDrawables(drawable, null, null, null)
    requestLayout()
    loadIconCompletable()
}

/**
 * Offsets the right icon back toward the centered text. For example, width 400, text 200 and
 * drawablePadding 8 give -(100 - 8) + 8 = -84, so the bounds start at -84. measuredWidth is read
 * from the last layout pass.
 */
@Suppress("DEPRECATION")
@Deprecated(message = "use CustomButtonWithImageView for button please")
fun TextView.setButtonImageRight(
    drawable: Drawable,
    style: TextStyle,
    loadIconCompletable: () -> Unit = {}
) {
    requestLayout()

    val btnLabel = I18N.get(style.text)
    val label = if (style.isTextAllCaps == true) {
        btnLabel.uppercase(Locale.ROOT)
    } else {
        btnLabel
    }
    val paint = this.paint
    val txtLength = paint.measureText(label).toInt()

    val widthSize = measuredWidth
    val width = drawable.intrinsicWidth
    val height = drawable.intrinsicHeight
    val drawablePadding = resources.getDimensionPixelOffset(R.dimen.game_details_drawablePadding)
    val padding = -((widthSize - txtLength) / 2 - drawablePadding) + drawablePadding
    drawable.setBounds(padding, 0, padding + width, height)
    setCompoundDrawables(null, null, drawable, null)
    requestLayout()
    loadIconCompletable()
}

/**
 * left and right are OR'd into the existing gravity, keeping its vertical part; the center options
 * replace the gravity entirely.
 */
@SuppressLint("RtlHardcoded")
private fun setLabelAlignment(view: TextView, align: Alignment) {
    view.gravity = when (align) {
        Alignment.left -> view.gravity or Gravity.LEFT
        Alignment.right -> view.gravity or Gravity.RIGHT
        Alignment.center -> Gravity.CENTER
        Alignment.center_bottom -> Gravity.CENTER_HORIZONTAL or Gravity.BOTTOM
        Alignment.center_horizontal -> Gravity.CENTER_HORIZONTAL
    }
}

/**
 * Loads fonts/<name>.ttf on every call, bypassing FontCache; a null style puts "null" into the
 * path. The pixel text-size dimension is applied only when dynamic font size is enabled.
 */
fun TextView.applyBottomNavigationStyle(style: Style?) {
    typeface = Typeface.createFromAsset(
        context.assets,
        String.format("fonts/%s.ttf", style?.tabBarFont?.fontName)
    )
    if (!isDynamicFontSizeEnabled(this)) {
        return
    }
    setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.bottom_navigation_text))
}

/**
 * Makes only the first case-sensitive occurrence of phrase clickable, colored with labelLinkColor.
 * LinkMovementMethod is installed even when the phrase is absent.
 */
fun TextView.makeAndSetSpannableText(
    text: String, phrase: String,
    isUnderlineText: Boolean = false, style: Style?, listener: (View) -> Unit = {}
) {
    val ss = SpannableString(text)
    val clickableSpan: ClickableSpan = object : ClickableSpan() {
        override fun onClick(view: View) {
            listener(view)
        }

        override fun updateDrawState(ds: TextPaint) {
            ds.color = Color.parseColor(style?.labelLinkColor)
            ds.isUnderlineText = isUnderlineText
        }
    }
    val startIndexOfLink = text.indexOf(phrase)
    if (startIndexOfLink != -1) {
        ss.setSpan(
            clickableSpan, startIndexOfLink, startIndexOfLink
                    + phrase.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }
    movementMethod = LinkMovementMethod.getInstance()
    setText(ss, TextView.BufferType.SPANNABLE)
}

/**
 * Colors, and optionally underlines, the first occurrence of linkText. applyStyle runs with
 * applyText = false so the spanned text is not overwritten; a null style hides the view.
 */
fun TextView.setTextWithLink(
    linkText: String, fullText: String,
    style: Style?, isUnderline: Boolean = false
) {
    val spans: Spannable = SpannableStringBuilder(
        fullText
    )
    val colorSpan = ForegroundColorSpan(Color.parseColor(style?.labelLinkColor))
    val startIndexOfLink = fullText.indexOf(linkText)
    if (startIndexOfLink != -1) {
        spans.setSpan(
            colorSpan,
            startIndexOfLink,
            startIndexOfLink + linkText.length,
            Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )

        if (isUnderline) {
            spans.setSpan(
                UnderlineSpan(),
                startIndexOfLink,
                startIndexOfLink + linkText.length,
                Spanned.SPAN_INCLUSIVE_INCLUSIVE
            )
        }
    }
    setText(spans)
    applyStyle(style, applyText = false)
}

/**
 * Uses the style's font name and bold flag; a missing font falls to the default-typeface branch.
 */
fun TextView.applyFont(style: TextStyle) {
    applyFont(style.font?.fontName, style.isTextBold)
}

/**
 * An empty name or "system" gives the platform default typeface, "system-medium" gives
 * sans-serif-medium, and any other name loads fonts/<name>.ttf from assets through FontCache. bold
 * must be non-null for the platform branches. In the asset branch a null bold sets the typeface
 * without a style.
 */
private fun TextView.applyFont(fontName: String?, bold: Boolean?) {
    if (!TextUtils.isEmpty(fontName) && !FONT_SYSTEM.equals(fontName!!, ignoreCase = true)) {
        if (TextUtils.isEmpty(fontName) || FONT_SYSTEM_MEDIUM.equals(fontName, ignoreCase = true)) {
            typeface = if (bold!!) {
                Typeface.create(DEFAULT_SYSTEM_MEDIUM_FONT, Typeface.BOLD)
            } else {
                Typeface.create(DEFAULT_SYSTEM_MEDIUM_FONT, Typeface.NORMAL)
            }
            return
        }
        try {
            // The cache is keyed by font name and written only after a successful load, so a
            // missing asset is retried on every call.
            var tf = FontCache.fontCacheMap[fontName]
            if (tf == null) {
                tf = Typeface.createFromAsset(context.assets, String.format("fonts/%s.ttf", fontName))
            }
            if (bold != null) setTypeface(tf, if (bold) Typeface.BOLD else Typeface.NORMAL) else typeface = tf
            FontCache.fontCacheMap[fontName] = tf
        } catch (e: Exception) {
            //if requested font is not there set it to the default font
            Logger.e(TAG, String.format("Cannot found font %s.ttf in fonts folder", fontName))
            //font style bold
            if (bold!!) {
                // When a font is missing and bold is false, the previous typeface stays in place.
                typeface = Typeface.DEFAULT_BOLD
            }
        }
    } else {
        typeface = if (bold!!) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
    }
}

/**
 * A null style hides the field. styleBack defaults to the same object, so its background follows
 * the fontStyle changes below.
 */
fun TextView.applyTextFieldStyle(fontStyle: Style?,
                                 styleBack: BackgroundStyle? = fontStyle) {
    if (fontStyle == null) {
        visibility = View.GONE
        return
    }
    // Mutates the shared style: backgroundColor is overwritten by textBackground, and later users
    // of this style object see the change.
    fontStyle.backgroundColor = fontStyle.textBackground ?: fontStyle.backgroundColor
    setTextSizeFromStyle(fontStyle, 1f)
    val fontColor =
        fontStyle.textColor ?: fontStyle.textColor
    val textColor = parseColor(fontColor)
    setTextColor(textColor)

    val hintFontColor = fontStyle.textFieldHintColor
    // With no hint color, the hint uses the text color.
    if (!TextUtils.isEmpty(hintFontColor)) {
        setHintTextColor(parseColor(hintFontColor))
    } else {
        setHintTextColor(textColor)
    }
    applyFont(fontStyle)
    if (fontStyle.hint != null) hint = I18N.get(fontStyle.hint)
    isAllCaps = fontStyle.isTextAllCaps!!

    if (fontStyle.textFieldInputType != null) {
        // "number" selects the number class; any other non-null value sets
        // TYPE_TEXT_VARIATION_PASSWORD.
        inputType = if (fontStyle.textFieldInputType == "number") {
            InputType.TYPE_CLASS_NUMBER
        } else {
            InputType.TYPE_TEXT_VARIATION_PASSWORD
        }
    }
    if (fontStyle.isTextFieldSecured == true) {
        transformationMethod = PasswordTransformationMethod.getInstance()
    }

    val imageLeft = fontStyle.textFieldImageLeft
    if (!imageLeft.isNullOrBlank()) {
        // The left image is loaded asynchronously, so it appears after this function has returned.
        getUiScopeNonCancelable().launch {
            try {
                // the bitmap is loaded off the main thread, the view is updated on the UI scope
                val bitmap = withContext(Dispatchers.IO + Job()) {
                    ImageHandlerContainer.instance
                        ?.getBitmap(context, imageLeft)
                }

                // The other three compound drawables are kept and only the left one (index 0) is
                // replaced, with intrinsic bounds and a black tint.
                val compoundDrawables = compoundDrawables
                val drawable: Drawable = BitmapDrawable(context.resources, bitmap)
                drawable.setTint(Color.BLACK)
                compoundDrawables[0] = drawable
                setCompoundDrawablesWithIntrinsicBounds(
                    compoundDrawables[0],
                    compoundDrawables[1],
                    compoundDrawables[2],
                    compoundDrawables[3]
                )

                compoundDrawablePadding =
                    context.resources.getDimensionPixelSize(com.bralevo.unified.commons.R.dimen.phone_10dp_w)
            } catch (e: Throwable) {
                Logger.e(TAG, e.toString())
            }
        }
    }

    //handle additional style - native button style attributes
    if (styleBack != null) {
        // Flags that are all explicitly false produce four rounded corners. Any other mix is
        // passed through with !!, which throws if a flag is null.
        if (styleBack.isRoundLeftTop == false && styleBack.isRoundRightTop == false
            && styleBack.isRoundRightBottom == false && styleBack.isRoundLeftBottom == false
        ) {
            background = createButtonBackgroundDrawable(
                context,
                styleBack, true, true, true, true
            )
        } else {
            background = createButtonBackgroundDrawable(
                context, styleBack,
                styleBack.isRoundLeftTop!!, styleBack.isRoundRightTop!!,
                styleBack.isRoundRightBottom!!, styleBack.isRoundLeftBottom!!
            )
        }
    }
    // The border is stroked after the background above, because setViewBorderColor edits the
    // current background.
    if (!TextUtils.isEmpty(styleBack?.borderColor)) {
        setViewBorderColor(
            R.dimen.login_field_border_size,
            styleBack?.borderColor, styleBack
        )
    }

    // On an EditText, focus swaps the border between the highlight color and the normal color. The
    // listener replaces any focus listener set earlier.
    if (this is EditText && styleBack?.borderHighlightColor != null) {
        setOnFocusChangeListener { _: View?, hasFocus: Boolean ->
            setViewBorderColor(
                R.dimen.login_field_border_size,
                if (hasFocus) styleBack.borderHighlightColor else styleBack.borderColor,
                styleBack
            )
        }
    }
}
