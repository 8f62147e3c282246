/*
 * Handles the openSportsPage command by resolving its pageUrl value into a URL and reloading the
 * sports page with it. Work is launched in the lifecycle UI scope, and only the lookup runs on an
 * IO context with a fresh Job created for each command.
 */
package com.bralevo.unified.externalpage

import androidx.lifecycle.LifecycleCoroutineScope
import com.bralevo.middle.MiddleLayer
import com.bralevo.unified.commons.webkit.Htcmd
import com.bralevo.unified.commons.webkit.HtcmdCommandEventHandler
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

class OpenSportsPageHandler(
        private val uiScope: LifecycleCoroutineScope,
        private val middleLayer: MiddleLayer,
        private val navigator: ExternalPageContract.Navigator
) : HtcmdCommandEventHandler(
        event = "openSportsPage"
) {
    override fun onCommand(command: Htcmd) {
        // Commands without a pageUrl entry are ignored, and its value is passed on as a page key,
        // not as a finished URL.
        command["pageUrl"]?.let { pageUrlType ->
            val coroutineContext = Dispatchers.IO + Job()
            uiScope.launch(EmptyCoroutineContext) {
                try {
                    resolveWebPageUrl(coroutineContext, pageUrlType)
                } catch (error: Throwable) {
                    // Errors are swallowed; a cancellation is rethrown wrapped with its origin
                    if (error is CancellationException) {
                        throw CancellationException("Cancellation of ${Thread.currentThread().stackTrace[2].className}", error)
                    }
                }
            }
        }
    }

    private suspend fun resolveWebPageUrl(context: CoroutineContext, pageKey: String) {
        val url = loadWebPageUrl(context, middleLayer, pageKey)
        // Navigation runs on the UI scope's dispatcher, because withContext returns to the
        // caller's context once the lookup finishes.
        navigator.reloadSportsPage(url)
    }
}
