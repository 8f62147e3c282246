package com.bralevo.middle.model.config.lobby.style

import com.bralevo.unified.commons.model.OrderedJSONObject
import com.squareup.moshi.JsonClass
import kotlin.reflect.KClass

/**
 * Each overridden property getter first returns a value already cached in keyValueMap.
 * Otherwise it returns its own value if set, then the parent style's value (which is cached).
 * If neither is present, it caches and returns a default: 0 for Int, false for Boolean, else null.
 */
@JsonClass(generateAdapter = true)
class SimplifiedStyle : Style() {

    override var selectedTabBarElementColor: String? = null
        get() {
            val fieldValue = field
            // The key is the property name, here "selectedTabBarElementColor", so it must match
            // the name the parent used when it cached the same key.
            val key = this::selectedTabBarElementColor.name
            // A key already in keyValueMap wins over everything, even a field assigned after the
            // first read. containsKey is used rather than a null check, so a cached null still
            // counts as resolved and stops the fallback chain.
            return (if (keyValueMap.containsKey(key)) {
                keyValueMap[key] as String?
            } else {
                if (fieldValue == null) {
                    // This reads the parent's keyValueMap directly, not the parent's getter. A
                    // parent value is inherited only if the parent already resolved and cached
                    // that key. A key the parent holds as null also falls through to the default
                    // below, because of the elvis operator.
                    parentStyle?.keyValueMap?.get(key)?.let { value ->
                        keyValueMap[key] = value
                        value as String?
                    } ?: run {
                        // The type is fixed to String, so the when below always takes the else
                        // branch. An unset colour with no cached parent value resolves to null,
                        // and that null is then cached.
                        val type: KClass<*> = String::class
                        val defaultValue: String? = when (type) {
                            Int::class -> 0
                            Boolean::class -> false
                            else -> null
                        } as String?
                        keyValueMap[key] = defaultValue
                        defaultValue
                    }
                } else {
                    // The field's own value is returned without being stored in keyValueMap. A
                    // later assignment to this property is seen on the next read unless the key
                    // was cached before.
                    fieldValue
                }
            })
        }

    override var selectedTabIndicatorColor: String? = null
        get() {
            val fieldValue = field
            // The key is "selectedTabIndicatorColor". It resolves the same way: cached value, then
            // own field, then the parent's cached value, then a null default.
            val key = this::selectedTabIndicatorColor.name
            return (if (keyValueMap.containsKey(key)) {
                keyValueMap[key] as String?
            } else {
                if (fieldValue == null) {
                    parentStyle?.keyValueMap?.get(key)?.let { value ->
                        keyValueMap[key] = value
                        value as String?
                    } ?: run {
                        val type: KClass<*> = String::class
                        val defaultValue: String? = when (type) {
                            Int::class -> 0
                            Boolean::class -> false
                            else -> null
                        } as String?
                        keyValueMap[key] = defaultValue
                        defaultValue
                    }
                } else {
                    fieldValue
                }
            })
        }

    override var session_panel_contentElements: OrderedJSONObject<Style>? = null
        get() {
            val fieldValue = field
            // The key is "session_panel_contentElements". The value comes back from keyValueMap as
            // an unchecked generic cast, so the element type Style is not verified at runtime.
            val key = this::session_panel_contentElements.name
            return (if (keyValueMap.containsKey(key)) {
                keyValueMap[key] as OrderedJSONObject<Style>?
            } else {
                if (fieldValue == null) {
                    parentStyle?.keyValueMap?.get(key)?.let { value ->
                        keyValueMap[key] = value
                        value as OrderedJSONObject<Style>?
                    } ?: run {
                        // OrderedJSONObject is neither Int nor Boolean, so the default is null.
                        val type: KClass<*> = OrderedJSONObject::class
                        val defaultValue: OrderedJSONObject<Style>? = when (type) {
                            Int::class -> 0
                            Boolean::class -> false
                            else -> null
                        } as OrderedJSONObject<Style>?
                        keyValueMap[key] = defaultValue
                        defaultValue
                    }
                } else {
                    fieldValue
                }
            })
        }

    override var shadowColor: String? = null
        get() {
            val fieldValue = field
            // The key is "shadowColor". An unset colour with nothing cached upstream caches and
            // returns null.
            val key = this::shadowColor.name
            return (if (keyValueMap.containsKey(key)) {
                keyValueMap[key] as String?
            } else {
                if (fieldValue == null) {
                    parentStyle?.keyValueMap?.get(key)?.let { value ->
                        keyValueMap[key] = value
                        value as String?
                    } ?: run {
                        val type: KClass<*> = String::class
                        val defaultValue: String? = when (type) {
                            Int::class -> 0
                            Boolean::class -> false
                            else -> null
                        } as String?
                        keyValueMap[key] = defaultValue
                        defaultValue
                    }
                } else {
                    fieldValue
                }
            })
        }

    override var shadowOffsetX: Int? = null
        get() {
            val fieldValue = field
            // The key is "shadowOffsetX". Unlike the String properties, an unresolved offset
            // defaults to 0 rather than null.
            val key = this::shadowOffsetX.name
            return (if (keyValueMap.containsKey(key)) {
                keyValueMap[key] as Int?
            } else {
                if (fieldValue == null) {
                    parentStyle?.keyValueMap?.get(key)?.let { value ->
                        keyValueMap[key] = value
                        value as Int?
                    } ?: run {
                        // Int::class matches the first branch, so defaultValue is 0. That 0 is
                        // cached, so a missing offset reads as 0 from then on.
                        val type: KClass<*> = Int::class
                        val defaultValue: Int? = when (type) {
                            Int::class -> 0
                            Boolean::class -> false
                            else -> null
                        } as Int?
                        keyValueMap[key] = defaultValue
                        defaultValue
                    }
                } else {
                    fieldValue
                }
            })
        }

    override var shadowOffsetY: Int? = null
        get() {
            val fieldValue = field
            // The key is "shadowOffsetY". It behaves like shadowOffsetX and falls back to a cached
            // 0.
            val key = this::shadowOffsetY.name
            return (if (keyValueMap.containsKey(key)) {
                keyValueMap[key] as Int?
            } else {
                if (fieldValue == null) {
                    parentStyle?.keyValueMap?.get(key)?.let { value ->
                        keyValueMap[key] = value
                        value as Int?
                    } ?: run {
                        val type: KClass<*> = Int::class
                        val defaultValue: Int? = when (type) {
                            Int::class -> 0
                            Boolean::class -> false
                            else -> null
                        } as Int?
                        keyValueMap[key] = defaultValue
                        defaultValue
                    }
                } else {
                    fieldValue
                }
            })
        }

    override var shadowOpacity: Float? = null
        get() {
            val fieldValue = field
            // The key is "shadowOpacity".
            val key = this::shadowOpacity.name
            return (if (keyValueMap.containsKey(key)) {
                keyValueMap[key] as Float?
            } else {
                if (fieldValue == null) {
                    parentStyle?.keyValueMap?.get(key)?.let { value ->
                        keyValueMap[key] = value
                        value as Float?
                    } ?: run {
                        // Float::class matches neither Int nor Boolean, so an unresolved opacity
                        // defaults to null, not 0. Callers must handle null here.
                        val type: KClass<*> = Float::class
                        val defaultValue: Float? = when (type) {
                            Int::class -> 0
                            Boolean::class -> false
                            else -> null
                        } as Float?
                        keyValueMap[key] = defaultValue
                        defaultValue
                    }
                } else {
                    fieldValue
                }
            })
        }

    override var shadowRadius: Int? = null
        get() {
            val fieldValue = field
            // The key is "shadowRadius". An unresolved radius defaults to and caches 0, as the Int
            // branch below shows.
            val key = this::shadowRadius.name
            return (if (keyValueMap.containsKey(key)) {
                keyValueMap[key] as Int?
            } else {
                if (fieldValue == null) {
                    parentStyle?.keyValueMap?.get(key)?.let { value ->
                        keyValueMap[key] = value
                        value as Int?
                    } ?: run {
                        val type: KClass<*> = Int::class
                        val defaultValue: Int? = when (type) {
                            Int::class -> 0
                            Boolean::class -> false
                            else -> null
                        } as Int?
                        keyValueMap[key] = defaultValue
                        defaultValue
                    }
                } else {
                    fieldValue
                }
            })
        }

    override var statusBarColor: String? = null
        get() {
            val fieldValue = field
            // The key is "statusBarColor". An unresolved value defaults to a cached null.
            val key = this::statusBarColor.name
            return (if (keyValueMap.containsKey(key)) {
                keyValueMap[key] as String?
            } else {
                if (fieldValue == null) {
                    parentStyle?.keyValueMap?.get(key)?.let { value ->
                        keyValueMap[key] = value
                        value as String?
                    } ?: run {
                        val type: KClass<*> = String::class
                        val defaultValue: String? = when (type) {
                            Int::class -> 0
                            Boolean::class -> false
                            else -> null
                        } as String?
                        keyValueMap[key] = defaultValue
                        defaultValue
                    }
                } else {
                    fieldValue
                }
            })
        }

    override var statusBarMode: String? = null
        get() {
            val fieldValue = field
            // The key is "statusBarMode". An unresolved value defaults to a cached null.
            val key = this::statusBarMode.name
            return (if (keyValueMap.containsKey(key)) {
                keyValueMap[key] as String?
            } else {
                if (fieldValue == null) {
                    parentStyle?.keyValueMap?.get(key)?.let { value ->
                        keyValueMap[key] = value
                        value as String?
                    } ?: run {
                        val type: KClass<*> = String::class
                        val defaultValue: String? = when (type) {
                            Int::class -> 0
                            Boolean::class -> false
                            else -> null
                        } as String?
                        keyValueMap[key] = defaultValue
                        defaultValue
                    }
                } else {
                    fieldValue
                }
            })
        }

    override var stringImage_disabled: String? = null
        get() {
            val fieldValue = field
            // The key is "stringImage_disabled". An unresolved value defaults to a cached null.
            val key = this::stringImage_disabled.name
            return (if (keyValueMap.containsKey(key)) {
                keyValueMap[key] as String?
            } else {
                if (fieldValue == null) {
                    parentStyle?.keyValueMap?.get(key)?.let { value ->
                        keyValueMap[key] = value
                        value as String?
                    } ?: run {
                        val type: KClass<*> = String::class
                        val defaultValue: String? = when (type) {
                            Int::class -> 0
                            Boolean::class -> false
                            else -> null
                        } as String?
                        keyValueMap[key] = defaultValue
                        defaultValue
                    }
                } else {
                    fieldValue
                }
            })
        }

    override var stringImage_inactive: String? = null
        get() {
            val fieldValue = field
            // The key is "stringImage_inactive". An unresolved value defaults to a cached null.
            val key = this::stringImage_inactive.name
            return (if (keyValueMap.containsKey(key)) {
                keyValueMap[key] as String?
            } else {
                if (fieldValue == null) {
                    parentStyle?.keyValueMap?.get(key)?.let { value ->
                        keyValueMap[key] = value
                        value as String?
                    } ?: run {
                        val type: KClass<*> = String::class
                        val defaultValue: String? = when (type) {
                            Int::class -> 0
                            Boolean::class -> false
                            else -> null
                        } as String?
                        keyValueMap[key] = defaultValue
                        defaultValue
                    }
                } else {
                    fieldValue
                }
            })
        }

    override var stringURL: String? = null
        get() {
            val fieldValue = field
            // The key is "stringURL". It differs only in case from "stringUrl" below, so the two
            // are separate entries in keyValueMap and never share a value.
            val key = this::stringURL.name
            return (if (keyValueMap.containsKey(key)) {
                keyValueMap[key] as String?
            } else {
                if (fieldValue == null) {
                    parentStyle?.keyValueMap?.get(key)?.let { value ->
                        keyValueMap[key] = value
                        value as String?
                    } ?: run {
                        val type: KClass<*> = String::class
                        val defaultValue: String? = when (type) {
                            Int::class -> 0
                            Boolean::class -> false
                            else -> null
                        } as String?
                        keyValueMap[key] = defaultValue
                        defaultValue
                    }
                } else {
                    fieldValue
                }
            })
        }

    override var stringUrl: String? = null
        get() {
            val fieldValue = field
            // The key is "stringUrl". It is cached independently of "stringURL".
            val key = this::stringUrl.name
            return (if (keyValueMap.containsKey(key)) {
                keyValueMap[key] as String?
            } else {
                if (fieldValue == null) {
                    parentStyle?.keyValueMap?.get(key)?.let { value ->
                        keyValueMap[key] = value
                        value as String?
                    } ?: run {
                        val type: KClass<*> = String::class
                        val defaultValue: String? = when (type) {
                            Int::class -> 0
                            Boolean::class -> false
                            else -> null
                        } as String?
                        keyValueMap[key] = defaultValue
                        defaultValue
                    }
                } else {
                    fieldValue
                }
            })
        }

    override var styleGradient: GradientStyle? = null
        get() {
            val fieldValue = field
            // The key is "styleGradient". GradientStyle matches neither default branch, so an
            // unresolved gradient is a cached null.
            val key = this::styleGradient.name
            return (if (keyValueMap.containsKey(key)) {
                keyValueMap[key] as GradientStyle?
            } else {
                if (fieldValue == null) {
                    parentStyle?.keyValueMap?.get(key)?.let { value ->
                        keyValueMap[key] = value
                        value as GradientStyle?
                    } ?: run {
                        val type: KClass<*> = GradientStyle::class
                        val defaultValue: GradientStyle? = when (type) {
                            Int::class -> 0
                            Boolean::class -> false
                            else -> null
                        } as GradientStyle?
                        keyValueMap[key] = defaultValue
                        defaultValue
                    }
                } else {
                    fieldValue
                }
            })
        }

    override var styleGradient_pressed: GradientStyle? = null
        get() {
            val fieldValue = field
            // The key is "styleGradient_pressed". It is separate from "styleGradient", so a
            // missing pressed gradient never falls back to the normal one here; it resolves to
            // null.
            val key = this::styleGradient_pressed.name
            return (if (keyValueMap.containsKey(key)) {
                keyValueMap[key] as GradientStyle?
            } else {
                if (fieldValue == null) {
                    parentStyle?.keyValueMap?.get(key)?.let { value ->
                        keyValueMap[key] = value
                        value as GradientStyle?
                    } ?: run {
                        val type: KClass<*> = GradientStyle::class
                        val defaultValue: GradientStyle? = when (type) {
                            Int::class -> 0
                            Boolean::class -> false
                            else -> null
                        } as GradientStyle?
                        keyValueMap[key] = defaultValue
                        defaultValue
                    }
                } else {
                    fieldValue
                }
            })
        }
}
