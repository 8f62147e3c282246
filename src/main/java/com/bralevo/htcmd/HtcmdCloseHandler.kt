/*
 * Handles both 'close' and 'close-cp-iframe' by asking the navigator to close the current screen.
 */
package com.bralevo.htcmd

import com.bralevo.unified.commons.webkit.Htcmd
import com.bralevo.unified.commons.webkit.HtcmdCommandEventHandler
import com.bralevo.unified.header.BaseHeaderContract
import com.bralevo.unified.header.HeaderContract

class HtcmdCloseHandler(private val navigator: BaseHeaderContract.Navigator?) : HtcmdCommandEventHandler(
    listOf("close", "close-cp-iframe")
) {
    override fun onCommand(command: Htcmd) {
        // A CloseableScreen navigator closes the screen right away, while any other non-null
        // navigator only enqueues the close. When navigator is null, the safe call does nothing.
        when(navigator) {
            null,
            is HeaderContract.CloseableScreen -> navigator?.closeCurrentScreen()
            else -> navigator.enqueueClosingCurrentScreen()
        }
    }

}
