/*
 * Builds the lobby's regulation bar from a style and a panel config. applyStyle passes the lobby
 * session panel style and a header style to the base view, which inflates one hidden child per
 * segment. setVisibility then shows or hides the clock, session timer, date and regulation
 * segments by login state. Each show method sets the segment's format and hides its key label when
 * that label has no text. setTimeOffset and setSessionTimerState pass server time and session
 * start to the clock and timer views, and only act when their containers exist.
 */
package com.bralevo.regulation

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.view.isVisible

import com.bralevo.middle.model.config.lobby.LobbyCommonStyles
import com.bralevo.middle.model.config.lobby.style.Style
import com.bralevo.unified.R
import com.bralevo.unified.commons.model.regulation.panel.RegulationPanelConfig
import com.bralevo.unified.commons.model.servertime.ServerTimeOffsetInfo
import com.bralevo.unified.utils.getAppLangLocale
import com.bralevo.unified.view.SessionTimeTextView
import com.bralevo.unified.view.TimeTextView

import java.text.SimpleDateFormat
import java.util.Date

class LobbyRegulationBarView : RegulationBarView {

    private lateinit var lobbyCommonConfig: LobbyCommonStyles

    override fun getLayoutId(): Int = R.layout.view_time_status_bar

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * Order matters here. The base style must be set before the base applyStyle, because that call
     * reads the merged segment content from it and caches it on first read. A null headerStyle
     * hides the whole bar.
     */
    fun applyStyle(lobbyCommonConfig: LobbyCommonStyles, headerStyle: Style?) {
        this.lobbyCommonConfig = lobbyCommonConfig
        super.style = lobbyCommonConfig.requireConfigStyle("session_panel:lobby_session_panel")
        super.applyStyle(headerStyle)
    }

    /**
     * The date is formatted once from the current moment in the app language locale, so it does
     * not advance until this is called again. Segments that are hidden or filtered out were
     * already set GONE by findViewsByType and are not returned here.
     */
    fun showDate(isEnabled: Boolean, dateFormat: String) {
        findViewsByType("segment_date").forEach { view ->
            view.isVisible = isEnabled
            if (isEnabled) {
                view.findViewById<TextView?>(R.id.date_textview)
                        ?.text = SimpleDateFormat(dateFormat, context.getAppLangLocale()).format(Date())

                // An empty caption label is removed from layout instead of leaving blank space
                // beside the value.
                if (view.findViewById<TextView>(R.id.date_key_textview).text.isEmpty())
                    view.findViewById<View>(R.id.date_key_textview).visibility = View.GONE
            }
        }
    }

    fun showTime(isEnabled: Boolean, timeFormat: String) {
        findViewsByType("segment_clock").forEach { view ->
            view.isVisible = isEnabled
            if (isEnabled) {
                // The clock view only gets its format here; its zone and offset come from
                // setTimeOffset.
                view.findViewById<TimeTextView?>(R.id.time_textview)
                        ?.setFormat(timeFormat)

                if (isEnabled && view.findViewById<TextView>(R.id.time_key_textview).text.isEmpty())
                    view.findViewById<View>(R.id.time_key_textview).visibility = View.GONE
            }
        }
    }

    fun showTimer(isEnabled: Boolean, timerFormat: String) {
        findViewsByType("segment_session_timer").forEach { view ->
            view.isVisible = isEnabled
            if (isEnabled) {
                view.findViewById<SessionTimeTextView?>(R.id.timer_text_view)
                        ?.setFormat(timerFormat)

                if (isEnabled && view.findViewById<TextView>(R.id.timer_key_textview).text.isEmpty())
                    view.findViewById<View>(R.id.timer_key_textview).visibility = View.GONE
            }
        }
    }

    /**
     * Each segment has separate flags for the logged-in and logged-out lobby. For example, with
     * isLoggedIn false and time.isLobbyLoggedOutEnabled true, the clock is shown using
     * config.time.format. Call this after applyStyle, since it only touches the children that
     * applyStyle generated, and those start GONE.
     */
    fun setVisibility(config: RegulationPanelConfig, isLoggedIn: Boolean) {
        val isTimeEnabled = if (isLoggedIn) {
            config.time.isLobbyLoggedInEnabled
        } else {
            config.time.isLobbyLoggedOutEnabled
        }
        val isTimerEnabled = if (isLoggedIn) {
            config.timer.isLobbyLoggedInEnabled
        } else {
            config.timer.isLobbyLoggedOutEnabled
        }
        val isDateEnabled = if (isLoggedIn) {
            config.date.isLobbyLoggedInEnabled
        } else {
            config.date.isLobbyLoggedOutEnabled
        }
        val isLogoEnabled = if (isLoggedIn) {
            config.regulationLogo.isLobbyLoggedInEnabled
        } else {
            config.regulationLogo.isLobbyLoggedOutEnabled
        }
        val isLabelEnabled = if (isLoggedIn) {
            config.regulationLabel.isLobbyLoggedInEnabled
        } else {
            config.regulationLabel.isLobbyLoggedOutEnabled
        }

        showTime(isTimeEnabled, config.time.format)
        showTimer(isTimerEnabled, config.timer.format)
        showDate(isDateEnabled, config.date.format)
        showRegulation(isLogoEnabled, isLabelEnabled)
    }

    fun setTimeOffset(serverTimeOffsetInfo: ServerTimeOffsetInfo) {
        // The container lookup guards layouts that have no clock segment. The zone and offset go
        // only to the first time_textview found in the bar.
        if (findViewById<LinearLayout>(R.id.timeContainer) != null) {
            findViewById<TimeTextView>(R.id.time_textview).setTimeZone(serverTimeOffsetInfo.serverTimeZone)
            findViewById<TimeTextView>(R.id.time_textview).setTimeOffset(serverTimeOffsetInfo.offsetFromCurrentTimezone)
        }
    }

    fun setSessionTimerState(isLoggedIn: Boolean, sessionStartTime: Long) {
        // The timer receives login state with the start time, so it can reflect a logged-out lobby
        // as well as a running session.
        if (findViewById<LinearLayout>(R.id.timer_container) != null) {
            findViewById<SessionTimeTextView>(R.id.timer_text_view).setSessionTimerState(isLoggedIn, sessionStartTime)
        }
    }
}
