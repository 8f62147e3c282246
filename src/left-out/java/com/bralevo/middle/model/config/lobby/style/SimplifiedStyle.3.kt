package com.bralevo.middle.model.config.lobby.style

import com.squareup.moshi.JsonClass
import kotlin.reflect.KClass

/**
 * Overriding property getters for the button, category, clip and color settings.
 * Each getter first returns a value already cached in the key-value map; otherwise it returns
 * its own stored value, or falls back to the parent style's value and then to a type default,
 * caching that fallback (even when it is null) in the key-value map.
 *
 * Members used from the rest of the class:
 * - keyValueMap: MutableMap<String, Any?> (from Style)
 * - parentStyle: StyleMap? (from Style)
 */
@JsonClass(generateAdapter = true)
class SimplifiedStyle : Style() {

    override var buttonImagePressed: String? = null
        get() {
            // The check uses contains, not a null test, so a cached null still counts as a hit:
            // once a property has fallen through to null, later reads return null from the map
            // without looking at the field or the parent again.
            if(this.keyValueMap.contains(this::buttonImagePressed.name)) return this.keyValueMap[this::buttonImagePressed.name] as String?
            var value = field
            // A non-null stored value is returned as is and is never written to keyValueMap, so it
            // is re-read from the field on every call.
            if (value == null) {
                // Only the parent's keyValueMap is read, not its getter, so the parent's own field
                // or its further parents are seen only if the parent has already cached the value
                // in its map.
                val parentValue = parentStyle?.keyValueMap?.get(this::buttonImagePressed.name)
                // A null from the parent, whether absent or stored as null, is treated as missing
                // and falls through to the type default rather than being copied.
                if (parentValue != null) {
                    // The parent value is cached under this property's name, so later changes in
                    // the parent's map are not seen by this style once read.
                    this.keyValueMap[this::buttonImagePressed.name] = parentValue
                    // The cast is unchecked against the parent's map content; a non-String stored
                    // under this name throws ClassCastException here and nothing is cached beyond
                    // the put above.
                    return parentValue as String
                }
                // String::class never equals Int::class or Boolean::class, so this when always
                // yields null here; the branches only matter for Int or Boolean properties.
                value = when (String::class as KClass<*>) {
                    Int::class -> 0
                    Boolean::class -> false
                    else -> null
                } as String?
                this.keyValueMap[this::buttonImagePressed.name] = value
            }
            // Returns either the stored field value or the default; a setter assigning the field
            // after a cached fallback has no effect on reads, because the map entry is checked
            // first.
            return value
        }

    override var buttonImageSelected: String? = null
        get() {
            if(this.keyValueMap.contains(this::buttonImageSelected.name)) return this.keyValueMap[this::buttonImageSelected.name] as String?
            var value = field
            if (value == null) {
                val parentValue = parentStyle?.keyValueMap?.get(this::buttonImageSelected.name)
                if (parentValue != null) {
                    this.keyValueMap[this::buttonImageSelected.name] = parentValue
                    return parentValue as String
                }
                value = when (String::class as KClass<*>) {
                    Int::class -> 0
                    Boolean::class -> false
                    else -> null
                } as String?
                this.keyValueMap[this::buttonImageSelected.name] = value
            }
            return value
        }

    override var buttonLeftIcon: String? = null
        get() {
            if(this.keyValueMap.contains(this::buttonLeftIcon.name)) return this.keyValueMap[this::buttonLeftIcon.name] as String?
            var value = field
            if (value == null) {
                val parentValue = parentStyle?.keyValueMap?.get(this::buttonLeftIcon.name)
                if (parentValue != null) {
                    this.keyValueMap[this::buttonLeftIcon.name] = parentValue
                    return parentValue as String
                }
                value = when (String::class as KClass<*>) {
                    Int::class -> 0
                    Boolean::class -> false
                    else -> null
                } as String?
                this.keyValueMap[this::buttonLeftIcon.name] = value
            }
            return value
        }

    override var buttonLeftIconSelected: String? = null
        get() {
            if(this.keyValueMap.contains(this::buttonLeftIconSelected.name)) return this.keyValueMap[this::buttonLeftIconSelected.name] as String?
            var value = field
            if (value == null) {
                val parentValue = parentStyle?.keyValueMap?.get(this::buttonLeftIconSelected.name)
                if (parentValue != null) {
                    this.keyValueMap[this::buttonLeftIconSelected.name] = parentValue
                    return parentValue as String
                }
                value = when (String::class as KClass<*>) {
                    Int::class -> 0
                    Boolean::class -> false
                    else -> null
                } as String?
                this.keyValueMap[this::buttonLeftIconSelected.name] = value
            }
            return value
        }

    override var buttonRightIcon: String? = null
        get() {
            if(this.keyValueMap.contains(this::buttonRightIcon.name)) return this.keyValueMap[this::buttonRightIcon.name] as String?
            var value = field
            if (value == null) {
                val parentValue = parentStyle?.keyValueMap?.get(this::buttonRightIcon.name)
                if (parentValue != null) {
                    this.keyValueMap[this::buttonRightIcon.name] = parentValue
                    return parentValue as String
                }
                value = when (String::class as KClass<*>) {
                    Int::class -> 0
                    Boolean::class -> false
                    else -> null
                } as String?
                this.keyValueMap[this::buttonRightIcon.name] = value
            }
            return value
        }

    override var buttonSelectedColor: String? = null
        get() {
            if(this.keyValueMap.contains(this::buttonSelectedColor.name)) return this.keyValueMap[this::buttonSelectedColor.name] as String?
            var value = field
            if (value == null) {
                val parentValue = parentStyle?.keyValueMap?.get(this::buttonSelectedColor.name)
                if (parentValue != null) {
                    this.keyValueMap[this::buttonSelectedColor.name] = parentValue
                    return parentValue as String
                }
                value = when (String::class as KClass<*>) {
                    Int::class -> 0
                    Boolean::class -> false
                    else -> null
                } as String?
                this.keyValueMap[this::buttonSelectedColor.name] = value
            }
            return value
        }

    override var buttonsType: String? = null
        get() {
            if(this.keyValueMap.contains(this::buttonsType.name)) return this.keyValueMap[this::buttonsType.name] as String?
            var value = field
            if (value == null) {
                val parentValue = parentStyle?.keyValueMap?.get(this::buttonsType.name)
                if (parentValue != null) {
                    this.keyValueMap[this::buttonsType.name] = parentValue
                    return parentValue as String
                }
                value = when (String::class as KClass<*>) {
                    Int::class -> 0
                    Boolean::class -> false
                    else -> null
                } as String?
                this.keyValueMap[this::buttonsType.name] = value
            }
            return value
        }

    override var categoryBackgroundImages: List<String>? = null
        get() {
            // The map entry is cast to List<String>? without checking element types, so a list of
            // other values passes here and fails only when an element is used.
            if(this.keyValueMap.contains(this::categoryBackgroundImages.name)) return this.keyValueMap[this::categoryBackgroundImages.name] as List<String>?
            var value = field
            if (value == null) {
                val parentValue = parentStyle?.keyValueMap?.get(this::categoryBackgroundImages.name)
                if (parentValue != null) {
                    this.keyValueMap[this::categoryBackgroundImages.name] = parentValue
                    // Same parent lookup as the String properties; the list is shared with the
                    // parent's map rather than copied by this code.
                    return parentValue as List<String>
                }
                // List::class matches neither Int nor Boolean, so the default is null, as for the
                // String properties.
                value = when (List::class as KClass<*>) {
                    Int::class -> 0
                    Boolean::class -> false
                    else -> null
                } as List<String>?
                this.keyValueMap[this::categoryBackgroundImages.name] = value
            }
            return value
        }

    override var categoryButtonType: String? = null
        get() {
            if(this.keyValueMap.contains(this::categoryButtonType.name)) return this.keyValueMap[this::categoryButtonType.name] as String?
            var value = field
            if (value == null) {
                val parentValue = parentStyle?.keyValueMap?.get(this::categoryButtonType.name)
                if (parentValue != null) {
                    this.keyValueMap[this::categoryButtonType.name] = parentValue
                    return parentValue as String
                }
                value = when (String::class as KClass<*>) {
                    Int::class -> 0
                    Boolean::class -> false
                    else -> null
                } as String?
                this.keyValueMap[this::categoryButtonType.name] = value
            }
            return value
        }

    override var categoryStyle: String? = null
        get() {
            if(this.keyValueMap.contains(this::categoryStyle.name)) return this.keyValueMap[this::categoryStyle.name] as String?
            var value = field
            if (value == null) {
                val parentValue = parentStyle?.keyValueMap?.get(this::categoryStyle.name)
                if (parentValue != null) {
                    this.keyValueMap[this::categoryStyle.name] = parentValue
                    return parentValue as String
                }
                value = when (String::class as KClass<*>) {
                    Int::class -> 0
                    Boolean::class -> false
                    else -> null
                } as String?
                this.keyValueMap[this::categoryStyle.name] = value
            }
            return value
        }

    override var clipPadding: Boolean? = null
        get() {
            // A cached false here comes either from the parent or from the Boolean default, and
            // cannot be told apart from an explicit false by reading this getter.
            if(this.keyValueMap.contains(this::clipPadding.name)) return this.keyValueMap[this::clipPadding.name] as Boolean?
            var value = field
            if (value == null) {
                val parentValue = parentStyle?.keyValueMap?.get(this::clipPadding.name)
                if (parentValue != null) {
                    this.keyValueMap[this::clipPadding.name] = parentValue
                    // A parent value that is not a Boolean throws ClassCastException at this cast
                    // after it has already been cached, so every later read fails at the cast in
                    // the contains branch too.
                    return parentValue as Boolean
                }
                // Boolean::class matches the second branch, so an unset clipPadding with no parent
                // value resolves to false, not null, and false is what gets cached.
                value = when (Boolean::class as KClass<*>) {
                    Int::class -> 0
                    Boolean::class -> false
                    else -> null
                } as Boolean?
                this.keyValueMap[this::clipPadding.name] = value
            }
            return value
        }

    override var color1: String? = null
        get() {
            if(this.keyValueMap.contains(this::color1.name)) return this.keyValueMap[this::color1.name] as String?
            var value = field
            if (value == null) {
                val parentValue = parentStyle?.keyValueMap?.get(this::color1.name)
                if (parentValue != null) {
                    this.keyValueMap[this::color1.name] = parentValue
                    return parentValue as String
                }
                value = when (String::class as KClass<*>) {
                    Int::class -> 0
                    Boolean::class -> false
                    else -> null
                } as String?
                this.keyValueMap[this::color1.name] = value
            }
            return value
        }

    override var color2: String? = null
        get() {
            if(this.keyValueMap.contains(this::color2.name)) return this.keyValueMap[this::color2.name] as String?
            var value = field
            if (value == null) {
                val parentValue = parentStyle?.keyValueMap?.get(this::color2.name)
                if (parentValue != null) {
                    this.keyValueMap[this::color2.name] = parentValue
                    return parentValue as String
                }
                value = when (String::class as KClass<*>) {
                    Int::class -> 0
                    Boolean::class -> false
                    else -> null
                } as String?
                this.keyValueMap[this::color2.name] = value
            }
            return value
        }

    override var color3: String? = null
        get() {
            if(this.keyValueMap.contains(this::color3.name)) return this.keyValueMap[this::color3.name] as String?
            var value = field
            if (value == null) {
                val parentValue = parentStyle?.keyValueMap?.get(this::color3.name)
                if (parentValue != null) {
                    this.keyValueMap[this::color3.name] = parentValue
                    return parentValue as String
                }
                value = when (String::class as KClass<*>) {
                    Int::class -> 0
                    Boolean::class -> false
                    else -> null
                } as String?
                this.keyValueMap[this::color3.name] = value
            }
            return value
        }

    override var color4: String? = null
        get() {
            if(this.keyValueMap.contains(this::color4.name)) return this.keyValueMap[this::color4.name] as String?
            var value = field
            if (value == null) {
                val parentValue = parentStyle?.keyValueMap?.get(this::color4.name)
                if (parentValue != null) {
                    this.keyValueMap[this::color4.name] = parentValue
                    return parentValue as String
                }
                value = when (String::class as KClass<*>) {
                    Int::class -> 0
                    Boolean::class -> false
                    else -> null
                } as String?
                this.keyValueMap[this::color4.name] = value
            }
            return value
        }

    override var colorBackground_highlighted: String? = null
        get() {
            if(this.keyValueMap.contains(this::colorBackground_highlighted.name)) return this.keyValueMap[this::colorBackground_highlighted.name] as String?
            var value = field
            if (value == null) {
                val parentValue = parentStyle?.keyValueMap?.get(this::colorBackground_highlighted.name)
                if (parentValue != null) {
                    this.keyValueMap[this::colorBackground_highlighted.name] = parentValue
                    return parentValue as String
                }
                value = when (String::class as KClass<*>) {
                    Int::class -> 0
                    Boolean::class -> false
                    else -> null
                } as String?
                this.keyValueMap[this::colorBackground_highlighted.name] = value
            }
            return value
        }

    override var colorBackground_pressed: String? = null
        get() {
            if(this.keyValueMap.contains(this::colorBackground_pressed.name)) return this.keyValueMap[this::colorBackground_pressed.name] as String?
            var value = field
            if (value == null) {
                val parentValue = parentStyle?.keyValueMap?.get(this::colorBackground_pressed.name)
                if (parentValue != null) {
                    this.keyValueMap[this::colorBackground_pressed.name] = parentValue
                    return parentValue as String
                }
                value = when (String::class as KClass<*>) {
                    Int::class -> 0
                    Boolean::class -> false
                    else -> null
                } as String?
                this.keyValueMap[this::colorBackground_pressed.name] = value
            }
            return value
        }

}
