/*
 * Pops every back stack entry: a null name with INCLUSIVE clears all.
 */
package com.zennetix.sportsdk.extensions

import androidx.fragment.app.FragmentManager

internal fun FragmentManager.popFullBackStack() {
    popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
}
