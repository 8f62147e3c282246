/*
 * Backs style properties with a mutable string-keyed map that also serves as the style's read-only
 * Map view. Setters go through setValue, which deletes the key on null. Getters go through
 * getConfigValue, which prefers a local entry, then a non-null default, then the direct parent's
 * raw entry, caching that parent value locally. Subclasses supply parentStyle, and the Map members
 * reflect only local entries, never inherited ones.
 */
package com.bralevo.middle.model.config.lobby.style

import kotlin.reflect.KProperty

abstract class StyleMap : Map<String, Any?> {
    var keyValueMap: MutableMap<String, Any?> = HashMap()

    /**
     * Removing on null keeps an unset value indistinguishable from an absent one, so later reads
     * fall back to the default or the parent.
     */
    fun <T> setValue(value: T?, prop: KProperty<*>) {
        if (value != null) {
            keyValueMap[prop.name] = value
        } else
            keyValueMap.remove(prop.name)
    }

    inline fun <reified T> getConfigValue(constValue: T?, prop: KProperty<*>): T? {
        val propName = prop.name
        return when {
            keyValueMap.containsKey(propName) -> {
                // With a reified T, a stored value of another type throws ClassCastException here.
                keyValueMap[propName] as T
            }
            constValue == null -> {
                // Inherit the value from the parent style and cache it locally
                parentStyle?.keyValueMap?.get(propName).let {
                    if (null != it) {
                        keyValueMap[propName] = it
                    }
                    it
                } as T?
            }
            else -> constValue
        }
    }

    //Public API implementation
    inline fun <reified T> getConfigValue(constValue: T?, key: String): T? {
        return when {
            keyValueMap.containsKey(key) -> {
                keyValueMap[key] as T
            }
            constValue != null -> {
                constValue
            }
            else -> {
                parentStyle?.keyValueMap?.get(key).let { parentValue ->
                    if (null != parentValue) {
                        keyValueMap[key] = parentValue
                    }
                    parentValue
                } as T?
            }
        }
    }

    fun putConfigValue(key: String, value: Any) {
        keyValueMap[key] = value
    }

    abstract val parentStyle: StyleMap?

    override val keys: Set<String>
        get() = keyValueMap.keys

    override fun containsKey(key: String): Boolean = keyValueMap.containsKey(key)

    override val entries: Set<Map.Entry<String, Any?>>
        get() = keyValueMap.entries

    override fun get(key: String): Any? = keyValueMap[key]

    override val size: Int
        get() = keyValueMap.size

    override val values: Collection<Any?>
        get() = keyValueMap.values

    override fun containsValue(value: Any?): Boolean = keyValueMap.containsValue(value)

    override fun isEmpty(): Boolean = keyValueMap.isEmpty()
}
