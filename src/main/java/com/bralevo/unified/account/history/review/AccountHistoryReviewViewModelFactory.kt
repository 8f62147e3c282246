/*
 * Builds the review ViewModel from the Application. The Application must implement both
 * AccountHistoryReviewRepositoryProvider and ReconnectionManagerProvider, or the casts throw
 * ClassCastException.
 */
package com.bralevo.unified.account.history.review

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.bralevo.core.model.ui.account.history.review.AccountHistoryReviewRepositoryProvider
import com.bralevo.unified.commons.ReconnectionManagerProvider

class AccountHistoryReviewViewModelFactory(private val application: Application): ViewModelProvider.AndroidViewModelFactory(application) {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // modelClass is not checked: every request gets an AccountHistoryReviewViewModel, which is
        // then cast unchecked to T.
        return AccountHistoryReviewViewModel(
            application = application,
            repository = (application as AccountHistoryReviewRepositoryProvider).provideAccountHistoryReviewRepository(),
            reconnectionManager = (application as ReconnectionManagerProvider).provideReconnectionManager()
        ) as T
    }
}
