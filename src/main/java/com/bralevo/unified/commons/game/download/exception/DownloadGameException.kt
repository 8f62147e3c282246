/*
 * Sealed base for game-download errors; every subtype must supply the GameInfo list it carries.
 */
package com.bralevo.unified.commons.game.download.exception

import com.bralevo.unified.commons.model.GameInfo

sealed class DownloadGameException : Exception {
    constructor() : super()
    constructor(message: String) : super(message)

    abstract val gameInfoList: List<GameInfo>
}
