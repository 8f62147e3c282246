package com.bralevo.unified;

public final class R {
    public static final class anim {
        public static int alpha_from_one_to_zero = 2130771980;

        public static int alpha_from_zero_to_one = 2130771981;

        public static int decelerate_interpolator_factor_3 = 2130771995;

        public static int fade_in = 2130772001;

        public static int fade_out = 2130772002;

        public static int grow_from_bottomleft_to_topright = 2130772004;

        public static int grow_from_bottomright_to_topleft = 2130772005;

        public static int grow_from_top_to_bottom = 2130772006;

        public static int grow_from_topleft_to_bottomright = 2130772007;

        public static int grow_from_topright_to_bottomleft = 2130772008;

        public static int item_animation_rise_up = 2130772009;

        public static int layout_animation_rise_up = 2130772010;

        public static int overshoot = 2130772027;

        public static int shrink_from_bottom_to_top = 2130772031;

        public static int shrink_from_bottomleft_to_topright = 2130772032;

        public static int shrink_from_bottomright_to_topleft = 2130772033;

        public static int shrink_from_topleft_to_bottomright = 2130772034;

        public static int shrink_from_topright_to_bottomleft = 2130772035;

        public static int slide_in = 2130772037;

        public static int slide_out = 2130772039;

        public static int switch_game_in = 2130772042;

        public static int switch_game_out = 2130772043;
    }
    public static final class array {
        public static int com_pt_limitation_dialog_interval = 2130903042;

        public static int com_pt_limitation_dialog_self_exclusion_array = 2130903043;

        public static int com_pt_limitation_dialog_timer_array = 2130903044;

        public static int google_play_allowed_countries = 2130903049;

        public static int loading_view_bg_colors = 2130903052;

        public static int loading_view_bg_positions = 2130903053;

        public static int splash_screen_primary_button_background_color_gradient = 2130903054;

        public static int splash_screen_secondary_button_background_color_gradient = 2130903055;
    }
    public static final class attr {
        public static int autoClose = 2130968642;

        public static int bounce = 2130968710;

        public static int bounceDuration = 2130968711;

        public static int bounded_height = 2130968712;

        public static int bounded_width = 2130968713;

        public static int closeDuration = 2130968815;

        public static int content_gravity = 2130968947;

        public static int customLoader = 2130968980;

        public static int imageForeground = 2130969236;

        public static int imagePadding = 2130969237;

        public static int image_size = 2130969242;

        public static int image_text_spacing = 2130969243;

        public static int indicatorDotLayout = 2130969252;

        public static int isIndeterminate = 2130969263;

        public static int minHeight = 2130969529;

        public static int minWidth = 2130969533;

        public static int roundBottomLeftCorner = 2130969724;

        public static int roundBottomRightCorner = 2130969725;

        public static int roundTopLeftCorner = 2130969727;

        public static int roundTopRightCorner = 2130969728;

        public static int showLoaderAfterLogoLottieAnimation = 2130969778;

        public static int sizeProgressInLoadingView = 2130969795;

        public static int swipeBackground = 2130969855;

        public static int swipeBackgroundHorizontalPadding = 2130969856;

        public static int swipeMode = 2130969857;

        public static int swipeTextMaxWidth = 2130969858;

        public static int swipeTextOffset = 2130969859;

        public static int swipeWidth = 2130969860;

        public static int text_height = 2130969976;

        public static int useCustomAnimation = 2130970087;

        public static int useLogoLottieAnimation = 2130970089;

        public static int useLottieAnimation = 2130970090;

        public static int vertical_padding_ratio = 2130970095;

        public static int withBackground = 2130970126;

        public static int withLogo = 2130970127;
    }
    public static final class bool {
        public static int correctGameInfoTablePositionOnGameDetails = 2131034114;

        public static int gameEquilateralIconTile = 2131034119;

        public static int gameInfoPreviewCalculateSize = 2131034120;

        public static int gameManagementShowFavoriteIconForNotBookmarkedItem = 2131034121;

        public static int giffLogo = 2131034122;

        public static int hasTopSpaceView = 2131034123;

        public static int htcmd_timeout_enabled = 2131034124;

        public static int isDeepLinkingEnabled = 2131034126;

        public static int isLicenseeWatermarkEnabled = 2131034128;

        public static int isPreventScreenCaptureEnabled = 2131034129;

        public static int isTablet10 = 2131034130;

        public static int isTablet7 = 2131034131;

        public static int isWhiteLabelBuild = 2131034132;

        public static int loginViaFbEnabled = 2131034134;

        public static int logoutAfterLostConnection = 2131034135;

        public static int showCertificationActivity = 2131034141;

        public static int showConfigsChooserActivity = 2131034142;

        public static int showFavouriteStarOnGameDetails = 2131034143;

        public static int showLoaderAfterLogoLottieAnimation = 2131034144;

        public static int showLogoAnimation = 2131034145;

        public static int showLogoLottieAnimationOnExternalPageLoadingScreen = 2131034146;

        public static int showLogoLottieAnimationOnLoadingScreen = 2131034147;

        public static int showLogoOnExternalLoginScreen = 2131034148;

        public static int showLogoOnExternalPageLoadingScreen = 2131034149;

        public static int showLogoOnFirstLaunchLoadingScreen = 2131034150;

        public static int showLogoOnLoadingScreen = 2131034151;

        public static int showSizeOnGameDetails = 2131034152;

        public static int useCustomAnimationInboxLoadingScreen = 2131034156;

        public static int useGifLogoOnExternalLoginScreen = 2131034157;

        public static int useGifLogoOnExternalPageLoadingScreen = 2131034158;

        public static int useLottieSplashScreen = 2131034159;
    }
    public static final class color {
        public static int alert_background = 2131099675;

        public static int alert_biometrics_background = 2131099676;

        public static int alert_button_negative = 2131099677;

        public static int alert_button_neutral = 2131099678;

        public static int alert_button_positive = 2131099679;

        public static int alert_text = 2131099680;

        public static int background_black_30_transparent = 2131099689;

        public static int bg_not_transparent = 2131099694;

        public static int categories_view_background = 2131099719;

        public static int certification_screen_button_disabled_background_color = 2131099720;

        public static int certification_screen_input_field_background_color = 2131099721;

        public static int certification_screen_input_field_border_normal_color = 2131099722;

        public static int certification_screen_input_field_text_color = 2131099723;

        public static int colorAccent = 2131099726;

        public static int colorCompleted = 2131099727;

        public static int colorInnerCircle = 2131099728;

        public static int colorOuterCircle = 2131099729;

        public static int colorPrimary = 2131099730;

        public static int colorPrimaryDark = 2131099731;

        public static int colorProgress = 2131099732;

        public static int colorSelectedCircle = 2131099733;

        public static int colorSplashScreenBackground = 2131099734;

        public static int colorSplashVideoBackground = 2131099735;

        public static int colorText = 2131099736;

        public static int colorTextBackground = 2131099737;

        public static int colorTextBackgroundPrize = 2131099738;

        public static int color_notification = 2131099739;

        public static int dark_background_color = 2131099762;

        public static int debug_background_color = 2131099763;

        public static int dimmed_gameitem_progress_color = 2131099812;

        public static int dimmed_view_color = 2131099813;

        public static int dot_indicator = 2131099814;

        public static int dot_indicator_selected = 2131099815;

        public static int dropdown_menu_background_color = 2131099816;

        public static int dropdown_menu_background_play_button_color = 2131099817;

        public static int dropdown_menu_item_bottom_color = 2131099818;

        public static int dropdown_menu_item_top_color = 2131099819;

        public static int empty_background = 2131099820;

        public static int footer_text_color = 2131099823;

        public static int game_details_accent_text_color = 2131099826;

        public static int game_details_button_color = 2131099827;

        public static int game_details_screen_background_color = 2131099828;

        public static int game_details_text_color = 2131099829;

        public static int game_item_background = 2131099831;

        public static int game_item_jackpot_ticker_background = 2131099832;

        public static int game_management_seekbar_background = 2131099833;

        public static int game_management_seekbar_progress = 2131099834;

        public static int games_wheel_text_background_color = 2131099836;

        public static int games_wheel_text_color = 2131099837;

        public static int header_separator_color = 2131099838;

        public static int header_title_text_color = 2131099839;

        public static int header_view_button_text_color = 2131099840;

        public static int header_view_login_button_background = 2131099841;

        public static int header_view_text_color = 2131099842;

        public static int html_menu_item_background = 2131099845;

        public static int html_menu_item_text_color = 2131099846;

        public static int inner_circle_color = 2131099847;

        public static int loading_view_bg_color_end = 2131099848;

        public static int loading_view_bg_color_start = 2131099849;

        public static int loading_view_text_color = 2131099850;

        public static int login_accent_text_color = 2131099851;

        public static int login_button_text_color = 2131099852;

        public static int login_error_color = 2131099853;

        public static int login_field_bg_color = 2131099854;

        public static int login_join_button_text_color = 2131099855;

        public static int login_text_color = 2131099856;

        public static int message_web_view_bg = 2131100644;

        public static int more_button_text_color = 2131100645;

        public static int my_favorites_screen_text_color = 2131100701;

        public static int pager_game_details_counter_background = 2131100706;

        public static int progress_color = 2131100718;

        public static int promotions_screen_item_description_text_color = 2131100719;

        public static int promotions_screen_item_divider_color = 2131100720;

        public static int promotions_screen_item_text_color = 2131100721;

        public static int promotions_screen_text_color = 2131100722;

        public static int quick_game_switch_dim = 2131100723;

        public static int quick_game_switch_text = 2131100724;

        public static int quick_game_switch_tip_text = 2131100725;

        public static int separator = 2131100732;

        public static int settings_screen_text_color = 2131100733;

        public static int splash_screen_background_color = 2131100734;

        public static int splash_screen_button_background_color = 2131100735;

        public static int splash_screen_button_background_pressed_color = 2131100736;

        public static int splash_screen_button_text_color = 2131100737;

        public static int splash_screen_secondary_button_background_color = 2131100740;

        public static int splash_screen_secondary_button_background_pressed_color = 2131100741;

        public static int splash_screen_secondary_button_border_color = 2131100742;

        public static int splash_screen_secondary_button_border_pressed_color = 2131100743;

        public static int splash_screen_secondary_button_text_color = 2131100744;

        public static int splash_screen_status_bar_color = 2131100745;

        public static int splash_screen_text_color = 2131100746;

        public static int splash_theme_window_background_color = 2131100747;

        public static int text_secondary = 2131100755;

        public static int transparent = 2131100758;

        public static int view_item_border_color = 2131100761;

        public static int window_background_color = 2131100762;
    }
    public static final class dimen {
        public static int _3dots_menu_button_height = 2131165184;

        public static int _3dots_menu_button_image_padding_left = 2131165185;

        public static int _3dots_menu_button_margin = 2131165186;

        public static int _3dots_menu_button_margin_left_landscape = 2131165187;

        public static int _3dots_menu_button_margin_vertical_landscape = 2131165188;

        public static int _3dots_menu_button_text_size = 2131165189;

        public static int _3dots_menu_button_width_landscape = 2131165190;

        public static int _3dots_menu_buttons_container_height = 2131165191;

        public static int _3dots_menu_game_icon_corner_radius = 2131165192;

        public static int _3dots_menu_game_icon_size = 2131165193;

        public static int _3dots_menu_game_info_bottom_margin = 2131165194;

        public static int _3dots_menu_game_info_top_margin_landscape = 2131165195;

        public static int _3dots_menu_item_divider_height = 2131165196;

        public static int _3dots_menu_item_height = 2131165197;

        public static int _3dots_menu_item_icon_height = 2131165198;

        public static int _3dots_menu_item_icon_width = 2131165199;

        public static int _3dots_menu_margin_bottom = 2131165200;

        public static int _3dots_menu_margin_horizontal = 2131165201;

        public static int _3dots_menu_padding = 2131165202;

        public static int _3dots_menu_play_for_real_button_image_padding_left = 2131165203;

        public static int about_screen_button_height = 2131165285;

        public static int about_screen_button_horizontal_padding = 2131165286;

        public static int about_screen_button_margin_top = 2131165287;

        public static int about_screen_horizontal_padding = 2131165288;

        public static int about_screen_text_size = 2131165289;

        public static int activity_horizontal_margin = 2131165290;

        public static int after_login_web_view_content_height = 2131165292;

        public static int alert_background_corner_radius = 2131165293;

        public static int alert_button_height = 2131165294;

        public static int alert_button_text_size = 2131165295;

        public static int alert_content_height = 2131165296;

        public static int alert_content_margin = 2131165297;

        public static int alert_max_width = 2131165299;

        public static int alert_message_margin = 2131165300;

        public static int alert_min_width = 2131165301;

        public static int alert_text_size = 2131165302;

        public static int alert_title_margin = 2131165303;

        public static int alert_vertical_spacing = 2131165304;

        public static int alert_virtual_card_height = 2131165305;

        public static int alert_virtual_card_width = 2131165306;

        public static int app_configure_button_margin_bottom = 2131165307;

        public static int app_item_view_icon_height = 2131165308;

        public static int app_item_view_icon_width = 2131165309;

        public static int auto_play_dialog_buttons_min_height = 2131165311;

        public static int auto_play_dialog_buttons_padding = 2131165312;

        public static int balance_popup_item_height = 2131165313;

        public static int banner_item_placeholder_corner_radius = 2131165314;

        public static int banner_margin_top = 2131165315;

        public static int blocked_country_margin_top = 2131165316;

        public static int bottom_navigation_text = 2131165317;

        public static int button_border_width = 2131165320;

        public static int card_height = 2131165321;

        public static int card_height_expanded = 2131165322;

        public static int card_horizontal_margin = 2131165323;

        public static int card_horizontal_margin_expanded = 2131165324;

        public static int card_horizontal_padding = 2131165325;

        public static int card_horizontal_padding_expanded = 2131165326;

        public static int card_img_height = 2131165327;

        public static int card_img_height_expanded = 2131165328;

        public static int card_img_height_expanded_500 = 2131165329;

        public static int card_img_height_expanded_600 = 2131165330;

        public static int card_radius = 2131165331;

        public static int card_width_tablet = 2131165332;

        public static int categories_section_type5_category_title_size = 2131165336;

        public static int categories_section_type5_item_height = 2131165337;

        public static int categories_section_type5_item_icon_height = 2131165338;

        public static int categories_section_type5_item_icon_width = 2131165339;

        public static int categories_section_type5_item_margin = 2131165340;

        public static int categories_section_type5_item_title_padding = 2131165341;

        public static int categories_section_type5_item_width = 2131165342;

        public static int categories_section_type5_padding = 2131165343;

        public static int category_button_corner_radius = 2131165344;

        public static int category_button_more_border_padding = 2131165345;

        public static int category_button_more_padding = 2131165346;

        public static int category_item_size = 2131165347;

        public static int category_item_type_2_title_height = 2131165348;

        public static int category_list_margin_width = 2131165349;

        public static int category_search_button_margin_start = 2131165350;

        public static int category_section_horizontal_padding = 2131165351;

        public static int category_section_horizontal_scroll_item_height = 2131165352;

        public static int category_section_horizontal_scroll_item_margin = 2131165353;

        public static int category_section_horizontal_scroll_item_width = 2131165354;

        public static int category_title_horizontal_padding = 2131165355;

        public static int certification_screen_corner_radius = 2131165356;

        public static int certification_screen_input_field_height = 2131165357;

        public static int certification_screen_input_field_stroke_width = 2131165358;

        public static int certification_screen_input_field_text_padding_horizontal = 2131165359;

        public static int certification_screen_layout_padding_horizontal = 2131165360;

        public static int certification_screen_logo_height = 2131165361;

        public static int certification_screen_logo_margin_top = 2131165362;

        public static int certification_screen_proceed_button_height = 2131165363;

        public static int certification_screen_welcome_text_margin_top = 2131165364;

        public static int certification_screen_welcome_text_spacing_extra = 2131165365;

        public static int checkbox_drawable_padding = 2131165366;

        public static int choose_mode_it_dialog_field_padding = 2131165367;

        public static int choose_mode_it_dialog_height = 2131165368;

        public static int club_menu_icon_container_margin_bottom = 2131165370;

        public static int club_menu_icon_container_size = 2131165371;

        public static int club_menu_icon_size = 2131165372;

        public static int club_selector_dialog_club_item_arrow_size = 2131165373;

        public static int club_selector_dialog_club_item_decoration_height = 2131165374;

        public static int club_selector_dialog_club_item_height = 2131165375;

        public static int club_selector_dialog_club_item_horizontal_padding = 2131165376;

        public static int club_selector_dialog_club_item_info_height = 2131165377;

        public static int club_selector_dialog_club_item_info_margin_end = 2131165378;

        public static int club_selector_dialog_club_item_vertical_padding = 2131165379;

        public static int club_selector_dialog_content_padding = 2131165380;

        public static int club_selector_dialog_header_height = 2131165381;

        public static int club_selector_dialog_height = 2131165382;

        public static int common_corner_radius = 2131165385;

        public static int configure_screen_layout_item_apply_button_height = 2131165393;

        public static int configure_screen_layout_item_background_horizontal_padding = 2131165394;

        public static int configure_screen_layout_item_background_vertical_padding_bottom = 2131165395;

        public static int configure_screen_layout_item_background_vertical_padding_top = 2131165396;

        public static int configure_screen_layout_item_bottom_margin = 2131165397;

        public static int configure_screen_layout_item_button_margin_top = 2131165398;

        public static int configure_screen_layout_item_horizontal_margin = 2131165399;

        public static int configure_screen_layout_item_icon_top_margin = 2131165400;

        public static int configure_screen_layout_item_icon_width = 2131165401;

        public static int configure_screen_layout_item_value_margin_left = 2131165402;

        public static int configure_screen_layout_item_value_margin_top = 2131165403;

        public static int configure_screen_layout_wide_item_info_margin_right = 2131165404;

        public static int configure_screen_title_check_icon_size = 2131165405;

        public static int configure_screen_title_margin_horizontal = 2131165406;

        public static int configure_screen_title_padding_vertical = 2131165407;

        public static int controls_container_margin_top = 2131165408;

        public static int corner_radius = 2131165409;

        public static int counter_horizontal_padding = 2131165410;

        public static int counter_radius = 2131165411;

        public static int counter_top_margin = 2131165412;

        public static int counter_vertical_padding = 2131165413;

        public static int deposit_btn_margin = 2131165417;

        public static int dialog_fsb2_confirmation_horizontal_margin = 2131165468;

        public static int dialog_fsb2_confirmation_horizontal_margin_landscape = 2131165469;

        public static int dialog_fsb2_confirmation_vertical_margin = 2131165470;

        public static int dialog_fsb2_confirmation_vertical_margin_landscape = 2131165471;

        public static int dialog_fsb2_dialog_tile_padding = 2131165472;

        public static int dialog_image_corner_radius = 2131165473;

        public static int dots_menu_landscape_width = 2131165491;

        public static int dots_menu_width = 2131165492;

        public static int drop_down_arrow_inner_threshold = 2131165493;

        public static int drop_down_arrow_margin = 2131165494;

        public static int drop_down_arrow_margin_bottom_arrow = 2131165495;

        public static int drop_down_arrow_margin_bottom_arrow_min = 2131165496;

        public static int drop_down_item_icon_end_icon_margin_end = 2131165497;

        public static int drop_down_item_icon_end_title_margin_start = 2131165498;

        public static int drop_down_item_icon_end_title_width = 2131165499;

        public static int drop_down_item_icon_height = 2131165500;

        public static int drop_down_item_icon_start_icon_margin_horizontal = 2131165501;

        public static int drop_down_item_icon_start_title_margin_start = 2131165502;

        public static int drop_down_item_icon_start_title_width = 2131165503;

        public static int drop_down_item_icon_width = 2131165504;

        public static int drop_down_item_separator_width = 2131165505;

        public static int drop_down_item_title_height = 2131165506;

        public static int drop_down_item_width = 2131165507;

        public static int drop_down_menu_divider_height = 2131165508;

        public static int drop_down_menu_horizontal_shift = 2131165509;

        public static int drop_down_menu_horizontal_shift_bottom_arrow = 2131165510;

        public static int explanation_margin_top = 2131165511;

        public static int explanation_text_margin_bottom = 2131165512;

        public static int external_page_clock_margin = 2131165513;

        public static int extra_touch_area_padding = 2131165514;

        public static int favorite_game_item_image_container_height = 2131165518;

        public static int favorite_game_item_image_container_width = 2131165519;

        public static int favorite_game_item_image_height = 2131165520;

        public static int favorite_game_item_image_width = 2131165521;

        public static int field_border_size = 2131165522;

        public static int field_height = 2131165523;

        public static int field_padding = 2131165524;

        public static int filter_bar_height = 2131165525;

        public static int filter_bottom_container_height = 2131165526;

        public static int filter_dialog_elevation = 2131165527;

        public static int filter_dialog_margin = 2131165528;

        public static int filter_icon_button_height = 2131165529;

        public static int filter_icon_button_width = 2131165530;

        public static int filter_icon_spacing = 2131165531;

        public static int filter_panel_height = 2131165532;

        public static int filter_section_tile_margin_left = 2131165533;

        public static int filter_section_tile_margin_right = 2131165534;

        public static int filter_tile_item_height = 2131165535;

        public static int filter_tile_item_padding_left = 2131165536;

        public static int filter_tile_item_padding_right = 2131165537;

        public static int filter_tile_item_width = 2131165538;

        public static int footer_containter_margin_left_right = 2131165540;

        public static int footer_height = 2131165541;

        public static int footer_icons_height = 2131165542;

        public static int footer_icons_margin = 2131165543;

        public static int footer_margin = 2131165544;

        public static int footer_separate_config_flex_padding = 2131165545;

        public static int footer_separate_config_flex_spacing = 2131165546;

        public static int footer_separate_config_image_height = 2131165547;

        public static int footer_separate_config_image_width = 2131165548;

        public static int footer_separate_config_page_group_spacing = 2131165549;

        public static int footer_separate_config_page_horizontal_padding = 2131165550;

        public static int footer_separate_config_page_icon_spacing = 2131165551;

        public static int footer_separate_config_page_title_additional_space = 2131165552;

        public static int footer_separate_config_page_title_margin_top = 2131165553;

        public static int footer_separate_config_pager_arrow_margin = 2131165554;

        public static int footer_separate_config_pager_arrow_padding = 2131165555;

        public static int footer_separate_config_pager_height = 2131165556;

        public static int footer_separate_config_pager_icon_height = 2131165557;

        public static int footer_separate_config_pager_icon_width = 2131165558;

        public static int footer_separate_config_separator_border_margin = 2131165559;

        public static int footer_separate_config_separator_height = 2131165560;

        public static int footer_separate_config_space_height = 2131165561;

        public static int footer_separator_margin = 2131165562;

        public static int footer_text_size = 2131165563;

        public static int game_details_button_height = 2131165564;

        public static int game_details_button_text_size = 2131165565;

        public static int game_details_button_width = 2131165566;

        public static int game_details_buttons_margin_top = 2131165567;

        public static int game_details_download_button_image_padding_left = 2131165568;

        public static int game_details_download_button_margin_top = 2131165569;

        public static int game_details_download_button_min_width = 2131165570;

        public static int game_details_download_paddingLeft = 2131165571;

        public static int game_details_download_paddingRight = 2131165572;

        public static int game_details_drawablePadding = 2131165573;

        public static int game_details_game_detailed_title_text_size = 2131165574;

        public static int game_details_game_icon_corner_radius = 2131165575;

        public static int game_details_game_icon_size = 2131165576;

        public static int game_details_game_info_container_height = 2131165577;

        public static int game_details_game_title_text_size = 2131165578;

        public static int game_details_icon_download_state_size = 2131165579;

        public static int game_details_icon_favourite_size = 2131165580;

        public static int game_details_info_text_size = 2131165581;

        public static int game_details_margin = 2131165582;

        public static int game_details_margin_top = 2131165583;

        public static int game_details_padding = 2131165584;

        public static int game_details_play_for_real_button_min_width = 2131165585;

        public static int game_details_portrait_screenshot_height = 2131165586;

        public static int game_details_portrait_screenshot_width = 2131165587;

        public static int game_details_preview_bg_height = 2131165588;

        public static int game_details_progress_margin_top = 2131165589;

        public static int game_details_progress_view_size = 2131165590;

        public static int game_details_screenshot_corner_radius = 2131165591;

        public static int game_details_screenshot_height = 2131165592;

        public static int game_details_screenshot_width = 2131165593;

        public static int game_details_screenshots_item_offset = 2131165594;

        public static int game_details_scroll_popup_top_margin = 2131165595;

        public static int game_details_scroll_popup_width = 2131165596;

        public static int game_details_separator_height = 2131165597;

        public static int game_details_separator_margin_top = 2131165598;

        public static int game_details_slot_game_info_container_height = 2131165599;

        public static int game_details_title_margin_right = 2131165600;

        public static int game_icon_bottom_corner_radius = 2131165601;

        public static int game_icon_corner_radius = 2131165602;

        public static int game_item_2020_margin = 2131165603;

        public static int game_item_dots_width = 2131165604;

        public static int game_item_manager_size = 2131165605;

        public static int game_item_view_corner_radius = 2131165606;

        public static int game_item_view_icon_height = 2131165607;

        public static int game_item_view_icon_height_ice_2018 = 2131165608;

        public static int game_item_view_icon_height_layout_7 = 2131165609;

        public static int game_item_view_icon_padding = 2131165610;

        public static int game_item_view_manager_height = 2131165611;

        public static int game_item_view_manager_wide_icon_width = 2131165612;

        public static int game_item_view_title_bottom_padding = 2131165613;

        public static int game_item_view_title_height = 2131165614;

        public static int game_item_view_title_top_padding = 2131165615;

        public static int game_item_view_wide_height = 2131165616;

        public static int game_item_view_wide_icon_height = 2131165617;

        public static int game_item_view_wide_icon_width = 2131165618;

        public static int game_management_explanation_image_margin = 2131165619;

        public static int game_management_explanation_image_margin_top = 2131165620;

        public static int game_management_explanation_width = 2131165621;

        public static int game_management_limit_value_margin_top = 2131165622;

        public static int game_management_limit_value_width = 2131165623;

        public static int game_management_padding_width = 2131165624;

        public static int game_management_progress_stroke_width = 2131165625;

        public static int game_management_wifi_only_margin = 2131165626;

        public static int game_management_wifi_only_padding = 2131165627;

        public static int game_regulation_panel_items_spacing = 2131165635;

        public static int game_splash_screen_license_icon_height = 2131165636;

        public static int game_splash_screen_license_icon_margin_start = 2131165637;

        public static int game_splash_screen_license_icon_width = 2131165638;

        public static int game_splash_screen_license_text_padding = 2131165639;

        public static int game_splash_screen_license_text_size = 2131165640;

        public static int game_splash_screen_margin_bottom = 2131165641;

        public static int game_view_icon_padding = 2131165649;

        public static int game_view_icon_padding_play = 2131165650;

        public static int game_view_icon_play_height = 2131165651;

        public static int game_view_icon_play_width = 2131165652;

        public static int games_fragment_horizontal_margin = 2131165653;

        public static int games_fragment_vertical_margin = 2131165654;

        public static int header_back_button_height = 2131165655;

        public static int header_back_button_width = 2131165656;

        public static int header_button_drawable_padding = 2131165657;

        public static int header_button_fixed_size_padding_horizontal = 2131165658;

        public static int header_button_height = 2131165659;

        public static int header_button_horizontal_padding = 2131165660;

        public static int header_button_margin_end = 2131165661;

        public static int header_button_margin_start = 2131165662;

        public static int header_button_min_width = 2131165663;

        public static int header_button_padding = 2131165664;

        public static int header_button_text_size = 2131165665;

        public static int header_cashier_button_height = 2131165666;

        public static int header_cashier_button_width = 2131165667;

        public static int header_default_status_bar_height = 2131165668;

        public static int header_height = 2131165669;

        public static int header_login_container_height = 2131165670;

        public static int header_login_padding_right = 2131165671;

        public static int header_logo_height = 2131165672;

        public static int header_logo_width = 2131165673;

        public static int header_menu_button_height = 2131165674;

        public static int header_menu_button_width = 2131165675;

        public static int header_search_button_height = 2131165676;

        public static int header_search_button_width = 2131165677;

        public static int header_title_text_size = 2131165678;

        public static int home_screen_item_horizontal_padding = 2131165686;

        public static int home_screen_item_vertical_padding = 2131165687;

        public static int horizontal_home_list_view_columns_rectangle = 2131165688;

        public static int horizontal_home_list_view_columns_square = 2131165689;

        public static int horizontal_home_list_view_columns_tablet = 2131165690;

        public static int in_game_lobby_height = 2131165692;

        public static int in_game_lobby_horizontal_margin = 2131165693;

        public static int in_game_lobby_item_bottom_margin = 2131165694;

        public static int in_game_lobby_item_right_margin = 2131165695;

        public static int in_game_menu_bottom_section_height = 2131165696;

        public static int licensee_watermark_padding = 2131165701;

        public static int loading_screen_loading_view_progress_size = 2131165709;

        public static int loading_screen_white_label_banner_height = 2131165710;

        public static int loading_screen_white_label_banner_margin_top = 2131165711;

        public static int loading_screen_white_label_banner_width = 2131165712;

        public static int loading_screen_white_label_bottom_brand_logo_height = 2131165713;

        public static int loading_screen_white_label_bottom_brand_logo_margin = 2131165714;

        public static int loading_screen_white_label_bottom_brand_logo_width = 2131165715;

        public static int loading_screen_white_label_progress_margin_top = 2131165716;

        public static int loading_screen_white_label_progress_size = 2131165717;

        public static int loading_view_progress_size = 2131165718;

        public static int loading_view_size = 2131165719;

        public static int loading_view_text_margin_top = 2131165720;

        public static int loading_view_text_size = 2131165721;

        public static int lobby_action_bar_button_padding = 2131165722;

        public static int login_2fa_dialog_container_margin_horizontal = 2131165723;

        public static int login_2fa_dialog_enter_code_padding_horizontal = 2131165724;

        public static int login_2fa_dialog_error_message_padding = 2131165725;

        public static int login_2fa_dialog_margin_horizontal = 2131165726;

        public static int login_biometric_login_section_margin_top = 2131165727;

        public static int login_biometrics_button_margin = 2131165728;

        public static int login_biometrics_button_margin_bottom = 2131165729;

        public static int login_biometrics_button_margin_top = 2131165730;

        public static int login_button_height = 2131165731;

        public static int login_button_join_now_margin_top = 2131165732;

        public static int login_button_login_margin_top = 2131165733;

        public static int login_button_text_size = 2131165734;

        public static int login_error_field_message_margin_bottom = 2131165735;

        public static int login_explanation_text_bottom_margin = 2131165736;

        public static int login_explanation_text_size = 2131165737;

        public static int login_field_border_size = 2131165738;

        public static int login_field_height = 2131165739;

        public static int login_field_margin_bottom = 2131165740;

        public static int login_field_margin_top = 2131165741;

        public static int login_field_padding = 2131165742;

        public static int login_field_standalone_padding = 2131165743;

        public static int login_field_text_size = 2131165744;

        public static int login_fields_width = 2131165745;

        public static int login_horizontal_padding = 2131165746;

        public static int login_logo_height = 2131165747;

        public static int login_logo_margin_top = 2131165748;

        public static int login_logo_width = 2131165749;

        public static int login_remember_login_section_margin_top = 2131165750;

        public static int login_retry_button_height = 2131165751;

        public static int login_retry_button_top_margin = 2131165752;

        public static int login_retry_button_width = 2131165753;

        public static int login_retry_view_top_margin = 2131165754;

        public static int login_separator_margin = 2131165755;

        public static int login_small_button_margin_bottom = 2131165756;

        public static int login_small_button_margin_top = 2131165757;

        public static int login_small_button_min_height = 2131165758;

        public static int login_small_button_text_size = 2131165759;

        public static int login_title_margin_bottom = 2131165760;

        public static int login_username_field_message_margin_bottom = 2131165761;

        public static int login_vertical_padding = 2131165762;

        public static int logo_margin_bottom = 2131165763;

        public static int main_screen_app_configure_view_border_width = 2131166378;

        public static int main_screen_app_configure_view_image_margin = 2131166379;

        public static int main_screen_app_configure_view_image_padding = 2131166380;

        public static int main_screen_app_configure_view_image_size = 2131166381;

        public static int main_screen_app_configure_view_text_padding_left = 2131166382;

        public static int main_screen_app_configure_view_text_padding_right = 2131166383;

        public static int main_screen_category_divider_height = 2131166384;

        public static int main_screen_category_header_bottom_padding = 2131166385;

        public static int main_screen_category_header_left_right_padding = 2131166386;

        public static int main_screen_category_header_text_size = 2131166387;

        public static int main_screen_category_header_top_margin = 2131166388;

        public static int main_screen_category_header_top_padding = 2131166389;

        public static int main_screen_category_image_height = 2131166390;

        public static int main_screen_category_image_width = 2131166391;

        public static int main_screen_category_indicator_with_divider_height = 2131166392;

        public static int main_screen_category_margin_right = 2131166393;

        public static int main_screen_category_menu_height = 2131166394;

        public static int main_screen_footer_section_padding_bottom = 2131166395;

        public static int main_screen_games_horizontal_scroll_margin_bottom = 2131166396;

        public static int main_screen_games_horizontal_scroll_margin_left = 2131166397;

        public static int main_screen_games_horizontal_scroll_margin_right = 2131166398;

        public static int main_screen_games_horizontal_scroll_margin_top = 2131166399;

        public static int main_screen_layout5_section_vertical_padding = 2131166400;

        public static int main_screen_layout5_vertical_padding = 2131166401;

        public static int main_screen_promotions3_banner_height = 2131166402;

        public static int main_screen_promotions_banner_arrow_margin = 2131166403;

        public static int main_screen_promotions_banner_arrow_padding = 2131166404;

        public static int main_screen_promotions_banner_aspect_ratio = 2131166405;

        public static int main_screen_promotions_banner_bottom_padding = 2131166406;

        public static int main_screen_promotions_banner_button_right_margin = 2131166407;

        public static int main_screen_promotions_banner_height = 2131166408;

        public static int main_screen_promotions_banner_name_height = 2131166409;

        public static int main_screen_promotions_banner_padding = 2131166410;

        public static int main_screen_promotions_banner_padding_width = 2131166411;

        public static int main_screen_promotions_banner_section_height = 2131166412;

        public static int main_screen_search_section_button_margin = 2131166413;

        public static int main_screen_search_section_button_padding = 2131166414;

        public static int main_screen_search_section_field_height = 2131166415;

        public static int main_screen_search_section_field_padding = 2131166416;

        public static int main_screen_search_section_field_radius = 2131166417;

        public static int main_screen_search_section_icon_margin = 2131166418;

        public static int main_screen_search_section_icon_size = 2131166419;

        public static int main_screen_search_section_padding = 2131166420;

        public static int match_parent_px = 2131166421;

        public static int menu_button_horizontal_margin = 2131166464;

        public static int menu_button_logo_height = 2131166465;

        public static int menu_button_logo_left_margin = 2131166466;

        public static int menu_button_size = 2131166470;

        public static int menu_divider_border = 2131166472;

        public static int menu_divider_height = 2131166473;

        public static int menu_logo_height = 2131166475;

        public static int menu_logo_left_margin = 2131166476;

        public static int menu_logo_vertical_margin = 2131166478;

        public static int menu_placeholder_height = 2131166479;

        public static int menu_simple_button_height = 2131166486;

        public static int menu_simple_button_icon_height = 2131166487;

        public static int menu_simple_button_icon_left_margin = 2131166488;

        public static int menu_simple_button_icon_right_margin = 2131166489;

        public static int menu_simple_button_icon_width = 2131166490;

        public static int menu_sports_wrapper_divider_height = 2131166491;

        public static int menu_sports_wrapper_height = 2131166492;

        public static int menu_sports_wrapper_icon_width = 2131166493;

        public static int menu_switch_button_switcher_horizontal_margin = 2131166495;

        public static int menu_top_section_height = 2131166496;

        public static int menu_user_info_height = 2131166497;

        public static int menu_user_info_icon_height = 2131166498;

        public static int menu_user_info_icon_margin_end = 2131166499;

        public static int menu_user_info_icon_margin_start = 2131166500;

        public static int menu_user_info_icon_width = 2131166501;

        public static int more_screen_item_bottom_margin = 2131166503;

        public static int more_screen_item_end_margin = 2131166504;

        public static int more_screen_item_start_margin = 2131166505;

        public static int more_screen_item_top_margin = 2131166506;

        public static int my_favorites_explain_image_margin_top = 2131166712;

        public static int my_favorites_explanation_text = 2131166713;

        public static int my_favorites_explanation_text_title_margin_top = 2131166714;

        public static int my_favorites_footer_margin_top = 2131166715;

        public static int my_favorites_screen_horizontal_padding_bottom = 2131166716;

        public static int my_favorites_screen_horizontal_padding_top = 2131166717;

        public static int my_favorites_screen_horizontal_padding_width = 2131166718;

        public static int my_favorites_screen_list_margin = 2131166719;

        public static int my_favorites_screen_list_vertical_padding = 2131166720;

        public static int my_favorites_screen_text_size = 2131166721;

        public static int no_games_explanation_text_width = 2131166722;

        public static int opened_category_background_height = 2131166739;

        public static int opened_category_horizontal_scroll_height = 2131166740;

        public static int opened_category_horizontal_scroll_height_high = 2131166741;

        public static int opened_category_horizontal_scroll_height_ice = 2131166742;

        public static int opened_category_horizontal_scroll_layout_5_height = 2131166743;

        public static int opened_category_horizontal_scroll_layout_7_height = 2131166744;

        public static int opened_category_horizontal_scroll_more_button_margin_right = 2131166745;

        public static int opened_category_horizontal_scroll_more_button_padding_height = 2131166746;

        public static int opened_category_horizontal_scroll_more_button_padding_width = 2131166747;

        public static int opened_category_horizontal_scroll_title_margin_left = 2131166748;

        public static int opened_category_horizontal_scroll_with_background_height = 2131166749;

        public static int opened_category_horizontal_scroll_without_title_height = 2131166750;

        public static int opt_in_label_end_padding = 2131166751;

        public static int opt_in_label_height = 2131166752;

        public static int opt_in_label_start_padding = 2131166753;

        public static int opt_in_label_top_margin = 2131166754;

        public static int phone_verification_space_big = 2131167820;

        public static int phone_verification_space_small = 2131167821;

        public static int play_icon_height = 2131167822;

        public static int play_icon_width = 2131167823;

        public static int popup_corner_radius = 2131167827;

        public static int progress_view_thickness_multiplier = 2131167828;

        public static int promotion_screen_horizontal_padding = 2131167829;

        public static int promotion_screen_item_arrow_height = 2131167830;

        public static int promotion_screen_item_arrow_margin_right = 2131167831;

        public static int promotion_screen_item_arrow_width = 2131167832;

        public static int promotion_screen_item_corner_radius = 2131167833;

        public static int promotion_screen_item_detailed_description_vertical_padding = 2131167834;

        public static int promotion_screen_item_divider_height = 2131167835;

        public static int promotion_screen_item_horizontal_margin = 2131167836;

        public static int promotion_screen_item_icon_height = 2131167837;

        public static int promotion_screen_item_icon_margin = 2131167838;

        public static int promotion_screen_item_icon_margin_right = 2131167839;

        public static int promotion_screen_item_icon_margin_width = 2131167840;

        public static int promotion_screen_item_icon_width = 2131167841;

        public static int promotion_screen_item_image_border = 2131167842;

        public static int promotion_screen_item_more_info_height = 2131167843;

        public static int promotion_screen_item_pinned_margin = 2131167844;

        public static int promotion_screen_item_text_line_height = 2131167845;

        public static int promotion_screen_item_text_size = 2131167846;

        public static int promotion_screen_item_title_text_size = 2131167847;

        public static int promotion_screen_item_top_margin = 2131167848;

        public static int promotion_screen_text_size = 2131167849;

        public static int promotion_screen_view_icon_conner_radius = 2131167850;

        public static int quick_game_switch_close_button_margin_right = 2131167851;

        public static int quick_game_switch_close_button_margin_top = 2131167852;

        public static int quick_game_switch_close_button_size = 2131167853;

        public static int quick_game_switch_swipe_bounce_translation = 2131167854;

        public static int quick_game_switch_swipe_hide_translation = 2131167855;

        public static int quick_game_switch_swipe_image_padding = 2131167856;

        public static int quick_game_switch_swipe_text_max_width = 2131167857;

        public static int quick_game_switch_swipe_text_offset = 2131167858;

        public static int quick_game_switch_swipe_view_margin_edge = 2131167859;

        public static int quick_game_switch_swipe_view_margin_top = 2131167860;

        public static int quick_game_switch_swipe_view_opened_size = 2131167861;

        public static int quick_game_switch_swipe_view_size = 2131167862;

        public static int quick_game_switch_tip_view_bottom_padding = 2131167863;

        public static int quick_game_switch_tip_view_margin_right = 2131167864;

        public static int quick_game_switch_tip_view_margin_top = 2131167865;

        public static int quick_game_switch_tip_view_padding = 2131167866;

        public static int reconnect_loading_gif_height = 2131167867;

        public static int reconnect_loading_gif_width = 2131167868;

        public static int regulation_icon_button_height = 2131167869;

        public static int regulation_icon_button_width = 2131167870;

        public static int regulation_session_time_text_min_width = 2131167871;

        public static int search_icon_size = 2131167884;

        public static int search_list_header_type2_height = 2131167885;

        public static int search_list_item_height = 2131167886;

        public static int search_list_item_type2_divider_margin_start = 2131167887;

        public static int search_recently_played_section_title_margin_left = 2131167888;

        public static int section_categories_table_category_height = 2131167889;

        public static int section_categories_table_height = 2131167890;

        public static int section_categories_table_item_icon_margin_end = 2131167891;

        public static int section_categories_table_item_icon_margin_start = 2131167892;

        public static int section_categories_table_item_icon_padding_vertical = 2131167893;

        public static int section_categories_table_item_icon_width = 2131167894;

        public static int section_categories_table_item_separator_margin_end = 2131167895;

        public static int section_categories_table_item_start_overlay_icon_margin_end = 2131167896;

        public static int section_categories_table_item_start_overlay_icon_margin_start = 2131167897;

        public static int section_categories_table_item_start_overlay_inset = 2131167898;

        public static int section_categories_table_item_with_border_border_size = 2131167899;

        public static int section_categories_table_item_with_border_icon_margin_end = 2131167900;

        public static int section_categories_table_item_with_border_icon_margin_start = 2131167901;

        public static int section_categories_table_item_with_border_image_border_inset = 2131167902;

        public static int section_categories_table_item_with_separator_icon_margin_end = 2131167903;

        public static int section_categories_table_item_with_separator_icon_margin_start = 2131167904;

        public static int section_categories_table_top_margin = 2131167905;

        public static int settings_screen_item_arrow_height = 2131167906;

        public static int settings_screen_item_arrow_width = 2131167907;

        public static int settings_screen_item_height = 2131167908;

        public static int settings_screen_item_horizontal_padding = 2131167909;

        public static int settings_screen_item_icon_height = 2131167910;

        public static int settings_screen_item_icon_right_margin = 2131167911;

        public static int settings_screen_item_icon_width = 2131167912;

        public static int settings_screen_item_text_size = 2131167913;

        public static int sorting_dialog_bottom_offset = 2131167914;

        public static int sorting_dialog_end_offset = 2131167915;

        public static int sorting_dialog_width_tablet = 2131167916;

        public static int sorting_panel_margin_bottom = 2131167917;

        public static int splash_logo_margin_top = 2131167918;

        public static int splash_screen_button_corner_radius = 2131167919;

        public static int splash_screen_button_height = 2131167920;

        public static int splash_screen_button_horizontal_margin = 2131167921;

        public static int splash_screen_button_width = 2131167922;

        public static int splash_screen_download_progress_size = 2131167923;

        public static int splash_screen_logo_bottom_margin = 2131167924;

        public static int splash_screen_logo_top_margin = 2131167925;

        public static int splash_screen_secondary_button_border_width = 2131167926;

        public static int status_bar_horizontal_padding = 2131167927;

        public static int sub_header_balance_popup_arrow_height = 2131167928;

        public static int sub_header_balance_popup_arrow_width = 2131167929;

        public static int sub_header_bottom_line_height = 2131167930;

        public static int sub_header_height = 2131167931;

        public static int sub_header_horizontal_padding = 2131167932;

        public static int sub_header_search_user_height = 2131167933;

        public static int sub_header_search_user_horizontal_padding = 2131167934;

        public static int sub_header_search_user_logged_out_margin_top = 2131167935;

        public static int sub_header_search_user_search_button_margin_start = 2131167936;

        public static int sub_header_search_user_vertical_padding = 2131167937;

        public static int sub_header_text_size = 2131167938;

        public static int sub_header_width = 2131167939;

        public static int swipe_action_view_default_swipe_width = 2131167940;

        public static int textBottomMargin = 2131167941;

        public static int textSize = 2131167942;

        public static int text_description_fading_edge_length = 2131167943;

        public static int text_size_coefficient = 2131167944;

        public static int toaster_image_width = 2131167945;

        public static int toaster_max_width = 2131167946;

        public static int toaster_text_max_height = 2131167947;

        public static int update_download_progress_margin_top = 2131167960;

        public static int view_categories_item_3_width = 2131167964;

        public static int view_categories_item_badge_vertical_big_width = 2131167965;

        public static int view_categories_section_3_height = 2131167966;

        public static int view_categories_section_4_height = 2131167967;

        public static int view_categories_section_badge_vertical_big = 2131167968;

        public static int view_categories_section_badge_vertical_small = 2131167969;

        public static int view_categories_section_horizontal_scroll_game_icons_height = 2131167970;

        public static int view_category_item_4_title_margin_end = 2131167971;

        public static int view_category_item_4_title_margin_start = 2131167972;

        public static int view_category_item_badge_text_margin_top = 2131167973;

        public static int view_category_item_badge_vertical_small_top = 2131167974;

        public static int view_category_list_padding_top = 2131167975;

        public static int view_game_icon_favourite_height = 2131167976;

        public static int view_game_icon_favourite_width = 2131167977;

        public static int view_game_icon_min_height = 2131167978;

        public static int view_game_item_text_size = 2131167979;

        public static int view_game_item_text_size_new_layout = 2131167980;

        public static int view_game_jackpot_text_size = 2131167981;

        public static int view_game_jackpot_text_size_new_layout = 2131167982;

        public static int view_game_list_margin = 2131167983;

        public static int view_game_list_margin_width = 2131167984;

        public static int view_line_separator_height = 2131167985;

        public static int view_line_separator_margin_bottom = 2131167986;

        public static int view_line_separator_margin_top = 2131167987;

        public static int view_openedcategory_section_horizontal_layout_7_more_button_padding = 2131167988;

        public static int view_update_frame_container_margin_top = 2131167989;

        public static int view_update_frame_container_width = 2131167990;

        public static int web_view_message_corner_radius = 2131167991;

        public static int wheel_close_bg_margin = 2131167993;

        public static int widthInnerCircle = 2131167995;

        public static int widthOuterCircle = 2131167996;

        public static int widthProgress = 2131167997;

        public static int wrap_content_px = 2131167998;
    }
    public static final class drawable {
        public static int alert_background = 2131230840;

        public static int alert_biometrics_dialog = 2131230841;

        public static int app_configure_view_image_bg = 2131230842;

        public static int app_configure_view_text_bg = 2131230843;

        public static int arrow_up = 2131230844;

        public static int arrow_up_on = 2131230845;

        public static int background_dot = 2131230849;

        public static int background_dot_selected = 2131230850;

        public static int background_screenshot_with_round_corners = 2131230851;

        public static int background_transparent = 2131230852;

        public static int banner_item_placeholder_background = 2131230853;

        public static int bg_pad_10 = 2131230854;

        public static int bg_pad_10_l = 2131230855;

        public static int bg_pad_7 = 2131230856;

        public static int bg_pad_7_l = 2131230857;

        public static int bg_phone = 2131230858;

        public static int bg_phone_l = 2131230859;

        public static int button_biometrics_negative_background = 2131230869;

        public static int button_biometrics_positive_background = 2131230870;

        public static int button_grid_default = 2131230871;

        public static int button_grid_selected = 2131230872;

        public static int button_list_default = 2131230873;

        public static int button_list_selected = 2131230874;

        public static int cancel_download = 2131230875;

        public static int categories_table_item_background = 2131230876;

        public static int categories_table_item_background_white = 2131230877;

        public static int category_button_background = 2131230878;

        public static int category_view_grid_button_selector = 2131230879;

        public static int category_view_list_button_selector = 2131230880;

        public static int certification_button_background = 2131230881;

        public static int certification_input_background = 2131230882;

        public static int client_loading_logo = 2131230883;

        public static int close = 2131230885;

        public static int default_icon = 2131230906;

        public static int divider_status_bar = 2131230913;

        public static int dots = 2131230914;

        public static int download_active = 2131230915;

        public static int download_inactive = 2131230916;

        public static int dropdown_download_icon_selector = 2131230917;

        public static int dropdown_gameinfo_icon_selector = 2131230918;

        public static int dropdown_item_text_color = 2131230919;

        public static int dropdown_menu_bg = 2131230920;

        public static int dropdown_play_for_fun_icon_selector = 2131230921;

        public static int dropdown_play_icon_selector = 2131230922;

        public static int empty_button_background = 2131230923;

        public static int empty_button_background_no_corners = 2131230924;

        public static int field_bg = 2131230925;

        public static int game_banner_placeholder = 2131230930;

        public static int game_border = 2131230931;

        public static int game_border_wheel = 2131230932;

        public static int game_icon_placeholder = 2131230934;

        public static int game_info_active = 2131230935;

        public static int game_info_inactive = 2131230936;

        public static int game_item_2020_placeholder_background = 2131230937;

        public static int game_item_content_background = 2131230938;

        public static int game_item_placeholder_background = 2131230939;

        public static int game_item_placeholder_background_rounded = 2131230940;

        public static int game_item_simple_placeholder_background = 2131230941;

        public static int game_item_wide_placeholder_background = 2131230942;

        public static int game_management_seekbar_progress = 2131230943;

        public static int game_menu_arrow = 2131230944;

        public static int game_tile_ripple = 2131230945;

        public static int games_wheel_text_background = 2131230946;

        public static int gradient_background = 2131230949;

        public static int ic_about = 2131230951;

        public static int ic_action = 2131230952;

        public static int ic_game_management = 2131230964;

        public static int ic_ice_2017_config = 2131230965;

        public static int ic_ice_2018_config = 2131230966;

        public static int ic_launcher_background = 2131230968;

        public static int ic_launcher_foreground = 2131230969;

        public static int internet_off = 2131230982;

        public static int internet_on = 2131230983;

        public static int login_field_bg = 2131230984;

        public static int login_field_standalone_bg = 2131230985;

        public static int logo_splash = 2131230986;

        public static int message_web_view_bg = 2131231011;

        public static int more = 2131231012;

        public static int more_button_drawable = 2131231013;

        public static int more_hover = 2131231014;

        public static int notification_icon = 2131231060;

        public static int opt_in_image = 2131231067;

        public static int placeholder_logo = 2131231070;

        public static int placeholder_white = 2131231071;

        public static int play_badge = 2131231072;

        public static int play_for_real_active = 2131231074;

        public static int play_for_real_inactive = 2131231075;

        public static int pllay_for_fun_active = 2131231076;

        public static int pllay_for_fun_inactive = 2131231077;

        public static int popup_message_text_scrollbar_thumb = 2131231089;

        public static int progress_drawable = 2131231090;

        public static int promotion_item_placeholder_background_rounded = 2131231091;

        public static int pt_logo = 2131231092;

        public static int radio_button_toggle_background = 2131231093;

        public static int search_header_field_bg = 2131231096;

        public static int search_item_common_background = 2131231097;

        public static int search_item_first_background = 2131231098;

        public static int search_item_last_background = 2131231099;

        public static int search_item_one_background = 2131231100;

        public static int search_section_button_bg = 2131231101;

        public static int search_section_field_bg = 2131231102;

        public static int search_view_background = 2131231103;

        public static int seekbar_background = 2131231104;

        public static int seekbar_game_thumb = 2131231105;

        public static int seekbar_progress = 2131231106;

        public static int seekbar_thumb = 2131231108;

        public static int seekbar_thumb_gm = 2131231109;

        public static int seekbar_thumb_simple = 2131231110;

        public static int seekbar_thumb_simple_gm = 2131231111;

        public static int shadow_view = 2131231112;

        public static int shape_game_details_icon_background = 2131231113;

        public static int shape_game_item_background = 2131231114;

        public static int shape_game_item_background_no_corners = 2131231115;

        public static int shape_game_item_background_wide = 2131231116;

        public static int shape_game_item_jackpot_ticker_background = 2131231117;

        public static int single_app_selector_empty_divider = 2131231118;

        public static int spinner_title_background = 2131231122;

        public static int splash_loading_screen_logo = 2131231123;

        public static int splash_screen_background = 2131231124;

        public static int splash_screen_button = 2131231125;

        public static int splash_screen_logo = 2131231126;

        public static int splash_screen_root_background = 2131231127;

        public static int splash_screen_secondary_button = 2131231128;

        public static int status_bar_icon = 2131231129;

        public static int swipe_bg_left = 2131231130;

        public static int swipe_bg_right = 2131231131;

        public static int switch_image = 2131231132;

        public static int tip = 2131231134;

        public static int track_drawable = 2131231137;

        public static int track_game_drawable = 2131231138;

        public static int view_background_rounded_corners = 2131231139;

        public static int watermark = 2131231140;
    }
    public static final class font {
        public static int splash_screen_button_font = 2131296256;

        public static int splash_screen_label_font = 2131296257;
    }
    public static final class id {
        public static int action_button = 2131361851;

        public static int action_container = 2131361852;

        public static int action_icon = 2131361855;

        public static int activity_affiliate_tracking = 2131361864;

        public static int alert_icon = 2131361871;

        public static int alreadyBrought = 2131361875;

        public static int animation_mock = 2131361881;

        public static int app_bar_layout = 2131361884;

        public static int app_configure_view_text = 2131361885;

        public static int appbar_content = 2131361886;

        public static int arrowBottom = 2131361888;

        public static int arrowImageView = 2131361889;

        public static int arrowLeft = 2131361890;

        public static int arrowRight = 2131361891;

        public static int arrowTop = 2131361892;

        public static int arrowTopRightAligned = 2131361893;

        public static int arrow_imageview = 2131361894;

        public static int arrow_next = 2131361895;

        public static int autoplay_title = 2131361906;

        public static int autoplay_win_label = 2131361907;

        public static int back_button = 2131361910;

        public static int back_button_inner = 2131361911;

        public static int background = 2131361912;

        public static int balance_button_container = 2131361913;

        public static int balance_container = 2131361914;

        public static int balance_icon = 2131361915;

        public static int balance_label = 2131361916;

        public static int balance_name = 2131361917;

        public static int balance_value = 2131361918;

        public static int bannerImageView = 2131361919;

        public static int banner_container = 2131361921;

        public static int bannersIndicator = 2131361923;

        public static int barrier = 2131361924;

        public static int barrier1 = 2131361925;

        public static int barrier2 = 2131361926;

        public static int barrier_dots = 2131361927;

        public static int base_dialog_container = 2131361929;

        public static int base_menu_holder = 2131361930;

        public static int betPerLineSeparator = 2131361936;

        public static int bet_per_line = 2131361937;

        public static int bet_per_line_row = 2131361938;

        public static int bet_per_line_value = 2131361939;

        public static int bets_icon = 2131361940;

        public static int biometric_iv = 2131361943;

        public static int biometric_login = 2131361944;

        public static int biometric_login_switcher = 2131361945;

        public static int biometric_switch = 2131361946;

        public static int bonusLabel = 2131361949;

        public static int bonusMode = 2131361950;

        public static int bonus_count = 2131361951;

        public static int bonus_count_container = 2131361952;

        public static int bottom_navigation_container = 2131361956;

        public static int bottom_navigation_container_overlay = 2131361957;

        public static int bottom_panel = 2131361958;

        public static int bottom_section = 2131361959;

        public static int bottom_shadow = 2131361960;

        public static int brands = 2131361965;

        public static int bringToGame = 2131361966;

        public static int bringToGameContainer = 2131361967;

        public static int bring_to_game_label = 2131361968;

        public static int bt_stop_scroll = 2131361974;

        public static int btn_balances = 2131361977;

        public static int btn_bonuses = 2131361978;

        public static int btn_cancel = 2131361979;

        public static int btn_close = 2131361980;

        public static int btn_close_dev = 2131361981;

        public static int btn_complete = 2131361982;

        public static int btn_cs_live_chat = 2131361983;

        public static int btn_deposit = 2131361984;

        public static int btn_dismiss = 2131361985;

        public static int btn_forgot_password = 2131361986;

        public static int btn_inbox = 2131361987;

        public static int btn_join_now = 2131361988;

        public static int btn_login = 2131361989;

        public static int btn_login_click_container = 2131361990;

        public static int btn_my_account_logged_in = 2131361991;

        public static int btn_my_account_logged_in_click_container = 2131361992;

        public static int btn_my_account_logged_out = 2131361993;

        public static int btn_my_account_logged_out_click_container = 2131361994;

        public static int btn_negative = 2131361995;

        public static int btn_neutral_container = 2131361996;

        public static int btn_ok = 2131361997;

        public static int btn_positive = 2131361998;

        public static int btn_register = 2131361999;

        public static int btn_register_click_container = 2131362000;

        public static int btn_settings = 2131362001;

        public static int btn_support_chat_logged_in = 2131362002;

        public static int btn_support_chat_logged_in_click_container = 2131362003;

        public static int btn_support_chat_logged_out = 2131362004;

        public static int btn_support_chat_logged_out_click_container = 2131362005;

        public static int button1 = 2131362006;

        public static int button2 = 2131362007;

        public static int button3 = 2131362008;

        public static int button4 = 2131362009;

        public static int button_apply = 2131362011;

        public static int button_background_layout = 2131362012;

        public static int button_cancel = 2131362013;

        public static int button_continue = 2131362014;

        public static int button_favorites = 2131362015;

        public static int button_filter = 2131362016;

        public static int button_filters = 2131362017;

        public static int button_layout = 2131362018;

        public static int button_my_games = 2131362019;

        public static int button_negative = 2131362020;

        public static int button_positive = 2131362021;

        public static int button_resend = 2131362022;

        public static int button_reset = 2131362023;

        public static int button_search = 2131362024;

        public static int button_sort = 2131362025;

        public static int button_support = 2131362026;

        public static int buttonsContainer = 2131362027;

        public static int buttonsGuideline = 2131362028;

        public static int buttonsHolder = 2131362029;

        public static int buttons_container = 2131362030;

        public static int buttons_container_view = 2131362031;

        public static int cancel = 2131362034;

        public static int cancel_button = 2131362035;

        public static int categories_list = 2131362039;

        public static int categoryBackground = 2131362040;

        public static int categoryControlsView = 2131362041;

        public static int categoryIcon = 2131362042;

        public static int categoryTitle = 2131362043;

        public static int category_button = 2131362044;

        public static int category_content = 2131362045;

        public static int category_head = 2131362046;

        public static int category_icon = 2131362047;

        public static int category_name = 2131362048;

        public static int center_container = 2131362052;

        public static int centered_view = 2131362055;

        public static int chat_container = 2131362059;

        public static int checkStatusImageView = 2131362060;

        public static int checkStatusTextView = 2131362061;

        public static int check_icon = 2131362062;

        public static int checkbox = 2131362063;

        public static int clear = 2131362067;

        public static int clearSelectionButton = 2131362068;

        public static int clickable_area = 2131362070;

        public static int close = 2131362074;

        public static int closeButton = 2131362075;

        public static int close_button = 2131362076;

        public static int close_button_inner = 2131362077;

        public static int close_imageview = 2131362079;

        public static int close_loading_view = 2131362080;

        public static int close_text = 2131362081;

        public static int club_address = 2131362083;

        public static int club_name = 2131362084;

        public static int club_recycler = 2131362085;

        public static int club_selector_action_button = 2131362086;

        public static int codeDate = 2131362087;

        public static int code_input_field = 2131362088;

        public static int coinIcon = 2131362090;

        public static int collapse_image_view = 2131362092;

        public static int com_pt_autoplay_btn_confirm = 2131362095;

        public static int com_pt_autoplay_btn_exit = 2131362096;

        public static int com_pt_autoplay_loss_et = 2131362097;

        public static int com_pt_autoplay_single_win_et = 2131362098;

        public static int com_pt_autoplay_single_win_switch = 2131362099;

        public static int com_pt_autoplay_stop_on_jackpot = 2131362100;

        public static int com_pt_autoplay_stop_on_jackpot_label = 2131362101;

        public static int community_share = 2131362102;

        public static int componentsVersion = 2131362103;

        public static int compose_view = 2131362105;

        public static int config_name = 2131362108;

        public static int config_path = 2131362109;

        public static int confirm_button = 2131362110;

        public static int constraint = 2131362111;

        public static int constraint_layout = 2131362112;

        public static int container = 2131362114;

        public static int container_buttons = 2131362115;

        public static int container_filters = 2131362116;

        public static int container_fragment = 2131362117;

        public static int container_header_image = 2131362118;

        public static int container_header_text = 2131362119;

        public static int container_icon = 2131362120;

        public static int container_progress = 2131362121;

        public static int container_sorting = 2131362122;

        public static int container_start_image = 2131362123;

        public static int content = 2131362124;

        public static int contentLoadingView = 2131362125;

        public static int content_background_view = 2131362127;

        public static int content_container = 2131362128;

        public static int content_holder = 2131362129;

        public static int content_layout = 2131362130;

        public static int content_webview = 2131362131;

        public static int continueButton = 2131362133;

        public static int continue_button = 2131362134;

        public static int controls = 2131362136;

        public static int controls_container = 2131362137;

        public static int cool_down_time = 2131362138;

        public static int cool_down_timer_icon = 2131362139;

        public static int coordinator = 2131362140;

        public static int coordinator_layout = 2131362141;

        public static int counter_card_view = 2131362143;

        public static int counter_text_view = 2131362144;

        public static int current_club = 2131362148;

        public static int current_filter_text_view = 2131362149;

        public static int czech_panel_container = 2131362153;

        public static int date = 2131362155;

        public static int date_of_birth_field = 2131362156;

        public static int debug_button = 2131362159;

        public static int debug_hide_loading_screen = 2131362161;

        public static int debug_save_button = 2131362162;

        public static int deleteButton = 2131362168;

        public static int delete_button = 2131362169;

        public static int delete_button_inner = 2131362170;

        public static int demo_button_view = 2131362172;

        public static int description = 2131362174;

        public static int description_bottom = 2131362175;

        public static int description_seek = 2131362176;

        public static int description_text_view = 2131362177;

        public static int description_top = 2131362178;

        public static int detailed_description_area = 2131362184;

        public static int detailed_description_divider = 2131362185;

        public static int details_popup = 2131362186;

        public static int details_table = 2131362187;

        public static int dialogBackground = 2131362189;

        public static int dialogLayout = 2131362190;

        public static int dialog_content = 2131362192;

        public static int dialog_title = 2131362193;

        public static int display_type = 2131362203;

        public static int divider = 2131362204;

        public static int done_text = 2131362205;

        public static int dots = 2131362206;

        public static int dots_view = 2131362207;

        public static int download_btn = 2131362208;

        public static int download_button = 2131362209;

        public static int draggableOpenSimplifiedView = 2131362219;

        public static int drawerLayout = 2131362220;

        public static int dropDownMenuContent = 2131362222;

        public static int dropdown_menu = 2131362223;

        public static int edit_code = 2131362233;

        public static int edit_loss = 2131362234;

        public static int email_field = 2131362238;

        public static int emptyView = 2131362240;

        public static int end = 2131362242;

        public static int end_button_container = 2131362244;

        public static int end_imageview = 2131362245;

        public static int environments = 2131362250;

        public static int errorMessage = 2131362251;

        public static int error_msg = 2131362252;

        public static int error_state = 2131362253;

        public static int expire_date_text = 2131362258;

        public static int expire_date_value = 2131362259;

        public static int explanation_container = 2131362260;

        public static int explanation_image = 2131362261;

        public static int explanation_text = 2131362262;

        public static int explanation_text_title = 2131362263;

        public static int extend_btn = 2131362264;

        public static int externalPageLoadingView = 2131362265;

        public static int externalPagePopupWebViewContainer = 2131362266;

        public static int externalPageWebViewContainer = 2131362267;

        public static int external_navigation_back = 2131362268;

        public static int external_navigation_forward = 2131362269;

        public static int external_page_nav_panel = 2131362270;

        public static int features_container = 2131362272;

        public static int features_images_container = 2131362273;

        public static int field = 2131362274;

        public static int filter_categories_container = 2131362279;

        public static int filtering_badge = 2131362280;

        public static int filters_list = 2131362281;

        public static int find_next_icon = 2131362282;

        public static int find_previous_icon = 2131362283;

        public static int footer = 2131362298;

        public static int footer_container = 2131362299;

        public static int footer_coordinator_layout = 2131362300;

        public static int footer_holder = 2131362301;

        public static int footer_layout = 2131362302;

        public static int footer_view = 2131362303;

        public static int foreground_shadow = 2131362307;

        public static int fragmentContainer = 2131362309;

        public static int fragment_submenu_container = 2131362311;

        public static int fragmentsContainer = 2131362312;

        public static int freeSpinsIcon = 2131362313;

        public static int free_spin_bottom_panel = 2131362314;

        public static int free_spin_imageview = 2131362315;

        public static int free_spin_top_panel = 2131362316;

        public static int free_spins_text = 2131362318;

        public static int fsb2_icon = 2131362320;

        public static int fsb2_negative_button = 2131362321;

        public static int fsb2_positive_button = 2131362322;

        public static int gamTopPanelBets = 2131362324;

        public static int gamTopPanelWins = 2131362325;

        public static int gambling_notice_interval_label = 2131362326;

        public static int gameBonusIcon = 2131362327;

        public static int gameInfoLabel = 2131362328;

        public static int gameIsUnavailableLabel = 2131362329;

        public static int gameLimitLabel = 2131362330;

        public static int gameLimitSeekBar = 2131362331;

        public static int gameLimitValue = 2131362332;

        public static int gameLoadingProgressView = 2131362333;

        public static int gameTitle = 2131362334;

        public static int game_background_view = 2131362335;

        public static int game_card_view = 2131362336;

        public static int game_description = 2131362338;

        public static int game_description_scroll_view = 2131362339;

        public static int game_description_text_view = 2131362340;

        public static int game_detail_icon = 2131362341;

        public static int game_detailed_title = 2131362342;

        public static int game_download_state_downloaded_image_view = 2131362343;

        public static int game_download_state_downloading_image_view = 2131362344;

        public static int game_download_state_image_container_view = 2131362345;

        public static int game_download_state_image_view = 2131362346;

        public static int game_favourite_image_container_view = 2131362347;

        public static int game_favourite_image_view = 2131362348;

        public static int game_fragment_container_tab_layout = 2131362349;

        public static int game_fragment_container_view_pager = 2131362350;

        public static int game_help_search_view = 2131362351;

        public static int game_icon = 2131362352;

        public static int game_icon_border = 2131362353;

        public static int game_icon_favourite_container_view = 2131362354;

        public static int game_image_view = 2131362355;

        public static int game_info = 2131362356;

        public static int game_info_1 = 2131362357;

        public static int game_info_2 = 2131362358;

        public static int game_info_3 = 2131362359;

        public static int game_info_4 = 2131362360;

        public static int game_info_container = 2131362361;

        public static int game_info_icon = 2131362362;

        public static int game_list = 2131362363;

        public static int game_menu_list = 2131362364;

        public static int game_name = 2131362365;

        public static int game_preview_bg = 2131362366;

        public static int game_select_checkbox = 2131362368;

        public static int game_subtitle_text_view = 2131362369;

        public static int game_text_view = 2131362370;

        public static int game_tiles_flexbox = 2131362371;

        public static int game_timer = 2131362372;

        public static int game_title = 2131362373;

        public static int game_title_first = 2131362374;

        public static int game_title_second = 2131362375;

        public static int game_title_text_view = 2131362376;

        public static int game_top_panel = 2131362377;

        public static int game_top_panel_loss_limit = 2131362378;

        public static int game_top_panel_time_limit = 2131362379;

        public static int gamesRecyclerView = 2131362381;

        public static int games_grid = 2131362382;

        public static int games_list = 2131362383;

        public static int go_to_main_button = 2131362388;

        public static int grabber_view = 2131362391;

        public static int group3 = 2131362394;

        public static int guideline = 2131362398;

        public static int guideline0 = 2131362399;

        public static int guideline1 = 2131362400;

        public static int guideline2 = 2131362401;

        public static int guideline3 = 2131362402;

        public static int guideline4 = 2131362403;

        public static int header = 2131362405;

        public static int header_amount = 2131362406;

        public static int header_balance = 2131362407;

        public static int header_balance_background = 2131362408;

        public static int header_cashier_btn = 2131362409;

        public static int header_cashier_view = 2131362410;

        public static int header_container = 2131362411;

        public static int header_icon = 2131362412;

        public static int header_label = 2131362413;

        public static int header_layout = 2131362414;

        public static int header_login_btn = 2131362415;

        public static int header_login_textview = 2131362416;

        public static int header_logo = 2131362417;

        public static int header_register_textview = 2131362418;

        public static int header_search_button = 2131362419;

        public static int header_title = 2131362420;

        public static int header_user_info = 2131362421;

        public static int header_username = 2131362422;

        public static int header_view = 2131362423;

        public static int horizontal_scroll_view = 2131362435;

        public static int html_menu_container = 2131362444;

        public static int icon = 2131362445;

        public static int icon1 = 2131362446;

        public static int icon2 = 2131362447;

        public static int icon3 = 2131362448;

        public static int iconBackground = 2131362449;

        public static int iconImageView = 2131362450;

        public static int icon_button_layout = 2131362451;

        public static int icon_container = 2131362452;

        public static int icon_favourite = 2131362453;

        public static int icon_holder = 2131362455;

        public static int icon_image = 2131362456;

        public static int icon_imageview = 2131362457;

        public static int icon_left = 2131362458;

        public static int icon_right = 2131362460;

        public static int image = 2131362465;

        public static int imageView2 = 2131362466;

        public static int image_and_text_content = 2131362469;

        public static int image_area_background = 2131362470;

        public static int image_background = 2131362471;

        public static int image_container = 2131362472;

        public static int image_filter = 2131362473;

        public static int image_left = 2131362474;

        public static int image_or_text_content = 2131362475;

        public static int image_right = 2131362476;

        public static int image_sort = 2131362477;

        public static int image_view_game_info = 2131362478;

        public static int imagesContainer = 2131362479;

        public static int img_close = 2131362480;

        public static int img_fit_to_play = 2131362481;

        public static int img_icon = 2131362482;

        public static int img_remember_me = 2131362483;

        public static int input_code = 2131362491;

        public static int installed_games = 2131362497;

        public static int installing_view = 2131362498;

        public static int integration_testing_identifier = 2131362499;

        public static int item = 2131362504;

        public static int item_game_search = 2131362505;

        public static int ivClock = 2131362507;

        public static int iv_clock_time = 2131362508;

        public static int iv_content_image = 2131362509;

        public static int iv_dga = 2131362510;

        public static int iv_footer_brand = 2131362511;

        public static int iv_game = 2131362512;

        public static int iv_image_positive_button = 2131362513;

        public static int iv_login_timer = 2131362514;

        public static int iv_logo = 2131362515;

        public static int iv_placeholder = 2131362516;

        public static int jackpot = 2131362517;

        public static int jackpotSeparator = 2131362518;

        public static int jackpot_container = 2131362519;

        public static int jackpot_row = 2131362520;

        public static int jackpot_value = 2131362521;

        public static int jackpot_view = 2131362522;

        public static int join_now_btn = 2131362523;

        public static int jp_allocation = 2131362524;

        public static int jp_contribution = 2131362525;

        public static int jp_id = 2131362526;

        public static int jp_value = 2131362527;

        public static int label = 2131362530;

        public static int label_filter = 2131362531;

        public static int label_sort = 2131362532;

        public static int label_text = 2131362533;

        public static int languageIcon = 2131362535;

        public static int languageTitle = 2131362536;

        public static int lastParticipationCode = 2131362537;

        public static int last_divider = 2131362538;

        public static int last_seed = 2131362539;

        public static int layout_fit_to_play = 2131362541;

        public static int left = 2131362542;

        public static int leftIconsContainer = 2131362543;

        public static int left_container = 2131362545;

        public static int lifetime_netloss = 2131362547;

        public static int linearLayout2 = 2131362552;

        public static int linearLayout3 = 2131362553;

        public static int linear_progress_indicator = 2131362554;

        public static int lines = 2131362555;

        public static int linesSeparator = 2131362556;

        public static int lines_row = 2131362557;

        public static int lines_value = 2131362558;

        public static int list = 2131362559;

        public static int live_components_left_container = 2131362563;

        public static int live_components_right_container = 2131362564;

        public static int live_game_close_overlay_container = 2131362565;

        public static int live_game_close_text = 2131362566;

        public static int ll_login_timer_panel = 2131362567;

        public static int load_more = 2131362568;

        public static int loaderImageView = 2131362569;

        public static int loading = 2131362570;

        public static int loadingFrame = 2131362571;

        public static int loadingView = 2131362572;

        public static int loading_screen = 2131362573;

        public static int loading_screen_logo = 2131362575;

        public static int loading_screen_logo_lottie = 2131362576;

        public static int loading_view = 2131362577;

        public static int loading_view_text = 2131362578;

        public static int lobbyRegulationButton = 2131362579;

        public static int locationBottomBanner = 2131362582;

        public static int logged_in_controls = 2131362584;

        public static int logged_out_controls = 2131362585;

        public static int loginWebViewContainer = 2131362586;

        public static int login_btn = 2131362587;

        public static int login_error_text = 2131362588;

        public static int login_explanation_text = 2131362589;

        public static int login_loading_view = 2131362590;

        public static int login_logo = 2131362591;

        public static int login_register = 2131362592;

        public static int logo = 2131362593;

        public static int logo_image_view = 2131362594;

        public static int logo_imageview = 2131362595;

        public static int loss_limit_error = 2131362596;

        public static int loss_limit_label = 2131362597;

        public static int lottie = 2131362598;

        public static int main_appbar = 2131362601;

        public static int manual_game_fragment_top_items = 2131362603;

        public static int match_counter_text = 2131362607;

        public static int menuButtonIcon = 2131362630;

        public static int menuButtonText = 2131362631;

        public static int menuItemIcon = 2131362632;

        public static int menuItemTitle = 2131362633;

        public static int menuItemsContainer = 2131362634;

        public static int menuLogo = 2131362635;

        public static int menuMiddleRecyclerView = 2131362636;

        public static int menuTextView = 2131362637;

        public static int menuTopRecyclerView = 2131362638;

        public static int menu_bottom_section = 2131362639;

        public static int menu_button = 2131362640;

        public static int menu_button_icon = 2131362641;

        public static int menu_button_inner = 2131362642;

        public static int menu_button_text = 2131362643;

        public static int menu_container = 2131362644;

        public static int menu_item_holder = 2131362645;

        public static int menu_item_image = 2131362646;

        public static int menu_item_image_checked = 2131362647;

        public static int menu_item_image_holder = 2131362648;

        public static int menu_item_text = 2131362649;

        public static int menu_middle_section = 2131362650;

        public static int menu_top_section = 2131362651;

        public static int menu_user_info_layout = 2131362652;

        public static int message = 2131362653;

        public static int messageTextField = 2131362654;

        public static int messageTypeMenu = 2131362655;

        public static int message_holder = 2131362656;

        public static int message_scrollview = 2131362657;

        public static int message_textview = 2131362658;

        public static int messaging_container = 2131362659;

        public static int mode_icon = 2131362662;

        public static int more = 2131362669;

        public static int more_info = 2131362670;

        public static int more_info_btn = 2131362671;

        public static int more_info_divider = 2131362672;

        public static int more_info_text = 2131362673;

        public static int motionLayout = 2131362674;

        public static int multipleProgressView = 2131362699;

        public static int multiple_winners = 2131362700;

        public static int name = 2131362702;

        public static int name_textview = 2131362703;

        public static int negativeButton = 2131362716;

        public static int negative_button = 2131362717;

        public static int nested_scroll_view = 2131362718;

        public static int net_loss_icon = 2131362719;

        public static int neutral_button = 2131362720;

        public static int new_password_field = 2131362724;

        public static int next_btn = 2131362725;

        public static int next_imageview = 2131362726;

        public static int noGamesLabel = 2131362727;

        public static int no_btn = 2131362730;

        public static int no_data = 2131362731;

        public static int no_free_spins_text = 2131362732;

        public static int no_promotions_text = 2131362734;

        public static int notification_text = 2131362745;

        public static int ok_btn = 2131362748;

        public static int old_password_field = 2131362749;

        public static int onlyWifiLabel = 2131362752;

        public static int opt_in_text = 2131362770;

        public static int padding_view = 2131362776;

        public static int pager = 2131362777;

        public static int password_field = 2131362785;

        public static int password_layout = 2131362786;

        public static int payout = 2131362790;

        public static int pending_bonus_text = 2131362792;

        public static int pending_bonus_value = 2131362793;

        public static int pin_icon = 2131362800;

        public static int placeholder = 2131362801;

        public static int placeholder_background = 2131362802;

        public static int playIcon = 2131362803;

        public static int play_button = 2131362804;

        public static int play_button_view = 2131362805;

        public static int play_demo_btn = 2131362806;

        public static int play_for_real_button_view = 2131362807;

        public static int play_real_btn = 2131362808;

        public static int popupWebViewContainer = 2131362815;

        public static int popup_container = 2131362816;

        public static int popup_content_layout = 2131362817;

        public static int popup_text = 2131362818;

        public static int positiveButton = 2131362821;

        public static int positive_button = 2131362822;

        public static int postponed_overlay = 2131362824;

        public static int previous_imageview = 2131362826;

        public static int proceed = 2131362827;

        public static int progress = 2131362828;

        public static int progress_bar = 2131362829;

        public static int progress_container = 2131362831;

        public static int progress_text_view = 2131362833;

        public static int progress_view = 2131362834;

        public static int progress_view_giff = 2131362835;

        public static int promotionTitle = 2131362836;

        public static int promotion_detailed_description = 2131362837;

        public static int promotion_image = 2131362838;

        public static int promotion_name = 2131362839;

        public static int promotions_list = 2131362840;

        public static int quick_deposit_container = 2131362841;

        public static int radiogroup = 2131362843;

        public static int re_enter_new_password_field = 2131362847;

        public static int readMoreTextView = 2131362848;

        public static int realMoneyIcon = 2131362849;

        public static int realMoneyLabel = 2131362850;

        public static int realMoneyMode = 2131362851;

        public static int recentlyPlayedIcon = 2131362854;

        public static int recycler = 2131362856;

        public static int recyclerView = 2131362857;

        public static int recyclerViewSearch = 2131362858;

        public static int recycler_view = 2131362859;

        public static int regulationButtonContainer = 2131362860;

        public static int regulationButtonImageView = 2131362861;

        public static int regulationButtonTextView = 2131362862;

        public static int regulation_bar_container = 2131362863;

        public static int regulation_panel_compose = 2131362864;

        public static int regulation_top_panel_parent = 2131362865;

        public static int relativeLayout2 = 2131362867;

        public static int remove = 2131362869;

        public static int restore_username_container = 2131362876;

        public static int restore_username_date_of_birth_field = 2131362877;

        public static int restore_username_email_field = 2131362878;

        public static int restore_username_error_text = 2131362879;

        public static int restore_username_explanation_text = 2131362880;

        public static int restore_username_send_btn = 2131362881;

        public static int retry = 2131362883;

        public static int retryContainer = 2131362884;

        public static int retryText = 2131362885;

        public static int right = 2131362888;

        public static int right_container = 2131362890;

        public static int right_menu_notification_label = 2131362892;

        public static int right_menu_notification_text = 2131362893;

        public static int right_menu_notifications = 2131362894;

        public static int ripple_effect_button = 2131362896;

        public static int rl_buttons_container = 2131362897;

        public static int rl_content = 2131362898;

        public static int rl_game_details_container = 2131362899;

        public static int root = 2131362900;

        public static int rootView = 2131362901;

        public static int root_layout = 2131362902;

        public static int run_tests = 2131362907;

        public static int rv_balances = 2131362908;

        public static int rv_items_list = 2131362909;

        public static int save = 2131362910;

        public static int screen_background = 2131362918;

        public static int screenshot_view = 2131362919;

        public static int screenshots_list = 2131362920;

        public static int scroll = 2131362921;

        public static int scroll_content = 2131362925;

        public static int scroll_view = 2131362926;

        public static int scroll_view_content = 2131362927;

        public static int searchClearButton = 2131362929;

        public static int searchClearButtonContainer = 2131362930;

        public static int searchIcon = 2131362931;

        public static int searchView = 2131362932;

        public static int search_header = 2131362939;

        public static int search_icon = 2131362940;

        public static int search_imageview = 2131362941;

        public static int search_panel = 2131362943;

        public static int section_name = 2131362947;

        public static int seekBar = 2131362948;

        public static int seek_bar = 2131362949;

        public static int seek_value = 2131362950;

        public static int selectButton = 2131362951;

        public static int selectIcon = 2131362952;

        public static int select_all = 2131362953;

        public static int select_icon = 2131362955;

        public static int select_text = 2131362956;

        public static int selection = 2131362958;

        public static int self_exclusion_label = 2131362960;

        public static int selfexclusionCheckBox = 2131362961;

        public static int sendButton = 2131362962;

        public static int separator = 2131362970;

        public static int separator_1 = 2131362971;

        public static int separator_2 = 2131362972;

        public static int session_balance_icon = 2131362973;

        public static int session_timer = 2131362974;

        public static int session_timer_error = 2131362975;

        public static int session_timer_label = 2131362976;

        public static int setting_item_view_layout = 2131362977;

        public static int settings_item_container = 2131362978;

        public static int settings_item_icon = 2131362979;

        public static int settings_item_subtext = 2131362980;

        public static int settings_item_text = 2131362981;

        public static int settings_list = 2131362982;

        public static int settings_title = 2131362983;

        public static int simplifiedViewContainer = 2131362994;

        public static int sort_container = 2131363007;

        public static int sort_image_view = 2131363008;

        public static int sort_section = 2131363009;

        public static int sort_text_view = 2131363010;

        public static int sorting_panel = 2131363011;

        public static int spin_text = 2131363018;

        public static int spin_tiles_flexbox = 2131363019;

        public static int spin_weight_text = 2131363020;

        public static int spinner_interval = 2131363021;

        public static int spinner_self_exclusion = 2131363022;

        public static int spinner_time = 2131363023;

        public static int spins_amount_text = 2131363024;

        public static int star_1 = 2131363038;

        public static int star_2 = 2131363039;

        public static int star_3 = 2131363040;

        public static int star_4 = 2131363041;

        public static int star_5 = 2131363042;

        public static int stars_layout = 2131363043;

        public static int start = 2131363044;

        public static int start_imageview = 2131363050;

        public static int statusImageView = 2131363053;

        public static int statusTextView = 2131363054;

        public static int sticky_header_container = 2131363055;

        public static int sticky_header_view = 2131363056;

        public static int stop = 2131363057;

        public static int stop_loss_label = 2131363058;

        public static int stop_scroll_container = 2131363059;

        public static int storage_bar = 2131363060;

        public static int stub_view = 2131363062;

        public static int submit_btn = 2131363065;

        public static int suggested_game_icon = 2131363066;

        public static int switcher = 2131363068;

        public static int tab_layout = 2131363070;

        public static int test_cases_list = 2131363087;

        public static int text = 2131363089;

        public static int textView = 2131363096;

        public static int textView1 = 2131363097;

        public static int textView1Value = 2131363098;

        public static int textView2 = 2131363099;

        public static int textView2Value = 2131363100;

        public static int textView3 = 2131363101;

        public static int textView3Value = 2131363102;

        public static int textView4 = 2131363103;

        public static int textView4Value = 2131363104;

        public static int textViewMessage = 2131363106;

        public static int text_center = 2131363107;

        public static int text_container = 2131363108;

        public static int text_description = 2131363109;

        public static int text_description_2 = 2131363110;

        public static int text_error = 2131363111;

        public static int text_title = 2131363115;

        public static int time_limit_icon = 2131363123;

        public static int timer = 2131363124;

        public static int title = 2131363125;

        public static int titleBar = 2131363126;

        public static int titleGameCategory = 2131363128;

        public static int titleTextField = 2131363129;

        public static int titleTextView = 2131363130;

        public static int title_container = 2131363131;

        public static int title_text_view = 2131363133;

        public static int title_textview = 2131363134;

        public static int to_lobby_btn = 2131363135;

        public static int toaster_holder = 2131363136;

        public static int toaster_image = 2131363137;

        public static int toaster_text = 2131363139;

        public static int topArrowsContainer = 2131363142;

        public static int topSpace = 2131363144;

        public static int top_container = 2131363146;

        public static int top_shadow = 2131363147;

        public static int top_view_number_text = 2131363148;

        public static int transparent_background_view = 2131363160;

        public static int trust_device_checkbox = 2131363162;

        public static int tvClock = 2131363163;

        public static int tv_clock_time = 2131363164;

        public static int tv_login_timer = 2131363165;

        public static int tv_message = 2131363166;

        public static int tv_title = 2131363167;

        public static int tv_title_positive_button = 2131363168;

        public static int tv_user_info = 2131363169;

        public static int txtTitle = 2131363170;

        public static int txt_description = 2131363171;

        public static int txt_error = 2131363172;

        public static int txt_fit_to_pay_error = 2131363173;

        public static int txt_fit_to_play = 2131363174;

        public static int txt_login_error = 2131363175;

        public static int txt_message = 2131363176;

        public static int txt_password = 2131363177;

        public static int txt_remember_me = 2131363178;

        public static int txt_resend_code = 2131363179;

        public static int txt_resend_code_timer = 2131363180;

        public static int txt_title = 2131363181;

        public static int txt_username = 2131363182;

        public static int update_layout = 2131363188;

        public static int update_textview = 2131363189;

        public static int user_verification_banner = 2131363192;

        public static int username_field = 2131363193;

        public static int username_textview = 2131363194;

        public static int version_number = 2131363195;

        public static int vertical_bar_container = 2131363197;

        public static int vertical_bar_container_sticky = 2131363198;

        public static int videoView = 2131363200;

        public static int view1 = 2131363201;

        public static int view2 = 2131363202;

        public static int view3 = 2131363203;

        public static int view4 = 2131363204;

        public static int viewAllTextView = 2131363205;

        public static int view_autoplay_loss_err_label = 2131363206;

        public static int view_autoplay_win_err_label = 2131363207;

        public static int view_badge = 2131363208;

        public static int view_badge_label = 2131363209;

        public static int view_game_icon = 2131363210;

        public static int view_game_icon_favourite = 2131363211;

        public static int view_game_icon_play = 2131363212;

        public static int view_game_icon_updating = 2131363213;

        public static int view_game_info = 2131363214;

        public static int view_game_progress = 2131363215;

        public static int view_game_remove = 2131363216;

        public static int view_game_title = 2131363217;

        public static int view_icon = 2131363218;

        public static int view_label = 2131363219;

        public static int view_pager = 2131363221;

        public static int view_promotion_icon = 2131363222;

        public static int viewpager = 2131363230;

        public static int waiting_to_install_view = 2131363234;

        public static int warning_message = 2131363235;

        public static int watermark_image_view = 2131363236;

        public static int webLoginLoadingView = 2131363237;

        public static int webView = 2131363238;

        public static int webViewMessage = 2131363239;

        public static int web_view = 2131363240;

        public static int webview = 2131363242;

        public static int wifiSwitch = 2131363250;

        public static int wifi_option_container = 2131363251;

        public static int win_trigger = 2131363252;

        public static int winner_community = 2131363253;

        public static int wins_icon = 2131363254;

        public static int wrap_content = 2131363259;

        public static int wrapperButtonsRecyclerView = 2131363263;

        public static int x_text = 2131363266;

        public static int yes_btn = 2131363270;

        public static int yourBalance = 2131363271;
    }
    public static final class integer {
        public static int animation_duration = 2131427330;

        public static int app_configure_layout_columns = 2131427332;

        public static int categories_menu_badges_vertical_small_number_of_items = 2131427335;

        public static int category_columns = 2131427336;

        public static int category_columns_3x4 = 2131427337;

        public static int category_screen_list_view_columns = 2131427338;

        public static int counter_view_constraint_vertical_bias = 2131427340;

        public static int filter_tile_items = 2131427343;

        public static int footer_page_centered_item_count = 2131427344;

        public static int footer_page_item_count = 2131427345;

        public static int footer_page_title_max_lines_count = 2131427346;

        public static int fsb2_game_tile_items = 2131427347;

        public static int fsb2_tile_items = 2131427348;

        public static int game_items_favorites_count = 2131427349;

        public static int game_loading_screen_vertical_bias = 2131427350;

        public static int game_management_columns = 2131427351;

        public static int games_with_explanation_screen_list_view_columns = 2131427352;

        public static int in_game_lobby_columns = 2131427355;

        public static int in_game_lobby_columns3x4 = 2131427356;

        public static int main_screen_total_span_count = 2131427390;

        public static int max_password_length = 2131427398;

        public static int max_search_history_size = 2131427399;

        public static int min_password_length = 2131427400;

        public static int my_games_list_view_columns = 2131427422;

        public static int my_games_list_view_columns_tablet = 2131427423;

        public static int opened_category_fixed_columns_type_columns = 2131427424;

        public static int opened_category_fixed_columns_type_columns_3x4 = 2131427425;

        public static int opened_category_horizontal_scroll_big_columns = 2131427426;

        public static int recycler_view_constraint_vertical_bias = 2131427428;

        public static int sections_categories_table_column_count = 2131427429;

        public static int sections_categories_table_row_count = 2131427430;

        public static int sections_horizontal_scroll_with_game_icons_columns = 2131427431;

        public static int sections_with_game_icons_first_row_columns = 2131427432;

        public static int sections_with_game_icons_other_rows_columns = 2131427433;

        public static int splash_screen_orientation = 2131427435;

        public static int view_footer_single_row = 2131427437;

        public static int view_footer_with_regulation_single_row = 2131427438;

        public static int view_item_single_row = 2131427439;
    }
    public static final class layout {
        public static int activity_affiliate_tracking = 2131558428;

        public static int activity_bingo = 2131558429;

        public static int activity_game_details = 2131558430;

        public static int activity_language_selector = 2131558431;

        public static int activity_login = 2131558432;

        public static int activity_main = 2131558433;

        public static int activity_maintenance = 2131558434;

        public static int activity_messaging = 2131558435;

        public static int activity_pager_game_details = 2131558437;

        public static int activity_single_app = 2131558438;

        public static int balance_button_container = 2131558439;

        public static int balance_button_with_image_view = 2131558440;

        public static int balance_popup = 2131558441;

        public static int banner = 2131558442;

        public static int banner_indocator_dot = 2131558443;

        public static int banner_recycler = 2131558444;

        public static int bingo_closable_container = 2131558445;

        public static int bingo_game_image = 2131558446;

        public static int bingo_game_info_view = 2131558447;

        public static int bingo_jackpot_item_view = 2131558448;

        public static int bingo_jackpot_view = 2131558449;

        public static int bingo_play_button = 2131558450;

        public static int bottom_banner_view = 2131558451;

        public static int bottom_panel = 2131558452;

        public static int button_regulation = 2131558455;

        public static int category_controls_view = 2131558456;

        public static int certification_activity = 2131558457;

        public static int club_menu_item = 2131558458;

        public static int club_selector_dialog_view_holder = 2131558459;

        public static int club_selector_section = 2131558460;

        public static int config_chooser_activity = 2131558461;

        public static int config_chooser_view_item = 2131558462;

        public static int czech_regulation_top_panel = 2131558464;

        public static int deep_link_activity = 2131558467;

        public static int dialog_biometrics = 2131558483;

        public static int dialog_edit_and_show_messages = 2131558484;

        public static int dialog_filters = 2131558485;

        public static int dialog_fsb2_confirmation = 2131558486;

        public static int dialog_fsb2_discovery = 2131558487;

        public static int dialog_fsb2_game_selection = 2131558488;

        public static int dialog_fsb2_post_confirmation = 2131558489;

        public static int dialog_game_item = 2131558490;

        public static int dialog_game_limitation = 2131558491;

        public static int dialog_velvetec = 2131558492;

        public static int dialog_it_bring_money = 2131558493;

        public static int dialog_it_choose_mode = 2131558494;

        public static int dialog_menu_html_game = 2131558495;

        public static int dialog_phone_verification = 2131558496;

        public static int dialog_reconnection = 2131558497;

        public static int dialog_single_app_wrong_location = 2131558498;

        public static int dialog_sort = 2131558499;

        public static int dialog_validation_by_2fa_token = 2131558500;

        public static int dropdown_menu = 2131558501;

        public static int error_text = 2131558502;

        public static int external_page_nav_panel = 2131558503;

        public static int filter_indicator_dot = 2131558504;

        public static int footer_bingo = 2131558506;

        public static int footer_layout = 2131558507;

        public static int footer_layout_game_menu = 2131558508;

        public static int footer_section = 2131558509;

        public static int fragmant_game_management_auto = 2131558510;

        public static int fragment_about = 2131558511;

        public static int fragment_account_check = 2131558512;

        public static int fragment_age_verification_dialog = 2131558513;

        public static int fragment_alert_dialog = 2131558514;

        public static int fragment_alert_virtual_card = 2131558515;

        public static int fragment_auto_login = 2131558516;

        public static int fragment_bingo_game_details = 2131558517;

        public static int fragment_bingo_lobby = 2131558518;

        public static int fragment_bingo_lobby_next_gen = 2131558519;

        public static int fragment_category = 2131558520;

        public static int fragment_category_inner = 2131558521;

        public static int fragment_change_password = 2131558522;

        public static int fragment_chat = 2131558523;

        public static int fragment_club_selector_dialog = 2131558524;

        public static int fragment_connect_dialog = 2131558525;

        public static int fragment_container = 2131558526;

        public static int fragment_external_page = 2131558527;

        public static int fragment_forgot_password = 2131558528;

        public static int fragment_game_details = 2131558529;

        public static int fragment_game_management_auto = 2131558530;

        public static int fragment_game_manager_base = 2131558531;

        public static int fragment_game_manager_manual = 2131558532;

        public static int fragment_game_section_details = 2131558533;

        public static int fragment_games_with_explanation = 2131558534;

        public static int fragment_kambi_sports_wrapper = 2131558536;

        public static int fragment_language_selector = 2131558537;

        public static int fragment_login = 2131558538;

        public static int fragment_main_screen = 2131558539;

        public static int fragment_main_screen_inner = 2131558540;

        public static int fragment_marketing_preference = 2131558541;

        public static int fragment_messaging = 2131558542;

        public static int fragment_modal_bottom_sheet_game = 2131558543;

        public static int fragment_modal_bottom_sheet_simplified_casino_page = 2131558544;

        public static int fragment_my_games = 2131558545;

        public static int fragment_pager_game_details_item = 2131558546;

        public static int fragment_pager_game_details_with_title_item = 2131558547;

        public static int fragment_passkey_management = 2131558548;

        public static int fragment_preferred_welcome_page = 2131558549;

        public static int fragment_promotions = 2131558550;

        public static int fragment_promotions_tabs = 2131558551;

        public static int fragment_qualtrics_dialog = 2131558552;

        public static int fragment_rate_app_dialog = 2131558553;

        public static int fragment_scope_dialog = 2131558554;

        public static int fragment_search = 2131558555;

        public static int fragment_settings = 2131558556;

        public static int fragment_sportsbook_wrapper = 2131558557;

        public static int fragment_submenu = 2131558558;

        public static int fragment_submenu_container = 2131558559;

        public static int fragment_web_login = 2131558560;

        public static int fragment_welcome_tabs_wrapper = 2131558561;

        public static int fragment_xenia_games_dialog = 2131558562;

        public static int fsb2_buttons = 2131558563;

        public static int full_sort_filters_section_categories_is_hidden = 2131558564;

        public static int full_sort_filters_section_categories_is_shown = 2131558565;

        public static int game_details_screenshot_item = 2131558566;

        public static int game_menu_new = 2131558567;

        public static int game_title_section = 2131558568;

        public static int game_top_panel = 2131558569;

        public static int games_no_items_explanation_default_view_type = 2131558570;

        public static int header_view_back_button = 2131558571;

        public static int header_view_cashier = 2131558572;

        public static int header_view_close_button = 2131558573;

        public static int header_view_delete_button = 2131558574;

        public static int header_view_empty_menu_button = 2131558575;

        public static int header_view_layout = 2131558576;

        public static int header_view_login_button = 2131558577;

        public static int header_view_logo = 2131558578;

        public static int header_view_menu_button = 2131558579;

        public static int header_view_register_button = 2131558580;

        public static int header_view_search = 2131558581;

        public static int header_view_select_button = 2131558582;

        public static int header_view_title = 2131558583;

        public static int header_view_user_info = 2131558584;

        public static int help_search_field = 2131558585;

        public static int html_game_menu_item_layout = 2131558587;

        public static int image_and_text_content = 2131558588;

        public static int image_or_text_content = 2131558589;

        public static int item_bingo_category = 2131558592;

        public static int item_bingo_game = 2131558593;

        public static int layout_login_register = 2131558594;

        public static int layout_register_login = 2131558595;

        public static int layout_snackbar_connection = 2131558596;

        public static int layout_snackbar_geo_comply = 2131558597;

        public static int layout_user_state_control = 2131558598;

        public static int loading_screen_layout_skywind = 2131558599;

        public static int loading_screen_layout_white_label = 2131558600;

        public static int loading_view = 2131558601;

        public static int login_timer_panel = 2131558602;

        public static int loyalty_balance_button_with_image_view = 2131558603;

        public static int menu = 2131558626;

        public static int menu_alert_view = 2131558627;

        public static int menu_divider = 2131558628;

        public static int menu_item_layout = 2131558629;

        public static int menu_item_sports_wrapper = 2131558630;

        public static int menu_logo = 2131558631;

        public static int menu_logout_state = 2131558632;

        public static int menu_simple_button = 2131558633;

        public static int menu_switch_button = 2131558634;

        public static int menu_user_info = 2131558635;

        public static int more_menu_item = 2131558636;

        public static int native_validation_tool_fragment = 2131558669;

        public static int new_search_section = 2131558670;

        public static int no_items_explanation_default_view_type = 2131558671;

        public static int no_items_explanation_image_top_view_type = 2131558672;

        public static int notification_panel = 2131558675;

        public static int popup_message_layout = 2131558691;

        public static int search_section_layout = 2131558692;

        public static int settings_item_title = 2131558696;

        public static int settings_item_view = 2131558697;

        public static int single_balance_button_with_image_view = 2131558698;

        public static int slovakian_afterlogin_dialog = 2131558699;

        public static int slovakian_dialog_container = 2131558700;

        public static int sort_section = 2131558701;

        public static int storage_bar = 2131558702;

        public static int test_case_item = 2131558704;

        public static int test_result_item = 2131558705;

        public static int text_view_tab_layout = 2131558706;

        public static int time_limit_pop_up_widget = 2131558707;

        public static int toaster_container = 2131558710;

        public static int toaster_message = 2131558711;

        public static int user_verification_banner = 2131558712;

        public static int user_verification_layout = 2131558713;

        public static int view_3_dots_menu_item = 2131558714;

        public static int view_app_configure = 2131558715;

        public static int view_autoplay_dialog = 2131558716;

        public static int view_badged_image = 2131558717;

        public static int view_badged_item = 2131558718;

        public static int view_balance_popup_item = 2131558719;

        public static int view_banner_item = 2131558720;

        public static int view_bottom_toast = 2131558721;

        public static int view_bring_edit_text_fsb = 2131558722;

        public static int view_bring_edit_text_money = 2131558723;

        public static int view_button_filters = 2131558724;

        public static int view_button_with_image = 2131558725;

        public static int view_categories_section_badge_vertical_big = 2131558726;

        public static int view_categories_section_badge_vertical_small = 2131558727;

        public static int view_categories_section_horizontal_scroll_game_icons = 2131558728;

        public static int view_categories_section_layout_7 = 2131558729;

        public static int view_categories_section_type3 = 2131558730;

        public static int view_categories_section_type5 = 2131558731;

        public static int view_category_header_layout4 = 2131558732;

        public static int view_category_header_type1 = 2131558733;

        public static int view_category_item_badge_vertical_big = 2131558734;

        public static int view_category_item_badge_vertical_small = 2131558735;

        public static int view_category_item_layout_6 = 2131558736;

        public static int view_category_item_layout_7 = 2131558737;

        public static int view_category_item_openend_layout_4 = 2131558738;

        public static int view_category_item_type2 = 2131558739;

        public static int view_category_item_type2_no_title = 2131558740;

        public static int view_category_item_type5 = 2131558741;

        public static int view_draggable_open_simplified = 2131558742;

        public static int view_empty = 2131558743;

        public static int view_filter_list_item = 2131558744;

        public static int view_filter_section_list = 2131558745;

        public static int view_filter_section_tile = 2131558746;

        public static int view_filter_section_title = 2131558747;

        public static int view_filter_tile_item = 2131558748;

        public static int view_filtering_controls = 2131558749;

        public static int view_footer_pager = 2131558750;

        public static int view_free_spin_bonus_game_category = 2131558751;

        public static int view_free_spin_game_tile = 2131558752;

        public static int view_free_spin_tile = 2131558753;

        public static int view_game_item_categroy_section_horizontal_scroll = 2131558754;

        public static int view_game_item_default = 2131558755;

        public static int view_game_item_default_2020 = 2131558756;

        public static int view_game_item_default_2020_no_title = 2131558757;

        public static int view_game_item_default_2020_with_label = 2131558758;

        public static int view_game_item_default_2020_with_label_no_title = 2131558759;

        public static int view_game_item_default_favorite = 2131558760;

        public static int view_game_item_default_favorite_with_label = 2131558761;

        public static int view_game_item_default_no_title = 2131558762;

        public static int view_game_item_default_no_title_rounded = 2131558763;

        public static int view_game_item_no_title_template = 2131558764;

        public static int view_game_item_search = 2131558765;

        public static int view_game_item_template = 2131558766;

        public static int view_game_item_tile_30x10 = 2131558767;

        public static int view_game_item_tile_30x10_no_title = 2131558768;

        public static int view_game_item_top_view = 2131558769;

        public static int view_game_item_wide = 2131558770;

        public static int view_game_management_controls = 2131558771;

        public static int view_games_section = 2131558772;

        public static int view_header_section = 2131558773;

        public static int view_horizontal_games_section = 2131558774;

        public static int view_language_item = 2131558775;

        public static int view_layouts_section_header = 2131558776;

        public static int view_layouts_section_horizontal = 2131558777;

        public static int view_line_separator = 2131558778;

        public static int view_lobby_regulation_button = 2131558779;

        public static int view_menu_item = 2131558780;

        public static int view_menu_item_icon_start = 2131558781;

        public static int view_one_click_white_label_loading_screen = 2131558782;

        public static int view_openedcategory_section_horizontal = 2131558783;

        public static int view_openedcategory_section_horizontal_layout_5 = 2131558784;

        public static int view_openedcategory_section_horizontal_layout_7 = 2131558785;

        public static int view_openedcategory_section_horizontal_with_background = 2131558786;

        public static int view_order_item = 2131558787;

        public static int view_promotion_item = 2131558788;

        public static int view_single_app_selector = 2131558789;

        public static int view_snackbar_connection = 2131558790;

        public static int view_snackbar_geo_comply = 2131558791;

        public static int view_update_frame_container = 2131558792;

        public static int view_update_main_content = 2131558793;

        public static int welcome_screen_tab_view = 2131558794;

        public static int widget_clock = 2131558795;
    }
    public static final class mipmap {
        public static int ic_launcher = 2131755008;
    }
    public static final class raw {
        public static int download_animation = 2131886082;

        public static int lottie = 2131886086;

        public static int lottie_logo = 2131886088;

        public static int lottie_logo_splash = 2131886089;

        public static int reconnect_animation = 2131886092;

        public static int static_loader = 2131886095;

        public static int sw_logo = 2131886096;
    }
    public static final class string {
        public static int Roboto_Regular = 2131951616;

        public static int Search = 2131951617;

        public static int Your_device_is_not_connected_to_the_Internet = 2131951618;

        public static int app_name = 2131951649;

        public static int app_name_preprod = 2131951650;

        public static int app_name_stg = 2131951651;

        public static int apps_flyer_unified_deep_linking_host = 2131951655;

        public static int assetsStructureFromCI = 2131951656;

        public static int assets_structure = 2131951657;

        public static int brands_json_path = 2131951668;

        public static int certificates_json_path = 2131951676;

        public static int click_to_configure = 2131951681;

        public static int com_google_firebase_crashlytics_mapping_file_id = 2131951684;

        public static int com_google_firebase_crashlytics_version_control_info = 2131951685;

        public static int com_pt_limitation_dialog_interval_10m = 2131951705;

        public static int com_pt_limitation_dialog_interval_15m = 2131951706;

        public static int com_pt_limitation_dialog_interval_1m = 2131951707;

        public static int com_pt_limitation_dialog_interval_20m = 2131951708;

        public static int com_pt_limitation_dialog_interval_30m = 2131951709;

        public static int com_pt_limitation_dialog_interval_5m = 2131951710;

        public static int com_pt_limitation_dialog_timer_10m = 2131951716;

        public static int com_pt_limitation_dialog_timer_12h = 2131951717;

        public static int com_pt_limitation_dialog_timer_1d = 2131951718;

        public static int com_pt_limitation_dialog_timer_1h = 2131951719;

        public static int com_pt_limitation_dialog_timer_1m = 2131951720;

        public static int com_pt_limitation_dialog_timer_20m = 2131951721;

        public static int com_pt_limitation_dialog_timer_24h = 2131951722;

        public static int com_pt_limitation_dialog_timer_2m = 2131951723;

        public static int com_pt_limitation_dialog_timer_30m = 2131951724;

        public static int com_pt_limitation_dialog_timer_3m = 2131951725;

        public static int com_pt_limitation_dialog_timer_40m = 2131951726;

        public static int com_pt_limitation_dialog_timer_50m = 2131951727;

        public static int com_pt_limitation_dialog_timer_60m = 2131951728;

        public static int com_pt_limitation_dialog_timer_month = 2131951729;

        public static int com_pt_limitation_dialog_timer_week = 2131951730;

        public static int com_pt_session_time_array_100m = 2131951739;

        public static int com_pt_session_time_array_10m = 2131951740;

        public static int com_pt_session_time_array_110m = 2131951741;

        public static int com_pt_session_time_array_120m = 2131951742;

        public static int com_pt_session_time_array_20m = 2131951743;

        public static int com_pt_session_time_array_30m = 2131951744;

        public static int com_pt_session_time_array_40m = 2131951745;

        public static int com_pt_session_time_array_50m = 2131951746;

        public static int com_pt_session_time_array_60m = 2131951747;

        public static int com_pt_session_time_array_70m = 2131951748;

        public static int com_pt_session_time_array_80m = 2131951749;

        public static int com_pt_session_time_array_90m = 2131951750;

        public static int configsUrlFromCI = 2131951777;

        public static int configs_CDN = 2131951778;

        public static int default_web_client_id = 2131951787;

        public static int empty_loss_value = 2131951789;

        public static int envs_json_path = 2131951790;

        public static int error_during_data_request = 2131951793;

        public static int footer_text = 2131951815;

        public static int gcm_defaultSenderId = 2131951816;

        public static int google_api_key = 2131951829;

        public static int google_app_id = 2131951830;

        public static int google_crash_reporting_api_key = 2131951831;

        public static int google_storage_bucket = 2131951832;

        public static int isGooglePlayBuildFromCI = 2131951838;

        public static int loader_description = 2131951840;

        public static int loading_view_loading_screen_logo_lottie_dimension_ratio = 2131951841;

        public static int more = 2131951952;

        public static int more_type2 = 2131951953;

        public static int no_data = 2131952023;

        public static int no_games = 2131952024;

        public static int no_str = 2131952025;

        public static int not_now_str = 2131952026;

        public static int ok = 2131952031;

        public static int open_category_layout_5 = 2131952032;

        public static int open_category_layout_7_type_1_columns = 2131952033;

        public static int open_category_layout_7_type_2_columns = 2131952034;

        public static int opened_category_horizontal_scroll_small_columns = 2131952035;

        public static int opened_category_horizontal_scroll_small_columns_3x4 = 2131952036;

        public static int opened_category_horizontal_scroll_small_columns_ice = 2131952037;

        public static int play_now = 2131952048;

        public static int preventScreenCaptureFromCI = 2131952079;

        public static int project_id = 2131952080;

        public static int resolution_name = 2131952088;

        public static int rootCheckerFromCI = 2131952089;

        public static int splash_screen_enable_services_label_format = 2131952107;

        public static int splash_screen_enable_services_separator = 2131952109;

        public static int splash_screen_first_launch_initialization = 2131952111;

        public static int splash_screen_retry = 2131952112;

        public static int splash_screen_settings_button = 2131952113;

        public static int splash_screen_status_bar_mode = 2131952114;

        public static int starts_in = 2131952115;

        public static int web_login_retry_style = 2131952136;

        public static int yes_str = 2131952140;
    }
    public static final class style {
        public static int AboutScreenButton = 2132017152;

        public static int AboutScreenText = 2132017153;

        public static int AlertButton = 2132017154;

        public static int AlertButton_Negative = 2132017155;

        public static int AlertButton_Neutral = 2132017156;

        public static int AlertButton_Positive = 2132017157;

        public static int AlertText = 2132017160;

        public static int AlertText_Title = 2132017161;

        public static int Animations = 2132017171;

        public static int Animations_PopAlphaMenu = 2132017172;

        public static int Animations_PopDownMenu = 2132017173;

        public static int Animations_PopDownMenu_Left = 2132017174;

        public static int Animations_PopDownMenu_Right = 2132017175;

        public static int Animations_PopUpMenu = 2132017176;

        public static int Animations_PopUpMenu_Left = 2132017177;

        public static int Animations_PopUpMenu_Right = 2132017178;

        public static int AppTheme = 2132017179;

        public static int AppTheme_Translucent = 2132017180;

        public static int AppTheme_Transparent = 2132017181;

        public static int BackgroundViewPagerGameDetails = 2132017182;

        public static int BaseAboutScreenButton = 2132017463;

        public static int BaseAppTheme = 2132017464;

        public static int BingoTheme = 2132017465;

        public static int BiometricsProgress = 2132017466;

        public static int BottomNavigationView = 2132017467;

        public static int BottomNavigationView_Active = 2132017468;

        public static int ButtonPagerGameDetails = 2132017469;

        public static int ButtonSortFilter = 2132017470;

        public static int ButtonSortFilter_ButtonImage = 2132017471;

        public static int ButtonSortFilter_ButtonSearch = 2132017472;

        public static int CollapseImagePagerGameDetails = 2132017476;

        public static int ConfigurePageApplyButton = 2132017477;

        public static int CornerSize50Percent = 2132017478;

        public static int CornerSizeRounded24 = 2132017479;

        public static int CornerSizeRounded8 = 2132017480;

        public static int Debug_Button = 2132017482;

        public static int FSB2Icon = 2132017487;

        public static int FSB2_Button = 2132017486;

        public static int FbButton = 2132017488;

        public static int FooterText = 2132017490;

        public static int FullScreenDialog = 2132017491;

        public static int GameDetailsButton = 2132017492;

        public static int GameDetailsButtonBase = 2132017493;

        public static int GameDetailsColumnSize = 2132017494;

        public static int GameDetailsContainer = 2132017495;

        public static int GameDetailsDetailedTitle = 2132017496;

        public static int GameDetailsFavoriteIcon = 2132017497;

        public static int GameDetailsInfoDescriptionText = 2132017498;

        public static int GameDetailsInfoLabel = 2132017499;

        public static int GameDetailsInfoText = 2132017500;

        public static int GameDetailsProgressView = 2132017501;

        public static int GameDetailsSeparator = 2132017502;

        public static int GameDetailsSeparatorSize = 2132017503;

        public static int GameDetailsTable = 2132017504;

        public static int GameDetailsTableRow = 2132017505;

        public static int GameDetailsTableRowSize = 2132017506;

        public static int GameDetailsTitle = 2132017507;

        public static int GameDetailsValuesText = 2132017508;

        public static int GameDownloadButton = 2132017509;

        public static int GameItemTile30x10 = 2132017510;

        public static int GameLoadingScreenLogoStyle = 2132017511;

        public static int GameManagementExplainImage = 2132017512;

        public static int GameManagementExplainImageBase = 2132017513;

        public static int GameManagementExplainImageTabletBase = 2132017514;

        public static int GameManagementItem = 2132017515;

        public static int GameManagementLimit = 2132017516;

        public static int GameManagementText = 2132017517;

        public static int GamesWheelTextAppearance = 2132017518;

        public static int GoToMainButton = 2132017519;

        public static int HeaderButton = 2132017520;

        public static int HeaderButton_FixedSize = 2132017521;

        public static int HeaderTitle = 2132017522;

        public static int ImagePagerGameDetails = 2132017523;

        public static int JoinNowButton = 2132017524;

        public static int LoadingViewText = 2132017525;

        public static int LoginButton = 2132017526;

        public static int LoginButtonBase = 2132017527;

        public static int LoginCheckbox = 2132017528;

        public static int LoginExplanationText = 2132017529;

        public static int LoginField = 2132017530;

        public static int LoginField_Bottom = 2132017531;

        public static int LoginField_Standalone = 2132017532;

        public static int LoginField_Top = 2132017533;

        public static int LoginSmallButton = 2132017534;

        public static int LogoutStateText = 2132017535;

        public static int MainScreenTab = 2132017536;

        public static int MainScreenTab_TabText = 2132017537;

        public static int MenuLogo = 2132017558;

        public static int ModalBottomSheetDialog = 2132017559;

        public static int MyFavoritesExplainImage = 2132017566;

        public static int MyFavoritesExplainImageBase = 2132017567;

        public static int MyFavoritesText = 2132017568;

        public static int PlayForDemoButton = 2132017585;

        public static int PromotionsScreenItemText = 2132017586;

        public static int PromotionsScreenItemTitleText = 2132017587;

        public static int PromotionsScreenMoreInfo = 2132017588;

        public static int PromotionsScreenText = 2132017589;

        public static int ReverificationDialog = 2132017590;

        public static int SearchSectionField = 2132017608;

        public static int SettingsScreenItemText = 2132017609;

        public static int SettingsScreenSwitchStyle = 2132017610;

        public static int ShapeAppearance_App_LargeComponent = 2132017611;

        public static int SplashScreenButton = 2132017703;

        public static int SplashScreenButton_Secondary = 2132017704;

        public static int SplashScreenLabel = 2132017705;

        public static int SplashTheme = 2132017706;

        public static int SubHeaderText = 2132017707;

        public static int TabTextAppearance = 2132017708;

        public static int TextDescriptionPagerGameDetails = 2132017859;

        public static int TextPagerGameCounter = 2132017860;

        public static int TextPagerGameDetails = 2132017861;

        public static int TextSubTitlePagerGameDetails = 2132017862;

        public static int TextTitlePagerGameDetails = 2132017863;

        public static int Theme_AlertDialog = 2132017864;

        public static int Theme_App_BottomSheetDialog_Transparent = 2132017865;

        public static int Theme_WebViewDialog = 2132017975;

        public static int ThemeOverlay_App_BottomSheetDialog = 2132017976;

        public static int WelcomeOnboarding_FullScreenDialog = 2132018097;

        public static int Widget_App_BottomSheet_Transparent = 2132018098;

        public static int Widget_GameDetailsContainer = 2132018185;

        public static int Widget_GameItem = 2132018186;

        public static int _3dotsMenuButton = 2132018514;

        public static int _3dotsMenuGameDetails = 2132018515;

        public static int _3dotsMenuGameTitle = 2132018516;

        public static int game_item_2020 = 2132018522;

        public static int splash_screen_logo = 2132018524;
    }
    public static final class styleable {
        public static int[] AccountButtonView = { R.attr.minHeight, R.attr.minWidth };

        public static int AccountButtonView_minHeight = 0;

        public static int AccountButtonView_minWidth = 1;

        public static int[] BoundedRelativeLayout = { R.attr.bounded_height, R.attr.bounded_width };

        public static int BoundedRelativeLayout_bounded_height = 0;

        public static int BoundedRelativeLayout_bounded_width = 1;

        public static int[] CustomButtonWithImageView = { R.attr.content_gravity, R.attr.image_size, R.attr.image_text_spacing, R.attr.text_height };

        public static int CustomButtonWithImageView_content_gravity = 0;

        public static int CustomButtonWithImageView_image_size = 1;

        public static int CustomButtonWithImageView_image_text_spacing = 2;

        public static int CustomButtonWithImageView_text_height = 3;

        public static int[] DropDownItemView = { R.attr.roundBottomLeftCorner, R.attr.roundBottomRightCorner, R.attr.roundTopLeftCorner, R.attr.roundTopRightCorner };

        public static int DropDownItemView_roundBottomLeftCorner = 0;

        public static int DropDownItemView_roundBottomRightCorner = 1;

        public static int DropDownItemView_roundTopLeftCorner = 2;

        public static int DropDownItemView_roundTopRightCorner = 3;

        public static int[] IndicatorView = { R.attr.indicatorDotLayout };

        public static int IndicatorView_indicatorDotLayout = 0;

        public static int[] LoadingView = {
                R.attr.customLoader, R.attr.isIndeterminate, R.attr.showLoaderAfterLogoLottieAnimation,
                R.attr.sizeProgressInLoadingView, R.attr.useCustomAnimation, R.attr.useLogoLottieAnimation,
                R.attr.useLottieAnimation, R.attr.withBackground, R.attr.withLogo
        };

        public static int LoadingView_customLoader = 0;

        public static int LoadingView_isIndeterminate = 1;

        public static int LoadingView_showLoaderAfterLogoLottieAnimation = 2;

        public static int LoadingView_sizeProgressInLoadingView = 3;

        public static int LoadingView_useCustomAnimation = 4;

        public static int LoadingView_useLogoLottieAnimation = 5;

        public static int LoadingView_useLottieAnimation = 6;

        public static int LoadingView_withBackground = 7;

        public static int LoadingView_withLogo = 8;

        public static int[] StickyContainerView = { R.attr.vertical_padding_ratio };

        public static int StickyContainerView_vertical_padding_ratio = 0;

        public static int[] SwipeActionView = {
                android.R.attr.textAppearance, R.attr.autoClose, R.attr.bounce, R.attr.bounceDuration,
                R.attr.closeDuration, R.attr.imageForeground, R.attr.imagePadding, R.attr.swipeBackground,
                R.attr.swipeBackgroundHorizontalPadding, R.attr.swipeMode, R.attr.swipeTextMaxWidth, R.attr.swipeTextOffset,
                R.attr.swipeWidth
        };

        public static int SwipeActionView_android_textAppearance = 0;

        public static int SwipeActionView_autoClose = 1;

        public static int SwipeActionView_bounce = 2;

        public static int SwipeActionView_bounceDuration = 3;

        public static int SwipeActionView_closeDuration = 4;

        public static int SwipeActionView_imageForeground = 5;

        public static int SwipeActionView_imagePadding = 6;

        public static int SwipeActionView_swipeBackground = 7;

        public static int SwipeActionView_swipeBackgroundHorizontalPadding = 8;

        public static int SwipeActionView_swipeMode = 9;

        public static int SwipeActionView_swipeTextMaxWidth = 10;

        public static int SwipeActionView_swipeTextOffset = 11;

        public static int SwipeActionView_swipeWidth = 12;
    }
    public static final class transition {
        public static int change_image_transform = 2132148224;

        public static int change_image_transition = 2132148225;
    }
    public static final class xml {
        public static int animate_spring = 2132213760;

        public static int filepaths = 2132213763;

        public static int locales_config = 2132213765;

        public static int network_security_config = 2132213770;

        public static int pager_game_details_item_scene = 2132213771;

        public static int pager_game_details_item_scene_land = 2132213772;

        public static int pager_game_details_item_scene_sw_500 = 2132213773;

        public static int pager_game_details_with_title_item_scene_land = 2132213774;
    }
}
