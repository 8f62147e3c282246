/*
 * Keeps the app's cookies in the platform WebView CookieManager, flushing to storage after each
 * write and reading values back by parsing the semicolon-separated string the manager returns for
 * a URL. An in-memory map holds one name/value pair per URL id until addCookieForUrlId writes it
 * to a concrete URL. Clearing reads the configured storing and biometrics cookie values from the
 * saved login URLs first, then wipes cookies, then writes the captured values back. OkHttp
 * requests get the same cookies through appendUrlCookiesToList, which skips duplicates.
 */
package com.bralevo.middle.cookie

import android.content.Context
import android.text.TextUtils
import android.util.AndroidRuntimeException
import android.util.Pair
import android.webkit.CookieManager
import android.webkit.CookieSyncManager

import androidx.collection.ArrayMap

import com.bralevo.middle.data.Repository
import com.bralevo.middle.settings.Settings
import com.bralevo.unified.commons.AndroidUtils
import com.bralevo.utils.Utils

import kotlin.system.exitProcess

import okhttp3.Cookie
import okhttp3.HttpUrl

class CookiesImpl(
    context: Context?,
    private val repository: Repository,
    private val settings: Settings
) :
    Cookies {

    private lateinit var cookieManager: CookieManager
    private var cookieSyncManager: CookieSyncManager? = null
    /**
     * Keyed by URL id with one name/value pair each, so putting again for the same id replaces the
     * earlier pair.
     */
    private var urlIdCookieMap: MutableMap<String?, Pair<String, String>> = ArrayMap()


    init {
        try {
            cookieManager = CookieManager.getInstance()
            cookieManager.setAcceptCookie(true)
        } catch (r: AndroidRuntimeException) {
            // If the cookie manager cannot be obtained, the process ends with status 0 instead of
            // running without a cookie store.
            exitProcess(0)
        }
    }

    /**
     * Saves cookie value for url
     * @param url url for cookie to be set
     * @param cookie value for cookie
     */
    override fun addCookie(url: String?, cookie: String?) {
        cookieManager.setCookie(url, cookie)
        // Flushing right after each write persists the cookie to storage immediately.
        cookieManager.flush()
    }

    /**
     * Saves cookie for url id
     * @param urlId id for the url
     * @param cookieValue the cookie
     */
    override fun putCookieForUrlId(urlId: String, cookieKey: String, cookieValue: String) {
        urlIdCookieMap[urlId] = Pair.create(cookieKey, cookieValue)
    }

    /**
     * Adds the cookie stored for the given url id to the given url
     * @param urlId: the id the cookie is stored for
     * @param url: the url for the cookie
     */
    override fun addCookieForUrlId(urlId: String?, url: String?) {
        // Nothing is written when no pair was stored for the id.
        urlIdCookieMap[urlId]?.let {
            addCookie(
                url,
                AndroidUtils.buildCookieString(url, it.first, it.second)
            )
        }
    }

    /**
     * Removes the cookie stored for the given url id
     * @param url the url id to be removed
     */
    override fun removeCookieForUrlId(url: String?) {
        urlIdCookieMap.remove(url)
    }

    /**
     * Saves cookie value for url
     * @param url url for cookie to be set
     * @param cookieName value for cookie name
     * @param cookieValue value for cookie
     */
    override fun addCookie(url: String?, cookieName: String, cookieValue: String) {
        // Builds a single header entry, e.g. name "sid" and value "42" give "sid=42; ".
        addCookie(url, "$cookieName=$cookieValue; ")
    }

    private fun addCookieItem(cookieItem: CookieItem) {
        addCookie(cookieItem.url, "${cookieItem.name}=${cookieItem.value}; ")
    }

    /**
     * @return the cookie value stored for url by cookie name or null if not found
     */
    override fun getCookieValue(url: String?, cookieName: String): String? {
        // A null or empty cookie string for the URL yields null.
        return cookieManager.getCookie(url)?.takeIf { it.isNotEmpty() }?.let {
            // Segments are scanned from the end, so for "id=1; id=2" the value "2" is returned.
            for (pair in it.split(";").reversed()) {
                // Only the part before the first "=" is compared, and segments without "=" are
                // skipped.
                val split = pair.trim { it <= ' ' }.split("=")
                if (split.size > 1 && split[0] == cookieName) {
                    // Removes every occurrence of "name=" from the trimmed segment to leave the
                    // value.
                    return@let pair.trim { it <= ' ' }.replace("$cookieName=", "")
                }
            }
            null
        }
    }

    /**
     * Removes the session cookies (or all cookies when configured) and
     * restores the configured storing cookies and the biometrics cookies
     */
    override fun clear() = clear(false)

    override fun clear(skipStoring: Boolean) {
        // Values must be read before handleStoringCookies removes cookies, otherwise there would
        // be nothing to restore.
        val cookies = getStoringCookiesValues()
        handleStoringCookies(cookies, skipStoring)
    }

    override fun sync() {
        cookieManager.flush()
    }

    private fun replacePlaceholdersCookie(string: String?): String? {
        // Substitutes the {casino} and {username} placeholders in a configured cookie name.
        return string?.replace("{casino}", repository.configs.licenseeEnvironmentConfig.casinoName)
            ?.replace("{username}", settings.cookieUserName)
    }

    private fun getStoringCookies(): List<String>? {
        if (repository.configs.licenseeEnvironmentConfig == null) {
            return null
        }
        val strings: MutableList<String> = ArrayList()
        repository.configs.licenseeEnvironmentConfig.storingCookies?.forEach {
            val string = replacePlaceholdersCookie(it)
            if (string != null) strings.add(string)
        }
        return strings
    }

    private fun getStoringCookiesValues(): List<CookieItem>? {
        val cookies = getStoringCookies()
        val loginUrls = getBiometricsLoginURLs()
        // Null when there are no cookie names or no saved login URLs, so nothing is restored.
        if (cookies.isNullOrEmpty() || loginUrls.isNullOrEmpty()) {
            return null
        }
        val cookiesItems: MutableList<CookieItem> = ArrayList()
        loginUrls.forEach { url ->
            if (TextUtils.isEmpty(url)) {
                // A single empty URL in the set makes the whole result null, dropping values
                // already collected.
                return null
            }
            cookies.forEach { cookie ->
                getCookieValue(url, cookie)?.let {
                    cookiesItems.add(CookieItem(url, cookie, it))
                }
            }
        }
        return cookiesItems
    }

    private fun getBiometricsCookies(): List<String>? {
        if (repository.configs.licenseeEnvironmentConfig == null) {
            return null
        }
        return repository.configs.licenseeEnvironmentConfig.biometricsCookies?.filterNotNull()
    }

    private fun getBiometricsCookiesValues(): List<CookieItem>? {
        val cookies = getBiometricsCookies()
        val loginUrls = getBiometricsLoginURLs()
        if (cookies.isNullOrEmpty() || loginUrls.isNullOrEmpty()) {
            return null
        }
        val cookiesItems: MutableList<CookieItem> = ArrayList()
        loginUrls.forEach { url ->
            cookies.forEach { cookie ->
                getCookieValue(url, cookie)?.let {
                    cookiesItems.add(CookieItem(url, cookie, it))
                }
            }
        }
        return cookiesItems
    }

    class CookieItem(
        val url: String,
        val name: String?,
        val value: String?
    )

    private fun handleStoringCookies(cookieItems: List<CookieItem>?, skipStoring: Boolean) {
        /**
         * Biometrics values are captured here, before the removal below.
         */
        val biometricsCookieItems = getBiometricsCookiesValues()

        /**
         * With removeNonSessionCookies set, every cookie is removed; session cookies are removed
         * in either case.
         */
        if (repository.configs.licenseeEnvironmentConfig.removeNonSessionCookies == true) {
            cookieManager.removeAllCookies(null)
        }
        cookieManager.removeSessionCookies(null)
        cookieManager.flush()

        /**
         * skipStoring drops only the storing cookies; biometrics cookies still follow the check
         * below.
         */
        if (cookieItems != null && !skipStoring) {
            cookieItems.forEach {
                addCookieItem(it)
            }

        }
        /**
         * Biometrics cookies come back only when biometrics are enabled and credentials exist, and
         * entries with empty values are skipped.
         */
        if (biometricsCookieItems != null && settings.areBiometricsEnabled && settings.hasCredentialsForBiometrics) {
            biometricsCookieItems.forEach {
                if (!TextUtils.isEmpty(it.value)) {
                    addCookieItem(it)
                }
            }
        }
    }

    override fun appendUrlCookiesToList(url: HttpUrl, cookieList: MutableList<Cookie>) {
        cookieManager.getCookie(url.toString())?.takeIf { it.isNotEmpty() }?.also { cookieString ->
            cookieString.split(";").forEach {
                val parsedCookie = Cookie.parse(url, it)
                if (parsedCookie != null && !Utils.containedInIterable(cookieList, parsedCookie, cookiePredicate)) {
                    cookieList.add(parsedCookie)
                }
            }
        }
    }

    private fun getBiometricsLoginURLs(): Set<String>? {
        // Login URLs come from the custom string set saved under "loginUrlSet", null when absent.
        return settings.getCustomStringSet("loginUrlSet")
    }

    override fun removeBiometricsLoginCookies() {
        getBiometricsCookiesValues()?.forEach {
            // The domain part of the url is computed but not used
            val url = it.url
            val domainPart = url.substring(url.indexOf('.'))
            domainPart.substring(0, domainPart.indexOf('/'))
            // Overwrites the cookie with an empty value ("name=; ") instead of deleting it.
            addCookie(it.url , "${it.name}=; ")
        }
    }

    /**
     * Writes the names and URLs of the current biometrics cookies to standard output.
     */
    internal fun printBiometricsCookies() {
        println("Biometrics Cookies")
        getBiometricsCookiesValues()?.forEach {
            println("Biometrics Cookies: ${it.name} ${it.url}")
        }
    }

    /**
     * Two cookies match when domain, path, name, value and expiry are all equal; two nulls also
     * match.
     */
    private val cookiePredicate = { cookie1: Cookie?, cookie2: Cookie? ->
        if (cookie1 == null && cookie2 == null) {
            true
        } else {
            cookie1 != null && cookie2 != null &&
                    Utils.equals(cookie1.domain, cookie2.domain) &&
                    Utils.equals(cookie1.path, cookie2.path) &&
                    Utils.equals(cookie1.name, cookie2.name) &&
                    Utils.equals(cookie1.value, cookie2.value) &&
                    cookie1.expiresAt == cookie2.expiresAt
        }
    }
}
