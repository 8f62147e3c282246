/*
 * Resolves a set of nullable style properties through a layered lookup: this style's keyValueMap,
 * then the property's own backing field, then the parent style's map, and finally a type default.
 * When a getter takes a value from the parent or falls back to the default, it writes that value
 * into keyValueMap. From then on, every read on this instance ends at the map check. The setters
 * are the default ones and change only the backing field. The getter looks at that field only
 * while keyValueMap has no entry under the property's name.
 */
package com.bralevo.middle.model.config.lobby.style

import com.bralevo.unified.commons.model.OrderedJSONObject
import com.bralevo.unified.commons.model.filter.FilteredItem
import com.squareup.moshi.JsonClass
import kotlin.reflect.KClass

// Page control, passkey, phone height, placeholder, position and progress properties of a style.
// Each getter looks up keyValueMap first, keyed by the property name. If nothing is stored there
// and the own value is null, it takes the parent style's value, or else a type default
// (0 for Int, false for Boolean, otherwise null), and stores that in keyValueMap.
// keyValueMap is inherited from StyleMap (a MutableMap<String, Any?>).
@JsonClass(generateAdapter = true)
open class Style(
    keyValueMap: MutableMap<String, Any?>,
) : StyleMap(keyValueMap),
    FilteredItem,
    SeekBarStyle,
    MarginsStyle,
    PaddingStyle,
    PageBackgroundStyle,
    ImageStyle,
    SwitchStyle,
    ProgressStyle,
    TabsStyle,
    ChipStyle,
    SizeStyle,
    PositionStyle {

    /**
     * Declared in one of the implemented style interfaces. This getter is the template that each
     * property below repeats; they differ only in key, cast type and default branch.
     */
    override var pageControlSelectedColor: String? = null
        get() = with(::pageControlSelectedColor) {
            // name is the Kotlin property name, so the map key is exactly
            // "pageControlSelectedColor", and renaming the property changes the key. The test is
            // containsKey rather than a null check, so an entry holding null still wins: the
            // lookup ends with null and skips both the backing field and the parent.
            if (keyValueMap.containsKey(name)) {
                // Throws ClassCastException if the map holds a value that is not a String under
                // this key.
                keyValueMap[name] as String?
            } else {
                // The backing field is consulted only while the map has no entry for this name. A
                // non-null field is returned as is and is not stored in the map.
                if (field == null) {
                    // This local shadows the backing field. Only the parent's raw map is read, not
                    // its getter, so the parent's own backing field and its parent are not
                    // consulted.
                    val field = parentStyle
                        ?.keyValueMap
                        ?.get(name)
                    if (field != null) {
                        // The value is stored before the cast. Later changes to the parent's entry
                        // are not seen here, and a value of the wrong type stays in the map, so
                        // each later read fails its cast in the first branch too.
                        keyValueMap[name] = field
                        field as String
                    } else {
                        // fieldType is fixed in each getter, so the when always takes the same
                        // branch. For String that branch stores null.
                        val fieldType: KClass<*> = String::class
                        keyValueMap[name] = when (fieldType) {
                            Int::class -> 0
                            Boolean::class -> false
                            else -> null
                        }
                        // Because null is now stored under the key, the next read returns through
                        // the containsKey branch. A parent entry or setter value added afterwards
                        // is not picked up.
                        null
                    }
                } else {
                    field
                }
            }
        }

    /**
     * Neither open nor override, so subclasses cannot replace this lookup.
     */
    var passkeyBenefitsContent: OrderedJSONObject<Style>? = null
        get() = with(::passkeyBenefitsContent) {
            if (keyValueMap.containsKey(name)) {
                // Generic type arguments are erased at run time, so this cast checks only that the
                // value is an OrderedJSONObject, not that its parameter is Style.
                keyValueMap[name] as OrderedJSONObject<Style>?
            } else {
                if (field == null) {
                    val field = parentStyle
                        ?.keyValueMap
                        ?.get(name)
                    if (field != null) {
                        keyValueMap[name] = field
                        field as OrderedJSONObject<Style>
                    } else {
                        // OrderedJSONObject::class equals neither Int::class nor Boolean::class,
                        // so the default stored here is null.
                        val fieldType: KClass<*> = OrderedJSONObject::class
                        keyValueMap[name] = when (fieldType) {
                            Int::class -> 0
                            Boolean::class -> false
                            else -> null
                        }
                        null
                    }
                } else {
                    field
                }
            }
        }

    /**
     * phoneHeight is the only Int property here, so it is the only one whose default is not null.
     */
    override var phoneHeight: Int? = null
        get() = with(::phoneHeight) {
            if (keyValueMap.containsKey(name)) {
                keyValueMap[name] as Int?
            } else {
                if (field == null) {
                    val field = parentStyle
                        ?.keyValueMap
                        ?.get(name)
                    if (field != null) {
                        keyValueMap[name] = field
                        field as Int
                    } else {
                        // Example: with no map entry, a null field and no parent entry, the when
                        // takes the Int branch and stores 0. This read returns 0, and every later
                        // read returns 0 through the first branch.
                        val fieldType: KClass<*> = Int::class
                        keyValueMap[name] = when (fieldType) {
                            Int::class -> 0
                            Boolean::class -> false
                            else -> null
                        }
                        // Unlike the String getters, this returns what was just stored, which is
                        // 0, instead of a literal null.
                        keyValueMap[name] as Int?
                    }
                } else {
                    // A non-null field, for example 5 assigned through the setter before any read,
                    // is returned without being stored in the map.
                    field
                }
            }
        }

    /**
     * Open: a subclass that overrides this getter replaces the whole lookup chain for this key.
     */
    open var placeholderBackgroundColor: String? = null
        get() = with(::placeholderBackgroundColor) {
            if (keyValueMap.containsKey(name)) {
                keyValueMap[name] as String?
            } else {
                if (field == null) {
                    val field = parentStyle
                        ?.keyValueMap
                        ?.get(name)
                    if (field != null) {
                        keyValueMap[name] = field
                        field as String
                    } else {
                        val fieldType: KClass<*> = String::class
                        keyValueMap[name] = when (fieldType) {
                            Int::class -> 0
                            Boolean::class -> false
                            else -> null
                        }
                        null
                    }
                } else {
                    field
                }
            }
        }

    /**
     * Same chain as placeholderBackgroundColor, keyed by "placeholderTextPrimaryColor".
     */
    open var placeholderTextPrimaryColor: String? = null
        get() = with(::placeholderTextPrimaryColor) {
            if (keyValueMap.containsKey(name)) {
                keyValueMap[name] as String?
            } else {
                if (field == null) {
                    val field = parentStyle
                        ?.keyValueMap
                        ?.get(name)
                    if (field != null) {
                        keyValueMap[name] = field
                        field as String
                    } else {
                        val fieldType: KClass<*> = String::class
                        keyValueMap[name] = when (fieldType) {
                            Int::class -> 0
                            Boolean::class -> false
                            else -> null
                        }
                        null
                    }
                } else {
                    field
                }
            }
        }

    /**
     * Same chain, keyed by "placeholderTextSecondaryColor". The parent is looked up under this
     * same name, not under the primary color's key.
     */
    open var placeholderTextSecondaryColor: String? = null
        get() = with(::placeholderTextSecondaryColor) {
            if (keyValueMap.containsKey(name)) {
                keyValueMap[name] as String?
            } else {
                if (field == null) {
                    val field = parentStyle
                        ?.keyValueMap
                        ?.get(name)
                    if (field != null) {
                        keyValueMap[name] = field
                        field as String
                    } else {
                        val fieldType: KClass<*> = String::class
                        keyValueMap[name] = when (fieldType) {
                            Int::class -> 0
                            Boolean::class -> false
                            else -> null
                        }
                        null
                    }
                } else {
                    field
                }
            }
        }

    /**
     * The map key is "position". This property is neither open nor override.
     */
    var position: String? = null
        get() = with(::position) {
            if (keyValueMap.containsKey(name)) {
                // A stored value that is not a String, such as a number read from JSON, fails this
                // cast.
                keyValueMap[name] as String?
            } else {
                if (field == null) {
                    val field = parentStyle
                        ?.keyValueMap
                        ?.get(name)
                    if (field != null) {
                        keyValueMap[name] = field
                        field as String
                    } else {
                        val fieldType: KClass<*> = String::class
                        keyValueMap[name] = when (fieldType) {
                            Int::class -> 0
                            Boolean::class -> false
                            else -> null
                        }
                        null
                    }
                } else {
                    field
                }
            }
        }

    /**
     * Example: if the parent's map holds "#FF0000" under "progressActiveColor" and this style has
     * neither an entry nor a field value, the value is copied into this map and returned. Later
     * reads return it even if the parent's entry changes.
     */
    override var progressActiveColor: String? = null
        get() = with(::progressActiveColor) {
            if (keyValueMap.containsKey(name)) {
                keyValueMap[name] as String?
            } else {
                if (field == null) {
                    val field = parentStyle
                        ?.keyValueMap
                        ?.get(name)
                    if (field != null) {
                        keyValueMap[name] = field
                        field as String
                    } else {
                        val fieldType: KClass<*> = String::class
                        // Silences the compiler warning that the when mixes Int, Boolean and null
                        // and so is typed as Any. The getters without this annotation behave the
                        // same.
                        @Suppress("IMPLICIT_CAST_TO_ANY")
                        keyValueMap[name] = when (fieldType) {
                            Int::class -> 0
                            Boolean::class -> false
                            else -> null
                        }
                        null
                    }
                } else {
                    field
                }
            }
        }

    /**
     * The key is the property name exactly as spelled, "progressAnimationUmageUrl". JSON or other
     * code that writes the map must use that spelling for the entry to be found.
     */
    open var progressAnimationUmageUrl: String? = null
        get() = with(::progressAnimationUmageUrl) {
            if (keyValueMap.containsKey(name)) {
                keyValueMap[name] as String?
            } else {
                if (field == null) {
                    val field = parentStyle
                        ?.keyValueMap
                        ?.get(name)
                    if (field != null) {
                        keyValueMap[name] = field
                        field as String
                    } else {
                        val fieldType: KClass<*> = String::class
                        keyValueMap[name] = when (fieldType) {
                            Int::class -> 0
                            Boolean::class -> false
                            else -> null
                        }
                        null
                    }
                } else {
                    field
                }
            }
        }

    /**
     * Override of an interface property. Callers going through the interface type still reach this
     * lookup.
     */
    override var progressColor: String? = null
        get() = with(::progressColor) {
            if (keyValueMap.containsKey(name)) {
                keyValueMap[name] as String?
            } else {
                if (field == null) {
                    val field = parentStyle
                        ?.keyValueMap
                        ?.get(name)
                    if (field != null) {
                        keyValueMap[name] = field
                        field as String
                    } else {
                        val fieldType: KClass<*> = String::class
                        keyValueMap[name] = when (fieldType) {
                            Int::class -> 0
                            Boolean::class -> false
                            else -> null
                        }
                        null
                    }
                } else {
                    field
                }
            }
        }

    /**
     * Same chain, keyed by "progressColorMax". Its annotated when stores null, like the
     * unannotated ones.
     */
    override var progressColorMax: String? = null
        get() = with(::progressColorMax) {
            if (keyValueMap.containsKey(name)) {
                keyValueMap[name] as String?
            } else {
                if (field == null) {
                    val field = parentStyle
                        ?.keyValueMap
                        ?.get(name)
                    if (field != null) {
                        keyValueMap[name] = field
                        field as String
                    } else {
                        val fieldType: KClass<*> = String::class
                        @Suppress("IMPLICIT_CAST_TO_ANY")
                        keyValueMap[name] = when (fieldType) {
                            Int::class -> 0
                            Boolean::class -> false
                            else -> null
                        }
                        null
                    }
                } else {
                    field
                }
            }
        }

    /**
     * Same chain, keyed by "progressColorMin". Min and max are resolved separately, so one can
     * come from the parent while the other is the cached default.
     */
    override var progressColorMin: String? = null
        get() = with(::progressColorMin) {
            if (keyValueMap.containsKey(name)) {
                keyValueMap[name] as String?
            } else {
                if (field == null) {
                    val field = parentStyle
                        ?.keyValueMap
                        ?.get(name)
                    if (field != null) {
                        keyValueMap[name] = field
                        field as String
                    } else {
                        val fieldType: KClass<*> = String::class
                        keyValueMap[name] = when (fieldType) {
                            Int::class -> 0
                            Boolean::class -> false
                            else -> null
                        }
                        null
                    }
                } else {
                    field
                }
            }
        }

    /**
     * Open property: a subclass override replaces this map-then-field-then-parent lookup.
     */
    open var progressInactiveColor: String? = null
        get() = with(::progressInactiveColor) {
            if (keyValueMap.containsKey(name)) {
                keyValueMap[name] as String?
            } else {
                if (field == null) {
                    val field = parentStyle
                        ?.keyValueMap
                        ?.get(name)
                    if (field != null) {
                        keyValueMap[name] = field
                        field as String
                    } else {
                        val fieldType: KClass<*> = String::class
                        keyValueMap[name] = when (fieldType) {
                            Int::class -> 0
                            Boolean::class -> false
                            else -> null
                        }
                        null
                    }
                } else {
                    field
                }
            }
        }

    /**
     * Same chain, keyed by "progressInnerCircleColor".
     */
    open var progressInnerCircleColor: String? = null
        get() = with(::progressInnerCircleColor) {
            if (keyValueMap.containsKey(name)) {
                keyValueMap[name] as String?
            } else {
                if (field == null) {
                    val field = parentStyle
                        ?.keyValueMap
                        ?.get(name)
                    if (field != null) {
                        keyValueMap[name] = field
                        field as String
                    } else {
                        val fieldType: KClass<*> = String::class
                        keyValueMap[name] = when (fieldType) {
                            Int::class -> 0
                            Boolean::class -> false
                            else -> null
                        }
                        null
                    }
                } else {
                    field
                }
            }
        }

    /**
     * Same chain, keyed by "progressOuterCircleColor", the last property of this group.
     */
    open var progressOuterCircleColor: String? = null
        get() = with(::progressOuterCircleColor) {
            if (keyValueMap.containsKey(name)) {
                keyValueMap[name] as String?
            } else {
                if (field == null) {
                    val field = parentStyle
                        ?.keyValueMap
                        ?.get(name)
                    if (field != null) {
                        keyValueMap[name] = field
                        field as String
                    } else {
                        val fieldType: KClass<*> = String::class
                        keyValueMap[name] = when (fieldType) {
                            Int::class -> 0
                            Boolean::class -> false
                            else -> null
                        }
                        null
                    }
                } else {
                    // Reached only when the map has no entry and the field is non-null. Nothing is
                    // stored, so a later setter call still changes the result.
                    field
                }
            }
        }
}
