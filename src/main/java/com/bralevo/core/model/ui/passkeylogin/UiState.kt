/*
 * Closed set of outcomes for an operation, and only Error carries a message.
 */
package com.bralevo.core.model.ui.passkeylogin

sealed class UiState {
    data object Idle : UiState()
    data object Success : UiState()
    data class Error(val message: String) : UiState()
    data object Canceled : UiState()
    data object InProgress : UiState()
}
