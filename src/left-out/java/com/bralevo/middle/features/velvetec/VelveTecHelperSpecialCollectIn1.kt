/*
 * Applies an enabled value: true reloads isEnabled from configs and resets retryCount to the
 * recheck attempt limit; false stops the IP service, interrupts the progress dialog, clears the
 * post-login success flag and check time, and cancels uiScope children.
 */
package com.bralevo.middle.features.velvetec

import com.velvetec.client.VelveTecClient
import com.bralevo.unified.utils.coroutines.cancelChildren

internal suspend fun VelveTecHelper.onEnabledChanged(enabled: Boolean) {
    try {
        if (enabled) {
            isEnabled = isVelveTecEnabledInConfigs()
            retryCount = velveTecConfig.recheckAttempts
        } else {
            firstSuccessGeoCheckDoneAfterLogin = false
            VelveTecClient.getInstance(context).stopMyIpService()
            interruptProgressDialog()
            isEnabled = false
            nextGeolocationCheckTime = 0L
            uiScope.cancelChildren()
        }
    } catch (e: Throwable) {
        // Errors are swallowed so the collection keeps running
    }
}
