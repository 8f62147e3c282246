package com.bralevo.middle.features.fragmentname

/**
 * Names of the screens shown now, in the order they were resumed; the newest one names the
 * current screen for analytics.
 */
object ScreenNameHelper {
    private val screenNames = mutableListOf<String>()

    val lastScreenName: String get() = screenNames.lastOrNull() ?: ""

    fun registerScreenName(screenName: String?) {
        screenName ?: return
        screenNames.remove(screenName)
        screenNames.add(screenName)
    }

    fun unregisterScreenName(screenName: String?) {
        screenNames.remove(screenName)
    }
}
