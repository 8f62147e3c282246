/*
 * Builds a PasskeyManagementViewModel from the stored middle layer, common styles and application,
 * whatever class is requested.
 */
package com.bralevo.unified.login.passkeylogin

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.bralevo.middle.MiddleLayer
import com.bralevo.middle.model.config.lobby.LobbyCommonStyles

internal class PasskeyManagementViewModelFactory(
    val middleLayer: MiddleLayer,
    private val commonStyles: LobbyCommonStyles,
    private val application: Application
) : ViewModelProvider.NewInstanceFactory() {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The cast is unchecked, so a request for an unrelated ViewModel class fails only where
        // the caller uses the result.
        @Suppress("UNCHECKED_CAST")
        return PasskeyManagementViewModel(middleLayer, commonStyles, application) as T
    }
}
