/*
 * Horizontally centred LinearLayout panel with four limit segments (loss, time, bets, wins) and a
 * wall clock. The init block inflates the layout, caches the child views and seeds the loss and
 * time texts. applyStyle styles each segment from nested style keys. setLimitsVisibility shows or
 * hides the four segments through a posted updateViews. Attaching starts a one-second fixed-rate
 * task on a single-thread executor, and that task posts updateTime to the UI thread. Detaching
 * cancels the task.
 */
package com.bralevo.gameplatform.overlay.view.game

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.bralevo.middle.model.config.lobby.style.Style
import com.bralevo.unified.R
import com.bralevo.unified.utils.extentions.applyBasicStyle
import com.bralevo.unified.utils.extentions.applyStyle
import java.text.SimpleDateFormat
import java.util.Date
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.ScheduledThreadPoolExecutor
import java.util.concurrent.TimeUnit

@SuppressLint("DefaultLocale")
class GameRegulationsPanel
    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyle: Int = -1,
    ) : LinearLayout(context, attrs, defStyle), IGameRegulationsPanel {
        private var lossTv: TextView? = null
        private var timeTv: TextView? = null
        private var betsTv: TextView? = null
        private var winsTv: TextView? = null
        private var lossIc: ImageView? = null
        private var timeIc: ImageView? = null
        private var betsIc: ImageView? = null
        private var winsIc: ImageView? = null
        private var clockIv: ImageView? = null
        private var clockTv: TextView? = null
        // Stays null until setTimeFormat is called, and updateTime dereferences it with !!, so the
        // format must be set before the first clock tick runs on the UI thread.
        private var dateFormat: SimpleDateFormat? = null
        // Starts false, so setLimitsVisibility(false) on a new panel returns early without posting
        // updateViews.
        private var isLimitsVisible = false
        // Read only when updateLimitDifference builds its text, so changing it does not rewrite
        // the loss value already shown.
        private var currency = "$"
        private var clockTask: ScheduledFuture<*>? = null
        // Runs on the executor thread, so post moves the text update onto the UI thread; startClock
        // makes it, and it is set to null on detach.
        private var command: Runnable? = null
        // Single-thread scheduler; ticks for one clock task never overlap. Its thread ends after a
        // second without a task, so a discarded panel leaves none behind.
        private val executor = ScheduledThreadPoolExecutor(1).apply { setKeepAliveTime(1L, TimeUnit.SECONDS); allowCoreThreadTimeOut(true) }

        init {
            inflateView()
            gravity = Gravity.CENTER_HORIZONTAL
        }

        // formats a number of seconds as HH:mm:ss
        fun formatSecondsToDate(seconds: Long): String {
            // Example: 3725 seconds gives hours 1, minutes 125 / 60 = 2 and seconds 125 % 60 = 5,
            // so the result is "01:02:05". %02d sets only a minimum width, so 100 or more hours
            // print in full.
            val hours = seconds / 3600
            val minutes = seconds % 3600 / 60
            val secondsOfMinute = seconds % 3600 % 60
            return String.format("%02d:%02d:%02d", hours, minutes, secondsOfMinute)
        }

        fun updateLimitDifference(diffLoss: Long) {
            // The value is in hundredths. For example, 12345 becomes "123.45", and with the
            // default currency the label shows "$123.45". The default locale decides the decimal
            // separator.
            updateLimitDifference(String.format("%.2f", diffLoss / 100.0))
        }

        fun updateLimitDifference(dxLoss: String) {
            // lossTv is non-null only after inflateView has run, so this must not be called before
            // inflation.
            lossTv!!.text = String.format("%s%s", currency, dxLoss)
        }

        fun applyStyle(style: Style?) {
            // A null style hides the whole panel. Nothing here sets it visible again for a later
            // non-null style.
            if (style == null) {
                visibility = GONE
            } else {
                // Each segment style supplies the nested "imageview:icon" and "label:value"
                // styles. The safe calls skip any key that is missing.
                val balanceStyle = style.getStyleByKey("panel_segment:segment_balance")
                val sessionLimitStyle = style.getStyleByKey("panel_segment:segment_session_limit")
                val totalBetsStyle = style.getStyleByKey("panel_segment:segment_total_bets")
                val totalWinStyle = style.getStyleByKey("panel_segment:segment_total_win")
                val clockStyle = style.getStyleByKey("panel_segment:segment_clock")

                lossIc?.applyStyle(balanceStyle?.getStyleByKey("imageview:icon"))
                lossTv?.applyStyle(balanceStyle?.getStyleByKey("label:value"))
                timeIc?.applyStyle(sessionLimitStyle?.getStyleByKey("imageview:icon"))
                timeTv?.applyStyle(sessionLimitStyle?.getStyleByKey("label:value"))
                betsIc?.applyStyle(totalBetsStyle?.getStyleByKey("imageview:icon"))
                betsTv?.applyStyle(totalBetsStyle?.getStyleByKey("label:value"))
                winsIc?.applyStyle(totalWinStyle?.getStyleByKey("imageview:icon"))
                winsTv?.applyStyle(totalWinStyle?.getStyleByKey("label:value"))
                clockIv?.applyStyle(clockStyle?.getStyleByKey("imageview:icon"))
                clockTv?.applyStyle(clockStyle?.getStyleByKey("label:value"))

                applyBasicStyle(style)
                updateViews()
            }
        }

        fun inflateView() {
            // Passing this as the root attaches the layout's children to the panel, so
            // findViewById below resolves within it. Each cast assumes the id exists with that
            // view type.
            inflate(context, R.layout.game_top_panel, this)
            lossTv = findViewById<View>(R.id.game_top_panel_loss_limit) as TextView
            timeTv = findViewById<View>(R.id.game_top_panel_time_limit) as TextView
            betsTv = findViewById<View>(R.id.gamTopPanelBets) as TextView
            winsTv = findViewById<View>(R.id.gamTopPanelWins) as TextView
            lossIc = findViewById<View>(R.id.session_balance_icon) as ImageView
            timeIc = findViewById<View>(R.id.time_limit_icon) as ImageView
            betsIc = findViewById<View>(R.id.bets_icon) as ImageView
            winsIc = findViewById<View>(R.id.wins_icon) as ImageView
            clockIv = findViewById<View>(R.id.ivClock) as ImageView
            clockTv = findViewById<View>(R.id.tvClock) as TextView
            // Seeds the labels with "$0.00" and "00:00:00" before any data arrives.
            updateLimitDifference(0L)
            updateTimeLimit(0L)
        }

        override fun onAttachedToWindow() {
            super.onAttachedToWindow()
            startClock()
        }

        override fun onDetachedFromWindow() {
            super.onDetachedFromWindow()
            stopClock()
            // Once cleared, startClock recreates the command on a later reattach.
            command = null
        }

        override fun setCurrency(currency: String) {
            this.currency = currency
        }

        override fun setLimitsVisibility(isLimitsVisible: Boolean) {
            if (this.isLimitsVisible != isLimitsVisible) {
                this.isLimitsVisible = isLimitsVisible
                updateViews()
            }
        }

        override fun setTimeFormat(timeFormat: String) {
            dateFormat = SimpleDateFormat(timeFormat)
        }

        fun startClock() {
            // A live task means the clock is already running, so a repeated attach does not
            // schedule a second tick stream. A cancelled or finished task falls through and is
            // replaced.
            if (clockTask != null && !clockTask!!.isCancelled && !clockTask!!.isDone) return
            if (command == null) command = Runnable { post { updateTime() } }
            // The initial delay is zero, so the clock text is filled at once rather than one
            // second after attaching.
            clockTask = executor.scheduleAtFixedRate(command, 0L, 1L, TimeUnit.SECONDS)
        }

        fun stopClock() {
            // Passing true interrupts a tick that is running. clockTask stays set but reports
            // cancelled, which lets startClock schedule again.
            clockTask?.cancel(true)
        }

        fun updateTime() {
            // Each tick formats the current wall-clock time with the pattern given to
            // setTimeFormat.
            clockTv?.text = dateFormat!!.format(Date())
        }

        fun updateTimeLimit(timeLimit: Long) {
            timeTv!!.text = formatSecondsToDate(timeLimit)
        }

        fun updateViews() {
            // Posted to the UI thread, so it is safe to call from any thread, and the change
            // applies after messages already queued. The clock views are not touched and keep
            // their own visibility.
            post {
                val viewsVisibility = if (isLimitsVisible) VISIBLE else GONE
                lossTv?.visibility = viewsVisibility
                timeTv?.visibility = viewsVisibility
                betsTv?.visibility = viewsVisibility
                winsTv?.visibility = viewsVisibility
                lossIc?.visibility = viewsVisibility
                timeIc?.visibility = viewsVisibility
                betsIc?.visibility = viewsVisibility
                winsIc?.visibility = viewsVisibility
            }
        }
    }
