/*
 * Handles the launchApp web command by asking the navigator to launch the app, always passing
 * false whatever the command holds.
 */
package com.bralevo.unified.externalpage

import com.bralevo.unified.commons.webkit.Htcmd
import com.bralevo.unified.commons.webkit.HtcmdCommandEventHandler

class LaunchAppHandler(
    private val navigator: ExternalPageContract.Navigator
) : HtcmdCommandEventHandler("launchApp") {
    override fun onCommand(command: Htcmd) {
        navigator.launchApp(false)
    }
}
