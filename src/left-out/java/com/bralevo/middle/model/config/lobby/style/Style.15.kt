/*
 * Style keeps every lobby style attribute in one key-value map inherited from StyleMap, not in
 * backing fields. Each property's getter and setter hand off to two private helpers, which use the
 * Kotlin property's own name as the map key. Getters cast the stored value to the declared type
 * and give null on a mismatch. Most setters delete the key on null, so a key being present in the
 * map marks that attribute as set. Code typed against any of the implemented style interfaces
 * reads and writes this same map through the overrides here.
 */
package com.bralevo.middle.model.config.lobby.style

import com.bralevo.unified.commons.model.OrderedJSONObject
import com.bralevo.unified.commons.model.filter.Filter
import com.bralevo.unified.commons.model.filter.FilteredItem
import com.squareup.moshi.JsonClass
import kotlin.reflect.KProperty

/**
 * Moshi generates a JSON adapter for this class at build time. The class and most of its members
 * are open, so a subclass can replace single accessors while still sharing the one map.
 */
@JsonClass(generateAdapter = true)
open class Style : StyleMap(), FilteredItem, SeekBarStyle, MarginsStyle, PaddingStyle, PageBackgroundStyle,
    ImageStyle, SwitchStyle, ProgressStyle, TabsStyle, ChipStyle, SizeStyle, PositionStyle {

    // Values live in keyValueMap under the property's name.
    private inline fun <reified T> readValue(property: KProperty<*>): T? =
        keyValueMap[property.name] as? T

    // A null value removes the key instead of storing null.
    private fun putOrRemove(property: KProperty<*>, value: Any?) {
        // Because only non-null values are stored, this helper never leaves a key mapped to null.
        // For example, setting backgroundColor to "#FFF" and then to null leaves no
        // "backgroundColor" key at all.
        if (value != null) {
            keyValueMap[property.name] = value
        } else {
            keyValueMap.remove(property.name)
        }
    }

    /**
     * The key is the property name itself, "backgroundActivatedColorAlpha". Renaming the Kotlin
     * property changes the key, and values written under the old name are no longer read.
     */
    override var backgroundActivatedColorAlpha: String?
        get() = readValue(this::backgroundActivatedColorAlpha)
        set(value) = putOrRemove(this::backgroundActivatedColorAlpha, value)

    override var backgroundColor: String?
        get() = readValue(this::backgroundColor)
        set(value) = putOrRemove(this::backgroundColor, value)

    override var backgroundColorAlpha: String?
        get() = readValue(this::backgroundColorAlpha)
        set(value) = putOrRemove(this::backgroundColorAlpha, value)

    override var backgroundImageLandscape: String?
        get() = readValue(this::backgroundImageLandscape)
        set(value) = putOrRemove(this::backgroundImageLandscape, value)

    override var backgroundImagePortrait: String?
        get() = readValue(this::backgroundImagePortrait)
        set(value) = putOrRemove(this::backgroundImagePortrait, value)


    open var backgroundSelectedTab: String?
        get() = readValue(this::backgroundSelectedTab)
        set(value) = putOrRemove(this::backgroundSelectedTab, value)

    /**
     * Snake-case names become map keys exactly as spelled, so this property uses
     * "background_description_color". The key follows the property name, not a shared naming
     * scheme.
     */
    open var background_description_color: String?
        get() = readValue(this::background_description_color)
        set(value) = putOrRemove(this::background_description_color, value)

    open var balanceType: String?
        get() = readValue(this::balanceType)
        set(value) = putOrRemove(this::balanceType, value)

    /**
     * The cast behind this getter checks only that the value is an OrderedJSONObject. The Style
     * type argument is erased at runtime, so entries of another type pass the cast and fail only
     * when an entry is used as a Style.
     */
    open var balance_contentContent: OrderedJSONObject<Style>?
        get() = readValue(this::balance_contentContent)
        set(value) = putOrRemove(this::balance_contentContent, value)

    override var borderColor: String?
        get() = readValue(this::borderColor)
        set(value) = putOrRemove(this::borderColor, value)

    override var borderHighlightColor: String?
        get() = readValue(this::borderHighlightColor)
        set(value) = putOrRemove(this::borderHighlightColor, value)

    /**
     * readValue uses a safe cast. If the map holds a non-Int number here, such as 4.0 as a Double,
     * the getter returns null instead of converting or throwing. Writing 4 through the setter
     * reads back as 4.
     */
    override var borderSize: Int?
        get() = readValue(this::borderSize)
        set(value) = putOrRemove(this::borderSize, value)

    /**
     * The runtime cast checks only for a List, so a stored list whose elements are not Strings is
     * still returned.
     */
    open var buttonBorderColors: List<String>?
        get() = readValue(this::buttonBorderColors)
        set(value) = putOrRemove(this::buttonBorderColors, value)

    /**
     * Unlike most properties here this one is not open, so subclasses cannot override it. It still
     * reads and writes the shared map.
     */
    var buttonBorderErrorColor: String?
        get() = readValue(this::buttonBorderErrorColor)
        set(value) = putOrRemove(this::buttonBorderErrorColor, value)

    override var buttonBorderPressedColor: String?
        get() = readValue(this::buttonBorderPressedColor)
        set(value) = putOrRemove(this::buttonBorderPressedColor, value)

    open var buttonColorDisabled: String?
        get() = readValue(this::buttonColorDisabled)
        set(value) = putOrRemove(this::buttonColorDisabled, value)

    open var buttonColors: OrderedJSONObject<String>?
        get() = readValue(this::buttonColors)
        set(value) = putOrRemove(this::buttonColors, value)

    override var buttonFontColorDisabled: String?
        get() = readValue(this::buttonFontColorDisabled)
        set(value) = putOrRemove(this::buttonFontColorDisabled, value)

    override var buttonFontColorPressed: String?
        get() = readValue(this::buttonFontColorPressed)
        set(value) = putOrRemove(this::buttonFontColorPressed, value)

    override var buttonImage: String?
        get() = readValue(this::buttonImage)
        set(value) = putOrRemove(this::buttonImage, value)

    override var buttonImageActivated: String?
        get() = readValue(this::buttonImageActivated)
        set(value) = putOrRemove(this::buttonImageActivated, value)

    open var buttonImageDefault: String?
        get() = readValue(this::buttonImageDefault)
        set(value) = putOrRemove(this::buttonImageDefault, value)


    open var buttonImageEnabled: String?
        get() = readValue(this::buttonImageEnabled)
        set(value) = putOrRemove(this::buttonImageEnabled, value)

    override var buttonImagePressed: String?
        get() = readValue(this::buttonImagePressed)
        set(value) = putOrRemove(this::buttonImagePressed, value)

    override var buttonImageSelected: String?
        get() = readValue(this::buttonImageSelected)
        set(value) = putOrRemove(this::buttonImageSelected, value)

    override var buttonLeftIcon: String?
        get() = readValue(this::buttonLeftIcon)
        set(value) = putOrRemove(this::buttonLeftIcon, value)

    override var buttonLeftIconSelected: String?
        get() = readValue(this::buttonLeftIconSelected)
        set(value) = putOrRemove(this::buttonLeftIconSelected, value)

    override var buttonRightIcon: String?
        get() = readValue(this::buttonRightIcon)
        set(value) = putOrRemove(this::buttonRightIcon, value)

    override var buttonSelectedColor: String?
        get() = readValue(this::buttonSelectedColor)
        set(value) = putOrRemove(this::buttonSelectedColor, value)

    open var buttonsType: String?
        get() = readValue(this::buttonsType)
        set(value) = putOrRemove(this::buttonsType, value)

    open var categoryBackgroundImages: List<String>?
        get() = readValue(this::categoryBackgroundImages)
        set(value) = putOrRemove(this::categoryBackgroundImages, value)

    open var categoryButtonType: String?
        get() = readValue(this::categoryButtonType)
        set(value) = putOrRemove(this::categoryButtonType, value)

    open var categoryStyle: String?
        get() = readValue(this::categoryStyle)
        set(value) = putOrRemove(this::categoryStyle, value)

    /**
     * A stored Boolean reads back as it is. Any other type under "clipPadding", for example the
     * string "true", makes the getter return null.
     */
    open var clipPadding: Boolean?
        get() = readValue(this::clipPadding)
        set(value) = putOrRemove(this::clipPadding, value)

    /**
     * color1 to color4 are four separate keys. Nothing here links them or checks their format, so
     * any string is stored as given.
     */
    open var color1: String?
        get() = readValue(this::color1)
        set(value) = putOrRemove(this::color1, value)

    open var color2: String?
        get() = readValue(this::color2)
        set(value) = putOrRemove(this::color2, value)

    open var color3: String?
        get() = readValue(this::color3)
        set(value) = putOrRemove(this::color3, value)

    open var color4: String?
        get() = readValue(this::color4)
        set(value) = putOrRemove(this::color4, value)

    open var colorBackground_highlighted: String?
        get() = readValue(this::colorBackground_highlighted)
        set(value) = putOrRemove(this::colorBackground_highlighted, value)

    open var colorBackground_pressed: String?
        get() = readValue(this::colorBackground_pressed)
        set(value) = putOrRemove(this::colorBackground_pressed, value)

    open var colorProgressCompleted: String?
        get() = readValue(this::colorProgressCompleted)
        set(value) = putOrRemove(this::colorProgressCompleted, value)

    open var colorThumb_unselected_android: String?
        get() = readValue(this::colorThumb_unselected_android)
        set(value) = putOrRemove(this::colorThumb_unselected_android, value)

    override var columnSpacing: Int?
        get() = readValue(this::columnSpacing)
        set(value) = putOrRemove(this::columnSpacing, value)

    override var contentDescription: String?
        get() = readValue(this::contentDescription)
        set(value) = putOrRemove(this::contentDescription, value)

    override var cornerRadius: Int?
        get() = readValue(this::cornerRadius)
        set(value) = putOrRemove(this::cornerRadius, value)

    /**
     * Final like buttonBorderErrorColor. The format string is only stored and returned here, never
     * parsed.
     */
    var dateFormat: String?
        get() = readValue(this::dateFormat)
        set(value) = putOrRemove(this::dateFormat, value)

    /**
     * The key is "isDefault", the full property name including its "is" prefix.
     */
    open var isDefault: Boolean?
        get() = readValue(this::isDefault)
        set(value) = putOrRemove(this::isDefault, value)

    open var defaultText: String?
        get() = readValue(this::defaultText)
        set(value) = putOrRemove(this::defaultText, value)

    open var dividerBackgroundColor: String?
        get() = readValue(this::dividerBackgroundColor)
        set(value) = putOrRemove(this::dividerBackgroundColor, value)

    open var dividerColor: String?
        get() = readValue(this::dividerColor)
        set(value) = putOrRemove(this::dividerColor, value)

    /**
     * readValue returns the stored object itself. A nested Style set here is therefore the same
     * instance the getter hands back, and changes made to it show through this property.
     */
    open var doneButtonStyle: Style?
        get() = readValue(this::doneButtonStyle)
        set(value) = putOrRemove(this::doneButtonStyle, value)

    open var dotsMenuDividerColor: String?
        get() = readValue(this::dotsMenuDividerColor)
        set(value) = putOrRemove(this::dotsMenuDividerColor, value)

    open var dropDownItemType: String?
        get() = readValue(this::dropDownItemType)
        set(value) = putOrRemove(this::dropDownItemType, value)

    open var dropDownType: String?
        get() = readValue(this::dropDownType)
        set(value) = putOrRemove(this::dropDownType, value)

    open var duration: Int?
        get() = readValue(this::duration)
        set(value) = putOrRemove(this::duration, value)

    open var elementId: String?
        get() = readValue(this::elementId)
        set(value) = putOrRemove(this::elementId, value)

    override var elevation: Int?
        get() = readValue(this::elevation)
        set(value) = putOrRemove(this::elevation, value)

    open var emptyListExplanationType: String?
        get() = readValue(this::emptyListExplanationType)
        set(value) = putOrRemove(this::emptyListExplanationType, value)

    open var errorColor: String?
        get() = readValue(this::errorColor)
        set(value) = putOrRemove(this::errorColor, value)

    /**
     * The Filter object shares the map with the visual attributes under the key "filter". Like the
     * other nullable properties, assigning null removes it.
     */
    override var filter: Filter?
        get() = readValue(this::filter)
        set(value) = putOrRemove(this::filter, value)

    /**
     * font is itself a Style, so font attributes live in the nested object's own map, not in this
     * one.
     */
    override var font: Style?
        get() = readValue(this::font)
        set(value) = putOrRemove(this::font, value)

    override var fontName: String?
        get() = readValue(this::fontName)
        set(value) = putOrRemove(this::fontName, value)

    open var footerEnabled: Boolean?
        get() = readValue(this::footerEnabled)
        set(value) = putOrRemove(this::footerEnabled, value)

    open var footerLeftAlignmentEnabled: Boolean?
        get() = readValue(this::footerLeftAlignmentEnabled)
        set(value) = putOrRemove(this::footerLeftAlignmentEnabled, value)

    open var footer_contentContent: OrderedJSONObject<Style>?
        get() = readValue(this::footer_contentContent)
        set(value) = putOrRemove(this::footer_contentContent, value)

    /**
     * This property is non-null with a default of false. The getter returns false when the key is
     * absent or holds a non-Boolean. The setter writes the map directly instead of calling
     * putOrRemove.
     */
    open var gameIconWithBackground: Boolean
        get() = readValue(this::gameIconWithBackground) ?: false
        set(value) {
            // False is stored too, so after any assignment the key exists. An explicit false and a
            // value never set read the same through the getter, but the map contents differ.
            keyValueMap[this::gameIconWithBackground.name] = value
        }

    open var gameIconWithName: Boolean
        get() = readValue(this::gameIconWithName) ?: false
        set(value) {
            // Same pattern as gameIconWithBackground: the key appears in the map on the first
            // assignment, whatever the value.
            keyValueMap[this::gameIconWithName.name] = value
        }

    /**
     * Nullable, unlike the two game icon flags above. Unset reads as null rather than false, and
     * assigning null removes the key.
     */
    open var isGameInfoScreenExpandable: Boolean?
        get() = readValue(this::isGameInfoScreenExpandable)
        set(value) = putOrRemove(this::isGameInfoScreenExpandable, value)

    open var gameManagementStyle: String?
        get() = readValue(this::gameManagementStyle)
        set(value) = putOrRemove(this::gameManagementStyle, value)

    open var isGameScrollDisabled: Boolean?
        get() = readValue(this::isGameScrollDisabled)
        set(value) = putOrRemove(this::isGameScrollDisabled, value)

    open var gameTileStyle: String?
        get() = readValue(this::gameTileStyle)
        set(value) = putOrRemove(this::gameTileStyle, value)

    override var genericSize: Int?
        get() = readValue(this::genericSize)
        set(value) = putOrRemove(this::genericSize, value)

    /**
     * The element type is erased, so the cast checks only that a List is stored. Elements that are
     * not GradientItemStyle pass the cast and fail only when they are used.
     */
    open var gradient: List<GradientItemStyle>?
        get() = readValue(this::gradient)
        set(value) = putOrRemove(this::gradient, value)




    /**
     * Only the OrderedJSONObject class is checked at runtime, not its GradientStyle type argument.
     */
    open var gradient_colors_contentGradient_button_styles: OrderedJSONObject<GradientStyle>?
        get() = readValue(this::gradient_colors_contentGradient_button_styles)
        set(value) = putOrRemove(this::gradient_colors_contentGradient_button_styles, value)

    open var gradient_complexBackground_gradient: GradientStyle?
        get() = readValue(this::gradient_complexBackground_gradient)
        set(value) = putOrRemove(this::gradient_complexBackground_gradient, value)

    open var gradient_complexGradient: GradientStyle?
        get() = readValue(this::gradient_complexGradient)
        set(value) = putOrRemove(this::gradient_complexGradient, value)

    /**
     * Each gradient_* property stores its own GradientStyle under its own key. None falls back to
     * another, so an unset pressed gradient reads as null, not as gradient_complexGradient.
     */
    open var gradient_complexGradient_pressed: GradientStyle?
        get() = readValue(this::gradient_complexGradient_pressed)
        set(value) = putOrRemove(this::gradient_complexGradient_pressed, value)

    open var gradient_complexGradient_selected: GradientStyle?
        get() = readValue(this::gradient_complexGradient_selected)
        set(value) = putOrRemove(this::gradient_complexGradient_selected, value)

    /**
     * Like the other map-backed overrides, this reads null when unset, so any default for the
     * disabled state has to come from the caller.
     */
    override var gradientStyleDisabled: GradientStyle?
        get() = readValue(this::gradientStyleDisabled)
        set(value) = putOrRemove(this::gradientStyleDisabled, value)

}
