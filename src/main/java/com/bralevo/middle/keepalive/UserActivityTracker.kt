package com.bralevo.middle.keepalive

/**
 * One activity clock for the whole app.
 */
object UserActivityTracker {
    var lastActionMillis: Long = 0
        private set

    var timerStartMillis: Long = 0

    /**
     * The difference is capped at Int.MAX_VALUE, so gaps beyond about 24.8 days report that value.
     */
    val millisFromLastAction: Int
        get() = (System.currentTimeMillis() - lastActionMillis).coerceAtMost(Int.MAX_VALUE.toLong()).toInt()

    /**
     * True only if an action happened strictly after the last timer start; equal timestamps count
     * as no activity.
     */
    fun isActivityDetectedSinceLastTimeTrigger(): Boolean = lastActionMillis > timerStartMillis

    fun triggerActionEvent() {
        lastActionMillis = System.currentTimeMillis()
    }

    fun triggerTimerStart() {
        timerStartMillis = System.currentTimeMillis()
    }
}
