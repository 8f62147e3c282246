package com.bralevo.middle.userservice.pas

import com.bralevo.middle.userservice.pas.messages.GeolocationResponseMessage
import com.bralevo.middle.userservice.pas.messages.LoginResponseMessage
import java.net.URLEncoder

internal class PAS : PASBase() {

    suspend fun sendValidateLocation(
        longitude: Double?,
        latitude: Double?,
        error: Int?,
        transactionId: String?,
        geopacket: String?
    ): GeolocationResponseMessage {
        val sUrl = validationQuery
            .addQueryParameter("validationType", "Geolocation")
            .addQueryParameter("errorLevel", "1")
            .build()

        // Only non-null arguments become fields. HashMap order is unspecified, so field order can
        // vary. All-null input gives an empty body.
        val sData = HashMap<String, String>().let { data ->
            longitude?.let { data["longitude"] = it.toString() }
            latitude?.let { data["latitude"] = it.toString() }
            error?.let { data["error"] = it.toString() }
            transactionId?.let { data["transactionId"] = it }
            // Only geopacket is URL-encoded, so '&' or '=' inside it cannot split the form body.
            geopacket?.let { data["geopacket"] = URLEncoder.encode(it, "utf-8") }

            data.toList().joinToString("&") { "${it.first}=${it.second}" }
        }

        return sendRequest(sUrl, sData, GeolocationResponseMessage::class.java)
    }

    suspend fun sendValidateTermsAndConditions(isAccepted: Boolean): LoginResponseMessage {
        val sUrl = validationQuery.addQueryParameter("validationType", "TCVersion").build()
        // accept is sent as 1 or 0, and termVersionReference comes from the stored TC-version
        // validation data.
        val reqBody = "accept=${ if (isAccepted) 1 else 0 }&termVersionReference=%s".format(sessionValidationByTCVersionData?.termVersionReference)

        return sendRequest(sUrl, reqBody, LoginResponseMessage::class.java).also {
            // The response's validation data is processed only when the terms were accepted.
            if (isAccepted) processValidationData(it)
        }
    }

    suspend fun sendValidateFitToPlay(isAccepted: Boolean): LoginResponseMessage {
        val sUrl = validationQuery
                .addQueryParameter("validationType", "FitToPlay")
                .build()
        // Sent as "true" or "false", not as 1 or 0.
        val reqBody = "fitToPlay=$isAccepted"

        return sendRequest(sUrl, reqBody, LoginResponseMessage::class.java).also {
            processValidationData(it)
        }
    }

    suspend fun sendValidateTwoFactor(isTrustDevice: Boolean, token: String): LoginResponseMessage {
        val sUrlBuilder = validationQuery
                .addQueryParameter("validationType", "TwoFactor")
                .addQueryParameter("errorLevel", "1")

        // Device identity is sent only when the device is to be trusted.
        if (isTrustDevice) {
            sUrlBuilder.addQueryParameter("deviceId", settings.generatedDeviceId)
            sUrlBuilder.addQueryParameter("trustDevice", "1")
            sUrlBuilder.addQueryParameter("deviceName", networkConfiguration.deviceType)
        }
        val sUrl = sUrlBuilder.build()

        val reqBody = "2faToken=%s".format(token)

        return sendRequest(sUrl, reqBody, LoginResponseMessage::class.java).also {
            processValidationData(it)
        }
    }
}
