/*
 * Holds one configurable UI style read from JSON through a Moshi-generated adapter, and implements
 * many style interfaces so one object can serve as seek bar, image, tab, chip, size or position
 * style. Most view-specific values arrive as plain constructor parameters and seed body properties
 * whose custom getters consult the inherited keyValueMap and parentStyle. Reading such a property
 * can write into keyValueMap, so a getter call changes shared state. Once a name is present in
 * that map it outranks the backing field, so a later assignment through the default setter is not
 * what the getter returns.
 */
package com.bralevo.middle.model.config.lobby.style

import com.bralevo.unified.commons.model.filter.FilteredItem
import com.squareup.moshi.JsonClass

/**
 * Moshi builds this type through the primary constructor, where parentKeyValueMap is the only
 * parameter without a default, so every caller must pass it and it goes straight to StyleMap.
 * Parameters without val or var, such as isHidden, isDefault and the url and view ones, only seed
 * the body properties below; CanBeParameter is suppressed for them. Gravity defaults to
 * Gravity(null, null) and the position strings default to "".
 */
@JsonClass(generateAdapter = true)
@Suppress("CanBeParameter")
open class Style(
    override var backgroundColor: String? = null,
    override var backgroundImage: String? = null,
    override var filter: Filter? = null,
    isHidden: Boolean = false,

    // view
    isDefault: Boolean? = null,
    urlShowPasswordToggle: String? = null,
    urlHidePasswordToggle: String? = null,
    urlOpenMode: String? = null,

    userInfoFormat: String? = null,
    verticalPosition: String = "",
    verticalPercent: Float? = null,

    //HorizontalBarComponentStyle
    verticalBarFont: Style? = null,

    //GameInfoScreenStyle
    viewBackgroundStyle: Style? = null,
    viewImage: String? = null,
    isHeightWithoutTitle: Boolean? = null,
    isHideGameTitle: Boolean? = null,
    isGameInfoScreenExpandable: Boolean? = null,
    isGameScrollDisabled: Boolean? = null,
    unselectedTabIndicatorColor: String? = null,

    override var advanced: ChipStyle.Advanced? = null,
    override var selectedTextStyle: Style? = null,
    override var unselectedTextStyle: Style? = null,

    override var contentHeight: Dimension? = null,
    override var contentWidth: Dimension? = null,
    override var height: Dimension? = null,
    override var width: Dimension? = null,

    override var margins: ViewDimensions? = null,
    override var padding: ViewDimensions? = null,

    override var active: Active? = null,
    override var arcValue: String? = null,
    override var cornerRadius: CornerRadius? = null,
    override var font: Style? = null,
    override var layoutWeight: Double? = null,
    override val parentKeyValueMap: MutableMap<String, Any?>,
    //base
    override var hud: Hud? = null,

    override var style: String? = null,
    override var styles: List<Style>? = null,
    //PriceStyle
    override var textColorExpression: ParserExpressions? = null,
    override var position: String = "",
    override var horizontalPosition: String = "",
    override var size: Double? = null,

    //DoubleStyledEntry
    override var primaryColorExpression: ParserExpressions? = null,
    override var secondaryColorExpression: ParserExpressions? = null,

    override var primaryFont: Style? = null,
    override var secondaryFont: Style? = null,

    //IconStyle
    override var colorExpression: ParserExpressions? = null,
    override var disabledColor: String? = null,
    override var selectedColor: String? = null,
    override var unselectedColor: String? = null,
    override var isTransformColor: Boolean? = null,

    //Images
    override var cornerRadiusImage: CornerRadius? = null,
    override var gravityBackgroundImage: ImageGravity? = null,
    override var scaleTypeImage: ScaleType? = null,
    override var color: String? = null,
    override var selectedBorderColor: String? = null,
    override var unselectedBorderColor: String? = null,
    override var border: String? = null,
    override var radius: Int? = null,

    //Shadow
    override var shadow: Shadow? = null,
    override var shader: Shader? = null,

    override var gravity: Gravity = Gravity(null, null),
    override val target: StyleTarget? = null
) : StyleMap(parentKeyValueMap), FilteredItem, SeekBarStyle, MarginsStyle, PaddingStyle, PageBackgroundStyle,
    ImageStyle, SwitchStyle, ProgressStyle, TabsStyle, ChipStyle, SizeStyle, PositionStyle{

    // Values resolve from keyValueMap first, then the own value, then the parent style,
    // then a type default; parent and default results are cached in keyValueMap.
    open var unselectedTabIndicatorColor: String? = unselectedTabIndicatorColor
        get() {
            // The field is copied into a local once, and the property reference is used only for
            // key.name, so the map entry is named "unselectedTabIndicatorColor".
            val _unselectedTabIndicatorColor_ = field
            val key = this::unselectedTabIndicatorColor
            return when {
                // containsKey, not a null check, decides this branch, so a stored null counts as a
                // hit and stops the lookup from reaching the field or the parent.
                keyValueMap.containsKey(key.name) -> keyValueMap[key.name] as String?
                _unselectedTabIndicatorColor_ != null -> _unselectedTabIndicatorColor_
                else -> {
                    // The parent's map is read directly, not the parent's getter, so a parent
                    // value is seen only if it is already stored there; a null entry or no parent
                    // at all falls through ?.run to the default below.
                    parentStyle?.keyValueMap?.get(key.name)?.run {
                        // This return leaves the whole getter from inside run after copying the
                        // parent value into this map, so the next read takes the first branch. A
                        // non-String value under this name throws ClassCastException at the cast.
                        return this.also { keyValueMap[key.name] = this } as String
                    }
                    // KClass objects are compared: String::class matches neither Int::class nor
                    // Boolean::class, so the default is null, and that null is cached under the
                    // name.
                    when (String::class) {
                        Int::class -> 0
                        Boolean::class -> false
                        else -> null
                    }.also { keyValueMap[key.name] = it } as String?
                }
            }
        }
    open var urlHidePasswordToggle: String? = urlHidePasswordToggle
        get() {
            val _urlHidePasswordToggle_ = field
            val key = this::urlHidePasswordToggle
            return when {
                // Example: with keyValueMap holding "urlHidePasswordToggle" mapped to null and the
                // field set to a URL, the getter returns null, because the map branch is checked
                // before the own value.
                keyValueMap.containsKey(key.name) -> keyValueMap[key.name] as String?
                _urlHidePasswordToggle_ != null -> _urlHidePasswordToggle_
                else -> {
                    // A style without parentStyle yields null from this chain, which skips the
                    // early return and goes on to cache the null default.
                    parentStyle?.keyValueMap?.get(key.name)?.run {
                        return this.also { keyValueMap[key.name] = this } as String
                    }
                    when (String::class) {
                        Int::class -> 0
                        Boolean::class -> false
                        else -> null
                    }.also { keyValueMap[key.name] = it } as String?
                }
            }
        }
    // An empty string in the own field is non-null and is returned as is; only a null own value
    // falls back to the parent map.
    open var urlOpenMode: String? = urlOpenMode
        get() {
            val _urlOpenMode_ = field
            val key = this::urlOpenMode
            return when {
                keyValueMap.containsKey(key.name) -> keyValueMap[key.name] as String?
                _urlOpenMode_ != null -> _urlOpenMode_
                else -> {
                    parentStyle?.keyValueMap?.get(key.name)?.run {
                        return this.also { keyValueMap[key.name] = this } as String
                    }
                    when (String::class) {
                        Int::class -> 0
                        Boolean::class -> false
                        else -> null
                    }.also { keyValueMap[key.name] = it } as String?
                }
            }
        }
    // The setter is the default one, so assigning this property after a read has cached a value
    // updates the field while the getter keeps answering from keyValueMap.
    open var urlShowPasswordToggle: String? = urlShowPasswordToggle
        get() {
            val _urlShowPasswordToggle_ = field
            val key = this::urlShowPasswordToggle
            return when {
                keyValueMap.containsKey(key.name) -> keyValueMap[key.name] as String?
                _urlShowPasswordToggle_ != null -> _urlShowPasswordToggle_
                else -> {
                    parentStyle?.keyValueMap?.get(key.name)?.run {
                        return this.also { keyValueMap[key.name] = this } as String
                    }
                    when (String::class) {
                        Int::class -> 0
                        Boolean::class -> false
                        else -> null
                    }.also { keyValueMap[key.name] = it } as String?
                }
            }
        }
    // Map entries are read back with an as cast, so whatever any writer stored under
    // "userInfoFormat" must be a String or null for this getter to succeed.
    open var userInfoFormat: String? = userInfoFormat
        get() {
            val _userInfoFormat_ = field
            val key = this::userInfoFormat
            return when {
                keyValueMap.containsKey(key.name) -> keyValueMap[key.name] as String?
                _userInfoFormat_ != null -> _userInfoFormat_
                else -> {
                    parentStyle?.keyValueMap?.get(key.name)?.run {
                        return this.also { keyValueMap[key.name] = this } as String
                    }
                    when (String::class) {
                        Int::class -> 0
                        Boolean::class -> false
                        else -> null
                    }.also { keyValueMap[key.name] = it } as String?
                }
            }
        }
    // When the parent map supplies a Style, the same instance is stored in this map, so both
    // styles then refer to one object.
    open var verticalBarFont: Style? = verticalBarFont
        get() {
            val _verticalBarFont_ = field
            val key = this::verticalBarFont
            return when {
                keyValueMap.containsKey(key.name) -> keyValueMap[key.name] as Style?
                _verticalBarFont_ != null -> _verticalBarFont_
                else -> {
                    parentStyle?.keyValueMap?.get(key.name)?.run {
                        return this.also { keyValueMap[key.name] = this } as Style
                    }
                    // Style::class also matches neither branch, so an unresolved font is cached as
                    // null.
                    when (Style::class) {
                        Int::class -> 0
                        Boolean::class -> false
                        else -> null
                    }.also { keyValueMap[key.name] = it } as Style?
                }
            }
        }
    // Float::class gives a null default here; a value such as 0.5f in the parent map is cached and
    // returned, while a Double stored under this name would fail the Float cast.
    override var verticalPercent: Float? = verticalPercent
        get() {
            val _verticalPercent_ = field
            val key = this::verticalPercent
            return when {
                keyValueMap.containsKey(key.name) -> keyValueMap[key.name] as Float?
                _verticalPercent_ != null -> _verticalPercent_
                else -> {
                    parentStyle?.keyValueMap?.get(key.name)?.run {
                        return this.also { keyValueMap[key.name] = this } as Float
                    }
                    when (Float::class) {
                        Int::class -> 0
                        Boolean::class -> false
                        else -> null
                    }.also { keyValueMap[key.name] = it } as Float?
                }
            }
        }
    // Unlike the nullable properties, this getter always ends with ?: "", so callers get a
    // non-null String even when the resolved value is null.
    override var verticalPosition: String = verticalPosition
        get() {
            // The local is declared nullable so the null comparison and the nullable default can
            // be assigned to it against a non-null field type.
            var verticalPosition_: String? = field
            val key = this::verticalPosition
            return when {
                keyValueMap.containsKey(key.name) -> keyValueMap[key.name] as String?
                verticalPosition_ == null -> {
                    parentStyle?.keyValueMap?.get(key.name)?.run {
                        return this.also { keyValueMap[key.name] = this } as String
                    }
                    // The default for String is null and is cached as null; the elvis at the end
                    // then turns it into "", so the map holds null while callers see "".
                    verticalPosition_ = when (String::class) {
                        Int::class -> 0
                        Boolean::class -> false
                        else -> null
                    }.also { keyValueMap[key.name] = it } as String?
                    verticalPosition_
                }
                else -> verticalPosition_
            } ?: ""
        }
    // This property is not open, so subclasses cannot replace its lookup.
    var viewBackgroundStyle: Style? = viewBackgroundStyle
        get() {
            val _viewBackgroundStyle_ = field
            val key = this::viewBackgroundStyle
            return when {
                keyValueMap.containsKey(key.name) -> keyValueMap[key.name] as Style?
                _viewBackgroundStyle_ != null -> _viewBackgroundStyle_
                else -> {
                    parentStyle?.keyValueMap?.get(key.name)?.run {
                        return this.also { keyValueMap[key.name] = this } as Style
                    }
                    when (Style::class) {
                        Int::class -> 0
                        Boolean::class -> false
                        else -> null
                    }.also { keyValueMap[key.name] = it } as Style?
                }
            }
        }
    // Same lookup as the other String properties; with no own value and nothing in the parent map,
    // "viewImage" is cached as null.
    open var viewImage: String? = viewImage
        get() {
            val _viewImage_ = field
            val key = this::viewImage
            return when {
                keyValueMap.containsKey(key.name) -> keyValueMap[key.name] as String?
                _viewImage_ != null -> _viewImage_
                else -> {
                    parentStyle?.keyValueMap?.get(key.name)?.run {
                        return this.also { keyValueMap[key.name] = this } as String
                    }
                    when (String::class) {
                        Int::class -> 0
                        Boolean::class -> false
                        else -> null
                    }.also { keyValueMap[key.name] = it } as String?
                }
            }
        }
    // Boolean::class matches the second branch, so an unresolved flag defaults to false rather
    // than null.
    open var isDefault: Boolean? = isDefault
        get() {
            val _default_ = field
            val key = this::isDefault
            return when {
                keyValueMap.containsKey(key.name) -> keyValueMap[key.name] as Boolean?
                _default_ != null -> _default_
                else -> {
                    parentStyle?.keyValueMap?.get(key.name)?.run {
                        return this.also { keyValueMap[key.name] = this } as Boolean
                    }
                    // Example: no map entry, null field and no parent entry store "isDefault"
                    // mapped to false and return false; every later read returns false from the
                    // map.
                    when (Boolean::class) {
                        Int::class -> 0
                        Boolean::class -> false
                        else -> null
                    }.also { keyValueMap[key.name] = it } as Boolean?
                }
            }
        }
    // Example: the parent map holding "isGameInfoScreenExpandable" mapped to true makes this
    // getter cache and return true when the own field is null.
    open var isGameInfoScreenExpandable: Boolean? = isGameInfoScreenExpandable
        get() {
            val _gameInfoScreenExpandable_ = field
            val key = this::isGameInfoScreenExpandable
            return when {
                keyValueMap.containsKey(key.name) -> keyValueMap[key.name] as Boolean?
                _gameInfoScreenExpandable_ != null -> _gameInfoScreenExpandable_
                else -> {
                    parentStyle?.keyValueMap?.get(key.name)?.run {
                        return this.also { keyValueMap[key.name] = this } as Boolean
                    }
                    when (Boolean::class) {
                        Int::class -> 0
                        Boolean::class -> false
                        else -> null
                    }.also { keyValueMap[key.name] = it } as Boolean?
                }
            }
        }
    // An own false is non-null, so it is returned without looking at the parent; only null defers
    // to the parent map.
    open var isGameScrollDisabled: Boolean? = isGameScrollDisabled
        get() {
            val _gameScrollDisabled_ = field
            val key = this::isGameScrollDisabled
            return when {
                keyValueMap.containsKey(key.name) -> keyValueMap[key.name] as Boolean?
                _gameScrollDisabled_ != null -> _gameScrollDisabled_
                else -> {
                    parentStyle?.keyValueMap?.get(key.name)?.run {
                        return this.also { keyValueMap[key.name] = this } as Boolean
                    }
                    when (Boolean::class) {
                        Int::class -> 0
                        Boolean::class -> false
                        else -> null
                    }.also { keyValueMap[key.name] = it } as Boolean?
                }
            }
        }
    // Because the default is false, this getter returns null only when the map itself holds null
    // under "isHeightWithoutTitle".
    open var isHeightWithoutTitle: Boolean? = isHeightWithoutTitle
        get() {
            val _heightWithoutTitle_ = field
            val key = this::isHeightWithoutTitle
            return when {
                keyValueMap.containsKey(key.name) -> keyValueMap[key.name] as Boolean?
                _heightWithoutTitle_ != null -> _heightWithoutTitle_
                else -> {
                    parentStyle?.keyValueMap?.get(key.name)?.run {
                        return this.also { keyValueMap[key.name] = this } as Boolean
                    }
                    when (Boolean::class) {
                        Int::class -> 0
                        Boolean::class -> false
                        else -> null
                    }.also { keyValueMap[key.name] = it } as Boolean?
                }
            }
        }
    // Only the own key map and own value are consulted here, no parent lookup.
    override var isHidden: Boolean = isHidden
        get() {
            // This getter never writes to keyValueMap, so reading it caches nothing.
            val hidden_ = field
            val key = this::isHidden
            // The nullable result is compared with true, so a null stored in the map reads as
            // false, and a map entry overrides the own value in both directions.
            return (if (keyValueMap.containsKey(key.name)) keyValueMap[key.name] as Boolean? else hidden_) == true
        }
    // Once a value is cached for this name, later changes in the parent's map are not seen,
    // because the first branch answers from this map.
    open var isHideGameTitle: Boolean? = isHideGameTitle
        get() {
            val _hideGameTitle_ = field
            val key = this::isHideGameTitle
            return when {
                keyValueMap.containsKey(key.name) -> keyValueMap[key.name] as Boolean?
                _hideGameTitle_ != null -> _hideGameTitle_
                else -> {
                    parentStyle?.keyValueMap?.get(key.name)?.run {
                        return this.also { keyValueMap[key.name] = this } as Boolean
                    }
                    when (Boolean::class) {
                        Int::class -> 0
                        Boolean::class -> false
                        else -> null
                    }.also { keyValueMap[key.name] = it } as Boolean?
                }
            }
        }


}
