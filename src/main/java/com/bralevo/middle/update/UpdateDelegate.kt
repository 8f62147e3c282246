/*
 * Base for update strategies. Subclasses supply the version check, update URL and update type, and
 * they share processError. processError swallows GetUrls failures for an empty IMS list or no
 * connection and rethrows everything else.
 */
package com.bralevo.middle.update

import android.content.Context
import com.bralevo.middle.MiddleLayer
import com.bralevo.middle.geturls.GetUrls

internal abstract class UpdateDelegate(var middleLayer: MiddleLayer, var context: Context) {

    abstract suspend fun checkGooglePlayVersion(fetchVersion: Boolean)

    abstract suspend fun getUpdateUrl(type: Int): String?

    abstract suspend fun isLatestVersion(fetchVersion: Boolean): Boolean

    abstract suspend fun updateType(): Int

    fun processError(t: Throwable) {
        if (t is GetUrls.GetUrlsException) {
            when (t.error) {
                GetUrls.Error.IMS_LIST_IS_EMPTY,
                GetUrls.Error.NO_CONNECTION -> {
                    // Returning here lets the calling check finish normally, as though no update
                    // were needed.
                    return
                }
                else -> {}
            }
        }

        throw t
    }
}
