package com.bralevo.htcmd

import com.bralevo.unified.commons.model.GameInfo

/**
 * Host that exposes the current game and the stay on page after login flag.
 */
interface CommandHost {
    val currentGame: GameInfo?
    var stayOnPageAfterLogin: Boolean
}
