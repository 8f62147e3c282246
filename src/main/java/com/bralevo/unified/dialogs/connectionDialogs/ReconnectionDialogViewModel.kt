/*
 * Holds the dialog's reconnection status, which starts as DEFAULT and becomes TOO_LONG 5000 ms
 * after the view model is created.
 */
package com.bralevo.unified.dialogs.connectionDialogs

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class ReconnectionDialogViewModel : ViewModel()  {

    private val _status = MutableStateFlow(ReconnectionStatus.DEFAULT)
    val status: StateFlow<ReconnectionStatus> = _status

    init {
        // If the view model is cleared before the delay ends, this coroutine is cancelled and the
        // status stays DEFAULT.
        viewModelScope.launch {
            delay(TOO_LONG_RECONNECTION_DELAY)
            _status.value = ReconnectionStatus.TOO_LONG
        }
    }

    companion object {
        const val TOO_LONG_RECONNECTION_DELAY = 5000L
    }

}
