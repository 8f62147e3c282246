/*
 * Runs the splash flow's navigation. A navigation graph starts on the loading screen and has one
 * destination for each splash outcome. A long-lived effect collects actions from the view model
 * and turns each into a navigate, pop-back or close-app call. Retry destinations carry typed route
 * data, which is rebuilt from the back stack entry and passed to one shared retry screen.
 */
package com.bralevo.unified.splashscreen.compose.nav

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.toRoute
import com.bralevo.middle.MiddleLayer
import com.bralevo.unified.splashscreen.compose.SplashScreenViewModel
import com.bralevo.unified.splashscreen.compose.blocked.BlockedCountryScreen
import com.bralevo.unified.splashscreen.compose.loading.SplashLoadingScreen
import com.bralevo.unified.splashscreen.compose.maintenance.MaintenanceScreen
import com.bralevo.unified.splashscreen.compose.permission.PermissionsDeniedScreen
import com.bralevo.unified.splashscreen.compose.retry.RetryScreen
import com.bralevo.unified.splashscreen.compose.settings.PleaseUpdateYourLocationSettingsScreen
import kotlinx.coroutines.flow.collectLatest

@Composable
fun SplashNavHost(
    navController: NavHostController,
    viewModel: SplashScreenViewModel,
    closeApplication: () -> Unit,
    middleLayer: MiddleLayer
) {

    // The fixed key starts the collector once and keeps it across recompositions. It is cancelled
    // only when this composable leaves composition.
    LaunchedEffect("Splash Navigation Actions") {
        // collectLatest drops the handling of an action when a newer one arrives. Every handler
        // here is a single controller call.
        viewModel.navigationActionFlow.collectLatest { navAction ->
            when (navAction) {
                is SplashNavigationAction.Navigate -> {
                    // Activity destinations are ignored. For the loading screen, the back stack
                    // pops to the graph's start with inclusive false, so the existing loading
                    // entry stays and everything above it is removed, with no second copy pushed.
                    when (val destination = navAction.splashDestination) {
                        is Activity -> {}
                        is SplashLoadingScreen -> navController.popBackStack(
                            navController.graph.startDestinationId,
                            false
                        )

                        else -> navController.navigate(destination) {
                            launchSingleTop = true // Avoid creating duplicate destinations
                        }
                    }
                }

                is SplashNavigationAction.PopBack -> navController.popBackStack()
                is SplashNavigationAction.CloseApp -> closeApplication()
                else -> {}
            }
        }
    }

    // Destinations are keyed by route type, so each type used with navigate above must be
    // registered here, or navigation fails at runtime.
    NavHost(navController = navController, startDestination = SplashLoadingScreen) {
        composable<SplashLoadingScreen> {
            SplashLoadingScreen(viewModel)
        }
        composable<MaintenanceNativeScreen> {
            MaintenanceScreen(viewModel)
        }
        composable<PleaseUpdateYourLocationSettingsScreen>{
            PleaseUpdateYourLocationSettingsScreen(viewModel)
        }
        composable<BlockedCountryScreen> {
            BlockedCountryScreen(viewModel)
        }
        composable<PermissionsDeniedScreen> {
            PermissionsDeniedScreen(middleLayer, viewModel)
        }
        composable<LocationNotEnabledScreen>(content = ComposableSingletons.lambda925849247)
        composable<RetryScreen.UnknownCountryScreen> {
            // toRoute rebuilds the route object from the entry's arguments, and with makes it the
            // receiver passed to RetryScreen.
            with(it.toRoute<RetryScreen.UnknownCountryScreen>()) {
                RetryScreen(this, viewModel)
            }
        }
        composable<RetryScreen.RootedDeviceScreen> {
            with(it.toRoute<RetryScreen.RootedDeviceScreen>()) {
                RetryScreen(this, viewModel)
            }
        }
        composable<RetryScreen.NoInternetScreen> {
            with(it.toRoute<RetryScreen.NoInternetScreen>()) {
                RetryScreen(this, viewModel)
            }
        }
        composable<RetryScreen.CannotConnectToServerScreen> {
            with(it.toRoute<RetryScreen.CannotConnectToServerScreen>()) {
                RetryScreen(this, viewModel)
            }
        }
        composable<RetryScreen.CannotDetectLocationScreen> {
            with(it.toRoute<RetryScreen.CannotDetectLocationScreen>()) {
                RetryScreen(this, viewModel)
            }
        }
        composable<RetryScreen.ErrorScreen> {
            with(it.toRoute<RetryScreen.ErrorScreen>()) {
                RetryScreen(this, viewModel)
            }
        }
    }
}
