package com.bralevo.middle.model.config.lobby.style

import com.bralevo.middle.model.LobbyAction
import com.bralevo.middle.model.menu.MenuItemWrapperStyle
import com.bralevo.unified.commons.model.OrderedJSONObject
import com.bralevo.unified.commons.model.filter.Filter
import com.bralevo.unified.commons.model.filter.FilteredItem
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * Moshi adapter for Style. It reads every JSON field the class and its style parents name; a
 * field that is absent or null leaves the property at its default.
 */
class StyleJsonAdapter(moshi: Moshi) : JsonAdapter<Style>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "color:text_highlighted",
        "string:type",
        "string:default_text",
        "string:element_id",
        "style:border",
        "color:background_highlighted",
        "color:background_pressed",
        "color:thumb_unselected_android",
        "size:generic",
        "style:switch_style",
        "style:separator",
        "gradient_complex:gradient_disabled",
        "action:action_",
        "filter:filter_",
        "size:margin_bottom",
        "size:margin_top",
        "size:margin_right",
        "size:margin_left",
        "style:view_background_style",
        "color:shadow_color",
        "size:shadow_x",
        "size:shadow_y",
        "size:radius",
        "float:opacity",
        "colors:gradient",
        "lobbycommongradient:gradient",
        "gradient_complex:gradient",
        "color:selected",
        "color:unselected",
        "color:absolute_background",
        "color:progress",
        "color:progress_min",
        "color:progress_max",
        "color:background",
        "size:vertical_percent",
        "size:horizontal_percent",
        "size:height",
        "menuPosition",
        "size:corner_radius",
        "size:padding_end",
        "size:padding_start",
        "size:padding_top",
        "size:padding_bottom",
        "size:border",
        "size:text",
        "boolean:clip_padding",
        "boolean:adjust_category_title_size",
        "header_balance_content:content",
        "string:date_format",
        "string:user_info_format",
        "string:time_format",
        "color:background_description",
        "boolean:footer_enabled",
        "string:background_image_portrait",
        "string:background_image_landscape",
        "color:search_field_background",
        "color:tab_bar_background",
        "string:search_screen_type",
        "style:tab_indicator",
        "string:tabs_type",
        "color:primary",
        "color:secondary",
        "style:active_page_indicator",
        "style:page_indicator",
        "color:border_highlight",
        "style:content_elements",
        "boolean:is_rounded",
        "color:error",
        "menu_label_wrapper:item_style",
        "color:3_dots_menu_divider",
        "style:tabs_style",
        "color:background_disabled",
        "color:background_selected",
        "colors:button_color",
        "lobbycommon:empty_list_explanation_type",
        "boolean:hide_game_title",
        "string:tab_visibility",
        "color:tab_toolbar",
        "string:list_type",
        "string:grid_type",
        "size:column_spacing",
        "string:top_left_background_image",
        "string:top_right_background_image",
        "gradient_complex:pressed",
        "colors:tile_tags_background",
        "boolean:default",
        "size:elevation",
        "boolean:hidden",
        "boolean:sticky",
        "string:position",
        "string:horizontal_position",
        "string:vertical_position",
        "list_separator:filter_icon",
        "boolean:apply_installer_background_color",
        "boolean:apply_installer_text_color",
        "color:background_activated",
        "color:background_activated_alpha",
        "color:background_alpha",
        "color:background_selected_tab",
        "string:balance_type",
        "color:border",
        "color:border_error",
        "color:border_pressed",
        "color:text_disabled",
        "color:text_pressed",
        "string:image",
        "string:image_activated",
        "string:image_default",
        "string:image_active",
        "string:image_pressed",
        "string:image_selected",
        "string:left_icon",
        "string:left_icon_selected",
        "string:right_icon",
        "string:buttons_type",
        "string:category_background_image",
        "string:category_button_type",
        "string:category_style",
        "color:memory_bar_1",
        "color:memory_bar_2",
        "color:memory_bar_3",
        "color:memory_bar_4",
        "color:progress_completed",
        "string:content_description",
        "color:background_divider",
        "color:divider",
        "button:done_button",
        "string:drop_down_item_type",
        "string:drop_down_type",
        "size:display_duration",
        "font:text",
        "string:fontname",
        "boolean:left_alignment_enabled",
        "footer_content:content",
        "boolean:game_icon_with_bg",
        "boolean:game_icon_with_name",
        "string:game_management_style",
        "string:game_tile_style",
        "gradient_complexGradient",
        "gradient_complexGradient_pressed",
        "gradient_complexGradient_selected",
        "gridStyle",
        "hasImageBorders",
        "hint",
        "iconActive",
        "imageUrlActivated",
        "imageUrlLand",
        "imageUrlLandActivated",
        "imageUrlLandPressed",
        "imageUrlPressed",
        "imageViewStyle",
        "isGameScrollDisabled",
        "isHeightWithoutTitle",
        "isNoElevation",
        "isRippleDisabled",
        "isRoundLeftBottom",
        "isRoundLeftTop",
        "isRoundRightBottom",
        "isRoundRightTop",
        "isTextAllCaps",
        "isTextBold",
        "isTextFieldSecured",
        "isTextUnderline",
        "isTopViewNumberBehindIcon",
        "itemInactiveAlpha",
        "key",
        "labelColorActivated",
        "labelColorSelected",
        "labelLinkColor",
        "labelStyle",
        "labelTextStyle",
        "listItemBottomOffset",
        "listItemTopOffset",
        "liveOverlayContent",
        "liveOverlayStyle",
        "navigationStyleList",
        "nextArrowUrl",
        "nextImage",
        "pageControlPositionType",
        "passkeyBenefitsContent",
        "phoneHeight",
        "placeholderBackgroundColor",
        "placeholderTextPrimaryColor",
        "placeholderTextSecondaryColor",
        "progressActiveColor",
        "progressAnimationUmageUrl",
        "progressInactiveColor",
        "progressInnerCircleColor",
        "progressOuterCircleColor",
        "progressPlayImageUrl",
        "radioButtonsContent",
        "roleDescription",
        "rowSpacing",
        "scheduledCoverStyle",
        "scrollTime",
        "searchResultCounterColor",
        "seekBarProgressColor",
        "seekBarThumbColor",
        "seekBarThumbDisabledColor",
        "seekValuesMap",
        "stringImage_disabled",
        "stringImage_inactive",
        "stringURL",
        "stringUrl",
        "styleGradient",
        "styleGradient_pressed",
        "styleGradient_selected",
        "tabHeight",
        "text",
        "textAlignment",
        "textBackground",
        "textBoldsType",
        "textColor",
        "textColors",
        "textFieldHintColor",
        "textFieldImageLeft",
        "textFieldInputType",
        "textGradient",
        "textStrokeColor",
        "textStrokeGradient",
        "textStrokeSize",
        "tintColor",
        "topBarLeftImage",
        "topBarRightImage",
        "topBarScrollingEnable",
        "unselectedTabIndicatorColor",
        "urlHidePasswordToggle",
        "urlOpenMode",
        "urlShowPasswordToggle",
        "verticalBarFont",
        "viewImage",
        "statusBarMode",
        "isNewLine",
        "loggedInEnabled",
        "loggedOutEnabled"
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet())
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> = moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet())
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet())
    private val nullableStyleAdapter: JsonAdapter<Style?> = moshi.adapter(Style::class.java, emptySet())
    private val nullableGradientStyleAdapter: JsonAdapter<GradientStyle?> = moshi.adapter(GradientStyle::class.java, emptySet())
    private val nullableLobbyActionAdapter: JsonAdapter<LobbyAction?> = moshi.adapter(LobbyAction::class.java, emptySet())
    private val nullableFilterAdapter: JsonAdapter<Filter?> = moshi.adapter(Filter::class.java, emptySet())
    private val nullableFloatAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType, emptySet())
    private val nullableOrderedJSONObjectOfGradientStyleAdapter: JsonAdapter<OrderedJSONObject<GradientStyle>?> = moshi.adapter(Types.newParameterizedType(OrderedJSONObject::class.java, GradientStyle::class.java), emptySet())
    private val nullableListOfGradientItemStyleAdapter: JsonAdapter<List<GradientItemStyle>?> = moshi.adapter(Types.newParameterizedType(List::class.java, GradientItemStyle::class.java), emptySet())
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet())
    private val nullableOrderedJSONObjectOfStyleAdapter: JsonAdapter<OrderedJSONObject<Style>?> = moshi.adapter(Types.newParameterizedType(OrderedJSONObject::class.java, Style::class.java), emptySet())
    private val nullableOrderedJSONObjectOfMenuItemWrapperStyleAdapter: JsonAdapter<OrderedJSONObject<MenuItemWrapperStyle>?> = moshi.adapter(Types.newParameterizedType(OrderedJSONObject::class.java, MenuItemWrapperStyle::class.java), emptySet())
    private val nullableOrderedJSONObjectOfStringAdapter: JsonAdapter<OrderedJSONObject<String>?> = moshi.adapter(Types.newParameterizedType(OrderedJSONObject::class.java, String::class.java), emptySet())
    private val nullableOrderedJSONObjectOfNavigationStyleAdapter: JsonAdapter<OrderedJSONObject<NavigationStyle>?> = moshi.adapter(Types.newParameterizedType(OrderedJSONObject::class.java, NavigationStyle::class.java), emptySet())
    private val nullableMapOfIntAndStringAdapter: JsonAdapter<Map<Int, String>?> = moshi.adapter(Types.newParameterizedType(Map::class.java, Int::class.javaObjectType, String::class.java), emptySet())
    private val nullableAlignmentAdapter: JsonAdapter<Alignment?> = moshi.adapter(Alignment::class.java, emptySet())

    override fun toString(): String = "GeneratedJsonAdapter(Style)"

    override fun fromJson(reader: JsonReader): Style {
        val result = Style()
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> result.buttonFontColorHighlighted = nullableStringAdapter.fromJson(reader)
                1 -> result.type = nullableStringAdapter.fromJson(reader)
                2 -> result.defaultText = nullableStringAdapter.fromJson(reader)
                3 -> result.elementId = nullableStringAdapter.fromJson(reader)
                4 -> result.buttonBorderColors = nullableListOfStringAdapter.fromJson(reader)
                5 -> result.colorBackground_highlighted = nullableStringAdapter.fromJson(reader)
                6 -> result.colorBackground_pressed = nullableStringAdapter.fromJson(reader)
                7 -> result.colorThumb_unselected_android = nullableStringAdapter.fromJson(reader)
                8 -> result.genericSize = nullableIntAdapter.fromJson(reader)
                9 -> result.switchStyle = nullableStyleAdapter.fromJson(reader)
                10 -> result.separator = nullableStyleAdapter.fromJson(reader)
                11 -> result.gradientStyleDisabled = nullableGradientStyleAdapter.fromJson(reader)
                12 -> result.action = nullableLobbyActionAdapter.fromJson(reader)
                13 -> result.filter = nullableFilterAdapter.fromJson(reader)
                14 -> result.marginBottom = nullableIntAdapter.fromJson(reader)
                15 -> result.marginTop = nullableIntAdapter.fromJson(reader)
                16 -> result.marginRight = nullableIntAdapter.fromJson(reader)
                17 -> result.marginLeft = nullableIntAdapter.fromJson(reader)
                18 -> result.viewBackgroundStyle = nullableStyleAdapter.fromJson(reader)
                19 -> result.shadowColor = nullableStringAdapter.fromJson(reader)
                20 -> result.shadowOffsetX = nullableIntAdapter.fromJson(reader)
                21 -> result.shadowOffsetY = nullableIntAdapter.fromJson(reader)
                22 -> result.shadowRadius = nullableIntAdapter.fromJson(reader)
                23 -> result.shadowOpacity = nullableFloatAdapter.fromJson(reader)
                24 -> result.gradient_colors_contentGradient_button_styles = nullableOrderedJSONObjectOfGradientStyleAdapter.fromJson(reader)
                25 -> result.gradient = nullableListOfGradientItemStyleAdapter.fromJson(reader)
                26 -> result.gradient_complexBackground_gradient = nullableGradientStyleAdapter.fromJson(reader)
                27 -> result.switchColor = nullableStringAdapter.fromJson(reader)
                28 -> result.switchColorTint = nullableStringAdapter.fromJson(reader)
                29 -> result.switchBackgroundColor = nullableStringAdapter.fromJson(reader)
                30 -> result.progressColor = nullableStringAdapter.fromJson(reader)
                31 -> result.progressColorMin = nullableStringAdapter.fromJson(reader)
                32 -> result.progressColorMax = nullableStringAdapter.fromJson(reader)
                33 -> result.backgroundColor = nullableStringAdapter.fromJson(reader)
                34 -> result.verticalPercent = nullableFloatAdapter.fromJson(reader)
                35 -> result.horizontalPercent = nullableFloatAdapter.fromJson(reader)
                36 -> result.height = nullableIntAdapter.fromJson(reader)
                37 -> result.menuPosition = nullableStringAdapter.fromJson(reader)
                38 -> result.cornerRadius = nullableIntAdapter.fromJson(reader)
                39 -> result.paddingEnd = nullableIntAdapter.fromJson(reader)
                40 -> result.paddingStart = nullableIntAdapter.fromJson(reader)
                41 -> result.paddingTop = nullableIntAdapter.fromJson(reader)
                42 -> result.paddingBottom = nullableIntAdapter.fromJson(reader)
                43 -> result.borderSize = nullableIntAdapter.fromJson(reader)
                44 -> result.textSize = nullableIntAdapter.fromJson(reader)
                45 -> result.clipPadding = nullableBooleanAdapter.fromJson(reader)
                46 -> result.adjustCategoryTitleSize = nullableBooleanAdapter.fromJson(reader)
                47 -> result.balance_contentContent = nullableOrderedJSONObjectOfStyleAdapter.fromJson(reader)
                48 -> result.dateFormat = nullableStringAdapter.fromJson(reader)
                49 -> result.userInfoFormat = nullableStringAdapter.fromJson(reader)
                50 -> result.timeFormat = nullableStringAdapter.fromJson(reader)
                51 -> result.background_description_color = nullableStringAdapter.fromJson(reader)
                52 -> result.footerEnabled = nullableBooleanAdapter.fromJson(reader)
                53 -> result.backgroundImagePortrait = nullableStringAdapter.fromJson(reader)
                54 -> result.backgroundImageLandscape = nullableStringAdapter.fromJson(reader)
                55 -> result.searchFieldBackgroundColor = nullableStringAdapter.fromJson(reader)
                56 -> result.tabBarBackgroundColor = nullableStringAdapter.fromJson(reader)
                57 -> result.searchScreenType = nullableStringAdapter.fromJson(reader)
                58 -> result.selectedTabIndicatorColor = nullableStringAdapter.fromJson(reader)
                59 -> result.screen_tabs_contentElements = nullableOrderedJSONObjectOfStyleAdapter.fromJson(reader)
                60 -> result.selectedTabBarElementColor = nullableStringAdapter.fromJson(reader)
                61 -> result.unSelectedTabBarElementColor = nullableStringAdapter.fromJson(reader)
                62 -> result.pageControlSelectedColor = nullableStringAdapter.fromJson(reader)
                63 -> result.pageControlCircleColor = nullableStringAdapter.fromJson(reader)
                64 -> result.borderHighlightColor = nullableStringAdapter.fromJson(reader)
                65 -> result.session_panel_contentElements = nullableOrderedJSONObjectOfStyleAdapter.fromJson(reader)
                66 -> result.isRoundedCorners = nullableBooleanAdapter.fromJson(reader)
                67 -> result.errorColor = nullableStringAdapter.fromJson(reader)
                68 -> nullableOrderedJSONObjectOfMenuItemWrapperStyleAdapter.fromJson(reader)?.let { result.menuStyle = it }
                69 -> result.dotsMenuDividerColor = nullableStringAdapter.fromJson(reader)
                70 -> result.tabBarFont = nullableStyleAdapter.fromJson(reader)
                71 -> result.buttonColorDisabled = nullableStringAdapter.fromJson(reader)
                72 -> result.buttonSelectedColor = nullableStringAdapter.fromJson(reader)
                73 -> result.buttonColors = nullableOrderedJSONObjectOfStringAdapter.fromJson(reader)
                74 -> result.emptyListExplanationType = nullableStringAdapter.fromJson(reader)
                75 -> result.isHideGameTitle = nullableBooleanAdapter.fromJson(reader)
                76 -> result.isGameInfoScreenExpandable = nullableBooleanAdapter.fromJson(reader)
                77 -> result.statusBarColor = nullableStringAdapter.fromJson(reader)
                78 -> result.listGameTileStyle = nullableStringAdapter.fromJson(reader)
                79 -> result.gridGameTileStyle = nullableStringAdapter.fromJson(reader)
                80 -> result.columnSpacing = nullableIntAdapter.fromJson(reader)
                81 -> result.leftBottomBackgroundImage = nullableStringAdapter.fromJson(reader)
                82 -> result.rightTopBackgroundImage = nullableStringAdapter.fromJson(reader)
                83 -> result.lobbylayoutgradienGradient_button_styles = nullableOrderedJSONObjectOfGradientStyleAdapter.fromJson(reader)
                84 -> result.tileLabels = nullableOrderedJSONObjectOfStyleAdapter.fromJson(reader)
                85 -> result.isDefault = nullableBooleanAdapter.fromJson(reader)
                86 -> result.elevation = nullableIntAdapter.fromJson(reader)
                87 -> nullableBooleanAdapter.fromJson(reader)?.let { result.isHidden = it }
                88 -> result.isSticky = nullableBooleanAdapter.fromJson(reader)
                89 -> result.position = nullableStringAdapter.fromJson(reader)
                90 -> nullableStringAdapter.fromJson(reader)?.let { result.horizontalPosition = it }
                91 -> nullableStringAdapter.fromJson(reader)?.let { result.verticalPosition = it }
                92 -> result.iconSeparators = nullableListOfStringAdapter.fromJson(reader)
                93 -> nullableBooleanAdapter.fromJson(reader)?.let { result.applyInstallerBackgroundColor = it }
                94 -> nullableBooleanAdapter.fromJson(reader)?.let { result.applyInstallerTextColor = it }
                95 -> result.backgroundActivatedColor = nullableStringAdapter.fromJson(reader)
                96 -> result.backgroundActivatedColorAlpha = nullableStringAdapter.fromJson(reader)
                97 -> result.backgroundColorAlpha = nullableStringAdapter.fromJson(reader)
                98 -> result.backgroundSelectedTab = nullableStringAdapter.fromJson(reader)
                99 -> result.balanceType = nullableStringAdapter.fromJson(reader)
                100 -> result.borderColor = nullableStringAdapter.fromJson(reader)
                101 -> result.buttonBorderErrorColor = nullableStringAdapter.fromJson(reader)
                102 -> result.buttonBorderPressedColor = nullableStringAdapter.fromJson(reader)
                103 -> result.buttonFontColorDisabled = nullableStringAdapter.fromJson(reader)
                104 -> result.buttonFontColorPressed = nullableStringAdapter.fromJson(reader)
                105 -> result.buttonImage = nullableStringAdapter.fromJson(reader)
                106 -> result.buttonImageActivated = nullableStringAdapter.fromJson(reader)
                107 -> result.buttonImageDefault = nullableStringAdapter.fromJson(reader)
                108 -> result.buttonImageEnabled = nullableStringAdapter.fromJson(reader)
                109 -> result.buttonImagePressed = nullableStringAdapter.fromJson(reader)
                110 -> result.buttonImageSelected = nullableStringAdapter.fromJson(reader)
                111 -> result.buttonLeftIcon = nullableStringAdapter.fromJson(reader)
                112 -> result.buttonLeftIconSelected = nullableStringAdapter.fromJson(reader)
                113 -> result.buttonRightIcon = nullableStringAdapter.fromJson(reader)
                114 -> result.buttonsType = nullableStringAdapter.fromJson(reader)
                115 -> result.categoryBackgroundImages = nullableListOfStringAdapter.fromJson(reader)
                116 -> result.categoryButtonType = nullableStringAdapter.fromJson(reader)
                117 -> result.categoryStyle = nullableStringAdapter.fromJson(reader)
                118 -> result.color1 = nullableStringAdapter.fromJson(reader)
                119 -> result.color2 = nullableStringAdapter.fromJson(reader)
                120 -> result.color3 = nullableStringAdapter.fromJson(reader)
                121 -> result.color4 = nullableStringAdapter.fromJson(reader)
                122 -> result.colorProgressCompleted = nullableStringAdapter.fromJson(reader)
                123 -> result.contentDescription = nullableStringAdapter.fromJson(reader)
                124 -> result.dividerBackgroundColor = nullableStringAdapter.fromJson(reader)
                125 -> result.dividerColor = nullableStringAdapter.fromJson(reader)
                126 -> result.doneButtonStyle = nullableStyleAdapter.fromJson(reader)
                127 -> result.dropDownItemType = nullableStringAdapter.fromJson(reader)
                128 -> result.dropDownType = nullableStringAdapter.fromJson(reader)
                129 -> result.duration = nullableIntAdapter.fromJson(reader)
                130 -> result.font = nullableStyleAdapter.fromJson(reader)
                131 -> result.fontName = nullableStringAdapter.fromJson(reader)
                132 -> result.footerLeftAlignmentEnabled = nullableBooleanAdapter.fromJson(reader)
                133 -> result.footer_contentContent = nullableOrderedJSONObjectOfStyleAdapter.fromJson(reader)
                134 -> nullableBooleanAdapter.fromJson(reader)?.let { result.gameIconWithBackground = it }
                135 -> nullableBooleanAdapter.fromJson(reader)?.let { result.gameIconWithName = it }
                136 -> result.gameManagementStyle = nullableStringAdapter.fromJson(reader)
                137 -> result.gameTileStyle = nullableStringAdapter.fromJson(reader)
                138 -> result.gradient_complexGradient = nullableGradientStyleAdapter.fromJson(reader)
                139 -> result.gradient_complexGradient_pressed = nullableGradientStyleAdapter.fromJson(reader)
                140 -> result.gradient_complexGradient_selected = nullableGradientStyleAdapter.fromJson(reader)
                141 -> result.gridStyle = nullableStringAdapter.fromJson(reader)
                142 -> result.hasImageBorders = nullableBooleanAdapter.fromJson(reader)
                143 -> result.hint = nullableStringAdapter.fromJson(reader)
                144 -> result.iconActive = nullableStringAdapter.fromJson(reader)
                145 -> result.imageUrlActivated = nullableStringAdapter.fromJson(reader)
                146 -> result.imageUrlLand = nullableStringAdapter.fromJson(reader)
                147 -> result.imageUrlLandActivated = nullableStringAdapter.fromJson(reader)
                148 -> result.imageUrlLandPressed = nullableStringAdapter.fromJson(reader)
                149 -> result.imageUrlPressed = nullableStringAdapter.fromJson(reader)
                150 -> result.imageViewStyle = nullableStyleAdapter.fromJson(reader)
                151 -> result.isGameScrollDisabled = nullableBooleanAdapter.fromJson(reader)
                152 -> result.isHeightWithoutTitle = nullableBooleanAdapter.fromJson(reader)
                153 -> result.isNoElevation = nullableBooleanAdapter.fromJson(reader)
                154 -> result.isRippleDisabled = nullableBooleanAdapter.fromJson(reader)
                155 -> result.isRoundLeftBottom = nullableBooleanAdapter.fromJson(reader)
                156 -> result.isRoundLeftTop = nullableBooleanAdapter.fromJson(reader)
                157 -> result.isRoundRightBottom = nullableBooleanAdapter.fromJson(reader)
                158 -> result.isRoundRightTop = nullableBooleanAdapter.fromJson(reader)
                159 -> result.isTextAllCaps = nullableBooleanAdapter.fromJson(reader)
                160 -> result.isTextBold = nullableBooleanAdapter.fromJson(reader)
                161 -> result.isTextFieldSecured = nullableBooleanAdapter.fromJson(reader)
                162 -> result.isTextUnderline = nullableBooleanAdapter.fromJson(reader)
                163 -> result.isTopViewNumberBehindIcon = nullableBooleanAdapter.fromJson(reader)
                164 -> result.itemInactiveAlpha = nullableStringAdapter.fromJson(reader)
                165 -> result.key = nullableStringAdapter.fromJson(reader)
                166 -> result.labelColorActivated = nullableStringAdapter.fromJson(reader)
                167 -> result.labelColorSelected = nullableStringAdapter.fromJson(reader)
                168 -> result.labelLinkColor = nullableStringAdapter.fromJson(reader)
                169 -> result.labelStyle = nullableStyleAdapter.fromJson(reader)
                170 -> result.labelTextStyle = nullableStyleAdapter.fromJson(reader)
                171 -> result.listItemBottomOffset = nullableIntAdapter.fromJson(reader)
                172 -> result.listItemTopOffset = nullableIntAdapter.fromJson(reader)
                173 -> result.liveOverlayContent = nullableOrderedJSONObjectOfStyleAdapter.fromJson(reader)
                174 -> result.liveOverlayStyle = nullableStyleAdapter.fromJson(reader)
                175 -> result.navigationStyleList = nullableOrderedJSONObjectOfNavigationStyleAdapter.fromJson(reader)
                176 -> result.nextArrowUrl = nullableStringAdapter.fromJson(reader)
                177 -> result.nextImage = nullableStringAdapter.fromJson(reader)
                178 -> result.pageControlPositionType = nullableStringAdapter.fromJson(reader)
                179 -> result.passkeyBenefitsContent = nullableOrderedJSONObjectOfStyleAdapter.fromJson(reader)
                180 -> result.phoneHeight = nullableIntAdapter.fromJson(reader)
                181 -> result.placeholderBackgroundColor = nullableStringAdapter.fromJson(reader)
                182 -> result.placeholderTextPrimaryColor = nullableStringAdapter.fromJson(reader)
                183 -> result.placeholderTextSecondaryColor = nullableStringAdapter.fromJson(reader)
                184 -> result.progressActiveColor = nullableStringAdapter.fromJson(reader)
                185 -> result.progressAnimationUmageUrl = nullableStringAdapter.fromJson(reader)
                186 -> result.progressInactiveColor = nullableStringAdapter.fromJson(reader)
                187 -> result.progressInnerCircleColor = nullableStringAdapter.fromJson(reader)
                188 -> result.progressOuterCircleColor = nullableStringAdapter.fromJson(reader)
                189 -> result.progressPlayImageUrl = nullableStringAdapter.fromJson(reader)
                190 -> result.radioButtonsContent = nullableOrderedJSONObjectOfStyleAdapter.fromJson(reader)
                191 -> result.roleDescription = nullableStringAdapter.fromJson(reader)
                192 -> result.rowSpacing = nullableIntAdapter.fromJson(reader)
                193 -> result.scheduledCoverStyle = nullableStyleAdapter.fromJson(reader)
                194 -> result.scrollTime = nullableStringAdapter.fromJson(reader)
                195 -> result.searchResultCounterColor = nullableStringAdapter.fromJson(reader)
                196 -> result.seekBarProgressColor = nullableStringAdapter.fromJson(reader)
                197 -> result.seekBarThumbColor = nullableStringAdapter.fromJson(reader)
                198 -> result.seekBarThumbDisabledColor = nullableStringAdapter.fromJson(reader)
                199 -> result.seekValuesMap = nullableMapOfIntAndStringAdapter.fromJson(reader)
                200 -> result.stringImage_disabled = nullableStringAdapter.fromJson(reader)
                201 -> result.stringImage_inactive = nullableStringAdapter.fromJson(reader)
                202 -> result.stringURL = nullableStringAdapter.fromJson(reader)
                203 -> result.stringUrl = nullableStringAdapter.fromJson(reader)
                204 -> result.styleGradient = nullableGradientStyleAdapter.fromJson(reader)
                205 -> result.styleGradient_pressed = nullableGradientStyleAdapter.fromJson(reader)
                206 -> result.styleGradient_selected = nullableGradientStyleAdapter.fromJson(reader)
                207 -> result.tabHeight = nullableIntAdapter.fromJson(reader)
                208 -> result.text = nullableStringAdapter.fromJson(reader)
                209 -> result.textAlignment = nullableAlignmentAdapter.fromJson(reader)
                210 -> result.textBackground = nullableStringAdapter.fromJson(reader)
                211 -> result.textBoldsType = nullableListOfStringAdapter.fromJson(reader)
                212 -> result.textColor = nullableStringAdapter.fromJson(reader)
                213 -> result.textColors = nullableListOfStringAdapter.fromJson(reader)
                214 -> result.textFieldHintColor = nullableStringAdapter.fromJson(reader)
                215 -> result.textFieldImageLeft = nullableStringAdapter.fromJson(reader)
                216 -> result.textFieldInputType = nullableStringAdapter.fromJson(reader)
                217 -> result.textGradient = nullableGradientStyleAdapter.fromJson(reader)
                218 -> result.textStrokeColor = nullableStringAdapter.fromJson(reader)
                219 -> result.textStrokeGradient = nullableGradientStyleAdapter.fromJson(reader)
                220 -> result.textStrokeSize = nullableIntAdapter.fromJson(reader)
                221 -> result.tintColor = nullableStringAdapter.fromJson(reader)
                222 -> result.topBarLeftImage = nullableStringAdapter.fromJson(reader)
                223 -> result.topBarRightImage = nullableStringAdapter.fromJson(reader)
                224 -> nullableBooleanAdapter.fromJson(reader)?.let { result.topBarScrollingEnable = it }
                225 -> result.unselectedTabIndicatorColor = nullableStringAdapter.fromJson(reader)
                226 -> result.urlHidePasswordToggle = nullableStringAdapter.fromJson(reader)
                227 -> result.urlOpenMode = nullableStringAdapter.fromJson(reader)
                228 -> result.urlShowPasswordToggle = nullableStringAdapter.fromJson(reader)
                229 -> result.verticalBarFont = nullableStyleAdapter.fromJson(reader)
                230 -> result.viewImage = nullableStringAdapter.fromJson(reader)
                231 -> result.statusBarMode = nullableStringAdapter.fromJson(reader)
                232 -> result.isNewLine = nullableBooleanAdapter.fromJson(reader)
                233 -> result.loggedInEnabled = nullableBooleanAdapter.fromJson(reader)
                234 -> result.loggedOutEnabled = nullableBooleanAdapter.fromJson(reader)
                -1 -> {
                    // A "kind:name" object is a nested style (button:deposit, ...) that getStyleByKey
                    // reads from the map; any other unknown name is skipped.
                    val name = reader.nextName()
                    if (':' in name && reader.peek() == JsonReader.Token.BEGIN_OBJECT) {
                        result.keyValueMap[name] = nullableStyleAdapter.fromJson(reader)
                    } else {
                        reader.skipValue()
                    }
                }
            }
        }
        reader.endObject()
        return result
    }

    override fun toJson(writer: JsonWriter, value_: Style?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("color:text_highlighted")
        nullableStringAdapter.toJson(writer, value_.buttonFontColorHighlighted)
        writer.name("string:type")
        nullableStringAdapter.toJson(writer, value_.type)
        writer.name("string:default_text")
        nullableStringAdapter.toJson(writer, value_.defaultText)
        writer.name("string:element_id")
        nullableStringAdapter.toJson(writer, value_.elementId)
        writer.name("style:border")
        nullableListOfStringAdapter.toJson(writer, value_.buttonBorderColors)
        writer.name("color:background_highlighted")
        nullableStringAdapter.toJson(writer, value_.colorBackground_highlighted)
        writer.name("color:background_pressed")
        nullableStringAdapter.toJson(writer, value_.colorBackground_pressed)
        writer.name("color:thumb_unselected_android")
        nullableStringAdapter.toJson(writer, value_.colorThumb_unselected_android)
        writer.name("size:generic")
        nullableIntAdapter.toJson(writer, value_.genericSize)
        writer.name("style:switch_style")
        nullableStyleAdapter.toJson(writer, value_.switchStyle)
        writer.name("style:separator")
        nullableStyleAdapter.toJson(writer, value_.separator)
        writer.name("gradient_complex:gradient_disabled")
        nullableGradientStyleAdapter.toJson(writer, value_.gradientStyleDisabled)
        writer.name("action:action_")
        nullableLobbyActionAdapter.toJson(writer, value_.action)
        writer.name("filter:filter_")
        nullableFilterAdapter.toJson(writer, value_.filter)
        writer.name("size:margin_bottom")
        nullableIntAdapter.toJson(writer, value_.marginBottom)
        writer.name("size:margin_top")
        nullableIntAdapter.toJson(writer, value_.marginTop)
        writer.name("size:margin_right")
        nullableIntAdapter.toJson(writer, value_.marginRight)
        writer.name("size:margin_left")
        nullableIntAdapter.toJson(writer, value_.marginLeft)
        writer.name("style:view_background_style")
        nullableStyleAdapter.toJson(writer, value_.viewBackgroundStyle)
        writer.name("color:shadow_color")
        nullableStringAdapter.toJson(writer, value_.shadowColor)
        writer.name("size:shadow_x")
        nullableIntAdapter.toJson(writer, value_.shadowOffsetX)
        writer.name("size:shadow_y")
        nullableIntAdapter.toJson(writer, value_.shadowOffsetY)
        writer.name("size:radius")
        nullableIntAdapter.toJson(writer, value_.shadowRadius)
        writer.name("float:opacity")
        nullableFloatAdapter.toJson(writer, value_.shadowOpacity)
        writer.name("colors:gradient")
        nullableOrderedJSONObjectOfGradientStyleAdapter.toJson(writer, value_.gradient_colors_contentGradient_button_styles)
        writer.name("lobbycommongradient:gradient")
        nullableListOfGradientItemStyleAdapter.toJson(writer, value_.gradient)
        writer.name("gradient_complex:gradient")
        nullableGradientStyleAdapter.toJson(writer, value_.gradient_complexBackground_gradient)
        writer.name("color:selected")
        nullableStringAdapter.toJson(writer, value_.switchColor)
        writer.name("color:unselected")
        nullableStringAdapter.toJson(writer, value_.switchColorTint)
        writer.name("color:absolute_background")
        nullableStringAdapter.toJson(writer, value_.switchBackgroundColor)
        writer.name("color:progress")
        nullableStringAdapter.toJson(writer, value_.progressColor)
        writer.name("color:progress_min")
        nullableStringAdapter.toJson(writer, value_.progressColorMin)
        writer.name("color:progress_max")
        nullableStringAdapter.toJson(writer, value_.progressColorMax)
        writer.name("color:background")
        nullableStringAdapter.toJson(writer, value_.backgroundColor)
        writer.name("size:vertical_percent")
        nullableFloatAdapter.toJson(writer, value_.verticalPercent)
        writer.name("size:horizontal_percent")
        nullableFloatAdapter.toJson(writer, value_.horizontalPercent)
        writer.name("size:height")
        nullableIntAdapter.toJson(writer, value_.height)
        writer.name("menuPosition")
        nullableStringAdapter.toJson(writer, value_.menuPosition)
        writer.name("size:corner_radius")
        nullableIntAdapter.toJson(writer, value_.cornerRadius)
        writer.name("size:padding_end")
        nullableIntAdapter.toJson(writer, value_.paddingEnd)
        writer.name("size:padding_start")
        nullableIntAdapter.toJson(writer, value_.paddingStart)
        writer.name("size:padding_top")
        nullableIntAdapter.toJson(writer, value_.paddingTop)
        writer.name("size:padding_bottom")
        nullableIntAdapter.toJson(writer, value_.paddingBottom)
        writer.name("size:border")
        nullableIntAdapter.toJson(writer, value_.borderSize)
        writer.name("size:text")
        nullableIntAdapter.toJson(writer, value_.textSize)
        writer.name("boolean:clip_padding")
        nullableBooleanAdapter.toJson(writer, value_.clipPadding)
        writer.name("boolean:adjust_category_title_size")
        nullableBooleanAdapter.toJson(writer, value_.adjustCategoryTitleSize)
        writer.name("header_balance_content:content")
        nullableOrderedJSONObjectOfStyleAdapter.toJson(writer, value_.balance_contentContent)
        writer.name("string:date_format")
        nullableStringAdapter.toJson(writer, value_.dateFormat)
        writer.name("string:user_info_format")
        nullableStringAdapter.toJson(writer, value_.userInfoFormat)
        writer.name("string:time_format")
        nullableStringAdapter.toJson(writer, value_.timeFormat)
        writer.name("color:background_description")
        nullableStringAdapter.toJson(writer, value_.background_description_color)
        writer.name("boolean:footer_enabled")
        nullableBooleanAdapter.toJson(writer, value_.footerEnabled)
        writer.name("string:background_image_portrait")
        nullableStringAdapter.toJson(writer, value_.backgroundImagePortrait)
        writer.name("string:background_image_landscape")
        nullableStringAdapter.toJson(writer, value_.backgroundImageLandscape)
        writer.name("color:search_field_background")
        nullableStringAdapter.toJson(writer, value_.searchFieldBackgroundColor)
        writer.name("color:tab_bar_background")
        nullableStringAdapter.toJson(writer, value_.tabBarBackgroundColor)
        writer.name("string:search_screen_type")
        nullableStringAdapter.toJson(writer, value_.searchScreenType)
        writer.name("style:tab_indicator")
        nullableStringAdapter.toJson(writer, value_.selectedTabIndicatorColor)
        writer.name("string:tabs_type")
        nullableOrderedJSONObjectOfStyleAdapter.toJson(writer, value_.screen_tabs_contentElements)
        writer.name("color:primary")
        nullableStringAdapter.toJson(writer, value_.selectedTabBarElementColor)
        writer.name("color:secondary")
        nullableStringAdapter.toJson(writer, value_.unSelectedTabBarElementColor)
        writer.name("style:active_page_indicator")
        nullableStringAdapter.toJson(writer, value_.pageControlSelectedColor)
        writer.name("style:page_indicator")
        nullableStringAdapter.toJson(writer, value_.pageControlCircleColor)
        writer.name("color:border_highlight")
        nullableStringAdapter.toJson(writer, value_.borderHighlightColor)
        writer.name("style:content_elements")
        nullableOrderedJSONObjectOfStyleAdapter.toJson(writer, value_.session_panel_contentElements)
        writer.name("boolean:is_rounded")
        nullableBooleanAdapter.toJson(writer, value_.isRoundedCorners)
        writer.name("color:error")
        nullableStringAdapter.toJson(writer, value_.errorColor)
        writer.name("menu_label_wrapper:item_style")
        nullableOrderedJSONObjectOfMenuItemWrapperStyleAdapter.toJson(writer, value_.menuStyle)
        writer.name("color:3_dots_menu_divider")
        nullableStringAdapter.toJson(writer, value_.dotsMenuDividerColor)
        writer.name("style:tabs_style")
        nullableStyleAdapter.toJson(writer, value_.tabBarFont)
        writer.name("color:background_disabled")
        nullableStringAdapter.toJson(writer, value_.buttonColorDisabled)
        writer.name("color:background_selected")
        nullableStringAdapter.toJson(writer, value_.buttonSelectedColor)
        writer.name("colors:button_color")
        nullableOrderedJSONObjectOfStringAdapter.toJson(writer, value_.buttonColors)
        writer.name("lobbycommon:empty_list_explanation_type")
        nullableStringAdapter.toJson(writer, value_.emptyListExplanationType)
        writer.name("boolean:hide_game_title")
        nullableBooleanAdapter.toJson(writer, value_.isHideGameTitle)
        writer.name("string:tab_visibility")
        nullableBooleanAdapter.toJson(writer, value_.isGameInfoScreenExpandable)
        writer.name("color:tab_toolbar")
        nullableStringAdapter.toJson(writer, value_.statusBarColor)
        writer.name("string:list_type")
        nullableStringAdapter.toJson(writer, value_.listGameTileStyle)
        writer.name("string:grid_type")
        nullableStringAdapter.toJson(writer, value_.gridGameTileStyle)
        writer.name("size:column_spacing")
        nullableIntAdapter.toJson(writer, value_.columnSpacing)
        writer.name("string:top_left_background_image")
        nullableStringAdapter.toJson(writer, value_.leftBottomBackgroundImage)
        writer.name("string:top_right_background_image")
        nullableStringAdapter.toJson(writer, value_.rightTopBackgroundImage)
        writer.name("gradient_complex:pressed")
        nullableOrderedJSONObjectOfGradientStyleAdapter.toJson(writer, value_.lobbylayoutgradienGradient_button_styles)
        writer.name("colors:tile_tags_background")
        nullableOrderedJSONObjectOfStyleAdapter.toJson(writer, value_.tileLabels)
        writer.name("boolean:default")
        nullableBooleanAdapter.toJson(writer, value_.isDefault)
        writer.name("size:elevation")
        nullableIntAdapter.toJson(writer, value_.elevation)
        writer.name("boolean:hidden")
        nullableBooleanAdapter.toJson(writer, value_.isHidden)
        writer.name("boolean:sticky")
        nullableBooleanAdapter.toJson(writer, value_.isSticky)
        writer.name("string:position")
        nullableStringAdapter.toJson(writer, value_.position)
        writer.name("string:horizontal_position")
        nullableStringAdapter.toJson(writer, value_.horizontalPosition)
        writer.name("string:vertical_position")
        nullableStringAdapter.toJson(writer, value_.verticalPosition)
        writer.name("list_separator:filter_icon")
        nullableListOfStringAdapter.toJson(writer, value_.iconSeparators)
        writer.name("boolean:apply_installer_background_color")
        nullableBooleanAdapter.toJson(writer, value_.applyInstallerBackgroundColor)
        writer.name("boolean:apply_installer_text_color")
        nullableBooleanAdapter.toJson(writer, value_.applyInstallerTextColor)
        writer.name("color:background_activated")
        nullableStringAdapter.toJson(writer, value_.backgroundActivatedColor)
        writer.name("color:background_activated_alpha")
        nullableStringAdapter.toJson(writer, value_.backgroundActivatedColorAlpha)
        writer.name("color:background_alpha")
        nullableStringAdapter.toJson(writer, value_.backgroundColorAlpha)
        writer.name("color:background_selected_tab")
        nullableStringAdapter.toJson(writer, value_.backgroundSelectedTab)
        writer.name("string:balance_type")
        nullableStringAdapter.toJson(writer, value_.balanceType)
        writer.name("color:border")
        nullableStringAdapter.toJson(writer, value_.borderColor)
        writer.name("color:border_error")
        nullableStringAdapter.toJson(writer, value_.buttonBorderErrorColor)
        writer.name("color:border_pressed")
        nullableStringAdapter.toJson(writer, value_.buttonBorderPressedColor)
        writer.name("color:text_disabled")
        nullableStringAdapter.toJson(writer, value_.buttonFontColorDisabled)
        writer.name("color:text_pressed")
        nullableStringAdapter.toJson(writer, value_.buttonFontColorPressed)
        writer.name("string:image")
        nullableStringAdapter.toJson(writer, value_.buttonImage)
        writer.name("string:image_activated")
        nullableStringAdapter.toJson(writer, value_.buttonImageActivated)
        writer.name("string:image_default")
        nullableStringAdapter.toJson(writer, value_.buttonImageDefault)
        writer.name("string:image_active")
        nullableStringAdapter.toJson(writer, value_.buttonImageEnabled)
        writer.name("string:image_pressed")
        nullableStringAdapter.toJson(writer, value_.buttonImagePressed)
        writer.name("string:image_selected")
        nullableStringAdapter.toJson(writer, value_.buttonImageSelected)
        writer.name("string:left_icon")
        nullableStringAdapter.toJson(writer, value_.buttonLeftIcon)
        writer.name("string:left_icon_selected")
        nullableStringAdapter.toJson(writer, value_.buttonLeftIconSelected)
        writer.name("string:right_icon")
        nullableStringAdapter.toJson(writer, value_.buttonRightIcon)
        writer.name("string:buttons_type")
        nullableStringAdapter.toJson(writer, value_.buttonsType)
        writer.name("string:category_background_image")
        nullableListOfStringAdapter.toJson(writer, value_.categoryBackgroundImages)
        writer.name("string:category_button_type")
        nullableStringAdapter.toJson(writer, value_.categoryButtonType)
        writer.name("string:category_style")
        nullableStringAdapter.toJson(writer, value_.categoryStyle)
        writer.name("color:memory_bar_1")
        nullableStringAdapter.toJson(writer, value_.color1)
        writer.name("color:memory_bar_2")
        nullableStringAdapter.toJson(writer, value_.color2)
        writer.name("color:memory_bar_3")
        nullableStringAdapter.toJson(writer, value_.color3)
        writer.name("color:memory_bar_4")
        nullableStringAdapter.toJson(writer, value_.color4)
        writer.name("color:progress_completed")
        nullableStringAdapter.toJson(writer, value_.colorProgressCompleted)
        writer.name("string:content_description")
        nullableStringAdapter.toJson(writer, value_.contentDescription)
        writer.name("color:background_divider")
        nullableStringAdapter.toJson(writer, value_.dividerBackgroundColor)
        writer.name("color:divider")
        nullableStringAdapter.toJson(writer, value_.dividerColor)
        writer.name("button:done_button")
        nullableStyleAdapter.toJson(writer, value_.doneButtonStyle)
        writer.name("string:drop_down_item_type")
        nullableStringAdapter.toJson(writer, value_.dropDownItemType)
        writer.name("string:drop_down_type")
        nullableStringAdapter.toJson(writer, value_.dropDownType)
        writer.name("size:display_duration")
        nullableIntAdapter.toJson(writer, value_.duration)
        writer.name("font:text")
        nullableStyleAdapter.toJson(writer, value_.font)
        writer.name("string:fontname")
        nullableStringAdapter.toJson(writer, value_.fontName)
        writer.name("boolean:left_alignment_enabled")
        nullableBooleanAdapter.toJson(writer, value_.footerLeftAlignmentEnabled)
        writer.name("footer_content:content")
        nullableOrderedJSONObjectOfStyleAdapter.toJson(writer, value_.footer_contentContent)
        writer.name("boolean:game_icon_with_bg")
        nullableBooleanAdapter.toJson(writer, value_.gameIconWithBackground)
        writer.name("boolean:game_icon_with_name")
        nullableBooleanAdapter.toJson(writer, value_.gameIconWithName)
        writer.name("string:game_management_style")
        nullableStringAdapter.toJson(writer, value_.gameManagementStyle)
        writer.name("string:game_tile_style")
        nullableStringAdapter.toJson(writer, value_.gameTileStyle)
        writer.name("gradient_complexGradient")
        nullableGradientStyleAdapter.toJson(writer, value_.gradient_complexGradient)
        writer.name("gradient_complexGradient_pressed")
        nullableGradientStyleAdapter.toJson(writer, value_.gradient_complexGradient_pressed)
        writer.name("gradient_complexGradient_selected")
        nullableGradientStyleAdapter.toJson(writer, value_.gradient_complexGradient_selected)
        writer.name("gridStyle")
        nullableStringAdapter.toJson(writer, value_.gridStyle)
        writer.name("hasImageBorders")
        nullableBooleanAdapter.toJson(writer, value_.hasImageBorders)
        writer.name("hint")
        nullableStringAdapter.toJson(writer, value_.hint)
        writer.name("iconActive")
        nullableStringAdapter.toJson(writer, value_.iconActive)
        writer.name("imageUrlActivated")
        nullableStringAdapter.toJson(writer, value_.imageUrlActivated)
        writer.name("imageUrlLand")
        nullableStringAdapter.toJson(writer, value_.imageUrlLand)
        writer.name("imageUrlLandActivated")
        nullableStringAdapter.toJson(writer, value_.imageUrlLandActivated)
        writer.name("imageUrlLandPressed")
        nullableStringAdapter.toJson(writer, value_.imageUrlLandPressed)
        writer.name("imageUrlPressed")
        nullableStringAdapter.toJson(writer, value_.imageUrlPressed)
        writer.name("imageViewStyle")
        nullableStyleAdapter.toJson(writer, value_.imageViewStyle)
        writer.name("isGameScrollDisabled")
        nullableBooleanAdapter.toJson(writer, value_.isGameScrollDisabled)
        writer.name("isHeightWithoutTitle")
        nullableBooleanAdapter.toJson(writer, value_.isHeightWithoutTitle)
        writer.name("isNoElevation")
        nullableBooleanAdapter.toJson(writer, value_.isNoElevation)
        writer.name("isRippleDisabled")
        nullableBooleanAdapter.toJson(writer, value_.isRippleDisabled)
        writer.name("isRoundLeftBottom")
        nullableBooleanAdapter.toJson(writer, value_.isRoundLeftBottom)
        writer.name("isRoundLeftTop")
        nullableBooleanAdapter.toJson(writer, value_.isRoundLeftTop)
        writer.name("isRoundRightBottom")
        nullableBooleanAdapter.toJson(writer, value_.isRoundRightBottom)
        writer.name("isRoundRightTop")
        nullableBooleanAdapter.toJson(writer, value_.isRoundRightTop)
        writer.name("isTextAllCaps")
        nullableBooleanAdapter.toJson(writer, value_.isTextAllCaps)
        writer.name("isTextBold")
        nullableBooleanAdapter.toJson(writer, value_.isTextBold)
        writer.name("isTextFieldSecured")
        nullableBooleanAdapter.toJson(writer, value_.isTextFieldSecured)
        writer.name("isTextUnderline")
        nullableBooleanAdapter.toJson(writer, value_.isTextUnderline)
        writer.name("isTopViewNumberBehindIcon")
        nullableBooleanAdapter.toJson(writer, value_.isTopViewNumberBehindIcon)
        writer.name("itemInactiveAlpha")
        nullableStringAdapter.toJson(writer, value_.itemInactiveAlpha)
        writer.name("key")
        nullableStringAdapter.toJson(writer, value_.key)
        writer.name("labelColorActivated")
        nullableStringAdapter.toJson(writer, value_.labelColorActivated)
        writer.name("labelColorSelected")
        nullableStringAdapter.toJson(writer, value_.labelColorSelected)
        writer.name("labelLinkColor")
        nullableStringAdapter.toJson(writer, value_.labelLinkColor)
        writer.name("labelStyle")
        nullableStyleAdapter.toJson(writer, value_.labelStyle)
        writer.name("labelTextStyle")
        nullableStyleAdapter.toJson(writer, value_.labelTextStyle)
        writer.name("listItemBottomOffset")
        nullableIntAdapter.toJson(writer, value_.listItemBottomOffset)
        writer.name("listItemTopOffset")
        nullableIntAdapter.toJson(writer, value_.listItemTopOffset)
        writer.name("liveOverlayContent")
        nullableOrderedJSONObjectOfStyleAdapter.toJson(writer, value_.liveOverlayContent)
        writer.name("liveOverlayStyle")
        nullableStyleAdapter.toJson(writer, value_.liveOverlayStyle)
        writer.name("navigationStyleList")
        nullableOrderedJSONObjectOfNavigationStyleAdapter.toJson(writer, value_.navigationStyleList)
        writer.name("nextArrowUrl")
        nullableStringAdapter.toJson(writer, value_.nextArrowUrl)
        writer.name("nextImage")
        nullableStringAdapter.toJson(writer, value_.nextImage)
        writer.name("pageControlPositionType")
        nullableStringAdapter.toJson(writer, value_.pageControlPositionType)
        writer.name("passkeyBenefitsContent")
        nullableOrderedJSONObjectOfStyleAdapter.toJson(writer, value_.passkeyBenefitsContent)
        writer.name("phoneHeight")
        nullableIntAdapter.toJson(writer, value_.phoneHeight)
        writer.name("placeholderBackgroundColor")
        nullableStringAdapter.toJson(writer, value_.placeholderBackgroundColor)
        writer.name("placeholderTextPrimaryColor")
        nullableStringAdapter.toJson(writer, value_.placeholderTextPrimaryColor)
        writer.name("placeholderTextSecondaryColor")
        nullableStringAdapter.toJson(writer, value_.placeholderTextSecondaryColor)
        writer.name("progressActiveColor")
        nullableStringAdapter.toJson(writer, value_.progressActiveColor)
        writer.name("progressAnimationUmageUrl")
        nullableStringAdapter.toJson(writer, value_.progressAnimationUmageUrl)
        writer.name("progressInactiveColor")
        nullableStringAdapter.toJson(writer, value_.progressInactiveColor)
        writer.name("progressInnerCircleColor")
        nullableStringAdapter.toJson(writer, value_.progressInnerCircleColor)
        writer.name("progressOuterCircleColor")
        nullableStringAdapter.toJson(writer, value_.progressOuterCircleColor)
        writer.name("progressPlayImageUrl")
        nullableStringAdapter.toJson(writer, value_.progressPlayImageUrl)
        writer.name("radioButtonsContent")
        nullableOrderedJSONObjectOfStyleAdapter.toJson(writer, value_.radioButtonsContent)
        writer.name("roleDescription")
        nullableStringAdapter.toJson(writer, value_.roleDescription)
        writer.name("rowSpacing")
        nullableIntAdapter.toJson(writer, value_.rowSpacing)
        writer.name("scheduledCoverStyle")
        nullableStyleAdapter.toJson(writer, value_.scheduledCoverStyle)
        writer.name("scrollTime")
        nullableStringAdapter.toJson(writer, value_.scrollTime)
        writer.name("searchResultCounterColor")
        nullableStringAdapter.toJson(writer, value_.searchResultCounterColor)
        writer.name("seekBarProgressColor")
        nullableStringAdapter.toJson(writer, value_.seekBarProgressColor)
        writer.name("seekBarThumbColor")
        nullableStringAdapter.toJson(writer, value_.seekBarThumbColor)
        writer.name("seekBarThumbDisabledColor")
        nullableStringAdapter.toJson(writer, value_.seekBarThumbDisabledColor)
        writer.name("seekValuesMap")
        nullableMapOfIntAndStringAdapter.toJson(writer, value_.seekValuesMap)
        writer.name("stringImage_disabled")
        nullableStringAdapter.toJson(writer, value_.stringImage_disabled)
        writer.name("stringImage_inactive")
        nullableStringAdapter.toJson(writer, value_.stringImage_inactive)
        writer.name("stringURL")
        nullableStringAdapter.toJson(writer, value_.stringURL)
        writer.name("stringUrl")
        nullableStringAdapter.toJson(writer, value_.stringUrl)
        writer.name("styleGradient")
        nullableGradientStyleAdapter.toJson(writer, value_.styleGradient)
        writer.name("styleGradient_pressed")
        nullableGradientStyleAdapter.toJson(writer, value_.styleGradient_pressed)
        writer.name("styleGradient_selected")
        nullableGradientStyleAdapter.toJson(writer, value_.styleGradient_selected)
        writer.name("tabHeight")
        nullableIntAdapter.toJson(writer, value_.tabHeight)
        writer.name("text")
        nullableStringAdapter.toJson(writer, value_.text)
        writer.name("textAlignment")
        nullableAlignmentAdapter.toJson(writer, value_.textAlignment)
        writer.name("textBackground")
        nullableStringAdapter.toJson(writer, value_.textBackground)
        writer.name("textBoldsType")
        nullableListOfStringAdapter.toJson(writer, value_.textBoldsType)
        writer.name("textColor")
        nullableStringAdapter.toJson(writer, value_.textColor)
        writer.name("textColors")
        nullableListOfStringAdapter.toJson(writer, value_.textColors)
        writer.name("textFieldHintColor")
        nullableStringAdapter.toJson(writer, value_.textFieldHintColor)
        writer.name("textFieldImageLeft")
        nullableStringAdapter.toJson(writer, value_.textFieldImageLeft)
        writer.name("textFieldInputType")
        nullableStringAdapter.toJson(writer, value_.textFieldInputType)
        writer.name("textGradient")
        nullableGradientStyleAdapter.toJson(writer, value_.textGradient)
        writer.name("textStrokeColor")
        nullableStringAdapter.toJson(writer, value_.textStrokeColor)
        writer.name("textStrokeGradient")
        nullableGradientStyleAdapter.toJson(writer, value_.textStrokeGradient)
        writer.name("textStrokeSize")
        nullableIntAdapter.toJson(writer, value_.textStrokeSize)
        writer.name("tintColor")
        nullableStringAdapter.toJson(writer, value_.tintColor)
        writer.name("topBarLeftImage")
        nullableStringAdapter.toJson(writer, value_.topBarLeftImage)
        writer.name("topBarRightImage")
        nullableStringAdapter.toJson(writer, value_.topBarRightImage)
        writer.name("topBarScrollingEnable")
        nullableBooleanAdapter.toJson(writer, value_.topBarScrollingEnable)
        writer.name("unselectedTabIndicatorColor")
        nullableStringAdapter.toJson(writer, value_.unselectedTabIndicatorColor)
        writer.name("urlHidePasswordToggle")
        nullableStringAdapter.toJson(writer, value_.urlHidePasswordToggle)
        writer.name("urlOpenMode")
        nullableStringAdapter.toJson(writer, value_.urlOpenMode)
        writer.name("urlShowPasswordToggle")
        nullableStringAdapter.toJson(writer, value_.urlShowPasswordToggle)
        writer.name("verticalBarFont")
        nullableStyleAdapter.toJson(writer, value_.verticalBarFont)
        writer.name("viewImage")
        nullableStringAdapter.toJson(writer, value_.viewImage)
        writer.name("statusBarMode")
        nullableStringAdapter.toJson(writer, value_.statusBarMode)
        writer.name("isNewLine")
        nullableBooleanAdapter.toJson(writer, value_.isNewLine)
        writer.name("loggedInEnabled")
        nullableBooleanAdapter.toJson(writer, value_.loggedInEnabled)
        writer.name("loggedOutEnabled")
        nullableBooleanAdapter.toJson(writer, value_.loggedOutEnabled)
        // The nested "kind:name" styles kept in the map (see fromJson) are written under their names.
        value_.keyValueMap.forEach { (name, style) ->
            if (':' in name && style is Style && name !in options.strings()) {
                writer.name(name)
                nullableStyleAdapter.toJson(writer, style)
            }
        }
        writer.endObject()
    }
}
