/*
 * No-op Cookies implementation: every write, clear, sync and removal does nothing and
 * getCookieValue returns null, so callers can run without touching the WebView cookie store.
 */
package com.bralevo.middle.cookie

import okhttp3.Cookie
import okhttp3.HttpUrl

class MockCookies : Cookies {

    override fun addCookie(url: String?, cookie: String?) {
    }

    override fun putCookieForUrlId(urlId: String, cookieKey: String, cookieValue: String) {
    }

    override fun addCookieForUrlId(url: String?, cookie: String?) {
    }

    override fun removeCookieForUrlId(url: String?) {
    }

    override fun addCookie(url: String?, cookieName: String, cookieValue: String) {
    }

    override fun getCookieValue(url: String?, cookieName: String): String? {
        // Reports every cookie as absent.
        return null
    }

    override fun clear() {
    }

    override fun clear(isSaveBiometricsLoginCookies: Boolean) {
    }

    override fun sync() {
    }

    override fun appendUrlCookiesToList(url: HttpUrl, cookieList: MutableList<Cookie>) {
    }

    override fun removeBiometricsLoginCookies() {
    }

}
