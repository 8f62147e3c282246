/*
 * Turns screen openings and login sessions into analytics events. onSessionStart starts the
 * "session_duration" timer, sets the session flag and, once per stored user value, sends
 * "on_sign_in_unique". onScreenOpened sends "open_screen" when the screen differs from the last
 * one Events recorded, then counts the screen and sends "screen_viewed" only while a session is
 * active. onSessionEnd reports the duration and screen count and resets both fields, so screens
 * are only counted between a start and an end.
 */
package com.bralevo.middle.analytics.statistics

import android.net.Uri
import com.bralevo.middle.analytics.Analytics
import com.bralevo.middle.settings.Settings
import com.bralevo.unified.commons.analytics.Events
import com.bralevo.unified.commons.utils.Duration

class StatisticsImpl(
    private val settings: Settings,
    private val analytics: Analytics
) : Statistics {

    private var isSessionStarted: Boolean = false
    private var sessionScreenCount: Int = 0

    override fun onScreenOpened(name: String?, screenSubpage: String?, categoryName: String) {
        // open_screen is skipped for a null or empty name, a repeat of the last visited screen and
        // subpage, or the name "default"; the session counting below still runs in all of these
        // cases.
        if (!name.isNullOrEmpty()
            && !Events.isLastVisitedScreen(name, screenSubpage)
            && !name.equals("default")
        ) {
            val event = Events.just("open_screen").apply {
                withPlaceholder("{screenName}", name)
                withPlaceholder("{screen_name}", name)
                withPlaceholder("{game_category_name}", categoryName)
                // Read before Events.visitScreen runs below, so it is taken ahead of this screen
                // being recorded.
                withPlaceholder("{previous_screen_name}", Events.currentScreen)

                screenSubpage?.run {
                    // Long subpage URLs are cut to at most 36 characters by trimSubpageURL.
                    withPlaceholder("{screen_subpage}", trimSubpageURL(this))
                }
            }

            analytics.sendEvent(event)
            Events.visitScreen(name, screenSubpage)
        }

        if (!isSessionStarted) return

        sessionScreenCount++
        analytics.sendEvent(
            Events.just("screen_viewed").apply {
                withPlaceholder("{screenName}", name)
            }
        )
    }

    override fun onSessionEnd() {
        if (!isSessionStarted) return

        // Reads the timer started under the same key in onSessionStart.
        val duration = Duration.duration("session_duration")
        analytics.sendEvent(
            Events.just("session_duration").apply {
                withPlaceholder("{sessionDuration}", duration.toString())
            }
        )
        analytics.sendEvent(
            Events.just("session_screen_count").apply {
                withPlaceholder("{sessionScreenCount}", sessionScreenCount.toString())
            }
        )

        // Resetting here makes a second onSessionEnd return early and lets the next onSessionStart
        // begin a fresh session.
        isSessionStarted = false
        sessionScreenCount = 0
    }

    override fun onSessionStart(user: String?) {
        // Calls made while a session is already active change nothing, so the timer is not
        // restarted.
        if (!isSessionStarted) {
            Duration.start("session_duration")
            isSessionStarted = true
            sessionScreenCount = 0

            // Check for unique login
            val allUsers = settings.getCustomStringSet(SETTING_KEY_ALL_USERS)?.toMutableSet()
                ?: HashSet()
            // A known user returns after the session has already started, so only the unique
            // sign-in event and the save are skipped. A null user is never added, so each start
            // with a null user sends the event again.
            if (allUsers.contains(user)) {
                return
            }

            user?.run { allUsers.add(this) }
            analytics.sendEvent(
                Events.just("on_sign_in_unique")
            )
            settings.setCustomStringSet(SETTING_KEY_ALL_USERS, allUsers)
        }
    }

    /**
     * Values up to 36 characters are returned as they are. Longer ones keep only path plus
     * "#fragment", cut to 36; for example, a long URL with path /promo/list and fragment top gives
     * /promo/list#top.
     */
    fun trimSubpageURL(subpage: String): String {
        return if (subpage.length <= MAX_CHARS_COUNT_IN_URL_PARAM) {
            subpage
        } else {
            val uri = Uri.parse(subpage)
            val fragment: String? = uri.fragment
            val fragmentString =
                if (fragment.isNullOrEmpty()) {
                    ""
                } else {
                    "#${uri.fragment}"
                }

            val path = uri.path ?: ""
            val pathFull = "$path$fragmentString"
            val result = pathFull.take(MAX_CHARS_COUNT_IN_URL_PARAM)

            // When the path and fragment are both empty, the host part is used, or "" if there is
            // none.
            if (result.isEmpty()) uri.authority ?: "" else result
        }
    }

    companion object {
        const val MAX_CHARS_COUNT_IN_URL_PARAM = 36

        /**
         * Settings key of the persisted set of user values that have already signed in.
         */
        const val SETTING_KEY_ALL_USERS = "ALL_USERS"
    }

}
