package com.bralevo.middle.model.config.lobby.style

import com.bralevo.unified.commons.model.OrderedJSONObject
import com.bralevo.unified.commons.model.filter.Filter
import com.squareup.moshi.JsonClass

// Each style getter reads the property from this style's own map first, then from its own
// field, then from the parent style's map, and otherwise stores a default value in the map.
@JsonClass(generateAdapter = true)
class SimplifiedStyle : Style() {

    override var filter: Filter? = null
        get() {
            if (keyValueMap.contains(this::filter.name)) {
                // contains() is used rather than a null check, so a key stored with a null value
                // still wins. It hides both the backing field and the parent style.
                return keyValueMap[this::filter.name] as Filter?
            }
            // Only the parent's keyValueMap is read below. The parent's own backing field and any
            // grandparent are never consulted, so inheritance reaches one level of map entries
            // only.
            if (field != null) return field
            val value = parentStyle?.keyValueMap?.get(this::filter.name)
            when {
                value != null -> {
                    keyValueMap[this::filter.name] = value
                    // If the parent map holds a value of another type under this key, the cast
                    // throws ClassCastException. The bad value has already been copied into this
                    // map first, so the next read throws again from line 16.
                    return value as Filter
                }
                // The KClass comparison is made at run time. Filter is neither Int nor Boolean, so
                // null is always stored. That null entry makes every later read return null at
                // line 16, even if the field or the parent's map is filled afterwards.
                Filter::class == Int::class -> keyValueMap[this::filter.name] = 0
                Filter::class == Boolean::class -> keyValueMap[this::filter.name] = false
                else -> keyValueMap[this::filter.name] = null
            }
            // The map was written on every path above, so this read returns exactly what was just
            // stored.
            return keyValueMap[this::filter.name] as Filter?
        }

    override var font: Style? = null
        get() {
            if (keyValueMap.contains(this::font.name)) {
                return keyValueMap[this::font.name] as Style?
            }
            if (field != null) return field
            val value = parentStyle?.keyValueMap?.get(this::font.name)
            when {
                value != null -> {
                    keyValueMap[this::font.name] = value
                    return value as Style
                }
                // Style matches neither branch, so a missing font is cached as a null entry. From
                // then on it shadows the field.
                Style::class == Int::class -> keyValueMap[this::font.name] = 0
                Style::class == Boolean::class -> keyValueMap[this::font.name] = false
                else -> keyValueMap[this::font.name] = null
            }
            return keyValueMap[this::font.name] as Style?
        }

    // Falls back to the font style's name when no font name is set.
    override var fontName: String? = null
        get() {
            // This branch chain resolves its own value like the other getters. The font fallback
            // is applied after it, so a cached null still reaches the font style.
            val value = when {
                keyValueMap.contains(this::fontName.name) -> keyValueMap[this::fontName.name] as String?
                field != null -> field
                else -> {
                    val parentValue = parentStyle?.keyValueMap?.get(this::fontName.name)
                    when {
                        parentValue != null -> keyValueMap[this::fontName.name] = parentValue
                        // String is never Int or Boolean, so a missing name is stored as null in
                        // the map.
                        String::class == Int::class -> keyValueMap[this::fontName.name] = 0
                        String::class == Boolean::class -> keyValueMap[this::fontName.name] = false
                        else -> keyValueMap[this::fontName.name] = null
                    }
                    keyValueMap[this::fontName.name] as String?
                }
            }
            // When nothing is found, the name comes from the font style's fontName, which may
            // apply the same fallback again. Unlike the map lookup, this result is not cached, so
            // it follows later changes to the font style.
            return value ?: font?.fontName
        }

    override var footerEnabled: Boolean? = null
        get() {
            if (keyValueMap.contains(this::footerEnabled.name)) {
                return keyValueMap[this::footerEnabled.name] as Boolean?
            }
            if (field != null) return field
            val value = parentStyle?.keyValueMap?.get(this::footerEnabled.name)
            when {
                value != null -> {
                    keyValueMap[this::footerEnabled.name] = value
                    return value as Boolean
                }
                Boolean::class == Int::class -> keyValueMap[this::footerEnabled.name] = 0
                // For Boolean the second branch always matches. A missing value is cached as
                // false, so after the first read this getter returns false and never null.
                Boolean::class == Boolean::class -> keyValueMap[this::footerEnabled.name] = false
                else -> keyValueMap[this::footerEnabled.name] = null
            }
            return keyValueMap[this::footerEnabled.name] as Boolean?
        }

    override var footerLeftAlignmentEnabled: Boolean? = null
        get() {
            // As elsewhere, an explicit null map entry returns null and skips the field.
            if (keyValueMap.contains(this::footerLeftAlignmentEnabled.name)) return keyValueMap[this::footerLeftAlignmentEnabled.name] as Boolean?
            if (field != null) return field
            val value = parentStyle?.keyValueMap?.get(this::footerLeftAlignmentEnabled.name)
            when {
                value != null -> {
                    keyValueMap[this::footerLeftAlignmentEnabled.name] = value
                    return value as Boolean
                }
                Boolean::class == Int::class -> keyValueMap[this::footerLeftAlignmentEnabled.name] = 0
                // This branch always matches, so the default stored and returned is false, not
                // null.
                Boolean::class == Boolean::class -> keyValueMap[this::footerLeftAlignmentEnabled.name] = false
                else -> keyValueMap[this::footerLeftAlignmentEnabled.name] = null
            }
            return keyValueMap[this::footerLeftAlignmentEnabled.name] as Boolean?
        }

    override var footer_contentContent: OrderedJSONObject<Style>? = null
        get() {
            if (keyValueMap.contains(this::footer_contentContent.name)) {
                // The cast to OrderedJSONObject<Style> is unchecked because of erasure. Entries of
                // another element type only fail where they are used.
                return keyValueMap[this::footer_contentContent.name] as OrderedJSONObject<Style>?
            }
            if (field != null) return field
            val value = parentStyle?.keyValueMap?.get(this::footer_contentContent.name)
            when {
                value != null -> {
                    keyValueMap[this::footer_contentContent.name] = value
                    return value as OrderedJSONObject<Style>
                }
                // OrderedJSONObject::class is compared, not the parameterised type. It never
                // equals Int or Boolean, so null is cached.
                OrderedJSONObject::class == Int::class -> keyValueMap[this::footer_contentContent.name] = 0
                OrderedJSONObject::class == Boolean::class -> keyValueMap[this::footer_contentContent.name] = false
                else -> keyValueMap[this::footer_contentContent.name] = null
            }
            return keyValueMap[this::footer_contentContent.name] as OrderedJSONObject<Style>?
        }

    override var gameIconWithBackground: Boolean = false
        get() {
            // The comparison is `!= false`, so a null map entry reads as true, while a missing key
            // falls back to the field. The parent style is never consulted. For example, a map
            // holding null gives true, and a map without the key and a field of false gives false.
            return (if (keyValueMap.contains(this::gameIconWithBackground.name)) keyValueMap[this::gameIconWithBackground.name] as Boolean? else field) != false
        }

    override var gameIconWithName: Boolean = false
        get() {
            // Same rule as gameIconWithBackground: a null entry counts as true, and only an
            // explicit false turns it off.
            return (if (keyValueMap.contains(this::gameIconWithName.name)) keyValueMap[this::gameIconWithName.name] as Boolean? else field) != false
        }

    override var gameManagementStyle: String? = null
        get() {
            if (keyValueMap.contains(this::gameManagementStyle.name)) {
                return keyValueMap[this::gameManagementStyle.name] as String?
            }
            if (field != null) return field
            val value = parentStyle?.keyValueMap?.get(this::gameManagementStyle.name)
            when {
                value != null -> {
                    keyValueMap[this::gameManagementStyle.name] = value
                    return value as String
                }
                // A missing value is stored as null, and that null is permanent for this
                // instance's reads.
                String::class == Int::class -> keyValueMap[this::gameManagementStyle.name] = 0
                String::class == Boolean::class -> keyValueMap[this::gameManagementStyle.name] = false
                else -> keyValueMap[this::gameManagementStyle.name] = null
            }
            return keyValueMap[this::gameManagementStyle.name] as String?
        }

    override var gameTileStyle: String? = null
        get() {
            if (keyValueMap.contains(this::gameTileStyle.name)) {
                return keyValueMap[this::gameTileStyle.name] as String?
            }
            if (field != null) return field
            val value = parentStyle?.keyValueMap?.get(this::gameTileStyle.name)
            when {
                value != null -> {
                    keyValueMap[this::gameTileStyle.name] = value
                    return value as String
                }
                // Only an entry in the parent's map is inherited. The result is copied into this
                // map and is not re-read from the parent later.
                String::class == Int::class -> keyValueMap[this::gameTileStyle.name] = 0
                String::class == Boolean::class -> keyValueMap[this::gameTileStyle.name] = false
                else -> keyValueMap[this::gameTileStyle.name] = null
            }
            return keyValueMap[this::gameTileStyle.name] as String?
        }

    override var genericSize: Int? = null
        get() {
            if (keyValueMap.contains(this::genericSize.name)) {
                // The cast fails with ClassCastException if the map holds a non-Int number, such
                // as a Double parsed from JSON.
                return keyValueMap[this::genericSize.name] as Int?
            }
            if (field != null) return field
            val value = parentStyle?.keyValueMap?.get(this::genericSize.name)
            when {
                value != null -> {
                    keyValueMap[this::genericSize.name] = value
                    return value as Int
                }
                // Int::class always equals itself, so a missing size is cached and returned as 0,
                // never null. For example, with no entry here, no field and no parent entry, the
                // result is 0 on this call and every later one.
                Int::class == Int::class -> keyValueMap[this::genericSize.name] = 0
                Int::class == Boolean::class -> keyValueMap[this::genericSize.name] = false
                else -> keyValueMap[this::genericSize.name] = null
            }
            return keyValueMap[this::genericSize.name] as Int?
        }

    override var gradientStyleDisabled: GradientStyle? = null
        get() {
            if (keyValueMap.contains(this::gradientStyleDisabled.name)) {
                // An explicit null entry returns null and hides the field and the parent.
                return keyValueMap[this::gradientStyleDisabled.name] as GradientStyle?
            }
            if (field != null) return field
            val value = parentStyle?.keyValueMap?.get(this::gradientStyleDisabled.name)
            when {
                value != null -> {
                    keyValueMap[this::gradientStyleDisabled.name] = value
                    return value as GradientStyle
                }
                // GradientStyle matches neither branch, so absence is cached as a null entry.
                GradientStyle::class == Int::class -> keyValueMap[this::gradientStyleDisabled.name] = 0
                GradientStyle::class == Boolean::class -> keyValueMap[this::gradientStyleDisabled.name] = false
                else -> keyValueMap[this::gradientStyleDisabled.name] = null
            }
            return keyValueMap[this::gradientStyleDisabled.name] as GradientStyle?
        }

    override var gradient_colors_contentGradient_button_styles: OrderedJSONObject<GradientStyle>? = null
        get() {
            if (keyValueMap.contains(this::gradient_colors_contentGradient_button_styles.name)) {
                // The cast is unchecked because of erasure. A wrong element type only surfaces
                // when the elements are read.
                return keyValueMap[this::gradient_colors_contentGradient_button_styles.name] as OrderedJSONObject<GradientStyle>?
            }
            if (field != null) return field
            val value = parentStyle?.keyValueMap?.get(this::gradient_colors_contentGradient_button_styles.name)
            when {
                value != null -> {
                    keyValueMap[this::gradient_colors_contentGradient_button_styles.name] = value
                    return value as OrderedJSONObject<GradientStyle>
                }
                // The raw class comparison never matches, so null is cached when no value is
                // found.
                OrderedJSONObject::class == Int::class -> keyValueMap[this::gradient_colors_contentGradient_button_styles.name] = 0
                OrderedJSONObject::class == Boolean::class -> keyValueMap[this::gradient_colors_contentGradient_button_styles.name] = false
                else -> keyValueMap[this::gradient_colors_contentGradient_button_styles.name] = null
            }
            return keyValueMap[this::gradient_colors_contentGradient_button_styles.name] as OrderedJSONObject<GradientStyle>?
        }

    override var gradient_complexBackground_gradient: GradientStyle? = null
        get() {
            // An explicit null entry takes precedence over the field.
            if (keyValueMap.contains(this::gradient_complexBackground_gradient.name)) return keyValueMap[this::gradient_complexBackground_gradient.name] as GradientStyle?
            if (field != null) return field
            val value = parentStyle?.keyValueMap?.get(this::gradient_complexBackground_gradient.name)
            when {
                value != null -> {
                    keyValueMap[this::gradient_complexBackground_gradient.name] = value
                    return value as GradientStyle
                }
                // The default stored is null, which fixes the result for later reads.
                GradientStyle::class == Int::class -> keyValueMap[this::gradient_complexBackground_gradient.name] = 0
                GradientStyle::class == Boolean::class -> keyValueMap[this::gradient_complexBackground_gradient.name] = false
                else -> keyValueMap[this::gradient_complexBackground_gradient.name] = null
            }
            return keyValueMap[this::gradient_complexBackground_gradient.name] as GradientStyle?
        }

    override var gridGameTileStyle: String? = null
        get() {
            // An explicit null entry takes precedence over the field.
            if (keyValueMap.contains(this::gridGameTileStyle.name)) return keyValueMap[this::gridGameTileStyle.name] as String?
            if (field != null) return field
            val value = parentStyle?.keyValueMap?.get(this::gridGameTileStyle.name)
            when {
                value != null -> {
                    keyValueMap[this::gridGameTileStyle.name] = value
                    return value as String
                }
                // The default stored is null, which fixes the result for later reads.
                String::class == Int::class -> keyValueMap[this::gridGameTileStyle.name] = 0
                String::class == Boolean::class -> keyValueMap[this::gridGameTileStyle.name] = false
                else -> keyValueMap[this::gridGameTileStyle.name] = null
            }
            return keyValueMap[this::gridGameTileStyle.name] as String?
        }

    override var gridStyle: String? = null
        get() {
            // An explicit null entry takes precedence over the field.
            if (keyValueMap.contains(this::gridStyle.name)) return keyValueMap[this::gridStyle.name] as String?
            if (field != null) return field
            val value = parentStyle?.keyValueMap?.get(this::gridStyle.name)
            when {
                value != null -> {
                    keyValueMap[this::gridStyle.name] = value
                    return value as String
                }
                // The default stored is null, which fixes the result for later reads.
                String::class == Int::class -> keyValueMap[this::gridStyle.name] = 0
                String::class == Boolean::class -> keyValueMap[this::gridStyle.name] = false
                else -> keyValueMap[this::gridStyle.name] = null
            }
            return keyValueMap[this::gridStyle.name] as String?
        }

    override var hasImageBorders: Boolean? = null
        get() {
            // An explicit null entry takes precedence over the field.
            if (keyValueMap.contains(this::hasImageBorders.name)) return keyValueMap[this::hasImageBorders.name] as Boolean?
            if (field != null) return field
            val value = parentStyle?.keyValueMap?.get(this::hasImageBorders.name)
            when {
                value != null -> {
                    keyValueMap[this::hasImageBorders.name] = value
                    return value as Boolean
                }
                Boolean::class == Int::class -> keyValueMap[this::hasImageBorders.name] = 0
                // This branch always matches, so a missing value is cached and returned as false.
                Boolean::class == Boolean::class -> keyValueMap[this::hasImageBorders.name] = false
                else -> keyValueMap[this::hasImageBorders.name] = null
            }
            return keyValueMap[this::hasImageBorders.name] as Boolean?
        }

}
