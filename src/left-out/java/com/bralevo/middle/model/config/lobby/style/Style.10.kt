/*
 * Part of a Moshi-serialised style model whose nullable properties all resolve lazily in the same
 * order. Each getter first checks keyValueMap, inherited from StyleMap, then its own backing
 * field. Only when the map has no entry for the key and the field is null does it call
 * findValueInStylesHierarchy with the property name and this style, and then it writes the result
 * into keyValueMap. That map is a per-instance cache shared by every getter here, and an entry in
 * it outranks the backing field. The setters are the default ones and write only the field.
 */
package com.bralevo.middle.model.config.lobby.style

import com.bralevo.unified.commons.model.OrderedJSONObject
import com.bralevo.unified.commons.model.filter.FilteredItem
import com.squareup.moshi.JsonClass

// Backing properties and custom getters for a group of style values (progress, radio buttons,
// search, seek bar). Each getter falls back to the parent style and then to a type default
// when no value is set.
@JsonClass(generateAdapter = true)
open class Style : StyleMap(), FilteredItem, SeekBarStyle, MarginsStyle, PaddingStyle, PageBackgroundStyle,
    ImageStyle, SwitchStyle, ProgressStyle, TabsStyle, ChipStyle, SizeStyle, PositionStyle {
    /**
     * Every getter in this class follows the same pattern. containsKey is used instead of a null
     * check, so a stored null is returned as is. A lookup that found nothing is therefore
     * remembered, and the hierarchy is searched at most once per key while the map keeps that
     * entry.
     */
    open var progressPlayImageUrl: String? = null
        get() {
            // The reflected property name, here "progressPlayImageUrl", is the key for both the
            // map and the hierarchy lookup. Renaming the property changes which stored entry it
            // reads.
            val name = this::progressPlayImageUrl.name
            return if (keyValueMap.containsKey(name)) {
                // This cast is unchecked in effect: a non-String value stored under this key
                // throws ClassCastException here.
                keyValueMap[name] as String?
            } else {
                var progressPlayImageUrl = field
                if (progressPlayImageUrl == null) {
                    // Reached only when there is no map entry and the field is null. The lookup
                    // result, null included, is cached on the next line before it is returned.
                    progressPlayImageUrl = findValueInStylesHierarchy(name, this)
                    keyValueMap[name] = progressPlayImageUrl
                    return progressPlayImageUrl
                } else {
                    // A set field is returned without being copied into the map. It is read again
                    // on each call, so a later assignment is seen unless a map entry for the key
                    // appears first.
                    return field
                }
            }
        }
    open var radioButtonsContent: OrderedJSONObject<Style>? = null
        get() {
            val name = this::radioButtonsContent.name
            return if (keyValueMap.containsKey(name)) {
                // At runtime the cast checks only OrderedJSONObject. The Style type argument is
                // erased, so a wrong element type is not caught here.
                keyValueMap[name] as OrderedJSONObject<Style>?
            } else {
                var radioButtonsContent = field
                if (radioButtonsContent == null) {
                    radioButtonsContent = findValueInStylesHierarchy(name, this)
                    keyValueMap[name] = radioButtonsContent
                    return radioButtonsContent
                } else {
                    return field
                }
            }
        }
    open var rightTopBackgroundImage: String? = null
        get() {
            val name = this::rightTopBackgroundImage.name
            // Same map, then field, then hierarchy order, keyed by "rightTopBackgroundImage".
            return if (keyValueMap.containsKey(name)) {
                keyValueMap[name] as String?
            } else {
                var rightTopBackgroundImage = field
                if (rightTopBackgroundImage == null) {
                    rightTopBackgroundImage = findValueInStylesHierarchy(name, this)
                    keyValueMap[name] = rightTopBackgroundImage
                    return rightTopBackgroundImage
                } else {
                    return field
                }
            }
        }

    // for accessibility
    override var roleDescription: String? = null
        get() {
            // This overrides an inherited member, so callers that reach it through that supertype
            // still get the cached, hierarchy-backed resolution.
            val name = this::roleDescription.name
            return if (keyValueMap.containsKey(name)) {
                keyValueMap[name] as String?
            } else {
                var roleDescription = field
                if (roleDescription == null) {
                    roleDescription = findValueInStylesHierarchy(name, this)
                    keyValueMap[name] = roleDescription
                    return roleDescription
                } else {
                    return field
                }
            }
        }

    override var rowSpacing: Int? = null
        get() {
            val name = this::rowSpacing.name
            return if (keyValueMap.containsKey(name)) {
                // Worked case: with a null field and a lookup that yields 8, the first read stores
                // "rowSpacing" as 8 and returns it. Later reads return 8 from the map even if
                // rowSpacing is then set to 12, because the map is checked before the field.
                keyValueMap[name] as Int?
            } else {
                var rowSpacing = field
                if (rowSpacing == null) {
                    rowSpacing = findValueInStylesHierarchy(name, this)
                    keyValueMap[name] = rowSpacing
                    return rowSpacing
                } else {
                    return field
                }
            }
        }
    /**
     * This is the only property in the class that is neither open nor override, so subclasses
     * cannot replace it. The Style it returns resolves its own properties with the same lookup.
     */
    var scheduledCoverStyle: Style? = null
        get() {
            val name = this::scheduledCoverStyle.name
            return if (keyValueMap.containsKey(name)) {
                keyValueMap[name] as Style?
            } else {
                var scheduledCoverStyle = field
                if (scheduledCoverStyle == null) {
                    scheduledCoverStyle = findValueInStylesHierarchy(name, this)
                    keyValueMap[name] = scheduledCoverStyle
                    return scheduledCoverStyle
                } else {
                    return field
                }
            }
        }

    /**
     * The underscored name is used verbatim as the lookup key, so stored entries must use the same
     * spelling.
     */
    open var screen_tabs_contentElements: OrderedJSONObject<Style>? = null
        get() {
            val name = this::screen_tabs_contentElements.name
            return if (keyValueMap.containsKey(name)) {
                keyValueMap[name] as OrderedJSONObject<Style>?
            } else {
                var screen_tabs_contentElements = field
                if (screen_tabs_contentElements == null) {
                    screen_tabs_contentElements = findValueInStylesHierarchy(name, this)
                    keyValueMap[name] = screen_tabs_contentElements
                    return screen_tabs_contentElements
                } else {
                    return field
                }
            }
        }
    open var scrollTime: String? = null
        get() {
            val name = this::scrollTime.name
            // The getter does no parsing: the time comes back exactly as it was stored or found,
            // as a String.
            return if (keyValueMap.containsKey(name)) {
                keyValueMap[name] as String?
            } else {
                var scrollTime = field
                if (scrollTime == null) {
                    scrollTime = findValueInStylesHierarchy(name, this)
                    keyValueMap[name] = scrollTime
                    return scrollTime
                } else {
                    return field
                }
            }
        }
    open var searchFieldBackgroundColor: String? = null
        get() {
            val name = this::searchFieldBackgroundColor.name
            // A colour string is passed through unvalidated, whichever source supplies it.
            return if (keyValueMap.containsKey(name)) {
                keyValueMap[name] as String?
            } else {
                var searchFieldBackgroundColor = field
                if (searchFieldBackgroundColor == null) {
                    searchFieldBackgroundColor = findValueInStylesHierarchy(name, this)
                    keyValueMap[name] = searchFieldBackgroundColor
                    return searchFieldBackgroundColor
                } else {
                    return field
                }
            }
        }
    open var searchResultCounterColor: String? = null
        get() {
            val name = this::searchResultCounterColor.name
            // Resolved under the key "searchResultCounterColor", independently of the search field
            // colour above.
            return if (keyValueMap.containsKey(name)) {
                keyValueMap[name] as String?
            } else {
                var searchResultCounterColor = field
                if (searchResultCounterColor == null) {
                    searchResultCounterColor = findValueInStylesHierarchy(name, this)
                    keyValueMap[name] = searchResultCounterColor
                    return searchResultCounterColor
                } else {
                    return field
                }
            }
        }
    open var searchScreenType: String? = null
        get() {
            val name = this::searchScreenType.name
            // Whatever type string is found is returned as is; nothing here checks it against a
            // fixed set of values.
            return if (keyValueMap.containsKey(name)) {
                keyValueMap[name] as String?
            } else {
                var searchScreenType = field
                if (searchScreenType == null) {
                    searchScreenType = findValueInStylesHierarchy(name, this)
                    keyValueMap[name] = searchScreenType
                    return searchScreenType
                } else {
                    return field
                }
            }
        }

    open var seekBarProgressColor: String? = null
        get() {
            val name = this::seekBarProgressColor.name
            // This one is open, not override, so the class declares it itself, unlike the two
            // thumb colours below.
            return if (keyValueMap.containsKey(name)) {
                keyValueMap[name] as String?
            } else {
                var seekBarProgressColor = field
                if (seekBarProgressColor == null) {
                    seekBarProgressColor = findValueInStylesHierarchy(name, this)
                    keyValueMap[name] = seekBarProgressColor
                    return seekBarProgressColor
                } else {
                    return field
                }
            }
        }

    override var seekBarThumbColor: String? = null
        get() {
            val name = this::seekBarThumbColor.name
            // Because this overrides an inherited member, any value cached here is also what that
            // supertype's callers see.
            return if (keyValueMap.containsKey(name)) {
                keyValueMap[name] as String?
            } else {
                var seekBarThumbColor = field
                if (seekBarThumbColor == null) {
                    seekBarThumbColor = findValueInStylesHierarchy(name, this)
                    keyValueMap[name] = seekBarThumbColor
                    return seekBarThumbColor
                } else {
                    return field
                }
            }
        }
    override var seekBarThumbDisabledColor: String? = null
        get() {
            val name = this::seekBarThumbDisabledColor.name
            // A thumb colour for the disabled state is resolved separately from the enabled one. A
            // null here does not fall back to seekBarThumbColor within this getter.
            return if (keyValueMap.containsKey(name)) {
                keyValueMap[name] as String?
            } else {
                var seekBarThumbDisabledColor = field
                if (seekBarThumbDisabledColor == null) {
                    seekBarThumbDisabledColor = findValueInStylesHierarchy(name, this)
                    keyValueMap[name] = seekBarThumbDisabledColor
                    return seekBarThumbDisabledColor
                } else {
                    return field
                }
            }
        }
    override var seekValuesMap: Map<Int, String>? = null
        get() {
            val name = this::seekValuesMap.name
            return if (keyValueMap.containsKey(name)) {
                // The cast checks only that the value is a Map. Int keys and String values are not
                // verified, so a map with other key or value types is not rejected here.
                keyValueMap[name] as Map<Int, String>?
            } else {
                var seekValuesMap = field
                if (seekValuesMap == null) {
                    // The lookup runs only when neither the map nor the field supplies a map. Its
                    // result, even null, is cached on the next line.
                    seekValuesMap = findValueInStylesHierarchy(name, this)
                    keyValueMap[name] = seekValuesMap
                    return seekValuesMap
                } else {
                    return field
                }
            }
        }

}
