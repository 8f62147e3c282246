/*
 * Adapts DrawerLayout.DrawerListener to four optional lambdas, so a caller handles only the drawer
 * events it needs. Each callback passes its arguments to the matching lambda and does nothing when
 * that lambda is null.
 */
package com.bralevo.unified.commons.utils

import android.view.View

import androidx.drawerlayout.widget.DrawerLayout

class CustomDrawerListener(private val slideAction: ((drawerView: View, slideOffset: Float) -> Unit)?,
                           private val openedAction: ((drawerView: View) -> Unit)?,
                           private val closedAction: ((drawerView: View) -> Unit)?,
                           private val stateChangedAction: ((newState: Int) -> Unit)?)
    :DrawerLayout.DrawerListener {

    companion object {
        /**
         * Shortcut for reacting only when the drawer finishes closing. Slide, open and state
         * events are ignored.
         */
        fun closedListener(closedAction: ((drawerView: View) -> Unit)?): DrawerLayout.DrawerListener {
            return CustomDrawerListener(null, null, closedAction, null)
        }
    }

    override fun onDrawerSlide(drawerView: View, slideOffset: Float) {
        slideAction?.invoke(drawerView, slideOffset)
    }

    override fun onDrawerOpened(drawerView: View) {
        openedAction?.invoke(drawerView)
    }

    override fun onDrawerClosed(drawerView: View) {
        closedAction?.invoke(drawerView)
    }

    override fun onDrawerStateChanged(newState: Int) {
        stateChangedAction?.invoke(newState)
    }
}
