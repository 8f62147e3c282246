package com.bralevo.middle.model.config.lobby.style

import com.bralevo.unified.commons.model.OrderedJSONObject
import com.squareup.moshi.JsonClass
import kotlin.reflect.KClass

/**
 * Suppress is needed because every getter casts untyped keyValueMap entries to its declared type,
 * which the compiler can't check for generics such as OrderedJSONObject<Style> and Map<Int,
 * String>.
 */
@Suppress("UNCHECKED_CAST")
@JsonClass(generateAdapter = true)
class SimplifiedStyle : Style() {

    // <editor-fold desc="properties">
    // Each getter resolves its value in this order: the cached entry in keyValueMap, its own field,
    // the parent style's entry, and finally a type default (0 for Int, false for Boolean, null otherwise).
    // Anything taken from the parent or the default is cached in keyValueMap.
    override var progressInactiveColor: String? = null
        get() {
            val value = field
            val name = this::progressInactiveColor.name
            // containsKey rather than a null check on get(): a cached null (stored when neither
            // field nor parent had a value) must still short-circuit, otherwise every read would
            // repeat the parent lookup. A cached entry also wins over the field, so a value
            // assigned through the setter after the first read is never returned.
            if (keyValueMap.containsKey(name)) {
                return keyValueMap[name] as String?
            }
            if (value == null) {
                // Only the immediate parent's keyValueMap is consulted, not its getter, so an
                // entry the parent has never cached or resolved is not seen here. Null parentStyle
                // falls through to the default.
                val parentValue = parentStyle?.keyValueMap?.get(name)
                if (parentValue != null) {
                    // Caching the parent value means later changes to the parent are not reflected
                    // in this style once it has been read.
                    keyValueMap[name] = parentValue
                    // Non-null cast is sound here because parentValue was just checked for null. A
                    // parent entry of another type fails with ClassCastException on this line.
                    return parentValue as String
                }
                // The type switch below keeps the same shape across all getters; for String it
                // always yields null.
                val type: KClass<*> = String::class
                val default: Any? = when (type) {
                    Int::class -> 0
                    Boolean::class -> false
                    else -> null
                }
                // Storing null records that this property was resolved, so the containsKey check
                // above returns it directly next time.
                keyValueMap[name] = default
                return default as String?
            }
            return value
        }

    override var progressInnerCircleColor: String? = null
        get() {
            val value = field
            val name = this::progressInnerCircleColor.name
            if (keyValueMap.containsKey(name)) {
                return keyValueMap[name] as String?
            }
            if (value == null) {
                val parentValue = parentStyle?.keyValueMap?.get(name)
                if (parentValue != null) {
                    keyValueMap[name] = parentValue
                    return parentValue as String
                }
                val type: KClass<*> = String::class
                val default: Any? = when (type) {
                    Int::class -> 0
                    Boolean::class -> false
                    else -> null
                }
                keyValueMap[name] = default
                return default as String?
            }
            return value
        }

    override var progressOuterCircleColor: String? = null
        get() {
            val value = field
            val name = this::progressOuterCircleColor.name
            if (keyValueMap.containsKey(name)) {
                return keyValueMap[name] as String?
            }
            if (value == null) {
                val parentValue = parentStyle?.keyValueMap?.get(name)
                if (parentValue != null) {
                    keyValueMap[name] = parentValue
                    return parentValue as String
                }
                val type: KClass<*> = String::class
                val default: Any? = when (type) {
                    Int::class -> 0
                    Boolean::class -> false
                    else -> null
                }
                keyValueMap[name] = default
                return default as String?
            }
            return value
        }

    override var progressPlayImageUrl: String? = null
        get() {
            val value = field
            val name = this::progressPlayImageUrl.name
            if (keyValueMap.containsKey(name)) {
                return keyValueMap[name] as String?
            }
            if (value == null) {
                val parentValue = parentStyle?.keyValueMap?.get(name)
                if (parentValue != null) {
                    keyValueMap[name] = parentValue
                    return parentValue as String
                }
                val type: KClass<*> = String::class
                val default: Any? = when (type) {
                    Int::class -> 0
                    Boolean::class -> false
                    else -> null
                }
                keyValueMap[name] = default
                return default as String?
            }
            return value
        }

    override var rightTopBackgroundImage: String? = null
        get() {
            val value = field
            val name = this::rightTopBackgroundImage.name
            if (keyValueMap.containsKey(name)) {
                return keyValueMap[name] as String?
            }
            if (value == null) {
                val parentValue = parentStyle?.keyValueMap?.get(name)
                if (parentValue != null) {
                    keyValueMap[name] = parentValue
                    return parentValue as String
                }
                val type: KClass<*> = String::class
                val default: Any? = when (type) {
                    Int::class -> 0
                    Boolean::class -> false
                    else -> null
                }
                keyValueMap[name] = default
                return default as String?
            }
            return value
        }

    override var roleDescription: String? = null
        get() {
            val value = field
            val name = this::roleDescription.name
            if (keyValueMap.containsKey(name)) {
                return keyValueMap[name] as String?
            }
            if (value == null) {
                val parentValue = parentStyle?.keyValueMap?.get(name)
                if (parentValue != null) {
                    keyValueMap[name] = parentValue
                    return parentValue as String
                }
                val type: KClass<*> = String::class
                val default: Any? = when (type) {
                    Int::class -> 0
                    Boolean::class -> false
                    else -> null
                }
                keyValueMap[name] = default
                return default as String?
            }
            return value
        }

    /**
     * Same lookup as the String getters, but the default here is 0, so an unset rowSpacing with no
     * parent entry reads as 0, never null, and that 0 is cached.
     */
    override var rowSpacing: Int? = null
        get() {
            val value = field
            val name = this::rowSpacing.name
            if (keyValueMap.containsKey(name)) {
                // A cached entry that is not an Int, or not null, throws ClassCastException here.
                return keyValueMap[name] as Int?
            }
            if (value == null) {
                val parentValue = parentStyle?.keyValueMap?.get(name)
                if (parentValue != null) {
                    keyValueMap[name] = parentValue
                    // An unboxed Int from the parent is cached as-is; e.g. parent entry 8 makes
                    // this getter return 8 on every later call.
                    return parentValue as Int
                }
                val type: KClass<*> = Int::class
                val default: Any? = when (type) {
                    Int::class -> 0
                    Boolean::class -> false
                    else -> null
                }
                keyValueMap[name] = default
                return default as Int?
            }
            return value
        }

    /**
     * The element type in OrderedJSONObject<Style> is erased at runtime, so the casts in this
     * getter check only the raw OrderedJSONObject class; a wrong element type surfaces later when
     * elements are read.
     */
    override var screen_tabs_contentElements: OrderedJSONObject<Style>? = null
        get() {
            val value = field
            val name = this::screen_tabs_contentElements.name
            if (keyValueMap.containsKey(name)) {
                return keyValueMap[name] as OrderedJSONObject<Style>?
            }
            if (value == null) {
                val parentValue = parentStyle?.keyValueMap?.get(name)
                if (parentValue != null) {
                    keyValueMap[name] = parentValue
                    return parentValue as OrderedJSONObject<Style>
                }
                // OrderedJSONObject matches neither Int nor Boolean, so the default is null.
                val type: KClass<*> = OrderedJSONObject::class
                val default: Any? = when (type) {
                    Int::class -> 0
                    Boolean::class -> false
                    else -> null
                }
                keyValueMap[name] = default
                return default as OrderedJSONObject<Style>?
            }
            return value
        }

    override var scrollTime: String? = null
        get() {
            val value = field
            val name = this::scrollTime.name
            if (keyValueMap.containsKey(name)) {
                return keyValueMap[name] as String?
            }
            if (value == null) {
                val parentValue = parentStyle?.keyValueMap?.get(name)
                if (parentValue != null) {
                    keyValueMap[name] = parentValue
                    return parentValue as String
                }
                val type: KClass<*> = String::class
                val default: Any? = when (type) {
                    Int::class -> 0
                    Boolean::class -> false
                    else -> null
                }
                keyValueMap[name] = default
                return default as String?
            }
            return value
        }

    override var searchFieldBackgroundColor: String? = null
        get() {
            val value = field
            val name = this::searchFieldBackgroundColor.name
            if (keyValueMap.containsKey(name)) {
                return keyValueMap[name] as String?
            }
            if (value == null) {
                val parentValue = parentStyle?.keyValueMap?.get(name)
                if (parentValue != null) {
                    keyValueMap[name] = parentValue
                    return parentValue as String
                }
                val type: KClass<*> = String::class
                val default: Any? = when (type) {
                    Int::class -> 0
                    Boolean::class -> false
                    else -> null
                }
                keyValueMap[name] = default
                return default as String?
            }
            return value
        }

    override var searchResultCounterColor: String? = null
        get() {
            val value = field
            val name = this::searchResultCounterColor.name
            if (keyValueMap.containsKey(name)) {
                return keyValueMap[name] as String?
            }
            if (value == null) {
                val parentValue = parentStyle?.keyValueMap?.get(name)
                if (parentValue != null) {
                    keyValueMap[name] = parentValue
                    return parentValue as String
                }
                val type: KClass<*> = String::class
                val default: Any? = when (type) {
                    Int::class -> 0
                    Boolean::class -> false
                    else -> null
                }
                keyValueMap[name] = default
                return default as String?
            }
            return value
        }

    override var searchScreenType: String? = null
        get() {
            val value = field
            val name = this::searchScreenType.name
            if (keyValueMap.containsKey(name)) {
                return keyValueMap[name] as String?
            }
            if (value == null) {
                val parentValue = parentStyle?.keyValueMap?.get(name)
                if (parentValue != null) {
                    keyValueMap[name] = parentValue
                    return parentValue as String
                }
                val type: KClass<*> = String::class
                val default: Any? = when (type) {
                    Int::class -> 0
                    Boolean::class -> false
                    else -> null
                }
                keyValueMap[name] = default
                return default as String?
            }
            return value
        }

    override var seekBarProgressColor: String? = null
        get() {
            val value = field
            val name = this::seekBarProgressColor.name
            if (keyValueMap.containsKey(name)) {
                return keyValueMap[name] as String?
            }
            if (value == null) {
                val parentValue = parentStyle?.keyValueMap?.get(name)
                if (parentValue != null) {
                    keyValueMap[name] = parentValue
                    return parentValue as String
                }
                val type: KClass<*> = String::class
                val default: Any? = when (type) {
                    Int::class -> 0
                    Boolean::class -> false
                    else -> null
                }
                keyValueMap[name] = default
                return default as String?
            }
            return value
        }

    override var seekBarThumbColor: String? = null
        get() {
            val value = field
            val name = this::seekBarThumbColor.name
            if (keyValueMap.containsKey(name)) {
                return keyValueMap[name] as String?
            }
            if (value == null) {
                val parentValue = parentStyle?.keyValueMap?.get(name)
                if (parentValue != null) {
                    keyValueMap[name] = parentValue
                    return parentValue as String
                }
                val type: KClass<*> = String::class
                val default: Any? = when (type) {
                    Int::class -> 0
                    Boolean::class -> false
                    else -> null
                }
                keyValueMap[name] = default
                return default as String?
            }
            return value
        }

    override var seekBarThumbDisabledColor: String? = null
        get() {
            val value = field
            val name = this::seekBarThumbDisabledColor.name
            if (keyValueMap.containsKey(name)) {
                return keyValueMap[name] as String?
            }
            if (value == null) {
                val parentValue = parentStyle?.keyValueMap?.get(name)
                if (parentValue != null) {
                    keyValueMap[name] = parentValue
                    return parentValue as String
                }
                val type: KClass<*> = String::class
                val default: Any? = when (type) {
                    Int::class -> 0
                    Boolean::class -> false
                    else -> null
                }
                keyValueMap[name] = default
                return default as String?
            }
            return value
        }

    /**
     * As with the other generic getter, casts to Map<Int, String> check only that the value is a
     * Map; key and value types are not verified at runtime.
     */
    override var seekValuesMap: Map<Int, String>? = null
        get() {
            val value = field
            val name = this::seekValuesMap.name
            if (keyValueMap.containsKey(name)) {
                return keyValueMap[name] as Map<Int, String>?
            }
            if (value == null) {
                val parentValue = parentStyle?.keyValueMap?.get(name)
                if (parentValue != null) {
                    keyValueMap[name] = parentValue
                    return parentValue as Map<Int, String>
                }
                // Map matches neither Int nor Boolean, so the default is null and an unresolved
                // seekValuesMap reads as null.
                val type: KClass<*> = Map::class
                val default: Any? = when (type) {
                    Int::class -> 0
                    Boolean::class -> false
                    else -> null
                }
                keyValueMap[name] = default
                return default as Map<Int, String>?
            }
            return value
        }

    // </editor-fold>
}
