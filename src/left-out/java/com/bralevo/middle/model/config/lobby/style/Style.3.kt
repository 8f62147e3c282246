/*
 * Defines a style object whose nullable properties each resolve through a getter that reads and
 * writes the inherited keyValueMap, so reading a property can change state shared by every later
 * read of that property. Lookups reach only one level up, into parentStyle's keyValueMap, and
 * never call the parent's getters. Because fallback results are stored on first read, the order of
 * calls matters: if parentStyle or a field is set only after a property has been read, that
 * earlier result keeps being returned. Moshi codegen builds the JSON adapter, and each property
 * name also serves as its map key.
 */
package com.bralevo.middle.model.config.lobby.style

import com.bralevo.unified.commons.model.filter.FilteredItem
import com.squareup.moshi.JsonClass
import kotlin.reflect.KClass

// Each getter resolves its value in this order: an entry cached in keyValueMap, the own
// field, the parent style's keyValueMap, and finally a type default (0 for Int, false for
// Boolean, null otherwise). Values found through the fallbacks are cached in keyValueMap.
@JsonClass(generateAdapter = true)
open class Style : StyleMap(), FilteredItem, SeekBarStyle, MarginsStyle, PaddingStyle,
    PageBackgroundStyle, ImageStyle, SwitchStyle, ProgressStyle, TabsStyle, ChipStyle, SizeStyle, PositionStyle {

    /**
     * The unchecked cast to List<String>? only checks for a List at runtime, because generics are
     * erased. A cached or inherited list holding other element types passes here and fails only
     * when an element is used as a String.
     */
    open var categoryBackgroundImages: List<String>? = null
        get() {
            // The backing field is copied once, so the null check below and the final return test
            // the same value.
            val value = field
            // The key is the Kotlin property name, here "categoryBackgroundImages", so renaming
            // the property also changes which cache and parent entries it matches.
            val name = this::categoryBackgroundImages.name
            // containsKey also matches an entry whose value is null. After a null default has been
            // cached, this branch returns null on every later read and the field is no longer
            // consulted.
            if (keyValueMap.containsKey(name)) {
                return keyValueMap[name] as List<String>?
            }
            if (value == null) {
                // If parentStyle is null, the safe calls yield null and the lookup goes straight
                // to the type default.
                val parentValue = parentStyle?.keyValueMap?.get(name)
                // A parent entry that exists but holds null counts as missing, so the code falls
                // through to the default instead of caching the parent's null.
                if (parentValue != null) {
                    keyValueMap[name] = parentValue
                    return parentValue as List<String>?
                }
                // The type is fixed per property and compared against Int and Boolean. For List
                // neither comparison matches, so the default is null.
                val type: KClass<*> = List::class
                val defaultValue: Any? = if (type == Int::class) 0 else if (type == Boolean::class) false else null
                // Storing the default, even when it is null, makes every later read stop at the
                // containsKey check above.
                keyValueMap[name] = defaultValue
                return defaultValue as List<String>?
            }
            // A non-null value from the property's own field is returned without being cached. A
            // child style's lookup of this key in this object's keyValueMap therefore does not see
            // it.
            return value
        }

    /**
     * The setter is the default one and never touches keyValueMap. An assignment is seen by the
     * getter only while no entry for "categoryButtonType" has been cached yet.
     */
    open var categoryButtonType: String? = null
        get() {
            val value = field
            val name = this::categoryButtonType.name
            if (keyValueMap.containsKey(name)) {
                return keyValueMap[name] as String?
            }
            if (value == null) {
                val parentValue = parentStyle?.keyValueMap?.get(name)
                if (parentValue != null) {
                    keyValueMap[name] = parentValue
                    return parentValue as String?
                }
                val type: KClass<*> = String::class
                val defaultValue: Any? = if (type == Int::class) 0 else if (type == Boolean::class) false else null
                keyValueMap[name] = defaultValue
                return defaultValue as String?
            }
            return value
        }

    /**
     * categoryStyle follows the same resolution as categoryButtonType, but under its own key.
     * Caching one of them has no effect on the other.
     */
    open var categoryStyle: String? = null
        get() {
            val value = field
            val name = this::categoryStyle.name
            if (keyValueMap.containsKey(name)) {
                return keyValueMap[name] as String?
            }
            if (value == null) {
                val parentValue = parentStyle?.keyValueMap?.get(name)
                if (parentValue != null) {
                    keyValueMap[name] = parentValue
                    return parentValue as String?
                }
                val type: KClass<*> = String::class
                val defaultValue: Any? = if (type == Int::class) 0 else if (type == Boolean::class) false else null
                keyValueMap[name] = defaultValue
                return defaultValue as String?
            }
            return value
        }

    /**
     * color1 through color4 are four separate keys. A parent that supplies only color1 leaves
     * color2 to color4 resolving to the String default, which is null.
     */
    open var color1: String? = null
        get() {
            val value = field
            val name = this::color1.name
            if (keyValueMap.containsKey(name)) {
                return keyValueMap[name] as String?
            }
            if (value == null) {
                val parentValue = parentStyle?.keyValueMap?.get(name)
                if (parentValue != null) {
                    keyValueMap[name] = parentValue
                    return parentValue as String?
                }
                val type: KClass<*> = String::class
                val defaultValue: Any? = if (type == Int::class) 0 else if (type == Boolean::class) false else null
                keyValueMap[name] = defaultValue
                return defaultValue as String?
            }
            return value
        }

    open var color2: String? = null
        get() {
            val value = field
            val name = this::color2.name
            if (keyValueMap.containsKey(name)) {
                return keyValueMap[name] as String?
            }
            if (value == null) {
                val parentValue = parentStyle?.keyValueMap?.get(name)
                if (parentValue != null) {
                    keyValueMap[name] = parentValue
                    return parentValue as String?
                }
                val type: KClass<*> = String::class
                val defaultValue: Any? = if (type == Int::class) 0 else if (type == Boolean::class) false else null
                keyValueMap[name] = defaultValue
                return defaultValue as String?
            }
            return value
        }

    open var color3: String? = null
        get() {
            val value = field
            val name = this::color3.name
            if (keyValueMap.containsKey(name)) {
                return keyValueMap[name] as String?
            }
            if (value == null) {
                val parentValue = parentStyle?.keyValueMap?.get(name)
                if (parentValue != null) {
                    keyValueMap[name] = parentValue
                    return parentValue as String?
                }
                val type: KClass<*> = String::class
                val defaultValue: Any? = if (type == Int::class) 0 else if (type == Boolean::class) false else null
                keyValueMap[name] = defaultValue
                return defaultValue as String?
            }
            return value
        }

    open var color4: String? = null
        get() {
            val value = field
            val name = this::color4.name
            if (keyValueMap.containsKey(name)) {
                return keyValueMap[name] as String?
            }
            if (value == null) {
                val parentValue = parentStyle?.keyValueMap?.get(name)
                if (parentValue != null) {
                    keyValueMap[name] = parentValue
                    return parentValue as String?
                }
                val type: KClass<*> = String::class
                val defaultValue: Any? = if (type == Int::class) 0 else if (type == Boolean::class) false else null
                keyValueMap[name] = defaultValue
                return defaultValue as String?
            }
            return value
        }

    /**
     * The underscore in the name is kept as written, so the map key and the default JSON name are
     * both "colorBackground_highlighted".
     */
    open var colorBackground_highlighted: String? = null
        get() {
            val value = field
            val name = this::colorBackground_highlighted.name
            if (keyValueMap.containsKey(name)) {
                return keyValueMap[name] as String?
            }
            if (value == null) {
                val parentValue = parentStyle?.keyValueMap?.get(name)
                if (parentValue != null) {
                    keyValueMap[name] = parentValue
                    return parentValue as String?
                }
                val type: KClass<*> = String::class
                val defaultValue: Any? = if (type == Int::class) 0 else if (type == Boolean::class) false else null
                keyValueMap[name] = defaultValue
                return defaultValue as String?
            }
            return value
        }

    open var colorBackground_pressed: String? = null
        get() {
            val value = field
            val name = this::colorBackground_pressed.name
            if (keyValueMap.containsKey(name)) {
                return keyValueMap[name] as String?
            }
            if (value == null) {
                val parentValue = parentStyle?.keyValueMap?.get(name)
                if (parentValue != null) {
                    keyValueMap[name] = parentValue
                    return parentValue as String?
                }
                val type: KClass<*> = String::class
                val defaultValue: Any? = if (type == Int::class) 0 else if (type == Boolean::class) false else null
                keyValueMap[name] = defaultValue
                return defaultValue as String?
            }
            return value
        }

    open var colorProgressCompleted: String? = null
        get() {
            val value = field
            val name = this::colorProgressCompleted.name
            if (keyValueMap.containsKey(name)) {
                return keyValueMap[name] as String?
            }
            if (value == null) {
                val parentValue = parentStyle?.keyValueMap?.get(name)
                if (parentValue != null) {
                    keyValueMap[name] = parentValue
                    return parentValue as String?
                }
                val type: KClass<*> = String::class
                val defaultValue: Any? = if (type == Int::class) 0 else if (type == Boolean::class) false else null
                keyValueMap[name] = defaultValue
                return defaultValue as String?
            }
            return value
        }

    /**
     * colorThumb_unselected_android resolves like the other colors. Its key string is the full
     * name, including both underscores.
     */
    open var colorThumb_unselected_android: String? = null
        get() {
            val value = field
            val name = this::colorThumb_unselected_android.name
            if (keyValueMap.containsKey(name)) {
                return keyValueMap[name] as String?
            }
            if (value == null) {
                val parentValue = parentStyle?.keyValueMap?.get(name)
                if (parentValue != null) {
                    keyValueMap[name] = parentValue
                    return parentValue as String?
                }
                val type: KClass<*> = String::class
                val defaultValue: Any? = if (type == Int::class) 0 else if (type == Boolean::class) false else null
                keyValueMap[name] = defaultValue
                return defaultValue as String?
            }
            return value
        }

    /**
     * This property overrides a member declared by one of the implemented style interfaces, so
     * callers reading it through that interface still go through this getter.
     */
    override var columnSpacing: Int? = null
        get() {
            val value = field
            val name = this::columnSpacing.name
            if (keyValueMap.containsKey(name)) {
                // The cast throws ClassCastException if the cached object is not an Int, for
                // example a Long or Double stored under this key.
                return keyValueMap[name] as Int?
            }
            if (value == null) {
                val parentValue = parentStyle?.keyValueMap?.get(name)
                if (parentValue != null) {
                    keyValueMap[name] = parentValue
                    // Example: the field is null and the parent map holds columnSpacing = 8. The
                    // first read stores 8 locally and returns it, and later reads return 8 from
                    // the local cache.
                    return parentValue as Int?
                }
                val type: KClass<*> = Int::class
                // Example: the field is null and there is no parent entry. The type is Int, so 0
                // is cached and returned, never null.
                val defaultValue: Any? = if (type == Int::class) 0 else if (type == Boolean::class) false else null
                keyValueMap[name] = defaultValue
                return defaultValue as Int?
            }
            return value
        }

    /**
     * The default is null here, because String matches neither the Int nor the Boolean branch.
     */
    override var contentDescription: String? = null
        get() {
            val value = field
            val name = this::contentDescription.name
            if (keyValueMap.containsKey(name)) {
                return keyValueMap[name] as String?
            }
            if (value == null) {
                val parentValue = parentStyle?.keyValueMap?.get(name)
                if (parentValue != null) {
                    keyValueMap[name] = parentValue
                    return parentValue as String?
                }
                val type: KClass<*> = String::class
                val defaultValue: Any? = if (type == Int::class) 0 else if (type == Boolean::class) false else null
                keyValueMap[name] = defaultValue
                return defaultValue as String?
            }
            return value
        }

    /**
     * Example: with cornerRadius set to 12 and nothing cached, the getter returns 12 directly.
     * With the field null and a parent value of 4, the first read caches 4.
     */
    override var cornerRadius: Int? = null
        get() {
            val value = field
            val name = this::cornerRadius.name
            if (keyValueMap.containsKey(name)) {
                return keyValueMap[name] as Int?
            }
            if (value == null) {
                val parentValue = parentStyle?.keyValueMap?.get(name)
                if (parentValue != null) {
                    keyValueMap[name] = parentValue
                    // The same Int cast rule applies here: a parent entry of another numeric type
                    // throws rather than being converted.
                    return parentValue as Int?
                }
                val type: KClass<*> = Int::class
                val defaultValue: Any? = if (type == Int::class) 0 else if (type == Boolean::class) false else null
                keyValueMap[name] = defaultValue
                return defaultValue as Int?
            }
            return value
        }

    /**
     * Unlike the neighbouring properties, dateFormat is not open, so subclasses cannot override
     * its getter.
     */
    var dateFormat: String? = null
        get() {
            val value = field
            val name = this::dateFormat.name
            if (keyValueMap.containsKey(name)) {
                return keyValueMap[name] as String?
            }
            if (value == null) {
                val parentValue = parentStyle?.keyValueMap?.get(name)
                if (parentValue != null) {
                    keyValueMap[name] = parentValue
                    // An inherited format string is copied into this style's own map on first use.
                    // Later changes to the parent's entry for dateFormat do not reach this style.
                    return parentValue as String?
                }
                val type: KClass<*> = String::class
                val defaultValue: Any? = if (type == Int::class) 0 else if (type == Boolean::class) false else null
                keyValueMap[name] = defaultValue
                return defaultValue as String?
            }
            return value
        }

    /**
     * For a Boolean property, the final fallback is false rather than null, so a style with no
     * field, no cached entry and no parent entry reads as not clipping.
     */
    open var clipPadding: Boolean? = null
        get() {
            val value = field
            val name = this::clipPadding.name
            if (keyValueMap.containsKey(name)) {
                return keyValueMap[name] as Boolean?
            }
            if (value == null) {
                val parentValue = parentStyle?.keyValueMap?.get(name)
                if (parentValue != null) {
                    keyValueMap[name] = parentValue
                    return parentValue as Boolean?
                }
                val type: KClass<*> = Boolean::class
                // Example: the field is null and parentStyle is null. The type is Boolean, so
                // false is stored under "clipPadding" and returned.
                val defaultValue: Any? = if (type == Int::class) 0 else if (type == Boolean::class) false else null
                keyValueMap[name] = defaultValue
                return defaultValue as Boolean?
            }
            // A field value of false is not null, so it is returned as is and does not trigger the
            // parent lookup.
            return value
        }
}
