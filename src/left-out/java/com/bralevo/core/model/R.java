package com.bralevo.core.model;

public final class R {

    public static final class drawable {
        public static int regulation_preview_image = 2131231094;
        public static int regulation_preview_image_black = 2131231095;
    }
}
