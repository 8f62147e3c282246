package com.bralevo.unified.externalpage

import androidx.lifecycle.LifecycleCoroutineScope
import com.bralevo.middle.MiddleLayer
import com.bralevo.unified.commons.webkit.Htcmd
import com.bralevo.unified.commons.webkit.HtcmdCommandEventHandler
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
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
                // Any failure, a timed-out lookup included, goes to the presenter instead of
                // propagating out of the launched coroutine; its own cancellation goes on.
                runCatching {
                    view.loadUrl(
                        withContext(Dispatchers.IO + Job()) {
                           middleLayer.getUrls.getUrl(url)
                        }
                    )
                }.onFailure {
                    // A cancellation of this coroutine (the page is closing) goes on here;
                    // a lookup that timed out still goes to the presenter.
                    ensureActive()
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
