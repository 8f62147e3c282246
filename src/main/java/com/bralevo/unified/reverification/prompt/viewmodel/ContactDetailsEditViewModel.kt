/*
 * Backs an edit form for contact details. The state flow starts from the repository's edit model,
 * passed through the interactor's input validation reducer. When an addressId is given, the init
 * coroutine looks that address up on the io dispatcher and merges it in. Input actions are reduced
 * into the same flow, the update action sends the current config to the interactor and closes the
 * whole prompt on success, and back goes to the navigation holder.
 */
package com.bralevo.unified.reverification.prompt.viewmodel

import com.bralevo.unified.utils.Logger
import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.bralevo.unified.features.reverificationprompt.AddressDetails
import com.bralevo.unified.reverification.prompt.ReverificationPromptAction
import com.bralevo.unified.reverification.prompt.ReverificationPromptNavAction
import com.bralevo.unified.reverification.prompt.ReverificationPromptNavActionHolder
import com.bralevo.unified.reverification.prompt.api.ReverificationDetailsEditConfig
import com.bralevo.unified.reverification.prompt.api.UnifiedReverificationPromptRepository
import com.bralevo.unified.reverification.prompt.model.ReverificationPromptInteractor
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

internal class ContactDetailsEditViewModel(
    application: Application,
    private val ioDispatcher: CoroutineDispatcher,
    private val addressId: String?,
    private val interactor: ReverificationPromptInteractor,
    private val repository: UnifiedReverificationPromptRepository,
    private val navActionHolder: ReverificationPromptNavActionHolder,
) : AndroidViewModel(application) {
    /**
     * Although declared lazy, this is built during construction, because the uiState initializer
     * below reads it before the init block runs.
     */
    private val _uiState: MutableStateFlow<ReverificationDetailsEditConfig> by lazy {
        val initialUiModel = repository.createContactDetailsEditUiModel()
        MutableStateFlow(interactor.reduceInputValidationDetailsEditConfig(initialUiModel))
    }
    val uiState = _uiState.asStateFlow()

    init {
        viewModelScope.launch(ioDispatcher) {
            try {
                // Without an addressId the form keeps its initial values and no lookup is made.
                addressId ?: return@launch
                val currentAddress: AddressDetails? = interactor.findAddressDetails(addressId)
                Logger.d("$currentAddress")
                // An id that matches no stored address also leaves the form as it was built.
                if (currentAddress == null) return@launch
                // update applies the reducer to the latest value, so input the user typed before
                // the lookup finished is passed into the merge instead of being overwritten by a
                // stale copy. It writes the fields' Compose state in place: on the main thread, as
                // the screen composing them reads it (written from here, the screen kept the old text).
                withContext(Dispatchers.Main) { _uiState.update { interactor.reduceDetailsEditConfig(it, currentAddress) } }
            } catch (e: Throwable) {
                Logger.d("plySdk selectedAddress for $addressId error=${e.message}")
            }
        }
    }

    fun onAction(action: ReverificationPromptAction) {
        Logger.d("$action")
        when (action) {
            is ReverificationPromptAction.InputFieldUpdateAction -> {
                // Each input action is merged into the latest config by the interactor, which
                // decides which field it changes.
                _uiState.update { interactor.reduceDetailsEditConfig(it, action) }
            }

            is ReverificationPromptAction.OnUpdateDetailsClicked -> {
                onUpdateDetailsAction()
            }

            is ReverificationPromptAction.OnBackClicked -> {
                navActionHolder.onNavigationAction(ReverificationPromptNavAction.OnBackClicked)
            }

            else -> error("ContactDetailsEditViewModel does not support action=${action}")
        }
    }

    fun onUpdateDetailsAction() {
        viewModelScope.launch(ioDispatcher) {
            try {
                // The config is read when the coroutine runs, so it holds all input reduced up to
                // then. The prompt closes only if this call returns without throwing; otherwise
                // the error is logged and the form stays open.
                interactor.updatePlayerInfo(uiState.value)
                navActionHolder.onNavigationAction(ReverificationPromptNavAction.CloseEntireScreen)
            } catch (e: Throwable) {
                Logger.d("updateDetailsAction serve error=${e.message}")
            }
        }
    }
}
