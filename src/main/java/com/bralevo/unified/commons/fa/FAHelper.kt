/*
 * Turns the htcmd actions "close", "disableUI" and "enableUI" into a UI-blocked flag held in a
 * state flow shared by all instances, starting false, then logs each received command.
 */
package com.bralevo.unified.commons.fa

import com.bralevo.unified.commons.webkit.Htcmd
import com.bralevo.unified.commons.webkit.HtcmdCommandEventHandler
import com.bralevo.unified.utils.Logger
import com.bralevo.unified.utils.coroutines.onNext

import kotlinx.coroutines.flow.MutableStateFlow

internal class FAHelper :
    HtcmdCommandEventHandler(listOf("close", "disableUI", "enableUI")) {

    companion object {
        val isUiBlocked: MutableStateFlow<Boolean> by lazy {
            MutableStateFlow(false)
        }
    }

    override fun onCommand(command: Htcmd) {
        // Other actions leave the flag unchanged.
        when (command.action) {
            "disableUI" -> isUiBlocked.onNext(true)
            "close", "enableUI" -> isUiBlocked.onNext(false)
        }
        Logger.i("FA htmcd received: $command")
    }
}
