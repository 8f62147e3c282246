package com.bralevo.unified.webview.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.bralevo.middle.userservice.UserService
import com.bralevo.unified.commons.ReconnectionManager

/**
 * Creates the ExternalWebViewModel of an external page, which reloads the page after a
 * reconnection or a login change.
 */
class ExternalWebViewModelFactory(
    private val context: Context?,
    private val userService: UserService,
    private val reconnectionManager: ReconnectionManager,
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        ExternalWebViewModel(context!!, userService, reconnectionManager) as T
}
