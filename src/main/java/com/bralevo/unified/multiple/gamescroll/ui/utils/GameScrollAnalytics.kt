/*
 * Builds analytics events for the game scroll screen and sends them through SimpleAnalytics, each
 * from an Events.just or Events.multiStepEvent name with its placeholders filled in. The object
 * keeps session state shared across calls: resetAnalyticsCounters starts a session,
 * sendOnScrollEventAnalytics counts scrolls, gameRoundCounter is public so outside code can count
 * rounds, and sendGameScrollUserAcitivtyAnalytics reports all three. Memory events read
 * DeviceRAMInfo and the GamesPreloadingManager, and registerMemoryUsageAnalytics repeats the
 * memory report every minute on the activity's lifecycle scope. sendGLContextError uses a flag to
 * drop repeat events within one second of a send.
 */
package com.bralevo.unified.multiple.gamescroll.ui.utils

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.bralevo.unified.commons.analytics.Events
import com.bralevo.unified.commons.analytics.SimpleAnalytics
import com.bralevo.unified.html.game.ViewPagerItemWrapperFragment
import com.bralevo.unified.memory.DeviceRAMInfo
import com.bralevo.unified.multiple.display.strategy.multiple.GamesPreloadingManager
import com.bralevo.unified.multiple.display.strategy.multiple.getLoadedGames
import com.bralevo.unified.multiple.display.strategy.multiple.matcher.IFragmentMatcher
import com.bralevo.unified.multiple.gamescroll.detector.scroll.ScrollDirection
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

object GameScrollAnalytics {

    /**
     * Counts scroll events since the last resetAnalyticsCounters; only sendOnScrollEventAnalytics
     * increments it.
     */
    private var scrollCounter = 0
    /**
     * Not private, so code outside this object can increment it; it is reported in the session
     * info event and zeroed by resetAnalyticsCounters.
     */
    var gameRoundCounter = 0
    /**
     * Epoch milliseconds set by resetAnalyticsCounters, from which the session duration is
     * measured.
     */
    private var gameScrollSessionStartTime = 0L
    /**
     * True from a GL context error send until its one-second coroutine completes; while set,
     * further GL context error events are not sent.
     */
    private var blockDuplicates = false

    // Finds the game fragment tagged "f<index>" and returns its container game id, or "" if none
    private fun IFragmentMatcher.getGameId(index: Int): String =
        this.gameFragments
            .filter { it is Fragment && it.tag == "f$index" }
            .map { it as? ViewPagerItemWrapperFragment}
            .firstOrNull()?.containerGameId ?: ""

    /**
     * The shown count is sent as the placeholder value, so the caller owns and increments it.
     */
    fun sendTutorialShownAnalytics(analytics: SimpleAnalytics, scrollTutorialShownCount: Int) {
        val scrollTutorialShown = Events.just("scroll_tutorial_shown")
            .withPlaceholder("{scroll_tutorial_shown_count}", scrollTutorialShownCount)
        analytics.sendEvent(scrollTutorialShown)
    }

    fun sendTutorialCheckboxAnalytics(analytics: SimpleAnalytics, checked: Boolean) {
        val checkboxClick = Events.just("scroll_tutorial_dont_show_click")
            .withPlaceholder(
                "{do_not_show_again_clicked}",
                checked.toString(),
            )
        analytics.sendEvent(checkboxClick)
    }

    /**
     * Unlike the periodic memory report, this sends the string form of the whole loaded games
     * collection rather than only its size.
     */
    internal fun sendOnLowMemoryAnalytics(
        fragmentActivity: FragmentActivity,
        analytics: SimpleAnalytics,
        gamesPreloadingManager: GamesPreloadingManager
    ) {
        val ram = DeviceRAMInfo.create(fragmentActivity)
        val loadedGames = gamesPreloadingManager.getLoadedGames().toString()
        val event = Events.just("game_scroll_on_low_memory")
            .withPlaceholder("{total_ram}", ram.totalRAM)
            .withPlaceholder("{available_ram}", ram.availableRAM)
            .withPlaceholder("{occupied_ram}", ram.occupiedRAM)
            .withPlaceholder("{pss_ram}", ram.pssRAM)
            .withPlaceholder("{loaded_games}", loadedGames)
        analytics.sendEvent(event)
    }

    internal fun registerMemoryUsageAnalytics(
        fragmentActivity: FragmentActivity,
        analytics: SimpleAnalytics,
        gamesPreloadingManager: GamesPreloadingManager,
    ) {
        // The loop is tied to the activity's lifecycleScope, so it stops when that scope is
        // cancelled; each call starts its own loop, so calling this twice doubles the reports.
        fragmentActivity.lifecycleScope.launch {
            // The first report comes 60 seconds after registration, then one every 60 seconds
            // after each send.
            delay(60_000L)
            while (true) {
                sendMemoryUsageAnalytics(fragmentActivity, analytics, gamesPreloadingManager)
                delay(60_000L)
            }
        }
    }

    internal fun sendGLContextError(
        analytics: SimpleAnalytics,
        gamesPreloadingManager: GamesPreloadingManager,
        coroutineScope: CoroutineScope,
    ) {
        // Returns without sending while a previous error's one-second window is still open.
        if (blockDuplicates) return
        val event = Events.just("game_scroll_gl_context_error")
            .withPlaceholder("{loaded_games}", gamesPreloadingManager.getLoadedGames().toString())
        analytics.sendEvent(event)
        // The flag is set before the coroutine is launched, so a second call that arrives before
        // the coroutine starts is dropped. The flag is cleared when the job completes, including
        // when coroutineScope is cancelled.
        blockDuplicates = true
        coroutineScope.launch {
            // The coroutine only waits; its completion, normal or by cancellation, is what reopens
            // the window.
            delay(1000)
        }.invokeOnCompletion { blockDuplicates = false }
    }

    private fun sendMemoryUsageAnalytics(
        fragmentActivity: FragmentActivity,
        analytics: SimpleAnalytics,
        gamesPreloadingManager: GamesPreloadingManager,
    ) {
        val ram = DeviceRAMInfo.create(fragmentActivity)
        // Only the count of loaded games is sent here, keeping this repeating event small.
        val loadedGames = gamesPreloadingManager.getLoadedGames().size.toString()
        val gamesPreloading = gamesPreloadingManager.gamesPreloadingSize.toString()
        val event = Events.just("game_scroll_memory_consumption")
            .withPlaceholder("{total_ram}", ram.totalRAM)
            .withPlaceholder("{available_ram}", ram.availableRAM)
            .withPlaceholder("{occupied_ram}", ram.occupiedRAM)
            .withPlaceholder("{pss_ram}", ram.pssRAM)
            .withPlaceholder("{loaded_games_size}", loadedGames)
            .withPlaceholder("{games_preloading_size}", gamesPreloading)
        analytics.sendEvent(event)
    }

    fun sendOnScrollEventAnalytics(
        analytics: SimpleAnalytics,
        fragmentMatcher: IFragmentMatcher,
        scrollDirection: ScrollDirection,
        currentGameIndex: Int,
        nextGameIndex: Int
    ) {
        // Incremented before the id lookups, so every call counts even when an id resolves to "".
        scrollCounter++
        val currentGameId = fragmentMatcher.getGameId(currentGameIndex)
        // Indices map to ViewPager fragment tags, e.g. index 3 looks for tag "f3"; with no match,
        // or a match that is not a ViewPagerItemWrapperFragment, the id is "".
        val nextGameId = fragmentMatcher.getGameId(nextGameIndex)
        val event = Events.just("game_scroll_on_scroll_event")
            .withPlaceholder("{scroll_direction}", scrollDirection.name)
            .withPlaceholder("{current_game_id}", currentGameId)
            .withPlaceholder("{next_game_id}", nextGameId)
        analytics.sendEvent(event)
    }

    fun sendCloseGameRequestTimeoutAnalytics(analytics: SimpleAnalytics, gameId: String) {
        val event = Events.just("game_scroll_close_request_timeout")
            .withPlaceholder("{gameId}", gameId)
        analytics.sendEvent(event)
    }

    fun sendGameLaunchingTimeAnalytics(analytics: SimpleAnalytics, duration: Long, gameId: String) {
        // The duration goes into multiStepEvent itself rather than into a placeholder; only the
        // game id is a placeholder.
        val event = Events.multiStepEvent("game_scroll_game_launching_time", duration)
            .withPlaceholder("{gameId}", gameId)
        analytics.sendEvent(event)
    }

    fun sendGameErrorAnalytics(analytics: SimpleAnalytics, gameId: String, description: String) {
        val event = Events.just("game_scroll_game_error")
            .withPlaceholder("{gameId}", gameId)
            .withPlaceholder("{errorMessage}", description)
        analytics.sendEvent(event)
    }

    fun resetAnalyticsCounters() {
        // Call this when a session starts, before the session info event, so the duration and both
        // counters cover only that session.
        gameScrollSessionStartTime = System.currentTimeMillis()
        scrollCounter = 0
        gameRoundCounter = 0
    }

    fun sendGameScrollUserAcitivtyAnalytics(analytics: SimpleAnalytics) {
        val currentTime = System.currentTimeMillis()
        // Dividing by 1000.0 gives seconds as a Double, e.g. 90,500 ms since reset reports 90.5.
        val duration = (currentTime - gameScrollSessionStartTime) / 1000.0
        val event = Events.just("game_scroll_session_info")
            .withPlaceholder("{game_scroll_session_duration}", duration)
            .withPlaceholder("{scroll_count}", scrollCounter)
            .withPlaceholder("{game_round_count}", gameRoundCounter)
        analytics.sendEvent(event)
    }
}
