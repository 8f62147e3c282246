/*
 * Builds the bottom-bar navigation pair once, when the factory is constructed. The back-stack
 * strategy wraps the fragment manager and its helper, and that same instance is passed into the
 * navigation strategy so both act on one shared back stack. The getters return these stored
 * objects on every call and create nothing new.
 */
package com.bralevo.unified.navigation.factory

import androidx.fragment.app.FragmentManager

import com.bralevo.middle.MiddleLayer
import com.bralevo.unified.commons.utils.SupportFragmentManagerHelper
import com.bralevo.unified.navigation.GlobalNavigator
import com.bralevo.unified.navigation.backstack.BottomBackStackManagerStrategy
import com.bralevo.unified.navigation.strategy.BottomBarNavigationStrategy

class BottomNavigationFactory(
    middle: MiddleLayer,
    supportFragmentManager: FragmentManager,
    globalNavigator: GlobalNavigator,
    supportFragmentManagerHelper: SupportFragmentManagerHelper
) : NavigationFactory {
    private val backStackManagerStrategy: BottomBackStackManagerStrategy
    private val navigationStrategy: BottomBarNavigationStrategy

    override fun getBackStackManagerStrategy(): BottomBackStackManagerStrategy {
        return backStackManagerStrategy
    }

    override fun getNavigationStrategy(): BottomBarNavigationStrategy {
        return navigationStrategy
    }

    init {
        backStackManagerStrategy = BottomBackStackManagerStrategy(
            middle,
            supportFragmentManager,
            supportFragmentManagerHelper
        )

        // This must stay after the back-stack assignment because the navigation strategy receives
        // that val. Reading it before it is initialized in init would not compile.
        navigationStrategy =
            BottomBarNavigationStrategy(
                middle,
                globalNavigator,
                backStackManagerStrategy
            )
    }
}
