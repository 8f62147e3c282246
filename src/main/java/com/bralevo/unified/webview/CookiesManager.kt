package com.bralevo.unified.webview

import androidx.lifecycle.LifecycleCoroutineScope

interface CookiesManager {
    fun clearCookies()
    fun goToMainScreen()
    fun shouldLogoutAfterLostConnection(): Boolean

    suspend fun logout()

    val uiScope: LifecycleCoroutineScope
}
