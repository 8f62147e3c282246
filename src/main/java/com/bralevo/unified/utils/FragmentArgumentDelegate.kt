/*
 * Property delegate that keeps a fragment property in its arguments Bundle, keyed by the property
 * name.
 */
package com.bralevo.unified.utils

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.bralevo.unified.commons.ext.put
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class FragmentArgumentDelegate<T : Any> : ReadWriteProperty<Fragment, T> {
    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
        val key = property.name
        // A missing key or a value of the wrong type throws IllegalStateException.
        return thisRef.arguments?.get(key) as? T
            ?: error("Property ${property.name} could not be read")
    }

    override fun setValue(thisRef: Fragment, property: KProperty<*>, value: T) {
        // Creates and attaches a Bundle when the fragment has no arguments yet.
        val args = thisRef.arguments ?: Bundle().also(thisRef::setArguments)
        args.put(property.name, value)
    }
}
