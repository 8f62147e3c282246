/*
 * Drives the app update screen through two StateFlows: one holds the current navigation request,
 * and one holds the UI state, whose initial value comes from GetUpdateScreenConfigUseCase.
 * Construction, confirmation and dismissal share one decision. If the update manager already
 * reports an active update, the update starts at once; otherwise the screen shows a forced or
 * optional prompt according to intentData.isForce. Starting an update either asks to navigate to a
 * Google Play page or collects the update manager's event flow, turning each event type into an
 * UpdateScreenUpdateState. Analytics events are sent only for non-forced updates.
 */
package com.bralevo.unified.update

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.bralevo.core.model.ui.updatescreen.IntentData
import com.bralevo.core.model.ui.updatescreen.UpdateScreenNavigationAction
import com.bralevo.core.model.ui.updatescreen.UpdateScreenUIState
import com.bralevo.core.model.ui.updatescreen.UpdateScreenUpdateState
import com.bralevo.middle.MiddleLayer
import com.bralevo.middle.model.config.lobby.LobbyCommonStyles
import com.bralevo.middle.update.ErrorEvent
import com.bralevo.regulation.usecase.update.GetUpdateScreenConfigUseCase
import com.bralevo.unified.commons.AndroidUtils
import com.bralevo.game.download.sendEventWithPlaceholder
import com.bralevo.unified.commons.analytics.Events
import com.bralevo.unified.utils.coroutines.cancelSafely
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update

class UpdateScreenViewModel(
    private val middleLayer: MiddleLayer,
    private val intentData: IntentData,
    application: Application,
) : AndroidViewModel(application) {

    /**
     * This is read through getApplication on each access. It already works while properties are
     * being initialized, because the AndroidViewModel superclass is constructed first, and the use
     * case below relies on that.
     */
    private val appContext: Context
        get() = getApplication()

    /**
     * Job of the current update-event collection; it stays null until a non-Google-Play update has
     * started.
     */
    private var updateJob: Job? = null

    /**
     * Holds the latest navigation request. Because this is a StateFlow, setting the same action
     * twice in a row emits nothing new, so collectors see NavigateBack once until the value
     * changes.
     */
    private val _navigationScreenStateFlow =
        MutableStateFlow<UpdateScreenNavigationAction>(UpdateScreenNavigationAction.Idle)
    val navigationScreenStateFlow: StateFlow<UpdateScreenNavigationAction> =
        _navigationScreenStateFlow.asStateFlow()

    private val commonStyles: LobbyCommonStyles = middleLayer.repository.commonStyles
    /**
     * This must stay declared before _updateScreenUiState, because properties initialize in
     * declaration order and the initial UI state is read from this use case.
     */
    private val getUpdateScreenConfigUseCase = GetUpdateScreenConfigUseCase(
        intentData = intentData,
        context = appContext,
        settings = middleLayer.settings,
        styles = middleLayer.repository.commonStyles,
    )
    /**
     * Every later change goes through update with copy, so only updateScreenUpdateState is
     * replaced and the rest of the configuration from the use case is kept.
     */
    private val _updateScreenUiState =
        MutableStateFlow<UpdateScreenUIState>(getUpdateScreenConfigUseCase.get())
    val updateScreenUiState: StateFlow<UpdateScreenUIState> =
        _updateScreenUiState.asStateFlow()

    /**
     * This runs after all the property initializers above. If an update is already active on
     * entry, updateActive runs right away, which can send analytics and emit a navigation action
     * before any user input.
     */
    init {
        when {
            middleLayer.updateManager.isUpdateActive() -> updateActive()

            intentData.isForce -> {
                _updateScreenUiState.update {
                    it.copy(updateScreenUpdateState = UpdateScreenUpdateState.ForceUpdate(isForce = true))
                }
            }

            else -> {
                _updateScreenUiState.update {
                    it.copy(updateScreenUpdateState = UpdateScreenUpdateState.OptionalUpdate(isForce = false))
                }
            }
        }
    }

    /**
     * For a forced update the back press is ignored and the screen stays in place.
     */
    fun onBackPressed() {
        if (intentData.isForce.not()) {
            _navigationScreenStateFlow.update { UpdateScreenNavigationAction.NavigateBack }
        }
    }

    /**
     * Repeats the init decision: confirming while an update is active starts it, and otherwise the
     * prompt matching isForce is shown again.
     */
    fun onConfirmation() {
        when {
            middleLayer.updateManager.isUpdateActive() -> updateActive()

            intentData.isForce -> {
                _updateScreenUiState.update {
                    it.copy(updateScreenUpdateState = UpdateScreenUpdateState.ForceUpdate(isForce = true))
                }
            }

            else -> {
                _updateScreenUiState.update {
                    it.copy(updateScreenUpdateState = UpdateScreenUpdateState.OptionalUpdate(isForce = false))
                }
            }
        }
    }

    /**
     * Navigation back happens for both forced and optional updates; only the analytics event is
     * limited to optional ones.
     */
    fun onContinueClicked() {
        _navigationScreenStateFlow.update { UpdateScreenNavigationAction.NavigateBack }
        if (intentData.isForce.not()) {
            val analytics = middleLayer.analytics
            Events.sendEventWithPlaceholder(
                "not_force_app_update",
                "{update_button_click}",
                "LOBBY_UPDATE_OPTIONAL_UPDATE_CONTINUE",
                analytics
            )
        }
    }

    fun onDownloadClicked() {
        updateActive()
    }

    fun onDismissRequest() {
        when {
            middleLayer.updateManager.isUpdateActive() -> updateActive()

            intentData.isForce -> {
                _updateScreenUiState.update {
                    it.copy(updateScreenUpdateState = UpdateScreenUpdateState.ForceUpdate(isForce = true))
                }
            }

            else -> {
                _updateScreenUiState.update {
                    it.copy(updateScreenUpdateState = UpdateScreenUpdateState.OptionalUpdate(isForce = false))
                }
            }
        }
    }

    /**
     * Starts an update. Besides onDownloadClicked, it is called from init, onConfirmation and
     * onDismissRequest when the update manager reports an active update.
     */
    fun updateActive() {
        if (intentData.isForce.not()) {
        val analytics = middleLayer.analytics
        Events.sendEventWithPlaceholder(
            "not_force_app_update",
            "{update_button_click}",
            "LOBBY_UPDATE_OPTIONAL_UPDATE_DOWNLOAD",
                analytics
        )
        }
        // Google Play installs never start the in-app update flow: they only emit a navigation
        // action and return before updateJob is touched.
        if (intentData.isGooglePlay) {
            val updateUrl = intentData.updateGoogleUrlFromJson
            // A null URL, or one that AndroidUtils.isGooglePlayLink rejects, falls back to the
            // generic app page action.
            if (updateUrl != null && AndroidUtils.isGooglePlayLink(updateUrl)) {
                _navigationScreenStateFlow.update {
                    UpdateScreenNavigationAction.NavigateToGooglePlayExternalPage(updateUrl)
                }
            } else {
                _navigationScreenStateFlow.update {
                    UpdateScreenNavigationAction.NavigateToGooglePlayAppPage
                }
            }
            return
        }

        // The previous Job is passed to cancelSafely before being replaced, so repeated clicks
        // keep only the newest collection in updateJob.
        updateJob.cancelSafely()
        // flowOn(Dispatchers.IO) moves only the upstream update() flow off the collector's thread.
        // The onEach state updates run in viewModelScope, and the collection is cancelled with
        // that scope when the ViewModel is cleared.
        updateJob =
            middleLayer.updateManager.update()
                .flowOn(Dispatchers.IO)
                .onEach { updateEvent ->
                    try {
                        // Event types map as follows. Type 0 gives Error for an ErrorEvent and
                        // Idle otherwise; 1 starts Progress at 0; 2 reports Progress with intData;
                        // 3 picks ForceUpdate or OptionalUpdate; any other type resets to Idle.
                        // For example, type 2 with intData 45 yields Progress(progress = 45).
                        when (updateEvent.type) {
                            0 -> {
                                if (updateEvent is ErrorEvent) {
                                    _updateScreenUiState.update {
                                        it.copy(
                                            updateScreenUpdateState = UpdateScreenUpdateState.Error(
                                                throwable = updateEvent.throwable,
                                                isForce = intentData.isForce,
                                            )
                                        )
                                    }
                                } else {
                                    _updateScreenUiState.update {
                                        it.copy(
                                            updateScreenUpdateState = UpdateScreenUpdateState.Idle(intentData.isForce)
                                        )
                                    }
                                }
                            }

                            1 -> {
                                _updateScreenUiState.update {
                                    it.copy(
                                        updateScreenUpdateState = UpdateScreenUpdateState.Progress(
                                            progress = 0,
                                            isForce = intentData.isForce,
                                        )
                                    )
                                }
                            }

                            // intData is passed through as the progress value without any range
                            // check.
                            2 -> {
                                _updateScreenUiState.update {
                                    it.copy(
                                        updateScreenUpdateState = UpdateScreenUpdateState.Progress(
                                            progress = updateEvent.intData,
                                            isForce = intentData.isForce,
                                        )
                                    )
                                }
                            }

                            3 -> {
                                // intData of 1 selects the forced update state
                                if (updateEvent.intData == 1) {
                                    _updateScreenUiState.update {
                                        it.copy(
                                            updateScreenUpdateState = UpdateScreenUpdateState.ForceUpdate(intentData.isForce)
                                        )
                                    }
                                } else {
                                    _updateScreenUiState.update {
                                        it.copy(
                                            updateScreenUpdateState = UpdateScreenUpdateState.OptionalUpdate(intentData.isForce)
                                        )
                                    }
                                }
                            }

                            else -> {
                                _updateScreenUiState.update {
                                    it.copy(
                                        updateScreenUpdateState = UpdateScreenUpdateState.Idle(intentData.isForce)
                                    )
                                }
                            }
                        }
                    } catch (e: Throwable) {
                        // An exception thrown while handling one event becomes an Error state
                        // without ending the collection, so later events still update the screen.
                        _updateScreenUiState.update {
                            it.copy(
                                updateScreenUpdateState = UpdateScreenUpdateState.Error(
                                    throwable = e,
                                    isForce = intentData.isForce,
                                )
                            )
                        }
                    }
                }
                .onCompletion { }
                .catch { e ->
                    _updateScreenUiState.update {
                        // Exceptions from the upstream update() flow land here. This sets Error
                        // and ends the collection, so retrying needs a new updateActive call.
                        it.copy(
                            updateScreenUpdateState = UpdateScreenUpdateState.Error(
                                throwable = e,
                                isForce = intentData.isForce,
                            )
                        )
                    }
                }.launchIn(viewModelScope)
    }
}
