/*
 * Closed set of actions the splash flow can emit: doing nothing, closing, going back, moving to a
 * SplashDestination, or requesting permissions.
 */
package com.bralevo.unified.splashscreen.compose.nav

sealed class SplashNavigationAction {
    /**
     * None means no navigation is pending.
     */
    data object None : SplashNavigationAction()

    data object CloseSplash : SplashNavigationAction()

    data object CloseApp : SplashNavigationAction()

    data object AppSuicide : SplashNavigationAction()

    data object PopBack : SplashNavigationAction()

    /**
     * Navigate is the only action that carries data, namely its target destination.
     */
    data class Navigate(val splashDestination: SplashDestination) : SplashNavigationAction()

    data object RequestLocationPermissions : SplashNavigationAction()

    data object RequestInstallerPermissions : SplashNavigationAction()
}
