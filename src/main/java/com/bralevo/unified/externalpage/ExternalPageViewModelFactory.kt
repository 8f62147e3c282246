/*
 * Builds the external-page view model, taking its deposit-limit repository from the Application,
 * which must implement the repository provider interface.
 */
package com.bralevo.unified.externalpage

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.bralevo.core.model.ui.config.deposit.limit.DepositLimitRepositoryProvider

class ExternalPageViewModelFactory(
    private val application: Application
) : ViewModelProvider.AndroidViewModelFactory(application) {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Throws ClassCastException if the Application does not implement the provider.
        val depositLimitRepositoryProvider = application as DepositLimitRepositoryProvider
        val depositLimitRepository = depositLimitRepositoryProvider.provideDepositLimitRepository()
        // The requested modelClass is never consulted: every call returns an
        // ExternalPageViewModel.
        return ExternalPageViewModel(
            application,
            depositLimitRepository
        ) as T
    }
}
