/*
 * Drives the passkey enrollment dialog by keeping a single PasskeyEnrollmentUIState in a StateFlow
 * and turning the continue, error dismiss and skip actions into UserService calls plus state
 * updates. The configuration is built once from the given styles. Continue marks the state in
 * progress, awaits passkey creation in viewModelScope, maps the result to a UiState and hides the
 * bottom sheet.
 */
package com.bralevo.unified.login.passkeylogin

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.bralevo.core.model.ui.passkeylogin.PasskeyEnrollmentUIState
import com.bralevo.core.model.ui.passkeylogin.UiState
import com.bralevo.middle.model.config.lobby.LobbyCommonStyles
import com.bralevo.middle.passkeylogin.PasskeyResult
import com.bralevo.middle.passkeylogin.getPasskeyEnrollmentErrorMessage
import com.bralevo.middle.userservice.UserService
import com.bralevo.regulation.usecase.passkeylogin.GetPasskeyEnrollmentConfigUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class PasskeyDialogViewModel(
    private val userService: UserService,
    private val onPasskeyCreated: () -> Unit,
    styles: LobbyCommonStyles?,
    application: Application
) : AndroidViewModel(application) {

    /**
     * Declared before _screenUiState because that field's initializer reads its config, and
     * property initializers run in declaration order.
     */
    private val getPasskeyEnrollmentConfigUseCase = GetPasskeyEnrollmentConfigUseCase(
        this.getApplication(),
        styles
    )

    private val _screenUiState = MutableStateFlow(
        PasskeyEnrollmentUIState(
            configs = getPasskeyEnrollmentConfigUseCase.get()
        )
    )
    val screenUiState: StateFlow<PasskeyEnrollmentUIState> =
        _screenUiState.asStateFlow()

    fun getAppContext(): Context = getApplication()

    /**
     * Maps each PasskeyResult outcome to a screen state; only the error case carries a message,
     * and that message is taken from the result.
     */
    private fun getUiState(passkeyResult: PasskeyResult<*>): UiState {
        return when (passkeyResult) {
            is PasskeyResult.Error -> UiState.Error(passkeyResult.getPasskeyEnrollmentErrorMessage())
            is PasskeyResult.Success<*> -> UiState.Success
            PasskeyResult.Cancelled -> UiState.Canceled
        }
    }

    fun onContinueClicked(context: Context) {
        // Set before launching so the UI shows progress at once, not only after the suspended call
        // returns.
        setState(UiState.InProgress)
        viewModelScope.launch {
            val passkeyResult = userService.createPasskey(context)
            val state = getUiState(passkeyResult)
            // The callback fires only on success and before the new state is published, while the
            // sheet is hidden on success, error and cancel alike.
            if (state is UiState.Success) {
                onPasskeyCreated()
            }
            setShowBottomSheet(false)
            setState(state)
        }
    }

    fun onErrorDismissClicked() {
        setState(UiState.Idle)
        setShowBottomSheet(false)
    }

    fun onSkipClicked() {
        // Skipping only hides the sheet and leaves passkeyEnrollmentState as it was.
        userService.skipPasskeyEnrollment()
        setShowBottomSheet(false)
    }

    /**
     * copy replaces just this flag and keeps the configs and enrollment state.
     */
    private fun setShowBottomSheet(show: Boolean) {
        _screenUiState.update {
            _screenUiState.value.copy(isShowBottomSheet = show)
        }
    }

    private fun setState(state: UiState) {
        _screenUiState.update {
            _screenUiState.value.copy(passkeyEnrollmentState = state)
        }
    }
}
