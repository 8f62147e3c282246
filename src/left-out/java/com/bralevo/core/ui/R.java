package com.bralevo.core.ui;

public final class R {

    public static final class color {
        public static int alert_background = 2131099675;
        public static int alert_button_negative = 2131099677;
        public static int alert_button_neutral = 2131099678;
        public static int alert_button_positive = 2131099679;
        public static int alert_text = 2131099680;
        public static int colorAccent = 2131099726;
        public static int colorPrimary = 2131099730;
        public static int colorPrimaryDark = 2131099731;
        public static int lottie_loader_color = 2131099858;
        public static int splash_screen_background_color = 2131100734;
        public static int splash_screen_lottie_loader_color_override = 2131100738;
    }

    public static final class drawable {
        public static int regulation_preview_image = 2131231094;
        public static int regulation_preview_image_black = 2131231095;
    }

    public static final class raw {
        public static int lottie_loader = 2131886087;
    }

    public static final class string {
        public static int app_name = 2131951649;
    }

    public static final class dimen {
        public static int alert_button_height = 2131165294;
        public static int alert_button_text_size = 2131165295;
        public static int alert_max_width = 2131165299;
        public static int alert_message_margin = 2131165300;
        public static int alert_min_width = 2131165301;
        public static int alert_vertical_spacing = 2131165304;
        public static int live_component_big_image_size = 2131165702;
        public static int live_component_image_margin = 2131165703;
        public static int live_component_image_size = 2131165704;
        public static int live_component_max_height = 2131165705;
        public static int live_component_text_horizontal_padding = 2131165706;
        public static int live_component_text_vertical_padding = 2131165707;
        public static int live_component_view_margin = 2131165708;
        public static int loading_screen_white_label_banner_height = 2131165710;
        public static int loading_view_progress_size = 2131165718;
        public static int update_screen_update_container_horizontal_margin = 2131167961;
        public static int update_screen_update_container_vertical_margin = 2131167962;
        public static int update_screen_update_container_width = 2131167963;
    }
}
