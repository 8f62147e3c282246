/*
 * Holds one UI style as a property bag: most properties have no storage of their own and read or
 * write an entry in the inherited keyValueMap under their own name, casting the stored value back
 * to the declared type on every read. isSticky, statusBarMode and verticalPosition return a
 * backing-field default when their key is absent, topBarScrollingEnable returns false, and the
 * other map-backed properties return null. A separate group (menuStyle, isRoundedCorners,
 * isNewLine, the enabled flags, clipPadding, the game icon flags, horizontalPosition) are ordinary
 * fields that never touch the map. Nested Style, GradientStyle and OrderedJSONObject<Style> values
 * let one style hold child styles. The constructor's otherStyle is @Transient, so the
 * Moshi-generated adapter leaves it out of JSON and it keeps its null default after parsing.
 */
package com.bralevo.middle.model.config.lobby.style

import com.bralevo.middle.model.menu.MenuItemWrapperStyle
import com.bralevo.unified.commons.model.OrderedJSONObject
import com.bralevo.unified.commons.model.filter.FilteredItem
import com.squareup.moshi.JsonClass

// Style values are kept in keyValueMap under their property names; setting null removes the entry.
@JsonClass(generateAdapter = true)
open class Style(
    @Transient val otherStyle: Style? = null
) : StyleMap(), FilteredItem, ImageStyle, MarginsStyle, PaddingStyle,
    SeekBarStyle, SizeStyle, PageBackgroundStyle,
    SwitchStyle, TabsStyle, ProgressStyle, ChipStyle, PositionStyle {


    /**
     * The getter reads the map first and falls back to the backing field, but the setter never
     * assigns that field, so it keeps its initial true. Setting false stores false and reads
     * false. Setting null removes the key, and the getter returns true again. A non-Boolean value
     * under "isSticky" makes the cast throw ClassCastException.
     */
    open var isSticky: Boolean? = true
        get() = keyValueMap["isSticky"] as Boolean? ?: field
        set(isSticky) {
            if (isSticky != null) keyValueMap["isSticky"] = isSticky else keyValueMap.remove("isSticky")
        }
    /**
     * Plain field with its own storage, not a keyValueMap entry, so it is not among the map's
     * entries. Each instance starts with its own new empty OrderedJSONObject.
     */
    override var menuStyle: OrderedJSONObject<MenuItemWrapperStyle> = OrderedJSONObject()
    /**
     * Plain nullable field. Assigning null stores null here, unlike the map-backed properties,
     * where null means the key is absent.
     */
    override var isRoundedCorners: Boolean? = false
    /**
     * Uses the same fallback as isSticky. While there is no "statusBarMode" entry, including after
     * setting null, the getter returns "dark", because the backing field is only read and never
     * written.
     */
    open var statusBarMode: String? = "dark"
        get() = keyValueMap["statusBarMode"] as String? ?: field
        set(statusBarMode) {
            if (statusBarMode != null) keyValueMap["statusBarMode"] = statusBarMode else keyValueMap.remove("statusBarMode")
        }
    /**
     * isNewLine and the four flags below are plain fields with fixed initial values. Assigning
     * null keeps a real null, and no default comes back afterwards.
     */
    override var isNewLine: Boolean? = false
    override var footerEnabled: Boolean? = true
    override var loggedInEnabled: Boolean? = true
    override var loggedOutEnabled: Boolean? = true
    override var clipPadding: Boolean? = true
    /**
     * Non-null Booleans, so these two game icon flags can never be cleared, only set to true or
     * false. Both start as true.
     */
    override var gameIconWithBackground: Boolean = true
    override var gameIconWithName: Boolean = true
    /**
     * Plain field, unlike verticalPosition just below. It keeps its value in its own storage and
     * is never written to keyValueMap.
     */
    override var horizontalPosition: String = ""
    /**
     * The property type is non-null, so the setter always writes the key and has no removal
     * branch. The field's initial value is returned only while no entry exists, which in practice
     * means before the first assignment.
     */
    override var verticalPosition: String = ""
        get() = keyValueMap["verticalPosition"] as String? ?: field
        set(verticalPosition) {
            keyValueMap["verticalPosition"] = verticalPosition
        }

    /**
     * No backing field, so an absent key reads as null. The cast needs an actual Float: if another
     * numeric type such as Double or Int sits under this key, reading throws ClassCastException
     * instead of converting, for example 0.5 stored as a Double.
     */
    override var verticalPercent: Float?
        get() = keyValueMap["verticalPercent"] as Float?
        set(verticalPercent) {
            if (verticalPercent != null) keyValueMap["verticalPercent"] = verticalPercent else keyValueMap.remove("verticalPercent")
        }

    /**
     * From here on, most properties follow this pattern with no backing field. The getter returns
     * null for a missing key, and the setter turns null into removal, so these setters never leave
     * a null value in the map.
     */
    open var timeFormat: String?
        get() = keyValueMap["timeFormat"] as String?
        set(timeFormat) {
            if (timeFormat != null) keyValueMap["timeFormat"] = timeFormat else keyValueMap.remove("timeFormat")
        }

    /**
     * The cast checks only that the value is an OrderedJSONObject. Its type argument is erased at
     * runtime, so entries that are not Style objects pass here and fail with ClassCastException
     * later, where an element is used as a Style.
     */
    open var screen_tabs_contentElements: OrderedJSONObject<Style>?
        get() = keyValueMap["screen_tabs_contentElements"] as OrderedJSONObject<Style>?
        set(screen_tabs_contentElements) {
            if (screen_tabs_contentElements != null) keyValueMap["screen_tabs_contentElements"] = screen_tabs_contentElements else keyValueMap.remove("screen_tabs_contentElements")
        }

    /**
     * Typed as String rather than a number. A numeric value stored under "scrollTime" fails the
     * cast when read.
     */
    open var scrollTime: String?
        get() = keyValueMap["scrollTime"] as String?
        set(scrollTime) {
            if (scrollTime != null) keyValueMap["scrollTime"] = scrollTime else keyValueMap.remove("scrollTime")
        }

    open var searchFieldBackgroundColor: String?
        get() = keyValueMap["searchFieldBackgroundColor"] as String?
        set(searchFieldBackgroundColor) {
            if (searchFieldBackgroundColor != null) keyValueMap["searchFieldBackgroundColor"] = searchFieldBackgroundColor else keyValueMap.remove("searchFieldBackgroundColor")
        }

    open var searchResultCounterColor: String?
        get() = keyValueMap["searchResultCounterColor"] as String?
        set(searchResultCounterColor) {
            if (searchResultCounterColor != null) keyValueMap["searchResultCounterColor"] = searchResultCounterColor else keyValueMap.remove("searchResultCounterColor")
        }

    open var searchScreenType: String?
        get() = keyValueMap["searchScreenType"] as String?
        set(searchScreenType) {
            if (searchScreenType != null) keyValueMap["searchScreenType"] = searchScreenType else keyValueMap.remove("searchScreenType")
        }

    /**
     * Declared here as open rather than overriding a supertype member, unlike the two thumb colors
     * that follow, which implement members from the implemented interfaces.
     */
    open var seekBarProgressColor: String?
        get() = keyValueMap["seekBarProgressColor"] as String?
        set(seekBarProgressColor) {
            if (seekBarProgressColor != null) keyValueMap["seekBarProgressColor"] = seekBarProgressColor else keyValueMap.remove("seekBarProgressColor")
        }

    override var seekBarThumbColor: String?
        get() = keyValueMap["seekBarThumbColor"] as String?
        set(seekBarThumbColor) {
            if (seekBarThumbColor != null) keyValueMap["seekBarThumbColor"] = seekBarThumbColor else keyValueMap.remove("seekBarThumbColor")
        }

    override var seekBarThumbDisabledColor: String?
        get() = keyValueMap["seekBarThumbDisabledColor"] as String?
        set(seekBarThumbDisabledColor) {
            if (seekBarThumbDisabledColor != null) keyValueMap["seekBarThumbDisabledColor"] = seekBarThumbDisabledColor else keyValueMap.remove("seekBarThumbDisabledColor")
        }

    /**
     * Neither the key type nor the value type is checked by the cast. A map whose keys are Strings
     * reads back without error, but get(1) on it finds nothing, because the Int 1 never equals the
     * String "1".
     */
    override var seekValuesMap: MutableMap<Int, String>?
        get() = keyValueMap["seekValuesMap"] as MutableMap<Int, String>?
        set(seekValuesMap) {
            if (seekValuesMap != null) keyValueMap["seekValuesMap"] = seekValuesMap else keyValueMap.remove("seekValuesMap")
        }

    open var selectedTabBarElementColor: String?
        get() = keyValueMap["selectedTabBarElementColor"] as String?
        set(selectedTabBarElementColor) {
            if (selectedTabBarElementColor != null) keyValueMap["selectedTabBarElementColor"] = selectedTabBarElementColor else keyValueMap.remove("selectedTabBarElementColor")
        }

    /**
     * Its counterpart for the unselected state is declared near the end as an open property, not
     * an override.
     */
    override var selectedTabIndicatorColor: String?
        get() = keyValueMap["selectedTabIndicatorColor"] as String?
        set(selectedTabIndicatorColor) {
            if (selectedTabIndicatorColor != null) keyValueMap["selectedTabIndicatorColor"] = selectedTabIndicatorColor else keyValueMap.remove("selectedTabIndicatorColor")
        }

    /**
     * Holds a whole nested Style with its own map of values. Setting null drops the nested style
     * as one entry rather than clearing its contents.
     */
    open var separator: Style?
        get() = keyValueMap["separator"] as Style?
        set(separator) {
            if (separator != null) keyValueMap["separator"] = separator else keyValueMap.remove("separator")
        }

    /**
     * Has the same erased-element check as screen_tabs_contentElements: only the outer
     * OrderedJSONObject type is verified on read.
     */
    open var session_panel_contentElements: OrderedJSONObject<Style>?
        get() = keyValueMap["session_panel_contentElements"] as OrderedJSONObject<Style>?
        set(session_panel_contentElements) {
            if (session_panel_contentElements != null) keyValueMap["session_panel_contentElements"] = session_panel_contentElements else keyValueMap.remove("session_panel_contentElements")
        }

    open var shadowColor: String?
        get() = keyValueMap["shadowColor"] as String?
        set(shadowColor) {
            if (shadowColor != null) keyValueMap["shadowColor"] = shadowColor else keyValueMap.remove("shadowColor")
        }

    /**
     * Offsets must be stored as Int. A Long or Double under either offset key throws
     * ClassCastException on read rather than being narrowed.
     */
    open var shadowOffsetX: Int?
        get() = keyValueMap["shadowOffsetX"] as Int?
        set(shadowOffsetX) {
            if (shadowOffsetX != null) keyValueMap["shadowOffsetX"] = shadowOffsetX else keyValueMap.remove("shadowOffsetX")
        }

    open var shadowOffsetY: Int?
        get() = keyValueMap["shadowOffsetY"] as Int?
        set(shadowOffsetY) {
            if (shadowOffsetY != null) keyValueMap["shadowOffsetY"] = shadowOffsetY else keyValueMap.remove("shadowOffsetY")
        }

    /**
     * Float, like verticalPercent. A value decoded as another numeric type fails the cast here,
     * and no range is enforced by the setter.
     */
    open var shadowOpacity: Float?
        get() = keyValueMap["shadowOpacity"] as Float?
        set(shadowOpacity) {
            if (shadowOpacity != null) keyValueMap["shadowOpacity"] = shadowOpacity else keyValueMap.remove("shadowOpacity")
        }

    /**
     * Int only. An absent key gives null, not zero, so callers can tell an unset radius from a
     * radius of 0.
     */
    open var shadowRadius: Int?
        get() = keyValueMap["shadowRadius"] as Int?
        set(shadowRadius) {
            if (shadowRadius != null) keyValueMap["shadowRadius"] = shadowRadius else keyValueMap.remove("shadowRadius")
        }

    /**
     * Independent of statusBarMode. Clearing this color returns null with no default, whereas
     * statusBarMode falls back to its field value.
     */
    open var statusBarColor: String?
        get() = keyValueMap["statusBarColor"] as String?
        set(statusBarColor) {
            if (statusBarColor != null) keyValueMap["statusBarColor"] = statusBarColor else keyValueMap.remove("statusBarColor")
        }

    /**
     * Each suffixed key, such as _disabled or _inactive, is its own entry. No getter here derives
     * one image from another or from a base key.
     */
    open var stringImage_disabled: String?
        get() = keyValueMap["stringImage_disabled"] as String?
        set(stringImage_disabled) {
            if (stringImage_disabled != null) keyValueMap["stringImage_disabled"] = stringImage_disabled else keyValueMap.remove("stringImage_disabled")
        }

    open var stringImage_inactive: String?
        get() = keyValueMap["stringImage_inactive"] as String?
        set(stringImage_inactive) {
            if (stringImage_inactive != null) keyValueMap["stringImage_inactive"] = stringImage_inactive else keyValueMap.remove("stringImage_inactive")
        }

    /**
     * stringURL and stringUrl are two distinct keys because map lookups are case-sensitive.
     * Setting one leaves the other untouched, and each getter reads only its own key.
     */
    open var stringURL: String?
        get() = keyValueMap["stringURL"] as String?
        set(stringURL) {
            if (stringURL != null) keyValueMap["stringURL"] = stringURL else keyValueMap.remove("stringURL")
        }

    open var stringUrl: String?
        get() = keyValueMap["stringUrl"] as String?
        set(stringUrl) {
            if (stringUrl != null) keyValueMap["stringUrl"] = stringUrl else keyValueMap.remove("stringUrl")
        }

    /**
     * The _pressed and _selected variants below are stored under their own keys. This getter never
     * falls back to them, and they never fall back to it.
     */
    open var styleGradient: GradientStyle?
        get() = keyValueMap["styleGradient"] as GradientStyle?
        set(styleGradient) {
            if (styleGradient != null) keyValueMap["styleGradient"] = styleGradient else keyValueMap.remove("styleGradient")
        }

    open var styleGradient_pressed: GradientStyle?
        get() = keyValueMap["styleGradient_pressed"] as GradientStyle?
        set(styleGradient_pressed) {
            if (styleGradient_pressed != null) keyValueMap["styleGradient_pressed"] = styleGradient_pressed else keyValueMap.remove("styleGradient_pressed")
        }

    open var styleGradient_selected: GradientStyle?
        get() = keyValueMap["styleGradient_selected"] as GradientStyle?
        set(styleGradient_selected) {
            if (styleGradient_selected != null) keyValueMap["styleGradient_selected"] = styleGradient_selected else keyValueMap.remove("styleGradient_selected")
        }

    override var switchBackgroundColor: String?
        get() = keyValueMap["switchBackgroundColor"] as String?
        set(switchBackgroundColor) {
            if (switchBackgroundColor != null) keyValueMap["switchBackgroundColor"] = switchBackgroundColor else keyValueMap.remove("switchBackgroundColor")
        }

    override var switchColor: String?
        get() = keyValueMap["switchColor"] as String?
        set(switchColor) {
            if (switchColor != null) keyValueMap["switchColor"] = switchColor else keyValueMap.remove("switchColor")
        }

    override var switchColorTint: String?
        get() = keyValueMap["switchColorTint"] as String?
        set(switchColorTint) {
            if (switchColorTint != null) keyValueMap["switchColorTint"] = switchColorTint else keyValueMap.remove("switchColorTint")
        }

    /**
     * A nested Style stored as a single entry, so it can carry any property this class defines,
     * including further nesting.
     */
    open var switchStyle: Style?
        get() = keyValueMap["switchStyle"] as Style?
        set(switchStyle) {
            if (switchStyle != null) keyValueMap["switchStyle"] = switchStyle else keyValueMap.remove("switchStyle")
        }

    open var tabBarBackgroundColor: String?
        get() = keyValueMap["tabBarBackgroundColor"] as String?
        set(tabBarBackgroundColor) {
            if (tabBarBackgroundColor != null) keyValueMap["tabBarBackgroundColor"] = tabBarBackgroundColor else keyValueMap.remove("tabBarBackgroundColor")
        }

    /**
     * Typed as a nested Style rather than a name or size, so the font settings live in that child
     * style's own map.
     */
    open var tabBarFont: Style?
        get() = keyValueMap["tabBarFont"] as Style?
        set(tabBarFont) {
            if (tabBarFont != null) keyValueMap["tabBarFont"] = tabBarFont else keyValueMap.remove("tabBarFont")
        }

    override var tabHeight: Int?
        get() = keyValueMap["tabHeight"] as Int?
        set(tabHeight) {
            if (tabHeight != null) keyValueMap["tabHeight"] = tabHeight else keyValueMap.remove("tabHeight")
        }

    override var text: String?
        get() = keyValueMap["text"] as String?
        set(text) {
            if (text != null) keyValueMap["text"] = text else keyValueMap.remove("text")
        }

    open var textAlignment: Alignment?
        get() = keyValueMap["textAlignment"] as Alignment?
        set(textAlignment) {
            if (textAlignment != null) keyValueMap["textAlignment"] = textAlignment else keyValueMap.remove("textAlignment")
        }

    /**
     * This and the other nullable Boolean flags have three states: true, false and absent. Absent
     * reads as null, not false, because no default is supplied here.
     */
    override var isTextAllCaps: Boolean?
        get() = keyValueMap["isTextAllCaps"] as Boolean?
        set(isTextAllCaps) {
            if (isTextAllCaps != null) keyValueMap["isTextAllCaps"] = isTextAllCaps else keyValueMap.remove("isTextAllCaps")
        }

    override var textBackground: String?
        get() = keyValueMap["textBackground"] as String?
        set(textBackground) {
            if (textBackground != null) keyValueMap["textBackground"] = textBackground else keyValueMap.remove("textBackground")
        }

    override var isTextBold: Boolean?
        get() = keyValueMap["isTextBold"] as Boolean?
        set(isTextBold) {
            if (isTextBold != null) keyValueMap["isTextBold"] = isTextBold else keyValueMap.remove("isTextBold")
        }

    /**
     * Has the same erased-generic cast as the other collections: a list holding non-String
     * elements passes here and fails only when an element is read as String.
     */
    open var textBoldsType: MutableList<String>?
        get() = keyValueMap["textBoldsType"] as MutableList<String>?
        set(textBoldsType) {
            if (textBoldsType != null) keyValueMap["textBoldsType"] = textBoldsType else keyValueMap.remove("textBoldsType")
        }

    override var textColor: String?
        get() = keyValueMap["textColor"] as String?
        set(textColor) {
            if (textColor != null) keyValueMap["textColor"] = textColor else keyValueMap.remove("textColor")
        }

    /**
     * A list-valued key, separate from the single textColor above. Setting one does not affect the
     * other.
     */
    open var textColors: MutableList<String>?
        get() = keyValueMap["textColors"] as MutableList<String>?
        set(textColors) {
            if (textColors != null) keyValueMap["textColors"] = textColors else keyValueMap.remove("textColors")
        }

    override var textFieldHintColor: String?
        get() = keyValueMap["textFieldHintColor"] as String?
        set(textFieldHintColor) {
            if (textFieldHintColor != null) keyValueMap["textFieldHintColor"] = textFieldHintColor else keyValueMap.remove("textFieldHintColor")
        }

    override var textFieldImageLeft: String?
        get() = keyValueMap["textFieldImageLeft"] as String?
        set(textFieldImageLeft) {
            if (textFieldImageLeft != null) keyValueMap["textFieldImageLeft"] = textFieldImageLeft else keyValueMap.remove("textFieldImageLeft")
        }

    override var textFieldInputType: String?
        get() = keyValueMap["textFieldInputType"] as String?
        set(textFieldInputType) {
            if (textFieldInputType != null) keyValueMap["textFieldInputType"] = textFieldInputType else keyValueMap.remove("textFieldInputType")
        }

    override var isTextFieldSecured: Boolean?
        get() = keyValueMap["isTextFieldSecured"] as Boolean?
        set(isTextFieldSecured) {
            if (isTextFieldSecured != null) keyValueMap["isTextFieldSecured"] = isTextFieldSecured else keyValueMap.remove("isTextFieldSecured")
        }

    /**
     * textGradient and textStrokeGradient are separate GradientStyle entries, and neither falls
     * back to styleGradient.
     */
    override var textGradient: GradientStyle?
        get() = keyValueMap["textGradient"] as GradientStyle?
        set(textGradient) {
            if (textGradient != null) keyValueMap["textGradient"] = textGradient else keyValueMap.remove("textGradient")
        }

    open var textSize: Int?
        get() = keyValueMap["textSize"] as Int?
        set(textSize) {
            if (textSize != null) keyValueMap["textSize"] = textSize else keyValueMap.remove("textSize")
        }

    override var textStrokeColor: String?
        get() = keyValueMap["textStrokeColor"] as String?
        set(textStrokeColor) {
            if (textStrokeColor != null) keyValueMap["textStrokeColor"] = textStrokeColor else keyValueMap.remove("textStrokeColor")
        }

    override var textStrokeGradient: GradientStyle?
        get() = keyValueMap["textStrokeGradient"] as GradientStyle?
        set(textStrokeGradient) {
            if (textStrokeGradient != null) keyValueMap["textStrokeGradient"] = textStrokeGradient else keyValueMap.remove("textStrokeGradient")
        }

    /**
     * Int only. Null means unset, which is distinct from an explicit stroke size of 0.
     */
    override var textStrokeSize: Int?
        get() = keyValueMap["textStrokeSize"] as Int?
        set(textStrokeSize) {
            if (textStrokeSize != null) keyValueMap["textStrokeSize"] = textStrokeSize else keyValueMap.remove("textStrokeSize")
        }

    override var isTextUnderline: Boolean?
        get() = keyValueMap["isTextUnderline"] as Boolean?
        set(isTextUnderline) {
            if (isTextUnderline != null) keyValueMap["isTextUnderline"] = isTextUnderline else keyValueMap.remove("isTextUnderline")
        }

    /**
     * Not open, unlike most members, so subclasses cannot override it. viewBackgroundStyle below
     * is declared the same way.
     */
    var tileLabels: OrderedJSONObject<Style>?
        get() = keyValueMap["tileLabels"] as OrderedJSONObject<Style>?
        set(tileLabels) {
            if (tileLabels != null) keyValueMap["tileLabels"] = tileLabels else keyValueMap.remove("tileLabels")
        }

    open var tintColor: String?
        get() = keyValueMap["tintColor"] as String?
        set(tintColor) {
            if (tintColor != null) keyValueMap["tintColor"] = tintColor else keyValueMap.remove("tintColor")
        }

    open var topBarLeftImage: String?
        get() = keyValueMap["topBarLeftImage"] as String?
        set(topBarLeftImage) {
            if (topBarLeftImage != null) keyValueMap["topBarLeftImage"] = topBarLeftImage else keyValueMap.remove("topBarLeftImage")
        }

    open var topBarRightImage: String?
        get() = keyValueMap["topBarRightImage"] as String?
        set(topBarRightImage) {
            if (topBarRightImage != null) keyValueMap["topBarRightImage"] = topBarRightImage else keyValueMap.remove("topBarRightImage")
        }

    /**
     * Non-null with no backing field. An absent key reads as false, and because the setter always
     * writes, assigning false adds an explicit false entry instead of removing the key.
     */
    open var topBarScrollingEnable: Boolean
        get() = keyValueMap["topBarScrollingEnable"] as Boolean? ?: false
        set(topBarScrollingEnable) {
            keyValueMap["topBarScrollingEnable"] = topBarScrollingEnable
        }

    open var isTopViewNumberBehindIcon: Boolean?
        get() = keyValueMap["isTopViewNumberBehindIcon"] as Boolean?
        set(isTopViewNumberBehindIcon) {
            if (isTopViewNumberBehindIcon != null) keyValueMap["isTopViewNumberBehindIcon"] = isTopViewNumberBehindIcon else keyValueMap.remove("isTopViewNumberBehindIcon")
        }

    /**
     * Stored under the plain key "type", like every other map-backed property, so it can be
     * reassigned or removed at any time like the rest.
     */
    open var type: String?
        get() = keyValueMap["type"] as String?
        set(type) {
            if (type != null) keyValueMap["type"] = type else keyValueMap.remove("type")
        }

    /**
     * The key spelling "unSelectedTabBarElementColor" differs in case from
     * "unselectedTabIndicatorColor" below. Because lookups are case-sensitive, each must be used
     * exactly as written.
     */
    open var unSelectedTabBarElementColor: String?
        get() = keyValueMap["unSelectedTabBarElementColor"] as String?
        set(unSelectedTabBarElementColor) {
            if (unSelectedTabBarElementColor != null) keyValueMap["unSelectedTabBarElementColor"] = unSelectedTabBarElementColor else keyValueMap.remove("unSelectedTabBarElementColor")
        }

    open var unselectedTabIndicatorColor: String?
        get() = keyValueMap["unselectedTabIndicatorColor"] as String?
        set(unselectedTabIndicatorColor) {
            if (unselectedTabIndicatorColor != null) keyValueMap["unselectedTabIndicatorColor"] = unselectedTabIndicatorColor else keyValueMap.remove("unselectedTabIndicatorColor")
        }

    /**
     * The hide and show toggle images are separate keys, and neither getter falls back to the
     * other.
     */
    open var urlHidePasswordToggle: String?
        get() = keyValueMap["urlHidePasswordToggle"] as String?
        set(urlHidePasswordToggle) {
            if (urlHidePasswordToggle != null) keyValueMap["urlHidePasswordToggle"] = urlHidePasswordToggle else keyValueMap.remove("urlHidePasswordToggle")
        }

    open var urlOpenMode: String?
        get() = keyValueMap["urlOpenMode"] as String?
        set(urlOpenMode) {
            if (urlOpenMode != null) keyValueMap["urlOpenMode"] = urlOpenMode else keyValueMap.remove("urlOpenMode")
        }

    open var urlShowPasswordToggle: String?
        get() = keyValueMap["urlShowPasswordToggle"] as String?
        set(urlShowPasswordToggle) {
            if (urlShowPasswordToggle != null) keyValueMap["urlShowPasswordToggle"] = urlShowPasswordToggle else keyValueMap.remove("urlShowPasswordToggle")
        }

    open var userInfoFormat: String?
        get() = keyValueMap["userInfoFormat"] as String?
        set(userInfoFormat) {
            if (userInfoFormat != null) keyValueMap["userInfoFormat"] = userInfoFormat else keyValueMap.remove("userInfoFormat")
        }

    /**
     * A nested Style like tabBarFont, stored whole as one entry.
     */
    open var verticalBarFont: Style?
        get() = keyValueMap["verticalBarFont"] as Style?
        set(verticalBarFont) {
            if (verticalBarFont != null) keyValueMap["verticalBarFont"] = verticalBarFont else keyValueMap.remove("verticalBarFont")
        }

    var viewBackgroundStyle: Style?
        get() = keyValueMap["viewBackgroundStyle"] as Style?
        set(viewBackgroundStyle) {
            if (viewBackgroundStyle != null) keyValueMap["viewBackgroundStyle"] = viewBackgroundStyle else keyValueMap.remove("viewBackgroundStyle")
        }

    open var viewImage: String?
        get() = keyValueMap["viewImage"] as String?
        set(viewImage) {
            if (viewImage != null) keyValueMap["viewImage"] = viewImage else keyValueMap.remove("viewImage")
        }

    /**
     * Empty. Its only effect is to provide Style.Companion as a receiver, so extension functions
     * and properties can be called as Style.name.
     */
    companion object

    /**
     * Nested annotation declared with no targets or retention, so Kotlin's defaults apply,
     * including runtime retention.
     */
    annotation class EmptyExplanationType
}
