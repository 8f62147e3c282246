/*
 * Holds a style as a flat, mutable map from property name to value, so only the attributes that
 * were actually set take up entries. Each setter takes a callable reference to the matching
 * property, reads its name, and writes the value under that name. When given null, the setter
 * removes the key instead, so an unset attribute and a cleared one look the same. The overridden
 * read-only properties hand that same map to DelegateTransition, so the setters and the delegated
 * properties share one store. getTenantAttributes exposes this store, and no setter has to run
 * before another because each touches only its own key.
 */
package com.bralevo.middle.model.config.lobby.style

import com.bralevo.middle.model.menu.MenuItemWrapperStyle
import com.bralevo.unified.commons.model.OrderedJSONObject
import com.bralevo.unified.commons.model.filter.Filter
import com.squareup.moshi.JsonClass

// Style values are stored in keyValueMap under the name of the matching property.
@JsonClass(generateAdapter = true)
class SimplifiedStyle internal constructor(
    private val keyValueMap: MutableMap<String, Any?> = mutableMapOf()
) : Style() {

    /**
     * Each delegate is built with this instance and the shared map. The setters below key their
     * entries by property name, so a setter and its delegated property line up only while the
     * names match, and renaming a property changes the key its setter writes.
     */
    override val key: String? by DelegateTransition(this, keyValueMap)
    /**
     * The four margin sides are independent keys: setting marginTop to 8 leaves marginBottom,
     * marginLeft and marginRight absent until their own setters run.
     */
    override val marginTop: Int? by DelegateTransition(this, keyValueMap)
    override val marginBottom: Int? by DelegateTransition(this, keyValueMap)
    override val marginLeft: Int? by DelegateTransition(this, keyValueMap)
    override val marginRight: Int? by DelegateTransition(this, keyValueMap)
    override val paddingTop: Int? by DelegateTransition(this, keyValueMap)
    override val paddingBottom: Int? by DelegateTransition(this, keyValueMap)
    /**
     * Padding uses start and end keys while margin uses left and right, so the two groups cannot
     * be matched up by name.
     */
    override val paddingStart: Int? by DelegateTransition(this, keyValueMap)
    override val paddingEnd: Int? by DelegateTransition(this, keyValueMap)
    /**
     * labelStyle holds a whole nested Style object in the map, not a copy of its values, so any
     * later change to that object is seen through this entry.
     */
    override val labelStyle: Style? by DelegateTransition(this, keyValueMap)
    override val nextArrowUrl: String? by DelegateTransition(this, keyValueMap)
    /**
     * Placeholder background, primary text and secondary text colours are three independent string
     * keys, each cleared separately by passing null to its own setter.
     */
    override val placeholderBackgroundColor: String? by DelegateTransition(
        this,
        keyValueMap
    )
    override val placeholderTextPrimaryColor: String? by DelegateTransition(
        this, keyValueMap
    )
    override val placeholderTextSecondaryColor: String? by DelegateTransition(
        this, keyValueMap
    )
    override val phoneHeight: Int? by DelegateTransition(this, keyValueMap)
    override val labelLinkColor: String? by DelegateTransition(this, keyValueMap)
    override val listGameTileStyle: String? by DelegateTransition(this, keyValueMap)
    override val gridGameTileStyle: String? by DelegateTransition(this, keyValueMap)
    override val gridStyle: String? by DelegateTransition(this, keyValueMap)
    override val gameTileStyle: String? by DelegateTransition(this, keyValueMap)
    /**
     * These Booleans are nullable, so a style can leave the flag absent rather than forcing true
     * or false; setLoggedInEnabled(null) removes the key.
     */
    override val loggedInEnabled: Boolean? by DelegateTransition(this, keyValueMap)
    override val loggedOutEnabled: Boolean? by DelegateTransition(this, keyValueMap)
    override val listItemBottomOffset: Int? by DelegateTransition(this, keyValueMap)
    override val listItemTopOffset: Int? by DelegateTransition(this, keyValueMap)
    /**
     * inClubMenu is typed as SimplifiedMenuStyle, and its setter further down is not an override,
     * so the value can only be written through a reference typed as SimplifiedStyle.
     */
    override val inClubMenu: SimplifiedMenuStyle? by DelegateTransition(
        this, keyValueMap
    )

    /**
     * genericSize has no delegated override in this class, so the inherited property's name
     * supplies the key. The same holds for the other setters whose properties are not declared
     * above, such as font, fontName and the progress colours.
     */
    override fun setGenericSize(integer: Int?) {
        // The name comes from a bound callable reference rather than a string literal. This keeps
        // the key in step with the property if it is renamed, and the compiler rejects a reference
        // to a property that does not exist.
        val property = ::genericSize
        if (integer == null) {
            keyValueMap.remove(property.name)
        } else {
            keyValueMap.put(property.name, integer)
        }
    }

    /**
     * Example: setKey("main") stores "main" under "key". A following setKey(null) removes that
     * entry, so getTenantAttributes no longer contains "key" at all.
     */
    override fun setKey(s: String?) {
        val property = ::key
        if (s == null) {
            keyValueMap.remove(property.name)
        } else {
            keyValueMap.put(property.name, s)
        }
    }

    override fun setLabelStyle(style: Style?) {
        val property = ::labelStyle
        if (style == null) {
            keyValueMap.remove(property.name)
        } else {
            keyValueMap.put(property.name, style)
        }
    }

    /**
     * setFont takes a Style, not a font value, and stores that Style object under "font".
     * setFontName keeps the name as a separate string key, so the two are set independently.
     */
    override fun setFont(style: Style?) {
        val property = ::font
        if (style == null) {
            keyValueMap.remove(property.name)
        } else {
            keyValueMap.put(property.name, style)
        }
    }

    override fun setFontName(s: String?) {
        val property = ::fontName
        if (s == null) {
            keyValueMap.remove(property.name)
        } else {
            keyValueMap.put(property.name, s)
        }
    }

    override fun setItemInactiveAlpha(s: String?) {
        val property = ::itemInactiveAlpha
        if (s == null) {
            keyValueMap.remove(property.name)
        } else {
            keyValueMap.put(property.name, s)
        }
    }

    override fun setLeftBottomBackgroundImage(s: String?) {
        val property = ::leftBottomBackgroundImage
        if (s == null) {
            keyValueMap.remove(property.name)
        } else {
            keyValueMap.put(property.name, s)
        }
    }

    override fun setLabelColorSelected(s: String?) {
        val property = ::labelColorSelected
        if (s == null) {
            keyValueMap.remove(property.name)
        } else {
            keyValueMap.put(property.name, s)
        }
    }

    override fun setIconActive(s: String?) {
        val property = ::iconActive
        if (s == null) {
            keyValueMap.remove(property.name)
        } else {
            keyValueMap.put(property.name, s)
        }
    }

    override fun setLabelColorActivated(s: String?) {
        val property = ::labelColorActivated
        if (s == null) {
            keyValueMap.remove(property.name)
        } else {
            keyValueMap.put(property.name, s)
        }
    }

    /**
     * The pressed, activated and landscape image variants each get their own key, so clearing one
     * leaves the others in place.
     */
    override fun setImageUrlPressed(s: String?) {
        val property = ::imageUrlPressed
        if (s == null) {
            keyValueMap.remove(property.name)
        } else {
            keyValueMap.put(property.name, s)
        }
    }

    override fun setImageUrlActivated(s: String?) {
        val property = ::imageUrlActivated
        if (s == null) {
            keyValueMap.remove(property.name)
        } else {
            keyValueMap.put(property.name, s)
        }
    }

    override fun setImageUrlLand(s: String?) {
        val property = ::imageUrlLand
        if (s == null) {
            keyValueMap.remove(property.name)
        } else {
            keyValueMap.put(property.name, s)
        }
    }

    override fun setImageUrlLandPressed(s: String?) {
        val property = ::imageUrlLandPressed
        if (s == null) {
            keyValueMap.remove(property.name)
        } else {
            keyValueMap.put(property.name, s)
        }
    }

    override fun setImageUrlLandActivated(s: String?) {
        val property = ::imageUrlLandActivated
        if (s == null) {
            keyValueMap.remove(property.name)
        } else {
            keyValueMap.put(property.name, s)
        }
    }

    override fun setPageControlPositionType(s: String?) {
        val property = ::pageControlPositionType
        if (s == null) {
            keyValueMap.remove(property.name)
        } else {
            keyValueMap.put(property.name, s)
        }
    }

    override fun setPageControlSelectedColor(s: String?) {
        val property = ::pageControlSelectedColor
        if (s == null) {
            keyValueMap.remove(property.name)
        } else {
            keyValueMap.put(property.name, s)
        }
    }

    override fun setPageControlCircleColor(s: String?) {
        val property = ::pageControlCircleColor
        if (s == null) {
            keyValueMap.remove(property.name)
        } else {
            keyValueMap.put(property.name, s)
        }
    }

    /**
     * Progress colours are stored as raw strings with no parsing or format check here, so a
     * malformed value is kept exactly as given.
     */
    override fun setProgressActiveColor(s: String?) {
        val property = ::progressActiveColor
        if (s == null) {
            keyValueMap.remove(property.name)
        } else {
            keyValueMap.put(property.name, s)
        }
    }

    override fun setProgressColor(s: String?) {
        val property = ::progressColor
        if (s == null) {
            keyValueMap.remove(property.name)
        } else {
            keyValueMap.put(property.name, s)
        }
    }

    override fun setProgressColorMin(s: String?) {
        val property = ::progressColorMin
        if (s == null) {
            keyValueMap.remove(property.name)
        } else {
            keyValueMap.put(property.name, s)
        }
    }

    override fun setProgressColorMax(s: String?) {
        val property = ::progressColorMax
        if (s == null) {
            keyValueMap.remove(property.name)
        } else {
            keyValueMap.put(property.name, s)
        }
    }

    override fun setProgressInactiveColor(s: String?) {
        val property = ::progressInactiveColor
        if (s == null) {
            keyValueMap.remove(property.name)
        } else {
            keyValueMap.put(property.name, s)
        }
    }

    override fun setProgressInnerCircleColor(s: String?) {
        val property = ::progressInnerCircleColor
        if (s == null) {
            keyValueMap.remove(property.name)
        } else {
            keyValueMap.put(property.name, s)
        }
    }

    override fun setProgressOuterCircleColor(s: String?) {
        val property = ::progressOuterCircleColor
        if (s == null) {
            keyValueMap.remove(property.name)
        } else {
            keyValueMap.put(property.name, s)
        }
    }

    override fun setProgressAnimationUmageUrl(s: String?) {
        val property = ::progressAnimationUmageUrl
        if (s == null) {
            keyValueMap.remove(property.name)
        } else {
            keyValueMap.put(property.name, s)
        }
    }

    /**
     * The whole OrderedJSONObject is stored as one value under the property name, not merged entry
     * by entry, so a second call replaces the previous object completely.
     */
    override fun setGradient_colors_contentGradient_button_styles(obj: OrderedJSONObject<GradientStyle>?) {
        val property = ::gradient_colors_contentGradient_button_styles
        if (obj == null) {
            keyValueMap.remove(property.name)
        } else {
            keyValueMap.put(property.name, obj)
        }
    }

    /**
     * Example: setMarginTop(8) adds "marginTop" -> 8, and setMarginTop(0) replaces it with 0. Only
     * null removes the entry, so zero is a real value distinct from unset.
     */
    override fun setMarginTop(integer: Int?) {
        val property = ::marginTop
        if (integer == null) {
            keyValueMap.remove(property.name)
        } else {
            keyValueMap.put(property.name, integer)
        }
    }

    override fun setMarginBottom(integer: Int?) {
        val property = ::marginBottom
        if (integer == null) {
            keyValueMap.remove(property.name)
        } else {
            keyValueMap.put(property.name, integer)
        }
    }

    override fun setMarginLeft(integer: Int?) {
        val property = ::marginLeft
        if (integer == null) {
            keyValueMap.remove(property.name)
        } else {
            keyValueMap.put(property.name, integer)
        }
    }

    override fun setMarginRight(integer: Int?) {
        val property = ::marginRight
        if (integer == null) {
            keyValueMap.remove(property.name)
        } else {
            keyValueMap.put(property.name, integer)
        }
    }

    override fun setPaddingTop(integer: Int?) {
        val property = ::paddingTop
        if (integer == null) {
            keyValueMap.remove(property.name)
        } else {
            keyValueMap.put(property.name, integer)
        }
    }

    override fun setPaddingBottom(integer: Int?) {
        val property = ::paddingBottom
        if (integer == null) {
            keyValueMap.remove(property.name)
        } else {
            keyValueMap.put(property.name, integer)
        }
    }

    override fun setPaddingStart(integer: Int?) {
        val property = ::paddingStart
        if (integer == null) {
            keyValueMap.remove(property.name)
        } else {
            keyValueMap.put(property.name, integer)
        }
    }

    override fun setPaddingEnd(integer: Int?) {
        val property = ::paddingEnd
        if (integer == null) {
            keyValueMap.remove(property.name)
        } else {
            keyValueMap.put(property.name, integer)
        }
    }

    override fun setNextArrowUrl(s: String?) {
        val property = ::nextArrowUrl
        if (s == null) {
            keyValueMap.remove(property.name)
        } else {
            keyValueMap.put(property.name, s)
        }
    }

    override fun setPlaceholderBackgroundColor(s: String?) {
        val property = ::placeholderBackgroundColor
        if (s == null) {
            keyValueMap.remove(property.name)
        } else {
            keyValueMap.put(property.name, s)
        }
    }

    override fun setPlaceholderTextPrimaryColor(s: String?) {
        val property = ::placeholderTextPrimaryColor
        if (s == null) {
            keyValueMap.remove(property.name)
        } else {
            keyValueMap.put(property.name, s)
        }
    }

    override fun setPlaceholderTextSecondaryColor(s: String?) {
        val property = ::placeholderTextSecondaryColor
        if (s == null) {
            keyValueMap.remove(property.name)
        } else {
            keyValueMap.put(property.name, s)
        }
    }

    override fun setPhoneHeight(integer: Int?) {
        val property = ::phoneHeight
        if (integer == null) {
            keyValueMap.remove(property.name)
        } else {
            keyValueMap.put(property.name, integer)
        }
    }

    override fun setLobbylayoutgradienGradient_button_styles(obj: OrderedJSONObject<GradientStyle>?) {
        val property = ::lobbylayoutgradienGradient_button_styles
        if (obj == null) {
            keyValueMap.remove(property.name)
        } else {
            keyValueMap.put(property.name, obj)
        }
    }

    /**
     * A single GradientStyle is stored here, unlike the OrderedJSONObject collections of gradients
     * set elsewhere. Passing null clears only this key.
     */
    override fun setGradient_complexBackground_gradient(style: GradientStyle?) {
        val property = ::gradient_complexBackground_gradient
        if (style == null) {
            keyValueMap.remove(property.name)
        } else {
            keyValueMap.put(property.name, style)
        }
    }

    override fun setListGameTileStyle(s: String?) {
        val property = ::listGameTileStyle
        if (s == null) {
            keyValueMap.remove(property.name)
        } else {
            keyValueMap.put(property.name, s)
        }
    }

    override fun setGridGameTileStyle(s: String?) {
        val property = ::gridGameTileStyle
        if (s == null) {
            keyValueMap.remove(property.name)
        } else {
            keyValueMap.put(property.name, s)
        }
    }

    override fun setGridStyle(s: String?) {
        val property = ::gridStyle
        if (s == null) {
            keyValueMap.remove(property.name)
        } else {
            keyValueMap.put(property.name, s)
        }
    }

    override fun setGameTileStyle(s: String?) {
        val property = ::gameTileStyle
        if (s == null) {
            keyValueMap.remove(property.name)
        } else {
            keyValueMap.put(property.name, s)
        }
    }

    override fun setLoggedInEnabled(b: Boolean?) {
        val property = ::loggedInEnabled
        if (b == null) {
            keyValueMap.remove(property.name)
        } else {
            keyValueMap.put(property.name, b)
        }
    }

    override fun setLoggedOutEnabled(b: Boolean?) {
        val property = ::loggedOutEnabled
        if (b == null) {
            keyValueMap.remove(property.name)
        } else {
            keyValueMap.put(property.name, b)
        }
    }

    override fun setFilter(filter: Filter?) {
        // The parameter shadows the filter property, so this::filter is written out to refer to
        // the member property and take its name for the key.
        val property = this::filter
        if (filter == null) {
            keyValueMap.remove(property.name)
        } else {
            keyValueMap.put(property.name, filter)
        }
    }

    override fun setGradientStyleDisabled(style: GradientStyle?) {
        val property = ::gradientStyleDisabled
        if (style == null) {
            keyValueMap.remove(property.name)
        } else {
            keyValueMap.put(property.name, style)
        }
    }

    /**
     * Declared without override, so callers holding only a Style cannot reach it. The value has
     * the same SimplifiedMenuStyle type that the delegated inClubMenu property declares.
     */
    fun setInClubMenu(style: SimplifiedMenuStyle?) {
        val property = ::inClubMenu
        if (style == null) {
            keyValueMap.remove(property.name)
        } else {
            keyValueMap.put(property.name, style)
        }
    }

    override fun setListItemBottomOffset(integer: Int?) {
        val property = ::listItemBottomOffset
        if (integer == null) {
            keyValueMap.remove(property.name)
        } else {
            keyValueMap.put(property.name, integer)
        }
    }

    override fun setListItemTopOffset(integer: Int?) {
        val property = ::listItemTopOffset
        if (integer == null) {
            keyValueMap.remove(property.name)
        } else {
            keyValueMap.put(property.name, integer)
        }
    }

    override fun setHasImageBorders(b: Boolean?) {
        val property = ::hasImageBorders
        if (b == null) {
            keyValueMap.remove(property.name)
        } else {
            keyValueMap.put(property.name, b)
        }
    }

    override fun setLabelLinkColor(s: String?) {
        val property = ::labelLinkColor
        if (s == null) {
            keyValueMap.remove(property.name)
        } else {
            keyValueMap.put(property.name, s)
        }
    }

    /**
     * The parameter is non-null, so this setter only ever adds or replaces the
     * "horizontalPosition" entry. No setter in this class removes it once it is set.
     */
    override fun setHorizontalPosition(value: String) {
        val property = ::horizontalPosition
        keyValueMap.put(property.name, value)
    }

    /**
     * Stored as a boxed Float as given, with no range check, so values outside any expected
     * percent range are kept.
     */
    override fun setHorizontalPercent(f: Float?) {
        val property = ::horizontalPercent
        if (f == null) {
            keyValueMap.remove(property.name)
        } else {
            keyValueMap.put(property.name, f)
        }
    }

    override fun setNoElevation(b: Boolean?) {
        // The key is the property's own name, so setNoElevation(true) stores true under
        // "isNoElevation", not "noElevation". The same applies to isNewLine, isHideGameTitle,
        // isGameScrollDisabled, isHidden, isGameInfoScreenExpandable and isHeightWithoutTitle.
        val property = ::isNoElevation
        if (b == null) {
            keyValueMap.remove(property.name)
        } else {
            keyValueMap.put(property.name, b)
        }
    }

    override fun setNewLine(b: Boolean?) {
        val property = ::isNewLine
        if (b == null) {
            keyValueMap.remove(property.name)
        } else {
            keyValueMap.put(property.name, b)
        }
    }

    override fun setHideGameTitle(b: Boolean?) {
        val property = ::isHideGameTitle
        if (b == null) {
            keyValueMap.remove(property.name)
        } else {
            keyValueMap.put(property.name, b)
        }
    }

    override fun setHeight(integer: Int?) {
        val property = ::height
        if (integer == null) {
            keyValueMap.remove(property.name)
        } else {
            keyValueMap.put(property.name, integer)
        }
    }

    /**
     * Takes a non-null Boolean, so false is stored as an explicit entry rather than removing the
     * key. After setGameIconWithName(false), the map holds "gameIconWithName" -> false.
     */
    override fun setGameIconWithName(z: Boolean) {
        val property = ::gameIconWithName
        keyValueMap.put(property.name, z)
    }

    override fun setGameIconWithBackground(z: Boolean) {
        val property = ::gameIconWithBackground
        keyValueMap.put(property.name, z)
    }

    override fun setGameScrollDisabled(b: Boolean?) {
        val property = ::isGameScrollDisabled
        if (b == null) {
            keyValueMap.remove(property.name)
        } else {
            keyValueMap.put(property.name, b)
        }
    }

    /**
     * Like the other non-null setters, setHidden can never clear its key. Once called, the map
     * always carries "isHidden" with the latest value.
     */
    override fun setHidden(z: Boolean) {
        val property = ::isHidden
        keyValueMap.put(property.name, z)
    }

    override fun setGameInfoScreenExpandable(b: Boolean?) {
        val property = ::isGameInfoScreenExpandable
        if (b == null) {
            keyValueMap.remove(property.name)
        } else {
            keyValueMap.put(property.name, b)
        }
    }

    override fun setGameManagementStyle(s: String?) {
        val property = ::gameManagementStyle
        if (s == null) {
            keyValueMap.remove(property.name)
        } else {
            keyValueMap.put(property.name, s)
        }
    }

    override fun setCenterImage(b: Boolean?) {
        val property = ::centerImage
        if (b == null) {
            keyValueMap.remove(property.name)
        } else {
            keyValueMap.put(property.name, b)
        }
    }

    override fun setHeightWithoutTitle(b: Boolean?) {
        val property = ::isHeightWithoutTitle
        if (b == null) {
            keyValueMap.remove(property.name)
        } else {
            keyValueMap.put(property.name, b)
        }
    }

    /**
     * footerEnabled and footerLeftAlignmentEnabled are separate keys. Setting the alignment does
     * not imply the footer is enabled, since neither setter reads the other's entry.
     */
    override fun setFooterEnabled(b: Boolean?) {
        val property = ::footerEnabled
        if (b == null) {
            keyValueMap.remove(property.name)
        } else {
            keyValueMap.put(property.name, b)
        }
    }

    override fun setFooterLeftAlignmentEnabled(b: Boolean?) {
        val property = ::footerLeftAlignmentEnabled
        if (b == null) {
            keyValueMap.remove(property.name)
        } else {
            keyValueMap.put(property.name, b)
        }
    }

    /**
     * An ordered collection of nested Style objects is kept under one key, and a new call discards
     * the whole previous collection.
     */
    override fun setFooter_contentContent(obj: OrderedJSONObject<Style>?) {
        val property = ::footer_contentContent
        if (obj == null) {
            keyValueMap.remove(property.name)
        } else {
            keyValueMap.put(property.name, obj)
        }
    }

    /**
     * menuStyle accepts only a non-null OrderedJSONObject, so this entry can be replaced but not
     * removed through this setter, unlike the nullable navigationStyleList setter below.
     */
    override fun setMenuStyle(value: OrderedJSONObject<MenuItemWrapperStyle>) {
        val property = ::menuStyle
        keyValueMap.put(property.name, value)
    }

    override fun setMenuPosition(s: String?) {
        val property = ::menuPosition
        if (s == null) {
            keyValueMap.remove(property.name)
        } else {
            keyValueMap.put(property.name, s)
        }
    }

    /**
     * The list object itself is put in the map, so if a mutable list is passed, later changes to
     * it show up under "iconSeparators". An empty list is still stored as an entry; only null
     * removes it.
     */
    override fun setIconSeparators(list: List<String>?) {
        val property = ::iconSeparators
        if (list == null) {
            keyValueMap.remove(property.name)
        } else {
            keyValueMap.put(property.name, list)
        }
    }

    override fun setNavigationStyleList(obj: OrderedJSONObject<NavigationStyle>?) {
        val property = ::navigationStyleList
        if (obj == null) {
            keyValueMap.remove(property.name)
        } else {
            keyValueMap.put(property.name, obj)
        }
    }

    /**
     * Returns the backing map itself under a read-only type, not a snapshot, so later setter calls
     * are visible to anyone holding the result. It carries the entries set and not cleared, plus
     * whatever the constructor was given. It is never null, even though the return type allows
     * null.
     */
    override fun getTenantAttributes(): Map<String, Any?>? =
        keyValueMap

}
