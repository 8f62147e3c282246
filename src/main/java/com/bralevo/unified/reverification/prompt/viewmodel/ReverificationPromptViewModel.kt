/*
 * Funnels reverification prompt navigation actions into one shared flow for the screen to observe.
 * Actions come from onNavigationAction and from connection loss reported by the reconnection
 * manager, which pushes CloseEntireScreen. Observation starts in init and runs in viewModelScope
 * until the ViewModel is cleared.
 */
package com.bralevo.unified.reverification.prompt.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.bralevo.unified.commons.ReconnectionManager
import com.bralevo.unified.reverification.prompt.ReverificationPromptNavAction
import com.bralevo.unified.reverification.prompt.ReverificationPromptNavActionHolder
import com.bralevo.unified.utils.Logger
import com.bralevo.unified.utils.coroutines.collectIn
import com.bralevo.unified.utils.coroutines.onNext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

class ReverificationPromptViewModel(
    application: Application,
    reconnectionManager: ReconnectionManager
) : AndroidViewModel(application),
    ReverificationPromptNavActionHolder {

    /**
     * replay = 1 keeps only the latest action, so a collector that subscribes after an emission
     * still receives it, and each new action replaces the replayed one.
     */
    private val _navigationActionFlow = MutableSharedFlow<ReverificationPromptNavAction>(
        replay = 1,
    )

    override fun getNavigationActionFlow(): SharedFlow<ReverificationPromptNavAction> = _navigationActionFlow.asSharedFlow()

    init {
        // Only the first component of each emitted pair, the connected state, is kept, and only
        // false values reach the collector, so regaining a connection emits nothing.
        reconnectionManager.observeConnection()
            .map { (isConnected, _) -> isConnected }
            .filter {
                // listen to lost connection only
                !it
            }
            .flowOn(Dispatchers.IO)
            .collectIn(viewModelScope) {
                // should notify app layer to close the reverification prompt screen
                _navigationActionFlow.onNext(ReverificationPromptNavAction.CloseEntireScreen)
            }
    }

    override fun onNavigationAction(action: ReverificationPromptNavAction) {
        Logger.d("onNavigationAction $action")
        _navigationActionFlow.onNext(action)
    }
}
