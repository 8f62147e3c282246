/*
 * Drives an address search screen: the state starts from a search config supplied by the
 * repository, and address results replace its addressItems. Search text goes into a query flow
 * that the interactor turns into result lists. Clicks and back presses are passed to the
 * navigation holder as navigation actions. Picking a result opens either the contact details edit
 * screen or a further address lookup, depending on the result's type.
 */
package com.bralevo.unified.reverification.prompt.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.bralevo.unified.features.reverificationprompt.Address
import com.bralevo.unified.reverification.prompt.ReverificationPromptAction
import com.bralevo.unified.reverification.prompt.ReverificationPromptNavAction
import com.bralevo.unified.reverification.prompt.ReverificationPromptNavActionHolder
import com.bralevo.unified.reverification.prompt.api.ReverificationAddressSearchConfig
import com.bralevo.unified.reverification.prompt.api.UnifiedReverificationPromptRepository
import com.bralevo.unified.reverification.prompt.model.ReverificationPromptInteractor
import com.bralevo.unified.utils.Logger
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update

private const val TAG = "AddressSearchViewModel"

class AddressSearchViewModel(
    application: Application,
    ioDispatcher: CoroutineDispatcher,
    interactor: ReverificationPromptInteractor,
    private val repository: UnifiedReverificationPromptRepository,
    private val navActionHolder: ReverificationPromptNavActionHolder
) : AndroidViewModel(application) {

    /**
     * The first value comes from the repository, and the field below reads it while the view model
     * is built.
     */
    private val _uiState: MutableStateFlow<ReverificationAddressSearchConfig> by lazy {
        MutableStateFlow(repository.createAddressSearchConfig())
    }

    val uiState: StateFlow<ReverificationAddressSearchConfig> = _uiState.asStateFlow()

    /**
     * Starts as an empty query. Because a StateFlow skips a value equal to its current one,
     * sending the same query twice in a row does not start a new search.
     */
    private val searchQueryFlow = MutableStateFlow("")

    init {
        // Each list the interactor emits for the current query replaces addressItems. An error
        // further up the flow is logged and ends the collection, so no more results arrive until a
        // new view model is made.
        interactor.getAddressSearchFlow(searchQueryFlow)
            .flowOn(ioDispatcher)
            .flowOn(Dispatchers.IO)
            .onEach { list ->
                // A failing state update is logged and does not stop the collection
                try {
                    _uiState.update {
                        it.copy(addressItems = list)
                    }
                } catch (e: Throwable) {
                    Logger.e(TAG, "Error updating addresses", e)
                }
            }
            .onCompletion { }
            .catch { e -> Logger.e(TAG, "Error listening to addresses", e) }
            .launchIn(viewModelScope)
    }

    fun onAction(action: ReverificationPromptAction) {
        Logger.v(TAG, "onAction: $action")
        // Any action not matched below reaches the else branch and throws.
        when (action) {
            is ReverificationPromptAction.OnAddressItemClicked -> {
                onAddressSelected(action.address.address)
            }

            is ReverificationPromptAction.SearchForAddresses -> {
                // tryEmit on a MutableStateFlow always succeeds, so no query is dropped here.
                searchQueryFlow.tryEmit(action.query)
            }

            is ReverificationPromptAction.OnManualEnterAddressClicked -> {
                navActionHolder.onNavigationAction(
                    ReverificationPromptNavAction.OpenContactDetailsEditScreen()
                )
            }

            is ReverificationPromptAction.OnBackClicked -> {
                navActionHolder.onNavigationAction(ReverificationPromptNavAction.OnBackClicked)
            }

            else -> {
                throw IllegalStateException("AddressSearchViewModel does not support action=$action")
            }
        }
    }

    fun onAddressSelected(address: Address) {
        val id = address.id
        // A result whose type is exactly "Address" goes straight to editing with its id. Any other
        // type, for example one that groups several addresses, opens the extended search with both
        // its id and its text.
        if (address.type == "Address") {
            navActionHolder.onNavigationAction(ReverificationPromptNavAction.OpenContactDetailsEditScreen(id))
        } else {
            navActionHolder.onNavigationAction(
                ReverificationPromptNavAction.OpenExtendedFindAddressScreen(
                    id,
                    address.text
                )
            )
        }
    }
}
