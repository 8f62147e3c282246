/*
 * Builds the drawer navigation pair at construction: a back-stack strategy created with no
 * arguments, and a navigation strategy that gets only the middle layer and the global navigator.
 */
package com.bralevo.unified.navigation.factory

import com.bralevo.middle.MiddleLayer
import com.bralevo.unified.navigation.GlobalNavigator
import com.bralevo.unified.navigation.backstack.DrawerBackStackManagerStrategy
import com.bralevo.unified.navigation.strategy.DrawerNavigationStrategy

class DrawerNavigationFactory(
    middle: MiddleLayer,
    globalNavigator: GlobalNavigator
) : NavigationFactory {
    private val backStackManagerStrategy: DrawerBackStackManagerStrategy
    private val navigationStrategy: DrawerNavigationStrategy

    override fun getBackStackManagerStrategy(): DrawerBackStackManagerStrategy {
        return backStackManagerStrategy
    }

    override fun getNavigationStrategy(): DrawerNavigationStrategy {
        return navigationStrategy
    }

    init {
        // Unlike the bottom and vertical factories, this back-stack object is not passed to the
        // navigation strategy, so the factory does not link the two.
        backStackManagerStrategy = DrawerBackStackManagerStrategy()

        navigationStrategy =
            DrawerNavigationStrategy(
                middle,
                globalNavigator
            )
    }
}
