package com.bralevo.middle.model.config.lobby.style

import com.squareup.moshi.JsonClass

/**
 * Each style getter first checks keyValueMap, then the own value, then the parent style's value,
 * then a type default; values taken from the parent or the default are cached in keyValueMap.
 */
@JsonClass(generateAdapter = true)
class SimplifiedStyle : Style() {
    override var styleGradient_selected: GradientStyle? = null
        get() {
            // The backing field is read into a local first, so the checks below use one snapshot
            // of the own value.
            val value = field
            // The key is the Kotlin property name, e.g. "styleGradient_selected". Parent maps must
            // use the same spelling for inheritance to work.
            val propertyName = ::styleGradient_selected.name
            // containsKey rather than a null check, so a cached null also counts as resolved. Once
            // any value (even null) is stored under this name, later reads never consult the field
            // or the parent again.
            if (keyValueMap.containsKey(propertyName)) return keyValueMap[propertyName] as GradientStyle?
            if (value == null) {
                // Only the parent's keyValueMap is read here, not the parent's getter. A value the
                // parent holds only in its own field, and has not cached yet, is not inherited.
                val default = getParentStyle()?.keyValueMap?.get(propertyName)
                if (default != null) {
                    // The parent's value is copied into this style's map. Later changes to the
                    // parent's map are not seen here after the first read.
                    keyValueMap[propertyName] = default
                    return default as GradientStyle?
                } else {
                    // The when compares the declared type against Int and Boolean. GradientStyle
                    // matches neither, so the default is always null.
                    val default = when (GradientStyle::class) {
                        Int::class -> 0
                        Boolean::class -> false
                        else -> null
                    }
                    // The null is stored, not skipped, so the next read stops at the containsKey
                    // check and skips the parent lookup.
                    keyValueMap[propertyName] = default
                    return default as GradientStyle?
                }
            } else {
                // A non-null own value is returned without being cached, so changing the field
                // later takes effect as long as no map entry exists.
                return value
            }
        }

    override var switchBackgroundColor: String? = null
        get() {
            val value = field
            val propertyName = ::switchBackgroundColor.name
            // Same order as the other getters: map entry, own value, parent map entry, then type
            // default.
            if (keyValueMap.containsKey(propertyName)) return keyValueMap[propertyName] as String?
            if (value == null) {
                val default = getParentStyle()?.keyValueMap?.get(propertyName)
                if (default != null) {
                    keyValueMap[propertyName] = default
                    return default as String?
                } else {
                    // String matches neither branch, so the fallback is null.
                    val default = when (String::class) {
                        Int::class -> 0
                        Boolean::class -> false
                        else -> null
                    }
                    keyValueMap[propertyName] = default
                    return default as String?
                }
            } else {
                return value
            }
        }

    override var switchColor: String? = null
        get() {
            val value = field
            val propertyName = ::switchColor.name
            if (keyValueMap.containsKey(propertyName)) return keyValueMap[propertyName] as String?
            if (value == null) {
                val default = getParentStyle()?.keyValueMap?.get(propertyName)
                if (default != null) {
                    keyValueMap[propertyName] = default
                    return default as String?
                } else {
                    val default = when (String::class) {
                        Int::class -> 0
                        Boolean::class -> false
                        else -> null
                    }
                    keyValueMap[propertyName] = default
                    return default as String?
                }
            } else {
                return value
            }
        }

    override var switchColorTint: String? = null
        get() {
            val value = field
            val propertyName = ::switchColorTint.name
            if (keyValueMap.containsKey(propertyName)) return keyValueMap[propertyName] as String?
            if (value == null) {
                val default = getParentStyle()?.keyValueMap?.get(propertyName)
                if (default != null) {
                    keyValueMap[propertyName] = default
                    return default as String?
                } else {
                    val default = when (String::class) {
                        Int::class -> 0
                        Boolean::class -> false
                        else -> null
                    }
                    keyValueMap[propertyName] = default
                    return default as String?
                }
            } else {
                return value
            }
        }

    override var switchStyle: Style? = null
        get() {
            val value = field
            val propertyName = ::switchStyle.name
            // A nested Style is inherited by reference from the parent's map, so both styles share
            // one object.
            if (keyValueMap.containsKey(propertyName)) return keyValueMap[propertyName] as Style?
            if (value == null) {
                val default = getParentStyle()?.keyValueMap?.get(propertyName)
                if (default != null) {
                    keyValueMap[propertyName] = default
                    return default as Style?
                } else {
                    // Style matches neither branch, so the fallback is null.
                    val default = when (Style::class) {
                        Int::class -> 0
                        Boolean::class -> false
                        else -> null
                    }
                    keyValueMap[propertyName] = default
                    return default as Style?
                }
            } else {
                return value
            }
        }

    override var tabBarBackgroundColor: String? = null
        get() {
            val value = field
            val propertyName = ::tabBarBackgroundColor.name
            if (keyValueMap.containsKey(propertyName)) return keyValueMap[propertyName] as String?
            if (value == null) {
                val default = getParentStyle()?.keyValueMap?.get(propertyName)
                if (default != null) {
                    keyValueMap[propertyName] = default
                    return default as String?
                } else {
                    val default = when (String::class) {
                        Int::class -> 0
                        Boolean::class -> false
                        else -> null
                    }
                    keyValueMap[propertyName] = default
                    return default as String?
                }
            } else {
                return value
            }
        }

    override var tabBarFont: Style? = null
        get() {
            val value = field
            val propertyName = ::tabBarFont.name
            // tabBarFont is typed as Style. The parent entry must be a Style, or the cast below
            // throws ClassCastException.
            if (keyValueMap.containsKey(propertyName)) return keyValueMap[propertyName] as Style?
            if (value == null) {
                val default = getParentStyle()?.keyValueMap?.get(propertyName)
                if (default != null) {
                    keyValueMap[propertyName] = default
                    return default as Style?
                } else {
                    val default = when (Style::class) {
                        Int::class -> 0
                        Boolean::class -> false
                        else -> null
                    }
                    keyValueMap[propertyName] = default
                    return default as Style?
                }
            } else {
                return value
            }
        }

    override var tabHeight: Int? = null
        get() {
            val value = field
            val propertyName = ::tabHeight.name
            // A map entry of another type under "tabHeight" makes this cast throw
            // ClassCastException.
            if (keyValueMap.containsKey(propertyName)) return keyValueMap[propertyName] as Int?
            if (value == null) {
                // A parent entry of 0 is non-null, so it is inherited as is. Only an absent or
                // null parent entry falls through to the default.
                val default = getParentStyle()?.keyValueMap?.get(propertyName)
                if (default != null) {
                    keyValueMap[propertyName] = default
                    return default as Int?
                } else {
                    // This is the one getter whose type matches a branch, so a missing tabHeight
                    // resolves to 0, not null, and 0 is what gets cached.
                    val default = when (Int::class) {
                        Int::class -> 0
                        Boolean::class -> false
                        else -> null
                    }
                    // Caching 0 means a tabHeight assigned after the first read is ignored,
                    // because the containsKey check above returns the cached 0 first.
                    keyValueMap[propertyName] = default
                    return default as Int?
                }
            } else {
                return value
            }
        }

    override var text: String? = null
        get() {
            val value = field
            val propertyName = ::text.name
            if (keyValueMap.containsKey(propertyName)) return keyValueMap[propertyName] as String?
            if (value == null) {
                val default = getParentStyle()?.keyValueMap?.get(propertyName)
                if (default != null) {
                    keyValueMap[propertyName] = default
                    return default as String?
                } else {
                    val default = when (String::class) {
                        Int::class -> 0
                        Boolean::class -> false
                        else -> null
                    }
                    keyValueMap[propertyName] = default
                    return default as String?
                }
            } else {
                return value
            }
        }

    override var textAlignment: Alignment? = null
        get() {
            val value = field
            val propertyName = ::textAlignment.name
            if (keyValueMap.containsKey(propertyName)) return keyValueMap[propertyName] as Alignment?
            if (value == null) {
                val default = getParentStyle()?.keyValueMap?.get(propertyName)
                if (default != null) {
                    keyValueMap[propertyName] = default
                    return default as Alignment?
                } else {
                    // Alignment matches neither branch, so a missing alignment stays null.
                    val default = when (Alignment::class) {
                        Int::class -> 0
                        Boolean::class -> false
                        else -> null
                    }
                    keyValueMap[propertyName] = default
                    return default as Alignment?
                }
            } else {
                return value
            }
        }

    override var textBackground: String? = null
        get() {
            val value = field
            val propertyName = ::textBackground.name
            if (keyValueMap.containsKey(propertyName)) return keyValueMap[propertyName] as String?
            if (value == null) {
                val default = getParentStyle()?.keyValueMap?.get(propertyName)
                if (default != null) {
                    keyValueMap[propertyName] = default
                    return default as String?
                } else {
                    val default = when (String::class) {
                        Int::class -> 0
                        Boolean::class -> false
                        else -> null
                    }
                    keyValueMap[propertyName] = default
                    return default as String?
                }
            } else {
                return value
            }
        }

    override var textBoldsType: List<String>? = null
        get() {
            val value = field
            val propertyName = ::textBoldsType.name
            // The list cast is unchecked. A wrong element type surfaces only when an element is
            // used.
            if (keyValueMap.containsKey(propertyName)) return keyValueMap[propertyName] as List<String>?
            if (value == null) {
                val default = getParentStyle()?.keyValueMap?.get(propertyName)
                if (default != null) {
                    keyValueMap[propertyName] = default
                    return default as List<String>?
                } else {
                    // List::class matches neither branch, so the fallback is null.
                    val default = when (List::class) {
                        Int::class -> 0
                        Boolean::class -> false
                        else -> null
                    }
                    keyValueMap[propertyName] = default
                    return default as List<String>?
                }
            } else {
                return value
            }
        }

    override var textColor: String? = null
        get() {
            val value = field
            val propertyName = ::textColor.name
            if (keyValueMap.containsKey(propertyName)) return keyValueMap[propertyName] as String?
            if (value == null) {
                val default = getParentStyle()?.keyValueMap?.get(propertyName)
                if (default != null) {
                    keyValueMap[propertyName] = default
                    return default as String?
                } else {
                    val default = when (String::class) {
                        Int::class -> 0
                        Boolean::class -> false
                        else -> null
                    }
                    keyValueMap[propertyName] = default
                    return default as String?
                }
            } else {
                return value
            }
        }

    override var textColors: List<String>? = null
        get() {
            // value is a var here only because the default path reassigns it before returning.
            var value = field
            val propertyName = ::textColors.name
            // The cached entry is cast to MutableList, not List. An entry stored here must be a
            // mutable list, or this cast throws ClassCastException.
            if (keyValueMap.containsKey(propertyName)) return keyValueMap[propertyName] as MutableList<String>?
            if (value == null) {
                val default = getParentStyle()?.keyValueMap?.get(propertyName)
                if (default != null) {
                    keyValueMap[propertyName] = default
                    return default as MutableList<String>?
                } else {
                    // The same rule as the other getters applies: only Int and Boolean get a
                    // non-null default.
                    val default = when (List::class) {
                        Int::class -> 0
                        Boolean::class -> false
                        else -> null
                    }
                    keyValueMap[propertyName] = default
                    // The default is always null for List::class, so this returns null and caches
                    // null under "textColors".
                    value = default as MutableList<String>?
                    return value
                }
            } else {
                // An own value is returned as declared, List<String>, without the MutableList cast
                // used on the map paths.
                return value
            }
        }

    override var textFieldHintColor: String? = null
        get() {
            val value = field
            val propertyName = ::textFieldHintColor.name
            if (keyValueMap.containsKey(propertyName)) return keyValueMap[propertyName] as String?
            if (value == null) {
                val default = getParentStyle()?.keyValueMap?.get(propertyName)
                if (default != null) {
                    keyValueMap[propertyName] = default
                    return default as String?
                } else {
                    // String matches neither branch, so the fallback is null and is cached.
                    val default = when (String::class) {
                        Int::class -> 0
                        Boolean::class -> false
                        else -> null
                    }
                    keyValueMap[propertyName] = default
                    return default as String?
                }
            } else {
                return value
            }
        }

    override var textFieldImageLeft: String? = null
        get() {
            val value = field
            val propertyName = ::textFieldImageLeft.name
            if (keyValueMap.containsKey(propertyName)) return keyValueMap[propertyName] as String?
            if (value == null) {
                val default = getParentStyle()?.keyValueMap?.get(propertyName)
                if (default != null) {
                    keyValueMap[propertyName] = default
                    return default as String?
                } else {
                    // The fallback is null for String; a cached null here hides a field set later.
                    val default = when (String::class) {
                        Int::class -> 0
                        Boolean::class -> false
                        else -> null
                    }
                    keyValueMap[propertyName] = default
                    return default as String?
                }
            } else {
                return value
            }
        }

}
