package com.bralevo.middle.model.config

import com.bralevo.middle.model.config.lobby.style.StyleMap
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * A style property kept in the style's keyValueMap under the property's name; null when the key
 * is absent, and setting null removes the key.
 */
class NullableDelegateProperty<T> : ReadWriteProperty<StyleMap, T?> {
    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: StyleMap, property: KProperty<*>): T? =
        thisRef.keyValueMap[property.name] as T?

    override fun setValue(thisRef: StyleMap, property: KProperty<*>, value: T?) =
        thisRef.setValue(value, property)
}
