/*
 * Returns the fragment it was built with, the same instance on every call.
 */
package com.bralevo.unified.sportswrapper

import androidx.fragment.app.Fragment

internal class BaseSportsWrapperFragmentSpecialViewModelsDefault1(private val thisViewModels: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return thisViewModels
    }
}
