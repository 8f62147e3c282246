/*
 * Handles the openLogin command by asking the navigator to show the standard login, ignoring the
 * command's contents.
 */
package com.bralevo.unified.externalpage

import com.bralevo.unified.commons.webkit.Htcmd
import com.bralevo.unified.commons.webkit.HtcmdCommandEventHandler

class OpenLoginCommandHandler(private val navigator: ExternalPageContract.Navigator) :
    HtcmdCommandEventHandler("openLogin") {

    override fun onCommand(command: Htcmd) {
        navigator.showStandardLogin()
    }
}
