/*
 * Supplies the constructor arguments ViewModelProvider cannot provide by itself, namely the user
 * service, success callback, styles and application.
 */
package com.bralevo.unified.login.passkeylogin

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.bralevo.middle.model.config.lobby.LobbyCommonStyles
import com.bralevo.middle.userservice.UserService

class PasskeyDialogViewModelFactory(
    private val userService: UserService,
    private val onPasskeyCreated: () -> Unit,
    private val commonStyles: LobbyCommonStyles?,
    private val application: Application
) : ViewModelProvider.NewInstanceFactory() {
    /**
     * Ignores modelClass and always builds a PasskeyDialogViewModel, so with the unchecked cast
     * the caller must request that type.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        @Suppress("UNCHECKED_CAST")
        return PasskeyDialogViewModel(
            userService,
            onPasskeyCreated,
            commonStyles,
            application
        ) as T
    }
}
