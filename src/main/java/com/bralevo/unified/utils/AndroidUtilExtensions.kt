/*
 * Extension helpers for views, contexts, URIs, colours and click handling in the lobby app.
 * Several read the app-wide middle layer through the application context, which they cast to
 * LobbyApplication. The dp and px helpers use system display metrics rather than a given
 * context's. The two throttled listeners keep the last accepted time inside the listener closure,
 * so each installed listener throttles on its own.
 */
package com.bralevo.unified.utils

import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.net.Uri
import android.view.MenuItem
import android.view.View
import androidx.annotation.ColorInt
import androidx.annotation.FloatRange
import androidx.core.graphics.ColorUtils
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.bralevo.middle.MiddleLayer
import com.bralevo.unified.LobbyApplication
import java.util.Locale

/**
 * Recurses up the parent chain and stops at the first ancestor whose parent is not a View,
 * returning that topmost View.
 */
fun View.findRoot(): View = if (parent is View) (parent as View).findRoot() else this

fun RecyclerView.addItemDecorationIfNotPresent(newItemDecoration: RecyclerView.ItemDecoration) {
    for (i in 0 until itemDecorationCount) {
        val itemDecoration = getItemDecorationAt(i)
        // Matches by class, not identity: the check passes when the new decoration is an instance
        // of an existing decoration's class, so another instance of that class (or a subclass of
        // it) is never added.
        if (itemDecoration::class.isInstance(newItemDecoration)) {
            return
        }
    }
    addItemDecoration(newItemDecoration)
}

fun Context.getAppLangLocale(): Locale {
    val middleLayer = (applicationContext as LobbyApplication).middleLayer

    // Falls back to the device default locale until the middle layer has been initialised.
    if (!middleLayer.isInitialized) {
        return Locale.getDefault()
    }

    val nativeLanguage = middleLayer.repository.configs.licenseeSettings.getLanguageForLocale(this)
    return if (nativeLanguage.isNullOrEmpty()) Locale.getDefault() else Locale(nativeLanguage)
}

fun getDpToPxInt(dp: Int): Int {
    // The result is truncated, so 3 dp at density 2.625 gives 7.875, then 7 px.
    return (dp * Resources.getSystem().displayMetrics.density).toInt()
}

fun getDpToPxFloat(dp: Int): Float {
    return dp * Resources.getSystem().displayMetrics.density
}

fun getPxToDpInt(px: Int): Int {
    return (px / Resources.getSystem().displayMetrics.density).toInt()
}

fun getPxToDpFloat(px: Int): Float {
    return px / Resources.getSystem().displayMetrics.density
}

fun String?.dropeOneLastChar(char: Char): String? {
    // Removes at most one trailing char, so "a//" becomes "a/"; null or blank input comes back
    // unchanged.
    return if (this.isNullOrBlank() || this.last() != char) this else this.dropLast(1)
}

/**
 * Scheme and port are not compared, and one trailing slash on the path is ignored, so "/x/"
 * matches "/x".
 */
fun Uri.isUriTheSame(uri: Uri): Boolean =
    this.host == uri.host
            && this.path.dropeOneLastChar('/') == uri.path.dropeOneLastChar('/')
            && this.query == uri.query
            && this.fragment == uri.fragment

/**
 * The context is read only on first access, so a fragment that is detached at that moment makes
 * the inner requireNotNull throw.
 */
fun Fragment.manualInject(): Lazy<MiddleLayer> = lazy {
    context.manualInject().value
}

fun Context?.manualInject(): Lazy<MiddleLayer> = lazy {
    // Throws IllegalArgumentException when the context is null or its application is not a
    // LobbyApplication.
    requireNotNull((this?.applicationContext as? LobbyApplication)?.middleLayer)
}

/**
 * Converts a color string parsable by [Color.parseColor] into a "#RRGGBBAA" string, or null when it can't be parsed.
 */
fun argbHexToRgbaHex(argbHex: String?): String? {
    if (argbHex == null) return null
    val color = try {
        Color.parseColor(argbHex)
    } catch (exception: IllegalArgumentException) {
        return null
    }
    // Moves alpha from front to back, so "#80FF0000" becomes "#FF000080".
    return String.format(
        "#%02X%02X%02X%02X",
        Color.red(color),
        Color.green(color),
        Color.blue(color),
        Color.alpha(color)
    )
}

/**
 * @param ratio from 0.0 to 1.0 (0.0: equals color, 1.0: black)
 */
@ColorInt
fun darkenColor(@ColorInt color: Int, @FloatRange(from = 0.0, to = 1.0) ratio: Float = 1f): Int {
    return ColorUtils.blendARGB(color, Color.BLACK, ratio)
}

/**
 * @param ratio from 0.0 to 1.0 (0.0: equals color, 1.0: white)
 */
@ColorInt
fun lighterColor(@ColorInt color: Int, @FloatRange(from = 0.0, to = 1.0) ratio: Float = 1f): Int {
    return ColorUtils.blendARGB(color, Color.WHITE, ratio)
}

/**
 * Click listener that ignores clicks arriving less than [millis] after the last handled one.
 */
fun View.onClickListener(millis: Long = 500, listenerBlock: (View: View) -> Unit) {
    // Starts at 0, so the first click always passes.
    var lastClickTime: Long = 0
    setOnClickListener {
        val currentTime = System.currentTimeMillis()
        if (currentTime - lastClickTime >= millis) {
            lastClickTime = currentTime
            listenerBlock(it)
        }
    }
}

/**
 * Item selection listener that ignores selections arriving less than [millis] after the last handled one.
 */
fun BottomNavigationView.onItemSelectedListener(millis: Long = 500, listenerBlock: (MenuItem: MenuItem) -> Boolean) {
    var lastClickTime: Long = 0
    setOnItemSelectedListener { menuItem ->
        val currentTime = System.currentTimeMillis()
        if (currentTime - lastClickTime >= millis) {
            lastClickTime = currentTime
            listenerBlock(menuItem)
        } else {
            // Returning false tells BottomNavigationView not to mark the item as selected.
            false
        }
    }
}
