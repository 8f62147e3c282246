package com.bralevo.unified.externalpage

import androidx.lifecycle.LifecycleCoroutineScope
import com.bralevo.middle.MiddleLayer
import com.bralevo.unified.commons.webkit.Htcmd
import com.bralevo.unified.commons.webkit.HtcmdCommandEventHandler
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class OpenWebPageCommandHandler(
    private val uiScope: LifecycleCoroutineScope,
    private val middleLayer: MiddleLayer,
    private val presenter: ExternalPagePresenter,
    private val view: ExternalPageContract.View
) : HtcmdCommandEventHandler("openWebPage") {
    override fun onCommand(command: Htcmd) {
        // A command without a "url" parameter is ignored, and nothing is launched or reported.
        command.get("url")?.let { url ->
            uiScope.launch {
                // Any failure, including cancellation, goes to the presenter instead of
                // propagating out of the launched coroutine.
                runCatching {
                    view.loadUrl(
                        withContext(Dispatchers.IO + Job()) {
                           middleLayer.getUrls.getUrl(url)
                        }
                    )
                }.onFailure {
                    // Cancellations are rewrapped with the name of the calling class
                    val error = if (it is CancellationException) {
                        // The original cancellation is kept as the cause, so the wrapped error
                        // still reads as a cancellation.
                        CancellationException(
                            "Cancellation of " + Thread.currentThread().stackTrace[2].className,
                            it
                        )
                    } else {
                        it
                    }
                    presenter.handleError(error, view)
                }
            }
        }
    }
}
