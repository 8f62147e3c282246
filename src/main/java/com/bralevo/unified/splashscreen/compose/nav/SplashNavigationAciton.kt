/*
 * Lists the navigation results the splash flow can emit as a closed set, so a when over
 * SplashNavigationAciton can be exhaustive; only Navigate carries data, the target
 * SplashDestination.
 */
package com.bralevo.unified.splashscreen.compose.nav

sealed class SplashNavigationAciton {
    data object None : SplashNavigationAciton()
    data object PopBack : SplashNavigationAciton()
    data object RequestLocationPermissions : SplashNavigationAciton()
    data object RequestInstallerPermissions : SplashNavigationAciton()

    /** Finish all activities including Lobby */
    data object CloseApp : SplashNavigationAciton()

    /** Close splash-screen activity if possible */
    data object CloseSplash : SplashNavigationAciton()

    data object AppSuicide : SplashNavigationAciton()
    data class Navigate(val splashDestination: SplashDestination) : SplashNavigationAciton()
}
