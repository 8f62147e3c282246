/*
 * Collects stateless helpers for Android apps, held as members of one object: unit and screen
 * metrics, resource lookup by name, locale switching, package and network queries, storage sizes,
 * keyboard control, web and file intents, and file copying. Most methods read from a Context or
 * View passed in, then return a value or start an activity. Little state is shared across calls:
 * the awesomeDevices map that changeLocalization reads by device model, and the SHORTCUT_CREATED
 * preference flag that createShortcut reads and writes. Fragment.createDocument opens the system
 * create-document picker under DOWNLOAD_BLOB_FILE_REQUEST_CODE, and Context.copyBlobFileTo writes
 * decoded base64 content to a Uri. Many lookups fall back to a default such as 0, "", null or a
 * given fallback instead of throwing.
 */
package com.bralevo.unified.commons

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.app.DownloadManager
import android.app.usage.StorageStatsManager
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Rect
import android.graphics.Shader
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.PaintDrawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RectShape
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.os.StatFs
import android.os.storage.StorageManager
import android.preference.PreferenceManager
import android.provider.Settings
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.View
import android.view.ViewTreeObserver
import android.view.Window
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.webkit.MimeTypeMap
import android.webkit.WebView
import android.widget.ImageView

import androidx.annotation.AnyRes
import androidx.annotation.DrawableRes
import androidx.annotation.RequiresApi
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import com.bralevo.native_updater.NativeUpdater
import com.bralevo.unified.commons.analytics.SimpleStatistics
import com.bralevo.unified.commons.dialogs.CommonDialogs
import com.bralevo.unified.commons.fragmentscope.FragmentScope
import com.bralevo.unified.commons.webkit.ExternalPageNavigator
import com.bralevo.unified.commons.webkit.ExternalPageParams
import com.bralevo.unified.text.EllipsizeLineSpan
import com.bralevo.unified.utils.Logger
import com.bralevo.utils.LanguageUtils

import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.Serializable
import java.net.HttpURLConnection
import java.net.InetAddress
import java.net.URL
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.UUID
import java.util.concurrent.atomic.AtomicInteger
import java.util.regex.Pattern
import java.util.zip.ZipFile

import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

import org.java_websocket.util.Base64
import org.json.JSONException
import org.json.JSONObject

/**
 * This utility class provides a set of utility methods, that might be useful for all applications
 * on Android OS.
 */
object AndroidUtils {
    /**
     * Tag passed to Logger by the helpers in this object that log failures.
     */
    val LOG_TAG = "AndroidUtils"
    /**
     * Base name that makePDFFileName and createDocument's default join with PDF_FILE_EXTENSION,
     * giving "bet-receipt.pdf".
     */
    const val PDF_FILE_NAME = "bet-receipt"
    const val PDF_FILE_EXTENSION = "pdf"
    /**
     * Scheme of the "package:<name>" Uri that getApplicationSettingsIntent builds, so the settings
     * screen opens on this app.
     */
    const val PACKAGE_SCHEME = "package"
    /**
     * Preference key; once createShortcut has stored true under it, later calls send no further
     * shortcut broadcast.
     */
    const val SHORTCUT_CREATED = "isShortcutCreated"
    /**
     * isGooglePlayLink treats a link as a store link only when it starts with this exact prefix,
     * scheme included.
     */
    const val PLAY_STORE_URL_PREFIX = "https://play.google.com/"
    /**
     * Marker that assetExists searches for; everything up to and including it is cut off to get
     * the path inside the assets folder.
     */
    const val ASEET_IDENTIFICATOR = "/android_asset/"
    /**
     * Request code under which createDocument starts the create-document picker, so its result can
     * be told apart from others.
     */
    const val DOWNLOAD_BLOB_FILE_REQUEST_CODE = 9101

    val nextViewId = AtomicInteger(1)

    fun generateViewId(): Int {
        return View.generateViewId()
    }

    /**
     * This method returns drawable resource id by name
     * @param context context
     * @param imageName name of resource
     * @return resource Id or 0
     */
    @DrawableRes
    /**
     * True when every requested permission was granted; an empty result (a cancelled request)
     * counts as not granted.
     */
    fun verifyPermissions(grantResults: IntArray): Boolean =
        grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }

    /**
     * Returns 0 both for a null name and for a name with no drawable in the app package, since
     * getIdentifier also yields 0 when nothing matches.
     */
    fun drawableByName(context: Context, imageName: String?): Int {
        return if (imageName == null) {
            0
        } else context.resources.getIdentifier(imageName, "drawable", context.packageName)
    }

    fun setPlaceholder(view: ImageView, name: String?) {
        // The name is looked up in the package of the view's own context through drawableByName.
        view.setImageResource(drawableByName(view.context, name))
    }

    fun dpToPx(context: Context, dp: Int): Int {
        // Scales by densityDpi over the 160 dpi baseline and rounds to the nearest pixel, e.g. 10
        // dp at 480 dpi gives 10 × 3.0 = 30 px.
        return Math.round(dp * (context.resources.displayMetrics.densityDpi / 160.0f))
    }

    /** Return the system status bar height in pixels.  */
    fun getStatusBarHeight(resources: Resources): Int {
        // Reads the platform's own dimen; getIdentifier returns 0 when it is absent, and then the
        // app's header_default_status_bar_height dimen is used instead.
        var id = resources.getIdentifier("status_bar_height", "dimen", "android")
        id = if (id > 0) id else R.dimen.header_default_status_bar_height
        return resources.getDimensionPixelSize(id)
    }

    /**
     * Resolves one redirect hop only. Automatic redirects are turned off so the 301, 302 or 303
     * response itself can be inspected and its Location header returned. Any other status code
     * returns the input URL unchanged, and the request runs on the calling thread.
     */
    fun getFinalUrl(certainUrl: String): String {
        var response: String = try {
            val url = URL(certainUrl)
            val conn = url.openConnection() as HttpURLConnection
            try {
                conn.instanceFollowRedirects = false
                conn.connect()
                when (conn.responseCode) {
                    HttpURLConnection.HTTP_MOVED_PERM, HttpURLConnection.HTTP_MOVED_TEMP, HttpURLConnection.HTTP_SEE_OTHER -> {
                    }
                    else -> return certainUrl
                }
                // For the three redirect codes the Location header becomes the result.
                conn.getHeaderField("Location")
            } finally {
                // The connection is released on every path, the early return included.
                conn.disconnect()
            }
        } catch (e: Exception) {
            // Malformed URLs and I/O failures both end here, and the caller gets the original URL
            // back.
            e.printStackTrace()
            certainUrl
        }
        return response
    }

    /**
     * Return the size of a directory in bytes
     */
    fun getFolderSize(dir: File?): Long {
        var size: Long = 0
        // Sums file lengths recursively, depth first. dir must be non-null because of the !!,
        // while a directory whose listFiles returns null counts as empty.
        val files: Array<File> = dir!!.listFiles() ?: emptyArray()
        for (file in files) {
            size += if (file.isFile) {
                file.length()
            } else {
                getFolderSize(file)
            }
        }
        return size
    }

    fun isDebugEnabled(appInfo: ApplicationInfo): Boolean {
        // Tests the FLAG_DEBUGGABLE bit in the application flags.
        return appInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0
    }

    /**
     * This method is responsible for getting device language.
     * By default it will be device language.
     */
    fun getDeviceLanguage(): String {
        // Reads the JVM default locale, which can differ from the locale of the app resources that
        // getApplicationLanguage reads.
        return Locale.getDefault().language
    }

    /**
     * This method returns application language by the current locale.
     */
    fun getApplicationLanguage(context: Context): String {
        return context.resources.configuration.locale.language
    }


    /**
     * This method changes the localization for app and can be called from everywhere
     *
     * @see Locale
     *
     * @param context application context
     * @param newLanguage new language
     */
    fun changeLocalization(context: Context, newLanguage: String?) {
        // A null language leaves the configuration untouched.
        if (newLanguage == null) return
        val resources: Resources = context.resources
        val dm: DisplayMetrics = resources.getDisplayMetrics()
        val conf: Configuration = resources.getConfiguration()
        // Devices listed in awesomeDevices under their exact Build.MODEL get their densityDpi
        // replaced before the configuration is applied; other models keep the current density.
        val densityDpi: Int? = awesomeDevices[Build.MODEL]
        densityDpi?.let {
            conf.densityDpi = it
        }
        // Any tag containing "zh" maps to Locale.CHINA, so "zh-TW" ends up as that locale too;
        // other tags are lower-cased with Locale.ROOT, e.g. "EN" becomes "en".
        if (newLanguage.contains("zh")) conf.locale = Locale.CHINA else conf.locale =
            Locale(newLanguage.lowercase(Locale.ROOT))
        // updateConfiguration changes this Resources object in place, so later lookups through the
        // same Resources see the new locale and density.
        resources.updateConfiguration(conf, dm)
    }

    fun getResourceIdByName(context: Context, name: String?, pkgClass: Int): Int {
        // A null type lets getIdentifier match the name in any resource type.
        return getResourceIdByName(context, name, pkgClass, null)
    }

    /**
     * Gets recource id by recource pkgClass and the recource name (e.g.: name="config" type="xml").
     *
     * @param context _
     * @param name    recource name.
     * @param pkgId   pkg class resource capable.
     * @param type    null if any
     * @return _
     */
    fun getResourceIdByName(context: Context, name: String?, pkgId: Int, type: String?): Int {
        val res = context.resources
        // pkgId only supplies a package name through getResourcePackageName, so the name is
        // resolved in whichever package owns that resource.
        return res.getIdentifier(name, type, res.getResourcePackageName(pkgId))
    }

    /**
     * Getter the resource type by it id.
     *
     * @param context _
     * @param id _
     * @return _
     */
    fun getResourceStringById(context: Context, id: Int): String {
        return context.resources.getString(id)
    }

    fun getResourceBooleanById(context: Context, id: Int): Boolean {
        return context.resources.getBoolean(id)
    }

    fun getResourceDimensionById(context: Context, id: Int): Int {
        return context.resources.getDimensionPixelSize(id)
    }

    fun getResourceIntegerById(context: Context, id: Int): Int {
        return context.resources.getInteger(id)
    }

    fun getFloatResourceValue(resources: Resources, @AnyRes resId: Int): Float {
        val outValue = TypedValue()
        // resolveRefs is true, so a reference to another value is followed before the float is
        // read from the TypedValue.
        resources.getValue(resId, outValue, true)
        return outValue.float
    }


    /**
     * Gets recource object (e.g. string, dimension...) by recource name
     *
     * @param context   _
     * @param name      _
     * @param clazz     _
     * @param fallBack  _
     * @param <T>       _
     * @return _
     */
    @Suppress("UNCHECKED_CAST")
    fun <T> getResourceValueByName(context: Context, name: String, clazz: Class<T>, fallBack: T): T {
        // Starts from fallBack so that any failure below returns it unchanged.
        var result: T = fallBack
        try {
            // Strings are looked up with type "string"; commons_res_helper only tells
            // getResourceIdByName which package to search.
            if (clazz == String::class.java) {
                result = context.resources.getString(
                    getResourceIdByName(
                        context = context,
                        name = name, pkgId = R.string.commons_res_helper, type = "string"
                    )
                ) as T
            }
        } catch (ex: Exception) {
            Logger.e(LOG_TAG, "getResourceValueByName:" + ex.message + " fallback=" + fallBack)
            return result
        }
        try {
            // Other types are looked up by name with no type filter, so any resource with that
            // name is taken; when none exists the id is 0, the getter throws, and fallBack is
            // returned.
            val resId: Int = getResourceIdByName(context, name, R.string.commons_res_helper)
            if (clazz == Drawable::class.java) result = context.resources.getDrawable(resId) as T
            // A primitive Int class is read as a colour, not as an integer resource, and Float
            // reads a dimension in pixels.
            if (clazz == Int::class.javaPrimitiveType) result = context.resources.getColor(resId) as T
            if (clazz == Float::class.javaPrimitiveType) result = context.resources.getDimension(resId) as T
            if (clazz == Boolean::class.javaPrimitiveType) result = context.resources.getBoolean(resId) as T
        } catch (ex: Exception) {
            Logger.e(LOG_TAG, "getResourceValueByName:" + ex.message + " fallback=" + fallBack)
            return result
        }
        return result
    }

    fun getResourcesDrawableById(context: Context, id: Int): Drawable {
        return context.resources.getDrawable(id)
    }


    fun getApplicationSettingsIntent(context: Activity): Intent {
        // Targets this app's details page through a "package:<packageName>" Uri; NEW_TASK is added
        // so the intent can also be started from outside an activity task.
        val intent = Intent(
            Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
            Uri.fromParts(PACKAGE_SCHEME, context.packageName, null)
        )
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        return intent
    }

    /**
     * Opens the application's settings page in the system preferences.
     *
     * @param context you app context
     */
    fun openApplicationSystemSettings(context: Activity) {
        context.startActivity(getApplicationSettingsIntent(context))
    }

    fun getWidth(context: Context): Int {
        val metrics = DisplayMetrics()
        val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        wm.defaultDisplay.getMetrics(metrics)
        return metrics.widthPixels
    }

    fun getHeight(context: Context): Int {
        val metrics = DisplayMetrics()
        val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        wm.defaultDisplay.getMetrics(metrics)
        return metrics.heightPixels
    }

    fun getDisplayMetrics(context: Context): DisplayMetrics {
        val metrics = DisplayMetrics()
        val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        wm.defaultDisplay.getMetrics(metrics)
        return metrics
    }

    fun getPixelDensity(context: Context): Float {
        return context.resources.displayMetrics.density
    }

    /**
     * Width and height in pixels joined by "x", e.g. "1080x1920".
     */
    fun getResolution(context: Context): String {
        return "${getWidth(context)}x${getHeight(context)}"
    }

    fun getScaledDensity(context: Context): Float {
        return context.resources.displayMetrics.scaledDensity
    }

    /**
     * Sets a field of clazz on the given instance through reflection after making it accessible;
     * getDeclaredField only finds fields declared by clazz itself, not inherited ones.
     */
    fun changePrivateFinalField(
        `object`: Any?,
        clazz: Class<*>,
        fieldName: String,
        value: Any?
    ) {
        try {
            val field = clazz.getDeclaredField(fieldName)
            field.isAccessible = true
            field.set(`object`, value)
        } catch (e: Exception) {
            // Failures such as an unknown field name or a value of the wrong type are logged under
            // clazz's simple name and not rethrown.
            Logger.e(
                clazz.simpleName,
                "changePrivateFinalField: error while try change field"
            )
            Logger.e(
                clazz.simpleName,
                "changePrivateFinalField",
                e
            )
        }
    }

    fun changePrivateStaticFinalField(
        clazz: Class<*>,
        fieldName: String,
        value: Any?
    ) {
        try {
            val field = clazz.getDeclaredField(fieldName)
            field.isAccessible = true
            // For a static field the receiver argument is ignored, so passing the class is enough.
            field.set(clazz, value)
        } catch (e: Exception) {
            Logger.e(
                clazz.simpleName,
                "changePrivateStaticFinalField: error while try change field"
            )
            Logger.e(
                clazz.simpleName,
                "changePrivateStaticFinalField",
                e
            )
        }
    }

    /**
     * Get status bar height from the visible display frame of the activity window.
     *
     * @param activity _
     * @return _
     */
    fun getStatusBarHeight(activity: Activity): Int {
        // The top edge of the window's visible frame is the height taken by the status bar above
        // it.
        val r = Rect()
        activity.window.decorView.getWindowVisibleDisplayFrame(r)
        return r.top
    }

    @SuppressLint("NewApi")
    fun getAvailableFreeSpaceInternal(file: File): Long {
        val stat = StatFs(file.path)
        val blockSize = stat.blockSize.toLong()
        val availableBlocks = stat.availableBlocks.toLong()
        // Bytes available on the file system holding file: block size times available blocks, both
        // widened to Long before multiplying.
        return blockSize * availableBlocks
    }

    /**
     * Gets the available space of current memory card defined by path, estimates in
     * megabytes.
     *
     * @param file - path to the file or folder located in memory card
     */
    @SuppressLint("NewApi")
    fun getAvailableFreeSpaceInternalInMegabytes(file: File): Long {
        val stat = StatFs(file.path)
        val blockSize: Long = stat.blockSize.toLong()
        val availableBlocks: Long = stat.availableBlocks.toLong()
        // Divides blocks by 1024 first, then multiplies by block size and divides by 1024 again,
        // truncating at each step; e.g. 2,000,000 blocks of 4096 bytes: 2,000,000 / 1024 = 1953, ×
        // 4096 = 7,999,488, / 1024 = 7812 MB.
        return availableBlocks / 1024 * blockSize / 1024
    }

    fun String.getEllipsizedSpannable(): SpannableStringBuilder {
        // trimIndent removes common indentation and blank first and last lines before spans are
        // placed.
        val result = SpannableStringBuilder(trimIndent())
        // The dot does not match a line break, so each match is one line plus its trailing
        // newline; a last line without a newline gets no span, e.g. "a\nb" spans only "a\n".
        val p = Pattern.compile(".*\\n", Pattern.CASE_INSENSITIVE)
        val m = p.matcher(result)
        while (m.find()) {
            result.setSpan(EllipsizeLineSpan(), m.start(), m.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return result
    }


    /**
     * Check if application is installed in device
     *
     * @param context _
     * @param packageName _
     * @return _
     */
    fun isInstalled(context: Context, packageName: String): Boolean {
        var result: Boolean
        val packageManager = context.packageManager

        result = try {
            // Success means the package manager knows the name; only NameNotFoundException is
            // turned into false.
            packageManager.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }

        return result
    }


    /**
     * Get free memory in MB
     *
     * @return _
     */
    val freeMemoryInMb: Int
        @Suppress("DEPRECATION") get() {
            val stats = StatFs(Environment.getDataDirectory().path)
            // Int arithmetic: block size and block count are each divided by 1024 before
            // multiplying, e.g. 4096-byte blocks and 2,000,000 free blocks give 4 × 1953 = 7812
            // MB.
            val availableBlocks = stats.availableBlocks / 1024
            return stats.blockSize / 1024 * availableBlocks
        }

    /**
     * Get total memory in MB
     *
     * @return _
     */
    val totalMemoryInMb: Int
        @Suppress("DEPRECATION") get() {
            val stats = StatFs(Environment.getDataDirectory().path)
            // Same scaling as freeMemoryInMb, applied to the total block count.
            val allBlocks = stats.blockCount / 1024
            return stats.blockSize / 1024 * allBlocks
        }

    fun getApplicationVersionCode(context: Context): Int {
        val manager: PackageManager = context.packageManager
        val version: Int =
            try {
                val info: PackageInfo =
                    manager.getPackageInfo(context.packageName, 0)
                // Reads the Int versionCode, whereas getVersionInfo reads the Long form on newer
                // APIs; any failure yields 0.
                info.versionCode
            } catch (ignored: Exception) {
                0
            }
        return version
    }

    fun getDeviceManufacturerAndModel(): String {
        // Joined with "_", while getDeviceType joins the same two values with a space.
        return Build.MANUFACTURER + "_" + Build.MODEL
    }

    fun getDeviceType(): String {
        return Build.MANUFACTURER + " " + Build.MODEL
    }

    fun getContextActivity(context: Context): FragmentActivity? {
        var context: Context? = context
        // Unwraps nested ContextWrappers until a FragmentActivity is found; an Activity that is
        // not a FragmentActivity is unwrapped further, and a chain ending in a plain Context
        // returns null.
        while (context is ContextWrapper) {
            if (context is FragmentActivity) {
                return context
            }
            context = context.baseContext
        }
        return null
    }

    fun getViewActivity(view: View): FragmentActivity? {
        var context: Context? = view.context
        // Same unwrapping as getContextActivity, starting from the view's context.
        while (context is ContextWrapper) {
            if (context is FragmentActivity) {
                return context
            }
            context = context.baseContext
        }
        return null
    }

    val screenWidth: Int
        get() = Resources.getSystem().displayMetrics.widthPixels

    val screenHeight: Int
        get() = Resources.getSystem().displayMetrics.heightPixels

    fun getPixelRatio(activity: Activity): Float {
        val metrics = DisplayMetrics()
        activity.windowManager.defaultDisplay.getMetrics(metrics)
        return metrics.density
    }

    fun hideSoftKeyboard(context: Context, vararg views: View) {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Each view's own window token is passed; views in the same window repeat the same
        // request.
        for (i in views.indices) {
            imm.hideSoftInputFromWindow(views[i].windowToken, 0)
        }
    }

    fun WebView.getUrlFromHitTest(): String? {
        val type = hitTestResult.type
        // A plain link carries its URL in hitTestResult.extra; for an image inside a link, extra
        // holds the image source, so the href is read from the "url" key that requestFocusNodeHref
        // puts into the message data.
        return when (type) {
            WebView.HitTestResult.SRC_ANCHOR_TYPE -> hitTestResult.extra
            WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE -> {
                val message = handler.obtainMessage()
                requestFocusNodeHref(message)
                message.data.getString("url")
            }
            else -> null
        }
    }

    fun handleWebViewScheme(context: Context, url: String?): Boolean {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        // Nothing is started when no activity resolves the Uri, and false tells the caller the
        // scheme was not handled.
        return if (intent.resolveActivity(context.packageManager) != null) {
            // From an activity the intent joins the current task; a non-activity context needs
            // FLAG_ACTIVITY_NEW_TASK to start an activity.
            getContextActivity(context)?.let {
                it.startActivity(intent)
            } ?: run {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(intent)
            }
            true
        } else false
    }

    fun is3x4Device(context: Context): Boolean {
        val displayMetrics = context.resources.displayMetrics
        // Independent of orientation: the longer side is the width and the shorter the height,
        // e.g. 1536 × 2048 gives 0.75 and counts, while 1080 × 1920 gives 0.5625 and does not; the
        // tolerance is 0.01.
        val width = max(displayMetrics.heightPixels, displayMetrics.widthPixels)
        val height = min(displayMetrics.widthPixels, displayMetrics.heightPixels)
        val aspectRatio = height.toFloat() / width
        return abs(aspectRatio - 0.75f) <= 0.01
    }

    fun isVisible(view: View): Boolean {
        return view.visibility == View.VISIBLE
    }

    fun isTablet(context: Context): Boolean {
        // Tablet means a smallest width of at least 600 dp in the current configuration, whatever
        // the orientation.
        val xlarge = context.resources.configuration.smallestScreenWidthDp >= 600
        return xlarge
    }

    fun isLandscape(context: Context): Boolean {
        return context.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
    }

    fun getSmallestWidth(context: Activity): Float {
        val metrics = DisplayMetrics()
        context.windowManager.defaultDisplay.getMetrics(metrics)
        val widthPx = metrics.widthPixels
        val heightPx = metrics.heightPixels

        // Convert pixel sizes to dp.
        val density = metrics.density
        // e.g. 1080 × 1920 px at density 2.625 gives 411.4 dp and 731.4 dp, so 411.4 is returned.
        val widthDp = widthPx / density
        val heightDp = heightPx / density
        return Math.min(widthDp, heightDp)
    }


    fun getPasskeyDefaultName(context: Context): String {
        val manufacturer = Build.BRAND
        val model = Build.MODEL
        // The brand is prefixed only when the model does not already start with it, ignoring case;
        // e.g. brand "abc" and model "Z9" give "abc: Z9", while model "ABC Z9" is kept as it is.
        val modelToDisplay =
            if (model.startsWith(manufacturer, true))
                model
            else
                "$manufacturer: $model"
        // Only the first character is upper-cased, so "abc: Z9" becomes "Abc: Z9"; an empty string
        // is returned unchanged.
        return if (modelToDisplay.isNotEmpty())
            "${modelToDisplay[0].uppercase()}${modelToDisplay.substring(1)}"
        else
            modelToDisplay
    }

    fun bundleToMap(bundle: Bundle?): Map<String, String> {
        if (bundle == null) return emptyMap()

        val map = HashMap<String, String>()
        for (key in bundle.keySet()) {
            // Every value must be a non-null String; a missing or non-string value makes getString
            // return null and the !! throws.
            map[key] = bundle.getString(key)!!
        }

        return map
    }

    fun mapToBundle(map: Map<String, String>?): Bundle? {
        // A null map gives a null Bundle, not an empty one.
        map?.let {
            val extras = Bundle()
            for (entry in map) {
                extras.putString(entry.key, entry.value)
            }
            return extras
        }
        return null
    }

    fun parseColors(colorStrings: Array<String>): IntArray {
        val colorsInt = IntArray(colorStrings.size)
        for (i in colorStrings.indices) {
            // Color.parseColor throws IllegalArgumentException for a string it cannot parse, which
            // aborts the whole conversion.
            colorsInt[i] = Color.parseColor(colorStrings[i])
        }
        return colorsInt
    }

    @Throws(JSONException::class)
    fun jsonToMap(json: String?): HashMap<String, String> {
        var map: HashMap<String, String>? = null
        // Malformed JSON throws JSONException; getString turns numbers and booleans into their
        // text, e.g. {"a":1} maps "a" to "1".
        val obj = JSONObject(json)
        val resultMap = HashMap<String, String>()
        val keys: Iterator<String> = obj.keys()
        while (keys.hasNext()) {
            val key = keys.next()
            resultMap[key] = obj.getString(key)
        }
        map = resultMap
        return map
    }


    fun convertToFloatArray(list: List<Float>?): FloatArray {
        // A null or empty list yields an empty array.
        var result = FloatArray(0)

        if ((list != null) && list.isNotEmpty()) {
            result = FloatArray(list.count())
            for ((index, item) in list.withIndex()) {
                result[index] = item
            }
        }

        return result
    }

    /** Converts percent values (0..100) into fractions (0..1). */
    private fun convertToFloatArray(percents: IntArray): FloatArray {
        val result = FloatArray(percents.size)
        for (i in percents.indices) {
            val percent = percents[i]
            // e.g. 25 becomes 0.25 and 100 becomes 1.0; setGradientBackground uses these as stop
            // positions along the gradient.
            result[i] = if (percent == 0) 0.0f else percent / 100.0f
        }
        return result
    }

    fun getVersionInfo(context: Context): VersionInfo {
        val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
        val name = packageInfo.versionName ?: ""
        // longVersionCode exists from Android P on; older versions widen the Int versionCode. A
        // null versionName becomes an empty string.
        val code =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) packageInfo.longVersionCode
            else packageInfo.versionCode.toLong()
        return VersionInfo(name, code)
    }

    fun setGradientBackground(view: View, colorsArrayId: Int, percentArrayId: Int) {
        val res = view.resources
        // The shader is rebuilt on each resize so the gradient always runs top to bottom, from y =
        // 0 to the current height.
        val shaderFactory: ShapeDrawable.ShaderFactory = object : ShapeDrawable.ShaderFactory() {
            override fun resize(width: Int, height: Int): Shader {
                val colorsInt = res.getIntArray(colorsArrayId)
                val percents = res.getIntArray(percentArrayId)
                // The colour and percent arrays must have the same length, e.g. two colours with
                // percents 0 and 100 give stops at 0.0 and 1.0; LinearGradient rejects mismatched
                // lengths.
                return LinearGradient(
                    0f, 0f, 0f, height.toFloat(),
                    colorsInt, convertToFloatArray(percents),
                    Shader.TileMode.REPEAT
                )
            }
        }
        // A ShapeDrawable calls its shader factory with the new size whenever its bounds change,
        // which happens when the view lays out its background.
        val paint = PaintDrawable()
        paint.shape = RectShape()
        paint.shaderFactory = shaderFactory
        view.background = paint
    }

    /**
     * Creates the shortcut
     * @param context current context
     * @param toLaunchClass class to launch
     * @param shortCutResId shortcut ress id
     * @param shortCutIconResId icon resource id
     */
    fun createShortcut(
        context: Context,
        toLaunchClass: Class<out Activity>?,
        shortCutResId: Int,
        shortCutIconResId: Int
    ) {
        val preferences = PreferenceManager.getDefaultSharedPreferences(context)
        // Skipped once the flag is stored, so repeated calls send the broadcast only once.
        if (!preferences.getBoolean(SHORTCUT_CREATED, false)) {
            val shortcutIntent = Intent()
            // toLaunchClass must be non-null here, or the !! throws.
            shortcutIntent.setClass(context, toLaunchClass!!)
            shortcutIntent.action = Intent.ACTION_MAIN
            val intent = Intent()
            intent.putExtra(Intent.EXTRA_SHORTCUT_INTENT, shortcutIntent)
            intent.putExtra(
                Intent.EXTRA_SHORTCUT_NAME,
                context.getString(shortCutResId)
            )
            intent.putExtra(
                Intent.EXTRA_SHORTCUT_ICON_RESOURCE,
                Intent.ShortcutIconResource.fromContext(
                    context,
                    shortCutIconResId
                )
            )
            // The launcher install-shortcut broadcast carries the launch intent, a label and an
            // icon resource.
            intent.action = "com.android.launcher.action.INSTALL_SHORTCUT"
            context.sendBroadcast(intent)
            // commit writes synchronously, so the flag is stored before the method returns.
            preferences.edit().putBoolean(SHORTCUT_CREATED, true).commit()
        }
    }

    /**
     * Converts dp units to pixels (px).
     *
     * @param dp value in dp units.
     * @param context application or activity context.
     * @return value in pixels.
     */
    fun dpToPixels(context: Context, dp: Int?): Int {
        var result = 0

        if (dp != null) {
            val density: Float = context.resources.displayMetrics.density

            // Adds 0.5 before truncating, which rounds to the nearest pixel, e.g. 10 dp at density
            // 2.625: 26.25 + 0.5 = 26.75, giving 26; a null dp gives 0.
            result = (dp * density + 0.5f).toInt()
        }

        return result
    }

    /**
     * Converts pixels (px) to dp units.
     *
     * @param px value in pixels.
     * @param context application or activity context.
     * @return value in dp units.
     */
    fun pixelsToDp(context: Context, px: Int): Int {
        val density: Float = context.resources.displayMetrics.density
        // Truncates toward zero, e.g. 27 px at density 2.625 is 10.29 dp, giving 10.
        return (px / density).toInt()
    }

    fun intListToArray(colors: List<Int>): IntArray {
        val result = IntArray(colors.size)
        for (i in colors.indices) {
            result[i] = colors[i]
        }
        return result
    }

    fun assetExists(context: Context, assetPath: String): Boolean {
        // Keeps the text after "/android_asset/", e.g. a path ending in
        // "/android_asset/web/index.html" becomes "web/index.html", the relative form AssetManager
        // expects.
        val fileName =
            assetPath.substring(assetPath.indexOf(AndroidUtils.ASEET_IDENTIFICATOR) + AndroidUtils.ASEET_IDENTIFICATOR.length)
        val `is`: InputStream?
        try {
            // Opening is the existence test: IOException means no such asset, otherwise the stream
            // is closed at once.
            `is` = context.assets.open(fileName)
        } catch (exception: IOException) {
            return false
        }
        if (`is` != null) try {
            `is`.close()
        } catch (ignore: IOException) {
        }
        return true
    }

    @RequiresApi(Build.VERSION_CODES.O)
    private fun getPrimaryStorageUuid(context: Context): UUID {
        val storageManager =
            context.getSystemService(Context.STORAGE_SERVICE) as StorageManager
        val volume = storageManager.primaryStorageVolume
        val uuidStr = volume.uuid
        // A volume with no UUID string is the primary internal storage, which StorageManager
        // identifies by UUID_DEFAULT.
        if (uuidStr == null) return StorageManager.UUID_DEFAULT
        return UUID.fromString(uuidStr)
    }

    fun getFreeMemorySpace(context: Context): Long {
        val statsManager =
            context.getSystemService(Context.STORAGE_STATS_SERVICE) as StorageStatsManager
        // Queries StorageStatsManager for the volume chosen by getPrimaryStorageUuid.
        return statsManager.getFreeBytes(getPrimaryStorageUuid(context))
    }

    fun getTotalInternalMemorySize(context: Context): Long {
        val statsManager =
            context.getSystemService(Context.STORAGE_STATS_SERVICE) as StorageStatsManager
        return statsManager.getTotalBytes(getPrimaryStorageUuid(context))
    }

    fun hasConnection(context: Context): Boolean {
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Wi-Fi is checked first; mobile counts only when it is both available and connected, and
        // missing mobile network info gives false.
        var mobileInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE)
        if (hasWiFiConnection(context)) {
            return true
        }
        return if (mobileInfo != null) {
            if (mobileInfo.isAvailable) {
                if (mobileInfo.isConnected) return true
            }
            false
        } else false
    }

    fun hasWiFiConnection(context: Context): Boolean {
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val wifiInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI)
        // Null info gives false; otherwise isAvailable and isConnected must both hold.
        return if (wifiInfo != null) {
            if (wifiInfo.isAvailable) {
                if (wifiInfo.isConnected) return true
            }
            false
        } else false
    }

    fun getNetworkType(context: Context): String {
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val networkInfo = connectivityManager.activeNetworkInfo
        // Only a connected or connecting active network is classified: "wifi", the mobile subtype
        // name such as "LTE", or "unknown" for any other type and for no network.
        return if (networkInfo != null && networkInfo.isConnectedOrConnecting) {
            if (networkInfo.type == ConnectivityManager.TYPE_WIFI) {
                "wifi"
            } else if (networkInfo.type == ConnectivityManager.TYPE_MOBILE) {
                networkInfo.subtypeName
            } else {
                "unknown"
            }
        } else {
            "unknown"
        }
    }

    fun getApplicationIcon(context: Context): Drawable? {
        return try {
            val pm = context.packageManager
            // NameNotFoundException yields null instead of an icon.
            val applicationInfo = pm.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
            applicationInfo.loadIcon(pm)
        } catch (e: PackageManager.NameNotFoundException) {
            null
        }
    }

    fun getDateBuildApplication(context: Context): String {
        var date: String = ""
        val pm = context.packageManager
        try {
            val ai = pm.getApplicationInfo(context.packageName, 0)
            // The date is the timestamp of the classes.dex entry inside the installed package
            // file, formatted as day/month/year; a missing entry or any other failure gives an
            // empty string.
            val zf = ZipFile(ai.sourceDir)
            val ze = zf.getEntry("classes.dex")
            val time = ze.time
            val dateFormat = SimpleDateFormat("dd/MM/yyyy")
            date = dateFormat.format(Date(time))
        } catch (e: Exception) {
            date = ""
        }
        return date
    }

    fun getDisplayMetrics(activity: Activity): DisplayMetrics {
        val metrics = DisplayMetrics()
        val defaultDisplay = activity.windowManager.defaultDisplay
        defaultDisplay.getMetrics(metrics)
        return metrics
    }

    fun isActivityForIntentExist(context: Context, intent: Intent): Boolean {
        // MATCH_DEFAULT_ONLY limits the query to activities that accept the DEFAULT category, the
        // ones startActivity would launch.
        val infos = context.packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)
        return infos.isNotEmpty()
    }

    fun makePDFFileName(): String {
        return "$PDF_FILE_NAME.$PDF_FILE_EXTENSION"
    }

    fun String.fixingFileName(): String {
        // e.g. "a/b.pdf" becomes "a_b.pdf", so the name cannot be read as a path.
        return replace("/", "_")
    }

    @Throws(IOException::class)
    fun Context.copyBlobFileTo(base64PDF: String, uri: Uri): File? {
        var f: File? = null
        val contentResolver = applicationContext.contentResolver
        try {
            // Writing comes first: a leading data-URL prefix for PDF or CSV is stripped, the rest
            // is decoded from base64 and written through a "w" descriptor; a null descriptor skips
            // writing.
            contentResolver.openFileDescriptor(uri, "w")?.use { parcelFileDescriptor ->
                FileOutputStream(parcelFileDescriptor.fileDescriptor).use { fileOutputStream ->
                    fileOutputStream.write(
                        Base64.decode(
                            base64PDF.replaceFirst("^data:(application/pdf|text/csv);base64,".toRegex(), ""),
                            0
                        )
                    )
                    fileOutputStream.flush()
                }
            }

            // The Uri is then reopened for reading, and the /proc/<pid>/fd/<fd> link is resolved
            // to a canonical File while the descriptor is still open.
            val descriptor = contentResolver.openFileDescriptor(uri, "r")
            descriptor?.use { parcelFileDescriptor ->
                val fdpath = "/proc/${android.os.Process.myPid()}/fd/${parcelFileDescriptor.fd}"
                f = File(fdpath).canonicalFile
            }

        } catch (e: FileNotFoundException) {
            // Open or write failures are printed, and the result is whatever f held by then,
            // possibly null.
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return f
    }

    fun Fragment.createDocument(fileName: String?, mimeType: String) {
        // A null name falls back to "bet-receipt.pdf"; each "/" in a given name becomes "_".
        val nameToBeSaved = fileName?.fixingFileName() ?: "$PDF_FILE_NAME.$PDF_FILE_EXTENSION"
        Intent(Intent.ACTION_CREATE_DOCUMENT).apply {
            addCategory(Intent.CATEGORY_OPENABLE)
            type = mimeType
            putExtra(Intent.EXTRA_TITLE, nameToBeSaved)
            // The picker's result comes back to this fragment with
            // DOWNLOAD_BLOB_FILE_REQUEST_CODE.
            startActivityForResult(this, DOWNLOAD_BLOB_FILE_REQUEST_CODE)
        }
    }

    fun drawableToBitmap(drawable: Drawable): Bitmap {
        if (drawable is BitmapDrawable) {
            // The drawable's own bitmap is returned, not a copy, so drawing into one shows in the
            // other.
            return drawable.bitmap
        }
        var width = drawable.intrinsicWidth
        var height = drawable.intrinsicHeight
        // Drawables without an intrinsic size report -1, a plain colour for instance, so they are
        // drawn into a 1 × 1 bitmap.
        if (width <= 0) {
            width = 1
        }
        if (height <= 0) {
            height = 1
        }
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        drawable.setBounds(0, 0, width, height)
        drawable.draw(canvas)
        return bitmap
    }

    fun openFile(activity: FragmentActivity, file: File, commonDialogs: CommonDialogs?) {
        // A missing file does nothing.
        if (file.exists()) {
            val myIntent = Intent()
            myIntent.action = Intent.ACTION_VIEW
            val uri = Uri.parse(file.absolutePath)
            val mime = MimeTypeMap.getSingleton()
            val type = mime.getMimeTypeFromExtension(file.extension)
            myIntent.setDataAndType(uri, type)
            myIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            // Without a viewer for the type the downloads list is opened, and if that also fails
            // the LOBBY_ALERT_FILE_DOWNLOADED message is shown when commonDialogs is given.
            try {
                activity.startActivity(myIntent)
            } catch (e: ActivityNotFoundException) {
                Logger.e(LOG_TAG, "downloadFile: Cannot open file with name " + file.name)

                val downloadIntent = Intent(DownloadManager.ACTION_VIEW_DOWNLOADS)
                try {
                    activity.startActivity(downloadIntent)
                } catch (noActivityExc: ActivityNotFoundException) {
                    commonDialogs?.builder()
                        ?.message("LOBBY_ALERT_FILE_DOWNLOADED")
                        ?.show(activity)
                }
            }
        }
    }

    fun getHost(url: String?): String {
        return try {
            // A null or malformed URL gives an empty host.
            URL(url).host
        } catch (ignore: Throwable) {
            ""
        }
    }

    @Suppress("BlockingMethodInNonBlockingContext")
    suspend fun getIpAddress(host: String?): String = try {
        // The name is resolved synchronously; an unresolvable host or any other error gives an
        // empty string.
        InetAddress.getByName(host).hostAddress ?: ""
    } catch (e: Throwable) {
        e.printStackTrace()
        ""
    }

    fun isGooglePlayInstalled(context: Context): Boolean {
        val pm: PackageManager = context.packageManager
        val app: ApplicationInfo?
        return try {
            // Play counts as installed only if the package resolves and its label is something
            // other than "Market".
            app = pm.getPackageInfo("com.android.vending", PackageManager.GET_ACTIVITIES).applicationInfo
            val appName = app?.loadLabel(pm)
            (appName != null && appName != "Market")
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }

    /**
     * Null or blank links are rejected before the prefix check.
     */
    fun isGooglePlayLink(link: String?) = !link.isNullOrBlank() && link.startsWith(PLAY_STORE_URL_PREFIX)

    fun openInGooglePlay(context: Context, url: String?) {
        val intent = Intent(Intent.ACTION_VIEW)
        // NEW_TASK lets this start from a non-activity context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.data = Uri.parse(url)
        context.startActivity(intent)
    }

    fun installApk(apkFile: File, context: Context) {
        NativeUpdater.installApk(apkFile, context)
    }

    fun installApplication(application: File, context: Context) {
        NativeUpdater.installApplication(application, context)
    }

    fun hideKeyboard(view: View?) {
        view?.let {
            val imm: InputMethodManager =
                it.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

    fun showKeyboard(view: View?) {
        view?.let {
            val imm: InputMethodManager =
                it.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // Focus is requested first so the keyboard attaches to this view.
            it.requestFocus()
            imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY)
        }
    }

    fun buildCookieString(url: String?, name: String?, value: String?): String {
        val builder = StringBuilder()
        // An empty or null name leaves only the value, with no "="; e.g. name "sid" and value "1"
        // give "sid=1; domain=<host>; path=<path>; secure", with host and path taken from url.
        if (!TextUtils.isEmpty(name)) {
            builder.append(name)
            builder.append('=')
        }
        val uri = Uri.parse(url)
        return builder.append(value)
            .append("; domain=").append(uri.host)
            .append("; path=").append(uri.path)
            .append("; secure")
            .toString()
    }

    fun openUrlInWebView(
        context: Context, url: String?, showToolbar: Boolean, showBottomButton: Boolean = false,
        showCloseButton: Boolean = false, title: String? = null, fragmentScope: FragmentScope? = null,
        screenName: String? = url, statistics: SimpleStatistics?
    ) {
        // A null or empty URL does nothing.
        if (!TextUtils.isEmpty(url)) {
            val activity = getContextActivity(context)
            // An activity implementing ExternalPageNavigator opens the page in the app; any other
            // context falls back to the external browser and passes screenName on for statistics.
            if (activity is ExternalPageNavigator) {
                (activity as ExternalPageNavigator).openUrl(
                    ExternalPageParams(
                        url!!,
                        title,
                        showToolbar,
                        showBottomButton,
                        fragmentScope = fragmentScope
                    )

                )
            } else {
                openUrlInExternalBrowser(context, url, screenName, statistics)
            }
        }
    }

    fun openUrlInExternalBrowser(
        context: Context, url: String?, screenName: String? = url,
        statistics: SimpleStatistics?
    ) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // The browser is started and the screen reported as "web_page_browser" only when some
        // activity resolves the Uri; otherwise nothing happens.
        if (intent.resolveActivity(context.packageManager) != null) {
            context.startActivity(intent)
            statistics?.onScreenOpened("web_page_browser", screenName)
        }
    }

    fun openPdfUrlInNativeViewer(context: Context, url: String) {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.setDataAndType(Uri.parse(url), "application/pdf")
        // Assigning flags replaces any others, leaving only NO_HISTORY, so the viewer is not kept
        // in the back stack once the user leaves it.
        intent.flags = Intent.FLAG_ACTIVITY_NO_HISTORY
        if (intent.resolveActivity(context.packageManager) != null) {
            context.startActivity(intent)
        }
    }

    fun getAndroidDeviceId(context: Context): String {
        return Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
    }

    fun readableFileSize(size: Long): String {
        if (size <= 0) return "0"
        val units = arrayOf("B", "kB", "MB", "GB", "TB")
        // digitGroups is the largest power of 1024 not above size, e.g. 1536: log10(1536) /
        // log10(1024) ≈ 1.06, truncated to 1, and 1536 / 1024 = 1.5 gives "1.5 kB"; zero and
        // negative sizes give "0".
        val digitGroups = (Math.log10(size.toDouble()) / Math.log10(1024.0)).toInt()
        return DecimalFormat("#,##0.#").format(
            size / Math.pow(1024.0, digitGroups.toDouble())
        ) + " " + units[digitGroups]
    }

    suspend fun removeFileSuspendable(dir: File?) {
        try {
            // Calls removeDirectory directly; only IOException is caught, so other exceptions
            // reach the caller.
            removeDirectory(dir)
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    fun removeDirectory(dir: File?) {
        if (dir == null) return

        // Children are removed first because File.delete only removes empty directories; listFiles
        // must not return null here, or the !! throws.
        if (dir.isDirectory) {
            val children = dir.listFiles()
            for (child in children!!) {
                removeDirectory(child)
            }
        }
        Logger.w(LOG_TAG, "remove file: " + dir.absolutePath)
        dir.delete() // delete child file or empty directory
    }

    fun getFilesForExtension(path: File, extension: String, container: MutableSet<File>) {
        // Recurses into every directory; a file matches when its name ends with the lower-cased
        // extension, compared case-sensitively, e.g. extension "PDF" matches "a.pdf" but not
        // "a.PDF".
        if (path.isDirectory) {
            val dirs = path.listFiles()
            for (folder in dirs) {
                getFilesForExtension(folder, extension, container)
            }
        } else {
            val fileName = path.name
            val ext = extension.lowercase(Locale.ROOT)
            if (fileName.endsWith(ext)) {
                container.add(path)
            }
        }
    }

    fun getStringLocalized(context: Context, stringId: Int): String {
        // Works on a copy of the configuration, so the context's own resources keep their locale.
        val conf: Configuration = Configuration(context.resources.configuration)
        val deviceLanauage = AndroidUtils.getDeviceLanguage()

        // The device language wins when the licensee's supported list contains it; otherwise the
        // licensee language is used, or the device language when none is set.
        val lang = if (LanguageUtils.supportedLanguageForLicensee?.contains(deviceLanauage) == true) {
            deviceLanauage
        } else {
            LanguageUtils.languageForLicensee ?: AndroidUtils.getDeviceLanguage()
        }

        conf.setLocale(Locale(lang))

        // createConfigurationContext gives resources in the chosen locale for this one lookup
        // only.
        return context.createConfigurationContext(conf).getText(stringId).toString()
    }

    fun runOnGlobalLayout(view: View, action: () -> Unit) {
        view.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                val listener = this
                view.viewTreeObserver.run {
                    // The listener removes itself before running action, so action runs once;
                    // isAlive is checked because removing a listener from a dead observer throws.
                    if (isAlive) removeOnGlobalLayoutListener(listener)
                }
                action()
            }
        })
    }

    @Suppress("DEPRECATION", "UNCHECKED_CAST")
    inline fun <reified T : Serializable> Bundle.serializable(key: String): T? {
        // API 33 offers the typed getSerializable; older levels cast the untyped result to the
        // reified T, which throws ClassCastException if the stored type differs.
        return if (Build.VERSION.SDK_INT >= 33) {
            getSerializable(key, T::class.java)
        } else {
            getSerializable(key) as T?
        }
    }

    fun runOnUiThread(runnable: Runnable) {
        // On the main thread the runnable runs at once, synchronously; from any other thread it is
        // posted and runs later.
        if (Looper.getMainLooper().thread === Thread.currentThread()) {
            runnable.run()
        } else Handler(Looper.getMainLooper()).post(runnable)
    }

    fun sendLogs(context: Context) {
    }

    fun createDialog(activity: Activity, themeId: Int): Dialog {
        val dialog = Dialog(activity, themeId)
        // requestWindowFeature must come before any content is set on the dialog.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        val window = dialog.window!!
        // A transparent window background leaves only the content layout visible; touches outside
        // the dialog do not cancel it.
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setCanceledOnTouchOutside(false)
        return dialog
    }

    fun copyFileToInternalMemory(source: File, context: Context): File {
        // Any internal file with the same name is deleted first, so the copy replaces it.
        context.deleteFile(source.name)
        try {
            val inputStream = FileInputStream(source)
            val fos =
                context.openFileOutput(source.name, Context.MODE_PRIVATE)
            // Copies in 1024-byte chunks until read reports no more bytes.
            val buffer = ByteArray(1024)
            var len: Int
            while (inputStream.read(buffer).also { len = it } > 0) {
                fos.write(buffer, 0, len)
            }
            fos.flush()
            inputStream.close()
            fos.close()
        } catch (e: FileNotFoundException) {
            // Copy failures are only logged; a File for the destination is returned whether or not
            // it was written.
            Logger.w(LOG_TAG, "findFileInCompanyStorageOrDefault " + e.message)
        } catch (e: IOException) {
            Logger.w(LOG_TAG, "findFileInCompanyStorageOrDefault " + e.message)
        }
        val newFile =
            File(context.filesDir, source.name)
        // Readable by everyone, writable only by the owner.
        newFile.setReadable(true, false)
        newFile.setWritable(true, true)

        return newFile
    }

    /**
     * Pairs the version name with the code that getVersionInfo widens to Long.
     */
    data class VersionInfo(val versionName: String, val versionCode: Long)

    /**
     * This map should contains information about "awesome devices".
     * Bad devices from perspective of how they are showed on screen
     * Density is known but there is some logic that allows to reduce it
     */
    val awesomeDevices: Map<String, Int> = object : HashMap<String, Int>() {
        /**
         * Keys are exact Build.MODEL strings; values are the densityDpi that changeLocalization
         * forces for those models.
         */
        init {
            put("Nexus 5X", 480)
            put("Nexus 6P", 640)
        }
    }
}
