/*
 * Builds the vertical-bar navigation pair once at construction, and its getters return the same
 * two objects. As in the bottom-bar factory, the back-stack strategy is created first and then
 * passed into the navigation strategy so the two share it. Unlike the bottom one, its back-stack
 * strategy also receives the global navigator.
 */
package com.bralevo.unified.navigation.factory

import androidx.fragment.app.FragmentManager

import com.bralevo.middle.MiddleLayer
import com.bralevo.unified.commons.utils.SupportFragmentManagerHelper
import com.bralevo.unified.navigation.GlobalNavigator
import com.bralevo.unified.navigation.backstack.VerticalBackStackManagerStrategy
import com.bralevo.unified.navigation.strategy.VerticalBarNavigationStrategy

class VerticalNavigationFactory(
    middle: MiddleLayer,
    supportFragmentManager: FragmentManager,
    globalNavigator: GlobalNavigator,
    supportFragmentManagerHelper: SupportFragmentManagerHelper
) : NavigationFactory {

    private val backStackManagerStrategy: VerticalBackStackManagerStrategy
    private val navigationStrategy: VerticalBarNavigationStrategy

    override fun getBackStackManagerStrategy(): VerticalBackStackManagerStrategy {
        return backStackManagerStrategy
    }

    override fun getNavigationStrategy(): VerticalBarNavigationStrategy {
        return navigationStrategy
    }

    init {
        backStackManagerStrategy = VerticalBackStackManagerStrategy(
            middle,
            supportFragmentManager,
            globalNavigator,
            supportFragmentManagerHelper
        )

        // This relies on the assignment above. The instance passed in is the one
        // getBackStackManagerStrategy returns, so callers and the navigation strategy work on the
        // same back stack.
        navigationStrategy =
            VerticalBarNavigationStrategy(
                middle,
                globalNavigator,
                backStackManagerStrategy
            )
    }
}
