/*
 * Prefetches the plain, selected and landscape URLs of an address item's more icon, skipping any
 * that are null. The work runs inside runCatching, so other failures are logged and handed back in
 * the Result. A CancellationException is rethrown, wrapped with a class name taken from the
 * current stack trace, so coroutine cancellation still propagates.
 */
package com.bralevo.unified.reverification.prompt.ui

import android.content.Context
import com.bralevo.core.ui.common.prefetchImage
import com.bralevo.unified.reverification.prompt.api.ReverificationAddressItem
import com.bralevo.unified.utils.Logger
import kotlinx.coroutines.CancellationException

/**
 * Tries to prefetch icons.
 *
 * @param config [ReverificationAddressItem]
 * @param context Android [Context]
 * @param logger [Logger]
 * */
internal suspend fun prefetchAddressSearchItemIcons(
    config: ReverificationAddressItem,
    context: Context,
    logger: Logger,
) = runCatching {
    // The calls run one after another, so the first failure skips every later URL.
    config.moreIcon.url?.let { url -> prefetchImage(context, url) }
    config.moreIcon.urlSelected?.let { url -> prefetchImage(context, url) }
    config.moreIcon.urlLandscape?.let { url -> prefetchImage(context, url) }
}.onFailure { e ->
    if (e is CancellationException) throw CancellationException("Cancellation of ${Thread.currentThread().stackTrace[2].className}", e)
    // This runs only for failures other than cancellation.
    logger.error(TAG_REVERIFICATION_PROMPT) {
        "Could not prefetch item. Cause=${e.message}"
    }
}
