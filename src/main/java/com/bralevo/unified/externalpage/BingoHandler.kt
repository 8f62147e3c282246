/*
 * Answers the "bingo" page command by sending the navigator to the bingo screen, ignoring the
 * command's contents.
 */
package com.bralevo.unified.externalpage

import com.bralevo.unified.commons.webkit.Htcmd
import com.bralevo.unified.commons.webkit.HtcmdCommandEventHandler

class BingoHandler(
        private val navigator: ExternalPageContract.Navigator
) : HtcmdCommandEventHandler("bingo") {
    override fun onCommand(command: Htcmd) = navigator.goToBingoScreen()
}
