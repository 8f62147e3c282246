/*
 * Builds a player's virtual card. It fetches the player info, fills the URL template from the
 * repository's URL mapping, downloads the QR image bytes over the shared HTTP client, and packs
 * them with the player's names and sex.
 */
package com.bralevo.unified.dialogs.virtualcard

import android.text.TextUtils
import androidx.compose.runtime.internal.StabilityInferred
import com.bralevo.middle.MiddleLayer
import com.bralevo.middle.downloadmanager.DownloadBytesItem

@StabilityInferred(parameters = 1)
class VirtualCard {

    suspend fun getVirtualCardData(layer: MiddleLayer): VirtualCardData {
        val info = layer.umsService.getPlayerInfo()
        // A null or empty token stops here with EmptyAccessIdToken, before any URL lookup or
        // download is made.
        if (TextUtils.isEmpty(info.activeIdToken)) {
            throw EmptyAccessIdToken()
        }
        val qrCodeService: String = layer.repository.urlsMapping[KEY_QR_CODE_SERVICE_URL]!!
        // The service URL is a format template taking the token, first name and last name
        val qrUrl = String.format(qrCodeService, info.activeIdToken, info.firstName, info.lastName)

        val virtualCardDownloader = DownloadBytesItem(qrUrl, layer.okHttpClient)
        val qrImageBytes = virtualCardDownloader.download()
        return VirtualCardData(info.firstName, info.lastName, info.sex, qrImageBytes)
    }

    companion object {
        const val KEY_QR_CODE_SERVICE_URL = "qr_code_service"
    }
}
