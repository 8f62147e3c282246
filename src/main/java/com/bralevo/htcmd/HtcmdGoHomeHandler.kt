/*
 * Handles goToHomePage commands by sending the header navigator to the main screen; with no
 * navigator, nothing happens.
 */
package com.bralevo.htcmd

import com.bralevo.unified.commons.webkit.Htcmd
import com.bralevo.unified.commons.webkit.HtcmdCommandEventHandler
import com.bralevo.unified.header.BaseHeaderContract

open class HtcmdGoHomeHandler(
    val navigator: BaseHeaderContract.Navigator?,
) : HtcmdCommandEventHandler(HTCMD_COMMAND_NAME) {

    companion object {
        private const val HTCMD_COMMAND_NAME = "goToHomePage"
    }

    override fun onCommand(command: Htcmd) {
        navigator?.goToMainScreen()
    }
}
