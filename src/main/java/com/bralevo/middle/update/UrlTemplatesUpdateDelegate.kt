/*
 * Decides whether the app needs an update by looking up entries of a given UrlType through
 * middleLayer.getUrls and comparing them with local version data. Update types are found by
 * probing: the force entry is looked up first, and only if that lookup throws is the optional
 * entry tried. The Google Play check reports an available update by throwing an UpdateManager
 * exception, which its own outer catch passes to processError. The work runs on Dispatchers.IO.
 */
package com.bralevo.middle.update

import android.content.Context
import android.content.pm.PackageManager
import com.bralevo.middle.MiddleLayer
import com.bralevo.unified.commons.UrlType
import com.bralevo.unified.utils.Logger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.math.max

/**
 * The implementation of [UpdateDelegate] with business logic
 * driven by the '/geturls' request
 */
internal class UrlTemplatesUpdateDelegate(middleLayer: MiddleLayer, context: Context) : UpdateDelegate(middleLayer, context) {

    companion object {
        /**
         * Regex for splitting version names on a literal dot, because split with a String regex
         * treats an unescaped dot as any character.
         */
        const val REGEX_VERSION_SEPARATOR = "\\."
    }

    override suspend fun checkGooglePlayVersion(fetchVersion: Boolean) {
        withContext(Dispatchers.IO) {
            try {
                // retrieving the update type
                val googlePlayUpdateType = googlePlayUpdateType()
                // The remote version code is read from the same entry whose presence decided the
                // update type.
                val urlType = if (googlePlayUpdateType == UpdateManager.UPDATE_TYPE_GOOGLE_PLAY_FORCE) {
                    UrlType.GOOGLE_PLAY_FORCE_UPDATE_VERSION_CODE
                } else {
                    UrlType.GOOGLE_PLAY_OPTIONAL_UPDATE_VERSION_CODE
                }
                val remoteVersionCode = if (fetchVersion) {
                    middleLayer.getUrls.getUrl(urlType)
                } else {
                    middleLayer.getUrls.getUrl(urlType)
                }
                try {
                    // A missing package skips the comparison instead of reporting an error.
                    val localVersionCode = context.packageManager.getPackageInfo(context.packageName, 0).versionCode
                    Logger.d("Local version code : $localVersionCode")
                    Logger.d("Remote version code : $remoteVersionCode")
                    // A remote value that is not an integer makes toInt throw, which skips the
                    // check. Example: local 41 and remote "42" signals an update, while remote
                    // "41" does nothing.
                    if (localVersionCode < remoteVersionCode.toInt()) {
                        // This probes the update type again, then throws. The outer catch below
                        // receives the exception.
                        googlePlayUpdateException()
                    }
                } catch (e: NumberFormatException) {
                    // version check is skipped
                } catch (e: PackageManager.NameNotFoundException) {
                    // version check is skipped
                }
            } catch (e: Throwable) {
                // Gets both the update-available exceptions and any failure from the lookups.
                processError(e)
            }
        }
    }

    override suspend fun isLatestVersion(fetchVersion: Boolean): Boolean {
        return withContext(Dispatchers.IO) {
            val remoteVersion = if (fetchVersion) {
                middleLayer.getUrls.getUrl(UrlType.VERSION)
            } else {
                middleLayer.getUrls.getUrl(UrlType.VERSION)
            }

            // A null aboutInfo, or a non-numeric component in either version, throws out of this
            // method uncaught.
            val localVersion = middleLayer.settings.aboutInfo!!.versionName
            val localVersionArray = localVersion.split(REGEX_VERSION_SEPARATOR.toRegex()).toTypedArray()
            val remoteVersionArray = remoteVersion.split(REGEX_VERSION_SEPARATOR.toRegex()).toTypedArray()
            var latestVersion = true
            // Missing components count as 0, so local "1.2" against remote "1.2.1" is not latest,
            // while local "1.2" against remote "1.2.0" counts as latest.
            val bound: Int = max(localVersionArray.size, remoteVersionArray.size)
            for ( index in 0 until bound ) {
                val local: Int = localVersionArray.getOrElse(index) { "0" }.toInt()
                val remote: Int = remoteVersionArray.getOrElse(index) { "0" }.toInt()
                // Example: local "1.3" against remote "1.2.5" stops at index 1 with 3 > 2, giving
                // true. Local "1.2" against "1.10" stops there with 2 < 10, giving false.
                latestVersion = local >= remote
                if (!latestVersion || local > remote) {
                    break
                }
            }
            latestVersion
        }
    }

    override suspend fun updateType(): Int {
        return withContext(Dispatchers.IO) {
            try {
                // A throwing lookup counts as the entry being absent. If the fallback lookup also
                // throws, that exception reaches the caller.
                checkUrlExistence(UrlType.FORCE_UPDATE, UpdateManager.UPDATE_TYPE_FORCE)
            } catch (e: Throwable) {
                checkUrlExistence(UrlType.UPDATE, UpdateManager.UPDATE_TYPE_OPTIONAL)
            }
        }
    }

    override suspend fun getUpdateUrl(updateType: Int): String? {
        return withContext(Dispatchers.IO) {
            // Every value other than UPDATE_TYPE_FORCE maps to the optional UPDATE entry.
            val type = if (updateType == UpdateManager.UPDATE_TYPE_FORCE) UrlType.FORCE_UPDATE else UrlType.UPDATE
            middleLayer.getUrls.getUrl(type)
        }
    }


    /**
     * This never returns normally. The String return type only lets callers use it where a value
     * is expected.
     */
    private suspend fun googlePlayUpdateException(): String {
        val googlePlayUpdateType = googlePlayUpdateType()
        if (googlePlayUpdateType == UpdateManager.UPDATE_TYPE_GOOGLE_PLAY_FORCE) {
            throw UpdateManager.GooglePlayForceUpdateAvailableException()
        } else {
            throw UpdateManager.GooglePlayOptionalUpdateAvailableException()
        }
    }

    private suspend fun googlePlayUpdateType(): Int {
        return withContext(Dispatchers.IO) {
            try {
                checkUrlExistence(UrlType.GOOGLE_PLAY_FORCE_UPDATE_VERSION_CODE, UpdateManager.UPDATE_TYPE_GOOGLE_PLAY_FORCE)
            } catch (e: Throwable) {
                checkUrlExistence(UrlType.GOOGLE_PLAY_OPTIONAL_UPDATE_VERSION_CODE, UpdateManager.UPDATE_TYPE_GOOGLE_PLAY_OPTIONAL)
            }
        }
    }

    /**
     * The looked-up value is discarded. Only whether getUrl throws decides if successResult is
     * returned.
     */
    private suspend fun checkUrlExistence(type: UrlType, successResult: Int): Int {
        return withContext(Dispatchers.IO) {
            middleLayer.getUrls.getUrl(type)
            successResult
        }
    }
}
