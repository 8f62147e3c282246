/*
 * Backs an address search screen whose state starts from the repository's extended-search config
 * with its title replaced by screenTitle. Construction launches a load of the items under
 * addressId on ioDispatcher. A click on an item either opens the edit screen or swaps that item
 * for its children. All navigation goes through navActionHolder, and a failed first load sends a
 * back action.
 */
package com.bralevo.unified.reverification.prompt.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.bralevo.unified.features.reverificationprompt.Address
import com.bralevo.unified.reverification.prompt.ReverificationPromptAction
import com.bralevo.unified.reverification.prompt.ReverificationPromptNavAction
import com.bralevo.unified.reverification.prompt.ReverificationPromptNavActionHolder
import com.bralevo.unified.reverification.prompt.api.ReverificationExtendedAddressSearchConfig
import com.bralevo.unified.reverification.prompt.api.UnifiedReverificationPromptRepository
import com.bralevo.unified.reverification.prompt.model.ReverificationPromptInteractor
import com.bralevo.unified.utils.Logger
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal class ExtendedAddressSearchViewModel(
    application: Application,
    private val ioDispatcher: CoroutineDispatcher,
    private val addressId: String,
    private val screenTitle: String,
    private val interactor: ReverificationPromptInteractor,
    private val repository: UnifiedReverificationPromptRepository,
    private val navActionHolder: ReverificationPromptNavActionHolder,
) : AndroidViewModel(application) {

    /**
     * Although lazy, this is created during construction, because uiState below reads it at once.
     */
    private val _uiState by lazy {
        val default = repository.createExtendedAddressSearchConfig()
        MutableStateFlow(default.copy(title = default.title.copyWithText(screenTitle)))
    }
    val uiState: StateFlow<ReverificationExtendedAddressSearchConfig> = _uiState.asStateFlow()

    init {
        // Runs once per ViewModel instance and is cancelled with viewModelScope when the ViewModel
        // is cleared.
        viewModelScope.launch(ioDispatcher) {
            try {
                val addressItems = interactor.getAddressItems(
                    "",
                    addressId,
                )
                _uiState.update {
                    it.copy(addressItems = addressItems)
                }
            } catch (e: CancellationException) {
                throw e
            } catch (t: Throwable) {
                Logger.e(t.message.toString())
                // With no items loaded the screen has nothing to show, so the user is sent back
                // rather than left on an empty list.
                navActionHolder.onNavigationAction(
                    ReverificationPromptNavAction.OnBackClicked
                )
            }
        }
    }

    private fun onAddressSelected(address: Address) {
        val selectedAddressId = address.id
        Logger.d("Address selected id=$selectedAddressId, type=${address.type}")
        // A concrete address opens the edit screen; any other entry is expanded in place
        if (address.type == "Address") {
            navActionHolder.onNavigationAction(
                ReverificationPromptNavAction.OpenContactDetailsEditScreen(addressId = selectedAddressId)
            )
            return
        }
        // Only entries whose type is not "Address" reach this point, and each click starts its own
        // independent load.
        viewModelScope.launch(ioDispatcher) {
            try {
                val addressItems = interactor.getAddressItems(
                    "",
                    selectedAddressId,
                )
                // The clicked entry is removed and its children are appended at the end, not at
                // its old position. For example, [A, B, C] with B expanding to [B1, B2] becomes
                // [A, C, B1, B2].
                _uiState.update { current ->
                    current.copy(
                        addressItems = current.addressItems
                            .filterNot { it.address.id == selectedAddressId } + addressItems
                    )
                }
            } catch (t: Throwable) {
                // Unlike the first load, a failed expansion is only logged, and the list stays as
                // it was.
                Logger.e(t.message.toString())
            }
        }
    }

    /**
     * Only item clicks and back clicks are handled; any other action throws IllegalStateException
     * through error.
     */
    fun onAction(action: ReverificationPromptAction) {
        Logger.d("Handling [$action]")
        when (action) {
            is ReverificationPromptAction.OnAddressItemClicked -> {
                onAddressSelected(action.address.address)
            }

            is ReverificationPromptAction.OnBackClicked -> {
                navActionHolder.onNavigationAction(ReverificationPromptNavAction.OnBackClicked)
            }

            else -> error("AddressSearchViewModel does not support action=$action")
        }
    }

}
