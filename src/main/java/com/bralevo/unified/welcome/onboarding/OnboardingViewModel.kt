/*
 * Holds the onboarding screen's state and turns user actions into calls on the welcome onboarding
 * contract. The UI state is built once from the contract's model and exposed read-only. Each
 * action runs its contract call on the injected IO dispatcher, then sends a CloseScreen event
 * through a buffered channel for the screen to collect.
 */
package com.bralevo.unified.welcome.onboarding

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.bralevo.core.model.ui.config.welcome.onboarding.WelcomeOnboardingContract
import com.bralevo.core.model.ui.config.welcome.onboarding.WelcomeOnboardingScreenUiModel
import com.bralevo.core.ui.welcome.onboarding.DebugButtonFactory
import com.bralevo.unified.utils.Logger
import com.bralevo.unified.utils.coroutines.launchCatching
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow

class OnboardingViewModel(
    application: Application,
    private val ioCoroutineDispatcher: CoroutineDispatcher,
    private val welcomeOnboardingContract: WelcomeOnboardingContract,
    val debugButtonFactory: DebugButtonFactory,
) : AndroidViewModel(application) {

    /**
     * Lazy, so the contract builds the model only when uiState is first read.
     */
    private val _uiState: MutableStateFlow<WelcomeOnboardingScreenUiModel> by lazy {
        MutableStateFlow(welcomeOnboardingContract.createUiModel())
    }
    val uiState: StateFlow<WelcomeOnboardingScreenUiModel>
        get() = _uiState.asStateFlow()

    /**
     * Buffered, so send rarely suspends while nothing is collecting; receiveAsFlow hands each
     * event to a single collector.
     */
    private val _events = Channel<OnboardingEvent>(Channel.BUFFERED)
    val events: Flow<OnboardingEvent> = _events.receiveAsFlow()

    fun onAction(action: OnboardingAction) {
        // The action is logged before any coroutine is launched, so it is recorded even if the
        // later contract call fails.
        action.logFunctionCall(logger = Logger)
        when (action) {
            is OnboardingAction.OnPreferenceSelected -> viewModelScope.launchCatching(ioCoroutineDispatcher) {
                welcomeOnboardingContract.onPreferenceSelected(action.key, action.translationKey)
                _events.send(OnboardingEvent.CloseScreen.INSTANCE)
            }
            is OnboardingAction.OnClose -> viewModelScope.launchCatching(ioCoroutineDispatcher) {
                welcomeOnboardingContract.onCloseEvent()
                _events.send(OnboardingEvent.CloseScreen.INSTANCE)
            }
        }
    }

}
