/*
 * Reacts to an Htcmd command by asking the navigator, if one was supplied, to show the welcome
 * screen, without reading any of the command's parameters.
 */
package com.bralevo.htcmd

import androidx.compose.runtime.internal.StabilityInferred
import com.bralevo.unified.commons.webkit.Htcmd
import com.bralevo.unified.commons.webkit.HtcmdCommandEventHandler
import com.bralevo.unified.header.BaseHeaderContract

@StabilityInferred(parameters = 0)
open class HtcmdGoToWelcomeHandler(
    val navigator: BaseHeaderContract.Navigator?
) : HtcmdCommandEventHandler("goToWelcomePage") {
    public override fun onCommand(command: Htcmd) {
        navigator?.goToWelcomeScreen()
    }
}
