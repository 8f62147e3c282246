/*
 * Drives an app-update screen. onResume either resumes an active update download or shows the
 * forced or optional prompt. onDownloadClicked either opens a Google Play page or collects the
 * update manager's event flow into progress and result views. That collection is held in
 * updateJob, launched in the lifecycle scope and cancelled in onPause, so onResume starts it again
 * while the manager reports an active update. Non-forced updates send analytics on download and
 * continue, and back is ignored when the update is forced.
 */
package com.bralevo.unified.update

import com.bralevo.middle.MiddleLayer
import com.bralevo.unified.commons.AndroidUtils
import com.bralevo.unified.commons.analytics.Events
import com.bralevo.unified.utils.Logger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import androidx.lifecycle.LifecycleCoroutineScope

class UpdatePresenter(
    val middleLayer: MiddleLayer,
    val view: UpdateContract.View,
    val navigator: UpdateContract.Navigator,
    private val updateGoogleUrlFromJson: String?,
    private val isForce: Boolean,
    private val isGooglePlay: Boolean,
    private val uiScope: LifecycleCoroutineScope,
) : UpdateContract.Presenter {

    /**
     * Holds the running update collection; each new download cancels the previous one before
     * replacing it, so at most one runs.
     */
    private var updateJob: Job? = null

    override fun onResume() {
        // Shown first so the screen shows progress until a branch below replaces it.
        view.showUpdateDownloadProgress()
        // When the manager reports an active update, the flow is collected again, since onPause
        // cancelled the previous collection.
        if (middleLayer.updateManager.isUpdateActive()) {
            onDownloadClicked()
        } else {
            if (isForce) {
                view.showForceUpdate()
            } else {
                view.showOptionalUpdate()
            }
        }
    }

    override fun onPause() {
        updateJob?.cancel()
        updateJob = null
    }

    override fun onDownloadClicked() {
        if (!isForce) {
            middleLayer.analytics.sendEvent(
                Events.just("not_force_app_update").withPlaceholder("{update_button_click}", "LOBBY_UPDATE_OPTIONAL_UPDATE_DOWNLOAD")
            )
        }
        if (isGooglePlay) {
            // Uses the configured URL only when it is non-null and passes the Google Play link
            // check; otherwise opens the app's own store page.
            if (updateGoogleUrlFromJson != null && AndroidUtils.isGooglePlayLink(updateGoogleUrlFromJson)) {
                navigator.navigateToGooglePlayExternalPage(updateGoogleUrlFromJson)
            } else {
                navigator.navigateToGooglePlayAppPage()
            }
        } else {
            view.showUpdateDownloadProgress()
            updateJob?.cancel()
            // flowOn moves only the upstream to IO, while onEach runs in uiScope's main-thread
            // context, so the view calls below happen there.
            updateJob = middleLayer.updateManager.update()
                .flowOn(Dispatchers.IO)
                .onEach {
                    try {
                        // Event types: 0 connecting, 1 started, 2 progress, 3 completed
                        when (it.type) {
                            0 -> {
                            }
                            1 -> {
                                // A started event resets the bar to 0, while a progress event
                                // passes intData straight through, so 45 sets 45.
                                view.setUpdateDownloadProgress(0)
                            }
                            2 -> {
                                view.setUpdateDownloadProgress(it.intData)
                            }
                            3 -> {
                                // intData 1 means a forced update is available
                                if (it.intData == 1) {
                                    view.showForceUpdate()
                                } else {
                                    view.showOptionalUpdate()
                                }
                            }
                            else -> {
                                Logger
                            }
                        }
                    } catch (e: Throwable) {
                        // Catches exceptions from the view calls for one event, so collection
                        // continues with the next event.
                        view.showError()
                    }
                }.onCompletion {
                }.catch {
                    // Reached only by upstream failures, and collection ends after the error is
                    // shown.
                    view.showError()
                }.launchIn(uiScope)
        }
    }

    override fun onContinueClicked() {
        navigator.navigateBack()
        if (!isForce) {
            middleLayer.analytics.sendEvent(
                Events.just("not_force_app_update").withPlaceholder("{update_button_click}", "LOBBY_UPDATE_OPTIONAL_UPDATE_CONTINUE")
            )
        }
    }

    override fun onBackPressed() {
        // When the update is forced, back does nothing.
        if (!isForce) {
            navigator.navigateBack()
        }
    }

    companion object {
        const val LOG_TAG = "UpdatePresenter"
    }
}
