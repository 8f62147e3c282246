/*
 * Keeps a Style's attributes as entries in the string-keyed keyValueMap rather than in backing
 * fields. Each setter builds a bound reference to the matching property and uses only its name as
 * the key, so the key always equals that property's declared name; building the reference does not
 * call the getter. A non-null argument overwrites any earlier entry under that key, so the last
 * call wins and the setters may be called in any order. A null argument deletes the entry and
 * leaves no key, rather than a stored null, while setters that take non-null parameters can only
 * write.
 */
package com.bralevo.middle.model.config.lobby.style

import com.bralevo.middle.model.menu.MenuItemWrapperStyle
import com.bralevo.unified.commons.model.OrderedJSONObject
import com.bralevo.unified.commons.model.filter.FilteredItem
import com.squareup.moshi.JsonClass
import kotlin.reflect.KCallable

// This file is one part of the Style class. It holds the setters that store
// a value under the name of the matching property in keyValueMap, or remove
// that entry when the value is null. The members it uses but does not show:
//   val keyValueMap: MutableMap<String, Any>
//   fun setStringURL(s: String?)

@JsonClass(generateAdapter = true)
open class Style : StyleMap(), FilteredItem, SeekBarStyle, MarginsStyle, PaddingStyle,
        PageBackgroundStyle, ImageStyle, SwitchStyle, ProgressStyle, TabsStyle, ChipStyle, SizeStyle, PositionStyle {

    /**
     * For example, setGridGameTileStyle("x") stores "gridGameTileStyle" to "x". A following
     * setGridGameTileStyle(null) removes that pair, so the map holds no entry for the name, just
     * as it did before the first call.
     */
    open fun setGridGameTileStyle(s: String?) {
        // Because the key comes from the reference, renaming the property also changes the key
        // that is stored. Any map already holding the old name would then no longer line up with
        // this setter.
        val callable: KCallable<*> = this::gridGameTileStyle
        if (s != null) {
            keyValueMap[callable.name] = s
            // The early return stops the removal below from running after a store. Without it,
            // every non-null value would be put and then deleted at once.
            return
        }
        keyValueMap.remove(callable.name)
    }

    open fun setGridStyle(s: String?) {
        val callable: KCallable<*> = this::gridStyle
        if (s != null) {
            keyValueMap[callable.name] = s
            return
        }
        keyValueMap.remove(callable.name)
    }

    /**
     * Boolean setters take Boolean? so an attribute has three states: true, false and absent.
     * Storing false writes an entry of its own, which is not the same as clearing the key with
     * null.
     */
    open fun setHasImageBorders(b: Boolean?) {
        val callable: KCallable<*> = this::hasImageBorders
        if (b != null) {
            keyValueMap[callable.name] = b
            return
        }
        keyValueMap.remove(callable.name)
    }

    /**
     * The Int is stored as given, with no range check, so zero and negative heights are kept as
     * entries like any other number.
     */
    open fun setHeight(integer: Int?) {
        val callable: KCallable<*> = this::height
        if (integer != null) {
            keyValueMap[callable.name] = integer
            return
        }
        keyValueMap.remove(callable.name)
    }

    open fun setHeightWithoutTitle(b: Boolean?) {
        // The reference here is isHeightWithoutTitle, so the key keeps the "is" prefix.
        // setHeightWithoutTitle(true) stores "isHeightWithoutTitle" to true, not
        // "heightWithoutTitle". Every later setter whose reference starts with "is" follows the
        // same rule.
        val callable: KCallable<*> = this::isHeightWithoutTitle
        if (b != null) {
            keyValueMap[callable.name] = b
            return
        }
        keyValueMap.remove(callable.name)
    }

    // Always stored, a non-null flag never removes the entry
    override fun setHidden(value: Boolean) {
        // The key is "isHidden", so setHidden(false) stores "isHidden" to false. Once written,
        // this setter can only replace the entry with the other Boolean value.
        val callable: KCallable<*> = this::isHidden
        keyValueMap[callable.name] = value
    }

    open fun setHideGameTitle(b: Boolean?) {
        val callable: KCallable<*> = this::isHideGameTitle
        if (b != null) {
            keyValueMap[callable.name] = b
            return
        }
        keyValueMap.remove(callable.name)
    }

    override fun setHint(s: String?) {
        val callable: KCallable<*> = this::hint
        if (s != null) {
            keyValueMap[callable.name] = s
            return
        }
        keyValueMap.remove(callable.name)
    }

    override fun setHorizontalPercent(percent: Float?) {
        // The Float is stored unchanged, with no clamping to a percent range, so values such as
        // 150.0f or -1.0f are kept exactly as passed.
        val callable: KCallable<*> = this::horizontalPercent
        if (percent != null) {
            keyValueMap[callable.name] = percent
            return
        }
        keyValueMap.remove(callable.name)
    }

    override fun setHorizontalPosition(position: String) {
        // The parameter is a non-null String, so this setter has no branch that clears
        // "horizontalPosition". It can only write or replace that entry.
        val callable: KCallable<*> = this::horizontalPosition
        keyValueMap[callable.name] = position
    }

    open fun setIconActive(s: String?) {
        val callable: KCallable<*> = this::iconActive
        if (s != null) {
            keyValueMap[callable.name] = s
            return
        }
        keyValueMap.remove(callable.name)
    }

    open fun setIconSeparators(list: List<String>?) {
        // An empty list is non-null, so it is stored as an entry rather than clearing the key.
        // Only null removes "iconSeparators".
        val callable: KCallable<*> = this::iconSeparators
        if (list != null) {
            keyValueMap[callable.name] = list
            return
        }
        keyValueMap.remove(callable.name)
    }

    /**
     * Unlike its image URL neighbours, this setter builds no property reference and passes the
     * value, null included, to setStringURL. That method decides the key and how null is handled
     * for this attribute.
     */
    override fun setImageUrl(s: String?) = setStringURL(s)

    override fun setImageUrlActivated(s: String?) {
        // The activated, land, land-activated, land-pressed and pressed image URLs each have their
        // own key. Clearing one with null leaves the others in place.
        val callable: KCallable<*> = this::imageUrlActivated
        if (s != null) {
            keyValueMap[callable.name] = s
            return
        }
        keyValueMap.remove(callable.name)
    }

    override fun setImageUrlLand(s: String?) {
        val callable: KCallable<*> = this::imageUrlLand
        if (s != null) {
            keyValueMap[callable.name] = s
            return
        }
        keyValueMap.remove(callable.name)
    }

    override fun setImageUrlLandActivated(s: String?) {
        val callable: KCallable<*> = this::imageUrlLandActivated
        if (s != null) {
            keyValueMap[callable.name] = s
            return
        }
        keyValueMap.remove(callable.name)
    }

    override fun setImageUrlLandPressed(s: String?) {
        val callable: KCallable<*> = this::imageUrlLandPressed
        if (s != null) {
            keyValueMap[callable.name] = s
            return
        }
        keyValueMap.remove(callable.name)
    }

    override fun setImageUrlPressed(s: String?) {
        val callable: KCallable<*> = this::imageUrlPressed
        if (s != null) {
            keyValueMap[callable.name] = s
            return
        }
        keyValueMap.remove(callable.name)
    }

    open fun setImageViewStyle(s: Style?) {
        // The nested Style is stored as a single map value under "imageViewStyle". Its own
        // keyValueMap is not merged into this one's entries.
        val callable: KCallable<*> = this::imageViewStyle
        if (s != null) {
            keyValueMap[callable.name] = s
            return
        }
        keyValueMap.remove(callable.name)
    }

    open fun setItemInactiveAlpha(s: String?) {
        val callable: KCallable<*> = this::itemInactiveAlpha
        if (s != null) {
            keyValueMap[callable.name] = s
            return
        }
        keyValueMap.remove(callable.name)
    }

    open fun setKey(s: String?) {
        // The reference is this::key, so the map key is the word "key" itself; setKey("a") stores
        // "key" to "a".
        val callable: KCallable<*> = this::key
        if (s != null) {
            keyValueMap[callable.name] = s
            return
        }
        keyValueMap.remove(callable.name)
    }

    override fun setLabelColorActivated(s: String?) {
        val callable: KCallable<*> = this::labelColorActivated
        if (s != null) {
            keyValueMap[callable.name] = s
            return
        }
        keyValueMap.remove(callable.name)
    }

    override fun setLabelColorSelected(s: String?) {
        val callable: KCallable<*> = this::labelColorSelected
        if (s != null) {
            keyValueMap[callable.name] = s
            return
        }
        keyValueMap.remove(callable.name)
    }

    override fun setLabelLinkColor(s: String?) {
        val callable: KCallable<*> = this::labelLinkColor
        if (s != null) {
            keyValueMap[callable.name] = s
            return
        }
        keyValueMap.remove(callable.name)
    }

    /**
     * labelStyle and labelTextStyle, set below, are separate keys that each hold a whole Style.
     * Setting or clearing one leaves the other unchanged.
     */
    open fun setLabelStyle(s: Style?) {
        val callable: KCallable<*> = this::labelStyle
        if (s != null) {
            keyValueMap[callable.name] = s
            return
        }
        keyValueMap.remove(callable.name)
    }

    open fun setLabelTextStyle(s: Style?) {
        val callable: KCallable<*> = this::labelTextStyle
        if (s != null) {
            keyValueMap[callable.name] = s
            return
        }
        keyValueMap.remove(callable.name)
    }

    open fun setLeftBottomBackgroundImage(s: String?) {
        val callable: KCallable<*> = this::leftBottomBackgroundImage
        if (s != null) {
            keyValueMap[callable.name] = s
            return
        }
        keyValueMap.remove(callable.name)
    }

    open fun setListGameTileStyle(s: String?) {
        val callable: KCallable<*> = this::listGameTileStyle
        if (s != null) {
            keyValueMap[callable.name] = s
            return
        }
        keyValueMap.remove(callable.name)
    }

    /**
     * The bottom and top list item offsets are independent entries. Setting one with null does not
     * affect the other.
     */
    open fun setListItemBottomOffset(integer: Int?) {
        val callable: KCallable<*> = this::listItemBottomOffset
        if (integer != null) {
            keyValueMap[callable.name] = integer
            return
        }
        keyValueMap.remove(callable.name)
    }

    open fun setListItemTopOffset(integer: Int?) {
        val callable: KCallable<*> = this::listItemTopOffset
        if (integer != null) {
            keyValueMap[callable.name] = integer
            return
        }
        keyValueMap.remove(callable.name)
    }

    /**
     * Declared without open, so subclasses cannot override this setter, unlike most setters here.
     * It still follows the same store-or-remove rule for "liveOverlayContent".
     */
    fun setLiveOverlayContent(content: OrderedJSONObject<Style>?) {
        val callable: KCallable<*> = this::liveOverlayContent
        if (content != null) {
            keyValueMap[callable.name] = content
            return
        }
        keyValueMap.remove(callable.name)
    }

    fun setLiveOverlayStyle(style: Style?) {
        val callable: KCallable<*> = this::liveOverlayStyle
        if (style != null) {
            keyValueMap[callable.name] = style
            return
        }
        keyValueMap.remove(callable.name)
    }

    open fun setLobbylayoutgradienGradient_button_styles(content: OrderedJSONObject<GradientStyle>?) {
        // The key is the property name exactly as spelled,
        // "lobbylayoutgradienGradient_button_styles", underscores included. Any code reading this
        // entry from the map must use that same spelling.
        val callable: KCallable<*> = this::lobbylayoutgradienGradient_button_styles
        if (content != null) {
            keyValueMap[callable.name] = content
            return
        }
        keyValueMap.remove(callable.name)
    }

    open fun setLoggedInEnabled(b: Boolean?) {
        // loggedInEnabled and loggedOutEnabled are separate keys. Nothing here keeps them
        // consistent with each other, so both may be true, both false, or either absent.
        val callable: KCallable<*> = this::loggedInEnabled
        if (b != null) {
            keyValueMap[callable.name] = b
            return
        }
        keyValueMap.remove(callable.name)
    }

    open fun setLoggedOutEnabled(b: Boolean?) {
        val callable: KCallable<*> = this::loggedOutEnabled
        if (b != null) {
            keyValueMap[callable.name] = b
            return
        }
        keyValueMap.remove(callable.name)
    }

    override fun setMarginBottom(integer: Int?) {
        // Each margin side has its own key, and null clears only that side; setMarginBottom(null)
        // leaves any stored left, right and top values in place. Values are not range-checked.
        val callable: KCallable<*> = this::marginBottom
        if (integer != null) {
            keyValueMap[callable.name] = integer
            return
        }
        keyValueMap.remove(callable.name)
    }

    override fun setMarginLeft(integer: Int?) {
        val callable: KCallable<*> = this::marginLeft
        if (integer != null) {
            keyValueMap[callable.name] = integer
            return
        }
        keyValueMap.remove(callable.name)
    }

    override fun setMarginRight(integer: Int?) {
        val callable: KCallable<*> = this::marginRight
        if (integer != null) {
            keyValueMap[callable.name] = integer
            return
        }
        keyValueMap.remove(callable.name)
    }

    override fun setMarginTop(integer: Int?) {
        val callable: KCallable<*> = this::marginTop
        if (integer != null) {
            keyValueMap[callable.name] = integer
            return
        }
        keyValueMap.remove(callable.name)
    }

    open fun setMenuPosition(s: String?) {
        val callable: KCallable<*> = this::menuPosition
        if (s != null) {
            keyValueMap[callable.name] = s
            return
        }
        keyValueMap.remove(callable.name)
    }

    open fun setMenuStyle(value: OrderedJSONObject<MenuItemWrapperStyle>) {
        // This setter takes a non-null OrderedJSONObject, so it has no removal path. Each call
        // writes "menuStyle" and replaces any earlier value, and this setter cannot clear the
        // entry.
        val callable: KCallable<*> = this::menuStyle
        keyValueMap[callable.name] = value
    }

    open fun setNavigationStyleList(content: OrderedJSONObject<NavigationStyle>?) {
        val callable: KCallable<*> = this::navigationStyleList
        if (content != null) {
            keyValueMap[callable.name] = content
            return
        }
        keyValueMap.remove(callable.name)
    }

    open fun setNewLine(b: Boolean?) {
        // The key is "isNewLine", with the "is" prefix, even though the setter is named
        // setNewLine.
        val callable: KCallable<*> = this::isNewLine
        if (b != null) {
            keyValueMap[callable.name] = b
            return
        }
        keyValueMap.remove(callable.name)
    }

    open fun setNextArrowUrl(s: String?) {
        val callable: KCallable<*> = this::nextArrowUrl
        if (s != null) {
            keyValueMap[callable.name] = s
            return
        }
        keyValueMap.remove(callable.name)
    }

    open fun setNextImage(s: String?) {
        val callable: KCallable<*> = this::nextImage
        if (s != null) {
            keyValueMap[callable.name] = s
            return
        }
        keyValueMap.remove(callable.name)
    }

    override fun setNoElevation(b: Boolean?) {
        // The key is "isNoElevation". Storing false writes an entry, which differs from leaving
        // the key absent.
        val callable: KCallable<*> = this::isNoElevation
        if (b != null) {
            keyValueMap[callable.name] = b
            return
        }
        keyValueMap.remove(callable.name)
    }

    override fun setPaddingBottom(integer: Int?) {
        // Padding uses start and end keys for the horizontal sides, where the margin setters above
        // use left and right. The four padding keys are "paddingBottom", "paddingEnd",
        // "paddingStart" and "paddingTop".
        val callable: KCallable<*> = this::paddingBottom
        if (integer != null) {
            keyValueMap[callable.name] = integer
            return
        }
        keyValueMap.remove(callable.name)
    }

    override fun setPaddingEnd(integer: Int?) {
        val callable: KCallable<*> = this::paddingEnd
        if (integer != null) {
            keyValueMap[callable.name] = integer
            return
        }
        keyValueMap.remove(callable.name)
    }

    override fun setPaddingStart(integer: Int?) {
        val callable: KCallable<*> = this::paddingStart
        if (integer != null) {
            keyValueMap[callable.name] = integer
            return
        }
        keyValueMap.remove(callable.name)
    }

    override fun setPaddingTop(integer: Int?) {
        val callable: KCallable<*> = this::paddingTop
        if (integer != null) {
            keyValueMap[callable.name] = integer
            return
        }
        keyValueMap.remove(callable.name)
    }

    override fun setPageControlCircleColor(s: String?) {
        val callable: KCallable<*> = this::pageControlCircleColor
        if (s != null) {
            keyValueMap[callable.name] = s
            return
        }
        keyValueMap.remove(callable.name)
    }

    open fun setPageControlPositionType(s: String?) {
        val callable: KCallable<*> = this::pageControlPositionType
        if (s != null) {
            keyValueMap[callable.name] = s
            return
        }
        keyValueMap.remove(callable.name)
    }

    override fun setPageControlSelectedColor(s: String?) {
        val callable: KCallable<*> = this::pageControlSelectedColor
        if (s != null) {
            keyValueMap[callable.name] = s
            return
        }
        keyValueMap.remove(callable.name)
    }


    /**
     * This is another setter without open, so subclasses inherit it as is. It stores or removes
     * "passkeyBenefitsContent" by the same null rule.
     */
    fun setPasskeyBenefitsContent(content: OrderedJSONObject<Style>?) {
        val callable: KCallable<*> = this::passkeyBenefitsContent
        if (content != null) {
            keyValueMap[callable.name] = content
            return
        }
        keyValueMap.remove(callable.name)
    }

    /**
     * phoneHeight and height are distinct keys, so setting one does not touch the other.
     */
    override fun setPhoneHeight(integer: Int?) {
        val callable: KCallable<*> = this::phoneHeight
        if (integer != null) {
            keyValueMap[callable.name] = integer
            return
        }
        keyValueMap.remove(callable.name)
    }

    open fun setPlaceholderBackgroundColor(s: String?) {
        val callable: KCallable<*> = this::placeholderBackgroundColor
        if (s != null) {
            keyValueMap[callable.name] = s
            return
        }
        keyValueMap.remove(callable.name)
    }

    open fun setPlaceholderTextPrimaryColor(s: String?) {
        val callable: KCallable<*> = this::placeholderTextPrimaryColor
        if (s != null) {
            keyValueMap[callable.name] = s
            return
        }
        keyValueMap.remove(callable.name)
    }

    open fun setPlaceholderTextSecondaryColor(s: String?) {
        val callable: KCallable<*> = this::placeholderTextSecondaryColor
        if (s != null) {
            keyValueMap[callable.name] = s
            return
        }
        keyValueMap.remove(callable.name)
    }

    fun setPosition(s: String?) {
        // This is a final setter. Its key is "position", which is distinct from
        // "horizontalPosition", so both entries can be present at once.
        val callable: KCallable<*> = this::position
        if (s != null) {
            keyValueMap[callable.name] = s
            return
        }
        keyValueMap.remove(callable.name)
    }

    override fun setProgressActiveColor(s: String?) {
        val callable: KCallable<*> = this::progressActiveColor
        if (s != null) {
            keyValueMap[callable.name] = s
            return
        }
        keyValueMap.remove(callable.name)
    }

    open fun setProgressAnimationUmageUrl(s: String?) {
        // The key is spelled "progressAnimationUmageUrl", exactly as the property is. Lookups in
        // the map must use that spelling.
        val callable: KCallable<*> = this::progressAnimationUmageUrl
        if (s != null) {
            keyValueMap[callable.name] = s
            return
        }
        keyValueMap.remove(callable.name)
    }

    override fun setProgressColor(s: String?) {
        val callable: KCallable<*> = this::progressColor
        if (s != null) {
            keyValueMap[callable.name] = s
            return
        }
        keyValueMap.remove(callable.name)
    }

    override fun setProgressColorMax(s: String?) {
        // progressColorMax and progressColorMin are stored independently. Nothing here requires
        // both to be set or compares them.
        val callable: KCallable<*> = this::progressColorMax
        if (s != null) {
            keyValueMap[callable.name] = s
            return
        }
        keyValueMap.remove(callable.name)
    }

    override fun setProgressColorMin(s: String?) {
        val callable: KCallable<*> = this::progressColorMin
        if (s != null) {
            keyValueMap[callable.name] = s
            return
        }
        keyValueMap.remove(callable.name)
    }

    open fun setProgressInactiveColor(s: String?) {
        val callable: KCallable<*> = this::progressInactiveColor
        if (s != null) {
            keyValueMap[callable.name] = s
            return
        }
        keyValueMap.remove(callable.name)
    }

    open fun setProgressInnerCircleColor(s: String?) {
        val callable: KCallable<*> = this::progressInnerCircleColor
        if (s != null) {
            keyValueMap[callable.name] = s
            return
        }
        keyValueMap.remove(callable.name)
    }

    open fun setProgressOuterCircleColor(s: String?) {
        val callable: KCallable<*> = this::progressOuterCircleColor
        if (s != null) {
            keyValueMap[callable.name] = s
            return
        }
        keyValueMap.remove(callable.name)
    }

    open fun setProgressPlayImageUrl(s: String?) {
        val callable: KCallable<*> = this::progressPlayImageUrl
        if (s != null) {
            keyValueMap[callable.name] = s
            return
        }
        keyValueMap.remove(callable.name)
    }

    open fun setRadioButtonsContent(radioButtonsContent: OrderedJSONObject<Style>?) {
        // Although the parameter shares the property's name, the key still comes from the
        // reference, "radioButtonsContent".
        val callable: KCallable<*> = this::radioButtonsContent
        if (radioButtonsContent != null) {
            keyValueMap[callable.name] = radioButtonsContent
            return
        }
        keyValueMap.remove(callable.name)
    }

    open fun setRightTopBackgroundImage(s: String?) {
        val callable: KCallable<*> = this::rightTopBackgroundImage
        if (s != null) {
            keyValueMap[callable.name] = s
            return
        }
        keyValueMap.remove(callable.name)
    }

    open fun setRippleDisabled(b: Boolean?) {
        // The key is "isRippleDisabled"; the "is" prefix is kept from the property reference.
        val callable: KCallable<*> = this::isRippleDisabled
        if (b != null) {
            keyValueMap[callable.name] = b
            return
        }
        keyValueMap.remove(callable.name)
    }

    override fun setRoleDescription(description: String?) {
        val callable: KCallable<*> = this::roleDescription
        if (description != null) {
            keyValueMap[callable.name] = description
            return
        }
        keyValueMap.remove(callable.name)
    }

    override fun setRoundLeftBottom(b: Boolean?) {
        // The four corner flags are separate "isRound..." keys stored alongside
        // "isRoundedCorners". These setters do not keep them in step, so "isRoundedCorners" true
        // and "isRoundLeftBottom" false can both be stored.
        val callable: KCallable<*> = this::isRoundLeftBottom
        if (b != null) {
            keyValueMap[callable.name] = b
            return
        }
        keyValueMap.remove(callable.name)
    }

    override fun setRoundLeftTop(b: Boolean?) {
        val callable: KCallable<*> = this::isRoundLeftTop
        if (b != null) {
            keyValueMap[callable.name] = b
            return
        }
        keyValueMap.remove(callable.name)
    }

    override fun setRoundRightBottom(b: Boolean?) {
        val callable: KCallable<*> = this::isRoundRightBottom
        if (b != null) {
            keyValueMap[callable.name] = b
            return
        }
        keyValueMap.remove(callable.name)
    }

    override fun setRoundRightTop(b: Boolean?) {
        val callable: KCallable<*> = this::isRoundRightTop
        if (b != null) {
            keyValueMap[callable.name] = b
            return
        }
        keyValueMap.remove(callable.name)
    }

    override fun setRoundedCorners(b: Boolean?) {
        val callable: KCallable<*> = this::isRoundedCorners
        if (b != null) {
            keyValueMap[callable.name] = b
            return
        }
        keyValueMap.remove(callable.name)
    }

    override fun setRowSpacing(spacing: Int?) {
        // The spacing Int is stored without a range check, so zero and negative values become
        // entries like any other.
        val callable: KCallable<*> = this::rowSpacing
        if (spacing != null) {
            keyValueMap[callable.name] = spacing
            return
        }
        keyValueMap.remove(callable.name)
    }

    fun setScheduledCoverStyle(s: Style?) {
        // This final setter stores a nested Style under "scheduledCoverStyle" and removes that key
        // when given null.
        val callable: KCallable<*> = this::scheduledCoverStyle
        if (s != null) {
            keyValueMap[callable.name] = s
            return
        }
        keyValueMap.remove(callable.name)
    }
}
