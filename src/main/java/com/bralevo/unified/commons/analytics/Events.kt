/*
 * Keeps the last visited screen and sub-page as process-wide mutable state, and builds
 * AnalyticsEvent objects filled with time-based placeholders. visitScreen records the screen, and
 * isLastVisitedScreen compares against it. gameEvent and multiStepEvent build on just, which adds
 * the {date} and {timestamp} placeholders.
 */
package com.bralevo.unified.commons.analytics

object Events {

	var currentScreen = ""
	var subPage: String? = null

	fun visitScreen(screenName: String, subPage: String?) {
		currentScreen = screenName
		this.subPage = subPage
	}

	fun lastVisitedScreen() = currentScreen

	fun isLastVisitedScreen(screen: String?, subPage: String?): Boolean {
		return if (screen == currentScreen) {
			// Null and empty sub-pages count as equal; for example, a stored null matched against
			// "" returns true.
			if (subPage.isNullOrEmpty() && this.subPage.isNullOrEmpty()) true else subPage == this.subPage
		} else false
	}

	fun just(action: String): AnalyticsEvent {
		return AnalyticsEvent(action).apply {
			// Each placeholder reads the clock separately, so the two values can differ by a
			// millisecond.
			withPlaceholder("{date}", System.currentTimeMillis().toString())
			withPlaceholder("{timestamp}", System.currentTimeMillis().toString())
		}
	}

	fun just(action: String, placeholderLabel: String, placeholderValue: String?): AnalyticsEvent =
		just(action).withPlaceholder(placeholderLabel, placeholderValue)

	/**
	 * Unlike just, this adds only {date} and no {timestamp}.
	 */
	fun screen(screenName: String) =
		AnalyticsEvent(action = screenName).apply { withPlaceholder("{date}", System.currentTimeMillis().toString()) }

	fun gameEvent(action: String, gameName: String, gameId: String) =
		just(action).apply {
			withPlaceholder("{gameName}", gameName)
			withPlaceholder("{gameId}", gameId)
		}

	fun multiStepEvent(action: String, timeInitiated: Long?): AnalyticsEvent {
		// A null start time becomes 0, which makes the elapsed time equal to the current epoch
		// milliseconds.
		val timeStarted = timeInitiated ?: 0L
		val event = just(action)
		val completedTime = System.currentTimeMillis()
		val elapsedTime = completedTime - timeStarted
		event.withPlaceholder("{time}", timeStarted.toString())
		event.withPlaceholder("{timeCompleted}", completedTime.toString())
		event.withPlaceholder("{timeElapsed}", elapsedTime.toString())
		// Integer division truncates, so 2999 ms gives 2 seconds.
		val elapsedTimeSeconds = elapsedTime / 1000L
		event.withPlaceholder("{app_load_time}", elapsedTimeSeconds.toString())
		event.withPlaceholder("{game_launching_time}", elapsedTimeSeconds.toString())
		return event
	}
}
