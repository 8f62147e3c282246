/*
 * Resolves the style properties of a style tree in which each Style may have a parentStyle and
 * keeps a keyValueMap inherited from StyleMap. Each property getter first checks this style's
 * keyValueMap, then its own backing field, then the parent Style's fully resolved getter, and
 * finally inheritedValue. inheritedValue copies the parent's raw map entry or a type default into
 * keyValueMap. Because keyValueMap is written during reads, it acts as a shared cache: once a key
 * is stored, later reads return that entry and no longer look at the field or the parent. Moshi
 * generates the JSON adapter for the class.
 */
package com.bralevo.middle.model.config.lobby.style

import com.bralevo.unified.commons.model.OrderedJSONObject
import com.bralevo.unified.commons.model.filter.FilteredItem
import com.squareup.moshi.JsonClass

// Getters for the background, border and button border properties. Each getter
// prefers a value cached in keyValueMap, then its own value, then the parent
// style's value, and finally a type default.
@JsonClass(generateAdapter = true)
open class Style: StyleMap(), FilteredItem,
    SizeStyle, PositionStyle,
    SeekBarStyle,
    MarginsStyle, PaddingStyle,
    PageBackgroundStyle, ImageStyle,
    SwitchStyle, ProgressStyle,
    TabsStyle,
    ChipStyle {

    override var backgroundActivatedColorAlpha: String? = null
        get() {
            val r = field
            // The Kotlin property name, such as "backgroundActivatedColorAlpha", is the
            // keyValueMap key, so map keys must match property names exactly.
            val name = ::backgroundActivatedColorAlpha.name
            // containsKey is checked rather than a null result, so a cached null still counts as a
            // hit and stops any further parent lookup.
            return if (keyValueMap.containsKey(name)) {
                keyValueMap[name] as String?
            } else if (r == null) {
                // Reached only when nothing is cached and the field is null. The parent's resolved
                // value is used when present; otherwise inheritedValue writes the result into
                // keyValueMap, which fixes the value for later reads.
                (parentStyle as? Style)?.backgroundActivatedColorAlpha ?: inheritedValue<String>(name)
            } else {
                // The field is used only when keyValueMap has no entry for the key, and returning
                // it writes nothing to keyValueMap.
                r
            }
        }

    override var backgroundColor: String? = null
        get() {
            val r = field
            val name = ::backgroundColor.name
            return if (keyValueMap.containsKey(name)) {
                keyValueMap[name] as String?
            } else if (r == null) {
                (parentStyle as? Style)?.backgroundColor ?: inheritedValue<String>(name)
            } else {
                r
            }
        }

    override var backgroundColorAlpha: String? = null
        get() {
            val r = field
            val name = ::backgroundColorAlpha.name
            return if (keyValueMap.containsKey(name)) {
                keyValueMap[name] as String?
            } else if (r == null) {
                (parentStyle as? Style)?.backgroundColorAlpha ?: inheritedValue<String>(name)
            } else {
                r
            }
        }

    override var backgroundImageLandscape: String? = null
        get() {
            val r = field
            val name = ::backgroundImageLandscape.name
            return if (keyValueMap.containsKey(name)) {
                keyValueMap[name] as String?
            } else if (r == null) {
                (parentStyle as? Style)?.backgroundImageLandscape ?: inheritedValue<String>(name)
            } else {
                r
            }
        }

    override var backgroundImagePortrait: String? = null
        get() {
            val r = field
            val name = ::backgroundImagePortrait.name
            return if (keyValueMap.containsKey(name)) {
                keyValueMap[name] as String?
            } else if (r == null) {
                (parentStyle as? Style)?.backgroundImagePortrait ?: inheritedValue<String>(name)
            } else {
                r
            }
        }

    /**
     * Has no field, cache or parent lookup of its own: it returns colorBackground_highlighted
     * whenever colorBackground_pressed resolves to null.
     */
    override val backgroundPressedColor: String?
        get() = colorBackground_pressed ?: colorBackground_highlighted

    open var backgroundSelectedTab: String? = null
        get() {
            val r = field
            val name = ::backgroundSelectedTab.name
            return if (keyValueMap.containsKey(name)) {
                keyValueMap[name] as String?
            } else if (r == null) {
                (parentStyle as? Style)?.backgroundSelectedTab ?: inheritedValue<String>(name)
            } else {
                r
            }
        }

    open var background_description_color: String? = null
        get() {
            val r = field
            val name = ::background_description_color.name
            return if (keyValueMap.containsKey(name)) {
                keyValueMap[name] as String?
            } else if (r == null) {
                (parentStyle as? Style)?.background_description_color ?: inheritedValue<String>(name)
            } else {
                r
            }
        }

    open var balanceType: String? = null
        get() {
            val r = field
            val name = ::balanceType.name
            return if (keyValueMap.containsKey(name)) {
                keyValueMap[name] as String?
            } else if (r == null) {
                (parentStyle as? Style)?.balanceType ?: inheritedValue<String>(name)
            } else {
                r
            }
        }

    open var balance_contentContent: OrderedJSONObject<Style>? = null
        get() {
            val r = field
            val name = ::balance_contentContent.name
            return if (keyValueMap.containsKey(name)) {
                // Only the OrderedJSONObject class can be checked at runtime; the Style type
                // argument is not verified.
                keyValueMap[name] as OrderedJSONObject<Style>?
            } else if (r == null) {
                (parentStyle as? Style)?.balance_contentContent ?: inheritedValue<OrderedJSONObject<Style>>(name)
            } else {
                r
            }
        }

    override var borderColor: String? = null
        get() {
            val r = field
            val name = ::borderColor.name
            return if (keyValueMap.containsKey(name)) {
                keyValueMap[name] as String?
            } else if (r == null) {
                (parentStyle as? Style)?.borderColor ?: inheritedValue<String>(name)
            } else {
                r
            }
        }

    override var borderHighlightColor: String? = null
        get() {
            val r = field
            val name = ::borderHighlightColor.name
            return if (keyValueMap.containsKey(name)) {
                keyValueMap[name] as String?
            } else if (r == null) {
                (parentStyle as? Style)?.borderHighlightColor ?: inheritedValue<String>(name)
            } else {
                r
            }
        }

    override var borderSize: Int? = null
        get() {
            val r = field
            val name = ::borderSize.name
            // Worked case: with no cache entry and a null field, a parent Style whose borderSize
            // resolves to 0 makes this return 0 through the elvis without caching it. With no
            // parent, inheritedValue caches 0 and returns it, so borderSize then reads as null
            // only if keyValueMap explicitly holds null.
            return if (keyValueMap.containsKey(name)) {
                keyValueMap[name] as Int?
            } else if (r == null) {
                (parentStyle as? Style)?.borderSize ?: inheritedValue<Int>(name)
            } else {
                r
            }
        }

    open var buttonBorderColors: List<String>? = null
        get() {
            val r = field
            val name = ::buttonBorderColors.name
            return if (keyValueMap.containsKey(name)) {
                // The cached value is cast to MutableList<String>, although the property is
                // declared as List<String>.
                keyValueMap[name] as MutableList<String>?
            } else if (r == null) {
                (parentStyle as? Style)?.buttonBorderColors ?: inheritedValue<MutableList<String>>(name)
            } else {
                r
            }
        }

    /**
     * This property is neither open nor an override, so subclasses cannot change how it is
     * resolved.
     */
    var buttonBorderErrorColor: String? = null
        get() {
            val r = field
            val name = ::buttonBorderErrorColor.name
            return if (keyValueMap.containsKey(name)) {
                keyValueMap[name] as String?
            } else if (r == null) {
                (parentStyle as? Style)?.buttonBorderErrorColor ?: inheritedValue<String>(name)
            } else {
                r
            }
        }

    override var buttonBorderPressedColor: String? = null
        get() {
            val r = field
            val name = ::buttonBorderPressedColor.name
            return if (keyValueMap.containsKey(name)) {
                keyValueMap[name] as String?
            } else if (r == null) {
                (parentStyle as? Style)?.buttonBorderPressedColor ?: inheritedValue<String>(name)
            } else {
                r
            }
        }

    // Takes the parent's value for the key, or else 0 / false / null by type,
    // and caches the result in this style's keyValueMap.
    private inline fun <reified T : Any> inheritedValue(name: String): T? {
        // Reads the parent's raw map, not its getter, so it sees only entries the parent has
        // stored, such as a default its own getter has just cached. A missing parent goes straight
        // to the default.
        val inherited = parentStyle?.keyValueMap?.get(name)
        // A null stored in the parent's map is treated the same as a missing key.
        if (inherited != null) {
            keyValueMap[name] = inherited
            // The map is updated before the reified cast. A stored value of another class, such as
            // a Double where T is Int, throws ClassCastException here, and the copied entry stays
            // in keyValueMap.
            return inherited as T
        }
        // Only Int and Boolean get non-null defaults. String, List and OrderedJSONObject
        // properties fall through to null.
        val default: Any? = when (T::class) {
            Int::class -> 0
            Boolean::class -> false
            else -> null
        }
        // Null is stored as well, so containsKey becomes true and later reads return the cached
        // null, even if the parent gains a value afterwards.
        keyValueMap[name] = default
        return default as T?
    }
}
