/*
 * A regulation bar view that runs a clock and shows or hides its segments (clock, user and game
 * session timers, game search, game history, net position), each found by type through
 * findViewsByType. show() schedules a one-second repeating task on a single-thread executor shared
 * by all instances. That task posts updateTime back to the view, which formats the current time
 * minus timeOffset with dateFormat and appends timeZone. hide() and onDetachedFromWindow cancel
 * the task. Most methods act only when isClockWidgetEnable is true, so setClockWidgetEnable(true)
 * must come before show() or the setters have any effect. The game session start is kept in
 * SharedPreferences as an elapsedRealtime value and read back when real mode starts.
 */
package com.bralevo.regulation

import android.content.Context
import android.content.SharedPreferences
import android.os.SystemClock
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import com.bralevo.gameplatform.overlay.view.game.IGameRegulationBarView
import com.bralevo.middle.model.config.lobby.style.Style
import com.bralevo.nativeclient.view.NetPositionTextView
import com.bralevo.unified.LobbyApplication
import com.bralevo.unified.commons.model.NetPosition
import com.bralevo.unified.html.R
import com.bralevo.unified.multiple.MultipleGamesActivity
import com.bralevo.unified.utils.getAppLangLocale
import com.bralevo.unified.view.SessionTimeTextView
import com.bralevo.unified.view.TimeTextView

import java.text.SimpleDateFormat
import java.util.Date
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.ScheduledThreadPoolExecutor
import java.util.concurrent.TimeUnit

import kotlinx.coroutines.flow.Flow

class GameRegulationBarView : RegulationBarView, IGameRegulationBarView {

    private var dateFormat: SimpleDateFormat? = null
    /**
     * Subtracted from the current time in updateTime; every constructor sets it to 0, and 0 skips
     * the adjustment.
     */
    private var timeOffset: Long                            //milliseconds
    /**
     * Appended after the formatted time with one space, unless it is empty.
     */
    private var timeZone = ""
    /**
     * startUpdate schedules a new task only when this is null, cancelled or done, so repeated
     * show() calls never stack ticking tasks.
     */
    private var clockFuture: ScheduledFuture<*>? = null
    /**
     * The executor runs this on its worker thread, so the redraw is posted back to the view's
     * thread. startUpdate makes it, and it is set to null on detach.
     */
    private var command: Runnable? = null
    /**
     * Gate checked by most methods; while false, showClock, startUpdate, stopUpdate and updateTime
     * do nothing.
     */
    private var isClockWidgetEnable = false
    val inflater: LayoutInflater = LayoutInflater.from(context)
    /**
     * Mode 0 is Context.MODE_PRIVATE; it holds only GAME_SESSION_KEY.
     */
    private val prefs: SharedPreferences = context.getSharedPreferences(PREFS_NAME, 0)
    /**
     * The last mode applied by updateGameSessionTimer, compared with the incoming mode to detect a
     * switch.
     */
    var isRealMode = false


    companion object {
        const val TAG = "GameRegulationBarView"
        /**
         * One worker thread shared by every bar instance; each bar's clock task runs on it.
         */
        val executor = ScheduledThreadPoolExecutor(1)
        const val PREFS_NAME = "GameSessionPrefs"
        const val GAME_SESSION_KEY = "GameSessionKey"
        const val DEFAULT_FORMAT = "yyyy-MM-dd HH:mm:ss"
    }

    override fun getLayoutId(): Int = com.bralevo.unified.R.layout.widget_clock

    override fun getView(): View {
        return this
    }

    override fun getTopUserName(): TextView? {
        // Returns null when the layout has no "user_name_label" segment.
        val userNameLayout = views["user_name_label"]
        return userNameLayout?.findViewById<TextView>(com.bralevo.unified.R.id.userNameGameMenu)

    }

    override fun isClockWidgetEnable(): Boolean = isClockWidgetEnable

    override fun setClockWidgetEnable(isClockWidgetEnable: Boolean) {
        this.isClockWidgetEnable = isClockWidgetEnable
    }

    override fun showClock(isEnabled: Boolean) {
        val clockViews = findViewsByType("segment_clock")
        for (view in clockViews) {
            if (isClockWidgetEnable)
                view.visibility = when (isEnabled) {
                    true -> View.VISIBLE
                    false -> View.GONE
                }
        }
    }

    /**
     * Visibility follows isEnabled even when the widget is disabled; only the timer state update
     * is gated.
     */
    override fun setUserSessionTimerState(isEnabled: Boolean, isLoggedIn: Boolean, sessionStartTime: Long) {
        val sessionTimerViews = findViewsByType("segment_session_timer")
        for (view in sessionTimerViews) {
            view.visibility = when (isEnabled) {
                true -> View.VISIBLE
                false -> View.GONE
            }
            if (isClockWidgetEnable) {
                view.findViewById<SessionTimeTextView>(com.bralevo.unified.R.id.timer_text_view).setSessionTimerState(isLoggedIn, sessionStartTime)
            }
        }
    }

    override fun showGameSessionTimer(isEnabled: Boolean) {
        val sessionTimerViews = findViewsByType("segment_game_session_timer")
            for (view in sessionTimerViews) {
                if (isClockWidgetEnable) {
                    // This checks the bar's own visibility, not the segment's: the segment is
                    // shown only if the bar is visible and isEnabled is true.
                    view.visibility = when (visibility) {
                        View.VISIBLE -> {
                            if (isEnabled) View.VISIBLE else View.GONE
                        }
                        else -> View.GONE
                    }
                }
            }
    }

    /**
     * The game and user timers are separate segment types, so each is given its own format.
     */
    override fun setTimersFormat(userSessionTimerFormat: String, gameSessionTimerFormat: String) {
        val gameSessionTimerViews = findViewsByType("segment_game_session_timer")
        for (view in gameSessionTimerViews) {
            if (isClockWidgetEnable) {
                view.findViewById<SessionTimeTextView>(com.bralevo.unified.R.id.game_session_timer_textview).setFormat(gameSessionTimerFormat)
            }
        }
        val userSessionTimerViews = findViewsByType("segment_session_timer")
        for (view in userSessionTimerViews) {
            if (isClockWidgetEnable) {
                view.findViewById<SessionTimeTextView>(com.bralevo.unified.R.id.timer_text_view).setFormat(userSessionTimerFormat)
            }
        }
    }


    override fun hide() {
        stopUpdate()
    }

    override fun show() {
        startUpdate()
    }

    override fun setDateFormat(format: String) {
        // Uses the app language locale, so month and day names follow the app setting rather than
        // the device setting.
        dateFormat = SimpleDateFormat(format, context.getAppLangLocale())
    }
    //offset in milliseconds
    override fun setTimeOffset(timeOffset: Long) {
        this.timeOffset = timeOffset
        // Redraws at once instead of waiting up to a second for the next tick.
        updateTime()
    }

    override fun setTimeZone(timeZone: String) {
        this.timeZone = timeZone
    }

    /**
     * Called from show(); with a zero initial delay the first tick runs immediately.
     */
    fun startUpdate() {
        if (isClockWidgetEnable) {
            // Made here, also after a detach cleared it, so a bar shown after a reattach ticks.
            if (command == null) command = Runnable { this.post { updateTime() } }
            if (clockFuture == null || clockFuture!!.isCancelled || clockFuture!!.isDone) {
                clockFuture = executor.scheduleAtFixedRate(command!!, 0, 1, TimeUnit.SECONDS)
            }
        }
    }

    fun stopUpdate() {
        if (isClockWidgetEnable) {
            // When the widget is disabled nothing is cancelled, which matches startUpdate, which
            // also never schedules in that state.
            clockFuture?.cancel(true)
        }
    }

    /**
     * Example: with DEFAULT_FORMAT, timeOffset 3600000 and timeZone "GMT+2", a device time of
     * 12:00:00 shows as "... 11:00:00 GMT+2".
     */
    fun updateTime() {
        val clockViews = findViewsByType("segment_clock")
        for (view in clockViews) {
            if (isClockWidgetEnable) {
                var date = Date()
                if (timeOffset != 0L) {
                    date = Date(date.time - timeOffset)
                }
                (view.findViewById<TimeTextView>(com.bralevo.unified.R.id.time_textview)).text = when {
                    // Every constructor sets dateFormat, and setDateFormat only replaces it, so it
                    // is non-null here.
                    TextUtils.isEmpty(timeZone) -> dateFormat!!.format(date)
                    else -> dateFormat!!.format(date) + " " + timeZone
                }
            }
        }
    }

    /**
     * The configured panel time format is used unless the isFullDataFormat resource is true, in
     * which case DEFAULT_FORMAT applies. The application context must be a LobbyApplication, or
     * the cast throws.
     */
    constructor(context: Context) : super(context) {
        val lobbyApp = context.applicationContext as LobbyApplication
        var dateFormatString = lobbyApp.middleLayer.repository.regulationConfig.panelConfig.time.format
        if (resources.getBoolean(R.bool.isFullDataFormat))
            dateFormatString = DEFAULT_FORMAT
        dateFormat = SimpleDateFormat(dateFormatString, context.getAppLangLocale())
        timeOffset = 0
    }

    /**
     * Same initialisation as the single-argument constructor.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        val lobbyApp = context.applicationContext as LobbyApplication
        var dateFormatString = lobbyApp.middleLayer.repository.regulationConfig.panelConfig.time.format
        if (resources.getBoolean(R.bool.isFullDataFormat))
            dateFormatString = DEFAULT_FORMAT
        dateFormat = SimpleDateFormat(dateFormatString, context.getAppLangLocale())
        timeOffset = 0
    }

    /**
     * Same initialisation as the single-argument constructor.
     */
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        val lobbyApp = context.applicationContext as LobbyApplication
        var dateFormatString = lobbyApp.middleLayer.repository.regulationConfig.panelConfig.time.format
        if (resources.getBoolean(R.bool.isFullDataFormat))
            dateFormatString = DEFAULT_FORMAT
        dateFormat = SimpleDateFormat(dateFormatString, context.getAppLangLocale())
        timeOffset = 0
    }

    override fun applyStyle(headerStyle: Style?) {
        // Assigned before the super call so the field already holds the new style while the parent
        // applies it.
        style = headerStyle
        super.applyStyle(headerStyle)
    }

    override fun showGameSearch() {
        val gameSearchViews = findViewsByType("segment_game_search")
        for (view in gameSearchViews) {
            // The host context must be a MultipleGamesActivity; the !! below throws if the current
            // game code has no lobby game info.
            val context =  context as MultipleGamesActivity
            val gameInfo = context.lobby.getLobbyGameInfo(context.gameContextProvider.gameContext.currentGameCode)!!
            val gameTech = context.lobby.getGameTechnologySetting(gameInfo.gameTechnology)
            val helpSearchEnabled = context.lobby.getRegulationConfig().panelConfig.helpSearchEnabled
            if (isClockWidgetEnable) {
                // The panel must be enabled, the game technology must allow search in the panel,
                // and help search must be on; the bar itself must also be visible.
                val isVisible = context.lobby.isRegulationPanelEnabled() &&
                        gameTech.gameSearchInPanelEnabled && helpSearchEnabled
                view.visibility = if (isVisible && visibility == View.VISIBLE)
                    View.VISIBLE
                else
                    View.GONE
            }
        }
    }

    override fun showGameHistory() {
        val gameHistoryViews = findViewsByType("segment_game_history")
        for (view in gameHistoryViews) {
            // This local value from the lobby shadows the isRealMode property, which this method
            // neither reads nor changes.
            val isRealMode = (context as MultipleGamesActivity).lobby.isRealMode()
            val context =  context as MultipleGamesActivity
            val gameInfo = context.lobby.getLobbyGameInfo(context.gameContextProvider.gameContext.currentGameCode)!!
            val gameTech = context.lobby.getGameTechnologySetting(gameInfo.gameTechnology)
            if (isClockWidgetEnable) {
                val isVisible = context.lobby.isRegulationPanelEnabled() &&
                        gameTech.gameHistoryInPanelEnabled && isRealMode
                view.visibility = if (isVisible && visibility == View.VISIBLE)
                    View.VISIBLE
                else
                    View.GONE
            }
        }
    }

    /**
     * The flow is subscribed again each time the segment is shown; hiding only sets GONE.
     */
    override fun showNetPosition(isAvailable: Boolean, netPositionFlow: Flow<NetPosition>) {
        val netPositionViews = findViewsByType("segment_game_net_position")
        for (view in netPositionViews) {
            if (isClockWidgetEnable) {
                if (visibility == View.VISIBLE && isAvailable) {
                    view.visibility = View.VISIBLE
                    view.findViewById<NetPositionTextView>(com.bralevo.unified.R.id.net_position_text)
                        .subscribe(netPositionFlow)
                } else
                    view.visibility = View.GONE
            }
        }
    }



    /**
     * In real mode with the bar visible, the timer is started only on a switch into real mode;
     * repeat calls in real mode change nothing. Any other case resets the mode and stops the
     * timer. With no game-timer segments, isRealMode is left unchanged.
     */
    override fun updateGameSessionTimer(isRealMode: Boolean, newSession: Boolean) {
        val itemsView = findViewsByType("segment_game_session_timer")
        // Computed once before the loop, so every segment sees the same switch even after the
        // property is updated inside it.
        val modeChanged = isRealMode != this.isRealMode
        for (view in itemsView) {
            if (isRealMode && visibility == View.VISIBLE) {
                if (modeChanged) {
                    this.isRealMode = isRealMode
                    if (newSession)
                        // commit writes synchronously, so the start time is stored before it is
                        // read back below.
                        prefs.edit().putLong(GAME_SESSION_KEY, SystemClock.elapsedRealtime()).commit()
                    view.visibility = View.VISIBLE
                    // If newSession was false and nothing was stored yet, the timer starts from
                    // now.
                    val gamePrefTime = prefs.getLong(GAME_SESSION_KEY, SystemClock.elapsedRealtime())
                    view.findViewById<SessionTimeTextView>(com.bralevo.unified.R.id.game_session_timer_textview).setSessionTimerState(true, gamePrefTime)
                }
            } else {
                this.isRealMode = false
                view.visibility = View.GONE
                view.findViewById<SessionTimeTextView>(com.bralevo.unified.R.id.game_session_timer_textview).setSessionTimerState(false, SystemClock.elapsedRealtime())
            }
        }
    }

    override fun onDetachedFromWindow() {
        // The task is cancelled before command is dropped; startUpdate builds a new command after
        // a reattach.
        stopUpdate()
        command = null
        super.onDetachedFromWindow()
    }

    /**
     * Only delegates to the parent implementation.
     */
    override fun showRegulation(isLogoEnabled: Boolean, isLabelEnabled: Boolean) {
        super.showRegulation(isLogoEnabled, isLabelEnabled)
    }

}
