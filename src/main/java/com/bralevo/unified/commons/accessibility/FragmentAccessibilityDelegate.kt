/*
 * Keeps only the newest AccessibilityFragment exposed to accessibility as fragments attach and
 * detach. On attach, the previous one's view takes its own invisibleViewAccessibility value, and
 * the new fragment's view, if any, is set to auto. On detach, the last remaining one is set back
 * to auto.
 */
package com.bralevo.unified.commons.accessibility

import android.content.Context
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

class FragmentAccessibilityDelegate : FragmentManager.FragmentLifecycleCallbacks() {

    override fun onFragmentAttached(fm: FragmentManager, f: Fragment, context: Context) {
        // Glide's headless request manager fragment is ignored
        if (f.tag != GLIDE_FRAGMENT_TAG) {
            // The identity check keeps f from being treated as its own predecessor.
            val fragment = fm.fragments.lastOrNull { it is AccessibilityFragment && it !== f }
            fragment?.let { it.view?.importantForAccessibility = (it as AccessibilityFragment).invisibleViewAccessibility }
            f.takeIf { it is AccessibilityFragment }?.view?.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_AUTO
        }
    }

    override fun onFragmentDetached(fm: FragmentManager, f: Fragment) {
        fm.fragments.lastOrNull { it is AccessibilityFragment }?.view
            ?.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_AUTO
    }

    companion object {
        const val GLIDE_FRAGMENT_TAG = "com.bumptech.glide.manager"
    }
}
