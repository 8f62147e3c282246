/*
 * Runnable that moves a bottom navigation bar to a given item id while the activity's reselect
 * callback is briefly replaced by a no-op.
 */
package com.bralevo.unified

import android.view.View
import com.google.android.material.bottomnavigation.BottomNavigationView

internal class SelectItemOnPreDrawRunnable(
    private val anchorView: View,
    private val afterReLoginDone: Boolean,
    private val bottomNav: BottomNavigationView,
    private val menuItemIndex: Int,
    private val activity: MainActivity
) : Runnable {
    override fun run() {
        // After a re-login, an item that is already selected is left alone; in every other case
        // selection runs, even for the current item, so reselection must be muted.
        if(afterReLoginDone && bottomNav.getSelectedItemId() == menuItemIndex) return
        // Select the item without triggering the reselect handler, then restore it
        activity.bottomNavigationView?.setOnItemReselectedListener(EmptyItemReselectListener)
        bottomNav.selectedItemId = menuItemIndex
        activity.bottomNavigationView?.setOnItemReselectedListener(activity.onItemReselectListener)
    }
}
