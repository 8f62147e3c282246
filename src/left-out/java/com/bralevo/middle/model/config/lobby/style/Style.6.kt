package com.bralevo.middle.model.config.lobby.style

import com.bralevo.unified.commons.model.filter.FilteredItem
import com.squareup.moshi.JsonClass
import kotlin.reflect.KProperty0

// Each property below reads a value already cached in keyValueMap first, then its own value,
// then falls back to the parent style.
@JsonClass(generateAdapter = true)
class Style : StyleMap(), FilteredItem, SeekBarStyle, MarginsStyle, PaddingStyle, PageBackgroundStyle, ImageStyle, SwitchStyle, ProgressStyle, TabsStyle, ChipStyle, SizeStyle, PositionStyle {

    // Caches and returns the value found for the property; when neither this style nor the parent
    // has one, the default is 0 for Int, false for Boolean and null for anything else.
    @Suppress("UNCHECKED_CAST")
    private inline fun <reified T> lookup(value: T?, property: KProperty0<*>): T? {
        val name = property.name
        if (keyValueMap.containsKey(name)) {
            return keyValueMap[name] as T?
        }
        // An own value is returned without caching, so changing the field still takes effect.
        if (value != null) {
            return value
        }
        // Only the parent's keyValueMap is read, so a parent value that its own getter has not
        // cached yet is not inherited.
        val parentValue = parentStyle?.keyValueMap?.get(name)
        if (parentValue != null) {
            // Caching the inherited value makes later reads return it even if this style's own
            // field is set afterwards.
            keyValueMap[name] = parentValue
            return parentValue as T?
        }
        // Works only because T is reified; for Boolean, Int and other property types, T::class
        // matches Boolean::class, Int::class or else.
        val defaultValue: Any? = when (T::class) {
            Int::class -> 0
            Boolean::class -> false
            else -> null
        }
        // A null default is cached too, so containsKey short-circuits all later reads of this
        // property.
        keyValueMap[name] = defaultValue
        return defaultValue as T?
    }

    var gridStyle: String? = null
        get() = lookup(field, this::gridStyle)

    var hasImageBorders: Boolean? = null
        get() = lookup(field, this::hasImageBorders)

    var height: Int? = null
        get() = lookup(field, this::height)

    override var hint: String? = null
        get() = lookup(field, this::hint)

    override var horizontalPercent: Float? = null
        get() = lookup(field, this::horizontalPercent)

    override var horizontalPosition: String = ""
        get() = lookup(field, this::horizontalPosition) ?: ""

    var iconActive: String? = null
        get() = lookup(field, this::iconActive)

    var iconSeparators: MutableList<String>? = null
        get() = lookup(field, this::iconSeparators)


    override var imageUrlActivated: String? = null
        get() = lookup(field, this::imageUrlActivated)

    override var imageUrlLand: String? = null
        get() = lookup(field, this::imageUrlLand)

    override var imageUrlLandActivated: String? = null
        get() = lookup(field, this::imageUrlLandActivated)

    override var imageUrlLandPressed: String? = null
        get() = lookup(field, this::imageUrlLandPressed)

    override var imageUrlPressed: String? = null
        get() = lookup(field, this::imageUrlPressed)

    var imageViewStyle: Style? = null
        get() = lookup(field, this::imageViewStyle)

    var itemInactiveAlpha: String? = null
        get() = lookup(field, this::itemInactiveAlpha)

}
