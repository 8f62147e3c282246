/*
 * Backs a passkey management screen by holding one PasskeyManagementUIState in a MutableStateFlow,
 * which the screen reads through screenUiState and changes only through handlers that onEvent
 * dispatches to. The displayed list comes solely from collecting the middle layer's passkeysFlow,
 * with each creation date reformatted. Create, delete and rename never write the list themselves;
 * they call fetchPasskeys afterwards. Delete and rename are two-step: a click stores the item in
 * currentItem and opens a dialog, then the confirm or save handler reads and clears it before
 * calling the middle layer. Failures set a localized errorMessage that stays until hideError
 * clears it.
 */
package com.bralevo.unified.login.passkeylogin

import android.app.Application
import android.content.Context

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope

import com.bralevo.core.model.ui.passkeylogin.PasskeyEvent
import com.bralevo.core.model.ui.passkeylogin.PasskeyManagementUIState
import com.bralevo.core.model.ui.passkeylogin.PasskeyUiInfo
import com.bralevo.middle.MiddleLayer
import com.bralevo.middle.model.config.lobby.LobbyCommonStyles
import com.bralevo.middle.passkeylogin.PasskeyResult
import com.bralevo.middle.passkeylogin.getPasskeyEnrollmentErrorMessage
import com.bralevo.regulation.usecase.passkeylogin.GetPasskeyEnrollmentConfigUseCase
import com.bralevo.regulation.usecase.passkeylogin.GetPasskeyManagementConfigUseCase
import com.bralevo.unified.commons.localization.I18N
import com.bralevo.unified.commons.model.PasskeyInfo
import com.bralevo.unified.utils.coroutines.getIoScopeNonCancelable

import java.text.ParsePosition
import java.text.SimpleDateFormat
import java.util.Locale

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class PasskeyManagementViewModel(
    private val middleLayer: MiddleLayer,
    commonStyles: LobbyCommonStyles,
    application: Application,
) : AndroidViewModel(application) {

    /**
     * Declared before _screenUiState because that initializer calls get() on both use cases.
     * appContext is a getter with no backing field, so it already works here even though it is
     * declared lower down.
     */
    private val getPasskeyEnrollmentConfigUseCase = GetPasskeyEnrollmentConfigUseCase(
        context = appContext,
        styles = commonStyles
    )

    private val getPasskeyManagementConfigUseCase = GetPasskeyManagementConfigUseCase(
        context = appContext,
        styles = commonStyles
    )

    /**
     * The initial state passes only the two configs, so the list, flags and error keep their
     * constructor defaults until the handlers below set them.
     */
    private val _screenUiState = MutableStateFlow(
        PasskeyManagementUIState(
            enrollmentInfoConfigs = getPasskeyEnrollmentConfigUseCase.get(),
            managementConfigs = getPasskeyManagementConfigUseCase.get(),
        )
    )

    internal val screenUiState: StateFlow<PasskeyManagementUIState> = _screenUiState.asStateFlow()

    private val appContext: Context
        get() = getApplication()

    /**
     * Runs after every property initializer above, so both calls see a fully built state. The
     * subscription fills the list, while fetchPasskeys only toggles loading and sets the error.
     */
    init {
        fetchPasskeys()
        subscribeToPasskeyUpdates()
    }

    private fun setDataLoading(isLoading: Boolean) {
        _screenUiState.update {
            it.copy(isDataLoading = isLoading)
        }
    }

    private fun setPasskeyEnrollmentInProgress(isInProgress: Boolean) {
        _screenUiState.update {
            it.copy(isPasskeyEnrollmentInProgress = isInProgress)
        }
    }

    fun hideError() {
        _screenUiState.update {
            it.copy(errorMessage = null)
        }
    }

    /**
     * Launched on the scope from getIoScopeNonCancelable rather than viewModelScope. The fetch
     * result is never read here. Any Throwable becomes the load error, and the finally clears the
     * loading flag whether the call returns or throws.
     */
    private fun fetchPasskeys() {
        setDataLoading(true)
        getIoScopeNonCancelable().launch {
            try {
                middleLayer.passkeyLogin.fetchPasskeys()
            } catch (error: Throwable) {
                _screenUiState.update {
                    it.copy(
                        errorMessage = I18N.get("LOBBY_MENU_PASSKEYS_MANAGEMENT_LOAD_ERROR"),
                    )
                }
            } finally {
                setDataLoading(false)
            }
        }
    }

    /**
     * Each emission replaces the whole passkeyList.
     */
    private fun subscribeToPasskeyUpdates() {
        viewModelScope.launch {
            middleLayer.passkeyLogin.passkeysFlow.collect { newPasskeys ->
                updatePasskeyList(newPasskeys)
            }
        }
    }

    private fun updatePasskeyList(newList: List<PasskeyInfo>) {
        // The pattern is read once per emission, so every item in one list uses the same pattern.
        // Parsing with a ParsePosition returns null instead of throwing when text does not match
        // SERVER_DATE_FORMAT, so such dates are shown unchanged. Both formatters are built anew
        // for each item.
        val dateFormat = _screenUiState.value.managementConfigs.itemViewConfig.dateFormat
        // Converts server timestamps to the configured display format
        val formatDate: (String) -> String = { date ->
            val outputFormat = SimpleDateFormat(dateFormat, Locale.getDefault())
            val inputFormat = SimpleDateFormat(SERVER_DATE_FORMAT)
            inputFormat.parse(date, ParsePosition(0))?.let { outputFormat.format(it) } ?: date
        }

        _screenUiState.update {
            it.copy(passkeyList = newList.toUiModels(formatDate))
        }
    }

    /**
     * Keeps the source order and uses authenticatorId as the UI id, which the delete and rename
     * calls later send back.
     */
    private fun List<PasskeyInfo>.toUiModels(formatDate: (String) -> String): List<PasskeyUiInfo> = map {
        PasskeyUiInfo(
            id = it.authenticatorId,
            name = it.name,
            creationDate = formatDate(it.creationDate)
        )
    }

    /**
     * The in-progress flag is cleared after every PasskeyResult branch. Only Success triggers a
     * refetch, and Cancelled ends quietly with no error message.
     */
    fun onCreatePasskeyClicked(context: Context) {
        setPasskeyEnrollmentInProgress(true)

        viewModelScope.launch {
            val result = middleLayer.userService.createPasskey(
                activity = context,
            )

            when (result) {
                is PasskeyResult.Success -> {
                    middleLayer.showPasskeyEnrollmentSuccess()
                    fetchPasskeys()
                }

                is PasskeyResult.Error -> {
                    val errorMessage = result.getPasskeyEnrollmentErrorMessage()
                    _screenUiState.update {
                        it.copy(errorMessage = errorMessage)
                    }
                }

                PasskeyResult.Cancelled -> {}
            }

            setPasskeyEnrollmentInProgress(false)
        }
    }

    /**
     * Only stores the selection and opens the dialog; nothing is deleted until DeletingConfirmed.
     */
    fun onDeletePasskeyClicked(info: PasskeyUiInfo) {
        _screenUiState.update {
            it.copy(
                currentItem = info,
                isConfirmationDeleteDialogShown = true
            )
        }
    }

    fun onDismissDeleteDialog() {
        _screenUiState.update {
            it.copy(isConfirmationDeleteDialogShown = false)
        }
    }

    fun onConfirmDeleteClicked() {
        // Requires onDeletePasskeyClicked to have stored an item first, otherwise it throws. The
        // item is captured here because the next update clears currentItem.
        val passkeyToDelete = _screenUiState.value.currentItem ?: throw IllegalStateException("No passkey to delete")

        // A single update hides the dialog, clears the selection and shows loading. Loading ends
        // when the fetchPasskeys in the finally block completes.
        _screenUiState.update { it.copy(currentItem = null, isDataLoading = true, isConfirmationDeleteDialogShown = false) }

        viewModelScope.launch {
            try {
                middleLayer.passkeyLogin.deletePasskey(passkeyToDelete.id)
            } catch (e: Throwable) {
                _screenUiState.update {
                    it.copy(
                        errorMessage = I18N.get("LOBBY_MENU_PASSKEYS_MANAGEMENT_DELETE_PASSKEY_ERROR"),
                    )
                }
            } finally {
                // Refetches after both success and failure, so the list is reloaded whichever way
                // the delete ended.
                fetchPasskeys()
            }
        }
    }

    /**
     * The save button state is computed from the existing name. For example, a 99-character name
     * enables it, while a 100-character or all-space name disables it.
     */
    fun onEditPasskeyClicked(info: PasskeyUiInfo) {
        _screenUiState.update {
            it.copy(
                currentItem = info,
                isRenameDialogShown = true,
                isSaveButtonEnabled = info.name.isNotBlank() && info.name.length < PASSKEY_NAME_MAX_LENGTH
            )
        }
    }

    fun onDismissEditDialog() {
        _screenUiState.update {
            it.copy(isRenameDialogShown = false)
        }
    }

    /**
     * currentItem is read outside the update lambda. If it is null, it stays null, but the save
     * flag is still recomputed from the typed name.
     */
    fun updatePasskeyName(name: String) {
        val currentPasskey = _screenUiState.value.currentItem
        _screenUiState.update {
            it.copy(
                currentItem = currentPasskey?.copy(name = name),
                isSaveButtonEnabled = name.isNotBlank() && name.length < PASSKEY_NAME_MAX_LENGTH
            )
        }
    }

    fun onEditSaveClicked() {
        // The name sent is whatever updatePasskeyName last stored in currentItem. The method
        // throws if no item was selected through onEditPasskeyClicked.
        val passkey = _screenUiState.value.currentItem ?: throw IllegalStateException("No passkey to edit")

        _screenUiState.update { it.copy(currentItem = null, isDataLoading = true, isRenameDialogShown = false) }

        viewModelScope.launch {
            try {
                middleLayer.passkeyLogin.renamePasskey(
                    authenticatorId = passkey.id,
                    name = passkey.name,
                )
            } catch (e: Throwable) {
                _screenUiState.update {
                    it.copy(
                        errorMessage = I18N.get("LOBBY_MENU_PASSKEYS_MANAGEMENT_RENAME_PASSKEY_ERROR"),
                    )
                }
            } finally {
                // As with delete, the refetch runs on failure too, which ends the loading state
                // set above.
                fetchPasskeys()
            }
        }
    }

    /**
     * Each event is mapped one-to-one onto the public handler of the same purpose.
     */
    fun onEvent(event: PasskeyEvent) {
        when (event) {
            is PasskeyEvent.CreatePasskey -> onCreatePasskeyClicked(event.context)
            is PasskeyEvent.DeleteClicked -> onDeletePasskeyClicked(event.item)
            is PasskeyEvent.EditClicked -> onEditPasskeyClicked(event.item)
            is PasskeyEvent.UpdatePasskeyName -> updatePasskeyName(event.name)
            PasskeyEvent.DeletingCancelled -> onDismissDeleteDialog()
            PasskeyEvent.DeletingConfirmed -> onConfirmDeleteClicked()
            PasskeyEvent.DismissEdit -> onDismissEditDialog()
            PasskeyEvent.EditSaveClicked -> onEditSaveClicked()
            PasskeyEvent.HideError -> hideError()
        }
    }

    companion object {
        /**
         * Incoming creation dates must match this pattern exactly to be reformatted.
         * PASSKEY_NAME_MAX_LENGTH is an exclusive upper bound in both save-button checks.
         */
        const val SERVER_DATE_FORMAT = "yyyy-MM-dd HH:mm:ss.SSS"
        const val PASSKEY_NAME_MAX_LENGTH = 100
    }
}
