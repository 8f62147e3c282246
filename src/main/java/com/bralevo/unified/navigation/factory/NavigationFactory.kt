/*
 * Declares what every navigation factory exposes, a back-stack strategy and a navigation strategy,
 * and picks the concrete factory from the configured menu mode. The companion method takes its
 * collaborators from the activity, which also serves as the global navigator. It tests the
 * vertical mode first and the bottom mode second, and uses the drawer factory for any other mode.
 */
package com.bralevo.unified.navigation.factory

import com.bralevo.middle.model.menu.from
import com.bralevo.middle.model.menu.isItBottomBarMenu
import com.bralevo.middle.model.menu.isItVerticalBarMenu
import com.bralevo.unified.MainActivity
import com.bralevo.unified.navigation.backstack.IBackStackManagerStrategy
import com.bralevo.unified.navigation.strategy.NavigationStrategy

interface NavigationFactory {
    fun getBackStackManagerStrategy(): IBackStackManagerStrategy
    fun getNavigationStrategy(): NavigationStrategy

    companion object {
        fun getAbstractFactory(mainActivity: MainActivity): NavigationFactory {
            val middleLayer = mainActivity.middleLayer
            val fragmentManager = mainActivity.supportFragmentManager
            val globalNavigator = mainActivity
            val fragmentManagerHelper = mainActivity.fragmentManagerHelper

            val menuMode = middleLayer.repository.menuConfig.menuMode.from()
            if (menuMode.isItVerticalBarMenu()) {
                return VerticalNavigationFactory(
                    middleLayer,
                    fragmentManager,
                    globalNavigator,
                    fragmentManagerHelper
                )
            }
            if (menuMode.isItBottomBarMenu()) {
                return BottomNavigationFactory(
                    middleLayer,
                    fragmentManager,
                    globalNavigator,
                    fragmentManagerHelper
                )
            }
            // This fallback covers every mode that is neither vertical nor bottom. The drawer
            // factory needs no fragment manager or helper, so those values go unused on this path.
            return DrawerNavigationFactory(middleLayer, globalNavigator)
        }
    }
}
