package com.zennetix.sportsdk;

/**
 * The field is a compile-time constant, so callers inline its value and must be recompiled if it
 * changes.
 */
public final class CustomWebChromeClientKt {
    /** System UI visibility flags for immersive full screen. */
    public static final int FULL_SCREEN_SETTING = 3846;
}
