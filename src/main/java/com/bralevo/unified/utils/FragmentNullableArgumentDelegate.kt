/*
 * Nullable form of the fragment-argument delegate, keyed by property name. A missing key or a
 * value of the wrong type reads as null.
 */
package com.bralevo.unified.utils

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.bralevo.unified.commons.ext.put
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class FragmentNullableArgumentDelegate<T : Any> : ReadWriteProperty<Fragment, T?> {
    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: Fragment, property: KProperty<*>): T? {
        val key = property.name
        return thisRef.arguments?.get(key) as? T
    }

    override fun setValue(thisRef: Fragment, property: KProperty<*>, value: T?) {
        val args = thisRef.arguments ?: Bundle().also(thisRef::setArguments)

        val key = property.name
        if (value != null) {
            args.put(key, value)
        } else {
            // Assigning null removes the key, so a later read returns null.
            args.remove(key)
        }
    }
}
