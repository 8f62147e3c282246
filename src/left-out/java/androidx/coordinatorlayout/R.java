package androidx.coordinatorlayout;

public final class R {
  public static final class attr {
    public static int alpha = 2130968625;

    public static int coordinatorLayoutStyle = 2130968950;

    public static int font = 2130969161;

    public static int fontProviderAuthority = 2130969163;

    public static int fontProviderCerts = 2130969164;

    public static int fontProviderFetchStrategy = 2130969166;

    public static int fontProviderFetchTimeout = 2130969167;

    public static int fontProviderPackage = 2130969168;

    public static int fontProviderQuery = 2130969169;

    public static int fontStyle = 2130969171;

    public static int fontVariationSettings = 2130969172;

    public static int fontWeight = 2130969173;

    public static int keylines = 2130969303;

    public static int layout_anchor = 2130969320;

    public static int layout_anchorGravity = 2130969321;

    public static int layout_behavior = 2130969322;

    public static int layout_dodgeInsetEdges = 2130969371;

    public static int layout_insetEdge = 2130969384;

    public static int layout_keyline = 2130969385;

    public static int statusBarBackground = 2130969832;

    public static int ttcIndex = 2130970083;
  }

  public static final class color {
    public static int notification_action_color_filter = 2131100703;

    public static int notification_icon_bg_color = 2131100705;

    public static int ripple_material_light = 2131100727;

    public static int secondary_text_default_material_light = 2131100729;
  }

  public static final class dimen {
    public static int compat_button_inset_horizontal_material = 2131165386;

    public static int compat_button_inset_vertical_material = 2131165387;

    public static int compat_button_padding_horizontal_material = 2131165388;

    public static int compat_button_padding_vertical_material = 2131165389;

    public static int compat_control_corner_material = 2131165390;

    public static int compat_notification_large_icon_max_height = 2131165391;

    public static int compat_notification_large_icon_max_width = 2131165392;

    public static int notification_action_icon_size = 2131166724;

    public static int notification_action_text_size = 2131166725;

    public static int notification_big_circle_margin = 2131166726;

    public static int notification_content_margin_start = 2131166727;

    public static int notification_large_icon_height = 2131166728;

    public static int notification_large_icon_width = 2131166729;

    public static int notification_main_column_padding_top = 2131166730;

    public static int notification_media_narrow_margin = 2131166731;

    public static int notification_right_icon_size = 2131166732;

    public static int notification_right_side_padding_top = 2131166733;

    public static int notification_small_icon_background_padding = 2131166734;

    public static int notification_small_icon_size_as_large = 2131166735;

    public static int notification_subtext_size = 2131166736;

    public static int notification_top_pad = 2131166737;

    public static int notification_top_pad_large_text = 2131166738;
  }

  public static final class drawable {
    public static int notification_action_background = 2131231053;

    public static int notification_bg = 2131231054;

    public static int notification_bg_low = 2131231055;

    public static int notification_bg_low_normal = 2131231056;

    public static int notification_bg_low_pressed = 2131231057;

    public static int notification_bg_normal = 2131231058;

    public static int notification_bg_normal_pressed = 2131231059;

    public static int notification_icon_background = 2131231061;

    public static int notification_template_icon_bg = 2131231063;

    public static int notification_template_icon_low_bg = 2131231064;

    public static int notification_tile_bg = 2131231065;

    public static int notify_panel_notification_icon_bg = 2131231066;
  }

  public static final class id {
    public static int accessibility_action_clickable_span = 2131361808;

    public static int accessibility_custom_action_0 = 2131361809;

    public static int accessibility_custom_action_1 = 2131361810;

    public static int accessibility_custom_action_10 = 2131361811;

    public static int accessibility_custom_action_11 = 2131361812;

    public static int accessibility_custom_action_12 = 2131361813;

    public static int accessibility_custom_action_13 = 2131361814;

    public static int accessibility_custom_action_14 = 2131361815;

    public static int accessibility_custom_action_15 = 2131361816;

    public static int accessibility_custom_action_16 = 2131361817;

    public static int accessibility_custom_action_17 = 2131361818;

    public static int accessibility_custom_action_18 = 2131361819;

    public static int accessibility_custom_action_19 = 2131361820;

    public static int accessibility_custom_action_2 = 2131361821;

    public static int accessibility_custom_action_20 = 2131361822;

    public static int accessibility_custom_action_21 = 2131361823;

    public static int accessibility_custom_action_22 = 2131361824;

    public static int accessibility_custom_action_23 = 2131361825;

    public static int accessibility_custom_action_24 = 2131361826;

    public static int accessibility_custom_action_25 = 2131361827;

    public static int accessibility_custom_action_26 = 2131361828;

    public static int accessibility_custom_action_27 = 2131361829;

    public static int accessibility_custom_action_28 = 2131361830;

    public static int accessibility_custom_action_29 = 2131361831;

    public static int accessibility_custom_action_3 = 2131361832;

    public static int accessibility_custom_action_30 = 2131361833;

    public static int accessibility_custom_action_31 = 2131361834;

    public static int accessibility_custom_action_4 = 2131361835;

    public static int accessibility_custom_action_5 = 2131361836;

    public static int accessibility_custom_action_6 = 2131361837;

    public static int accessibility_custom_action_7 = 2131361838;

    public static int accessibility_custom_action_8 = 2131361839;

    public static int accessibility_custom_action_9 = 2131361840;

    public static int action_container = 2131361852;

    public static int action_divider = 2131361854;

    public static int action_image = 2131361856;

    public static int action_text = 2131361862;

    public static int actions = 2131361863;

    public static int async = 2131361898;

    public static int blocking = 2131361948;

    public static int bottom = 2131361955;

    public static int chronometer = 2131362065;

    public static int dialog_button = 2131362191;

    public static int end = 2131362242;

    public static int forever = 2131362308;

    public static int icon = 2131362445;

    public static int icon_group = 2131362454;

    public static int info = 2131362490;

    public static int italic = 2131362503;

    public static int left = 2131362542;

    public static int line1 = 2131362549;

    public static int line3 = 2131362550;

    public static int none = 2131362736;

    public static int normal = 2131362737;

    public static int notification_background = 2131362741;

    public static int notification_main_column = 2131362742;

    public static int notification_main_column_container = 2131362743;

    public static int right = 2131362888;

    public static int right_icon = 2131362891;

    public static int right_side = 2131362895;

    public static int start = 2131363044;

    public static int tag_accessibility_actions = 2131363071;

    public static int tag_accessibility_clickable_spans = 2131363072;

    public static int tag_accessibility_heading = 2131363073;

    public static int tag_accessibility_pane_title = 2131363074;

    public static int tag_screen_reader_focusable = 2131363079;

    public static int tag_transition_group = 2131363082;

    public static int tag_unhandled_key_event_manager = 2131363083;

    public static int tag_unhandled_key_listeners = 2131363084;

    public static int text = 2131363089;

    public static int text2 = 2131363090;

    public static int time = 2131363122;

    public static int title = 2131363125;

    public static int top = 2131363141;
  }

  public static final class integer {
    public static int status_bar_notification_info_maxnum = 2131427436;
  }

  public static final class layout {
    public static int custom_dialog = 2131558463;

    public static int notification_action = 2131558673;

    public static int notification_action_tombstone = 2131558674;

    public static int notification_template_custom_big = 2131558676;

    public static int notification_template_icon_group = 2131558677;

    public static int notification_template_part_chronometer = 2131558678;

    public static int notification_template_part_time = 2131558679;
  }

  public static final class string {
    public static int status_bar_notification_info_overflow = 2131952119;
  }

  public static final class style {
    public static int TextAppearance_Compat_Notification = 2132017757;

    public static int TextAppearance_Compat_Notification_Info = 2132017758;

    public static int TextAppearance_Compat_Notification_Line2 = 2132017759;

    public static int TextAppearance_Compat_Notification_Time = 2132017760;

    public static int TextAppearance_Compat_Notification_Title = 2132017761;

    public static int Widget_Compat_NotificationActionContainer = 2132018172;

    public static int Widget_Compat_NotificationActionText = 2132018173;

    public static int Widget_Support_CoordinatorLayout = 2132018513;
  }

  public static final class styleable {
    public static int ColorStateListItem_alpha = 3;

    public static int ColorStateListItem_android_alpha = 1;

    public static int ColorStateListItem_android_color = 0;

    public static int ColorStateListItem_android_lStar = 2;

    public static int ColorStateListItem_lStar = 4;

    public static int CoordinatorLayout_Layout_android_layout_gravity = 0;

    public static int CoordinatorLayout_Layout_layout_anchor = 1;

    public static int CoordinatorLayout_Layout_layout_anchorGravity = 2;

    public static int CoordinatorLayout_Layout_layout_behavior = 3;

    public static int CoordinatorLayout_Layout_layout_dodgeInsetEdges = 4;

    public static int CoordinatorLayout_Layout_layout_insetEdge = 5;

    public static int CoordinatorLayout_Layout_layout_keyline = 6;

    public static int CoordinatorLayout_keylines = 0;

    public static int CoordinatorLayout_statusBarBackground = 1;

    public static int FontFamilyFont_android_font = 0;

    public static int FontFamilyFont_android_fontStyle = 2;

    public static int FontFamilyFont_android_fontVariationSettings = 4;

    public static int FontFamilyFont_android_fontWeight = 1;

    public static int FontFamilyFont_android_ttcIndex = 3;

    public static int FontFamilyFont_font = 5;

    public static int FontFamilyFont_fontStyle = 6;

    public static int FontFamilyFont_fontVariationSettings = 7;

    public static int FontFamilyFont_fontWeight = 8;

    public static int FontFamilyFont_ttcIndex = 9;

    public static int FontFamily_fontProviderAuthority = 0;

    public static int FontFamily_fontProviderCerts = 1;

    public static int FontFamily_fontProviderFallbackQuery = 2;

    public static int FontFamily_fontProviderFetchStrategy = 3;

    public static int FontFamily_fontProviderFetchTimeout = 4;

    public static int FontFamily_fontProviderPackage = 5;

    public static int FontFamily_fontProviderQuery = 6;

    public static int FontFamily_fontProviderSystemFontFamily = 7;

    public static int GradientColorItem_android_color = 0;

    public static int GradientColorItem_android_offset = 1;

    public static int GradientColor_android_centerColor = 7;

    public static int GradientColor_android_centerX = 3;

    public static int GradientColor_android_centerY = 4;

    public static int GradientColor_android_endColor = 1;

    public static int GradientColor_android_endX = 10;

    public static int GradientColor_android_endY = 11;

    public static int GradientColor_android_gradientRadius = 5;

    public static int GradientColor_android_startColor = 0;

    public static int GradientColor_android_startX = 8;

    public static int GradientColor_android_startY = 9;

    public static int GradientColor_android_tileMode = 6;

    public static int GradientColor_android_type = 2;

    public static int[] ColorStateListItem = new int[] { 16843173, 16843551, 16844359, 2130968625, 2130969304 };

    public static int[] CoordinatorLayout = new int[] { 2130969303, 2130969832 };

    public static int[] CoordinatorLayout_Layout = new int[] { 16842931, 2130969320, 2130969321, 2130969322, 2130969371, 2130969384, 2130969385 };

    public static int[] FontFamily = new int[] { 2130969163, 2130969164, 2130969165, 2130969166, 2130969167, 2130969168, 2130969169, 2130969170 };

    public static int[] FontFamilyFont = new int[] { 16844082, 16844083, 16844095, 16844143, 16844144, 2130969161, 2130969171, 2130969172, 2130969173, 2130970083 };

    public static int[] GradientColor = new int[] { 16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051 };

    public static int[] GradientColorItem = new int[] { 16843173, 16844052 };
  }
}
