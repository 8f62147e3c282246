/*
 * Contract for a back stack strategy; the state and clearing hooks default to doing nothing.
 */
package com.bralevo.unified.navigation.backstack

import android.os.Bundle

interface IBackStackManagerStrategy {

    fun clearBackStack(bundle: Bundle?) { }

    fun saveState(outState: Bundle){ }

    fun restoreState(savedState: Bundle){ }

    val minimalBackStackEntryCount: Int
}
