/*
 * Adapts the androidx lifecycle callbacks to an activity-typed form: each LifecycleOwner callback
 * casts its owner to FragmentActivity and forwards it to the same-named overload. The activity
 * overloads do nothing by default, so implementers override only the events they need. The
 * observer therefore belongs only on a FragmentActivity's lifecycle.
 */
package com.bralevo.unified

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

interface ActivityLifecycleObserver : DefaultLifecycleObserver {

    /**
     * A no-op default, so implementing this interface never forces empty bodies for unused events.
     */
    fun onCreate(activity: FragmentActivity) = Unit

    fun onStart(activity: FragmentActivity) = Unit

    fun onResume(activity: FragmentActivity) = Unit

    fun onPause(activity: FragmentActivity) = Unit

    fun onStop(activity: FragmentActivity) = Unit

    fun onDestroy(activity: FragmentActivity) = Unit

    @Deprecated(DEPRECATED_MESSAGE, ReplaceWith("onCreate(activity: FragmentActivity)"))
    override fun onCreate(owner: LifecycleOwner) {
        // The unchecked cast throws ClassCastException when the observer is added to a lifecycle
        // whose owner is not a FragmentActivity, such as a Fragment; the other five forwarders
        // cast the same way.
        onCreate(owner as FragmentActivity)
    }

    @Deprecated(DEPRECATED_MESSAGE, ReplaceWith("onStart(activity: FragmentActivity)"))
    override fun onStart(owner: LifecycleOwner) {
        onStart(owner as FragmentActivity)
    }

    @Deprecated(DEPRECATED_MESSAGE, ReplaceWith("onResume(activity: FragmentActivity)"))
    override fun onResume(owner: LifecycleOwner) {
        onResume(owner as FragmentActivity)
    }

    @Deprecated(DEPRECATED_MESSAGE, ReplaceWith("onPause(activity: FragmentActivity)"))
    override fun onPause(owner: LifecycleOwner) {
        onPause(owner as FragmentActivity)
    }

    @Deprecated(DEPRECATED_MESSAGE, ReplaceWith("onStop(activity: FragmentActivity)"))
    override fun onStop(owner: LifecycleOwner) {
        onStop(owner as FragmentActivity)
    }

    @Deprecated(DEPRECATED_MESSAGE, ReplaceWith("onDestroy(activity: FragmentActivity)"))
    override fun onDestroy(owner: LifecycleOwner) {
        onDestroy(owner as FragmentActivity)
    }

    companion object {

        /**
         * This one text is used by all six forwarding overrides, so their deprecation warnings
         * read alike.
         */
        const val DEPRECATED_MESSAGE =
            "Old implementation with LifecycleOwner parameter"
    }
}
