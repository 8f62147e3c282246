/*
 * Returns the fragment it was built with, unchanged, on every call.
 */
package com.bralevo.unified.externalpage

import androidx.fragment.app.Fragment

private class ViewModelsFragmentProvider(
    private val fragment: Fragment
) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
