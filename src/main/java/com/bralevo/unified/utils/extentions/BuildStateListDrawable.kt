/*
 * Builds a StateListDrawable by loading one bitmap per DrawableStyle concurrently in the receiver
 * scope, then adding each loaded bitmap under its style's state.
 */
package com.bralevo.unified.utils.extentions

import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.StateListDrawable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

suspend fun CoroutineScope.buildStateListDrawable(
    imagesHandler: ImagesHandler,
    gameContext: Context,
    drawablesList: List<DrawableStyle>
): StateListDrawable {

    // Load all state bitmaps in parallel
    val bitmaps = drawablesList.map { backgroundDrawable ->
        async {
            imagesHandler.loadStyleBitmap(
                gameContext,
                backgroundDrawable
            )
        }
    }

    val stateList = StateListDrawable()

    // awaitAll keeps list order, so index i matches drawablesList; a null bitmap just leaves its
    // state out, and a failed load makes awaitAll throw.
    bitmaps.awaitAll().forEachIndexed { i, bitmap ->
        if(bitmap != null) {
            // Entries are added in list order, and StateListDrawable uses the first matching
            // state, so earlier styles take priority.
            stateList.addState(drawablesList[i].state, BitmapDrawable(gameContext.resources, bitmap))
        }
    }

    return stateList
}
