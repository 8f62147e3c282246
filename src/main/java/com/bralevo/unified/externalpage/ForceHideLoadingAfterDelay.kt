/*
 * Waits delayTime milliseconds, then stops waiting for the portal and hides progress.
 */
package com.bralevo.unified.externalpage

import kotlinx.coroutines.delay

internal suspend fun ExternalPagePresenter.forceHideLoadingAfter(delayTime: Long) {
    delay(delayTime)
    setNeedWaitPortalReady(false)
    view.hideProgressView()
}
