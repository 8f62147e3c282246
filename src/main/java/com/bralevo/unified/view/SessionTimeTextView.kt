package com.bralevo.unified.view

import android.content.Context
import android.os.SystemClock
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Shows how long the login session has lasted, as hours:minutes:seconds, updated every second
 * while the player is logged in and the view is attached.
 */
class SessionTimeTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private var isLoggedIn = false
    private var sessionStartTime = 0L
    private var format: String? = null

    private val ticker = object : Runnable {
        override fun run() {
            showSessionTime()
            postDelayed(this, TICK_MILLIS - SystemClock.uptimeMillis() % TICK_MILLIS)
        }
    }

    /**
     * [sessionStartTime] is the session's start in milliseconds since the epoch; logged out, the
     * view is cleared.
     */
    fun setSessionTimerState(isLoggedIn: Boolean, sessionStartTime: Long) {
        this.isLoggedIn = isLoggedIn
        this.sessionStartTime = sessionStartTime
        removeCallbacks(ticker)
        if (isLoggedIn) {
            if (isAttachedToWindow) ticker.run()
        } else {
            text = ""
        }
    }

    /** A date pattern such as HH:mm:ss for the elapsed time; null keeps hours:minutes:seconds. */
    fun setFormat(format: String?) {
        this.format = format
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (isLoggedIn) ticker.run()
    }

    override fun onDetachedFromWindow() {
        removeCallbacks(ticker)
        super.onDetachedFromWindow()
    }

    private fun showSessionTime() {
        val seconds = ((System.currentTimeMillis() - sessionStartTime) / 1000).coerceAtLeast(0)
        format?.let {
            text = SimpleDateFormat(it, Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }.format(Date(seconds * 1000))
            return
        }
        text = String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60)
    }

    private companion object {
        const val TICK_MILLIS = 1000L
    }
}
