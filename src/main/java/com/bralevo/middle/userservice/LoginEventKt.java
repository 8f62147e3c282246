/*
 * Six string keys for login outcomes: one for a logout notification and five for cancellation
 * reasons.
 */
package com.bralevo.middle.userservice;

import org.jetbrains.annotations.NotNull;

public final class LoginEventKt {

    /**
     * Java inlines static final String constants into callers at compile time. Callers keep the
     * old value until they are recompiled.
     */
    @NotNull
    public static final String DATA_LOGOUT_NOTIFICATION = "login_umsgw_umslogoutnotification";

    @NotNull
    public static final String DATA_LOGIN_CANCELED = "login_canceled";

    @NotNull
    public static final String DATA_LOGIN_CANCELED_TC = "login_canceled_terms_and_conditions";

    @NotNull
    public static final String DATA_LOGIN_CANCELED_FIT_TO_PLAY = "login_canceled_fit_to_play";

    /**
     * Each cancel reason needs its own distinct key, or the reasons become indistinguishable.
     */
    @NotNull
    public static final String DATA_LOGIN_CANCELED_CAPTCHA = "login_canceled_captcha";

    @NotNull
    public static final String DATA_LOGIN_CANCELED_2FA = "login_canceled_2fa";
}
