/*
 * Adapts the bottom strategy to a vertical tab bar whose items come from menuStyle. Clearing, the
 * pending-transaction check and name lookup all consult menu item ids. A name may carry a prefix
 * before a space separator, and the part after it is the id. Showing a name that is a top-level
 * menu item also shows the bottom navigation view.
 */
package com.bralevo.unified.navigation.backstack

import android.os.Bundle
import androidx.fragment.app.FragmentManager
import com.bralevo.middle.IMiddleLayer
import com.bralevo.middle.model.menu.MenuItemWrapperStyle
import com.bralevo.middle.model.menu.MenuStyle
import com.bralevo.unified.commons.utils.SupportFragmentManagerHelper
import com.bralevo.unified.header.verticalbar.VerticalBarNavigationFragment
import com.bralevo.unified.navigation.GlobalNavigator

class VerticalBackStackManagerStrategy(
    private val middleLayer: IMiddleLayer,
    private val supportFragmentManager: FragmentManager,
    private val globalNavigator: GlobalNavigator,
    supportFragmentManagerHelper: SupportFragmentManagerHelper
) : BottomBackStackManagerStrategy(middleLayer, supportFragmentManager, supportFragmentManagerHelper) {

    /**
     * Two entries are needed before saving; entry 0 names the current vertical tab.
     */
    override val minimalBackStackEntryCount: Int = 2

    val menuStyle: MenuStyle by lazy {
        // Loaded on first use; throws if the config has no vertical tab bar style.
        middleLayer.repository.menuConfig.verticalTabBarMenuStyle!!
    }

    override fun clearBackStack(bundle: Bundle?) {
        // Only names that are not top-level menu ids are cleared from the FragmentManager, but
        // every name is forgotten.
        savedBackStackList.filter { menuStyle.getMenuItemStyleById(it) == null }.forEach {
            supportFragmentManager.clearBackStack(it)
        }
        savedBackStackList.clear()
        bundle?.let { saveState(bundle) }
    }

    override fun doesNotContainBackStackPendingTransaction(backStackName: String?): Boolean {
        // Saving is allowed only when the target's id is a top-level item or an item of the
        // current tab's inner bar; "x y" is checked as "y".
        return menuStyle.getMenuItemStyleById(getMenuItemId(backStackName)) != null ||
                findCurrentVerticalTabStyle()?.innerTabBarMenuStyle?.getMenuItemStyleById(
                    getMenuItemId(backStackName)
                ) != null
    }

    fun findCurrentVerticalTabStyle(): MenuItemWrapperStyle? =
        menuStyle.getMenuItemStyleById(
            try {
                // Any failure reading entry 0, such as an empty stack, turns into a null lookup.
                supportFragmentManager.getBackStackEntryAt(0).name
            } catch (e: Throwable) {
                null
            }
        )

    fun findCurrentOpenedVerticalTabStyle(): MenuItemWrapperStyle? =
        menuStyle.getMenuItemStyleById(supportFragmentManager.fragments.filterIsInstance<VerticalBarNavigationFragment>().firstOrNull()?.tag)

    override fun switchBackStack(backStackToHide: String, backStackToShow: String): Boolean {
        val result = super.switchBackStack(backStackToHide, backStackToShow)
        // Targets that are not top-level menu items return without touching the bottom navigation.
        menuStyle.getMenuItemStyleById(backStackToShow) ?: return result
        globalNavigator.showBottomNavigationView(backStackToShow)
        return result
    }

    override fun findSavedBackStack(backStackName: String?) =
        savedBackStackList.find { it == backStackName } ?: savedBackStackList.find {
            it.substringAfter(BACK_STACK_SEPARATOR) == backStackName
        } ?: backStackName.orEmpty()

    // Takes the part after the separator when present, otherwise the name itself.
    fun getMenuItemId(backStackName: String?) =
        if (backStackName != null && backStackName.contains(BACK_STACK_SEPARATOR, false)) {
            // Only the first separator splits, so "a b c" yields "b c".
            backStackName.substringAfter(BACK_STACK_SEPARATOR)
        } else {
            backStackName
        }

    companion object {
        const val BACK_STACK_SEPARATOR = " "
    }
}
