/*
 * Update checks for a single-app setup. The remote version, update URL and force flag come from
 * middleLayer.repository.singleAppConfig, and the installed version comes from
 * middleLayer.settings.aboutInfo. checkGooglePlayVersion runs the version comparison on the IO
 * dispatcher and reports an outdated build by throwing GooglePlayForceUpdateAvailableException.
 * That exception, along with any missing config, goes to processError, the same as every other
 * failure.
 */
package com.bralevo.middle.update

import android.content.Context
import com.bralevo.middle.MiddleLayer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class SingleAppUpdateDelegate(middleLayer: MiddleLayer, context: Context) :
    UpdateDelegate(middleLayer, context) {

    override suspend fun checkGooglePlayVersion(fetchVersion: Boolean) =
        withContext(Dispatchers.IO) {
            try {
                val isLatest = isLatestVersion(fetchVersion)
                // The throw happens inside the try, so the outdated-build signal also passes
                // through processError before it can reach the caller.
                if (!isLatest)
                    throw UpdateManager.GooglePlayForceUpdateAvailableException()
            } catch (t: Throwable) {
                processError(t)
            }
        }


    override suspend fun getUpdateUrl(type: Int): String? {
        return middleLayer.repository.singleAppConfig!!.update.android.url
    }

    /**
     * Compares dot-separated numeric parts from the left. Example: build 2.10.1 against remote
     * 2.9.5 is latest because 10 > 9 stops the loop; 2.3 against 2.4 is not latest. Missing parts
     * count as 0, so 2.3 against 2.3.1 is not latest, while 2.3 against 2.3.0 is. A non-numeric
     * part throws NumberFormatException.
     */
    override suspend fun isLatestVersion(fetchVersion: Boolean): Boolean = withContext(Dispatchers.IO) {
        val singleAppVersion = middleLayer.repository.singleAppConfig!!.update.android.version
        val buildVersion = middleLayer.settings.aboutInfo!!.versionName
        // The separator is the escaped pattern "\\.", so the split happens on literal dots rather
        // than on every character.
        val currentVersion = buildVersion.split(REGEX_VERSION_SEPARATOR.toRegex()).toTypedArray()
        val remoteVersion = singleAppVersion.split(REGEX_VERSION_SEPARATOR.toRegex()).toTypedArray()
        val length = Math.max(currentVersion.size, remoteVersion.size)

        var latest = true
        for (i in 0 until length) {
            // Once a remote part is larger, latest is false and the loop ends without looking at
            // later parts.
            if (!latest) break

            val intBuild = currentVersion.getOrElse(i) { "0" }.toInt()
            val intCurr = remoteVersion.getOrElse(i) { "0" }.toInt()
            latest = intBuild >= intCurr

            if (intBuild > intCurr) break
        }
        latest
    }

    override suspend fun updateType(): Int {
        // 1 when the update is forced, 2 otherwise
        return if (middleLayer.repository.singleAppConfig!!.update.android.forceUpdate) {
            UpdateManager.UPDATE_TYPE_FORCE
        } else {
            UpdateManager.UPDATE_TYPE_OPTIONAL
        }
    }

    companion object {
        private val REGEX_VERSION_SEPARATOR = "\\."
    }
}
