/*
 * Prepares the view model's WebView for a messaging site, shows it, and turns view-model events
 * into progress, error and close actions on the view. On resume, unless an error is already shown,
 * it shows progress, launches setup in uiScope and restarts the event collector. Setup runs only
 * for a WebView with no URL, under one 20-second timeout. A setup failure sets isErrorShown, which
 * stops later resumes from retrying. Subclasses supply the wrapper that setup uses.
 */
package com.bralevo.unified.messaging

import androidx.compose.runtime.internal.StabilityInferred
import com.bralevo.unified.ui.BasePresenter
import com.bralevo.unified.utils.Logger
import com.bralevo.unified.webview.viewmodel.WebViewModel
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach

@StabilityInferred(parameters = 0)
abstract class MessagingPresenter(
    view: MessagingContract.View,
    val uiScope: CoroutineScope,
    navigator: MessagingContract.Navigator,
    var isErrorShown: Boolean,
    val viewModel: WebViewModel
) : BasePresenter<MessagingContract.View, MessagingContract.Navigator>(view, navigator),
    MessagingContract.Presenter {
    companion object {
        /**
         * 20 000 ms, covering the callback injection and the wrapper setup together.
         */
        val TIMEOUT = TimeUnit.SECONDS.toMillis(20)
    }

    /**
     * Kept so observeEvents can cancel the previous collector first; otherwise every resume would
     * add another collector and handle each event again.
     */
    private var eventsJob: Job? = null

    override fun onResume() {
        // Each resume starts init and a new event collector in uiScope, replacing the previous
        // collector.
        if (!isErrorShown) {
            view.showProgress()
            init()
            observeEvents()
        }
    }

    /**
     * Initializes UI components that will host messaging web site
     */
    private fun init() {
        uiScope.launch {
            try {
                // View model is responsible for preparing internal data to start working with
                // messaging web site. We have to ensure it's done before placing view onto UI.
                viewModel.webView.value.let { webView ->
                    if (webView.url.isNullOrEmpty()) {
                        withContext(Dispatchers.IO + Job()) {
                            withTimeout(TIMEOUT) {
                                // Injection switches to Main, where Android expects WebView calls;
                                // initWebView then runs on IO once injection returns.
                                withContext(Dispatchers.Main) {
                                    viewModel.injectJSCallback(webView)
                                }
                                messagingWrapper.initWebView(webView)
                            }
                        }
                    }

                    view.show(webView)

                    onInitialized()
                }
            } catch (e: Throwable) {
                if (e is CancellationException) {
                    // Rethrows only when this coroutine is cancelled; a timeout falls through to the
                    // error handling.
                    ensureActive()
                }
                // With this set, onResume no longer restarts setup or event observation.
                isErrorShown = true
                view.showError()
                view.hideProgress()
            }
        }
    }

    open fun observeEvents() {
        eventsJob?.cancel()
        // flowOn affects only the upstream, so the onEach handler runs on uiScope's dispatcher.
        eventsJob = viewModel.events
            .flowOn(Dispatchers.IO)
            .onEach { event ->
                try {
                    Logger.d(event.name, ".init(); event = $event")
                    when (event) {
                        Event.CLOSED -> {
                            onClose()
                        }
                        // These show the error view but, unlike setup failures, leave isErrorShown
                        // unchanged.
                        Event.LOGIN_REQUIRED,
                        Event.ERROR -> {
                            view.showError()
                            view.hideProgress()
                        }
                        Event.LOADED -> {
                            view.hideProgress()
                        }
                        else -> {}
                    }
                } catch (e: Throwable) {
                    // A failing handler is only logged, so collection continues with the next
                    // event.
                    Logger.e(e.message, e)
                }
            }
            .onCompletion { }
            .catch { Logger.e(it.message, it) }
            .launchIn(uiScope)
    }

    fun onClose() {
        navigator?.closeCurrentScreen()
    }

    /**
     * Dismissing the error closes the whole screen rather than retrying.
     */
    override fun onErrorClosed() {
        onClose()
    }

    fun onInitialized() {
        view.hideProgress()
    }

    /**
     * Used only during setup, when the WebView has no URL yet.
     */
    abstract val messagingWrapper: MessagingWrapperInterface
}
