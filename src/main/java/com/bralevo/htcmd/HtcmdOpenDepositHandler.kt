/*
 * Reacts to any command by asking the navigator, if one is present, to open the deposit screen;
 * the command and its parameters are not read.
 */
package com.bralevo.htcmd

import androidx.compose.runtime.internal.StabilityInferred
import com.bralevo.unified.commons.webkit.Htcmd
import com.bralevo.unified.commons.webkit.HtcmdCommandEventHandler
import com.bralevo.unified.header.BaseHeaderContract

@StabilityInferred(parameters = 0)
open class HtcmdOpenDepositHandler(
    val navigator: BaseHeaderContract.Navigator?
) : HtcmdCommandEventHandler("openDeposit") {
    public override fun onCommand(command: Htcmd) {
        navigator?.showDeposit()
    }
}
