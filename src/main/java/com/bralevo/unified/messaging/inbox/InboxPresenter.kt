package com.bralevo.unified.messaging.inbox

import com.bralevo.middle.IMiddleLayer
import com.bralevo.unified.messaging.Event
import com.bralevo.unified.messaging.MessagingContract
import com.bralevo.unified.messaging.MessagingPresenter
import com.bralevo.unified.messaging.MessagingWrapperInterface
import com.bralevo.unified.utils.coroutines.ioScopeNonCancelable
import com.bralevo.unified.webview.viewmodel.WebViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class InboxPresenter(
    view: MessagingContract.View,
    uiScope: CoroutineScope,
    navigator: MessagingContract.Navigator,
    val middleLayer: IMiddleLayer,
    enabled: Boolean,
    inboxTitle: String?,
    viewModel: WebViewModel
) : MessagingPresenter(view, uiScope, navigator, enabled, viewModel), MessagingContract.Presenter {

    override val messagingWrapper: MessagingWrapperInterface = Inbox(
        middleLayer.repository,
        middleLayer.getUrls,
        middleLayer.userService,
        middleLayer.okHttpClient,
        inboxTitle
    ).apply {
        // External links from the inbox are handed to the view rather than opened inside the
        // wrapper.
        openExternalUrlCallback = view::openExternalPage
    }


    private var eventsJob: Job? = null

    override fun observeEvents() {
        // Handling runs in uiScope because flowOn only moves the upstream events source to IO; the
        // view calls stay on the collector's context. The previous resume's collector is cancelled
        // first, so one collector runs.
        eventsJob?.cancel()
        eventsJob = viewModel.events
            .flowOn(Dispatchers.IO)
            .onEach { event ->
                // a failure while handling one event must not stop the collection
                try {
                    when (event) {
                        Event.LOADED -> view.hideProgress()
                        // The error view is shown before the progress indicator is hidden, so the
                        // screen is not left blank in between.
                        Event.ERROR -> {
                            view.showError()
                            view.hideProgress()
                        }
                        // A login requirement closes the inbox the same way an explicit close
                        // does.
                        Event.LOGIN_REQUIRED,
                        Event.CLOSED -> onClose()
                        else -> {}
                    }
                } catch (e: Throwable) {
                }
            }
            .onCompletion {

            }
            .catch {
                // upstream errors end the collection silently
            }
            .launchIn(uiScope)
    }

    override fun onPause() {
        // The check runs on a non-cancelable IO scope so it is not tied to the presenter's UI
        // scope and can finish after the screen pauses.
        ioScopeNonCancelable.launch {
            // errors, cancellation included, are swallowed
            try {
                middleLayer.inboxMessagesManager.checkMessageCount()
            } catch (e: Throwable) {
            }
        }
    }

}
