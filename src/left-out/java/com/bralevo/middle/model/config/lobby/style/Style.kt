package com.bralevo.middle.model.config.lobby.style

import com.bralevo.middle.model.LobbyAction
import com.bralevo.middle.model.menu.MenuItemWrapperStyle
import com.bralevo.unified.commons.model.OrderedJSONObject
import com.bralevo.unified.commons.model.filter.Filter
import com.bralevo.unified.commons.model.filter.FilteredItem
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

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
    // Style keys use a "kind:name" shape, for example "button:game_button", and are looked up as
    // names inside StyleMap. The values below are read as map keys, so changing one breaks lookups
    // against existing config.
    companion object {
        /**
         * Key of the style for the demo-play button.
         */
        const val STYLE_PLAY_FOR_FUN_BUTTON = "button:game_demo_button"
        const val STYLE_PLAY_NOW_BUTTON = "button:game_button"
        /**
         * Key of the loading-bar style for a game item download.
         */
        const val PROGRESS_GAME_ITEM_DOWNLOAD = "loading_bar:progress_game_item_download"
        /**
         * Plain keys without a "kind:" prefix, used where a single colour entry is read directly.
         */
        const val STYLE_KEY_TEXT = "textColor"
        const val STYLE_KEY_SWITCH = "switch:item_switch"
        const val STYLE_KEY_BACKGROUND = "backgroundColor"
        /**
         * One value that emptyListExplanationType can take.
         */
        const val EMPTY_EXPLANATION_IMAGE_TOP_TYPE = "explanation_image_top"

        //Dynamic Component
        const val TYPE_LABEL = "label"
        /**
         * Values matched against the type field to pick which dynamic component to build.
         * Comparison is exact, so case and spelling must match the config.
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
    }

    // Marks the allowed values of the empty list explanation type
    @Retention(AnnotationRetention.RUNTIME)
    annotation class EmptyExplanationType

    // Generic Info
    @Json(name = "string:type")
    var type: String? = null

    // Text shown when a component has no value bound to it.
    @Json(name = "string:default_text")
    var defaultText: String? = null

    @Json(name = "string:element_id")
    var elementId: String? = null

    // Common
    @Json(name = "style:border")
    var buttonBorderColors: List<String>? = null

    // Colour strings are kept raw and parsed where they are applied. A malformed value fails only
    // at that point, not here.
    @Json(name = "color:background_highlighted")
    var colorBackground_highlighted: String? = null

    @Json(name = "color:background_pressed")
    var colorBackground_pressed: String? = null

    // Seek Bar
    @Json(name = "color:thumb_unselected_android")
    var colorThumb_unselected_android: String? = null

    // Single size for components that need only one dimension.
    @Json(name = "size:generic")
    var genericSize: Int? = null

    // Switch
    @Json(name = "style:switch_style")
    var switchStyle: Style? = null

    // Separator
    @Json(name = "style:separator")
    var separator: Style? = null

    // Gradient used when the styled element is disabled. It sits beside the normal
    // gradient_complex:gradient entry.
    @Json(name = "gradient_complex:gradient_disabled")
    var gradientStyleDisabled: GradientStyle? = null

    // Action
    @Json(name = "action:action_")
    var action: LobbyAction? = null

    // Filters
    @Json(name = "filter:filter_")
    var filter: Filter? = null

    // Margins
    @Json(name = "size:margin_bottom")
    override var marginBottom: Int? = null

    // Margins are nullable Ints, so null means not set and 0 means an explicit zero margin.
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
    override var shadowColor: String? = null

    // Shadow offset, radius and opacity together make up one shadow. A renderer may need all of
    // them set before it draws anything.
    @Json(name = "size:shadow_x")
    override var shadowOffsetX: Int? = null

    @Json(name = "size:shadow_y")
    override var shadowOffsetY: Int? = null

    @Json(name = "size:radius")
    override var shadowRadius: Int? = null

    // Opacity is a Float, unlike the other shadow sizes, which are Ints.
    @Json(name = "float:opacity")
    override var shadowOpacity: Float? = null

    // Style Gradient
    @Json(name = "colors:gradient")
    var gradient_colors_contentGradient_button_styles: OrderedJSONObject<GradientStyle>? = null

    // Three separate gradient shapes come from different JSON kinds: an ordered map, a list of
    // stops and a single complex gradient. They are not merged, so a consumer picks one.
    @Json(name = "lobbycommongradient:gradient")
    var gradient: List<GradientItemStyle>? = null

    // Single complex gradient used for backgrounds.
    @Json(name = "gradient_complex:gradient")
    var gradient_complexBackground_gradient: GradientStyle? = null

    // Chips
    @Json(name = "color:selected")
    var switchColor: String? = null

    // The JSON names say selected and unselected, while the property names say switch colour and
    // tint. Go by the JSON name when editing config.
    @Json(name = "color:unselected")
    var switchColorTint: String? = null

    @Json(name = "color:absolute_background")
    var switchBackgroundColor: String? = null

    // Progress
    @Json(name = "color:progress")
    var progressColor: String? = null

    // Endpoints for a progress colour range.
    @Json(name = "color:progress_min")
    var progressColorMin: String? = null

    @Json(name = "color:progress_max")
    var progressColorMax: String? = null

    @Json(name = "color:background")
    var backgroundColor: String? = null

    //Position
    @Json(name = "size:vertical_percent")
    var verticalPercent: Float? = null

    // The percent values are Floats, unlike the other size entries, which are Ints.
    @Json(name = "size:horizontal_percent")
    var horizontalPercent: Float? = null

    @Json(name = "size:height")
    var height: Int? = null

    // This field has no @Json name, so Moshi reads it under its Kotlin name "menuPosition". The
    // same holds for every un-annotated field below.
    override var menuPosition: String? = null

    // Size

    @Json(name = "size:corner_radius")
    override var cornerRadius: Int? = null

    // Padding uses start and end rather than left and right, so it follows layout direction.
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
    override var textSize: Int? = null

    // Null means the platform default applies, not false.
    @Json(name = "boolean:clip_padding")
    override var clipPadding: Boolean? = null

    @Json(name = "boolean:adjust_category_title_size")
    var adjustCategoryTitleSize: Boolean? = null

    // Style Content

    //Header
    @Json(name = "header_balance_content:content")
    var balance_contentContent: OrderedJSONObject<Style>? = null

    // Format patterns are passed through unchanged. A pattern that does not parse fails where it
    // is used.
    @Json(name = "string:date_format")
    var dateFormat: String? = null

    @Json(name = "string:user_info_format")
    var userInfoFormat: String? = null

    @Json(name = "string:time_format")
    var timeFormat: String? = null

    @Json(name = "color:background_description")
    var background_description_color: String? = null

    //Game brand footer
    @Json(name = "boolean:footer_enabled")
    var footerEnabled: Boolean? = null

    @Json(name = "string:background_image_portrait")
    var backgroundImagePortrait: String? = null

    @Json(name = "string:background_image_landscape")
    var backgroundImageLandscape: String? = null

    //CHANGE_CURRENCY_PANEL
    @Json(name = "color:search_field_background")
    var searchFieldBackgroundColor: String? = null

    @Json(name = "color:tab_bar_background")
    var tabBarBackgroundColor: String? = null

    @Json(name = "string:search_screen_type")
    var searchScreenType: String? = null

    @Json(name = "style:tab_indicator")
    var selectedTabIndicatorColor: String? = null

    // This is named as a string entry but typed as an ordered map of Styles, so the JSON value
    // must be an object.
    @Json(name = "string:tabs_type")
    var screen_tabs_contentElements: OrderedJSONObject<Style>? = null

    @Json(name = "color:primary")
    var selectedTabBarElementColor: String? = null

    @Json(name = "color:secondary")
    var unSelectedTabBarElementColor: String? = null

    // These are named as style entries but hold colour strings.
    @Json(name = "style:active_page_indicator")
    var pageControlSelectedColor: String? = null

    @Json(name = "style:page_indicator")
    var pageControlCircleColor: String? = null

    @Json(name = "color:border_highlight")
    var borderHighlightColor: String? = null

    // Session panel
    @Json(name = "style:content_elements")
    var session_panel_contentElements: OrderedJSONObject<Style>? = null

    // Top navigation
    @Json(name = "boolean:is_rounded")
    var isRoundedCorners: Boolean? = null

    //progress_panel
    @Json(name = "color:error")
    var errorColor: String? = null

    // style.content.3DotsMenuStyle
    @Json(name = "menu_label_wrapper:item_style")
    var menuStyle: OrderedJSONObject<MenuItemWrapperStyle> = OrderedJSONObject()

    // Divider colour for the dots menu. menuStyle above is the only container here that defaults
    // to an empty map instead of null.
    @Json(name = "color:3_dots_menu_divider")
    var dotsMenuDividerColor: String? = null

    // Score panel
    @Json(name = "style:tabs_style")
    var tabBarFont: Style? = null

    @Json(name = "color:background_disabled")
    var buttonColorDisabled: String? = null

    @Json(name = "color:background_selected")
    var buttonSelectedColor: String? = null

    @Json(name = "colors:button_color")
    var buttonColors: OrderedJSONObject<String>? = null

    //EMPTY_EXPLANATION_PANEL
    @EmptyExplanationType
    @Json(name = "lobbycommon:empty_list_explanation_type")
    var emptyListExplanationType: String? = null

    // TAG_PANEL
    @Json(name = "boolean:hide_game_title")
    var isHideGameTitle: Boolean? = null

    // Tab panel
    @Json(name = "string:tab_visibility")
    var isGameInfoScreenExpandable: Boolean? = null

    // Toolbar
    @Json(name = "color:tab_toolbar")
    var statusBarColor: String? = null

    // Game list panel
    @Json(name = "string:list_type")
    var listGameTileStyle: String? = null

    // The list and grid tile styles are chosen separately, depending on which layout is active.
    @Json(name = "string:grid_type")
    var gridGameTileStyle: String? = null

    @Json(name = "size:column_spacing")
    var columnSpacing: Int? = null

    // Layout
    @Json(name = "string:top_left_background_image")
    var leftBottomBackgroundImage: String? = null

    // The JSON names say top left and top right, while the property names say left bottom and
    // right top.
    @Json(name = "string:top_right_background_image")
    var rightTopBackgroundImage: String? = null

    // Buttons gradients
    @Json(name = "gradient_complex:pressed")
    var lobbylayoutgradienGradient_button_styles: OrderedJSONObject<GradientStyle>? = null

    // This is named as a colours entry but holds an ordered map of Styles.
    @Json(name = "colors:tile_tags_background")
    var tileLabels: OrderedJSONObject<Style>? = null

    // Style Filters
    @Json(name = "boolean:default")
    var isDefault: Boolean? = null

    @Json(name = "size:elevation")
    override var elevation: Int? = null

    // isHidden is non-null and defaults to false, so a missing key means the element is shown.
    @Json(name = "boolean:hidden")
    override var isHidden = false

    @Json(name = "boolean:sticky")
    var isSticky: Boolean? = null

    @Json(name = "string:position")
    var position: String? = null

    // These default to "", not null, so an absent key reads as an empty string.
    @Json(name = "string:horizontal_position")
    var horizontalPosition: String = ""

    @Json(name = "string:vertical_position")
    var verticalPosition: String = ""

    @Json(name = "list_separator:filter_icon")
    var iconSeparators: List<String>? = null

    // These default to false when the key is absent.
    @Json(name = "boolean:apply_installer_background_color")
    var applyInstallerBackgroundColor = false

    @Json(name = "boolean:apply_installer_text_color")
    var applyInstallerTextColor = false

    @Json(name = "color:background_activated")
    var backgroundActivatedColor: String? = null

    // Alpha values are strings, parsed where they are used.
    @Json(name = "color:background_activated_alpha")
    var backgroundActivatedColorAlpha: String? = null

    @Json(name = "color:background_alpha")
    var backgroundColorAlpha: String? = null

    @Json(name = "color:background_selected_tab")
    var backgroundSelectedTab: String? = null

    @Json(name = "string:balance_type")
    var balanceType: String? = null

    @Json(name = "color:border")
    var borderColor: String? = null

    @Json(name = "color:border_error")
    var buttonBorderErrorColor: String? = null

    @Json(name = "color:border_pressed")
    var buttonBorderPressedColor: String? = null

    @Json(name = "color:text_disabled")
    var buttonFontColorDisabled: String? = null

    @Json(name = "color:text_pressed")
    var buttonFontColorPressed: String? = null

    @Json(name = "string:image")
    var buttonImage: String? = null

    @Json(name = "string:image_activated")
    var buttonImageActivated: String? = null

    @Json(name = "string:image_default")
    var buttonImageDefault: String? = null

    @Json(name = "string:image_active")
    var buttonImageEnabled: String? = null

    @Json(name = "string:image_pressed")
    var buttonImagePressed: String? = null

    @Json(name = "string:image_selected")
    var buttonImageSelected: String? = null

    @Json(name = "string:left_icon")
    var buttonLeftIcon: String? = null

    @Json(name = "string:left_icon_selected")
    var buttonLeftIconSelected: String? = null

    @Json(name = "string:right_icon")
    var buttonRightIcon: String? = null

    @Json(name = "string:buttons_type")
    var buttonsType: String? = null

    @Json(name = "string:category_background_image")
    var categoryBackgroundImages: List<String>? = null

    @Json(name = "string:category_button_type")
    var categoryButtonType: String? = null

    @Json(name = "string:category_style")
    var categoryStyle: String? = null

    // Four memory-bar colours, one per bar segment, in order 1 to 4.
    @Json(name = "color:memory_bar_1")
    var color1: String? = null

    @Json(name = "color:memory_bar_2")
    var color2: String? = null

    @Json(name = "color:memory_bar_3")
    var color3: String? = null

    @Json(name = "color:memory_bar_4")
    var color4: String? = null

    @Json(name = "color:progress_completed")
    var colorProgressCompleted: String? = null

    @Json(name = "string:content_description")
    var contentDescription: String? = null

    @Json(name = "color:background_divider")
    var dividerBackgroundColor: String? = null

    @Json(name = "color:divider")
    var dividerColor: String? = null

    @Json(name = "button:done_button")
    var doneButtonStyle: Style? = null

    @Json(name = "string:drop_down_item_type")
    var dropDownItemType: String? = null

    @Json(name = "string:drop_down_type")
    var dropDownType: String? = null

    // Display duration from config. The unit is set by the code that uses it.
    @Json(name = "size:display_duration")
    var duration: Int? = null

    @Json(name = "font:text")
    var font: Style? = null

    @Json(name = "string:fontname")
    var fontName: String? = null

    @Json(name = "boolean:left_alignment_enabled")
    var footerLeftAlignmentEnabled: Boolean? = null

    @Json(name = "footer_content:content")
    var footer_contentContent: OrderedJSONObject<Style>? = null

    // Game icon flags default to false, so no background and no name are drawn unless the config
    // enables them.
    @Json(name = "boolean:game_icon_with_bg")
    var gameIconWithBackground = false

    @Json(name = "boolean:game_icon_with_name")
    var gameIconWithName = false

    @Json(name = "string:game_management_style")
    var gameManagementStyle: String? = null

    @Json(name = "string:game_tile_style")
    var gameTileStyle: String? = null

    // Gradient fields without a @Json name bind to their Kotlin names, for example
    // "gradient_complexGradient_pressed".
    var gradient_complexGradient: GradientStyle? = null

    var gradient_complexGradient_pressed: GradientStyle? = null

    var gradient_complexGradient_selected: GradientStyle? = null

    var gridStyle: String? = null

    var hasImageBorders: Boolean? = null

    var hint: String? = null

    var iconActive: String? = null

    var imageUrlActivated: String? = null

    var imageUrlLand: String? = null

    var imageUrlLandActivated: String? = null

    var imageUrlLandPressed: String? = null

    var imageUrlPressed: String? = null

    var imageViewStyle: Style? = null

    var isGameScrollDisabled: Boolean? = null

    var isHeightWithoutTitle: Boolean? = null

    var isNoElevation: Boolean? = null

    var isRippleDisabled: Boolean? = null

    // Four separate per-corner flags. Each one is null unless set.
    var isRoundLeftBottom: Boolean? = null

    var isRoundLeftTop: Boolean? = null

    var isRoundRightBottom: Boolean? = null

    var isRoundRightTop: Boolean? = null

    var isTextAllCaps: Boolean? = null

    var isTextBold: Boolean? = null

    var isTextFieldSecured: Boolean? = null

    var isTextUnderline: Boolean? = null

    var isTopViewNumberBehindIcon: Boolean? = null

    // This alpha is a string, unlike shadowOpacity, which is a Float.
    var itemInactiveAlpha: String? = null

    var key: String? = null

    var labelColorActivated: String? = null

    var labelColorSelected: String? = null

    var labelLinkColor: String? = null

    var labelStyle: Style? = null

    var labelTextStyle: Style? = null

    var listItemBottomOffset: Int? = null

    var listItemTopOffset: Int? = null

    var liveOverlayContent: OrderedJSONObject<Style>? = null

    var liveOverlayStyle: Style? = null

    var navigationStyleList: OrderedJSONObject<NavigationStyle>? = null

    var nextArrowUrl: String? = null

    var nextImage: String? = null

    var pageControlPositionType: String? = null

    var passkeyBenefitsContent: OrderedJSONObject<Style>? = null

    var phoneHeight: Int? = null

    var placeholderBackgroundColor: String? = null

    var placeholderTextPrimaryColor: String? = null

    var placeholderTextSecondaryColor: String? = null

    var progressActiveColor: String? = null

    var progressAnimationUmageUrl: String? = null

    var progressInactiveColor: String? = null

    var progressInnerCircleColor: String? = null

    var progressOuterCircleColor: String? = null

    var progressPlayImageUrl: String? = null

    var radioButtonsContent: OrderedJSONObject<Style>? = null

    var roleDescription: String? = null

    var rowSpacing: Int? = null

    var scheduledCoverStyle: Style? = null

    var scrollTime: String? = null

    var searchResultCounterColor: String? = null

    var seekBarProgressColor: String? = null

    var seekBarThumbColor: String? = null

    var seekBarThumbDisabledColor: String? = null

    // Map with Int keys. Moshi turns the JSON object's string keys into Ints, so a key that is not
    // an integer fails parsing.
    var seekValuesMap: Map<Int, String>? = null

    var stringImage_disabled: String? = null

    var stringImage_inactive: String? = null

    // stringURL and stringUrl differ only in case and map to different JSON keys.
    var stringURL: String? = null

    var stringUrl: String? = null

    var styleGradient: GradientStyle? = null

    var styleGradient_pressed: GradientStyle? = null

    var styleGradient_selected: GradientStyle? = null

    var tabHeight: Int? = null

    var text: String? = null

    // Alignment is an enum-like type. An unknown value is handled the way its adapter decides.
    var textAlignment: Alignment? = null

    var textBackground: String? = null

    var textBoldsType: List<String>? = null

    var textColor: String? = null

    var textColors: List<String>? = null

    var textFieldHintColor: String? = null

    var textFieldImageLeft: String? = null

    var textFieldInputType: String? = null

    var textGradient: GradientStyle? = null

    var textStrokeColor: String? = null

    var textStrokeGradient: GradientStyle? = null

    var textStrokeSize: Int? = null

    var tintColor: String? = null

    var topBarLeftImage: String? = null

    var topBarRightImage: String? = null

    // This defaults to false, so the top bar does not scroll unless enabled.
    var topBarScrollingEnable = false

    var unselectedTabIndicatorColor: String? = null

    var urlHidePasswordToggle: String? = null

    var urlOpenMode: String? = null

    var urlShowPasswordToggle: String? = null

    var verticalBarFont: Style? = null

    var viewImage: String? = null

    var statusBarMode: String? = null

    var isNewLine: Boolean? = null

    // Separate flags for logged-in and logged-out visibility. Null on either leaves that state
    // undecided here.
    var loggedInEnabled: Boolean? = null

    var loggedOutEnabled: Boolean? = null
}
