/*
 * A predicate that returns true only for BottomNavigationView instances, and false for null or any
 * other value.
 */
package com.bralevo.unified

import com.google.android.material.bottomnavigation.BottomNavigationView

object BottomNavigationViewFilter : (Any?) -> Boolean {
    override fun invoke(value: Any?): Boolean = value is BottomNavigationView
}
