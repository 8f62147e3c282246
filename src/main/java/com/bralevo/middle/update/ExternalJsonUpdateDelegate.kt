/*
 * Reports update status from the repository's error config alone: a forced update is due only when
 * the stored error code equals the unsupported-JSON-version code and a non-blank update link
 * exists for this app's package. isLatestVersion makes that check on the IO dispatcher, and
 * getUpdateUrl returns that same per-package link. checkPlayVersion is not involved;
 * checkGooglePlayVersion turns a negative check into an exception handed to processError.
 */
package com.bralevo.middle.update

import android.content.Context
import com.bralevo.middle.MiddleLayer
import com.bralevo.middle.model.config.DynamicErrorManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class ExternalJsonUpdateDelegate(
    middleLayer: MiddleLayer,
    context: Context
) : UpdateDelegate(middleLayer, context) {

    override suspend fun isLatestVersion(fetchVersion: Boolean): Boolean {
        return withContext(Dispatchers.IO) {
            val errorConfig = middleLayer.repository.errorConfig
            // Returns true unless all four conditions hold, so a matching code with a null or
            // blank link still counts as latest and no update is asked for without a URL.
            return@withContext !(errorConfig != null && errorConfig.code != null && errorConfig.code == DynamicErrorManager.Bet365ErrorCodes.JSON_UNSUPPORTED_VERSION_ERROR.errorCode && !errorConfig.linksForUpdate_2[context.packageName].isNullOrBlank())
        }
    }

    override suspend fun updateType(): Int {
        return UpdateManager.UPDATE_TYPE_FORCE
    }

    override suspend fun getUpdateUrl(type: Int): String {
        // Falls back to an empty string when the config, the link map or this package's entry is
        // missing.
        return middleLayer.repository.errorConfig?.linksForUpdate_2?.get(context.packageName) ?: ""
    }

    override suspend fun checkGooglePlayVersion(fetchVersion: Boolean) {
        withContext(Dispatchers.IO) {
            try {
                if (!isLatestVersion(fetchVersion)) {
                    // Thrown only so the catch just below passes it to processError together with
                    // any failure from the check.
                    throw UpdateManager.GooglePlayForceUpdateAvailableException()
                }
            } catch (e: Throwable) {
                processError(e)
            }
        }
    }
}
