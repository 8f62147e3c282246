/*
 * Hosts a two-screen Compose navigation graph for the quick deposit flow, where the view model
 * drives navigation by emitting actions that also serve as type-safe route objects. A launched
 * effect collects those actions and navigates with them. The graph starts on the quick deposit
 * screen and also registers a payment method selector. Both screens share one view model instance
 * and the same fade transitions, timed by an integer resource.
 */
package com.bralevo.unified.quickdeposit

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import com.bralevo.unified.R
import kotlinx.coroutines.flow.collectLatest

/**
 * QuickDeposit navigation graph handling various screens
 *
 * @param navController the navigation host controller
 * @param viewModel the viewModel associated with the host
 */
@Composable
fun QuickDepositNavHost(
    navController: NavHostController,
    viewModel: QuickDepositViewModel
) {
    // Captured here so the transition lambdas can read the animation duration resource each time
    // they run.
    val context = LocalContext.current

    //handle actions
    LaunchedEffect("Navigation Actions") {
        // The constant key starts this collector once, and it runs while the host stays composed;
        // collectLatest cancels work on an older action when a newer one arrives.
        viewModel.navigationActionFlow.collectLatest { action ->
            if (action is QuickDepositNavigationAction.OpenQuickDeposit ||
                action is QuickDepositNavigationAction.OpenPaymentSelector
            ) {
                // Only the two destination actions are navigated to, and any other action type is
                // ignored here.
                navController.navigate(action)
            }
        }
    }

    // Define animations for the transition
    val enter: AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition = {
        fadeIn(tween(context.resources.getInteger(R.integer.animation_duration)))
    }
    val exit: AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition = {
        fadeOut(tween(context.resources.getInteger(R.integer.animation_duration)))
    }

    // The start destination is the quick deposit action object itself, so the graph opens on that
    // screen.
    NavHost(
        navController,
        QuickDepositNavigationAction.OpenQuickDeposit
    ) {

        // Define the QuickDeposit composable
        composable<QuickDepositNavigationAction.OpenQuickDeposit>(
            enterTransition = enter,
            exitTransition = exit,
            popEnterTransition = enter,
            popExitTransition = exit,
        ) {
            QuickDepositScreen(
                viewModel
            )
        }

        // Define the PaymentMethod Selection composable
        composable<QuickDepositNavigationAction.OpenPaymentSelector>(
            enterTransition = enter,
            exitTransition = exit,
            popEnterTransition = enter,
            popExitTransition = exit,
        ) {
            // Starts hidden and targets visible so the screen animates in
            val visibleState = remember { MutableTransitionState(false) }
            // Set again on every recomposition, but the state starts false, so the first
            // composition animates the payment screen in on top of the navigation fade.
            visibleState.targetState = true

            AnimatedVisibility(visibleState) {
                PaymentMethodScreen(
                    viewModel
                )
            }
        }
    }
}
