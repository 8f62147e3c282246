package com.zennetix.sportsdk.utils

import android.view.View

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * Binds the fragment's current view on first use; a new view (after the view is recreated) is
 * bound again.
 */
fun <T : ViewBinding> Fragment.viewBinding(bind: (View) -> T): ReadOnlyProperty<Fragment, T> =
    object : ReadOnlyProperty<Fragment, T> {
        private var binding: T? = null

        override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
            val view = thisRef.requireView()
            return binding?.takeIf { it.root === view } ?: bind(view).also { binding = it }
        }
    }
