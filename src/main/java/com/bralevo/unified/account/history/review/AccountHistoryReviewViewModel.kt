package com.bralevo.unified.account.history.review

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.bralevo.core.model.ui.account.history.review.AccountHistoryReviewRepository
import com.bralevo.core.model.ui.account.history.review.AccountHistoryReviewUiModel
import com.bralevo.unified.commons.ReconnectionManager
import com.bralevo.unified.utils.Logger
import com.bralevo.unified.utils.coroutines.collectIn
import com.bralevo.unified.utils.coroutines.onNext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * Confirm sends the reviewed tag and opens the history page; decline sends the skip tag and closes
 * the dialog. A lost connection closes it too.
 */
class AccountHistoryReviewViewModel(
    application: Application,
    private val repository: AccountHistoryReviewRepository,
    reconnectionManager: ReconnectionManager
) : AndroidViewModel(application) {

    private val _uiState = MutableStateFlow(repository.createUiModel())
    val uiState: StateFlow<AccountHistoryReviewUiModel> = _uiState.asStateFlow()

    private val _events = MutableSharedFlow<AccountHistoryReviewEvent>()
    val events: SharedFlow<AccountHistoryReviewEvent> = _events.asSharedFlow()

    init {
        reconnectionManager.observeConnection()
            .map { (isConnected, _) -> isConnected }
            .filter { !it }
            .flowOn(Dispatchers.IO)
            .collectIn(viewModelScope) {
                _events.onNext(AccountHistoryReviewEvent.CloseEvent)
            }
    }

    fun onAction(action: AccountHistoryReviewAction) {
        Logger.d("onAction($action)")
        viewModelScope.launch {
            when (action) {
                is AccountHistoryReviewAction.OnConfirmClicked -> {
                    repository.sendHistoryReviewedTag()
                    _events.emit(AccountHistoryReviewEvent.OpenHistoryEvent(repository.getAccountHistoryPageParams()!!))
                }
                is AccountHistoryReviewAction.OnDeclineClicked -> {
                    repository.sendHistorySkipTag()
                    _events.emit(AccountHistoryReviewEvent.CloseEvent)
                }
            }
        }
    }
}
