package com.bralevo.middle.model.config.lobby.style

import com.squareup.moshi.JsonClass

// Each getter caches its resolved value in keyValueMap: a cached entry wins, then the own field,
// then the parent style's cached value, then the type's default (0 for Int, false for Boolean, else null).
@JsonClass(generateAdapter = true)
class SimplifiedStyle: Style(){
    override var colorProgressCompleted: String? = null

        get() {
            // The property name is the cache key, so renaming a property changes which parent
            // entry it inherits and must be matched in every style that shares the map key.
            val key = this::colorProgressCompleted
            val keyName = key.name
            // containsKey, not a null check, decides whether an entry is cached, so a cached null
            // counts as resolved and the parent is not asked again.
            if (keyValueMap.containsKey(keyName).not()) {
        // A non-null own field is returned without being cached. Only inherited or default values
        // go into keyValueMap, so a value cached earlier still wins over one assigned to the field
        // later.
        if (field == null) {
                    val style = getParentStyle()
                    // This reads the parent's keyValueMap directly, not the parent's getter, so it
                    // only finds a value the parent has already resolved and cached. A parent's
                    // own non-null field is never cached there, so it is not seen here.
                    keyValueMap[keyName] = style?.keyValueMap?.get(keyName) ?: (String::class.getDefault())
            } else {
                    return field
                }
            }
            // The cast relies on every writer of this key storing a String or null; any other type
            // here throws ClassCastException on read.
            return keyValueMap[keyName] as String?
        }

    override var colorThumb_unselected_android: String? = null

        get() {
            val key = this::colorThumb_unselected_android
            val keyName = key.name
            if (keyValueMap.containsKey(keyName).not()) {
        if (field == null) {
                    val style = getParentStyle()
                    keyValueMap[keyName] = style?.keyValueMap?.get(keyName) ?: (String::class.getDefault())
            } else {
                    return field
                }
            }
            return keyValueMap[keyName] as String?
        }

    /**
     * Int properties follow the same lookup, but their default is 0, so a property set in neither
     * this style nor its parent reads as 0, not null.
     */
    override var columnSpacing: Int? = null

        get() {
            val key = this::columnSpacing
            val keyName = key.name
            if (keyValueMap.containsKey(keyName).not()) {
        if (field == null) {
                    val style = getParentStyle()
                    // If there is no parent, or the parent has no cached entry, 0 is cached. Every
                    // later read then returns 0 until the entry is removed from keyValueMap.
                    keyValueMap[keyName] = style?.keyValueMap?.get(keyName) ?: (Int::class.getDefault())
            } else {
                    return field
                }
            }
            // The cast holds only if the parent cached an Int or null under this name.
            return keyValueMap[keyName] as Int?
        }

    override var contentDescription: String? = null

        get() {
            val key = this::contentDescription
            val keyName = key.name
            if (keyValueMap.containsKey(keyName).not()) {
        if (field == null) {
                    val style = getParentStyle()
                    keyValueMap[keyName] = style?.keyValueMap?.get(keyName) ?: (String::class.getDefault())
            } else {
                    return field
                }
            }
            return keyValueMap[keyName] as String?
        }

    override var cornerRadius: Int? = null

        get() {
            val key = this::cornerRadius
            val keyName = key.name
            if (keyValueMap.containsKey(keyName).not()) {
        if (field == null) {
                    val style = getParentStyle()
                    keyValueMap[keyName] = style?.keyValueMap?.get(keyName) ?: (Int::class.getDefault())
            } else {
                    return field
                }
            }
            return keyValueMap[keyName] as Int?
        }

    override var defaultText: String? = null

        get() {
            val key = this::defaultText
            val keyName = key.name
            if (keyValueMap.containsKey(keyName).not()) {
        if (field == null) {
                    val style = getParentStyle()
                    keyValueMap[keyName] = style?.keyValueMap?.get(keyName) ?: (String::class.getDefault())
            } else {
                    return field
                }
            }
            return keyValueMap[keyName] as String?
        }

    override var dividerBackgroundColor: String? = null

        get() {
            val key = this::dividerBackgroundColor
            val keyName = key.name
            if (keyValueMap.containsKey(keyName).not()) {
        if (field == null) {
                    val style = getParentStyle()
                    keyValueMap[keyName] = style?.keyValueMap?.get(keyName) ?: (String::class.getDefault())
            } else {
                    return field
                }
            }
            return keyValueMap[keyName] as String?
        }

    override var dividerColor: String? = null

        get() {
            val key = this::dividerColor
            val keyName = key.name
            if (keyValueMap.containsKey(keyName).not()) {
        if (field == null) {
                    val style = getParentStyle()
                    keyValueMap[keyName] = style?.keyValueMap?.get(keyName) ?: (String::class.getDefault())
            } else {
                    return field
                }
            }
            return keyValueMap[keyName] as String?
        }

    /**
     * A nested style is inherited by reference from the parent's map, so this style and its parent
     * can end up sharing one Style instance.
     */
    override var doneButtonStyle: Style? = null

        get() {
            val key = this::doneButtonStyle
            val keyName = key.name
            if (keyValueMap.containsKey(keyName).not()) {
        if (field == null) {
                    val style = getParentStyle()
                    // The default for Style is null, as for String, so a missing button style
                    // stays null and callers must handle that.
                    keyValueMap[keyName] = style?.keyValueMap?.get(keyName) ?: (Style::class.getDefault())
            } else {
                    return field
                }
            }
            // The cached value is returned as the parent stored it, not re-resolved against this
            // style.
            return keyValueMap[keyName] as Style?
        }

    override var dotsMenuDividerColor: String? = null

        get() {
            val key = this::dotsMenuDividerColor
            val keyName = key.name
            if (keyValueMap.containsKey(keyName).not()) {
        if (field == null) {
                    val style = getParentStyle()
                    keyValueMap[keyName] = style?.keyValueMap?.get(keyName) ?: (String::class.getDefault())
            } else {
                    return field
                }
            }
            return keyValueMap[keyName] as String?
        }

    override var dropDownItemType: String? = null

        get() {
            val key = this::dropDownItemType
            val keyName = key.name
            if (keyValueMap.containsKey(keyName).not()) {
        if (field == null) {
                    val style = getParentStyle()
                    keyValueMap[keyName] = style?.keyValueMap?.get(keyName) ?: (String::class.getDefault())
            } else {
                    return field
                }
            }
            return keyValueMap[keyName] as String?
        }

    override var dropDownType: String? = null

        get() {
            val key = this::dropDownType
            val keyName = key.name
            if (keyValueMap.containsKey(keyName).not()) {
        if (field == null) {
                    val style = getParentStyle()
                    keyValueMap[keyName] = style?.keyValueMap?.get(keyName) ?: (String::class.getDefault())
            } else {
                    return field
                }
            }
            return keyValueMap[keyName] as String?
        }

    /**
     * duration caches 0 when it is missing, so code that reads it cannot tell "unset" apart from
     * an explicit zero.
     */
    override var duration: Int? = null

        get() {
            val key = this::duration
            val keyName = key.name
            if (keyValueMap.containsKey(keyName).not()) {
        if (field == null) {
                    val style = getParentStyle()
                    keyValueMap[keyName] = style?.keyValueMap?.get(keyName) ?: (Int::class.getDefault())
            } else {
                    return field
                }
            }
            return keyValueMap[keyName] as Int?
        }

    override var elementId: String? = null

        get() {
            val key = this::elementId
            val keyName = key.name
            if (keyValueMap.containsKey(keyName).not()) {
        if (field == null) {
                    val style = getParentStyle()
                    keyValueMap[keyName] = style?.keyValueMap?.get(keyName) ?: (String::class.getDefault())
            } else {
                    return field
                }
            }
            return keyValueMap[keyName] as String?
        }

    /**
     * elevation, like the other Int properties, falls back to 0 when neither this style nor a
     * resolved parent entry supplies it.
     */
    override var elevation: Int? = null

        get() {
            val key = this::elevation
            val keyName = key.name
            if (keyValueMap.containsKey(keyName).not()) {
        if (field == null) {
                    val style = getParentStyle()
                    keyValueMap[keyName] = style?.keyValueMap?.get(keyName) ?: (Int::class.getDefault())
            } else {
                    return field
                }
            }
            return keyValueMap[keyName] as Int?
        }

    override var emptyListExplanationType: String? = null

        get() {
            val key = this::emptyListExplanationType
            val keyName = key.name
            if (keyValueMap.containsKey(keyName).not()) {
        if (field == null) {
                    val style = getParentStyle()
                    keyValueMap[keyName] = style?.keyValueMap?.get(keyName) ?: (String::class.getDefault())
            } else {
                    return field
                }
            }
            return keyValueMap[keyName] as String?
        }

    override var errorColor: String? = null

        get() {
            val key = this::errorColor
            val keyName = key.name
            if (keyValueMap.containsKey(keyName).not()) {
        if (field == null) {
                    val style = getParentStyle()
                    keyValueMap[keyName] = style?.keyValueMap?.get(keyName) ?: (String::class.getDefault())
            } else {
                    return field
                }
            }
            return keyValueMap[keyName] as String?
        }
}
