/*
 * Gives NavigationStyle one nullable string property whose getter resolves through Style's
 * keyValueMap. That map is keyed by the Kotlin property name "navigationPosition", not the JSON
 * name. A read checks its own map first, then the parent style's map, then a default for the type,
 * and caches whatever it finds into its own map.
 */
package com.bralevo.middle.model.config.lobby.style

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlin.reflect.KClass

@JsonClass(generateAdapter = true)
class NavigationStyle : Style() {
    /**
     * string:navigation_position
     */
    @Json(name = "string:navigation_position")
    var navigationPosition: String? = null
        get() {
            val current = field
            val name = this::navigationPosition.name
            if (keyValueMap.containsKey(name)) {
                return keyValueMap[name] as String?
            }
            if (current == null) {
                // Fall back to the parent style's value, then to a default for the value type
                val parentValue = parentStyle?.keyValueMap?.get(name)
                if (parentValue != null) {
                    keyValueMap[name] = parentValue
                    return parentValue as String?
                }
                val valueClass: KClass<*> = String::class
                val defaultValue: Any? = when (valueClass) {
                    Int::class -> 0
                    Boolean::class -> false
                    else -> null
                }
                // valueClass is String, so the default here is null. Caching it makes later reads
                // stop at containsKey and skip the parent, until assigning null removes the key.
                keyValueMap[name] = defaultValue
                return defaultValue as String?
            }
            return current
        }
        set(value) {
            val property = this::navigationPosition
            if (value != null) {
                keyValueMap[property.name] = value
                return
            }
            keyValueMap.remove(property.name)
        }
}
