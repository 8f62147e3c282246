/*
 * Fetches the OUR_CLUBS URL through getUrls and stores it as viewTheClubUrl in clubSelectorState;
 * any failure is logged and not rethrown.
 */
package com.bralevo.middle.clubselector

import com.bralevo.middle.geturls.GetUrls
import com.bralevo.unified.commons.UrlType
import com.bralevo.unified.utils.Logger

import java.util.concurrent.CancellationException

import kotlinx.coroutines.flow.update

private suspend fun ClubSelectorImpl.`loadViewTheClubUrl$clubselector_jvm_middle`() {
    try {
        val url = getUrls.getUrl(UrlType.OUR_CLUBS)
        clubSelectorState.update {
            it.copy(viewTheClubUrl = url)
        }
    } catch (e: Throwable) {
        // A cancellation is also printed together with the current thread's stack frame at index
        // 2.
        if (e is CancellationException) {
            println("Cancellation of ${Thread.currentThread().stackTrace[2]} -> $e")
        }
        Logger.e(e.toString())
    }
}
