package com.bralevo.middle.model.config.lobby.style

import com.bralevo.middle.model.menu.MenuItemWrapperStyle
import com.bralevo.unified.commons.model.OrderedJSONObject
import com.bralevo.unified.commons.model.filter.FilteredItem
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
/**
 * Defines a style for a widget which is used to customize the widget's look and feel.
 * A style may inherit style fields from another style.
 * E.g. a button may have a specified background color and text color, but inherit the text size or text font from another style.
 * The fields may be nullable, so if not specified, the value is taken from the parent style.
 */
open class Style : StyleMap(), FilteredItem, SeekBarStyle, MarginsStyle, PaddingStyle, PageBackgroundStyle, ImageStyle, SwitchStyle, ProgressStyle, TabsStyle, ChipStyle, SizeStyle, PositionStyle {
    override var marginBottom: Int? = null
        get() {
            // An entry in keyValueMap wins over the backing field, so once a read has cached a
            // value here, a later assignment to the field is no longer returned by this getter.
            val name = this::marginBottom.name
            if (keyValueMap.containsKey(name)) {
                // The cast throws ClassCastException if the map holds a non-Int under this name; a
                // null entry returns null rather than falling back to the field or parent.
                return keyValueMap[name] as Int?
            }
            if (field == null) {
                // Take the value from the parent style, or the default, and cache it
                val parentValue = parentStyle?.keyValueMap?.get(name)
                if (parentValue != null) {
                    keyValueMap[name] = parentValue
                    return parentValue as Int?
                }
                // Caching 0 means the parent is consulted at most once. If the parent gains a
                // value afterwards, this style keeps returning the cached 0.
                keyValueMap[name] = 0
                return 0
            }
            return field
        }

    /**
     * Same lookup order as marginBottom: map entry, then the field, then the parent's map, then a
     * cached 0.
     */
    override var marginLeft: Int? = null
        get() {
            val name = this::marginLeft.name
            if (keyValueMap.containsKey(name)) {
                return keyValueMap[name] as Int?
            }
            if (field == null) {
                // Take the value from the parent style, or the default, and cache it
                val parentValue = parentStyle?.keyValueMap?.get(name)
                if (parentValue != null) {
                    keyValueMap[name] = parentValue
                    return parentValue as Int?
                }
                keyValueMap[name] = 0
                return 0
            }
            return field
        }

    override var marginRight: Int? = null
        get() {
            val name = this::marginRight.name
            if (keyValueMap.containsKey(name)) {
                return keyValueMap[name] as Int?
            }
            if (field == null) {
                // Take the value from the parent style, or the default, and cache it
                val parentValue = parentStyle?.keyValueMap?.get(name)
                if (parentValue != null) {
                    keyValueMap[name] = parentValue
                    return parentValue as Int?
                }
                keyValueMap[name] = 0
                return 0
            }
            return field
        }

    override var marginTop: Int? = null
        get() {
            val name = this::marginTop.name
            if (keyValueMap.containsKey(name)) {
                return keyValueMap[name] as Int?
            }
            if (field == null) {
                // Take the value from the parent style, or the default, and cache it
                val parentValue = parentStyle?.keyValueMap?.get(name)
                if (parentValue != null) {
                    keyValueMap[name] = parentValue
                    return parentValue as Int?
                }
                keyValueMap[name] = 0
                return 0
            }
            return field
        }

    /**
     * Same lookup order as the margins, except the final default is null, which is also cached so
     * later reads skip the parent.
     */
    var menuPosition: String? = null
        get() {
            val name = this::menuPosition.name
            if (keyValueMap.containsKey(name)) {
                return keyValueMap[name] as String?
            }
            if (field == null) {
                // Take the value from the parent style, or the default, and cache it
                val parentValue = parentStyle?.keyValueMap?.get(name)
                if (parentValue != null) {
                    keyValueMap[name] = parentValue
                    return parentValue as String?
                }
                // Storing null still makes containsKey true, so the next read returns null from
                // the map without checking the field or the parent.
                keyValueMap[name] = null
                return null
            }
            return field
        }

    var navigationStyleList: OrderedJSONObject<NavigationStyle>? = null
        get() {
            val name = this::navigationStyleList.name
            if (keyValueMap.containsKey(name)) {
                return keyValueMap[name] as OrderedJSONObject<NavigationStyle>?
            }
            if (field == null) {
                // Take the value from the parent style, or the default, and cache it
                val parentValue = parentStyle?.keyValueMap?.get(name)
                if (parentValue != null) {
                    keyValueMap[name] = parentValue
                    return parentValue as OrderedJSONObject<NavigationStyle>?
                }
                keyValueMap[name] = null
                return null
            }
            return field
        }

    /** Falls back to [nextImage] when not set. */
    var nextArrowUrl: String? = null
        get() {
            val name = this::nextArrowUrl.name
            // Unlike the plain getters, the result is not returned at once, so the nextImage
            // fallback below applies on every path.
            var value = field
            if (keyValueMap.containsKey(name)) {
                // A null entry in the map does not stop the fallback; it still ends with
                // nextImage.
                value = keyValueMap[name] as String?
            } else if (value == null) {
                // Take the value from the parent style, or the default, and cache it
                val parentValue = parentStyle?.keyValueMap?.get(name)
                if (parentValue != null) {
                    keyValueMap[name] = parentValue
                    value = parentValue as String?
                } else {
                    keyValueMap[name] = null
                    value = null
                }
            }
            // Example: with no own value, no parent entry and nextImage "a", this returns "a",
            // while keyValueMap keeps null for nextArrowUrl.
            return value ?: nextImage
        }

    var nextImage: String? = null
        get() {
            val name = this::nextImage.name
            if (keyValueMap.containsKey(name)) {
                return keyValueMap[name] as String?
            }
            if (field == null) {
                // Take the value from the parent style, or the default, and cache it
                val parentValue = parentStyle?.keyValueMap?.get(name)
                if (parentValue != null) {
                    keyValueMap[name] = parentValue
                    return parentValue as String?
                }
                keyValueMap[name] = null
                return null
            }
            return field
        }

    /**
     * Padding getters follow the margin pattern and default to a cached 0.
     */
    override var paddingBottom: Int? = null
        get() {
            val name = this::paddingBottom.name
            if (keyValueMap.containsKey(name)) {
                return keyValueMap[name] as Int?
            }
            if (field == null) {
                // Take the value from the parent style, or the default, and cache it
                val parentValue = parentStyle?.keyValueMap?.get(name)
                if (parentValue != null) {
                    keyValueMap[name] = parentValue
                    return parentValue as Int?
                }
                keyValueMap[name] = 0
                return 0
            }
            return field
        }

    override var paddingEnd: Int? = null
        get() {
            val name = this::paddingEnd.name
            if (keyValueMap.containsKey(name)) {
                return keyValueMap[name] as Int?
            }
            if (field == null) {
                // Take the value from the parent style, or the default, and cache it
                val parentValue = parentStyle?.keyValueMap?.get(name)
                if (parentValue != null) {
                    keyValueMap[name] = parentValue
                    return parentValue as Int?
                }
                keyValueMap[name] = 0
                return 0
            }
            return field
        }

    override var paddingStart: Int? = null
        get() {
            val name = this::paddingStart.name
            if (keyValueMap.containsKey(name)) {
                return keyValueMap[name] as Int?
            }
            if (field == null) {
                // Take the value from the parent style, or the default, and cache it
                val parentValue = parentStyle?.keyValueMap?.get(name)
                if (parentValue != null) {
                    keyValueMap[name] = parentValue
                    return parentValue as Int?
                }
                keyValueMap[name] = 0
                return 0
            }
            return field
        }

    override var paddingTop: Int? = null
        get() {
            val name = this::paddingTop.name
            if (keyValueMap.containsKey(name)) {
                return keyValueMap[name] as Int?
            }
            if (field == null) {
                // Take the value from the parent style, or the default, and cache it
                val parentValue = parentStyle?.keyValueMap?.get(name)
                if (parentValue != null) {
                    keyValueMap[name] = parentValue
                    return parentValue as Int?
                }
                keyValueMap[name] = 0
                return 0
            }
            return field
        }

    /**
     * Same pattern with a cached null default.
     */
    override var pageControlCircleColor: String? = null
        get() {
            val name = this::pageControlCircleColor.name
            if (keyValueMap.containsKey(name)) {
                return keyValueMap[name] as String?
            }
            if (field == null) {
                // Take the value from the parent style, or the default, and cache it
                val parentValue = parentStyle?.keyValueMap?.get(name)
                if (parentValue != null) {
                    keyValueMap[name] = parentValue
                    return parentValue as String?
                }
                keyValueMap[name] = null
                return null
            }
            return field
        }

    var pageControlPositionType: String? = null
        get() {
            val name = this::pageControlPositionType.name
            if (keyValueMap.containsKey(name)) {
                return keyValueMap[name] as String?
            }
            if (field == null) {
                // Take the value from the parent style, or the default, and cache it
                val parentValue = parentStyle?.keyValueMap?.get(name)
                if (parentValue != null) {
                    keyValueMap[name] = parentValue
                    return parentValue as String?
                }
                keyValueMap[name] = null
                return null
            }
            return field
        }

    var menuStyle: OrderedJSONObject<MenuItemWrapperStyle>? = null
        get() {
            val name = this::menuStyle.name
            // Structured like nextArrowUrl so the empty fallback below also covers a null cached
            // in the map.
            var value = field
            if (keyValueMap.containsKey(name)) {
                value = keyValueMap[name] as OrderedJSONObject<MenuItemWrapperStyle>?
            } else if (value == null) {
                // Take the value from the parent style, or the default, and cache it
                val parentValue = parentStyle?.keyValueMap?.get(name)
                if (parentValue != null) {
                    keyValueMap[name] = parentValue
                    value = parentValue as OrderedJSONObject<MenuItemWrapperStyle>?
                } else {
                    keyValueMap[name] = null
                    value = null
                }
            }
            // The empty fallback is built anew on each call and is not stored, so callers never
            // get null but each gets a separate empty object, and changes to it are not kept.
            return value ?: OrderedJSONObject<MenuItemWrapperStyle>(0)
        }

    /**
     * Moshi skips transient fields, so this is never read from or written to JSON and stays null
     * unless set in code.
     */
    @Transient
    val otherStyle: Style? = null

    /**
     * The first non-null content in this fixed order is used, so an earlier one hides all later
     * ones. If all are null, a new empty object is returned on each call.
     */
    val orderedContent: OrderedJSONObject<Style>
        get() = footer_contentContent ?: session_panel_contentElements ?: screen_tabs_contentElements ?: balance_contentContent ?: radioButtonsContent ?: OrderedJSONObject<Style>(0)
}
