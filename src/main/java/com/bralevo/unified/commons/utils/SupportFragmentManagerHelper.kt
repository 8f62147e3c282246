/*
 * Acts as a fragment lifecycle callback that tracks attached fragments oldest first, and lets
 * callers look them up by owning manager or by class. Attach and detach also update the
 * accessibility importance of the tracked accessibility fragments' views.
 */
package com.bralevo.unified.commons.utils

import android.content.Context
import android.view.View

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import com.bralevo.unified.commons.accessibility.AccessibilityFragment
import com.bralevo.unified.utils.Logger

import java.util.LinkedList

class SupportFragmentManagerHelper : FragmentManager.FragmentLifecycleCallbacks() {

    /**
     * A fragment is added on attach and removed on detach.
     */
    val fragmentList: MutableList<Fragment> = LinkedList()

    /**
     * Manager match is by reference, and the result is a new list in attach order.
     */
    fun getAllFragmentsByManager(fragmentManager: FragmentManager): List<Fragment> {
        return LinkedList<Fragment>().apply {
             fragmentList.forEach {
                if (it.fragmentManager == fragmentManager) {
                    add(it)
                }
            }
        }
    }

    fun <T: Fragment> getAllFragmentsByType(fragmentClass: Class<T>): List<T> {
        val list = LinkedList<T>()

        fragmentList.forEach { fragment ->
            if (fragmentClass.isInstance(fragment)) {
                // isInstance also accepts subclasses, so this cast cannot fail.
                list.add(fragmentClass.cast(fragment)!!)
            }
        }

        return list
    }

    override fun onFragmentAttached(fm: FragmentManager, f: Fragment, context: Context) {
        // A fragment with this tag is still tracked but leaves the other fragments' accessibility
        // unchanged.
        if (f.tag != GLIDE_FRAGMENT_TAG) {
            fragmentList.filterIsInstance<AccessibilityFragment>().forEach { fragment ->
                (fragment as Fragment).view?.importantForAccessibility = fragment.invisibleViewAccessibility
            }
        }

        if (f is AccessibilityFragment) {
            f.view?.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_AUTO
        }

        // Adding after the loop keeps the new fragment from receiving its own invisible setting.
        fragmentList.add(f)
        Logger.d("onFragmentAttached fragmentList size = ${fragmentList.size}, ${fragmentList.joinToString { it.javaClass.simpleName }}")
    }

    override fun onFragmentDetached(fm: FragmentManager, f: Fragment) {
        fragmentList.remove(f)
        // Picks the most recently attached remaining accessibility fragment. If there is none,
        // nothing changes.
        fragmentList.filterIsInstance<AccessibilityFragment>().lastOrNull()?.let { fragment ->
            (fragment as Fragment).view?.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_AUTO
        }
        Logger.d("onFragmentDetached ${f.javaClass.simpleName}  fragmentList size = ${fragmentList.size}, ${fragmentList.joinToString { it.javaClass.simpleName }}")
    }

    companion object {
        const val GLIDE_FRAGMENT_TAG = "com.bumptech.glide.manager"
    }
}
