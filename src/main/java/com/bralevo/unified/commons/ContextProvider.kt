/*
 * Gives an implementing Fragment or Activity its host Activity as a Context, and exposes that as a
 * FragmentActivity that is null instead of throwing.
 */
package com.bralevo.unified.commons

import android.app.Activity
import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

interface ContextProvider {
    fun getContext(): Context = when(this) {
            is Fragment -> requireActivity()
            is Activity -> this
            else -> throw Throwable("ContextProvider is not Fragment or Activity")
        }

    /**
     * Null also covers a detached Fragment, since requireActivity throws and the catch absorbs it.
     */
    val fragmentActivity: FragmentActivity?
        get() = try {(getContext() as FragmentActivity)} catch (_: Throwable){  null }
}
