package com.bralevo.unified.utils.extentions

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.Button
import android.widget.CompoundButton
import android.widget.Switch
import androidx.appcompat.widget.SwitchCompat
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat.AccessibilityActionCompat
import androidx.core.view.accessibility.AccessibilityViewCommand
import com.bralevo.middle.model.config.lobby.style.BackgroundImageStyle
import com.bralevo.middle.model.config.lobby.style.BackgroundStyle
import com.bralevo.middle.model.config.lobby.style.MarginsStyle
import com.bralevo.middle.model.config.lobby.style.Style
import com.bralevo.unified.commons.AndroidUtils
import com.bralevo.unified.commons.localization.I18N
import com.bumptech.glide.Glide
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Runs [action] once the view has a measured size: at once when it is already measured, otherwise
 * after the next layout pass that gives it one. A view that is gone is never measured: its action
 * runs at once.
 */
fun View.onMeasured(action: () -> Unit) {
    if (visibility == View.GONE || measuredWidth > 0 && measuredHeight > 0) {
        action()
        return
    }
    viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            if (measuredWidth > 0 && measuredHeight > 0) {
                viewTreeObserver.removeOnGlobalLayoutListener(this)
                action()
            }
        }
    })
}

@JvmName("onMeasuredOf")
fun onMeasured(view: View, action: () -> Unit) = view.onMeasured(action)

/**
 * Style sizes are in dp; a missing size is 0 px.
 */
fun Context.getPaddingInPx(dp: Int?): Int =
    dp?.let { TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, it.toFloat(), resources.displayMetrics).toInt() } ?: 0

/**
 * The horizontal padding of a list: the style's left margin, in px.
 */
fun Context.getRecyclerPadding(style: MarginsStyle?): Int = getPaddingInPx(style?.marginLeft)

@JvmName("getRecyclerPaddingOf")
fun getRecyclerPadding(context: Context, style: MarginsStyle?): Int = context.getRecyclerPadding(style)

/**
 * Sets the style's margins (dp) on the view's layout params; a margin the style leaves out keeps
 * its current value.
 */
fun View.applyViewMargins(style: MarginsStyle?) {
    style ?: return
    val params = layoutParams as? ViewGroup.MarginLayoutParams ?: return
    params.setMargins(
        style.marginLeft?.let { context.getPaddingInPx(it) } ?: params.leftMargin,
        style.marginTop?.let { context.getPaddingInPx(it) } ?: params.topMargin,
        style.marginRight?.let { context.getPaddingInPx(it) } ?: params.rightMargin,
        style.marginBottom?.let { context.getPaddingInPx(it) } ?: params.bottomMargin,
    )
    layoutParams = params
}

/**
 * A plain color background with [radius] px corners; an unreadable color gives a transparent one.
 */
fun View.setViewBackground(color: String?, radius: Float = 0f) {
    background = GradientDrawable().apply {
        setColor(parseColor(color))
        cornerRadius = radius
    }
}

/**
 * A color background that shows [pressedColor] while pressed and [selectedColor] while selected.
 */
fun View.setViewBackground(color: Int, pressedColor: Int = color, selectedColor: Int = color) {
    background = StateListDrawable().apply {
        addState(pressedState, ColorDrawable(pressedColor))
        addState(selectedState, ColorDrawable(selectedColor))
        addState(normalState, ColorDrawable(color))
    }
}

fun View.setTransparentBackground() = setBackgroundColor(Color.TRANSPARENT)

fun View.setDrawable(drawable: Drawable) {
    background = drawable
}

/**
 * A background image with its own image for the disabled state.
 */
fun View.setBgImageWithDisabled(image: String?, imageDisabled: String?) {
    ImageHandlerContainer.instance?.setBgImageWithStates(
        this, arrayListOf(DrawableStyle(imageDisabled, disabledState), DrawableStyle(image, normalState))
    )
}

fun View.setViewBackgroundTint(color: String) {
    ViewCompat.setBackgroundTintList(this, ColorStateList.valueOf(parseColor(color)))
}

/**
 * Applies the background of [style]: its image for the current orientation when it has one,
 * otherwise its gradient or color, with the corners the style rounds. [isBackgroundOnly] leaves
 * out the pressed, selected and disabled colors; [applyShadow] also sets the style's elevation.
 */
fun View.applyBackground(style: BackgroundStyle?, isBackgroundOnly: Boolean = false, applyShadow: Boolean = false) {
    style ?: return
    val image = if (AndroidUtils.isLandscape(context)) {
        style.backgroundImageLandscape ?: style.backgroundImagePortrait
    } else {
        style.backgroundImagePortrait ?: style.backgroundImageLandscape
    }
    val allRounded = style.isRoundedCorners == true
    val topLeft = allRounded || style.isRoundLeftTop == true
    val topRight = allRounded || style.isRoundRightTop == true
    val bottomRight = allRounded || style.isRoundRightBottom == true
    val bottomLeft = allRounded || style.isRoundLeftBottom == true
    when {
        !image.isNullOrBlank() -> ImageHandlerContainer.instance?.setBackgroundImage(this, image)
        style.gradientStyle != null ->
            background = createGradientDrawable(context, style, topLeft, topRight, bottomRight, bottomLeft)
        style.backgroundColor != null ->
            background = createRectangleDrawable(
                style, topLeft, topRight, bottomRight, bottomLeft,
                getCornerRadius(context, style), useStates = !isBackgroundOnly
            )
    }
    if (applyShadow) {
        style.elevation?.let { elevation = context.getPaddingInPx(it).toFloat() }
    }
}

/**
 * The common part of every styled view: a hidden style hides it; otherwise its alpha, its
 * background (the style's view background when it has one), its paddings and, with [applyMargin],
 * its margins. [paddingTop] and [paddingBottom] replace the style's vertical paddings (px);
 * [reverse] swaps the start and end paddings, for lists laid out from the end.
 * [canFontBeChanged] is accepted for the callers; the basic style sets no font.
 */
fun View.applyBasicStyle(
    style: Style?,
    paddingTop: Int? = null,
    paddingBottom: Int? = null,
    applyMargin: Boolean = false,
    reverse: Boolean = false,
    canFontBeChanged: Boolean = false,
) {
    style ?: return
    if (style.isHidden) {
        visibility = View.GONE
        return
    }
    style.alpha?.let { alpha = it }
    applyBackground(style.viewBackgroundStyle ?: style)
    val start = style.paddingStart?.let { context.getPaddingInPx(it) } ?: paddingStart
    val end = style.paddingEnd?.let { context.getPaddingInPx(it) } ?: paddingEnd
    setPaddingRelative(
        if (reverse) end else start,
        paddingTop ?: style.paddingTop?.let { context.getPaddingInPx(it) } ?: this.paddingTop,
        if (reverse) start else end,
        paddingBottom ?: style.paddingBottom?.let { context.getPaddingInPx(it) } ?: this.paddingBottom,
    )
    if (applyMargin) {
        applyViewMargins(style)
    }
}

/**
 * The style's background image for the current orientation.
 */
fun View.setBgImage(style: BackgroundImageStyle?) {
    style ?: return
    val image = if (AndroidUtils.isLandscape(context)) {
        style.backgroundImageLandscape ?: style.backgroundImagePortrait
    } else {
        style.backgroundImagePortrait ?: style.backgroundImageLandscape
    }
    image?.let { ImageHandlerContainer.instance?.setBackgroundImage(this, it) }
}

/**
 * One image as background; with dynamic font sizes the image is laid under the view's own color.
 */
fun View.setBgImage(image: String?, isDynamicFontSizeEnabled: Boolean) {
    image ?: return
    if (isDynamicFontSizeEnabled) {
        ImageHandlerContainer.instance?.setBackground(this, image, null)
    } else {
        ImageHandlerContainer.instance?.setBackgroundImage(this, image)
    }
}

/**
 * A background with a pressed and an activated image next to the normal one; [animate] fades the
 * view in once the images are set.
 */
fun View.setBgImage(image: String?, imagePressed: String? = null, imageActivated: String? = null, animate: Boolean = false) {
    val drawableStyles = ArrayList<DrawableStyle>()
    imagePressed?.let { drawableStyles.add(DrawableStyle(it, pressedState)) }
    imageActivated?.let { drawableStyles.add(DrawableStyle(it, activatedState)) }
    drawableStyles.add(DrawableStyle(image, normalState))
    ImageHandlerContainer.instance?.setBgImageWithStates(this, drawableStyles)?.invokeOnCompletion {
        if (animate) {
            post {
                alpha = 0f
                this@setBgImage.animate().alpha(1f).start()
            }
        }
    }
}

fun View.setBgImageOrDefault(image: String?, imagePressed: String?, imageDefault: String?) {
    ImageHandlerContainer.instance?.setBgImageWithStatesOrDefault(this, image, imagePressed, imageDefault, pressedState, normalState)
}

suspend fun Context.loadDrawable(url: String): Drawable = withContext(Dispatchers.IO) {
    Glide.with(this@loadDrawable).asDrawable().load(url).submit().get()
}

/**
 * Glide must not start a load for an activity that is finishing or destroyed.
 */
fun Context.isValidContextForGlide(): Boolean = when (this) {
    is Activity -> !isFinishing && !isDestroyed
    is ContextWrapper -> baseContext == null || baseContext.isValidContextForGlide()
    else -> true
}

/**
 * TalkBack announces the view as [className] (a button by default).
 */
fun View.setAccessibilityDelegateClassName(className: String = Button::class.java.name) {
    ViewCompat.setAccessibilityDelegate(this, object : AccessibilityDelegateCompat() {
        override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfoCompat) {
            super.onInitializeAccessibilityNodeInfo(host, info)
            info.className = className
        }
    })
}

/**
 * [contentDescription] is a localization key. With a [switcher] the whole view is announced as that
 * switch, with its on or off state, and a click on it toggles the switch.
 */
fun View.applyAccessibility(contentDescription: String?, switcher: SwitchCompat? = null) {
    contentDescription?.let { this.contentDescription = I18N.get(it) }
    switcher ?: return
    switcher.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
    setAccessibilityDelegateClassName(Switch::class.java.name)
    updateStateDescription((if (switcher.isChecked) switcher.textOn else switcher.textOff)?.toString())
    replaceAccessibilityAction(AccessibilityActionCompat.ACTION_CLICK) { _, _ ->
        switcher.toggle()
        true
    }
}

@JvmName("applyAccessibilityOf")
fun applyAccessibility(view: View, contentDescription: String?, switcher: SwitchCompat?) =
    view.applyAccessibility(contentDescription, switcher)

/**
 * An already localized [name] and state [description], announced with the [role] class name.
 */
fun View.applyAccessibility(name: String, description: String?, role: String) {
    contentDescription = name
    updateStateDescription(description)
    setAccessibilityDelegateClassName(role)
}

fun View.updateStateDescription(description: String?) {
    ViewCompat.setStateDescription(this, description)
}

/**
 * TalkBack no longer offers a click on the view.
 */
fun View.removeAccessibilityActionClick() {
    replaceAccessibilityAction(AccessibilityActionCompat.ACTION_CLICK, null, null)
}

fun View.performAccessibilityFocus() {
    performAccessibilityAction(AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS, null)
}

/**
 * TalkBack announces [roleDescription] instead of the view's class.
 */
fun View.applyRoleDescription(roleDescription: String) {
    ViewCompat.setAccessibilityDelegate(this, object : AccessibilityDelegateCompat() {
        override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfoCompat) {
            super.onInitializeAccessibilityNodeInfo(host, info)
            info.roleDescription = roleDescription
        }
    })
}

private fun View.replaceAccessibilityAction(
    action: AccessibilityActionCompat,
    label: CharSequence? = null,
    command: AccessibilityViewCommand?
) {
    ViewCompat.replaceAccessibilityAction(this, action, label, command)
}
