/*
 * Declares a cookie store for OkHttp Cookie and HttpUrl types, with operations keyed by domain,
 * cookie name or url id, plus clearing that can keep or remove biometrics login cookies.
 */
package com.bralevo.middle.cookie;

import java.util.List;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface Cookies {

    void sync();

    /**
     * Adds cookies to a list the caller supplies instead of returning a new one, so the caller
     * owns that list.
     */
    void appendUrlCookiesToList(@NotNull HttpUrl url, @NotNull List<Cookie> cookieList);

    void clear();

    void clear(boolean isSaveBiometricsLoginCookies);

    void removeBiometricsLoginCookies();

    void addCookie(@Nullable String domain, @NotNull String name, @NotNull String value);

    /**
     * Unlike the three-argument form, this overload takes no cookie name, and both arguments may
     * be null.
     */
    void addCookie(@Nullable String domain, @Nullable String value);

    void addCookieForUrlId(@Nullable String urlId, @Nullable String value);

    void putCookieForUrlId(@NotNull String urlId, @NotNull String domain, @NotNull String value);

    void removeCookieForUrlId(@Nullable String urlId);

    @Nullable
    String getCookieValue(@Nullable String urlId, @NotNull String name);
}
