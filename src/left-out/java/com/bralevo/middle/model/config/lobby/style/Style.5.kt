/*
 * Exposes lobby style settings as properties whose getters layer a shared key-value map, the
 * backing field and a parent style, so one Style can take values from another and override them
 * key by key. Moshi generates the JSON adapter from the class annotation, and that adapter fills
 * the properties; keyValueMap and parentStyle are inherited, not declared here. The derived
 * gradient getters return the first non-null of several raw gradient properties. The raw getters
 * write to the map when they fall through, so reading a derived property can add map entries.
 */
package com.bralevo.middle.model.config.lobby.style

import com.bralevo.unified.commons.model.OrderedJSONObject
import com.bralevo.unified.commons.model.filter.FilteredItem
import com.squareup.moshi.JsonClass

// Style getters read a value from the key-value map first, then fall back to the own field,
// then to the parent style's map and finally to a default (0 for Int, false for Boolean,
// null otherwise). Values taken from the parent or the default are cached in the map.
@JsonClass(generateAdapter = true)
open class Style : StyleMap(), FilteredItem, SeekBarStyle, MarginsStyle, PaddingStyle, PageBackgroundStyle, ImageStyle,
    SwitchStyle, ProgressStyle, TabsStyle, ChipStyle, SizeStyle, PositionStyle {

    open var footer_contentContent : OrderedJSONObject<Style>? = null
        get() {
            // The property's own name is the map key, so renaming the property changes which entry
            // it reads here and in the parent. A key that is present with a null value returns
            // null at once, without looking at the field or the parent.
            val name = this::footer_contentContent.name
            if (keyValueMap.containsKey(name)) return keyValueMap[name] as OrderedJSONObject<Style>?
            return field ?: (parentStyle?.keyValueMap?.get(name)?.also{ keyValueMap.put(name, it) } as OrderedJSONObject<Style>?) ?: null.also{ keyValueMap.put(name, it) }
        }

    open var footerLeftAlignmentEnabled : Boolean? = null
        get() {
            val name = this::footerLeftAlignmentEnabled.name
            // The default false is cached. With no field and no parent entry, the first read
            // stores false under the name, and every later read returns it from the map even if
            // the field is set afterwards.
            if (keyValueMap.containsKey(name)) return keyValueMap[name] as Boolean?
            return field ?: (parentStyle?.keyValueMap?.get(name)?.also{ keyValueMap.put(name, it) } as Boolean?) ?: false.also{ keyValueMap.put(name, it) }
        }

    // Only an explicit false turns it off; a missing or null map value counts as true.
    open var gameIconWithBackground : Boolean = true
        get() {
            val name = this::gameIconWithBackground.name
            // Unlike the other getters, this one never looks at parentStyle and never writes to
            // the map. With field true and no entry it returns true; with an entry of false it
            // returns false.
            return (if (keyValueMap.containsKey(name)) keyValueMap[name] as Boolean? else field) != false
        }

    // Only an explicit false turns it off; a missing or null map value counts as true.
    open var gameIconWithName : Boolean = true
        get() {
            val name = this::gameIconWithName.name
            return (if (keyValueMap.containsKey(name)) keyValueMap[name] as Boolean? else field) != false
        }

    open var gameManagementStyle : String? = null
        get() {
            val name = this::gameManagementStyle.name
            if (keyValueMap.containsKey(name)) return keyValueMap[name] as String?
            return field ?: (parentStyle?.keyValueMap?.get(name)?.also{ keyValueMap.put(name, it) } as String?) ?: null.also{ keyValueMap.put(name, it) }
        }

    open var gameTileStyle : String? = null
        get() {
            val name = this::gameTileStyle.name
            if (keyValueMap.containsKey(name)) return keyValueMap[name] as String?
            return field ?: (parentStyle?.keyValueMap?.get(name)?.also{ keyValueMap.put(name, it) } as String?) ?: null.also{ keyValueMap.put(name, it) }
        }

    override var genericSize : Int ? = null
        get() {
            val name = this::genericSize.name
            // A non-null field wins over the parent. Field 12 returns 12 and caches nothing; a
            // null field with parent entry 8 caches and returns 8; with neither, 0 is stored and
            // returned.
            if (keyValueMap.containsKey(name)) return keyValueMap[name] as Int?
            return field ?: (parentStyle?.keyValueMap?.get(name)?.also{ keyValueMap.put(name, it) } as Int?) ?: 0.also{ keyValueMap.put(name, it) }
        }

    open var gradient : List<GradientItemStyle> ? = null
        get() {
            val name = this::gradient.name
            // The parent's value is put into this map before the cast runs. A parent entry that is
            // not a List is therefore stored first and then fails the cast.
            if (keyValueMap.containsKey(name)) return keyValueMap[name] as MutableList<GradientItemStyle>?
            return field ?: (parentStyle?.keyValueMap?.get(name)?.also{ keyValueMap.put(name, it) } as MutableList<GradientItemStyle>?) ?: null.also{ keyValueMap.put(name, it) }
        }

    /**
     * Returns the supertype's implementation unchanged.
     */
    override val gradientPresent: Boolean
        get() = super.gradientPresent

    /**
     * The sources are checked in order and the check stops at the first non-null. If
     * gradient_complexGradient is set, the third getter is never called and adds no map entry.
     */
    override val gradientStyle: GradientStyle?
        get() = styleGradient ?: gradient_complexGradient ?: gradient_complexBackground_gradient

    override var gradientStyleDisabled : GradientStyle ? = null
        get() {
            val name = this::gradientStyleDisabled.name
            if (keyValueMap.containsKey(name)) return keyValueMap[name] as GradientStyle?
            return field ?: (parentStyle?.keyValueMap?.get(name)?.also{ keyValueMap.put(name, it) } as GradientStyle?) ?: null.also{ keyValueMap.put(name, it) }
        }

    /**
     * The second source's getter runs only when the first is null, and it may cache null in the
     * map at that point.
     */
    val gradientStyleList: OrderedJSONObject<GradientStyle>?
        get() = lobbylayoutgradienGradient_button_styles ?: gradient_colors_contentGradient_button_styles

    /**
     * The pressed state checks two sources in order. No derived getter in this class reads
     * gradient_complexGradient_selected.
     */
    override val gradientStylePressed: GradientStyle?
        get() = styleGradient_pressed ?: gradient_complexGradient_pressed


    open var gradient_colors_contentGradient_button_styles : OrderedJSONObject<GradientStyle>? = null
        get() {
            val name = this::gradient_colors_contentGradient_button_styles.name
            if (keyValueMap.containsKey(name)) return keyValueMap[name] as OrderedJSONObject<GradientStyle>?
            return field ?: (parentStyle?.keyValueMap?.get(name)?.also{ keyValueMap.put(name, it) } as OrderedJSONObject<GradientStyle>?) ?: null.also{ keyValueMap.put(name, it) }
        }

    open var gradient_complexBackground_gradient : GradientStyle? = null
        get() {
            val name = this::gradient_complexBackground_gradient.name
            if (keyValueMap.containsKey(name)) return keyValueMap[name] as GradientStyle?
            return field ?: (parentStyle?.keyValueMap?.get(name)?.also{ keyValueMap.put(name, it) } as GradientStyle?) ?: null.also{ keyValueMap.put(name, it) }
        }

    open var gradient_complexGradient : GradientStyle? = null
        get() {
            val name = this::gradient_complexGradient.name
            if (keyValueMap.containsKey(name)) return keyValueMap[name] as GradientStyle?
            return field ?: (parentStyle?.keyValueMap?.get(name)?.also{ keyValueMap.put(name, it) } as GradientStyle?) ?: null.also{ keyValueMap.put(name, it) }
        }

    open var gradient_complexGradient_pressed : GradientStyle? = null
        get() {
            val name = this::gradient_complexGradient_pressed.name
            if (keyValueMap.containsKey(name)) return keyValueMap[name] as GradientStyle?
            return field ?: (parentStyle?.keyValueMap?.get(name)?.also{ keyValueMap.put(name, it) } as GradientStyle?) ?: null.also{ keyValueMap.put(name, it) }
        }

    open var gradient_complexGradient_selected : GradientStyle? = null
        get() {
            val name = this::gradient_complexGradient_selected.name
            if (keyValueMap.containsKey(name)) return keyValueMap[name] as GradientStyle?
            return field ?: (parentStyle?.keyValueMap?.get(name)?.also{ keyValueMap.put(name, it) } as GradientStyle?) ?: null.also{ keyValueMap.put(name, it) }
        }

    open var gridGameTileStyle : String? = null
        get() {
            // This key is separate from gameTileStyle, so each one resolves and caches on its own,
            // and setting one never changes the other.
            val name = this::gridGameTileStyle.name
            if (keyValueMap.containsKey(name)) return keyValueMap[name] as String?
            return field ?: (parentStyle?.keyValueMap?.get(name)?.also{ keyValueMap.put(name, it) } as String?) ?: null.also{ keyValueMap.put(name, it) }
        }

}
