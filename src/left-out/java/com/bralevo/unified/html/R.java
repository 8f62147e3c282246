package com.bralevo.unified.html;

public final class R {
   public static final class style {
      public static int Theme_AppCompat_NoActionBar_FullScreen = 2132017888;
   }

   public static final class string {
      public static int app_name = 2131951649;
   }

   public static final class raw {
      public static int long_tap = 2131886085;
      public static int notification_game_loaded_left = 2131886090;
      public static int notification_game_loaded_right = 2131886091;
      public static int search_script = 2131886093;
      public static int swipe_left = 2131886097;
      public static int wrapper_html = 2131886098;
   }

   public static final class layout {
      public static int activity_multiple_games = 2131558436;
      public static int debug_window_casino = 2131558465;
      public static int debug_window_game = 2131558466;
      public static int fragment_html_game = 2131558535;
      public static int fragment_submenu_container = 2131558559;
      public static int hint_animation_view = 2131558586;
   }

   public static final class id {
      public static int base_container = 2131361928;
      public static int biometric_class = 2131361942;
      public static int block_ui_view = 2131361947;
      public static int bonus_message = 2131361953;
      public static int bonus_notification = 2131361954;
      public static int close_image_view = 2131362078;
      public static int debugShowGameScrollEnterBlockDialog = 2131362158;
      public static int debug_button = 2131362159;
      public static int debug_button_game = 2131362160;
      public static int decreaseInboxMessage = 2131362166;
      public static int device_id = 2131362188;
      public static int download_game = 2131362210;
      public static int edge_light_left = 2131362229;
      public static int edge_light_right = 2131362230;
      public static int edge_light_view = 2131362231;
      public static int edit_and_show_messages = 2131362232;
      public static int engagement_dialog = 2131362246;
      public static int force_landcape = 2131362304;
      public static int force_portrait = 2131362305;
      public static int force_update = 2131362306;
      public static int fragment_submenu_container = 2131362311;
      public static int free_spins = 2131362317;
      public static int game_container = 2131362337;
      public static int game_scroll_tutorial = 2131362367;
      public static int gameid = 2131362380;
      public static int velvetec = 2131362384;
      public static int golden_chips = 2131362389;
      public static int help_search_container = 2131362424;
      public static int htcmd = 2131362436;
      public static int htcmd_logout = 2131362437;
      public static int htcmd_logout_terminated = 2131362438;
      public static int htcmd_open_casino_page = 2131362439;
      public static int htcmd_open_login = 2131362440;
      public static int htcmd_portal_ready = 2131362441;
      public static int htcmd_promotions = 2131362442;
      public static int htcmd_sports_book_ready = 2131362443;
      public static int inbox = 2131362485;
      public static int increaseInboxMessage = 2131362488;
      public static int loading_screen_container = 2131362574;
      public static int local_notification = 2131362580;
      public static int local_notification_simplified_lobby = 2131362581;
      public static int maintenance_url = 2131362602;
      public static int mpp_size = 2131362676;
      public static int native_validation_tool = 2131362704;
      public static int no_more_connection = 2131362733;
      public static int optional_update = 2131362771;
      public static int pager = 2131362777;
      public static int phone_verification = 2131362798;
      public static int popup_container = 2131362816;
      public static int popup_web_view_container = 2131362819;
      public static int rate_us = 2131362844;
      public static int rate_us_stars = 2131362845;
      public static int receive_sessionExpired_command = 2131362852;
      public static int receive_switchGame_command = 2131362853;
      public static int regulation_panel_compose = 2131362864;
      public static int regulation_top_panel_parent = 2131362865;
      public static int regulations_container_html = 2131362866;
      public static int request_camera_permission = 2131362871;
      public static int request_microphone_permission = 2131362872;
      public static int request_nearby_devices_permission = 2131362873;
      public static int request_storage_permission = 2131362874;
      public static int scope = 2131362915;
      public static int scope_dialog = 2131362916;
      public static int send_logs = 2131362963;
      public static int send_push = 2131362964;
      public static int send_to_socket = 2131362965;
      public static int send_ucip_pause_command = 2131362966;
      public static int send_ucip_resume_command = 2131362967;
      public static int send_ucip_standby_false_command = 2131362968;
      public static int send_ucip_standby_true_command = 2131362969;
      public static int show_game_menu = 2131362990;
      public static int show_native_login = 2131362991;
      public static int show_native_maintenance = 2131362992;
      public static int show_unknown_country = 2131362993;
      public static int single_app_chooser = 2131362996;
      public static int slovakian = 2131363000;
      public static int socket_message = 2131363005;
      public static int sports_htcmd_goToExternalPage = 2131363027;
      public static int sports_htcmd_openSimplifiedCasinoPage = 2131363028;
      public static int sports_htcmd_openSimplifiedGamePage = 2131363029;
      public static int target_game_gameid = 2131363086;
      public static int test_crash = 2131363088;
      public static int toaster_message = 2131363138;
      public static int uk_reality_check_dialog_message_info = 2131363183;
      public static int url_params = 2131363190;
      public static int waiting_message = 2131363233;
      public static int web_view_container = 2131363241;
   }

   public static final class drawable {
      public static int close = 2131230885;
      public static int game_icon_border = 2131230933;
   }

   public static final class dimen {
      public static int multiple_games_close_button_margin = 2131166704;
      public static int multiple_games_close_button_size = 2131166705;
      public static int multiple_games_small_fragment_border_radius = 2131166706;
      public static int multiple_games_small_fragment_border_width = 2131166707;
      public static int multiple_games_small_fragment_height = 2131166708;
      public static int multiple_games_small_fragment_margin_bottom = 2131166709;
      public static int multiple_games_small_fragment_margin_right = 2131166710;
      public static int multiple_games_small_fragment_width = 2131166711;
      public static int no_scroll_mode_game_corner_radius = 2131166723;
      public static int scroll_mode_game_corner_radius = 2131167877;
      public static int scroll_mode_game_icon_corner_radius = 2131167878;
      public static int scroll_mode_game_page_margin = 2131167879;
      public static int scroll_mode_game_pager_offset_bottom = 2131167880;
      public static int scroll_mode_game_pager_offset_left = 2131167881;
      public static int scroll_mode_game_pager_offset_right = 2131167882;
      public static int scroll_mode_game_pager_offset_top = 2131167883;
   }
}
