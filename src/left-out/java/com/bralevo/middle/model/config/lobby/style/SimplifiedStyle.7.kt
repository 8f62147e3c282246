package com.bralevo.middle.model.config.lobby.style

import com.bralevo.middle.model.menu.MenuItemWrapperStyle
import com.bralevo.unified.commons.model.OrderedJSONObject
import com.squareup.moshi.JsonClass

// Each getter returns the value cached in keyValueMap under the property name when present, otherwise its
// own field when set, otherwise the parent style's value (which is then cached), and finally caches and
// returns a default: 0 for Int, false for Boolean, null for anything else.
@JsonClass(generateAdapter = true)
class SimplifiedStyle : Style() {
    override var labelStyle: Style? = null
        get() {
            val result = field
            val myKey = this::labelStyle.name
            // The cache is consulted before the field, so once a key is stored here, even as null,
            // a later assignment to labelStyle is never returned. containsKey is used rather than
            // a null check so that a cached null default stays final and the parent is not asked
            // again.
            if (keyValueMap.containsKey(myKey)) {
                // The stored value is cast to Style?. An entry of another type fails with a
                // ClassCastException here, not at insertion.
                return keyValueMap[myKey] as Style?
            }
            if (result == null) {
                // This reads the parent's keyValueMap directly, not the parent's getter. A parent
                // value is therefore seen only if it is already in the parent's map; the parent's
                // own field is not consulted here.
                val parentResult = this.parentStyle?.keyValueMap?.get(myKey)
                if (parentResult != null) {
                    // The parent's value is copied into this style's map, so later changes in the
                    // parent's map are not picked up for this key.
                    keyValueMap[myKey] = parentResult
                    return parentResult as Style?
                }
                // The subject is a fixed class, so this always picks the same branch for a given
                // property. For Style it yields null, which is cached and returned.
                val defaultValue = when (Style::class) {
                    Int::class -> 0
                    Boolean::class -> false
                    else -> null
                }
                // Caching the default makes the first read final. Every later read hits the
                // containsKey check above and returns this value even if the parent gains an
                // entry.
                keyValueMap[myKey] = defaultValue
                return defaultValue as Style?
            }
            // A non-null field is returned as is and is not written to keyValueMap.
            return result
        }
    override var leftBottomBackgroundImage: String? = null
        get() {
            val result = field
            val myKey = this::leftBottomBackgroundImage.name
            if (keyValueMap.containsKey(myKey)) {
                return keyValueMap[myKey] as String?
            }
            if (result == null) {
                val parentResult = this.parentStyle?.keyValueMap?.get(myKey)
                if (parentResult != null) {
                    keyValueMap[myKey] = parentResult
                    return parentResult as String?
                }
                // A String property falls to the else branch, so the cached default is null and
                // callers must handle a missing image.
                val defaultValue = when (String::class) {
                    Int::class -> 0
                    Boolean::class -> false
                    else -> null
                }
                keyValueMap[myKey] = defaultValue
                return defaultValue as String?
            }
            return result
        }
    override var listGameTileStyle: String? = null
        get() {
            val result = field
            val myKey = this::listGameTileStyle.name
            if (keyValueMap.containsKey(myKey)) {
                return keyValueMap[myKey] as String?
            }
            if (result == null) {
                val parentResult = this.parentStyle?.keyValueMap?.get(myKey)
                if (parentResult != null) {
                    keyValueMap[myKey] = parentResult
                    return parentResult as String?
                }
                val defaultValue = when (String::class) {
                    Int::class -> 0
                    Boolean::class -> false
                    else -> null
                }
                keyValueMap[myKey] = defaultValue
                return defaultValue as String?
            }
            return result
        }
    override var listItemBottomOffset: Int? = null
        get() {
            val result = field
            val myKey = this::listItemBottomOffset.name
            if (keyValueMap.containsKey(myKey)) {
                return keyValueMap[myKey] as Int?
            }
            if (result == null) {
                val parentResult = this.parentStyle?.keyValueMap?.get(myKey)
                if (parentResult != null) {
                    keyValueMap[myKey] = parentResult
                    return parentResult as Int?
                }
                // For Int the branch gives 0. An unset offset with no parent entry reads as 0, not
                // null, and the 0 is cached.
                val defaultValue = when (Int::class) {
                    Int::class -> 0
                    Boolean::class -> false
                    else -> null
                }
                keyValueMap[myKey] = defaultValue
                return defaultValue as Int?
            }
            return result
        }
    override var listItemTopOffset: Int? = null
        get() {
            val result = field
            val myKey = this::listItemTopOffset.name
            if (keyValueMap.containsKey(myKey)) {
                return keyValueMap[myKey] as Int?
            }
            if (result == null) {
                val parentResult = this.parentStyle?.keyValueMap?.get(myKey)
                if (parentResult != null) {
                    keyValueMap[myKey] = parentResult
                    return parentResult as Int?
                }
                val defaultValue = when (Int::class) {
                    Int::class -> 0
                    Boolean::class -> false
                    else -> null
                }
                keyValueMap[myKey] = defaultValue
                return defaultValue as Int?
            }
            return result
        }
    override var lobbylayoutgradienGradient_button_styles: OrderedJSONObject<GradientStyle>? =
        null
        get() {
            val result = field
            val myKey = this::lobbylayoutgradienGradient_button_styles.name
            if (keyValueMap.containsKey(myKey)) {
                // The cast to the generic type is unchecked. A map entry holding a different
                // element type passes here and fails only when its elements are used.
                return keyValueMap[myKey] as OrderedJSONObject<GradientStyle>?
            }
            if (result == null) {
                val parentResult = this.parentStyle?.keyValueMap?.get(myKey)
                if (parentResult != null) {
                    keyValueMap[myKey] = parentResult
                    return parentResult as OrderedJSONObject<GradientStyle>?
                }
                // OrderedJSONObject matches neither branch, so the cached default is null.
                val defaultValue = when (OrderedJSONObject::class) {
                    Int::class -> 0
                    Boolean::class -> false
                    else -> null
                }
                keyValueMap[myKey] = defaultValue
                return defaultValue as OrderedJSONObject<GradientStyle>?
            }
            return result
        }
    override var loggedInEnabled: Boolean? = null
        get() {
            val result = field
            val myKey = this::loggedInEnabled.name
            if (keyValueMap.containsKey(myKey)) {
                return keyValueMap[myKey] as Boolean?
            }
            if (result == null) {
                val parentResult = this.parentStyle?.keyValueMap?.get(myKey)
                if (parentResult != null) {
                    keyValueMap[myKey] = parentResult
                    return parentResult as Boolean?
                }
                // For Boolean the branch gives false, so an unset flag with no parent entry reads
                // as false and stays false.
                val defaultValue = when (Boolean::class) {
                    Int::class -> 0
                    Boolean::class -> false
                    else -> null
                }
                keyValueMap[myKey] = defaultValue
                return defaultValue as Boolean?
            }
            return result
        }
    override var loggedOutEnabled: Boolean? = null
        get() {
            val result = field
            val myKey = this::loggedOutEnabled.name
            if (keyValueMap.containsKey(myKey)) {
                return keyValueMap[myKey] as Boolean?
            }
            if (result == null) {
                val parentResult = this.parentStyle?.keyValueMap?.get(myKey)
                if (parentResult != null) {
                    keyValueMap[myKey] = parentResult
                    return parentResult as Boolean?
                }
                val defaultValue = when (Boolean::class) {
                    Int::class -> 0
                    Boolean::class -> false
                    else -> null
                }
                keyValueMap[myKey] = defaultValue
                return defaultValue as Boolean?
            }
            return result
        }
    override var marginBottom: Int? = null
        get() {
            val result = field
            val myKey = this::marginBottom.name
            if (keyValueMap.containsKey(myKey)) {
                return keyValueMap[myKey] as Int?
            }
            if (result == null) {
                val parentResult = this.parentStyle?.keyValueMap?.get(myKey)
                if (parentResult != null) {
                    keyValueMap[myKey] = parentResult
                    return parentResult as Int?
                }
                val defaultValue = when (Int::class) {
                    Int::class -> 0
                    Boolean::class -> false
                    else -> null
                }
                keyValueMap[myKey] = defaultValue
                return defaultValue as Int?
            }
            return result
        }
    override var marginLeft: Int? = null
        get() {
            val result = field
            val myKey = this::marginLeft.name
            if (keyValueMap.containsKey(myKey)) {
                return keyValueMap[myKey] as Int?
            }
            if (result == null) {
                val parentResult = this.parentStyle?.keyValueMap?.get(myKey)
                if (parentResult != null) {
                    keyValueMap[myKey] = parentResult
                    return parentResult as Int?
                }
                val defaultValue = when (Int::class) {
                    Int::class -> 0
                    Boolean::class -> false
                    else -> null
                }
                keyValueMap[myKey] = defaultValue
                return defaultValue as Int?
            }
            return result
        }
    override var marginRight: Int? = null
        get() {
            val result = field
            val myKey = this::marginRight.name
            if (keyValueMap.containsKey(myKey)) {
                return keyValueMap[myKey] as Int?
            }
            if (result == null) {
                val parentResult = this.parentStyle?.keyValueMap?.get(myKey)
                if (parentResult != null) {
                    keyValueMap[myKey] = parentResult
                    return parentResult as Int?
                }
                val defaultValue = when (Int::class) {
                    Int::class -> 0
                    Boolean::class -> false
                    else -> null
                }
                keyValueMap[myKey] = defaultValue
                return defaultValue as Int?
            }
            return result
        }
    override var marginTop: Int? = null
        get() {
            val result = field
            val myKey = this::marginTop.name
            if (keyValueMap.containsKey(myKey)) {
                return keyValueMap[myKey] as Int?
            }
            if (result == null) {
                val parentResult = this.parentStyle?.keyValueMap?.get(myKey)
                if (parentResult != null) {
                    keyValueMap[myKey] = parentResult
                    return parentResult as Int?
                }
                val defaultValue = when (Int::class) {
                    Int::class -> 0
                    Boolean::class -> false
                    else -> null
                }
                keyValueMap[myKey] = defaultValue
                return defaultValue as Int?
            }
            return result
        }
    /**
     * menuPosition follows the same order: cache, then field, then the parent's map, then a null
     * default.
     */
    override var menuPosition: String? = null
        get() {
            val result = field
            val myKey = this::menuPosition.name
            if (keyValueMap.containsKey(myKey)) {
                return keyValueMap[myKey] as String?
            }
            if (result == null) {
                val parentResult = this.parentStyle?.keyValueMap?.get(myKey)
                if (parentResult != null) {
                    keyValueMap[myKey] = parentResult
                    return parentResult as String?
                }
                val defaultValue = when (String::class) {
                    Int::class -> 0
                    Boolean::class -> false
                    else -> null
                }
                keyValueMap[myKey] = defaultValue
                return defaultValue as String?
            }
            return result
        }
    override var menuStyle: OrderedJSONObject<MenuItemWrapperStyle> =
        OrderedJSONObject(0)
        get() {
            // The result is held as nullable because the cached or default value may be null even
            // though the property type is not.
            var result: OrderedJSONObject<MenuItemWrapperStyle>? = field
            val myKey = this::menuStyle.name
            // Unlike the other getters, a cache hit is assigned rather than returned, so it still
            // goes through the fallback at the end.
            if (keyValueMap.containsKey(myKey)) {
                result = keyValueMap[myKey] as OrderedJSONObject<MenuItemWrapperStyle>?
            } else if (result == null) {
                val parentResult = this.parentStyle?.keyValueMap?.get(myKey)
                result = if (parentResult != null) {
                    keyValueMap[myKey] = parentResult
                    parentResult as OrderedJSONObject<MenuItemWrapperStyle>?
                } else {
                    // For OrderedJSONObject the default is null, which is cached. The final line
                    // then turns it into a fresh empty object on each read.
                    val defaultValue = when (OrderedJSONObject::class) {
                        Int::class -> 0
                        Boolean::class -> false
                        else -> null
                    }
                    keyValueMap[myKey] = defaultValue
                    defaultValue as OrderedJSONObject<MenuItemWrapperStyle>?
                }
            }
            // This keeps the non-null contract. A null from the cache or the default becomes a new
            // OrderedJSONObject(0), and each read makes a new instance, so changes to the returned
            // object are not kept.
            return result ?: OrderedJSONObject(0)
        }
    /**
     * navigationStyleList follows the same order and defaults to null, not to an empty object as
     * menuStyle does.
     */
    override var navigationStyleList: OrderedJSONObject<NavigationStyle>? = null
        get() {
            val result = field
            val myKey = this::navigationStyleList.name
            if (keyValueMap.containsKey(myKey)) {
                return keyValueMap[myKey] as OrderedJSONObject<NavigationStyle>?
            }
            if (result == null) {
                val parentResult = this.parentStyle?.keyValueMap?.get(myKey)
                if (parentResult != null) {
                    keyValueMap[myKey] = parentResult
                    return parentResult as OrderedJSONObject<NavigationStyle>?
                }
                val defaultValue = when (OrderedJSONObject::class) {
                    Int::class -> 0
                    Boolean::class -> false
                    else -> null
                }
                keyValueMap[myKey] = defaultValue
                return defaultValue as OrderedJSONObject<NavigationStyle>?
            }
            return result
        }
    override var nextArrowUrl: String? = null
        get() {
            val result = field
            val myKey = this::nextArrowUrl.name
            if (keyValueMap.containsKey(myKey)) {
                return keyValueMap[myKey] as String?
            }
            if (result == null) {
                val parentResult = this.parentStyle?.keyValueMap?.get(myKey)
                if (parentResult != null) {
                    keyValueMap[myKey] = parentResult
                    return parentResult as String?
                }
                val defaultValue = when (String::class) {
                    Int::class -> 0
                    Boolean::class -> false
                    else -> null
                }
                keyValueMap[myKey] = defaultValue
                return defaultValue as String?
            }
            return result
        }
}
