/*
 * Prefetches the plain, selected and landscape URLs of both the error icon and the success icon of
 * a text field config, skipping null URLs. Failures are caught by runCatching, logged with the
 * config's nameId and returned in the Result. Cancellation is rethrown, wrapped with a class name
 * taken from the stack trace, so the coroutine still stops.
 */
package com.bralevo.unified.reverification.prompt.ui

import android.content.Context
import com.bralevo.core.ui.common.prefetchImage
import com.bralevo.unified.reverification.prompt.api.ReverificationTextEditFieldConfig
import com.bralevo.unified.utils.Logger
import kotlinx.coroutines.CancellationException

/**
 * Tries to prefetch icons.
 *
 * @param config [ReverificationTextEditFieldConfig]
 * @param context Android [Context]
 * @param logger [Logger]
 * */
internal suspend fun prefetchTextFieldIcons(
    config: ReverificationTextEditFieldConfig,
    context: Context,
    logger: Logger,
) = runCatching {
    // The six calls run in order, so an error icon failure skips all three success icon URLs as
    // well.
    config.errorIcon.url?.let { url -> prefetchImage(context, url) }
    config.errorIcon.urlSelected?.let { url -> prefetchImage(context, url) }
    config.errorIcon.urlLandscape?.let { url -> prefetchImage(context, url) }
    config.successIcon.url?.let { url -> prefetchImage(context, url) }
    config.successIcon.urlSelected?.let { url -> prefetchImage(context, url) }
    config.successIcon.urlLandscape?.let { url -> prefetchImage(context, url) }
}.onFailure { e ->
    if (e is CancellationException) throw CancellationException("Cancellation of ${Thread.currentThread().stackTrace[2].className}", e)
    // nameId is included so the log shows which field's icons failed.
    logger.error(TAG_REVERIFICATION_PROMPT) {
        "Could not prefetch item. CfgName=${config.nameId} Cause=${e.message}"
    }
}
