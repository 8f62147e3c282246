/*
 * Opens a page that the web content asks for. The command's url entry names a URL type, which the
 * middle layer resolves on the IO dispatcher before the navigator opens it. The whole step runs in
 * a coroutine of the given lifecycle scope, and failures go to the presenter together with the
 * view.
 */
package com.bralevo.unified.externalpage

import androidx.lifecycle.LifecycleCoroutineScope
import com.bralevo.middle.MiddleLayer
import com.bralevo.unified.commons.webkit.ExternalPageParams
import com.bralevo.unified.commons.webkit.Htcmd
import com.bralevo.unified.commons.webkit.HtcmdCommandEventHandler
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class WebpageHandler(
        private val uiScope: LifecycleCoroutineScope,
        private val middleLayer: MiddleLayer,
        private val presenter: ExternalPagePresenter,
        private val view: ExternalPageContract.View,
        private val navigator: ExternalPageContract.Navigator
) : HtcmdCommandEventHandler("webpage") {

    override fun onCommand(command: Htcmd) {
        // A command without a url entry is dropped and nothing is launched.
        val urlType = command["url"] ?: return
        val context = Dispatchers.IO + Job()
        uiScope.launch {
            try {
                val url = withContext(context) {
                    middleLayer.getUrls.getUrl(urlType)
                }
                navigator.openUrl(ExternalPageParams(url))
            } catch (e: Throwable) {
                // A cancellation of this coroutine (the page is closing) goes on here;
                // a lookup that timed out still goes to the presenter.
                ensureActive()
                // Cancellation is reported with the name of the calling class
                val error = if (e is CancellationException) {
                    // A CancellationException that reaches this point did not come from cancelling
                    // this coroutine, so it is wrapped in a new one that keeps the original as its
                    // cause.
                    CancellationException("Cancellation of " + Thread.currentThread().stackTrace[2].className, e)
                } else {
                    e
                }
                // Any failure from the lookup or from opening the URL ends up here.
                presenter.handleError(error, view)
            }
        }
    }
}
