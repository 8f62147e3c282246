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
import kotlin.coroutines.EmptyCoroutineContext

class OpenUrlInBrowserHandler(
    private val uiScope: LifecycleCoroutineScope,
    private val middleLayer: MiddleLayer,
    private val presenter: ExternalPagePresenter,
    private val view: ExternalPageContract.View,
    private val navigator: ExternalPageContract.Navigator
) : HtcmdCommandEventHandler(
    event = "OpenUrlInBrowser"
) {
    override fun onCommand(command: Htcmd) {
        command["url"]?.let { pageUrlType ->
            val coroutineContext = Dispatchers.IO + Job()
            uiScope.launch(EmptyCoroutineContext) {
                try {
                    val url = loadWebPageUrl(coroutineContext, middleLayer, pageUrlType)
                    navigator.openUrlInBrowser(url)
                    // Closing is enqueued only after the browser open call returns; any failure
                    // skips both and goes to the presenter (unless this coroutine was cancelled).
                    navigator.enqueueClosingCurrentScreen()
                } catch (error: Throwable) {
                    // A cancellation of this coroutine (the page is closing) goes on here;
                    // a lookup that timed out still goes to the presenter.
                    ensureActive()
                    val cause = if (error is CancellationException) {
                        // stackTrace[2] names the class of whichever frame sits two below the
                        // current one, recorded only as message text.
                        CancellationException("Cancellation of ${Thread.currentThread().stackTrace[2].className}", error)
                    } else {
                        error
                    }
                    presenter.handleError(cause, view)
                }
            }
        }
    }
}
