package com.bralevo.middle.model.config.lobby.style

import com.squareup.moshi.JsonClass

/**
 * Style whose flag and image properties are resolved from the style's
 * key-value map first, then from the own value, then from the parent style,
 * and otherwise store and return a default.
 */
@JsonClass(generateAdapter = true)
class SimplifiedStyle : Style() {

    /**
     * Resolution order is key-value map, then own field, then the parent's key-value map; the
     * first hit is written into this style's map, so later reads skip field and parent.
     */
    override var viewImage: String? = null
        get() {
            // The property name is the map key, so renaming this property changes which key-value
            // entry it reads and writes.
            val name = this::viewImage.name
            // A key present with a null value counts as set: containsKey is checked rather than a
            // non-null get, so a stored null (including the cached "no value" below) returns null
            // without consulting field or the parent again.
            if (keyValueMap.containsKey(name)) return keyValueMap[name] as String?
            return field
                ?: parentStyle?.keyValueMap?.get(name)?.let { res ->
                    keyValueMap[name] = res
                    // The parent's value is copied into this map before the cast; a non-String
                    // value stores the entry and then throws ClassCastException, and the next read
                    // fails the same way through the containsKey branch.
                    res as String
                }
                ?: run {
                    // strings have no default value
                    keyValueMap[name] = null
                    // Caching null here means a parent value added later, or field set after the
                    // first read, is never seen by this getter.
                    null
                }
        }

    /**
     * Same order as viewImage, but a miss on all three sources stores and returns false, so
     * callers see false rather than null after the first read.
     */
    override var isDefault: Boolean? = null
        get() {
            val name = this::isDefault.name
            // A key stored with null still returns null here, so this getter can yield null
            // despite the false default below.
            if (keyValueMap.containsKey(name)) return keyValueMap[name] as Boolean?
            return field
                ?: parentStyle?.keyValueMap?.get(name)?.let { res ->
                    keyValueMap[name] = res
                    // The parent lookup uses only its key-value map, not its resolved getter, so a
                    // parent whose value sits only in its field is not inherited.
                    res as Boolean
                }
                ?: false.also { keyValueMap[name] = it }
        }

    override var isGameInfoScreenExpandable: Boolean? = null
        get() {
            val name = this::isGameInfoScreenExpandable.name
            // Once any getter has run, the cached map entry overrides a later assignment to the
            // field, because the map is checked first.
            if (keyValueMap.containsKey(name)) return keyValueMap[name] as Boolean?
            return field
                ?: parentStyle?.keyValueMap?.get(name)?.let { res ->
                    keyValueMap[name] = res
                    res as Boolean
                }
                ?: false.also { keyValueMap[name] = it }
        }

    override var isGameScrollDisabled: Boolean? = null
        get() {
            val name = this::isGameScrollDisabled.name
            // The cast throws if the parent map holds a non-Boolean under this name, after the
            // value is already copied into this map.
            if (keyValueMap.containsKey(name)) return keyValueMap[name] as Boolean?
            return field
                ?: parentStyle?.keyValueMap?.get(name)?.let { res ->
                    keyValueMap[name] = res
                    res as Boolean
                }
                ?: false.also { keyValueMap[name] = it }
        }

    override var isHeightWithoutTitle: Boolean? = null
        get() {
            val name = this::isHeightWithoutTitle.name
            if (keyValueMap.containsKey(name)) return keyValueMap[name] as Boolean?
            return field
                ?: parentStyle?.keyValueMap?.get(name)?.let { res ->
                    keyValueMap[name] = res
                    res as Boolean
                }
                ?: false.also { keyValueMap[name] = it }
        }

    /**
     * Non-null Boolean with default false, so the getter always yields a definite value even when
     * the map entry is null.
     */
    override var isHidden: Boolean = false
        get() {
            val name = this::isHidden.name
            // Unlike the other flags, isHidden never consults the parent style and never writes to
            // the map; a stored null or a missing entry with field false both give false.
            return (if (keyValueMap.containsKey(name)) keyValueMap[name] as Boolean? else field) == true
        }

    override var isHideGameTitle: Boolean? = null
        get() {
            val name = this::isHideGameTitle.name
            if (keyValueMap.containsKey(name)) return keyValueMap[name] as Boolean?
            return field
                ?: parentStyle?.keyValueMap?.get(name)?.let { res ->
                    keyValueMap[name] = res
                    res as Boolean
                }
                ?: false.also { keyValueMap[name] = it }
        }

    override var isNoElevation: Boolean? = null
        get() {
            val name = this::isNoElevation.name
            if (keyValueMap.containsKey(name)) return keyValueMap[name] as Boolean?
            return field
                ?: parentStyle?.keyValueMap?.get(name)?.let { res ->
                    keyValueMap[name] = res
                    res as Boolean
                }
                ?: false.also { keyValueMap[name] = it }
        }

    override var isRippleDisabled: Boolean? = null
        get() {
            val name = this::isRippleDisabled.name
            if (keyValueMap.containsKey(name)) return keyValueMap[name] as Boolean?
            return field
                ?: parentStyle?.keyValueMap?.get(name)?.let { res ->
                    keyValueMap[name] = res
                    res as Boolean
                }
                ?: false.also { keyValueMap[name] = it }
        }

    override var isRoundLeftBottom: Boolean? = null
        get() {
            val name = this::isRoundLeftBottom.name
            if (keyValueMap.containsKey(name)) return keyValueMap[name] as Boolean?
            return field
                ?: parentStyle?.keyValueMap?.get(name)?.let { res ->
                    keyValueMap[name] = res
                    res as Boolean
                }
                ?: false.also { keyValueMap[name] = it }
        }

    override var isRoundLeftTop: Boolean? = null
        get() {
            val name = this::isRoundLeftTop.name
            if (keyValueMap.containsKey(name)) return keyValueMap[name] as Boolean?
            return field
                ?: parentStyle?.keyValueMap?.get(name)?.let { res ->
                    keyValueMap[name] = res
                    res as Boolean
                }
                ?: false.also { keyValueMap[name] = it }
        }

    override var isRoundRightBottom: Boolean? = null
        get() {
            val name = this::isRoundRightBottom.name
            if (keyValueMap.containsKey(name)) return keyValueMap[name] as Boolean?
            return field
                ?: parentStyle?.keyValueMap?.get(name)?.let { res ->
                    keyValueMap[name] = res
                    res as Boolean
                }
                ?: false.also { keyValueMap[name] = it }
        }

    override var isRoundRightTop: Boolean? = null
        get() {
            val name = this::isRoundRightTop.name
            if (keyValueMap.containsKey(name)) return keyValueMap[name] as Boolean?
            return field
                ?: parentStyle?.keyValueMap?.get(name)?.let { res ->
                    keyValueMap[name] = res
                    res as Boolean
                }
                ?: false.also { keyValueMap[name] = it }
        }

    override var isTextAllCaps: Boolean? = null
        get() {
            val name = this::isTextAllCaps.name
            if (keyValueMap.containsKey(name)) return keyValueMap[name] as Boolean?
            return field
                ?: parentStyle?.keyValueMap?.get(name)?.let { res ->
                    keyValueMap[name] = res
                    res as Boolean
                }
                ?: false.also { keyValueMap[name] = it }
        }

    override var isSticky: Boolean? = null
        get() {
            val name = this::isSticky.name
            if (keyValueMap.containsKey(name)) return keyValueMap[name] as Boolean?
            return field
                ?: parentStyle?.keyValueMap?.get(name)?.let { res ->
                    keyValueMap[name] = res
                    res as Boolean
                }
                ?: false.also { keyValueMap[name] = it }
        }

    override var isRoundedCorners: Boolean? = null
        get() {
            val name = this::isRoundedCorners.name
            if (keyValueMap.containsKey(name)) return keyValueMap[name] as Boolean?
            return field
                ?: parentStyle?.keyValueMap?.get(name)?.let { res ->
                    keyValueMap[name] = res
                    res as Boolean
                }
                ?: false.also { keyValueMap[name] = it }
        }

    override var isNewLine: Boolean? = null
        get() {
            val name = this::isNewLine.name
            if (keyValueMap.containsKey(name)) return keyValueMap[name] as Boolean?
            return field
                ?: parentStyle?.keyValueMap?.get(name)?.let { res ->
                    keyValueMap[name] = res
                    res as Boolean
                }
                ?: false.also { keyValueMap[name] = it }
        }

}
