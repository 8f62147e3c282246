/*
 * Resolves a page URL for a type key through the middle layer, on the coroutine context the caller
 * supplies.
 */
package com.bralevo.unified.externalpage

import com.bralevo.middle.MiddleLayer
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

suspend fun loadWebPageUrl(
    context: CoroutineContext,
    middleLayer: MiddleLayer,
    pageUrlType: String
): String {
    return withContext(context) {
        middleLayer.getUrls.getUrl(pageUrlType)
    }
}
