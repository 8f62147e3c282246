package com.bralevo.middle.model.config.lobby.style

import com.bralevo.middle.model.LobbyAction
import com.squareup.moshi.JsonClass

// Each getter prefers a value stored in keyValueMap under the property's name.
// An unset field falls back to the parent style's value or a type default,
// which is then stored in keyValueMap.
@JsonClass(generateAdapter = true)
class SimplifiedStyle : Style() {
    /**
     * Lookup order: an entry in keyValueMap wins even over a set field, then the parent style's
     * map, then defaultValue<LobbyAction>(). Both fallbacks are cached in keyValueMap, so later
     * parent changes are not seen.
     */
    override var action: LobbyAction? = null
        get() {
            with(this::action) {
                return when {
                    // A key present with a null value returns null here; containsKey is used
                    // instead of get so an explicit null is not treated as absent.
                    keyValueMap.containsKey(name) -> keyValueMap[name] as LobbyAction?
                    field == null -> {
                        // The let block returns from the getter directly, so the line below only
                        // runs when the parent has no value for this name.
                        val defaultValue = parentStyle?.keyValueMap?.get(name)?.let {
                            keyValueMap[name] = it
                            // The cast is non-null because let only runs on a non-null map entry;
                            // a value of another type stored under this name throws
                            // ClassCastException.
                            return it as LobbyAction
                        } ?: defaultValue<LobbyAction>()

                        // Caching the type default means the next read takes the containsKey
                        // branch and never consults the parent again.
                        keyValueMap[name] = defaultValue
                        return defaultValue
                    }
                    else -> field
                }
            }
        }

    /**
     * Same lookup order as action: own map, field, parent map, then defaultValue<Boolean>(), with
     * fallbacks cached.
     */
    override var adjustCategoryTitleSize: Boolean? = null
        get() {
            with(this::adjustCategoryTitleSize) {
                return when {
                    // An entry present but null yields null, not the default.
                    keyValueMap.containsKey(name) -> keyValueMap[name] as Boolean?
                    field == null -> {
                        val defaultValue = parentStyle?.keyValueMap?.get(name)?.let {
                            keyValueMap[name] = it
                            return it as Boolean
                        } ?: defaultValue<Boolean>()

                        keyValueMap[name] = defaultValue
                        return defaultValue
                    }
                    else -> field
                }
            }
        }

    /**
     * Non-null property with no parent or default fallback: a map entry wins, otherwise the field,
     * and a null map entry reads as false.
     */
    override var applyInstallerBackgroundColor: Boolean = false
        get() {
            with(this::applyInstallerBackgroundColor) {
                return when {
                    // The cast to Boolean? lets the trailing ?: false turn a stored null into
                    // false.
                    keyValueMap.containsKey(name) -> keyValueMap[name] as Boolean?
                    else -> field
                } ?:false
            }
        }

    /**
     * Same rule as applyInstallerBackgroundColor: map entry, else field, and a null entry reads as
     * false.
     */
    override var applyInstallerTextColor: Boolean = false
        get() {
            with(this::applyInstallerTextColor) {
                return when {
                    keyValueMap.containsKey(name) -> keyValueMap[name] as Boolean?
                    else -> field
                } ?:false
            }
        }

    /**
     * String colour properties follow the action pattern; a missing value falls back to the parent
     * map and then defaultValue<String>(), cached in keyValueMap.
     */
    override var backgroundActivatedColor: String? = null
        get() {
            with(this::backgroundActivatedColor) {
                return when {
                    keyValueMap.containsKey(name) -> keyValueMap[name] as String?
                    field == null -> {
                        val defaultValue = parentStyle?.keyValueMap?.get(name)?.let {
                            keyValueMap[name] = it
                            // A non-String parent value under this name throws ClassCastException
                            // here.
                            return it as String
                        } ?: defaultValue<String>()

                        keyValueMap[name] = defaultValue
                        return defaultValue
                    }
                    else -> field
                }
            }
        }

    /**
     * Alpha is looked up under its own name, independent of backgroundActivatedColor.
     */
    override var backgroundActivatedColorAlpha: String? = null
        get() {
            with(this::backgroundActivatedColorAlpha) {
                return when {
                    keyValueMap.containsKey(name) -> keyValueMap[name] as String?
                    field == null -> {
                        val defaultValue = parentStyle?.keyValueMap?.get(name)?.let {
                            keyValueMap[name] = it
                            return it as String
                        } ?: defaultValue<String>()

                        keyValueMap[name] = defaultValue
                        return defaultValue
                    }
                    else -> field
                }
            }
        }

    /**
     * Same own-map, field, parent, default order; setting the field after a fallback was cached
     * has no effect, since the cached map entry wins.
     */
    override var backgroundColor: String? = null
        get() {
            with(this::backgroundColor) {
                return when {
                    keyValueMap.containsKey(name) -> keyValueMap[name] as String?
                    field == null -> {
                        val defaultValue = parentStyle?.keyValueMap?.get(name)?.let {
                            keyValueMap[name] = it
                            return it as String
                        } ?: defaultValue<String>()

                        keyValueMap[name] = defaultValue
                        return defaultValue
                    }
                    else -> field
                }
            }
        }

    override var backgroundColorAlpha: String? = null
        get() {
            with(this::backgroundColorAlpha) {
                return when {
                    keyValueMap.containsKey(name) -> keyValueMap[name] as String?
                    field == null -> {
                        val defaultValue = parentStyle?.keyValueMap?.get(name)?.let {
                            keyValueMap[name] = it
                            return it as String
                        } ?: defaultValue<String>()

                        keyValueMap[name] = defaultValue
                        return defaultValue
                    }
                    else -> field
                }
            }
        }

    /**
     * Landscape and portrait images resolve separately; one is never used as a fallback for the
     * other.
     */
    override var backgroundImageLandscape: String? = null
        get() {
            with(this::backgroundImageLandscape) {
                return when {
                    keyValueMap.containsKey(name) -> keyValueMap[name] as String?
                    field == null -> {
                        val defaultValue = parentStyle?.keyValueMap?.get(name)?.let {
                            keyValueMap[name] = it
                            return it as String
                        } ?: defaultValue<String>()

                        keyValueMap[name] = defaultValue
                        return defaultValue
                    }
                    else -> field
                }
            }
        }

    override var backgroundImagePortrait: String? = null
        get() {
            with(this::backgroundImagePortrait) {
                return when {
                    keyValueMap.containsKey(name) -> keyValueMap[name] as String?
                    field == null -> {
                        val defaultValue = parentStyle?.keyValueMap?.get(name)?.let {
                            keyValueMap[name] = it
                            return it as String
                        } ?: defaultValue<String>()

                        keyValueMap[name] = defaultValue
                        return defaultValue
                    }
                    else -> field
                }
            }
        }

    /**
     * Same resolution and caching rule as the other String properties.
     */
    override var backgroundSelectedTab: String? = null
        get() {
            with(this::backgroundSelectedTab) {
                return when {
                    keyValueMap.containsKey(name) -> keyValueMap[name] as String?
                    field == null -> {
                        val defaultValue = parentStyle?.keyValueMap?.get(name)?.let {
                            keyValueMap[name] = it
                            return it as String
                        } ?: defaultValue<String>()

                        keyValueMap[name] = defaultValue
                        return defaultValue
                    }
                    else -> field
                }
            }
        }

}
