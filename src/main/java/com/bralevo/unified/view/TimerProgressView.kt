/*
 * Counts down to an end time given in epoch milliseconds. It draws the remaining time as text and
 * keeps progress as the percent of a maximum duration that has elapsed. startTimer launches a
 * one-second interval in uiScope that updates progress and calls onTimerFinish once under a second
 * remains. Detaching cancels the interval but keeps the scope usable for a later startTimer.
 */
package com.bralevo.unified.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.util.AttributeSet
import com.bralevo.unified.utils.Logger
import com.bralevo.unified.utils.coroutines.cancelSafely
import com.bralevo.unified.utils.coroutines.flowInterval
import com.bralevo.unified.utils.coroutines.newUiScope
import java.text.SimpleDateFormat
import java.util.Date
import java.util.concurrent.TimeUnit
import kotlin.math.abs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach

class TimerProgressView : AbstractProgressView {

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context?) : super(context)

    /**
     * Parsing midnight in the default zone gives minus that zone's UTC offset. Adding it makes a
     * remaining duration format as a clock reading, so 90000 ms shows 00:01:30.
     */
    val timeOffset by lazy {
        SimpleDateFormat("HH:mm:ss").parse("00:00:00").time
    }

    private var timerListener: TimerListener? = null
    private val uiScope = newUiScope
    private var timerJob: Job? = null
    private var endTime: Long = 0
    /**
     * Maps the remaining milliseconds, truncated to Int, to the SimpleDateFormat pattern used for
     * drawing.
     */
    var timeFormatOutputText: (timeDifference: Int) -> String = { "" }
    override var progress: Int = 0
        set(value) {
            field = value
            invalidate()
        }

    /**
     * Milliseconds left until endTime, or -1 when no end time is set (endTime ≤ 0); this goes
     * negative once the end has passed.
     */
    fun getTimeDiff() = endTime.takeIf { it > 0 }?.let { matchTime ->
        abs(matchTime).minus(abs(System.currentTimeMillis()))
    } ?: -1

    fun getTimeFormat() = SimpleDateFormat(timeFormatOutputText(getTimeDiff().toInt()))

    override fun drawProgress(canvas: Canvas) {
        val bounds = Rect()
        val formattedTime = getTimeFormat().format(Date(getTimeDiff() + timeOffset))
        textPaintDigits.getTextBounds(formattedTime, 0, formattedTime.length, bounds)
        val x = width / 2f
        // Adds half the text height to the vertical centre so the text sits centred vertically.
        val y = height / 2 + bounds.height() / 2f
        canvas.drawText(formattedTime, x, y, textPaintDigits)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        uiScope.coroutineContext.cancelChildren()
    }

    fun setListener(listener: TimerListener) {
        timerListener = listener
    }

    fun startTimer(endTime: Long = this.endTime, adjustTimeMax: Int = 0) {
        // Cancels any running timer before endTime is replaced.
        timerJob.cancelSafely()
        this.endTime = endTime
        var maxDur = getTimeDiff()
        // Ticking starts only when more than one second remains; with 1 to 1000 ms left the timer
        // finishes at once, and with nothing left it does nothing.
        if (maxDur > 0 && maxDur > 1000) {
            if (adjustTimeMax > 0) {
                // This inflates the maximum so progress starts at adjustTimeMax percent. For 60000
                // ms and 25, max becomes 80000 and the first progress is (80000-60000)*100/80000 =
                // 25.
                maxDur = ((maxDur.toDouble() / (100 - adjustTimeMax) * 100).toLong())
            }
            var job: Job? = null
            // The lambda captures job so a tick can cancel its own interval.
            job = flowInterval(1, TimeUnit.SECONDS)
                .flowOn(Dispatchers.IO)
                .onEach {
                    // Failures inside a tick are swallowed and the interval keeps running.
                    kotlin.runCatching {
                        if (getTimeDiff() < 1000) {
                            job.cancelSafely()
                            // Clearing endTime makes getTimeDiff return -1. The progress line
                            // below then gives (maxDur+1)*100/maxDur, which is 100 for any maxDur
                            // above 100.
                            this@TimerProgressView.endTime = 0
                            timerListener?.onTimerFinish()
                        }
                        progress = (((maxDur - getTimeDiff()) * 100) / maxDur).toInt()
                    }
                }
                .onCompletion { }
                .catch { Logger.e(it) }
                .launchIn(uiScope)
            timerJob = job

            // Progress is set now instead of waiting for the first tick.
            progress = (((maxDur - getTimeDiff()) * 100) / maxDur).toInt()
        } else if (maxDur > 0) {
            timerListener?.onTimerFinish()
        }
    }

    interface TimerListener {
        fun onTimerFinish()
    }
}
