/*
 * String keys used to pass auto-login inputs between components, such as credentials, tokens,
 * redirect URLs and game data. Each constant's value is the key string itself.
 */
package com.bralevo.unified.login.autologin;

import org.jetbrains.annotations.NotNull;

public final class AutoLoginExtrasKt {
    @NotNull
    public static final String CUSTOM_TOKENS = "CUSTOM_TOKENS";
    @NotNull
    public static final String EXTERNAL_TOKEN = "EXTERNAL_TOKEN";
    /**
     * The stored key has an EXTRA_ prefix that the constant name lacks. Code must therefore use
     * the constant, not its name written as a literal.
     */
    @NotNull
    public static final String GAME_INFO = "EXTRA_GAME_INFO";
    @NotNull
    public static final String OPEN_URL_AFTER_SIGN_UP = "EXTRA_OPEN_URL_AFTER_SIGN_UP";
    @NotNull
    public static final String PASSWORD = "EXTRA_PASSWORD";
    @NotNull
    public static final String REDIRECT_URL = "REDIRECT_URL";
    @NotNull
    public static final String STAY_ON_PAGE_AFTER_AUTO_LOGIN = "STAY_ON_PAGE_AFTER_AUTO_LOGIN";
    @NotNull
    public static final String TEMPTOKEN = "TEMPTOKEN";
    @NotNull
    public static final String TRACK_REGISTRATION = "EXTRA_TRACK_REGISTRATION";
    @NotNull
    public static final String USERNAME = "EXTRA_USERNAME";
}
