package com.bralevo.unified

import com.bralevo.unified.commons.localization.I18N
import com.bralevo.unified.commons.webkit.ExternalPageParams
import com.bralevo.unified.utils.Logger
import kotlinx.coroutines.CancellationException
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext

/**
 * Fetches the chat URL on the given context, then opens it titled with the localized chat header.
 */
suspend fun BaseActivity.openChatPage(context: CoroutineContext, logger: Logger) {
    try {
        try {
            // Only the URL lookup runs on the given context; opening the page runs on the caller's
            // context.
            val chatUrl = withContext(context) {
                openChatUrl()
            }
            val value = I18N.get("LOBBY_CHAT_WINDOW_HEADER_TITLE")
            openUrl(
                ExternalPageParams(
                    chatUrl,
                    value,
                    true,
                    true
                )
            )
        } catch (e: Throwable) {
            if (e is CancellationException) {
                // Cancellation is rewrapped with a frame's class name, then passed on to the
                // caller by the catch below.
                throw CancellationException("Cancellation of ${Thread.currentThread().stackTrace[2].className}", e)
            } else {
                throw e
            }
        }
    } catch (e: Throwable) {
        // Only cancellation leaves this function; other failures are only logged.
        if (e is CancellationException) throw e
        logger.e(e)
    }
}
