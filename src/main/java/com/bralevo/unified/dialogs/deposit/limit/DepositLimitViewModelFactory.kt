/*
 * Builds a DepositLimitViewModel from the application's own repository provider and middle layer,
 * whatever modelClass is requested.
 */
package com.bralevo.unified.dialogs.deposit.limit

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.bralevo.core.model.ui.config.deposit.limit.DepositLimitRepositoryProvider
import com.bralevo.middle.MiddleLayer
import com.bralevo.unified.LobbyApplication

internal class DepositLimitViewModelFactory(
    private val application: Application,
) : ViewModelProvider.AndroidViewModelFactory(application) {
    /**
     * The application must implement DepositLimitRepositoryProvider and also be a
     * LobbyApplication, otherwise either cast throws ClassCastException.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val repository = (application as DepositLimitRepositoryProvider).provideDepositLimitRepository()
        val middleLayer: MiddleLayer = (application as LobbyApplication).middleLayer
        @Suppress("UNCHECKED_CAST")
        return DepositLimitViewModel(application, middleLayer, repository) as T
    }
}
