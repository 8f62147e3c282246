/*
 * Callable action that opens the sports or casino screen through the activity's navigation
 * strategy, chosen by landing page state; any other state opens nothing, and the bottom navigation
 * is always refreshed.
 */
package com.bralevo.unified

import com.bralevo.middle.features.landingpage.LandingPageState

internal class ShowLandingPageAction(
    private val landingPage: LandingPageState,
    private val activity: MainActivity
) {
    operator fun invoke() {
        when (landingPage) {
            LandingPageState.SPORTS -> activity.navigationStrategy.showSportsWrapper()
            LandingPageState.CASINO -> activity.navigationStrategy.showCasino()
            else -> { }
        }
        activity.refreshBottomNavigationView()
    }
}
