/*
 * Models the two events of the account-history review: closing it, or opening the history with
 * given page parameters.
 */
package com.bralevo.unified.account.history.review

import com.bralevo.core.model.ui.account.history.review.AccountHistoryPageParams

sealed interface AccountHistoryReviewEvent {
    data object CloseEvent : AccountHistoryReviewEvent
    data class OpenHistoryEvent(val params: AccountHistoryPageParams) : AccountHistoryReviewEvent
}
