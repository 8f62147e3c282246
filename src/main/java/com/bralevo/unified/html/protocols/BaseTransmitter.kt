package com.bralevo.unified.html.protocols

/**
 * Basic interface for commands executed from Html side.
 */
interface BaseTransmitter {

    /**
     * Close current game screen.
     */
    fun closeRequest() {}

    /**
     * Resume game after VelveTec action is complete.
     *
     * @param success If the compliance process was completed successfully.
     */
    fun onResumeGameAfterVelveTecComplete(success: Boolean) {}

    /**
     * Inform html that balance has been updated
     *
     * @param balance new balance value.
     */
    fun balanceUpdated(balance: Long) {}

    /**
     * Inform html that the game is ready for sending commands (e.g. closing)
     */
    fun onGameReady() {}

    /**
     * Every member has an empty default body, so implementers override only the commands they
     * handle and the rest are silently ignored.
     */
    fun onDebugCommand(command: String) {}

    /**
     * Stop auto play
     */
    fun stopAutoPlay() {}

    /**
     * Pause and resume requests default to no action.
     */
    fun onPauseGame() {}

    fun onResumeGame() {}
}
