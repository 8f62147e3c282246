package com.zennetix.sportsdk.utils

/**
 * Only onTick must be implemented, and the other callbacks do nothing by default.
 */
interface CoroutineTimerListener {
    fun onTick(tick: Long?, error: Exception?)

    /**
     * Called when countdown is stopped
     *
     * @param exception: Exception which could stop the timer
     */
    fun onStop(exception: Exception? = null) {}

    fun onDestroy() {}

    fun onContinue() {}

    fun onPause(time: Long) {}
}
