/*
 * Decides whether a maintenance page must be shown by asking GetUrls for the MAINTENANCE url. The
 * answer either returns normally or becomes a MaintenanceHappeningException. Separately,
 * getDefaultPageUrl reads a per-language fallback url from the repository configs.
 */
package com.bralevo.middle.maintenance

import android.content.Context
import com.bralevo.middle.data.Repository
import com.bralevo.middle.geturls.GetUrls
import com.bralevo.middle.geturls.GetUrls.Error
import com.bralevo.middle.geturls.GetUrls.GetUrlsException
import com.bralevo.middle.language.CasinoLanguageManager
import com.bralevo.middle.maintenance.Maintenance.MaintenanceHappeningException
import com.bralevo.unified.commons.UrlType.MAINTENANCE
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MaintenanceImpl(
        private val getUrls: GetUrls,
        private val repository: Repository,
        private val languageManager: CasinoLanguageManager,
        private val context: Context
) : Maintenance {

    companion object {
        /**
         * The fetched url is compared with these values. "1" returns normally. "2" throws with no
         * page url. Any other value is thrown as the page url.
         */
        const val NO_MAINTENANCE_URL = "1"
        const val NATIVE_MAINTENANCE_PAGE = "2"
    }

    override suspend fun checkMaintenanceHappening() {
        withContext(Dispatchers.IO) {
            val maintenanceUrl = try {
                getUrls.getUrl(MAINTENANCE)

            } catch (e: GetUrlsException) {
                // An empty-list error counts as no maintenance. Every other GetUrls error is
                // rethrown unchanged.
                if (e.error == Error.IMS_LIST_IS_EMPTY) {
                    NO_MAINTENANCE_URL
                } else {
                    throw e
                }
            }
            if (maintenanceUrl != NO_MAINTENANCE_URL) {
                if (maintenanceUrl == NATIVE_MAINTENANCE_PAGE) {
                    throw MaintenanceHappeningException()
                }
                throw MaintenanceHappeningException(maintenanceUrl)
            }
        }
    }

    override fun getDefaultPageUrl(): String? {
        if (repository.getConfigs().licenseeSettings.isMaintenancePageEnabled) {
            // The language-with-country code is preferred, and the localized language's iso code
            // is used only when it is null. A code with no entry in the map yields null.
            var langCode = languageManager.getLanguageWithCountryCode(context)
            if (langCode == null) {
                langCode = languageManager.getLocalizedLanguage(context).isoCode
            }
            return repository.getConfigs().defaultURLs.defaultMaintenanceUrls?.get(langCode)
        }
        return null
    }
}
