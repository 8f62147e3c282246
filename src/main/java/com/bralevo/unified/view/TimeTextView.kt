/*
 * Shows the current time, optionally shifted back by an offset and followed by a time-zone label.
 * A self-rescheduling task on the main looper redraws it at each minute boundary. Updates start on
 * attach and stop on detach. setFormat and setTimeOffset restart the task so the change shows at
 * once.
 */
package com.bralevo.unified.view

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.bralevo.unified.utils.getAppLangLocale
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit

open class TimeTextView : AppCompatTextView {
    /**
     * Stays null until setFormat is called; while null the task keeps rescheduling but leaves the
     * text unchanged.
     */
    private var format: DateFormat? = null
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Milliseconds subtracted from the current time; 0 shows the unshifted time.
     */
    private var timeOffset: Long = 0
    private var timeZone = ""

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        startUpdate()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        stopUpdate()
    }

    fun setFormat(format: String?) {
        this.format = SimpleDateFormat(format, context.getAppLangLocale())
        startUpdate()
    }

    fun setTimeOffset(timeOffset: Long) {
        this.timeOffset = timeOffset
        startUpdate()
    }

    fun setTimeZone(timeZone: String) {
        // The task is not restarted here, so the label appears only on the task's next run.
        this.timeZone = timeZone
    }

    fun startUpdate() {
        // Removing first keeps repeated calls from queueing a second copy of the self-rescheduling
        // task.
        stopUpdate()
        handler.post(updateTask)
    }

    fun stopUpdate() {
        handler.removeCallbacks(updateTask)
    }

    private val updateTask: Runnable = object : Runnable {
        override fun run() {
            var currentTime = Date()
            if (timeOffset != 0L) {
                // An offset of 60000 shows the time one minute earlier.
                currentTime = Date(currentTime.time - timeOffset)
            }
            if (format != null) {
                text = format!!.format(currentTime).plus(if(timeZone.isNotEmpty()) " "+timeZone else "")
            }
            val instance = Calendar.getInstance()
            instance.timeInMillis = currentTime.time
            // The delay comes from the shifted time, so the next run lands on that time's next
            // minute boundary.
            handler.postDelayed(this, getDelay(instance))
        }
    }

    // time left until the start of the next minute
    open fun getDelay(calendar: Calendar): Long {
        // At 12:00:45.250 this is 60000 - 45000 - 250 = 14750 ms.
        return (TimeUnit.MINUTES.toMillis(1) - TimeUnit.SECONDS.toMillis(
            calendar[Calendar.SECOND].toLong()
        )  -  calendar[Calendar.MILLISECOND])
    }
}
