/*
 * Extension helpers with no shared state: running JavaScript in a WebView from a string or a raw
 * resource, matching a message against a dialog-switch config's tags, retrying or defaulting a
 * block when it throws, converting a Boolean to 0 or 1, and filling the launch-game placeholders
 * of an analytics event.
 */
package com.bralevo.unified.commons.ext

import android.webkit.WebView

import androidx.annotation.RawRes

import com.bralevo.unified.commons.analytics.AnalyticsEvent
import com.bralevo.unified.commons.model.SwitchMessageToWebViewInDialogs
import com.bralevo.unified.utils.Logger
import com.bralevo.utils.IoUtils

fun WebView.executeJs(js: String) {
    // The null callback discards whatever value the script returns.
    evaluateJavascript(js, null)
}

fun WebView.executeRawResourceJS(@RawRes resourceId: Int) {
    try {
        // Any Exception, such as a missing resource or a failed read, is logged as a warning and
        // no script runs.
        executeJs(IoUtils.readJSStream(resources.openRawResource(resourceId)))
    } catch (t: Exception) {
        Logger.w(t)
    }
}

/**
 * Always false when disabled; otherwise a case-insensitive substring match, so tag "bonus" matches
 * "Show BONUS now", and an empty tag list gives false.
 */
fun SwitchMessageToWebViewInDialogs.isWebMessage(message: String) =
    enabled && tags.any { message.contains(it, ignoreCase = true) }

// Re-runs [block] for as long as [predicate] accepts the failure for the current retry count.
@Suppress("unused")
fun <T, R> T.retry(predicate: (retriedCount: Int, Throwable) -> Boolean, block: T.() -> R): R {
    // Each retry nests one more call; with predicate { n, _ -> n < 2 } a block that keeps failing
    // runs three times and then throws.
    fun retryInternal(retriedCount: Int): R =
        try {
            block()
        } catch (t: Throwable) {
            if (predicate(retriedCount, t)) {
                retryInternal(retriedCount + 1)
            } else {
                throw t
            }
        }
    return retryInternal(0)
}

fun Boolean.toInt(): Int =
    when (this) {
        true -> 1
        false -> 0
    }

/**
 * Catches every Throwable, Errors included, and returns default in its place.
 */
fun <T, R> T.tryWithDefault(default: R, block: T.() -> R): R {
    return try {
        block()
    } catch (_: Throwable) {
        default
    }
}

fun AnalyticsEvent.withCommonLaunchGamePlaceholders(
    gameId: String,
    gameType: String?,
    gameTypeNew: String?,
    gameTypeLegacy: String? = "",
    source: String? = "",
    gameSource: String?,
    gameName: String?,
    horizontalSectionName: String? = null,
    position: String? = null,
    gameTileLabel: String? = null,
    gameTileLabelName: String? = null,
    userId: String? = null,
    gameTileAnimated: String? = null,
    gameLiveComponents: String? = null,
    gameCategoryName: String? = ""
) = apply {
    // The event itself is returned, so calls chain; gameName fills both {gameName} and
    // {game_name}.
    withPlaceholder("{gameId}", gameId)
    withPlaceholder("{gameType}", gameType)
    withPlaceholder("{game_type_new}", gameTypeNew)
    withPlaceholder("{game_type}", gameTypeLegacy)
    withPlaceholder("{source}", source)
    withPlaceholder("{game_source}", gameSource)
    withPlaceholder("{gameName}", gameName)
    withPlaceholder("{game_name}", gameName)
    withPlaceholder("{horizontal_section_name}", horizontalSectionName)
    withPlaceholder("{position}", position)
    withPlaceholder("{game_tile_label}", gameTileLabel)
    withPlaceholder("{game_tile_label_name}", gameTileLabelName)
    withPlaceholder("{userId}", userId)
    withPlaceholder("{game_tile_animated}", gameTileAnimated)
    withPlaceholder("{game_live_components}", gameLiveComponents)
    withPlaceholder("{game_category_name}", gameCategoryName)
}
