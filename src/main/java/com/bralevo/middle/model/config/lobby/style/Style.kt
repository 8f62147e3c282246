/*
 * Style holds the styling values for one lobby UI element, decoded from JSON by Moshi. Values live
 * in two stores. One is the typed properties, read from keys such as "color:text_highlighted". The
 * other is keyValueMap, inherited from StyleMap, which holds the parent link, overrides and cached
 * lookups. Building a Style from otherStyle clones it: the first init copies the map, and the last
 * init copies every typed field by reflection. getStyleByKey reads its own map first, then the
 * parent's, and caches what it finds. Several properties alias or fall back to others, and
 * orderedContent returns the first content collection that is set.
 */
package com.bralevo.middle.model.config.lobby.style

import com.bralevo.middle.model.LobbyAction
import com.bralevo.middle.model.menu.MenuItemWrapperStyle
import com.bralevo.unified.commons.model.OrderedJSONObject
import com.bralevo.unified.commons.model.filter.Filter
import com.bralevo.unified.commons.model.filter.FilteredItem
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlin.reflect.KCallable

/**
 * Moshi's generated adapter never fills the transient otherStyle parameter, so decoded styles
 * start empty and only a direct constructor call with a style takes the copy path in both init
 * blocks.
 */
@JsonClass(generateAdapter = true)
open class Style(
    // Not read from JSON
    @Transient
    val otherStyle: Style? = null
): StyleMap(),
                  FilteredItem,
                  SeekBarStyle, // Seek bar
                  MarginsStyle, // Margins
                  PaddingStyle, // Padding
                  PageBackgroundStyle, // Background
                  ImageStyle, // Image
                  SwitchStyle, // Switch
                  ProgressStyle, // Progress
                  TabsStyle, // Tabs
                  ChipStyle,
                  SizeStyle, // Size
                  PositionStyle
{
    // Shared names for lookup keys, dynamic component types, size modes and default values, kept
    // as compile-time constants so they need no Style instance.
    companion object {
        const val STYLE_PLAY_FOR_FUN_BUTTON = "button:game_demo_button"
        const val STYLE_PLAY_NOW_BUTTON = "button:game_button"
        const val PROGRESS_GAME_ITEM_DOWNLOAD = "loading_bar:progress_game_item_download"
        const val STYLE_KEY_TEXT = "textColor"
        const val STYLE_KEY_SWITCH = "switch:item_switch"
        const val STYLE_KEY_BACKGROUND = "backgroundColor"
        const val EMPTY_EXPLANATION_IMAGE_TOP_TYPE = "explanation_image_top"

        //Dynamic Component
        const val TYPE_LABEL = "label"
        /**
         * These strings are the values a dynamic component's type property is compared against.
         */
        const val TYPE_SERVER_TIME = "server_time"
        const val TYPE_SESSION_TIME = "session_time"
        const val TYPE_LAST_LOGIN = "last_login"
        const val TYPE_BUTTON = "button"
        const val TYPE_BUTTON_ACTION = "button_action"
        const val TYPE_VIEW = "view"
        const val TYPE_CHANGE_LOCATION = "change_location"
        const val TYPE_IMAGE = "image"
        const val TYPE_USER_STATE = "user_state"
        const val TYPE_SEPARATOR = "separator"
        const val TYPE_TEXTFIELD = "text_field"
        /**
         * Size mode names; each is a plain string with no behaviour attached here.
         */
        const val SIZE_RATIO = "ratio"
        const val SIZE_STRETCH = "stretch"
        const val SIZE_FIT = "fit"
        const val SIZE_FILL = "fill"
        const val SIZE_COVER = "cover"

        /**
         * Fallback numbers exposed for callers; nothing in this class reads them.
         */
        const val DEFAULT_FLAG_WIDTH = 80f
        const val DEFAULT_FLAG_HEIGHT = 60f
        const val DEFAULT_FLOAT_VALUE = 0f
        const val DEFAULT_MAX_LINES = 1
        const val DEFAULT_SIZE = -1f
        const val DEFAULT_REPEAT_COUNT = 0
        const val DEFAULT_TEXT_SIZE = 16f
        const val DEFAULT_POSITION = -1f
        const val DEFAULT_LINE = 0
        const val DEFAULT_LINE_SPACING = 0f
        const val DEFAULT_MIN_COLUMNS = 1
        const val DEFAULT_MAX_COLUMNS = 2
        const val DEFAULT_SPACING = 0f
        const val DEFAULT_ALPHA = 1f
    }

    // Marks the allowed values of the empty list explanation type
    @Retention(AnnotationRetention.RUNTIME)
    annotation class EmptyExplanationType

    // Runs before any property initializer below. toMutableMap gives this style its own map, so
    // adding or removing keys later does not touch otherStyle's map, but the values inside, such
    // as the parent Style, are the same objects.
    init {
        if (otherStyle != null) {
            this.keyValueMap = otherStyle.keyValueMap.toMutableMap()
        }
    }

    // The parent is kept as a map entry rather than a field, so it is copied with the map and can
    // be cleared by removing the key. A non-Style value under that key reads as null because of
    // the safe cast.
    override val parentStyle: Style?
        get() = keyValueMap["parentStyle"] as? Style

    // The name of the property reference is "parentStyle", the same literal the getter reads, so
    // both use one key as long as the property keeps that name. Passing null removes the entry, so
    // the getter then returns null.
    open fun setParentStyle(value: Style?) {
        val callable: KCallable<*> = this::parentStyle
        if (value != null) {
            keyValueMap[callable.name] = value
            return
        }
        keyValueMap.remove(callable.name)
    }

    // Looks one level up only. It reads the parent's own map directly, not the parent's
    // getStyleByKey, so a grandparent is never consulted.
    fun getStyleByKey(key: String?): Style? {
        if(key != null){
            // containsKey is true even when the stored value is null, so an earlier miss cached
            // below returns null here without asking the parent again. A stored value that is not
            // a Style makes the cast throw.
            if(keyValueMap.containsKey(key)){
                return keyValueMap[key] as Style?
            }else{
                // Example: key "x" is absent here and the parent maps "x" to style S. S is copied
                // into this map and returned, and later calls return it from the first branch even
                // if the parent's entry changes.
                val parentValue = parentStyle?.keyValueMap?.get(key)
                if (parentValue != null){
                    keyValueMap.put(key, parentValue)
                    return parentValue as Style
                }else{
                    // Caches the miss as a null entry. If the parent gains the key later, this
                    // style keeps returning null until the entry is overridden or removed.
                    keyValueMap.put(key, null)
                    return null
                }
            }
        }
        // A null key is never cached and always yields null.
        return null
    }

    // Sets the value under the key in this style's own map (a null value removes it) and returns
    // this style.
    fun overrideField(key: String, value: Any?): Style = apply {
        if (value != null) keyValueMap[key] = value else keyValueMap.remove(key)
    }

    // Unlike overrideField, a null value leaves an existing entry in place instead of removing it.
    // Returns this either way so calls can be chained.
    fun overrideFieldIfNotNull(key: String, value: Any?): Style = if (value != null) overrideField(key, value) else this

    // Alias stored under colorBackground_pressed.
    override var backgroundPressedColor: String?
        get() = colorBackground_pressed
        set(value) {
            colorBackground_pressed = value
        }

    // Alias stored under stringImage_disabled.
    override var buttonImageDisabled: String?
        get() = stringImage_disabled
        set(value) {
            stringImage_disabled = value
        }

    // Alias stored under styleGradient.
    override var gradientStyle: GradientStyle?
        get() = styleGradient
        set(value) {
            styleGradient = value
        }

    // Alias stored under styleGradient_pressed.
    override var gradientStylePressed: GradientStyle?
        get() = styleGradient_pressed
        set(value) {
            styleGradient_pressed = value
        }

    // Falls back to gradient_complexGradient_selected only when styleGradient_selected is null.
    override val gradientStyleSelected: GradientStyle?
        get() = styleGradient_selected ?: gradient_complexGradient_selected

    // Reads stringURL, then stringUrl, then buttonImage, taking the first non-null. Writes go only
    // to stringURL. Example: with stringUrl = "a" and buttonImage = "b", the getter returns "a".
    // After imageUrl = "c" it returns "c". After imageUrl = null it returns "a" again.
    override var imageUrl: String?
        get() = stringURL ?: stringUrl ?: buttonImage
        set(s) {
            // The other two sources are left untouched by this setter, so clearing here falls back
            // to them rather than to null.
            stringURL = s
        }

    // Font colour of a highlighted (selected) button, beside text_disabled and text_pressed.
    @Json(name = "color:text_highlighted")
    override var buttonFontColorHighlighted: String? = null

    // The switch thumb's unchecked colour.
    override val switchBackgroundUnselectedColor: String?
        get() = colorThumb_unselected_android

    // Generic Info
    @Json(name = "string:type")
    open var type: String? = null

    @Json(name = "string:default_text")
    open var defaultText: String? = null

    @Json(name = "string:element_id")
    open var elementId: String? = null

    // Common
    @Json(name = "style:border")
    open var buttonBorderColors: List<String>? = null

    @Json(name = "color:background_highlighted")
    open var colorBackground_highlighted: String? = null

    @Json(name = "color:background_pressed")
    open var colorBackground_pressed: String? = null

    // Seek Bar
    @Json(name = "color:thumb_unselected_android")
    open var colorThumb_unselected_android: String? = null

    // Overrides here implement members of the style interfaces listed on the class. The @Json name
    // decides which JSON key fills them.
    @Json(name = "size:generic")
    override var genericSize: Int? = null

    // Switch
    @Json(name = "style:switch_style")
    open var switchStyle: Style? = null

    // Separator
    @Json(name = "style:separator")
    open var separator: Style? = null

    @Json(name = "gradient_complex:gradient_disabled")
    override var gradientStyleDisabled: GradientStyle? = null

    // Action
    @Json(name = "action:action_")
    open var action: LobbyAction? = null

    // Filters
    @Json(name = "filter:filter_")
    override var filter: Filter? = null

    // Margins
    @Json(name = "size:margin_bottom")
    override var marginBottom: Int? = null

    @Json(name = "size:margin_top")
    override var marginTop: Int? = null

    @Json(name = "size:margin_right")
    override var marginRight: Int? = null

    @Json(name = "size:margin_left")
    override var marginLeft: Int? = null

    // View
    @Json(name = "style:view_background_style")
    var viewBackgroundStyle: Style? = null

    // Shadows
    @Json(name = "color:shadow_color")
    open var shadowColor: String? = null

    @Json(name = "size:shadow_x")
    open var shadowOffsetX: Int? = null

    @Json(name = "size:shadow_y")
    open var shadowOffsetY: Int? = null

    @Json(name = "size:radius")
    open var shadowRadius: Int? = null

    @Json(name = "float:opacity")
    open var shadowOpacity: Float? = null

    // View alpha, applied as it is when set.
    @Json(name = "float:alpha")
    open var alpha: Float? = null

    // Style Gradient
    @Json(name = "colors:gradient")
    open var gradient_colors_contentGradient_button_styles: OrderedJSONObject<GradientStyle>? = null

    // Kept apart from the gradient_complex fields. It is a list of items, where those hold a
    // single GradientStyle.
    @Json(name = "lobbycommongradient:gradient")
    var gradient: List<GradientItemStyle>? = null

    @Json(name = "gradient_complex:gradient")
    open var gradient_complexBackground_gradient: GradientStyle? = null

    // Chips
    @Json(name = "color:selected")
    override var switchColor: String? = null

    @Json(name = "color:unselected")
    override var switchColorTint: String? = null

    @Json(name = "color:absolute_background")
    override var switchBackgroundColor: String? = null

    // Progress
    @Json(name = "color:progress")
    override var progressColor: String? = null

    @Json(name = "color:progress_min")
    override var progressColorMin: String? = null

    @Json(name = "color:progress_max")
    override var progressColorMax: String? = null

    @Json(name = "color:background")
    override var backgroundColor: String? = null

    //Position
    @Json(name = "size:vertical_percent")
    override var verticalPercent: Float? = null

    @Json(name = "size:horizontal_percent")
    override var horizontalPercent: Float? = null

    // Read from "size:height". This is a plain property, not an override of SizeStyle.
    @Json(name = "size:height")
    open var height: Int? = null

    // Carries no @Json name, so Moshi reads it from a JSON key spelled exactly as the property
    // name.
    open var menuPosition: String? = null

    // Size

    @Json(name = "size:corner_radius")
    override var cornerRadius: Int? = null

    @Json(name = "size:padding_end")
    override var paddingEnd: Int? = null

    @Json(name = "size:padding_start")
    override var paddingStart: Int? = null

    @Json(name = "size:padding_top")
    override var paddingTop: Int? = null

    @Json(name = "size:padding_bottom")
    override var paddingBottom: Int? = null

    @Json(name = "size:border")
    override var borderSize: Int? = null

    @Json(name = "size:text")
    open var textSize: Int? = null

    @Json(name = "boolean:clip_padding")
    open var clipPadding: Boolean? = null

    @Json(name = "boolean:adjust_category_title_size")
    open var adjustCategoryTitleSize: Boolean? = null

    // Style Content

    //Header
    @Json(name = "header_balance_content:content")
    open var balance_contentContent: OrderedJSONObject<Style>? = null

    @Json(name = "string:date_format")
    var dateFormat: String? = null

    @Json(name = "string:user_info_format")
    open var userInfoFormat: String? = null

    @Json(name = "string:time_format")
    open var timeFormat: String? = null

    @Json(name = "color:background_description")
    open var background_description_color: String? = null

    //Game brand footer
    @Json(name = "boolean:footer_enabled")
    open var footerEnabled: Boolean? = null

    @Json(name = "string:background_image_portrait")
    override var backgroundImagePortrait: String? = null

    @Json(name = "string:background_image_landscape")
    override var backgroundImageLandscape: String? = null

    //CHANGE_CURRENCY_PANEL
    @Json(name = "color:search_field_background")
    open var searchFieldBackgroundColor: String? = null

    @Json(name = "color:tab_bar_background")
    open var tabBarBackgroundColor: String? = null

    @Json(name = "string:search_screen_type")
    open var searchScreenType: String? = null

    @Json(name = "style:tab_indicator")
    override var selectedTabIndicatorColor: String? = null

    // Filled from the "string:tabs_type" key. It is the first choice that orderedContent returns
    // when set.
    @Json(name = "string:tabs_type")
    open var screen_tabs_contentElements: OrderedJSONObject<Style>? = null

    @Json(name = "color:primary")
    open var selectedTabBarElementColor: String? = null

    @Json(name = "color:secondary")
    open var unSelectedTabBarElementColor: String? = null

    @Json(name = "style:active_page_indicator")
    override var pageControlSelectedColor: String? = null

    @Json(name = "style:page_indicator")
    override var pageControlCircleColor: String? = null

    @Json(name = "color:border_highlight")
    override var borderHighlightColor: String? = null

    // Session panel
    @Json(name = "style:content_elements")
    open var session_panel_contentElements: OrderedJSONObject<Style>? = null

    // Top navigation
    @Json(name = "boolean:is_rounded")
    override var isRoundedCorners: Boolean? = null

    //progress_panel
    @Json(name = "color:error")
    open var errorColor: String? = null

    // style.content.3DotsMenuStyle
    @Json(name = "menu_label_wrapper:item_style")
    open var menuStyle: OrderedJSONObject<MenuItemWrapperStyle> = OrderedJSONObject()

    @Json(name = "color:3_dots_menu_divider")
    open var dotsMenuDividerColor: String? = null

    // Score panel
    @Json(name = "style:tabs_style")
    open var tabBarFont: Style? = null

    @Json(name = "color:background_disabled")
    override var buttonColorDisabled: String? = null

    @Json(name = "color:background_selected")
    override var buttonSelectedColor: String? = null

    // An ordered map of colour strings for buttons, decoded in the order the JSON gives.
    @Json(name = "colors:button_color")
    open var buttonColors: OrderedJSONObject<String>? = null

    //EMPTY_EXPLANATION_PANEL
    @EmptyExplanationType
    @Json(name = "lobbycommon:empty_list_explanation_type")
    open var emptyListExplanationType: String? = null

    // TAG_PANEL
    @Json(name = "boolean:hide_game_title")
    open var isHideGameTitle: Boolean? = null

    // Tab panel
    @Json(name = "string:tab_visibility")
    open var isGameInfoScreenExpandable: Boolean? = null

    // Toolbar
    @Json(name = "color:tab_toolbar")
    open var statusBarColor: String? = null

    // Game list panel
    @Json(name = "string:list_type")
    open var listGameTileStyle: String? = null

    // List and grid tile styles come from separate keys, so a panel can set one without the other.
    @Json(name = "string:grid_type")
    open var gridGameTileStyle: String? = null

    @Json(name = "size:column_spacing")
    override var columnSpacing: Int? = null

    // Layout
    @Json(name = "string:top_left_background_image")
    open var leftBottomBackgroundImage: String? = null

    @Json(name = "string:top_right_background_image")
    open var rightTopBackgroundImage: String? = null

    // Buttons gradients
    @Json(name = "gradient_complex:pressed")
    open var lobbylayoutgradienGradient_button_styles: OrderedJSONObject<GradientStyle>? = null

    @Json(name = "colors:tile_tags_background")
    var tileLabels: OrderedJSONObject<Style>? = null

    // Style Filters
    @Json(name = "boolean:default")
    open var isDefault: Boolean? = null

    @Json(name = "size:elevation")
    override var elevation: Int? = null

    // Unlike most flags here, this one is non-null and defaults to false, so a style whose JSON
    // lacks "boolean:hidden" is shown.
    @Json(name = "boolean:hidden")
    override var isHidden = false

    // Computed from isHidden on every read and has no backing field, so the reflection copy below
    // does not touch it.
    val isVisible: Boolean get() = !isHidden

    @Json(name = "boolean:sticky")
    open var isSticky: Boolean? = null

    @Json(name = "string:position")
    var position: String? = null

    // Non-null with a default, so a decoded style always has a value here even when the JSON omits
    // the key.
    @Json(name = "string:horizontal_position")
    override var horizontalPosition: String = ""

    @Json(name = "string:vertical_position")
    override var verticalPosition: String = ""

    @Json(name = "list_separator:filter_icon")
    open var iconSeparators: List<String>? = null

    // These installer flags default to false when absent, rather than null like most options.
    @Json(name = "boolean:apply_installer_background_color")
    open var applyInstallerBackgroundColor = false

    @Json(name = "boolean:apply_installer_text_color")
    open var applyInstallerTextColor = false

    @Json(name = "color:background_activated")
    override var backgroundActivatedColor: String? = null

    @Json(name = "color:background_activated_alpha")
    override var backgroundActivatedColorAlpha: String? = null

    @Json(name = "color:background_alpha")
    override var backgroundColorAlpha: String? = null

    @Json(name = "color:background_selected_tab")
    open var backgroundSelectedTab: String? = null

    @Json(name = "string:balance_type")
    open var balanceType: String? = null

    @Json(name = "color:border")
    override var borderColor: String? = null

    @Json(name = "color:border_error")
    var buttonBorderErrorColor: String? = null

    @Json(name = "color:border_pressed")
    override var buttonBorderPressedColor: String? = null

    @Json(name = "color:text_disabled")
    override var buttonFontColorDisabled: String? = null

    @Json(name = "color:text_pressed")
    override var buttonFontColorPressed: String? = null

    @Json(name = "string:image")
    override var buttonImage: String? = null

    @Json(name = "string:image_activated")
    override var buttonImageActivated: String? = null

    @Json(name = "string:image_default")
    open var buttonImageDefault: String? = null

    @Json(name = "string:image_active")
    open var buttonImageEnabled: String? = null

    @Json(name = "string:image_pressed")
    override var buttonImagePressed: String? = null

    @Json(name = "string:image_selected")
    override var buttonImageSelected: String? = null

    @Json(name = "string:left_icon")
    override var buttonLeftIcon: String? = null

    @Json(name = "string:left_icon_selected")
    override var buttonLeftIconSelected: String? = null

    @Json(name = "string:right_icon")
    override var buttonRightIcon: String? = null

    @Json(name = "string:buttons_type")
    open var buttonsType: String? = null

    @Json(name = "string:category_background_image")
    open var categoryBackgroundImages: List<String>? = null

    @Json(name = "string:category_button_type")
    open var categoryButtonType: String? = null

    @Json(name = "string:category_style")
    open var categoryStyle: String? = null

    @Json(name = "color:memory_bar_1")
    open var color1: String? = null

    @Json(name = "color:memory_bar_2")
    open var color2: String? = null

    @Json(name = "color:memory_bar_3")
    open var color3: String? = null

    @Json(name = "color:memory_bar_4")
    open var color4: String? = null

    @Json(name = "color:progress_completed")
    open var colorProgressCompleted: String? = null

    @Json(name = "string:content_description")
    override var contentDescription: String? = null

    @Json(name = "color:background_divider")
    open var dividerBackgroundColor: String? = null

    @Json(name = "color:divider")
    open var dividerColor: String? = null

    @Json(name = "button:done_button")
    open var doneButtonStyle: Style? = null

    @Json(name = "string:drop_down_item_type")
    open var dropDownItemType: String? = null

    @Json(name = "string:drop_down_type")
    open var dropDownType: String? = null

    @Json(name = "size:display_duration")
    open var duration: Int? = null

    @Json(name = "font:text")
    override var font: Style? = null

    @Json(name = "string:fontname")
    override var fontName: String? = null

    @Json(name = "boolean:left_alignment_enabled")
    open var footerLeftAlignmentEnabled: Boolean? = null

    @Json(name = "footer_content:content")
    open var footer_contentContent: OrderedJSONObject<Style>? = null

    // The game icon flags also default to false when the JSON does not set them.
    @Json(name = "boolean:game_icon_with_bg")
    open var gameIconWithBackground = false

    @Json(name = "boolean:game_icon_with_name")
    open var gameIconWithName = false

    @Json(name = "string:game_management_style")
    open var gameManagementStyle: String? = null

    @Json(name = "string:game_tile_style")
    open var gameTileStyle: String? = null

    // From here on properties have no @Json name, so each JSON key is the property name itself,
    // such as gradient_complexGradient_selected.
    var gradient_complexGradient: GradientStyle? = null

    var gradient_complexGradient_pressed: GradientStyle? = null

    // Read as the fallback in gradientStyleSelected when styleGradient_selected is null.
    var gradient_complexGradient_selected: GradientStyle? = null

    open var gridStyle: String? = null

    open var hasImageBorders: Boolean? = null

    override var hint: String? = null

    open var iconActive: String? = null

    override var imageUrlActivated: String? = null

    override var imageUrlLand: String? = null

    override var imageUrlLandActivated: String? = null

    override var imageUrlLandPressed: String? = null

    override var imageUrlPressed: String? = null

    // Nested styles such as this one are separate Style objects. The reflection copy shares them
    // with the source style rather than cloning them.
    var imageViewStyle: Style? = null

    open var isGameScrollDisabled: Boolean? = null

    open var isHeightWithoutTitle: Boolean? = null

    override var isNoElevation: Boolean? = null

    open var isRippleDisabled: Boolean? = null

    override var isRoundLeftBottom: Boolean? = null

    override var isRoundLeftTop: Boolean? = null

    override var isRoundRightBottom: Boolean? = null

    override var isRoundRightTop: Boolean? = null

    override var isTextAllCaps: Boolean? = null

    override var isTextBold: Boolean? = null

    override var isTextFieldSecured: Boolean? = null

    override var isTextUnderline: Boolean? = null

    var isTopViewNumberBehindIcon: Boolean? = null

    open var itemInactiveAlpha: String? = null

    // Not tied to the keyValueMap keys used by getStyleByKey or overrideField.
    open var key: String? = null

    override var labelColorActivated: String? = null

    override var labelColorSelected: String? = null

    override var labelLinkColor: String? = null

    open var labelStyle: Style? = null

    var labelTextStyle: Style? = null

    open var listItemBottomOffset: Int? = null

    open var listItemTopOffset: Int? = null

    var liveOverlayContent: OrderedJSONObject<Style>? = null

    var liveOverlayStyle: Style? = null

    // Navigation entries are NavigationStyle values rather than Style, kept in JSON order.
    open var navigationStyleList: OrderedJSONObject<NavigationStyle>? = null

    open var nextArrowUrl: String? = null

    var nextImage: String? = null

    open var pageControlPositionType: String? = null

    var passkeyBenefitsContent: OrderedJSONObject<Style>? = null

    override var phoneHeight: Int? = null

    open var placeholderBackgroundColor: String? = null

    open var placeholderTextPrimaryColor: String? = null

    open var placeholderTextSecondaryColor: String? = null

    override var progressActiveColor: String? = null

    open var progressAnimationUmageUrl: String? = null

    open var progressInactiveColor: String? = null

    open var progressInnerCircleColor: String? = null

    open var progressOuterCircleColor: String? = null

    open var progressPlayImageUrl: String? = null

    var radioButtonsContent: OrderedJSONObject<Style>? = null

    // The ordered child elements of this style, from whichever content key it was configured with
    val orderedContent: OrderedJSONObject<Style>
        get() = screen_tabs_contentElements ?: balance_contentContent ?: footer_contentContent
            ?: session_panel_contentElements ?: liveOverlayContent ?: passkeyBenefitsContent
            ?: radioButtonsContent ?: tileLabels ?: OrderedJSONObject()

    override var roleDescription: String? = null

    override var rowSpacing: Int? = null

    var scheduledCoverStyle: Style? = null

    open var scrollTime: String? = null

    open var searchResultCounterColor: String? = null

    open var seekBarProgressColor: String? = null

    override var seekBarThumbColor: String? = null

    override var seekBarThumbDisabledColor: String? = null

    // Maps an integer seek position to a string label.
    override var seekValuesMap: Map<Int, String>? = null

    // Written and read through the buttonImageDisabled alias.
    open var stringImage_disabled: String? = null

    open var stringImage_inactive: String? = null

    // stringURL and stringUrl are distinct JSON keys. imageUrl prefers the uppercase one, and its
    // setter writes only that one.
    open var stringURL: String? = null

    open var stringUrl: String? = null

    // Storage behind gradientStyle; styleGradient_pressed backs gradientStylePressed, and
    // styleGradient_selected feeds gradientStyleSelected.
    open var styleGradient: GradientStyle? = null

    open var styleGradient_pressed: GradientStyle? = null

    open var styleGradient_selected: GradientStyle? = null

    override var tabHeight: Int? = null

    override var text: String? = null

    override var textAlignment: Alignment? = null

    override var textBackground: String? = null

    open var textBoldsType: List<String>? = null

    override var textColor: String? = null

    open var textColors: List<String>? = null

    override var textFieldHintColor: String? = null

    override var textFieldImageLeft: String? = null

    override var textFieldInputType: String? = null

    override var textGradient: GradientStyle? = null

    override var textStrokeColor: String? = null

    override var textStrokeGradient: GradientStyle? = null

    override var textStrokeSize: Int? = null

    open var tintColor: String? = null

    open var topBarLeftImage: String? = null

    open var topBarRightImage: String? = null

    // Non-null and false by default when the JSON omits it.
    open var topBarScrollingEnable = false

    open var unselectedTabIndicatorColor: String? = null

    open var urlHidePasswordToggle: String? = null

    open var urlOpenMode: String? = null

    open var urlShowPasswordToggle: String? = null

    open var verticalBarFont: Style? = null

    open var viewImage: String? = null

    open var statusBarMode: String? = null

    open var isNewLine: Boolean? = null

    open var loggedInEnabled: Boolean? = null

    // Last property before the copying init. Any property declared after that block would be set
    // after the copy and keep its own initializer value.
    open var loggedOutEnabled: Boolean? = null

    // A style made from otherStyle (toSimpleLabelStyle) starts with all of its typed values too; this
    // runs after every property initializer above, which would otherwise reset them.
    init {
        // Copying from otherStyle again here is what keeps the first init's work from being
        // undone. That block already replaced keyValueMap, which lives in StyleMap and is not
        // among the fields copied below.
        if (otherStyle != null) {
            // Style::class.java lists only fields Style itself declares, so StyleMap's fields and
            // any subclass's fields are not copied. The static filter skips the companion and
            // constant fields, and otherStyle is excluded so this instance keeps its own
            // reference. isAccessible is needed because Kotlin backing fields are private.
            // Field.set copies references, so lists, OrderedJSONObject values and nested Styles
            // are shared with otherStyle, and mutating one changes both.
            Style::class.java.declaredFields
                .filter { !java.lang.reflect.Modifier.isStatic(it.modifiers) && it.name != "otherStyle" }
                .forEach { it.isAccessible = true; it.set(this, it.get(otherStyle)) }
        }
    }
}
