package com.bralevo.middle.model.config.lobby.style

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class SimplifiedStyle : Style() {

    override var height: Int? = null
        get() = resolveStyleValue(field, this::height.name)

    override var horizontalPercent: Float? = null
        get() = resolveStyleValue(field, this::horizontalPercent.name)

    /**
     * The elvis keeps this non-null property from returning the cached null default as an
     * empty-string fallback fails.
     */
    override var horizontalPosition: String = ""
        get() = resolveStyleValue(field, this::horizontalPosition.name) ?: ""

    override var iconActive: String? = null
        get() = resolveStyleValue(field, this::iconActive.name)

    override var iconSeparators: MutableList<String>? = null
        get() = resolveStyleValue(field, this::iconSeparators.name)

    override var imageUrlActivated: String? = null
        get() = resolveStyleValue(field, this::imageUrlActivated.name)

    override var imageUrlLand: String? = null
        get() = resolveStyleValue(field, this::imageUrlLand.name)

    override var imageUrlLandActivated: String? = null
        get() = resolveStyleValue(field, this::imageUrlLandActivated.name)

    override var imageUrlLandPressed: String? = null
        get() = resolveStyleValue(field, this::imageUrlLandPressed.name)

    override var imageUrlPressed: String? = null
        get() = resolveStyleValue(field, this::imageUrlPressed.name)

    var inClubMenu: SimplifiedMenuStyle? = null
        get() = resolveStyleValue(field, this::inClubMenu.name)

    override var itemInactiveAlpha: String? = null
        get() = resolveStyleValue(field, this::itemInactiveAlpha.name)

    override var key: String? = null
        get() = resolveStyleValue(field, this::key.name)

    override var labelColorActivated: String? = null
        get() = resolveStyleValue(field, this::labelColorActivated.name)

    override var labelColorSelected: String? = null
        get() = resolveStyleValue(field, this::labelColorSelected.name)

    override var labelLinkColor: String? = null
        get() = resolveStyleValue(field, this::labelLinkColor.name)

    // Looks up a value in the local key-value map, falls back to the parent style,
    // and otherwise stores a type default (0 for Int, false for Boolean, else null)
    // before returning it.
    private inline fun <reified T : Any> resolveStyleValue(value: T?, name: String): T? {
        // An entry for the name, even one holding null, wins over the backing field, so once a
        // default or parent value is cached here, assigning the property later never changes what
        // the getter returns.
        if (keyValueMap.containsKey(name)) {
            return keyValueMap[name] as T?
        }
        if (value == null) {
            // Only the parent's map is read, not its getters, so a value the parent holds in its
            // own backing field is not inherited.
            val parentValue = getParentStyle()?.keyValueMap?.get(name)
            if (parentValue != null) {
                keyValueMap[name] = parentValue
                return parentValue as T?
            }
            // T is the declared property type: Int properties such as height resolve to 0 rather
            // than null when nothing is set.
            val defaultValue: Any? = when (T::class) {
                Int::class -> 0
                Boolean::class -> false
                else -> null
            }
            // Null is cached as well, so a missing value is looked up once and later reads return
            // it from the map.
            keyValueMap[name] = defaultValue
            return defaultValue as T?
        }
        return value
    }
}
