/*
 * Handles a reselected bottom navigation item, unless the registration-abandon confirmation or the
 * IDV check intercepts it. With more than one filtered fragment, it pops back to the first one in
 * the list. With one or none, and only when the menu config enables scrolling up, it asks the last
 * fragment to scroll its content up.
 */
package com.bralevo.unified

import android.view.MenuItem

import androidx.core.os.bundleOf

import com.google.android.material.navigation.NavigationBarView
import com.bralevo.unified.dialogs.registrationabandon.RegistrationAbandonHelper
import com.bralevo.unified.ui.BaseFragment
import com.bralevo.unified.utils.extentions.getFilteredFragments

class ItemReselectListener(private val activity: MainActivity) : NavigationBarView.OnItemReselectedListener {

    override fun onNavigationItemReselected(item: MenuItem) {
        val arguments = bundleOf("SELECTED_BOTTOM_NAVIGATION_ITEM" to item.itemId)
        // If either check returns true, nothing else is done for this reselect.
        if (RegistrationAbandonHelper.confirmRegistrationAbandon(activity, arguments) || activity.ignoreNavigationDueToIDVFlow()) {
            return
        }

        val reversedFragments = activity.supportFragmentManager.getFilteredFragments()

        if (reversedFragments.size > 1) {
            val firstFragment = reversedFragments.firstOrNull() as BaseFragment?
            if (firstFragment != null) {
                // Flag 0 pops the entries above the tagged one but keeps that entry.
                activity.supportFragmentManager.popBackStack(firstFragment.tag, 0)
            }
        } else {
            if (activity.middleLayer.repository.menuConfig.scrollContentUp) {
                val lastFragment = reversedFragments.lastOrNull() as BaseFragment?
                lastFragment?.onContentUp()
            }
        }
    }
}
