/*
 * Drives a screen that asks the user to confirm their contact details, with a config taken once
 * from the repository and never changed here. Confirming calls the interactor on the io dispatcher
 * and then closes the whole prompt. Declining closes the prompt at once, and asking to update
 * opens the find-address screen. All navigation goes through the shared holder.
 */
package com.bralevo.unified.reverification.prompt.viewmodel

import com.bralevo.unified.utils.Logger
import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.bralevo.unified.reverification.prompt.ReverificationPromptAction
import com.bralevo.unified.reverification.prompt.ReverificationPromptNavAction
import com.bralevo.unified.reverification.prompt.ReverificationPromptNavActionHolder
import com.bralevo.unified.reverification.prompt.api.ReverificationContactDetailsConfig
import com.bralevo.unified.reverification.prompt.api.UnifiedReverificationPromptRepository
import com.bralevo.unified.reverification.prompt.model.ReverificationPromptInteractor
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

internal class ContactDetailsViewModel(
    application: Application,
    private val ioDispatcher: CoroutineDispatcher,
    private val interactor: ReverificationPromptInteractor,
    private val repository: UnifiedReverificationPromptRepository,
    private val navActionHolder: ReverificationPromptNavActionHolder,
) : AndroidViewModel(application) {
    /**
     * This is built during construction, since uiState below reads it, and no method in this class
     * writes it afterwards.
     */
    private val _uiState: MutableStateFlow<ReverificationContactDetailsConfig> by lazy {
        val initialUiModel = repository.createContactDetailsConfig()
        MutableStateFlow(initialUiModel)
    }
    val uiState = _uiState.asStateFlow()

    fun onAction(action: ReverificationPromptAction) {
        Logger.d("$action")
        when (action) {
            is ReverificationPromptAction.OnYepClicked -> {
                onYepAction()
            }

            is ReverificationPromptAction.OnNotNowClicked -> {
                navActionHolder.onNavigationAction(ReverificationPromptNavAction.CloseEntireScreen)
            }

            is ReverificationPromptAction.OnPleaseUpdateClicked -> {
                navActionHolder.onNavigationAction(ReverificationPromptNavAction.OpenFindAddressScreen)
            }

            else -> error("ContactDetailsEditViewModel does not support action=${action}")
        }
    }

    fun onYepAction() {
        viewModelScope.launch(ioDispatcher) {
            try {
                // The prompt closes only if confirm returns without throwing; a failure is logged
                // and the user stays on this screen.
                interactor.confirm()
                navActionHolder.onNavigationAction(ReverificationPromptNavAction.CloseEntireScreen)
            } catch (e: Throwable) {
                Logger.d("updateDetailsAction serve error=${e.message}")
            }
        }
    }
}
