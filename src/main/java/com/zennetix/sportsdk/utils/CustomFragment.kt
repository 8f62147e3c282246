/*
 * Base for message or error fragments: newInstance tags the fragment's arguments with its
 * fragmentName key and stores the error text. removeInstance then finds a fragment by that key in
 * the hosting activity and removes it.
 */
package com.zennetix.sportsdk.utils

import android.content.Context
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.zennetix.sportsdk.MainWebViewActivity
import com.zennetix.sportsdk.SDK

/**
 * Abstract class used to generate the error (or message) fragments
 */
abstract class CustomFragment : Fragment() {

    /**
     * Read on first access, which throws if SDK.config is null at that point.
     */
    val config by lazy {
        SDK.config!!
    }

    val errorName = "Error"
    abstract val fragmentName: String

    open var errorMessage: String? = null

    /**
     * Returns this same fragment rather than a new one.
     */
    fun newInstance(error: String? = null, name: String = fragmentName) = this.apply {
        arguments = bundleOf(fragmentName to name, errorName to error)
        errorMessage = error
    }

    companion object {
        fun newInstance(fragment: CustomFragment, error: String? = null) = fragment.newInstance(error)
    }

    fun removeInstance(context: Context) {
        with(context as MainWebViewActivity) {
            // Matches the first fragment whose arguments hold this fragmentName key, so it can be
            // another instance of the same kind.
            supportFragmentManager.fragments.firstOrNull {
                it.arguments?.containsKey(fragmentName) ?: false
            }?.also {
                supportFragmentManager.apply {
                    // Calling commit after the state is saved would throw, so it switches to
                    // commitAllowingStateLoss.
                    val isStateSaved = isStateSaved
                    beginTransaction().remove(it).also {
                        if (isStateSaved) it.commitAllowingStateLoss() else it.commit()
                    }
                }
            }
        }
    }
}
