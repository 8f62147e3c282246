package com.bralevo.middle.model.config.lobby.style

import com.squareup.moshi.JsonClass
import kotlin.reflect.KClass

// Lobby style getters for padding, page control, placeholder and progress values. Each getter returns
// a cached value when present, otherwise the stored value, otherwise the parent style's value, otherwise
// a type default (0 for Int, false for Boolean, null for anything else); parent values and defaults are cached.
@JsonClass(generateAdapter = true)
class SimplifiedStyle : Style() {

    override var paddingBottom: Int? = null
        get() {
            // The backing field is read once into a local, so the null check and the final return
            // see the same value.
            val current = field
            // The property's own name is the map key, so the parent lookup and the cache stay
            // aligned only while the property keeps this name.
            val name = this::paddingBottom.name
            // The map is checked before the backing field, so once a name has been cached, that
            // cached value is returned even if the property is assigned later. A cached null also
            // counts as present, because containsKey is used rather than a null check.
            if (keyValueMap.containsKey(name)) {
                return keyValueMap[name] as Int?
            }
            // A non-null stored value is returned directly and is never written into keyValueMap.
            // Only the parent and default branches fill the cache.
            if (current == null) {
                // Only the immediate parent's keyValueMap is read, not the parent's getter. A
                // parent whose value sits only in its backing field, and has not yet been cached,
                // is treated as missing here.
                val parentValue = getParentStyle()?.keyValueMap?.get(name)
                // A parent entry holding null is skipped the same way as an absent one, so lookup
                // falls through to the type default.
                if (parentValue != null) {
                    // The parent's value is copied into this style's map, so later changes to the
                    // parent do not reach this style after the first read.
                    keyValueMap[name] = parentValue
                    // The cast is unchecked against the parent's stored type. A parent entry of
                    // another type under this name fails with a ClassCastException here.
                    return parentValue as Int?
                }
                // This mirrors the declared property type. The when below chooses the default from
                // it, so the two must be changed together.
                val propertyClass: KClass<*> = Int::class
                val defaultValue: Any? = when (propertyClass) {
                    // For Int properties with no own or parent value, the default is 0. For
                    // example, paddingBottom reads as 0 rather than null.
                    Int::class -> 0
                    Boolean::class -> false
                    else -> null
                }
                // The default is cached too, so every later read takes the early return at the
                // containsKey check. A parent value that appears afterwards is not picked up.
                keyValueMap[name] = defaultValue
                return defaultValue as Int?
            }
            return current
        }

    override var paddingEnd: Int? = null
        get() {
            val current = field
            val name = this::paddingEnd.name
            if (keyValueMap.containsKey(name)) {
                return keyValueMap[name] as Int?
            }
            if (current == null) {
                // Same parent-then-default fallback as paddingBottom: a non-null parent value is
                // cached and returned, otherwise 0 is cached.
                val parentValue = getParentStyle()?.keyValueMap?.get(name)
                if (parentValue != null) {
                    keyValueMap[name] = parentValue
                    return parentValue as Int?
                }
                val propertyClass: KClass<*> = Int::class
                val defaultValue: Any? = when (propertyClass) {
                    Int::class -> 0
                    Boolean::class -> false
                    else -> null
                }
                keyValueMap[name] = defaultValue
                return defaultValue as Int?
            }
            return current
        }

    override var paddingStart: Int? = null
        get() {
            val current = field
            val name = this::paddingStart.name
            if (keyValueMap.containsKey(name)) {
                return keyValueMap[name] as Int?
            }
            if (current == null) {
                // Same parent-then-default fallback as paddingBottom: a non-null parent value is
                // cached and returned, otherwise 0 is cached.
                val parentValue = getParentStyle()?.keyValueMap?.get(name)
                if (parentValue != null) {
                    keyValueMap[name] = parentValue
                    return parentValue as Int?
                }
                val propertyClass: KClass<*> = Int::class
                val defaultValue: Any? = when (propertyClass) {
                    Int::class -> 0
                    Boolean::class -> false
                    else -> null
                }
                keyValueMap[name] = defaultValue
                return defaultValue as Int?
            }
            return current
        }

    override var paddingTop: Int? = null
        get() {
            val current = field
            val name = this::paddingTop.name
            if (keyValueMap.containsKey(name)) {
                return keyValueMap[name] as Int?
            }
            if (current == null) {
                // Same parent-then-default fallback as paddingBottom: a non-null parent value is
                // cached and returned, otherwise 0 is cached.
                val parentValue = getParentStyle()?.keyValueMap?.get(name)
                if (parentValue != null) {
                    keyValueMap[name] = parentValue
                    return parentValue as Int?
                }
                val propertyClass: KClass<*> = Int::class
                val defaultValue: Any? = when (propertyClass) {
                    Int::class -> 0
                    Boolean::class -> false
                    else -> null
                }
                keyValueMap[name] = defaultValue
                return defaultValue as Int?
            }
            return current
        }

    override var pageControlCircleColor: String? = null
        get() {
            val current = field
            val name = this::pageControlCircleColor.name
            // For String properties, the cached entry may be a real null stored by the default
            // branch, and it is returned as null without consulting the parent again.
            if (keyValueMap.containsKey(name)) {
                return keyValueMap[name] as String?
            }
            if (current == null) {
                val parentValue = getParentStyle()?.keyValueMap?.get(name)
                if (parentValue != null) {
                    keyValueMap[name] = parentValue
                    return parentValue as String?
                }
                // String is neither Int nor Boolean, so the default chosen below is null, and this
                // getter returns null when neither this style nor its parent supplies a value.
                val propertyClass: KClass<*> = String::class
                val defaultValue: Any? = when (propertyClass) {
                    Int::class -> 0
                    Boolean::class -> false
                    else -> null
                }
                // Storing null still adds the key, which is what stops later reads from repeating
                // the parent lookup.
                keyValueMap[name] = defaultValue
                return defaultValue as String?
            }
            return current
        }

    override var pageControlPositionType: String? = null
        get() {
            val current = field
            val name = this::pageControlPositionType.name
            if (keyValueMap.containsKey(name)) {
                return keyValueMap[name] as String?
            }
            if (current == null) {
                val parentValue = getParentStyle()?.keyValueMap?.get(name)
                if (parentValue != null) {
                    keyValueMap[name] = parentValue
                    return parentValue as String?
                }
                // Same String fallback as pageControlCircleColor: the parent value if non-null,
                // otherwise a cached null.
                val propertyClass: KClass<*> = String::class
                val defaultValue: Any? = when (propertyClass) {
                    Int::class -> 0
                    Boolean::class -> false
                    else -> null
                }
                keyValueMap[name] = defaultValue
                return defaultValue as String?
            }
            return current
        }

    override var pageControlSelectedColor: String? = null
        get() {
            val current = field
            val name = this::pageControlSelectedColor.name
            if (keyValueMap.containsKey(name)) {
                return keyValueMap[name] as String?
            }
            if (current == null) {
                val parentValue = getParentStyle()?.keyValueMap?.get(name)
                if (parentValue != null) {
                    keyValueMap[name] = parentValue
                    return parentValue as String?
                }
                // Same String fallback as pageControlCircleColor: the parent value if non-null,
                // otherwise a cached null.
                val propertyClass: KClass<*> = String::class
                val defaultValue: Any? = when (propertyClass) {
                    Int::class -> 0
                    Boolean::class -> false
                    else -> null
                }
                keyValueMap[name] = defaultValue
                return defaultValue as String?
            }
            return current
        }

    override var phoneHeight: Int? = null
        get() {
            val current = field
            val name = this::phoneHeight.name
            if (keyValueMap.containsKey(name)) {
                return keyValueMap[name] as Int?
            }
            if (current == null) {
                val parentValue = getParentStyle()?.keyValueMap?.get(name)
                if (parentValue != null) {
                    keyValueMap[name] = parentValue
                    return parentValue as Int?
                }
                // As with the padding getters, a missing phoneHeight resolves to 0 and that 0 is
                // cached.
                val propertyClass: KClass<*> = Int::class
                val defaultValue: Any? = when (propertyClass) {
                    Int::class -> 0
                    Boolean::class -> false
                    else -> null
                }
                keyValueMap[name] = defaultValue
                return defaultValue as Int?
            }
            return current
        }

    override var placeholderBackgroundColor: String? = null
        get() {
            val current = field
            val name = this::placeholderBackgroundColor.name
            if (keyValueMap.containsKey(name)) {
                return keyValueMap[name] as String?
            }
            if (current == null) {
                val parentValue = getParentStyle()?.keyValueMap?.get(name)
                if (parentValue != null) {
                    keyValueMap[name] = parentValue
                    return parentValue as String?
                }
                // Same String fallback as pageControlCircleColor: the parent value if non-null,
                // otherwise a cached null.
                val propertyClass: KClass<*> = String::class
                val defaultValue: Any? = when (propertyClass) {
                    Int::class -> 0
                    Boolean::class -> false
                    else -> null
                }
                keyValueMap[name] = defaultValue
                return defaultValue as String?
            }
            return current
        }

    override var placeholderTextPrimaryColor: String? = null
        get() {
            val current = field
            val name = this::placeholderTextPrimaryColor.name
            if (keyValueMap.containsKey(name)) {
                return keyValueMap[name] as String?
            }
            if (current == null) {
                val parentValue = getParentStyle()?.keyValueMap?.get(name)
                if (parentValue != null) {
                    keyValueMap[name] = parentValue
                    return parentValue as String?
                }
                // Same String fallback as pageControlCircleColor: the parent value if non-null,
                // otherwise a cached null.
                val propertyClass: KClass<*> = String::class
                val defaultValue: Any? = when (propertyClass) {
                    Int::class -> 0
                    Boolean::class -> false
                    else -> null
                }
                keyValueMap[name] = defaultValue
                return defaultValue as String?
            }
            return current
        }

    override var placeholderTextSecondaryColor: String? = null
        get() {
            val current = field
            val name = this::placeholderTextSecondaryColor.name
            if (keyValueMap.containsKey(name)) {
                return keyValueMap[name] as String?
            }
            if (current == null) {
                val parentValue = getParentStyle()?.keyValueMap?.get(name)
                if (parentValue != null) {
                    keyValueMap[name] = parentValue
                    return parentValue as String?
                }
                // Same String fallback as pageControlCircleColor: the parent value if non-null,
                // otherwise a cached null.
                val propertyClass: KClass<*> = String::class
                val defaultValue: Any? = when (propertyClass) {
                    Int::class -> 0
                    Boolean::class -> false
                    else -> null
                }
                keyValueMap[name] = defaultValue
                return defaultValue as String?
            }
            return current
        }

    override var progressActiveColor: String? = null
        get() {
            val current = field
            val name = this::progressActiveColor.name
            if (keyValueMap.containsKey(name)) {
                return keyValueMap[name] as String?
            }
            if (current == null) {
                val parentValue = getParentStyle()?.keyValueMap?.get(name)
                if (parentValue != null) {
                    keyValueMap[name] = parentValue
                    return parentValue as String?
                }
                // Same String fallback as pageControlCircleColor: the parent value if non-null,
                // otherwise a cached null.
                val propertyClass: KClass<*> = String::class
                val defaultValue: Any? = when (propertyClass) {
                    Int::class -> 0
                    Boolean::class -> false
                    else -> null
                }
                keyValueMap[name] = defaultValue
                return defaultValue as String?
            }
            return current
        }

    override var progressAnimationUmageUrl: String? = null
        get() {
            val current = field
            // The key is taken from the property reference, so the map entry uses this exact
            // spelling, and the parent must store it under the same name.
            val name = this::progressAnimationUmageUrl.name
            if (keyValueMap.containsKey(name)) {
                return keyValueMap[name] as String?
            }
            if (current == null) {
                val parentValue = getParentStyle()?.keyValueMap?.get(name)
                if (parentValue != null) {
                    keyValueMap[name] = parentValue
                    return parentValue as String?
                }
                // Same String fallback as pageControlCircleColor: the parent value if non-null,
                // otherwise a cached null.
                val propertyClass: KClass<*> = String::class
                val defaultValue: Any? = when (propertyClass) {
                    Int::class -> 0
                    Boolean::class -> false
                    else -> null
                }
                keyValueMap[name] = defaultValue
                return defaultValue as String?
            }
            return current
        }

    override var progressColor: String? = null
        get() {
            val current = field
            val name = this::progressColor.name
            if (keyValueMap.containsKey(name)) {
                return keyValueMap[name] as String?
            }
            if (current == null) {
                val parentValue = getParentStyle()?.keyValueMap?.get(name)
                if (parentValue != null) {
                    keyValueMap[name] = parentValue
                    return parentValue as String?
                }
                // Same String fallback as pageControlCircleColor: the parent value if non-null,
                // otherwise a cached null.
                val propertyClass: KClass<*> = String::class
                val defaultValue: Any? = when (propertyClass) {
                    Int::class -> 0
                    Boolean::class -> false
                    else -> null
                }
                keyValueMap[name] = defaultValue
                return defaultValue as String?
            }
            return current
        }

    override var progressColorMax: String? = null
        get() {
            val current = field
            val name = this::progressColorMax.name
            if (keyValueMap.containsKey(name)) {
                return keyValueMap[name] as String?
            }
            if (current == null) {
                val parentValue = getParentStyle()?.keyValueMap?.get(name)
                if (parentValue != null) {
                    keyValueMap[name] = parentValue
                    return parentValue as String?
                }
                // Same String fallback as pageControlCircleColor: the parent value if non-null,
                // otherwise a cached null.
                val propertyClass: KClass<*> = String::class
                val defaultValue: Any? = when (propertyClass) {
                    Int::class -> 0
                    Boolean::class -> false
                    else -> null
                }
                keyValueMap[name] = defaultValue
                return defaultValue as String?
            }
            return current
        }

    override var progressColorMin: String? = null
        get() {
            val current = field
            val name = this::progressColorMin.name
            if (keyValueMap.containsKey(name)) {
                return keyValueMap[name] as String?
            }
            if (current == null) {
                val parentValue = getParentStyle()?.keyValueMap?.get(name)
                if (parentValue != null) {
                    keyValueMap[name] = parentValue
                    return parentValue as String?
                }
                // Same String fallback as pageControlCircleColor: the parent value if non-null,
                // otherwise a cached null.
                val propertyClass: KClass<*> = String::class
                val defaultValue: Any? = when (propertyClass) {
                    Int::class -> 0
                    Boolean::class -> false
                    else -> null
                }
                keyValueMap[name] = defaultValue
                return defaultValue as String?
            }
            return current
        }

}
