/*
 * Describes a token by its name, service type and an optional system id, mapped from snake_case
 * JSON keys.
 */
package com.bralevo.middle.model.config

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class TokenInfo(
    @Json(name = "name") val name: String,
    @Json(name = "service_type") val serviceType: String,
    @Json(name = "system_id") val systemId: String? = "0"
) {

    @Retention(AnnotationRetention.RUNTIME)
    annotation class TokenType

    /**
     * Plain string values available through the class name, alongside the runtime-retained
     * TokenType annotation.
     */
    companion object {
        const val CASINO_GAMEPLAY_TOKEN = "Casino"
        const val LIVE_GAMEPLAY_TOKEN = "Live"
        const val LIVE_2_GAMEPLAY_TOKEN = "Live2"
        const val HTML5_GAMEPLAY_TOKEN = "HTML5"
        const val CASINO_CASHIER_TOKEN = "Cashier"
        const val CASINO_SECRET_TOKEN = "Secret"
        const val WEB_CHAT_TOKEN = "WebChat"
        const val POP_TOKEN = "POP"
    }
}
