package com.bralevo.middle.network

import androidx.annotation.StringDef
import com.bralevo.middle.model.config.TokenInfo

interface NetworkConfiguration {

    /**
     * Web view user agent string.
     */
    val webViewUserAgent: String

    /**
     * Device type string.
     */
    val deviceType: String

    /**
     * Device family string.
     */
    val deviceFamily: String

    /**
     * Device os name.
     */
    val osName: String

    /**
     * Device os version.
     */
    val osVersion: String?

    /**
     * Device browser name.
     */
    val deviceBrowser: String

    /**
     * Skin for client.
     */
    val clientSkin: String

    /**
     * Platform for client.
     */
    val clientPlatform: String

    /**
     * Response type string for the client.
     */
    val responseType: String

    /**
     * Language for client.
     */
    val language: String

    /**
     * Casino name for client.
     */
    val casinoName: String

    /**
     * Multi dialog support value.
     */
    val multiDialogSupport: String

    /**
     * Version of client.
     */
    val clientVersion: String

    /**
     * Delivery platform.
     */
    val deliveryPlatform: String

    /**
     * Mode string for the client.
     */
    val mode: String

    /**
     * Type of client.
     */
    val clientType: String

    /**
     * Address which will be used in connection.
     */
    val passAddress: String

    /**
     * Device id.
     */
    val deviceId: String?

    /**
     * TokenInfo for the service [serviceName].
     */
    fun getTokenInfo(@TokenInfo.TokenType serviceName: String?): TokenInfo?

    /**
     * Source-only retention: it guides lint checks on arguments but is gone at runtime, so values
     * are not enforced at run time.
     */
    @StringDef(GAME_PLAY_SERVICE_TYPE, CASHIER_SERVICE_TYPE, SECRET_SERVICE_TYPE)
    @Retention(AnnotationRetention.SOURCE)
    annotation class ServiceType

    companion object {
        const val SECRET_SERVICE_TYPE = "Secret"
        const val GAME_PLAY_SERVICE_TYPE = "GamePlay"
        const val CASHIER_SERVICE_TYPE = "Cashier"
    }
}
