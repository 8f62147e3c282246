package com.bralevo.middle;

public final class R {
  public static final class anim {
    public static int collapse = 2130771994;

    public static int expand = 2130772000;

    public static int no_animation = 2130772026;

    public static int rotate = 2130772028;

    public static int scale_in = 2130772029;

    public static int scale_out = 2130772030;

    public static int slide_down = 2130772036;

    public static int slide_left = 2130772038;

    public static int slide_right = 2130772040;

    public static int slide_up = 2130772041;

    public static int zoom_in = 2130772044;

    public static int zoom_out = 2130772045;
  }

  public static final class array {
    public static int built_in_domains = 2130903041;

    public static int com_pt_self_exclusion_values = 2130903045;

    public static int trusted_host_names = 2130903056;
  }

  public static final class attr {
    public static int animationVelocity = 2130968633;

    public static int insetBottom = 2130969258;

    public static int insetLeft = 2130969260;

    public static int insetRight = 2130969261;

    public static int insetTop = 2130969262;

    public static int measureFactor = 2130969522;

    public static int offColor = 2130969606;

    public static int offDrawable = 2130969607;

    public static int onColor = 2130969609;

    public static int onDrawable = 2130969611;

    public static int radius = 2130969704;

    public static int thumbColor = 2130969983;

    public static int thumbDrawable = 2130969984;

    public static int thumbEnabledColor = 2130969986;

    public static int thumbPressedColor = 2130969992;

    public static int thumb_height = 2130970001;

    public static int thumb_margin = 2130970002;

    public static int thumb_marginBottom = 2130970003;

    public static int thumb_marginLeft = 2130970004;

    public static int thumb_marginRight = 2130970005;

    public static int thumb_marginTop = 2130970006;

    public static int thumb_width = 2130970007;
  }

  public static final class bool {
    public static int enableOtherLevelsGeoBroadcastReceiver = 2131034115;

    public static int isAutotestBuild = 2131034125;

    public static int isLicenseeWatermarkEnabled = 2131034128;

    public static int isWhiteLabelBuild = 2131034132;

    public static int is_google_play_build = 2131034133;

    public static int openCategoryFeature = 2131034137;

    public static int pt_analytics_cache_enabled = 2131034138;

    public static int pt_analytics_enabled = 2131034139;

    public static int sendoptimoveid = 2131034140;

    public static int skipLobbyTextColor = 2131034153;

    public static int updateLobbyHeaderBackgroundOnly = 2131034154;

    public static int updateLogoFromInstaller = 2131034155;
  }

  public static final class color {
    public static int autoplay_fields_color = 2131099683;

    public static int autoplay_stroke_color = 2131099684;

    public static int autoplay_switch_background_off = 2131099685;

    public static int autoplay_switch_background_on = 2131099686;

    public static int autoplay_switch_color = 2131099687;

    public static int autoplay_text_color = 2131099688;

    public static int button_dark_grey = 2131099706;

    public static int button_dark_grey_pressed = 2131099707;

    public static int button_item_background = 2131099708;

    public static int button_item_background_off = 2131099709;

    public static int button_item_background_pressed = 2131099710;

    public static int check_box_background_color = 2131099724;

    public static int circle_background_color = 2131099725;

    public static int color_notification = 2131099739;

    public static int com_pt_activity_indicator_bg = 2131099740;

    public static int com_pt_message_box_background_color = 2131099741;

    public static int com_pt_message_box_buttons_text_color = 2131099742;

    public static int com_pt_message_box_light_background_color = 2131099743;

    public static int com_pt_message_box_message_background_color = 2131099744;

    public static int com_pt_message_box_message_text_color = 2131099745;

    public static int com_pt_message_box_no_button_color = 2131099746;

    public static int com_pt_message_box_no_button_text_color = 2131099747;

    public static int com_pt_message_box_title_color = 2131099748;

    public static int com_pt_message_box_yes_button_color = 2131099749;

    public static int com_pt_message_box_yes_button_text_color = 2131099750;

    public static int default_button_text_color = 2131099764;

    public static int dialog_limitation_background_layout = 2131099803;

    public static int dialog_limitation_background_title = 2131099804;

    public static int dialog_limitation_spinner_background = 2131099805;

    public static int dialog_limitation_spinner_item_text_color = 2131099806;

    public static int dialog_limitation_text_error = 2131099807;

    public static int game_drawer_scrim_color = 2131099830;

    public static int game_manu_bottom_bar_background = 2131099835;

    public static int inner_circle_color = 2131099847;

    public static int logout_bytton_background_color = 2131099857;

    public static int main_background_color = 2131100465;

    public static int menu_background_color = 2131100630;

    public static int menu_banner_background_color = 2131100631;

    public static int menu_button_background_color = 2131100632;

    public static int menu_button_background_color_brown = 2131100633;

    public static int menu_button_text_color = 2131100634;

    public static int menu_disabled_button_text_color = 2131100635;

    public static int menu_divider_color = 2131100636;

    public static int menu_section_background_color = 2131100637;

    public static int menu_section_background_color_pressed = 2131100638;

    public static int menu_section_text_color = 2131100639;

    public static int menu_switch_button_off_color = 2131100640;

    public static int menu_switch_button_on_color = 2131100641;

    public static int menu_switch_button_thumb_color = 2131100642;

    public static int menu_switch_button_thumb_enabled_color = 2131100643;

    public static int progress__inactive_color = 2131100717;

    public static int progress_color = 2131100718;

    public static int text_color = 2131100754;

    public static int view_item_border_color = 2131100761;
  }

  public static final class dimen {
    public static int alert_dialog_buttom_padding = 2131165298;

    public static int com_pt_message_box_radius = 2131165383;

    public static int com_pt_message_box_text_size = 2131165384;

    public static int dialog_bring_money_horizontal_padding = 2131165466;

    public static int dialog_bring_money_title_horizontal_padding = 2131165467;

    public static int dialog_limitation_button_height = 2131165474;

    public static int dialog_limitation_button_margin_top = 2131165475;

    public static int dialog_limitation_dialog_height = 2131165476;

    public static int dialog_limitation_dialog_width = 2131165477;

    public static int dialog_limitation_dropdown_height = 2131165478;

    public static int dialog_limitation_horizontal_padding = 2131165479;

    public static int dialog_limitation_spinner_height = 2131165480;

    public static int dialog_limitation_spinner_right_padding = 2131165481;

    public static int dialog_limitation_spinner_width = 2131165482;

    public static int dialog_limitation_text_big = 2131165483;

    public static int dialog_limitation_text_mid = 2131165484;

    public static int dialog_limitation_text_small = 2131165485;

    public static int dialog_limitation_text_title = 2131165486;

    public static int dialog_limitation_title_height = 2131165487;

    public static int dialog_limitation_vertical_padding = 2131165488;

    public static int game_menu_balance_label_text_size = 2131165628;

    public static int game_menu_bottom_bar_height = 2131165629;

    public static int game_menu_buttons_margin = 2131165630;

    public static int game_menu_coins_left_margin = 2131165631;

    public static int game_menu_resp_gaming_label_text_size = 2131165632;

    public static int game_menu_server_time_label_left_margin = 2131165633;

    public static int game_menu_server_time_label_text_size = 2131165634;

    public static int game_top_panel_height = 2131165642;

    public static int game_top_panel_horizontal_spacing = 2131165643;

    public static int game_top_panel_icon_size = 2131165644;

    public static int game_top_panel_icon_spacing = 2131165645;

    public static int game_top_panel_icon_vertical_padding = 2131165646;

    public static int game_top_panel_padding = 2131165647;

    public static int game_top_panel_text_size = 2131165648;

    public static int icon_wheel_item_radius = 2131165691;

    public static int menu_banner_height = 2131166460;

    public static int menu_banner_logo_height = 2131166461;

    public static int menu_banner_logo_width = 2131166462;

    public static int menu_button_drawable_padding = 2131166463;

    public static int menu_button_padding_bottom = 2131166467;

    public static int menu_button_padding_left = 2131166468;

    public static int menu_button_padding_top = 2131166469;

    public static int menu_button_text_size = 2131166471;

    public static int menu_divider_width = 2131166474;

    public static int menu_logo_padding = 2131166477;

    public static int menu_section_max_height = 2131166480;

    public static int menu_section_min_height = 2131166481;

    public static int menu_section_padding_bottom = 2131166482;

    public static int menu_section_padding_left = 2131166483;

    public static int menu_section_padding_top = 2131166484;

    public static int menu_section_text_size = 2131166485;

    public static int menu_switch_button_height = 2131166494;

    public static int menu_width = 2131166502;

    public static int right_menu_alarm_margin = 2131167872;

    public static int right_menu_alarm_text_size = 2131167873;

    public static int right_menu_counter_height = 2131167874;

    public static int right_menu_counter_width = 2131167875;

    public static int right_menu_padding_left = 2131167876;

    public static int top_bar_lobby_height = 2131167956;

    public static int top_panel_horizontal_spacing = 2131167957;

    public static int top_panel_margin_top = 2131167958;

    public static int total_wheel_item_radius = 2131167959;

    public static int welcome_tabs_text_size = 2131167992;
  }

  public static final class drawable {
    public static int alert = 2131230839;

    public static int autoplay_fields_rounded = 2131230846;

    public static int button_background = 2131230868;

    public static int clock_background = 2131230884;

    public static int close = 2131230885;

    public static int coins = 2131230886;

    public static int dialog_limits_edittext_background = 2131230912;

    public static int frame_rounded = 2131230928;

    public static int frame_rounded_light = 2131230929;

    public static int gray_button = 2131230950;

    public static int mb_no_left_button_background = 2131231009;

    public static int mb_yes_right_button_background = 2131231010;

    public static int notification_icon = 2131231060;

    public static int play_download = 2131231073;

    public static int seekbar_progress_drawable = 2131231107;

    public static int slider_background = 2131231119;

    public static int slider_progress = 2131231120;

    public static int slider_thumb = 2131231121;

    public static int status_bar_icon = 2131231129;
  }

  public static final class id {
    public static int footer_holder = 2131362301;

    public static int menuMiddleRecyclerView = 2131362636;

    public static int menu_container = 2131362644;

    public static int menu_middle_section = 2131362650;

    public static int menu_top_section = 2131362651;
  }

  public static final class integer {
    public static int pt_analytics_cache_limit = 2131427427;
  }

  public static final class layout {
    public static int game_menu_new = 2131558567;

    public static int time_limit_spiner_item = 2131558708;

    public static int time_limit_spinner_title_item = 2131558709;
  }

  public static final class plurals {
    public static int dayWord = 2131820544;

    public static int hourWord = 2131820545;

    public static int minuteWord = 2131820546;

    public static int monthWord = 2131820547;

    public static int weekWord = 2131820549;
  }

  public static final class raw {
    public static int client_menu_config = 2131886081;

    public static int sky_server_errors = 2131886094;
  }

  public static final class string {
    public static int app_name = 2131951649;

    public static int apps_flyer_channel = 2131951653;

    public static int apps_flyer_listener = 2131951654;

    public static int apps_flyer_unified_deep_linking_host = 2131951655;

    public static int assets_structure = 2131951657;

    public static int assets_structure_nc_ngm = 2131951658;

    public static int brand_name = 2131951667;

    public static int com_pt_apply_title = 2131951686;

    public static int com_pt_autoplay_loss_err_label = 2131951687;

    public static int com_pt_autoplay_loss_label = 2131951688;

    public static int com_pt_autoplay_stop_on_win_label = 2131951689;

    public static int com_pt_autoplay_title = 2131951690;

    public static int com_pt_autoplay_win_label = 2131951691;

    public static int com_pt_autoplay_win_too_low_err_label = 2131951692;

    public static int com_pt_bet_is_too_high = 2131951693;

    public static int com_pt_bet_limit_exit_dialog = 2131951694;

    public static int com_pt_cancel = 2131951695;

    public static int com_pt_confirm = 2131951696;

    public static int com_pt_continue_title = 2131951697;

    public static int com_pt_day_word_one = 2131951698;

    public static int com_pt_day_word_other = 2131951699;

    public static int com_pt_download_failed_cannot_connect_to_server = 2131951700;

    public static int com_pt_exit = 2131951701;

    public static int com_pt_hour_word_one = 2131951702;

    public static int com_pt_hour_word_other = 2131951703;

    public static int com_pt_leave_title = 2131951704;

    public static int com_pt_limitation_dialog_loss_limit = 2131951711;

    public static int com_pt_limitation_dialog_notice = 2131951712;

    public static int com_pt_limitation_dialog_self_exclusion = 2131951713;

    public static int com_pt_limitation_dialog_session_timer = 2131951714;

    public static int com_pt_limitation_dialog_session_timer_empty_error = 2131951715;

    public static int com_pt_limitation_dialog_title = 2131951731;

    public static int com_pt_loss_limit_proximity_dialog = 2131951732;

    public static int com_pt_minute_word_one = 2131951733;

    public static int com_pt_minute_word_other = 2131951734;

    public static int com_pt_monthWord_one = 2131951735;

    public static int com_pt_monthWord_other = 2131951736;

    public static int com_pt_self_exclusion_checkbox_title = 2131951737;

    public static int com_pt_self_exclusion_title = 2131951738;

    public static int com_pt_sky_exit_to_lobby = 2131951751;

    public static int com_pt_sky_extend = 2131951752;

    public static int com_pt_time_limit_exit_dialog = 2131951753;

    public static int com_pt_time_limit_proximity_dialog = 2131951754;

    public static int com_pt_time_reminder = 2131951755;

    public static int com_pt_week_word_one = 2131951756;

    public static int com_pt_week_word_other = 2131951757;

    public static int commons_res_helper = 2131951776;

    public static int configs_CDN = 2131951778;

    public static int default_built_in_domain = 2131951783;

    public static int facebook = 2131951800;

    public static int notification_channel_description = 2131952028;

    public static int notification_channel_id = 2131952029;

    public static int notification_channel_name = 2131952030;

    public static int other_level_key = 2131952042;

    public static int pt_analytics_url = 2131952082;

    public static int search_intent_scheme = 2131952091;

    public static int single_app_config = 2131952104;

    public static int splash_screen_enable_services_bluetooth = 2131952106;

    public static int splash_screen_enable_services_location = 2131952108;

    public static int splash_screen_enable_services_storage = 2131952110;
  }

  public static final class style {
    public static int CustomDialog = 2132017481;

    public static int com_pt_autoplay_edit_text = 2132018517;

    public static int com_pt_autoplay_err_text = 2132018518;

    public static int com_pt_autoplay_main_text = 2132018519;

    public static int com_pt_autoplay_switch = 2132018520;

    public static int com_pt_autoplay_title = 2132018521;
  }

  public static final class styleable {
    public static int SwitchButton_animationVelocity = 0;

    public static int SwitchButton_insetBottom = 1;

    public static int SwitchButton_insetLeft = 2;

    public static int SwitchButton_insetRight = 3;

    public static int SwitchButton_insetTop = 4;

    public static int SwitchButton_measureFactor = 5;

    public static int SwitchButton_offColor = 6;

    public static int SwitchButton_offDrawable = 7;

    public static int SwitchButton_onColor = 8;

    public static int SwitchButton_onDrawable = 9;

    public static int SwitchButton_radius = 10;

    public static int SwitchButton_thumbColor = 11;

    public static int SwitchButton_thumbDrawable = 12;

    public static int SwitchButton_thumbEnabledColor = 13;

    public static int SwitchButton_thumbPressedColor = 14;

    public static int SwitchButton_thumb_height = 15;

    public static int SwitchButton_thumb_margin = 16;

    public static int SwitchButton_thumb_marginBottom = 17;

    public static int SwitchButton_thumb_marginLeft = 18;

    public static int SwitchButton_thumb_marginRight = 19;

    public static int SwitchButton_thumb_marginTop = 20;

    public static int SwitchButton_thumb_width = 21;

    public static int[] SwitchButton = new int[] {
      2130968633, 2130969258, 2130969260, 2130969261, 2130969262,
      2130969522, 2130969606, 2130969607, 2130969609, 2130969611,
      2130969704, 2130969983, 2130969984, 2130969986, 2130969992,
      2130970001, 2130970002, 2130970003, 2130970004, 2130970005,
      2130970006, 2130970007
    };
  }
}
