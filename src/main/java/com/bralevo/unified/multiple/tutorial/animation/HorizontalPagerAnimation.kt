/*
 * Fades and slides a pager page by its distance from the current scroll position, which is
 * recomputed from the pager state inside the graphics layer block.
 */
package com.bralevo.unified.multiple.tutorial.animation

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.pager.PagerState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.util.lerp
import kotlin.math.absoluteValue

@OptIn(ExperimentalFoundationApi::class)
fun Modifier.applyHorizontalPageAnimation(
    pagerState: PagerState,
    page: Int,
): Modifier = this
    .graphicsLayer {
        val isAfterPage = pagerState.currentPage > page
        val pageOffset = pagerState.currentPage - page

        // The distance is clamped to 0..1. For example, with page equal to currentPage and a
        // fraction of 0.3, the distance is 0.3, the weight is 0.7, alpha is 0.7 and translationX
        // is 0.3 × width through the else branch.
        val offsetFromCurrentPage = (pageOffset + pagerState.currentPageOffsetFraction)
            .absoluteValue
            .coerceIn(0f, 1f)
        val currentPageWeight = 1f - offsetFromCurrentPage

        alpha = lerp(
            start = 0f,
            stop = 1f,
            fraction = currentPageWeight,
        )

        translationX = if (isAfterPage) {
            lerp(
                start = 0f,
                stop = size.width / 2,
                fraction = currentPageWeight,
            )
        } else {
            lerp(
                start = size.width.toFloat(),
                stop = 0f,
                fraction = currentPageWeight,
            )
        }
    }
