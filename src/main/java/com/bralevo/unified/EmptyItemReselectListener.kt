/*
 * Reselect listener that ignores every reselection, used to mute the reselect handler during
 * programmatic selection.
 */
package com.bralevo.unified

import android.view.MenuItem
import com.google.android.material.navigation.NavigationBarView

internal object EmptyItemReselectListener :
    NavigationBarView.OnItemReselectedListener {
    override fun onNavigationItemReselected(item: MenuItem) {}
}
