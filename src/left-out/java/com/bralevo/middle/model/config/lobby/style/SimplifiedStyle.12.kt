package com.bralevo.middle.model.config.lobby.style

import com.squareup.moshi.JsonClass

// Overrides that read lobby style values: a value cached in keyValueMap wins,
// then the own value, then the parent style's value, and finally a default.
@JsonClass(generateAdapter = true)
class SimplifiedStyle : Style() {

    override var textFieldInputType: String? = null
        get() {
            // The map key is the property's own name, so the entries here and in the parent's map
            // must use exactly these names for the lookups to match.
            val key = this::textFieldInputType.name
            // containsKey is used rather than a null check because a stored null is a real result.
            // Once the key is present, even as null, the own field is never read again.
            if (keyValueMap.containsKey(key)) {
                // The cast throws ClassCastException if something other than a String was stored
                // under this key.
                return keyValueMap[key] as String?
            }
            // The own value is returned without being stored in the map, so later reads keep
            // checking the field.
            if (field != null) {
                return field
            }
            // Only the parent's map is read, not the parent's getter. A value that the parent
            // holds only in its field is not seen here until the parent has cached it.
            val parentValue = parentStyle?.keyValueMap?.get(key)
            if (parentValue != null) {
                // The inherited value is copied into this map, so later reads no longer consult
                // the parent.
                keyValueMap[key] = parentValue
                return parentValue as String?
            }
            // The miss is cached as null. Every later read then returns null straight from the
            // map, even if the field or the parent's map is filled in afterwards.
            keyValueMap[key] = null
            return null
        }

    override var textSize: Int? = null
        get() {
            val key = this::textSize.name
            if (keyValueMap.containsKey(key)) {
                // A non-Int number stored here, such as a Long or Double from JSON parsing, makes
                // this cast fail.
                return keyValueMap[key] as Int?
            }
            if (field != null) {
                return field
            }
            val parentValue = parentStyle?.keyValueMap?.get(key)
            if (parentValue != null) {
                keyValueMap[key] = parentValue
                return parentValue as Int?
            }
            // Unlike the other lookups, a full miss yields 0 rather than null, and that 0 is
            // cached. The getter therefore returns null only if null was put into the map
            // directly.
            val zeroVal = 0
            keyValueMap[key] = zeroVal
            return zeroVal
        }

    override var timeFormat: String? = null
        get() {
            val key = this::timeFormat.name
            if (keyValueMap.containsKey(key)) {
                return keyValueMap[key] as String?
            }
            if (field != null) {
                return field
            }
            val parentValue = parentStyle?.keyValueMap?.get(key)
            if (parentValue != null) {
                keyValueMap[key] = parentValue
                return parentValue as String?
            }
            keyValueMap[key] = null
            return null
        }

    override var tintColor: String? = null
        get() {
            val key = this::tintColor.name
            if (keyValueMap.containsKey(key)) {
                return keyValueMap[key] as String?
            }
            if (field != null) {
                return field
            }
            val parentValue = parentStyle?.keyValueMap?.get(key)
            if (parentValue != null) {
                keyValueMap[key] = parentValue
                return parentValue as String?
            }
            keyValueMap[key] = null
            return null
        }

    override var topBarLeftImage: String? = null
        get() {
            val key = this::topBarLeftImage.name
            if (keyValueMap.containsKey(key)) {
                return keyValueMap[key] as String?
            }
            if (field != null) {
                return field
            }
            val parentValue = parentStyle?.keyValueMap?.get(key)
            if (parentValue != null) {
                keyValueMap[key] = parentValue
                return parentValue as String?
            }
            keyValueMap[key] = null
            return null
        }

    override var topBarRightImage: String? = null
        get() {
            val key = this::topBarRightImage.name
            if (keyValueMap.containsKey(key)) {
                return keyValueMap[key] as String?
            }
            if (field != null) {
                return field
            }
            val parentValue = parentStyle?.keyValueMap?.get(key)
            if (parentValue != null) {
                keyValueMap[key] = parentValue
                return parentValue as String?
            }
            keyValueMap[key] = null
            return null
        }

    /**
     * This property has no parent fallback and caches nothing. It reads the map entry if the key
     * is present, otherwise the field.
     */
    override var topBarScrollingEnable: Boolean = false
        get() {
            val key = this::topBarScrollingEnable.name
            // Comparing with true turns a cached null into false. A value of another type stored
            // under this key throws on the cast.
            return (if (keyValueMap.containsKey(key)) keyValueMap[key] as Boolean? else field) == true
        }

    override var type: String? = null
        get() {
            val key = this::type.name
            if (keyValueMap.containsKey(key)) {
                return keyValueMap[key] as String?
            }
            if (field != null) {
                return field
            }
            val parentValue = parentStyle?.keyValueMap?.get(key)
            if (parentValue != null) {
                keyValueMap[key] = parentValue
                return parentValue as String?
            }
            keyValueMap[key] = null
            return null
        }

    override var unSelectedTabBarElementColor: String? = null
        get() {
            val key = this::unSelectedTabBarElementColor.name
            if (keyValueMap.containsKey(key)) {
                return keyValueMap[key] as String?
            }
            if (field != null) {
                return field
            }
            val parentValue = parentStyle?.keyValueMap?.get(key)
            if (parentValue != null) {
                keyValueMap[key] = parentValue
                return parentValue as String?
            }
            keyValueMap[key] = null
            return null
        }

    override var unselectedTabIndicatorColor: String? = null
        get() {
            val key = this::unselectedTabIndicatorColor.name
            if (keyValueMap.containsKey(key)) {
                return keyValueMap[key] as String?
            }
            if (field != null) {
                return field
            }
            val parentValue = parentStyle?.keyValueMap?.get(key)
            if (parentValue != null) {
                keyValueMap[key] = parentValue
                return parentValue as String?
            }
            keyValueMap[key] = null
            return null
        }

    override var urlHidePasswordToggle: String? = null
        get() {
            val key = this::urlHidePasswordToggle.name
            if (keyValueMap.containsKey(key)) {
                return keyValueMap[key] as String?
            }
            if (field != null) {
                return field
            }
            val parentValue = parentStyle?.keyValueMap?.get(key)
            if (parentValue != null) {
                keyValueMap[key] = parentValue
                return parentValue as String?
            }
            keyValueMap[key] = null
            return null
        }

    override var urlOpenMode: String? = null
        get() {
            val key = this::urlOpenMode.name
            if (keyValueMap.containsKey(key)) {
                return keyValueMap[key] as String?
            }
            if (field != null) {
                return field
            }
            val parentValue = parentStyle?.keyValueMap?.get(key)
            if (parentValue != null) {
                keyValueMap[key] = parentValue
                return parentValue as String?
            }
            keyValueMap[key] = null
            return null
        }

    override var urlShowPasswordToggle: String? = null
        get() {
            val key = this::urlShowPasswordToggle.name
            if (keyValueMap.containsKey(key)) {
                return keyValueMap[key] as String?
            }
            if (field != null) {
                return field
            }
            val parentValue = parentStyle?.keyValueMap?.get(key)
            if (parentValue != null) {
                keyValueMap[key] = parentValue
                return parentValue as String?
            }
            keyValueMap[key] = null
            return null
        }

    override var userInfoFormat: String? = null
        get() {
            val key = this::userInfoFormat.name
            if (keyValueMap.containsKey(key)) {
                return keyValueMap[key] as String?
            }
            if (field != null) {
                return field
            }
            val parentValue = parentStyle?.keyValueMap?.get(key)
            if (parentValue != null) {
                keyValueMap[key] = parentValue
                return parentValue as String?
            }
            keyValueMap[key] = null
            return null
        }

    /**
     * Here the cached and inherited value is a nested Style object, so the same instance can be
     * shared between this style and its parent.
     */
    override var verticalBarFont: Style? = null
        get() {
            val key = this::verticalBarFont.name
            if (keyValueMap.containsKey(key)) {
                // The cast accepts any Style subclass stored under this key.
                return keyValueMap[key] as Style?
            }
            if (field != null) {
                return field
            }
            val parentValue = parentStyle?.keyValueMap?.get(key)
            if (parentValue != null) {
                keyValueMap[key] = parentValue
                return parentValue as Style?
            }
            keyValueMap[key] = null
            return null
        }

    /**
     * The chain is the same as for the strings, but with no numeric default: a full miss caches
     * and returns null.
     */
    override var verticalPercent: Float? = null
        get() {
            val key = this::verticalPercent.name
            if (keyValueMap.containsKey(key)) {
                // A number stored as Double or Int instead of Float makes this cast throw.
                return keyValueMap[key] as Float?
            }
            if (field != null) {
                return field
            }
            val parentValue = parentStyle?.keyValueMap?.get(key)
            if (parentValue != null) {
                keyValueMap[key] = parentValue
                return parentValue as Float?
            }
            keyValueMap[key] = null
            return null
        }

    /**
     * The field is a non-null String, so the getter always returns a non-null value.
     */
    override var verticalPosition: String = ""
        get() {
            val key = this::verticalPosition.name
            // The map entry may be null, so the result is collected as nullable first and
            // normalised at the end.
            val value: String? = when {
                keyValueMap.containsKey(key) -> keyValueMap[key] as String?
                field != null -> field
                else -> {
                    val parentValue = parentStyle?.keyValueMap?.get(key)
                    if (parentValue != null) {
                        keyValueMap[key] = parentValue
                        parentValue as String?
                    } else {
                        keyValueMap[key] = null
                        null
                    }
                }
            }
            // A cached null, or no value at all, is returned as the empty string. For example, if
            // the map holds verticalPosition to null, the result is "".
            return value.orEmpty()
        }

}
