/*
 * Groups Android helpers: extension functions that check, launch or uninstall packages, read
 * bundles and event parameters, and pick a client-type value from the last fragment scope, plus an
 * object of stateless utilities for Base64, collections, random strings, URL checks and open
 * modes. Nothing here holds state of its own; getCurrent reads FragmentScopeHelper's last scope on
 * each call, and toMixPanelConnectionEvent builds on getParamValue.
 */
package com.bralevo.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.Base64
import com.bralevo.middle.data.Repository
import com.bralevo.middle.model.config.UrlsMappingKt
import com.bralevo.middle.model.config.OpenMode
import com.google.android.gms.tasks.Task
import java.net.HttpURLConnection
import java.net.URL
import java.security.SecureRandom
import kotlinx.coroutines.tasks.await
import com.bralevo.middle.analytics.TrackerEvent
import com.bralevo.middle.features.fragmentscope.FragmentScopeHelper
import com.bralevo.middle.mixpanel.MixPanelConnectionDetails
import com.bralevo.middle.mixpanel.MixPanelConnectionEvent
import com.bralevo.middle.model.sdk.EventParam
import com.bralevo.middle.model.sdk.ParamValue
import com.bralevo.unified.commons.fragmentscope.FragmentScope
import com.bralevo.unified.commons.model.ClientType
import java.util.HashMap

const val DB_SCHEMA_VERSION = 5L


fun Context.currentAppPackageTheSame(pkg: String): Boolean =
    applicationContext.packageName == pkg

fun Context.getAppName(): String =
    applicationInfo.loadLabel(packageManager).toString()

/**
 * The casino or sports value is chosen only when enabled and the scope matches; a disabled type,
 * or any other scope, gives defaultValue.
 */
fun ClientType.getCurrent(): String? {
    val lastScopeForTransitionPage = FragmentScopeHelper.lastScopeForTransitionPage
    return when {
        lastScopeForTransitionPage == FragmentScope.CASINO && enabled -> casinoParam
        lastScopeForTransitionPage == FragmentScope.SPORTS && enabled -> sportsParam
        else -> defaultValue
    }
}

/**
 * Null when the key is missing or its entry is not a ParamValue.
 */
fun Map<String, EventParam>.getParamValue(key: String): String? =
    (get(key) as? ParamValue)?.value

fun Context.isApplicationInstalled(pkg: String): Boolean {
    val packageManager = packageManager
    return try {
        // From API 33 the int-flags overload is deprecated, so the PackageInfoFlags overload is
        // used there.
        if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.TIRAMISU)
            packageManager.getPackageInfo(pkg, PackageManager.PackageInfoFlags.of(PackageManager.GET_META_DATA.toLong()))
        else packageManager.getPackageInfo(pkg, PackageManager.GET_META_DATA)
        true
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }
}

/**
 * Asks the system to uninstall this app's own package, and the user confirms in the dialog it
 * shows.
 */
fun Activity.removeApplication() {
    val intent = Intent(Intent.ACTION_DELETE).apply {
        data = Uri.parse("package:${packageName}")
    }
    startActivity(intent)
}

fun Context.startApplication(pkg: String): Boolean {
    return try {
        // No launch intent means the package is not installed or has no launcher activity
        val intent = packageManager.getLaunchIntentForPackage(pkg) ?: return false
        startActivity(intent)
        true
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }
}

/**
 * A null bundle gives an empty map, and keys whose value is missing, empty or not a String are
 * left out.
 */
fun Bundle?.toMap(): Map<String, String> {
    val extras: MutableMap<String, String> = HashMap()
    this?.let { bundle ->
        bundle.keySet().forEach {
            val value = bundle.getString(it, null)
            if (!TextUtils.isEmpty(value)) {
                extras[it] = value
            }
        }
    }
    return extras
}

/**
 * success is true only for the text true in any case, and a missing one counts as false; version
 * is parsed as a decimal and truncated, so 3.9 becomes 3; a non-numeric time or version throws
 * NumberFormatException.
 */
internal fun TrackerEvent.toMixPanelConnectionEvent(token: String, casino: String) = MixPanelConnectionEvent(
    name = params.getParamValue("event"),
    details = MixPanelConnectionDetails(
        casino = casino,
        origin = params.getParamValue("origin"),
        success = params.getParamValue("success").toBoolean(),
        time = params.getParamValue("time")?.toLong(),
        version = params.getParamValue("version")?.toDouble()?.toLong(),
        targetHost = params.getParamValue("targetHost"),
        targetIp = params.getParamValue("targetIp"),
        targetService = params.getParamValue("targetService"),
        token = token
    )
)

/**
 * Small helpers shared by the middle layer and the screens.
 */
object Utils {

    private const val DEFAULT_TIMEOUT_MILLIS = 10_000
    private const val RANDOM_STRING_CHARACTERS = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789"

    /**
     * The language the lobby shows for the device locale, as the licensee settings resolve it.
     */
    fun getLanguage(context: Context, repository: Repository): String =
        repository.configs.licenseeSettings.getLanguageForLocale(context).orEmpty()

    // Throws IllegalArgumentException when the input is not valid Base64; the decoded bytes are
    // read as UTF-8.
    fun decodeBase64String(value: String): String = String(Base64.decode(value, Base64.DEFAULT), Charsets.UTF_8)

    // False for an empty iterable; stops at the first element the predicate accepts against item.
    fun <T> containedInIterable(iterable: Iterable<T>, item: T, predicate: (T?, T?) -> Boolean): Boolean =
        iterable.any { predicate(it, item) }

    fun equals(first: Any?, second: Any?): Boolean = first == second

    /**
     * Whether a HEAD request to [url] gets a successful answer within [timeoutMillis]; blocks, so
     * it is called off the main thread.
     */
    fun isUrlAccessible(url: String, timeoutMillis: Int = DEFAULT_TIMEOUT_MILLIS): Boolean = try {
        // A non-HTTP URL fails either in URL() or in the cast; that exception, like timeouts and
        // IO errors, is caught below and yields false.
        val connection = URL(url).openConnection() as HttpURLConnection
        try {
            connection.requestMethod = "HEAD"
            connection.connectTimeout = timeoutMillis
            connection.readTimeout = timeoutMillis
            connection.responseCode in 200..299
        } finally {
            // Runs whether responseCode returns or throws, so the connection is released before
            // the outer catch.
            connection.disconnect()
        }
    } catch (e: Exception) {
        false
    }

    // Suspends until the task completes; a failed task rethrows its exception and a cancelled one
    // throws CancellationException.
    suspend fun <T> await(task: Task<T>): T = task.await()

    fun generateRandomString(length: Int): String {
        // Each character is drawn uniformly from the 62 letters and digits; length 0 gives an
        // empty string.
        val random = SecureRandom()
        return String(CharArray(length) { RANDOM_STRING_CHARACTERS[random.nextInt(RANDOM_STRING_CHARACTERS.length)] })
    }

    /**
     * Whether both hold the same elements, in any order; two nulls count as the same.
     */
    fun <T> haveSameElements(first: Collection<T>?, second: Collection<T>?): Boolean =
        if (first == null || second == null) first == second
        else first.size == second.size && first.containsAll(second) && second.containsAll(first)

    /**
     * The mode named by the url's openIn parameter, in any case; without it the url opens in the
     * app's web view.
     */
    fun obtainUrlOpenMode(url: String): OpenMode {
        // runCatching turns a parse failure, or a URI that cannot hold a query, into null.
        val mode = runCatching { Uri.parse(url).getQueryParameter(UrlsMappingKt.OPEN_IN_PARAM) }.getOrNull()
        // A null or unknown value matches no entry, so it falls back to WebView.
        return OpenMode.entries.firstOrNull { it.name.equals(mode, ignoreCase = true) } ?: OpenMode.WebView
    }
}
