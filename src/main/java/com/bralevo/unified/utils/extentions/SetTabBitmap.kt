/*
 * Loads a tab's icon, choosing the enabled or disabled image from style by whether styleTab is
 * selected. The image is fetched in workContext. The icon is then set on tab, and onIconLoaded is
 * called in the caller's context. The callback runs only after the icon has been set.
 */
package com.bralevo.unified.utils.extentions

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable

import com.google.android.material.tabs.TabLayout
import com.bralevo.middle.model.menu.MenuItemWrapperStyle
import com.bralevo.unified.utils.Logger

import java.util.concurrent.CancellationException

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.withContext

internal suspend fun ImagesHandler.setTabBitmap(
    workContext: CoroutineContext,
    logger: Logger,
    tab: TabLayout.Tab,
    onIconLoaded: (TabLayout.Tab) -> Unit,
    styleTab: TabLayout.Tab,
    style: MenuItemWrapperStyle
) {
    try {
        val bitmap: Bitmap? = withContext(workContext) {
            // Selection is read from styleTab, not tab, and is checked when the work block runs.
            if (styleTab.isSelected) {
                getBitmap(styleTab.view.context, style.buttonImageEnabled)
            } else {
                getBitmap(styleTab.view.context, style.buttonImageDisabled)
            }
        }
        // The icon uses the resources of tab's own view, while the image was loaded with
        // styleTab's view context.
        tab.icon = BitmapDrawable(tab.view.resources, bitmap)
        // Runs only if loading and setting the icon did not throw.
        onIconLoaded(tab)
    } catch (e: Throwable) {
        // Failures are swallowed; a cancellation is rethrown wrapped
        if (e is CancellationException) {
            // Same wrapping as for spinners: the class at stack index 2 is named, and the original
            // exception is kept as the cause.
            throw kotlinx.coroutines.CancellationException(
                "Cancellation of " + Thread.currentThread().stackTrace[2].className,
                e
            )
        }
    }
}
