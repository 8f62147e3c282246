package com.bralevo.unified.bingo

import com.bralevo.unified.utils.coroutines.getNewUiScope

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Counts down to the start of one bingo game. [totalTime] is the time left, in milliseconds, when
 * the games were loaded at the listener's started time. Once a second the attached
 * [TimerListener] gets the time left as text; when it reaches zero the [TimerFinishListener] is
 * told. On the lobby list ([isLobby]) the last minute is reported as expiring.
 */
class BingoTimer(
    private val gameId: String,
    private val listener: TimerFinishListener,
    private var totalTime: Long,
    private val isLobby: Boolean = true,
) {
    private val uiScope = getNewUiScope()
    private var job: Job? = null
    private var timerListener: TimerListener? = null

    private val timeLeft: Long
        get() = totalTime - (System.currentTimeMillis() - listener.startedTime)

    fun timeReached(): Boolean = timeLeft <= 0

    fun start(timerListener: TimerListener) {
        this.timerListener = timerListener
        start()
    }

    fun start() {
        if (job?.isActive == true) return
        job = uiScope.launch {
            while (true) {
                val left = timeLeft.coerceAtLeast(0)
                // A recycled list row may show another game by now; it gets no ticks of this one.
                timerListener?.takeIf { it.gameId == gameId }?.onTick(printTime(left), isLobby && left < EXPIRING_TIME)
                if (left == 0L) {
                    listener.onFinishTicking(gameId)
                    break
                }
                delay(TICK)
            }
        }
    }

    /** Stops ticking; start resumes with the same listener. */
    fun stop() {
        job?.cancel()
        job = null
    }

    /** Stops ticking and forgets the listener. */
    fun fullStop() {
        stop()
        timerListener = null
    }

    fun update(totalTime: Long) {
        this.totalTime = totalTime
    }

    private fun printTime(millis: Long): String {
        val seconds = millis / 1000
        return String.format("%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60)
    }

    private companion object {
        const val TICK = 1000L
        const val EXPIRING_TIME = 60_000L
    }
}
